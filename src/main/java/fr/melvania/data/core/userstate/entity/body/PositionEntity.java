package fr.melvania.data.core.userstate.entity.body;

import com.google.gson.annotations.SerializedName;

public class PositionEntity {
    /**
     * Primitive doubles, so an unset coordinate is serialized as 0.0 rather than left out.
     */
    @SerializedName("latitude") private double latitude;
    @SerializedName("longitude") private double longitude;

    /**
     * Set the body latitude.
     *
     * @param latitude its new value.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Set the body longitude.
     *
     * @param longitude its new value.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override public String toString() {
        return "PositionEntity{" + "latitude=" + latitude + ", longitude=" + longitude + '}';
    }
}
