/*
 * Holds the module given at construction and hands each get() to provideSrpModuleApi; nothing is
 * cached here.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Asks the module for the SRP service on every get(); the module makes a new one each time.
 */
public final class SrpServiceFactory implements Factory {
    private final SrpServiceProvider module;

    public SrpServiceFactory(SrpServiceProvider module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.provideSrpModuleApi();
    }
}
