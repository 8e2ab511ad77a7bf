/*
 * Dagger module that provides four buses. Each provider method asks DataBusFactory.getInstance for
 * its class, so every injection point that asks for a given bus type receives the one object the
 * factory holds, and resetting through the factory affects what all of them observe.
 */
package fr.melvania.domain.common.databus;

import dagger.Module;
import dagger.Provides;

import fr.melvania.domain.core.address.databus.FavoriteDataBus;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.ride.databus.CurrentRideIdDataBus;

@Module
public class DataBusModule {

    @Provides CurrentRideIdDataBus currentRideIdDataBus() {
        return DataBusFactory.getInstance(CurrentRideIdDataBus.class);
    }

    @Provides FavoriteDataBus favoriteDataBus() {
        return DataBusFactory.getInstance(FavoriteDataBus.class);
    }

    @Provides LoggedRiderDataBus loggedRiderDataBus() {
        return DataBusFactory.getInstance(LoggedRiderDataBus.class);
    }

    @Provides RiderFetchedDataBus riderFetchedDataBus() {
        return DataBusFactory.getInstance(RiderFetchedDataBus.class);
    }
}
