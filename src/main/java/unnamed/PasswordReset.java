/*
 * Holds only the nested callback contract that a screen implements to learn the result of one
 * reset request.
 */
package unnamed;

/**
 * Outcome of a password-reset request (accounts.resetPassword), reported to the screen that sent
 * it.
 */
public interface PasswordReset {

    interface Callback {

        /** The service accepted the request: the reset mail is on its way. */
        void showResetSuccess();

        /** The request failed or was refused. */
        void onResetDone();
    }
}
