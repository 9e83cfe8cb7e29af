/*
 * Adds no members; the component and its Factory only give the FeatureSubcomponentG types a name
 * for this screen.
 */
package unnamed;

/**
 * Injector of SplashScreenActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one SplashScreenActivity.
 */
public interface SplashScreenComponent extends FeatureSubcomponentG {

    interface Factory extends FeatureSubcomponentG.Builder {
    }
}
