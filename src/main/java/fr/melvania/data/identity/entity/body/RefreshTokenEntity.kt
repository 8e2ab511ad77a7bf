/*
 * Gson target holding a token string read from JSON.
 */
package fr.melvania.data.identity.entity.body

import com.google.gson.annotations.SerializedName

class RefreshTokenEntity {

    @SerializedName("token") var token: String? = null
        /**
         * Callers can read but not assign; Gson fills the field by reflection and leaves it null
         * when token is absent.
         */
        private set
}
