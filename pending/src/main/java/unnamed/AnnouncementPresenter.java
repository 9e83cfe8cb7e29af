package unnamed;

import android.content.Intent;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.instabug.survey.announcements.network.InstabugAnnouncementSubmitterService;

public final class AnnouncementPresenter extends BasePresenter<AnnouncementContract.AnnouncementView> {
    public AnnouncementPresenter(AnnouncementContract.AnnouncementView announcementView) {
        super(announcementView);
    }

    public final void applyTheme() {
        AnnouncementContract.AnnouncementView announcementView = this.view.get();
        // A detached view or missing context means there is nothing to theme, so this returns
        // early.
        if (announcementView == null || announcementView.getViewContext() == null) {
            return;
        }
        HostActivity viewContext = announcementView.getViewContext();
        if (viewContext != null) {
            announcementView.setSecondaryColor(AnnouncementColors.getColor(viewContext, com.instabug.survey.ui.f.SECONDARY));
        }
    }

    /**
     * The cache update and submit time are recorded before the view check, so they persist even if
     * the view is gone.
     */
    public final void submitAnnouncement(com.instabug.survey.announcements.a.a announcement) {
        AnnouncementCacheManager.updateAnnouncement(announcement);
        SurveyCacheHolder.instance.setLastSubmitTime(System.currentTimeMillis());
        AnnouncementContract.AnnouncementView announcementView = this.view.get();
        if (announcementView == null || announcementView.getViewContext() == null) {
            return;
        }
        // Assets are deleted only when c_3 equals 100.
        if (announcement.c_3 == 100) {
            AnnouncementCacheManager.deleteAnnouncementAssets();
        }
        // The submitter service is started only while a view context exists, then the view closes.
        InstabugAnnouncementSubmitterService.b(announcementView.getViewContext(), new Intent(announcementView.getViewContext(), InstabugAnnouncementSubmitterService.class));
        announcementView.closeView();
    }
}
