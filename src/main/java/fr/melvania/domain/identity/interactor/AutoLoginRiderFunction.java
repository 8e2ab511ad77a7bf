package fr.melvania.domain.identity.interactor;

import fr.melvania.domain.identity.model.Rider;

import io.reactivex.functions.Function;

import java.util.List;

public final class AutoLoginRiderFunction implements Function {
    public final Rider rider;

    public AutoLoginRiderFunction(Rider rider) {
        this.rider = rider;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Rider rider = this.rider;
        AutoLoginInteractor.access$3200(rider, (List) obj);
        return rider;
    }
}
