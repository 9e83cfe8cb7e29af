/*
 * Declares the activity-backed view for stepping through a survey: it shows a question by index,
 * shows progress, exposes its launch Intent, and enables or disables the next and submit buttons.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

public interface SurveyStepContract {
    interface View2 extends BaseContract.View<AppCompatActivity> {

        void showQuestion(int questionIndex);

        void showProgress(int progress);

        Intent getLaunchIntent();

        void setNextButtonEnabled(boolean enabled);

        void setSubmitButtonEnabled(boolean enabled);
    }
}
