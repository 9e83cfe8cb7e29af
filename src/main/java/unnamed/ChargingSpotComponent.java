/*
 * Unlike the other injectors here, it extends ChargingSpotSubcomponent, and its Factory extends
 * that subcomponent's Builder.
 */
package unnamed;

/**
 * Injector of ChargingSpotActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one ChargingSpotActivity.
 */
public interface ChargingSpotComponent extends ChargingSpotSubcomponent {

    interface Factory extends ChargingSpotSubcomponent.Builder {
    }
}
