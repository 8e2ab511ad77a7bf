/*
 * Adapts three untyped values to SignUpInteractor.storeRider by casting them to location, user
 * state and rider, then returns the rider as the combined result.
 */
package fr.melvania.domain.identity.interactor;

import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.userstate.model.UserState;
import fr.melvania.domain.identity.model.Rider;

import rx.functions.Func3;

public final class SignUpRiderCombiner implements Func3 {
    public final SignUpInteractor interactor;

    public SignUpRiderCombiner(SignUpInteractor signUpInteractor) {
        this.interactor = signUpInteractor;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        SignUpInteractor interactor = this.interactor;
        // The casts throw ClassCastException if the arguments do not come in the order location,
        // state, rider.
        Location location = (Location) obj;
        UserState state = (UserState) obj2;
        Rider rider = (Rider) obj3;
        interactor.storeRider(location, state, rider);
        return rider;
    }
}
