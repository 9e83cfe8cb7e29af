/*
 * Prompt presenter that only hands its view to BasePresenter and adds no behaviour of its own.
 */
package unnamed;

import com.instabug.library.core.ui.BasePresenter;

public final class ScreenshotPromptPresenter extends BasePresenter<PromptContract.PromptView> {
    public ScreenshotPromptPresenter(PromptContract.PromptView promptView) {
        super(promptView);
    }
}
