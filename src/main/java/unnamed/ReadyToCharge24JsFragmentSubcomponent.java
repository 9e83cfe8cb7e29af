package unnamed;

/**
 * Injector for the ReadyToCharge24Js fragment, with builder.
 */
public interface ReadyToCharge24JsFragmentSubcomponent extends FragmentAndroidInjector {

    interface Builder extends FragmentAndroidInjector.Builder {
    }
}
