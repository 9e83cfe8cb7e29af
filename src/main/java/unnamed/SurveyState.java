/*
 * Mutable in-memory survey status shared through the static instance. It starts enabled, not shown
 * and not dismissed, and none of it is persisted.
 */
package unnamed;

import com.instabug.survey.OnDismissCallback;
import com.instabug.survey.OnShowCallback;

public final class SurveyState {
    OnDismissCallback dismissCallback;
    OnShowCallback showCallback;
    String resolvedCountryCode;
    boolean enabled = true;
    boolean shown = false;
    boolean dismissed = false;
    private StringBuilder buffer = new StringBuilder();
    public static SurveyState instance;
}
