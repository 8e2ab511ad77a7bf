package fr.melvania.domain.identity.interactor;

import fr.melvania.domain.identity.model.Rider;

import io.reactivex.functions.Function;

public final class AutoLoginRiderFunction implements Function {
    public final Rider rider;

    public AutoLoginRiderFunction(Rider rider) {
        this.rider = rider;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The favourites list is dropped: this is the favorites -> rider step of
        // AutoLoginInteractor.buildObservable.
        return this.rider;
    }
}
