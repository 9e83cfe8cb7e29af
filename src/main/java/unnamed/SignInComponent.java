/*
 * Declares nothing new; the component and its Factory rely entirely on the FeatureSubcomponentE
 * types they extend.
 */
package unnamed;

/**
 * Injector of SignInActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one SignInActivity.
 */
public interface SignInComponent extends FeatureSubcomponentE {

    interface Factory extends FeatureSubcomponentE.Builder {
    }
}
