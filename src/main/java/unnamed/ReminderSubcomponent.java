package unnamed;

/**
 * Injector for the reminder fragment scope; declares no members of its own.
 */
public interface ReminderSubcomponent extends FragmentAndroidInjector {
    public interface Builder extends FragmentAndroidInjector.Builder {
    }
}
