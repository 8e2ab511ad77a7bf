/*
 * Holds the ride count that Gson reads from the count key of the count_rides response; if the key
 * is absent, the int field stays 0.
 */
package fr.melvania.feature.business.common.data.entity;

import com.google.gson.annotations.SerializedName;

public class CountRidesResponseEntity {

    @SerializedName("count")
    private int mCount;

    public int getCount() {
        return mCount;
    }

    @Override
    public String toString() {
        return "CountRidesResponseEntity{" +
                "count=" + mCount +
                '}';
    }
}
