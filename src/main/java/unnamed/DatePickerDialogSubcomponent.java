package unnamed;

/**
 * Injector for the date picker dialog, with builder.
 */
public interface DatePickerDialogSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
