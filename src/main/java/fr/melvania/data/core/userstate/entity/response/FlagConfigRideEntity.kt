/*
 * Carries one nullable flag read from show_message_button, which stays null when the key is
 * absent. Equals, hashCode and toString are derived from that flag alone.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName

/**
 * A structure which keep some flag to display/hide some features
 */
class FlagConfigRideEntity {

    @SerializedName("show_message_button")
    var showMessageButton: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagConfigRideEntity) return false

        if (showMessageButton != other.showMessageButton) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value yields 0 for null and otherwise Boolean's own
        // hash.
        return showMessageButton.hashCode()
    }

    override fun toString(): String {
        return "FlagConfigRideEntity(showMessageButton=$showMessageButton)"
    }


}
