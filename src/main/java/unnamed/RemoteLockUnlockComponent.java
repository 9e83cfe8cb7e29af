/*
 * Declares no members; they are inherited from FeatureSubcomponentB, and its Factory's come from
 * that type's Builder.
 */
package unnamed;

/**
 * Injector of RemoteLockUnlockActivity. Its Factory is the entry of the component's injector map; the injector
 * sets the @Inject members of one RemoteLockUnlockActivity.
 */
public interface RemoteLockUnlockComponent extends FeatureSubcomponentB {

    interface Factory extends FeatureSubcomponentB.Builder {
    }
}
