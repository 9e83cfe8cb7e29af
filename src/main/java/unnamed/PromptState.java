/*
 * Lazily created shared holder of two public flags. Both flags start true, and callers read and
 * change them directly.
 */
package unnamed;

public final class PromptState {
    private static PromptState instance = null;

    private PromptState() {
    }

    public static PromptState getInstance() {
        if (instance != null) return instance;
        instance = new PromptState();
        return instance;
    }

    public boolean promptEnabled = true;
    public boolean promptShown = true;
}
