/*
 * Supplies the ImageLoader returned by the module's getImageLoader and takes no other bindings.
 * get() runs through provideInstance to proxyProvideImageLoader, which turns a null result into
 * NullPointerException with a fixed message. This factory stores only the module, so each get()
 * calls it again.
 */
package torvelix.features.loyalty;

import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideImageLoaderFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module);
  }

  public static LoyaltyModule_ProvideImageLoaderFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideImageLoaderFactory(module);
  }

  public static ImageLoader provideInstance(LoyaltyModule module) {
    return proxyProvideImageLoader(module);
  }

  public static ImageLoader proxyProvideImageLoader(LoyaltyModule instance) {
    return Preconditions.checkNotNull(
        instance.getImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
