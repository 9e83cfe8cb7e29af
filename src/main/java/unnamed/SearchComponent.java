/*
 * Declares no members of its own; the component and its Factory take everything from the
 * FeatureSubcomponentD types they extend.
 */
package unnamed;

/**
 * Injector of SearchActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one SearchActivity.
 */
public interface SearchComponent extends FeatureSubcomponentD {

    interface Factory extends FeatureSubcomponentD.Builder {
    }
}
