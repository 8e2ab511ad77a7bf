/*
 * Supplies the SoundManager returned by the module's getSoundManager, with no other dependencies.
 * get() runs through provideInstance to proxyProvideSoundManager, which rejects a null result with
 * NullPointerException. The factory holds only the module reference, so each get() asks the module
 * again.
 */
package torvelix.features.loyalty;

import com.torvelix.pratik.utils.sound.SoundManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyModule_ProvideSoundManagerFactory implements Factory<SoundManager> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideSoundManagerFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public SoundManager get() {
    return provideInstance(module);
  }

  public static LoyaltyModule_ProvideSoundManagerFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideSoundManagerFactory(module);
  }

  public static SoundManager provideInstance(LoyaltyModule module) {
    return proxyProvideSoundManager(module);
  }

  public static SoundManager proxyProvideSoundManager(LoyaltyModule instance) {
    return Preconditions.checkNotNull(
        instance.getSoundManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
