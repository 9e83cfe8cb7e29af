/*
 * Only renames FeatureSubcomponentM and its Builder as this component and its Factory; neither
 * adds a member.
 */
package unnamed;

/**
 * Injector of PairCheckActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one PairCheckActivity.
 */
public interface PairCheckComponent extends FeatureSubcomponentM {

    interface Factory extends FeatureSubcomponentM.Builder {
    }
}
