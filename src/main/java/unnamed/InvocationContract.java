/*
 * Declares presenter and activity-bound view contracts; the view is told when no initial
 * screenshot is required.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

public interface InvocationContract {
    interface ContractPresenter extends BaseContract.Presenter {
    }

    interface ContractView extends BaseContract.View<AppCompatActivity> {

        void onInitialScreenShotNotRequired();
    }
}
