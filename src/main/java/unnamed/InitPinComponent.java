/*
 * Declares nothing itself; the injector and its Factory take all their methods from
 * FeatureSubcomponentK and its Builder.
 */
package unnamed;

/**
 * Injector of InitPinActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one InitPinActivity.
 */
public interface InitPinComponent extends FeatureSubcomponentK {

    interface Factory extends FeatureSubcomponentK.Builder {
    }
}
