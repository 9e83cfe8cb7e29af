// Stand-in for the Instabug SDK's announcement screen contract that AnnouncementPresenter drives
// (in 9.1.4 com.instabug.survey.announcements.ui.activity.c, "AnnouncementActivityContract", whose
// callbacks carry only letters, so the ones the presenter calls cannot be told apart there).
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

public interface AnnouncementContract {

    /** The announcement screen, hosted by an activity. */
    interface AnnouncementView extends BaseContract.View<AppCompatActivity> {

        /** Applies the secondary theme value worked out for the host activity. */
        void setSecondaryColor(int color);

        /** Closes the announcement screen. */
        void closeView();
    }
}
