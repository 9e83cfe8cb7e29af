package unnamed;

public interface SubcomponentBuilder extends FragmentAndroidInjector {

    /**
     * Empty marker that narrows the inherited factory type for this subcomponent.
     */
    interface Factory extends FragmentAndroidInjector.Factory {

    }
}
