package unnamed;

import com.instabug.library.visualusersteps.VisualUserStep;

import java.util.LinkedList;

/**
 * A class to retain interactions on a specific screen
 * according to a specific grouping key.
 */
public final class UserStepLog {

    @SuppressWarnings("ALL")
    public static final class StepInfo {
        public String key;
        // An optional title
        String title;


        public StepInfo(String key) {
            this.key = key;
        }
    }

    public StepInfo info;

    String screenName;
    String name;
    LinkedList<VisualUserStep> steps;
    /**
     * Set once a resume step is added and never reset here.
     */
    boolean resumed;

    /**
     * Create a UserStepLog with specific screen name and key
     *
     * @param screenName name of screen that is being logged
     * @param key An attribute used to group UserStepLogs together
     */
    UserStepLog(String screenName, String key) {
        this.screenName = screenName;
        // The key is stored in name; info stays null unless set from outside.
        this.name = key;
        this.steps = new LinkedList<>();
    }

    /**
     * Add a {@link VisualUserStep} to this log
     *
     * @param step The step to log.
     */
    final void addStep(VisualUserStep step) {
        steps.add(step);
        // A step whose type is null throws here, after it was already added to steps.
        if (step.getStepType().equals(com.instabug.library.model.l.a.ACTIVITY_RESUMED) ||
                step.getStepType().equals(com.instabug.library.model.l.a.FRAGMENT_RESUMED)) {
            resumed = true;
        }
    }

    /**
     * Retrieve last {@link VisualUserStep} logged.
     *
     * @return The last step
     */
    final VisualUserStep getLastStep() {
        // Returns null for an empty log.
        if (steps != null && steps.size() > 0) {
            return steps.get(steps.size() - 1);
        }
        return null;
    }
}
