/*
 * When run, tells the view in the presenter's viewRef to finish its activity. The view is read at
 * run time, not when the runnable is built.
 */
package unnamed;

public final class FinishActivityRunnable implements Runnable {
    final InstabugDialogPresenter presenter;

    public FinishActivityRunnable(InstabugDialogPresenter dialogPresenter) {
        this.presenter = dialogPresenter;
    }

    @Override
    public final void run() {
        InvocationContract.ContractView contractView = presenter.viewRef;
        contractView.finishActivity();
    }
}
