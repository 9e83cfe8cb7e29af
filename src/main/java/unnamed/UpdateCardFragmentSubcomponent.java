package unnamed;

/**
 * Injector for the update card fragment, with builder.
 */
public interface UpdateCardFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
