/*
 * Fetches favorite place details for a user: AddressMapper turns the token and favorite id into
 * one filter string, GaiaApi is queried with that filter, and each emitted entity is converted to
 * a list of PlaceDetail through toPlaceDetails.
 */
package fr.melvania.data.core.address;

import androidx.annotation.NonNull;

import fr.melvania.data.core.address.models.PlaceDetailsEntityKt;
import fr.melvania.domain.core.address.AddressLegacyRepository;
import fr.melvania.domain.core.address.model.PlaceDetail;

import java.util.List;

import rx.Observable;

public class AddressLegacyRepositoryImpl implements AddressLegacyRepository {

    private final GaiaApi api;
    private final AddressMapper mapper;

    public AddressLegacyRepositoryImpl(GaiaApi api, AddressMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    @NonNull
    @Override
    public Observable<List<PlaceDetail>> fetchPlaceDetails(@NonNull final String token, @NonNull final String favoriteId) {
        // When StringUtils reports both token and favoriteId as empty, the filter sent to the API
        // is the empty string, since no check happens here.
        return api.getFavoritePlaces(mapper.buildFilter(token, favoriteId)).map(PlaceDetailsEntityKt::toPlaceDetails);
    }

}
