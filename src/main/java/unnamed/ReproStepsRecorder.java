package unnamed;

import com.instabug.library.model.l;
import com.instabug.library.util.InstabugDateFormatter;

import java.util.ArrayList;

/**
 * Steps recorders record a specific number of steps.
 */
public final class ReproStepsRecorder {

    /**
     * Lazily created without synchronization, so callers are expected to use it from one thread.
     */
    private static ReproStepsRecorder instance;
    /**
     * The current screen name.
     */
    public String                  screenName = "";
    /**
     * The current steps.
     */
    public            ArrayList<l>         steps;

    private ReproStepsRecorder() {
        // Initial capacity matches the 100-step cap enforced by trimSteps, so the list never has
        // to grow.
        steps = new ArrayList<l>(100);
    }

    /**
     * Gets the singleton instance of ReproStepsRecorder
     *
     * @return a shared {@link ReproStepsRecorder} instance.
     */
    public static ReproStepsRecorder getInstance() {
        if (instance == null) {
            instance = new ReproStepsRecorder();
        }
        return instance;
    }

    /**
     * Add a step to the step array
     *
     * @param screenName name of screen that the step happened at
     * @param type       type of step
     */
    public final void addStep(String screenName, l.a type) {
        // The last screen named by any add call becomes the current screen.
        this.screenName = screenName;
        l step = createStep(type);
        step.b(com.instabug.library.p.b.a(type, screenName));
        step.d(screenName);
        // Plain steps carry no view class or view id; only addStepWithFields sets those.
        step.a((String) null);
        step.c(null);

        // Trimming before the add keeps the list at no more than 100 steps: at 100 the oldest is
        // dropped, then the new one makes 100 again.
        trimSteps();

        steps.add(step);
    }

    /**
     * Used to add steps with UI subtitles.
     *
     * @param screenName name of screen that the step happened at.
     * @param subtitle   the UI subtitle.
     * @param type       type of step
     */
    public final void addStepWithSubtitle(String screenName, String subtitle, l.a type) {
        addStepWithDetails(screenName, subtitle, null, type);
    }

    /**
     * Used to add steps with UI subtitles and details.
     *
     * @param screenName name of screen that the step happened at.
     * @param subtitle   the UI subtitle.
     * @param details    the UI details subtitle.
     * @param type       type of step
     */
    public final void addStepWithDetails(String screenName, String subtitle, String details, l.a type) {
        this.screenName = screenName;
        l step = createStep(type);
        step.b(com.instabug.library.p.b.a(type, screenName, subtitle, details));
        step.d(screenName);
        step.a((String) null);
        step.c(null);

        trimSteps();
        steps.add(step);
    }

    /**
     * Removes a single oldest step, so the cap only holds if every add goes through this first.
     */
    private void trimSteps(){
        if (steps.size() >= 100) {
            // Removing index 0 shifts the whole list, which is linear in the step count, at most
            // 100.
            steps.remove(0);
        }
    }

    /**
     * Stamps the step with the current UTC time in milliseconds and its type; callers fill in the
     * rest.
     */
    private static l createStep(l.a type){

        l step = new l();
        step.a(InstabugDateFormatter.getCurrentUTCTimeStampInMiliSeconds());
        step.a(type);

        return step;
    }
    /**
     * Add a step directly to the step array
     */
    public final void addStepWithFields(l.a type, String stepDescriptionString, String instabugViewId, String viewClassName, String screenName) {
        l step = new l();
        step.a(type);
        step.b(stepDescriptionString);
        step.a(InstabugDateFormatter.getCurrentUTCTimeStampInMiliSeconds());
        step.c(instabugViewId);
        step.a(viewClassName);
        step.d(screenName);

        trimSteps();
        steps.add(step);
    }
}
