/*
 * Mutable snapshot of a rider's current situation: lifecycle state, assets, current and previous
 * ride, pending notification, services, marketing campaign, cancel offer, feature configuration
 * and a timestamp, each set separately through setters. Equality and hashing use only the rider
 * state, ride, previous ride, notification and assets. Two snapshots that differ only in
 * timestamp, services, campaign, cancel offer or feature configuration therefore count as equal.
 */
package fr.melvania.domain.core.userstate.model;

import fr.melvania.domain.services.Services;

public class UserState {

    private RiderState riderState;
    private RiderAssets riderAssets;
    /**
     * Primitive, so it reads 0 until setTimestamp is called; it takes no part in equality.
     */
    private long timestamp;
    private Services services;
    private InAppNotification notification;
    private Ride ride;
    private RideRecap previousRide;
    private MarketingCampaign marketingCampaign;
    private CancelOffer cancelOffer;
    private FeaturesConfig featuresConfig;

    public RiderAssets getRiderAssets() {
        return riderAssets;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRiderState(RiderState riderState) {
        this.riderState = riderState;
    }

    public void setRiderAssets(RiderAssets riderAssets) {
        this.riderAssets = riderAssets;
    }

    public void setServices(Services services) {
        this.services = services;
    }

    public void setNotification(InAppNotification notification) {
        this.notification = notification;
    }

    public void setRide(Ride ride) {
        this.ride = ride;
    }

    public void setPreviousRide(RideRecap previousRide) {
        this.previousRide = previousRide;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public RiderState getRiderState() {
        return riderState;
    }

    public Services getServices() {
        return services;
    }

    public InAppNotification getNotification() {
        return notification;
    }

    public Ride getRide() {
        return ride;
    }

    public RideRecap getPreviousRide() {
        return previousRide;
    }

    public MarketingCampaign getMarketingCampaign() {
        return marketingCampaign;
    }

    public void setMarketingCampaign(MarketingCampaign marketingCampaign) {
        this.marketingCampaign = marketingCampaign;
    }

    public CancelOffer getCancelOffer() {
        return cancelOffer;
    }

    public void setCancelOffer(CancelOffer cancelOffer) {
        this.cancelOffer = cancelOffer;
    }

    public FeaturesConfig getFeaturesConfig() {
        return featuresConfig;
    }

    public void setFeaturesConfig(FeaturesConfig featuresConfig) {
        this.featuresConfig = featuresConfig;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a subclass never equals a UserState.
        if (o == null || getClass() != o.getClass()) return false;

        UserState userState = (UserState) o;

        // Rider state compares by identity, which is exact for enum constants and also true when
        // both are null.
        if (riderState != userState.riderState) return false;
        // Each nullable field follows one pattern: if ours is null the other's must be null too,
        // otherwise our field's equals decides.
        if (ride != null ? !ride.equals(userState.ride) : userState.ride != null) return false;
        if (previousRide != null ? !previousRide.equals(userState.previousRide) : userState.previousRide != null)
            return false;
        if (notification != null ? !notification.equals(userState.notification) : userState.notification != null)
            return false;
        return riderAssets != null ? riderAssets.equals(userState.riderAssets) : userState.riderAssets == null;

    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals, in the same order, with the 31 multiplier and
        // nulls counting as 0, so equal snapshots hash alike.
        int result = riderState != null ? riderState.hashCode() : 0;
        result = 31 * result + (ride != null ? ride.hashCode() : 0);
        result = 31 * result + (previousRide != null ? previousRide.hashCode() : 0);
        result = 31 * result + (notification != null ? notification.hashCode() : 0);
        result = 31 * result + (riderAssets != null ? riderAssets.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserState{" +
            "timestamp=" + timestamp +
            ", riderState=" + riderState +
            ", ride=" + ride +
            ", previousRide=" + previousRide +
            ", notification=" + notification +
            ", riderAssets=" + riderAssets +
            ", marketingCampaign=" + marketingCampaign +
            ", cancelOffer=" + cancelOffer +
            '}';
    }
}
