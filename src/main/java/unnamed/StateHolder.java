/*
 * Holds one public static reference of its own type. It is never created lazily, so it stays null
 * until assigned.
 */
package unnamed;

public final class StateHolder {
    public static StateHolder instance;
}
