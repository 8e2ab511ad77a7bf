/*
 * Dependency module that binds PromoCodeRepository to a PromoCodeRepositoryImpl backed by a
 * PromoCodeApi service.
 */
package fr.melvania.data.promocode;

import dagger.Module;
import dagger.Provides;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.promocode.datastore.PromoCodeApi;
import fr.melvania.domain.promocode.PromoCodeRepository;

@Module
public class PromoCodeDataModule {

  /**
   * Gets the connector from RetrofitConnector.getInstance() instead of taking it as a parameter,
   * and builds a new repository on each call.
   */
  @Provides
  PromoCodeRepository createRepository() {

    return new PromoCodeRepositoryImpl(RetrofitConnector.getInstance().createService(PromoCodeApi.class));
  }
}
