package unnamed;

import com.instabug.library.core.ui.BaseContract;

public interface InvocationContract {
    interface ContractPresenter extends BaseContract.Presenter {
    }

    interface ContractView extends BaseContract.View<BaseActivity> {

        /**
         * Tells the view that no initial screenshot is needed for this invocation.
         */
        void onInitialScreenShotNotRequired();
    }
}
