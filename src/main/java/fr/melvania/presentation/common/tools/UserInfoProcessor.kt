/*
 * Adds "idp_id" and "platform" entries to each record's extra map and returns a copy of the
 * record. If no id has been set, idp_id holds the literal string "null".
 */
package fr.melvania.presentation.common.tools

import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.processor.Processor

/**
 * Class use to add user information to Fluxdelux
 */
class UserInfoProcessor : Processor {
    private var userId: String? = null

    override fun process(log: LogRecord): LogRecord {
        val userInfo = mapOf("idp_id" to (userId ?: "null"),
                "platform" to "android")

        // plus lets these entries overwrite existing keys of the same name. A null extra becomes
        // just the user map.
        val logExtra = log.extra?.plus(userInfo) ?: userInfo
        return log.copy(extra = logExtra)
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
