/*
 * Declares nothing itself; everything the injector and Factory offer comes from
 * FeatureSubcomponentL and its Builder.
 */
package unnamed;

/**
 * Injector of IviConnectionSuccessActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one IviConnectionSuccessActivity.
 */
public interface IviConnectionSuccessComponent extends FeatureSubcomponentL {

    interface Factory extends FeatureSubcomponentL.Builder {
    }
}
