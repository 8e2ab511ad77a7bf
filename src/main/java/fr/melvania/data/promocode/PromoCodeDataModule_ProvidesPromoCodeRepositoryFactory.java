/*
 * Supplies a PromoCodeRepository to the dependency graph by calling
 * PromoCodeDataModule.createRepository. That method takes no dependencies, so the factory holds
 * only the module. get(), provideFromModule and the proxy all lead to the same call, and the proxy
 * rejects a null result.
 */
package fr.melvania.data.promocode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.promocode.PromoCodeRepository;

public final class PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory implements Factory<PromoCodeRepository> {
  private final PromoCodeDataModule module;

  public PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory(PromoCodeDataModule module) {
    this.module = module;
  }

  @Override
  public PromoCodeRepository get() {
    return provideFromModule(module);
  }

  public static PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory create(
      PromoCodeDataModule module) {
    return new PromoCodeDataModule_ProvidesPromoCodeRepositoryFactory(module);
  }

  public static PromoCodeRepository provideFromModule(PromoCodeDataModule module) {
    return proxyProvidesPromoCodeRepository(module);
  }

  /**
   * Calls createRepository on every invocation, so each get() yields a new repository; a null
   * return throws NullPointerException with the given message.
   */
  public static PromoCodeRepository proxyProvidesPromoCodeRepository(PromoCodeDataModule instance) {
    return Preconditions.checkNotNull(instance.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
