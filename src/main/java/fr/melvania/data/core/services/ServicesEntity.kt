/*
 * Gson-mapped holder for the services block of a response, which carries only the nested concur
 * object. Both classes compare by value over their fields, so two parsed payloads with the same
 * content are equal and hash alike. toString prints every field. The setters are private, so
 * values come only from Gson, which writes fields reflectively.
 */
package fr.melvania.data.core.services

import com.google.gson.annotations.SerializedName

class ServicesEntity {

    @SerializedName("concur")
    var concur: ConcurEntity? = null
        /**
         * Stays null when the payload has no concur key.
         */
        private set

    override fun hashCode(): Int {
        return concur?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is ServicesEntity && concur == other.concur)
    }

    override fun toString(): String {
        return "ServicesEntity(concur=$concur)"
    }

    class ConcurEntity {

        @SerializedName("status")
        var status: String? = null
            private set

        @SerializedName("show_menu_banner")
        var showMenuBanner: Boolean? = null
            private set

        @SerializedName("email")
        var email: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            return this === other ||
                (other is ConcurEntity &&
                    status == other.status &&
                    showMenuBanner == other.showMenuBanner &&
                    email == other.email)
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combination in which a null field contributes 0, so objects
            // that are equal per equals get equal hashes.
            var result = status?.hashCode() ?: 0
            result = 31 * result + (showMenuBanner?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ConcurEntity(status=$status, showMenuBanner=$showMenuBanner, email=$email)"
        }
    }
}
