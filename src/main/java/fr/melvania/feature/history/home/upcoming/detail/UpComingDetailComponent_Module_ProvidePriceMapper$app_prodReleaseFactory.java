/*
 * Supplies the PriceMapper used by the upcoming-ride detail presenter. Each get resolves a
 * UserInteractor and an Android Context, passes both to the module's providePriceMapper and
 * returns the result only if it is non-null. Nothing is cached here, so repeated calls ask the
 * module again.
 */
package fr.melvania.feature.history.home.upcoming.detail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.common.viewmodel.PriceMapper;

import javax.inject.Provider;

public final class UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory implements Factory<PriceMapper> {
  private final UpComingDetailComponent.Module module;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Context> contextProvider;

  public UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory(UpComingDetailComponent.Module module,
      Provider<UserInteractor> userInteractorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
    this.contextProvider = contextProvider;
  }

  public static UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory create(
      UpComingDetailComponent.Module module, Provider<UserInteractor> userInteractorProvider,
      Provider<Context> contextProvider) {
    return new UpComingDetailComponent_Module_ProvidePriceMapper$app_prodReleaseFactory(module, userInteractorProvider, contextProvider);
  }

  public static PriceMapper providePriceMapper$app_prodRelease(UpComingDetailComponent.Module module,
      Provider<UserInteractor> userInteractorProvider, Provider<Context> contextProvider) {
    // The user interactor is resolved first, then the context. Both are ready before the module
    // builds the mapper.
    return providePriceMapper$app_prodReleaseChecked(module, userInteractorProvider.get(), contextProvider.get());
  }

  public static PriceMapper providePriceMapper$app_prodReleaseChecked(UpComingDetailComponent.Module module,
      UserInteractor userInteractor, Context context) {
    // The mapper comes from the module, not from an argument. A null result throws a
    // NullPointerException with the message rather than letting the presenter receive a null
    // mapper.
    return Preconditions.checkNotNull(module.providePriceMapper(userInteractor, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PriceMapper get() {
    return providePriceMapper$app_prodRelease(module, userInteractorProvider, contextProvider);
  }
}
