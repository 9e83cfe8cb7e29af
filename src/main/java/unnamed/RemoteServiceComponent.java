/*
 * Declares no members; they are inherited from FeatureSubcomponentC, and its Factory's come from
 * that type's Builder.
 */
package unnamed;

/**
 * Injector of RemoteServiceActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one RemoteServiceActivity.
 */
public interface RemoteServiceComponent extends FeatureSubcomponentC {

    interface Factory extends FeatureSubcomponentC.Builder {
    }
}
