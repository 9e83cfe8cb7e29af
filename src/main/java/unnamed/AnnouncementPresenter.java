/*
 * Presenter for an announcement screen; its view comes from view.get(), which may return null, so
 * both methods return early when the view or its activity context is missing. applyTheme passes
 * the secondary theme colour to the view. submitAnnouncement updates the cache and records the
 * current time, then starts the submitter service and closes the view, but only if the view is
 * still present.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.instabug.survey.announcements.network.InstabugAnnouncementSubmitterService;

public final class AnnouncementPresenter extends BasePresenter<AnnouncementContract.AnnouncementView> {
    public AnnouncementPresenter(AnnouncementContract.AnnouncementView announcementView) {
        super(announcementView);
    }

    public final void applyTheme() {
        AnnouncementContract.AnnouncementView announcementView = this.view.get();
        if (announcementView == null || announcementView.getViewContext() == null) {
            return;
        }
        AppCompatActivity viewContext = announcementView.getViewContext();
        if (viewContext != null) {
            announcementView.setSecondaryColor(com.instabug.survey.e.b.a(viewContext, com.instabug.survey.ui.g.SECONDARY));
        }
    }

    public final void submitAnnouncement(com.instabug.survey.d.c.a announcement) {
        // The cache update and timestamp run before the view check, so they are kept even if the
        // screen is already gone.
        AnnouncementCacheManager.updateAnnouncement(announcement);
        com.instabug.survey.d.d.b.c().b(System.currentTimeMillis());
        AnnouncementContract.AnnouncementView announcementView = this.view.get();
        if (announcementView == null || announcementView.getViewContext() == null) {
            return;
        }
        // Assets are deleted only when p() equals 100.
        if (announcement.p() == 100) {
            AnnouncementCacheManager.deleteAnnouncementAssets();
        }
        InstabugAnnouncementSubmitterService.a(announcementView.getViewContext(), new Intent(announcementView.getViewContext(), InstabugAnnouncementSubmitterService.class));
        announcementView.closeView();
    }
}
