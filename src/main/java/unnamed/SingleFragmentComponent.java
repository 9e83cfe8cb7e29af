/*
 * Adds no members; the component and its Factory only give the FeatureSubcomponentF types a name
 * for this screen.
 */
package unnamed;

/**
 * Injector of SingleFragmentActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one SingleFragmentActivity.
 */
public interface SingleFragmentComponent extends FeatureSubcomponentF {

    interface Factory extends FeatureSubcomponentF.Builder {
    }
}
