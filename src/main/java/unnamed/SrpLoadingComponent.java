/*
 * Adds no members; the component and its Factory only give the FeatureSubcomponentH types a name
 * for this screen.
 */
package unnamed;

/**
 * Injector of SrpLoadingActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one SrpLoadingActivity.
 */
public interface SrpLoadingComponent extends FeatureSubcomponentH {

    interface Factory extends FeatureSubcomponentH.Builder {
    }
}
