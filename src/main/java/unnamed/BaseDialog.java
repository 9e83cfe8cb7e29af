/*
 * The constructor is protected, so only subclasses can create an instance.
 */
package unnamed;

/**
 * Root of the app's static dialog helpers (they build and show an AlertDialog from static methods),
 * so it is never instantiated.
 */
public abstract class BaseDialog {

    protected BaseDialog() {
    }
}
