/*
 * Adds no members: the component and its Factory take all their methods from FeatureSubcomponentJ
 * and its Builder.
 */
package unnamed;

/**
 * Injector of TripDetailsActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one TripDetailsActivity.
 */
public interface TripDetailsComponent extends FeatureSubcomponentJ {

    interface Factory extends FeatureSubcomponentJ.Builder {
    }
}
