/*
 * Supplies the feature's ExpenseRepository. get() resolves a NetworkConnector from its provider
 * and hands it to the module's provideExpenseRepository$app_prodRelease, and that result is
 * returned after a null check. create and the constructor only store the module and the provider,
 * so no connector is fetched until get() is called.
 */
package fr.melvania.feature.expense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.expense.home.domain.ExpenseRepository;

import javax.inject.Provider;

import torvelix.libraries.network.NetworkConnector;

public final class ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory implements Factory<ExpenseRepository> {
  private final ExpensingComponent.Module module;

  private final Provider<NetworkConnector> connectorProvider;

  public ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory(ExpensingComponent.Module module,
      Provider<NetworkConnector> connectorProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
  }

  @Override
  public ExpenseRepository get() {
    return proxyProvideRepository(module, connectorProvider);
  }

  public static ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory create(
      ExpensingComponent.Module module, Provider<NetworkConnector> connectorProvider) {
    return new ExpensingComponent_Module_ProvideRepository$app_prodReleaseFactory(module, connectorProvider);
  }

  public static ExpenseRepository proxyProvideRepository(ExpensingComponent.Module instance,
      Provider<NetworkConnector> connectorProvider) {
    // A connector is requested from the provider on each call, so building this factory resolves
    // nothing.
    return provideRepository(instance, connectorProvider.get());
  }

  public static ExpenseRepository provideRepository(ExpensingComponent.Module instance,
      NetworkConnector connector) {
    // A null repository from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideExpenseRepository$app_prodRelease(connector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
