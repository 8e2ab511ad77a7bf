/*
 * Constructs a ProfilesPagerAdapter from a builder for the personal profile component, a builder
 * for the professional profile component and an Android Context. get() passes the stored providers
 * to newProfilesPagerAdapter, which resolves each one and calls the adapter's constructor
 * directly. Each get() creates a new adapter, and a ProfileActivity can receive one through the
 * members injector in this package.
 */
package fr.melvania.presentation.user.profile;

import android.content.Context;

import dagger.internal.Factory;

import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent;
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent;

import javax.inject.Provider;

public final class ProfilesPagerAdapter_Factory implements Factory<ProfilesPagerAdapter> {
  private final Provider<PersonalProfileComponent.Builder> personalProfileComponentBuilderProvider;

  private final Provider<ProfessionalProfileComponent.Builder> professionalProfileComponentBuilderProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; no builder or Context is requested until an adapter is built.
   */
  public ProfilesPagerAdapter_Factory(
      Provider<PersonalProfileComponent.Builder> personalProfileComponentBuilderProvider,
      Provider<ProfessionalProfileComponent.Builder> professionalProfileComponentBuilderProvider,
      Provider<Context> contextProvider) {
    this.personalProfileComponentBuilderProvider = personalProfileComponentBuilderProvider;
    this.professionalProfileComponentBuilderProvider = professionalProfileComponentBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfilesPagerAdapter get() {
    return newProfilesPagerAdapter(personalProfileComponentBuilderProvider, professionalProfileComponentBuilderProvider, contextProvider);
  }

  public static ProfilesPagerAdapter_Factory create(
      Provider<PersonalProfileComponent.Builder> personalProfileComponentBuilderProvider,
      Provider<ProfessionalProfileComponent.Builder> professionalProfileComponentBuilderProvider,
      Provider<Context> contextProvider) {
    return new ProfilesPagerAdapter_Factory(personalProfileComponentBuilderProvider, professionalProfileComponentBuilderProvider, contextProvider);
  }

  public static ProfilesPagerAdapter newProfilesPagerAdapter(
      Provider<PersonalProfileComponent.Builder> personalProfileComponentBuilderProvider,
      Provider<ProfessionalProfileComponent.Builder> professionalProfileComponentBuilderProvider,
      Provider<Context> contextProvider) {
    // The adapter receives builder objects, not built components, and the three providers are
    // resolved in the order personal, professional, Context; no null check is applied because a
    // constructor call cannot return null.
    return new ProfilesPagerAdapter(personalProfileComponentBuilderProvider.get(), professionalProfileComponentBuilderProvider.get(), contextProvider.get());
  }
}
