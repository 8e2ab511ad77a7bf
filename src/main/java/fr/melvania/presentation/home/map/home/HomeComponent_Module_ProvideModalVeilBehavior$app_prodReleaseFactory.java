/*
 * Supplies a ModalVeilBehavior by returning the HomeCoordinator instance. get() resolves the
 * coordinator through provideFromProvider. provideChecked then calls the module's
 * provideModalVeilBehavior with it, null-checks the coordinator and returns it cast to
 * ModalVeilBehavior.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.ModalVeilBehavior;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory implements Factory<ModalVeilBehavior> {
  private final HomeComponent.Module module;

  private final Provider<HomeCoordinator> coordinatorProvider;

  public HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory(
      HomeComponent.Module module, Provider<HomeCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory create(
      HomeComponent.Module module, Provider<HomeCoordinator> coordinatorProvider) {
    return new HomeComponent_Module_ProvideModalVeilBehavior$app_prodReleaseFactory(module, coordinatorProvider);
  }

  public static ModalVeilBehavior provideFromProvider(HomeComponent.Module module,
      Provider<HomeCoordinator> coordinatorProvider) {
    return provideChecked(module, coordinatorProvider.get());
  }

  public static ModalVeilBehavior provideChecked(HomeComponent.Module module,
      HomeCoordinator coordinator) {
    // The coordinator itself serves as the modal veil behavior.
    module.provideModalVeilBehavior(coordinator);
    // The check is on the coordinator, so a null coordinator that reaches this line fails here
    // with NullPointerException.
    Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the HomeCoordinator instance implements ModalVeilBehavior;
    // otherwise a ClassCastException is thrown at injection time.
    return (ModalVeilBehavior) coordinator;
  }

  @Override
  public ModalVeilBehavior get() {
    return provideFromProvider(module, coordinatorProvider);
  }
}
