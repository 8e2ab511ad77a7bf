/*
 * Produces a FreeNowApp from an Android Context. get() hands the module and context provider to
 * proxyProvidesFreeNowApp, which resolves the Context and calls providesFreeNowApp. That method
 * asks the module's createFreeNowApp for the instance and rejects null.
 */
package fr.melvania.presentation.home.order.migration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.presentation.home.order.migration.OrderMigrationComponent.Module;

import javax.inject.Provider;

public final class OrderMigrationComponent_Module_ProvidesFreeNowAppFactory
        implements Factory<FreeNowApp> {
    private final Module module;

    /**
     * Which Context is supplied is decided by this provider. The factory itself only requests it
     * once per FreeNowApp build.
     */
    private final Provider<Context> contextProvider;

    public OrderMigrationComponent_Module_ProvidesFreeNowAppFactory(Module module,
                                                                    Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FreeNowApp get() {
        // Every call goes through the module again, because this class keeps no FreeNowApp
        // instance.
        return proxyProvidesFreeNowApp(module, contextProvider);
    }

    public static OrderMigrationComponent_Module_ProvidesFreeNowAppFactory create(Module module,
                                                                                  Provider<Context> contextProvider) {
        return new OrderMigrationComponent_Module_ProvidesFreeNowAppFactory(module, contextProvider);
    }

    public static FreeNowApp proxyProvidesFreeNowApp(Module instance,
                                                     Provider<Context> contextProvider) {
        // The Context is resolved at build time and passed as-is. It is never stored in this
        // factory.
        return providesFreeNowApp(instance, contextProvider.get());
    }

    public static FreeNowApp providesFreeNowApp(Module instance, Context context) {
        FreeNowApp freeNowApp = instance.createFreeNowApp(context);
        // A null FreeNowApp from the module ends in a NullPointerException with this message, so
        // get() never returns null.
        return Preconditions.checkNotNull(freeNowApp,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
