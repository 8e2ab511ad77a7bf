/*
 * Supplies the NumberFormatProvider returned by the module's getNumberFormatProvider and takes no
 * other bindings. Each get() passes through provideInstance and proxyProvideNumberFormatProvider.
 * A null from the module is turned into a NullPointerException with a fixed message instead of
 * being returned. Nothing is cached, so the module is consulted on every call.
 */
package torvelix.features.loyalty;

import com.torvelix.pratik.format.NumberFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyModule_ProvideNumberFormatProviderFactory
    implements Factory<NumberFormatProvider> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideNumberFormatProviderFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public NumberFormatProvider get() {
    return provideInstance(module);
  }

  public static LoyaltyModule_ProvideNumberFormatProviderFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideNumberFormatProviderFactory(module);
  }

  public static NumberFormatProvider provideInstance(LoyaltyModule module) {
    return proxyProvideNumberFormatProvider(module);
  }

  public static NumberFormatProvider proxyProvideNumberFormatProvider(LoyaltyModule instance) {
    return Preconditions.checkNotNull(
        instance.getNumberFormatProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
