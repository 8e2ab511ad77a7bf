/*
 * Models a user's connected services, where Concur is nullable and carries a sealed link Status
 * plus a menu banner flag.
 */
package fr.melvania.domain.services

data class Services internal constructor(
        val concur: Concur?
) {

    data class Concur internal constructor(

            val status: Status,

            val showMenuBanner: Boolean

    ) {
        sealed class Status {
            companion object {

                /**
                 * A null mail always yields NotLinked, even for "pending" or "linked"; any other
                 * status string also falls back to NotLinked.
                 */
                fun parse(status: String, mail: String?) =
                        when {
                            mail == null -> NotLinked
                            status == "pending" -> Pending(mail)
                            status == "linked" -> Linked
                            else -> NotLinked
                        }
            }

            object NotLinked : Status()

            data class Pending(
                    val mail: String
            ) : Status()

            object Linked : Status()
        }
    }
}
