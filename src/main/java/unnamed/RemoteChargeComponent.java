/*
 * Declares nothing itself; its members come from FeatureSubcomponentA, and its Factory's members
 * come from that type's Builder.
 */
package unnamed;

/**
 * Injector of RemoteChargeActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one RemoteChargeActivity.
 */
public interface RemoteChargeComponent extends FeatureSubcomponentA {

    interface Factory extends FeatureSubcomponentA.Builder {
    }
}
