package fr.melvania.data.core.userstate.mapper;

import fr.melvania.data.core.userstate.entity.body.PositionEntity;
import fr.melvania.data.core.userstate.entity.body.RiderStatePositionEntity;
import fr.melvania.domain.core.address.model.Location;

public class RiderStatePositionMapper {

  /**
   * Convert a {@link Location} into a {@link PositionEntity}.
   *
   * @param location location containing the latitude and longitude.
   * @return a PositionEntity.
   */
  private PositionEntity toPositionEntity(Location location) {
    PositionEntity mappedLocation = new PositionEntity();
    mappedLocation.setLatitude(location.getLatitude());
    mappedLocation.setLongitude(location.getLongitude());
    return mappedLocation;
  }

  /**
   * Convert a {@link Location} into a {@link RiderStatePositionEntity}.
   *
   * @param location location containing the latitude and longitude.
   * @return a RiderStatePositionEntity.
   */
  public RiderStatePositionEntity toRiderStatePositionEntity(Location location) {
    RiderStatePositionEntity riderState = new RiderStatePositionEntity();
    // A null location yields an entity without a position instead of failing, so a state refresh
    // can still be sent without coordinates.
    if (location != null) {
      riderState.setPosition(toPositionEntity(location));
    }
    return riderState;
  }
}
