/*
 * Builds an IdentityRepository from an IdentityApi service, created by the shared
 * RetrofitConnector, and a new RiderMapper; each call returns a new repository.
 */
package fr.melvania.domain.identity;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.identity.IdentityApi;
import fr.melvania.data.identity.IdentityRepositoryImpl;
import fr.melvania.data.identity.entity.response.RiderMapper;

public class IdentityModule {

    IdentityRepository createIdentityRepository() {
        return new IdentityRepositoryImpl(
                RetrofitConnector.getInstance().createService(IdentityApi.class),
                new RiderMapper()
        );
    }
}
