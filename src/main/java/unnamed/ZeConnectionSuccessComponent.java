/*
 * Adds no members: the component and its Factory take all their methods from FeatureSubcomponentN
 * and its Builder.
 */
package unnamed;

/**
 * Injector of ZeConnectionSuccessActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ZeConnectionSuccessActivity.
 */
public interface ZeConnectionSuccessComponent extends FeatureSubcomponentN {

    interface Factory extends FeatureSubcomponentN.Builder {
    }
}
