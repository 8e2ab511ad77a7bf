/*
 * Describes one place in a ride price request: a position plus street, postcode, city and url
 * strings, serialized under the keys shown. Instances start empty and are filled by setters. A
 * field that is never set stays null.
 */
package fr.melvania.data.ride.entity.body;

import com.google.gson.annotations.SerializedName;

import fr.melvania.data.identity.entity.response.LocationEntity;

public class RidePriceLocationFormEntity {

    /** Position */
    @SerializedName("position")
    private LocationEntity location;

    /** Street */
    @SerializedName("street")
    private String street;

    /** Postcode */
    @SerializedName("postcode")
    private String postcode;

    /** City */
    @SerializedName("city")
    private String city;

    /** Url */
    @SerializedName("url")
    private String url;

    /**
     * The explicit no-argument constructor lets callers, and Gson, create an empty instance before
     * any setter runs.
     */
    public RidePriceLocationFormEntity() {
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLocation(LocationEntity location) {
        this.location = location;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
