/*
 * Declares no members; they are inherited from FeatureSubcomponentO, and its Factory's come from
 * that type's Builder.
 */
package unnamed;

/**
 * Injector of RenaultMessagingService. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one RenaultMessagingService.
 */
public interface RenaultMessagingServiceComponent extends FeatureSubcomponentO {

    interface Factory extends FeatureSubcomponentO.Builder {
    }
}
