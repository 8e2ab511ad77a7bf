/*
 * Supplies the default phone number string from a PhoneSelectionComponent.Module to Dagger: get()
 * and both static helpers end by calling the module's getPhoneNumber() and rejecting a null
 * result.
 */
package fr.melvania.presentation.home.call.select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory implements Factory<String> {
  private final PhoneSelectionComponent.Module module;

  public PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory(
      PhoneSelectionComponent.Module module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDefaultPhoneNumber(module);
  }

  public static PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory create(
      PhoneSelectionComponent.Module module) {
    return new PhoneSelectionComponent_Module_ProvideDefaultPhoneNumber$app_prodReleaseFactory(module);
  }

  public static String provideDefaultPhoneNumber(PhoneSelectionComponent.Module instance) {
    return proxyProvideDefaultPhoneNumber(instance);
  }

  public static String proxyProvideDefaultPhoneNumber(PhoneSelectionComponent.Module instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // getPhoneNumber() returns null, so anyone asking this factory for the number never receives
    // null.
    return Preconditions.checkNotNull(instance.getPhoneNumber(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
