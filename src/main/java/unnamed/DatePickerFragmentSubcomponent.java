package unnamed;

/**
 * Injector for the date picker fragment, with builder.
 */
public interface DatePickerFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
