/*
 * Command singleton whose Single never emits a value or an error.
 */
package com.torvelix.nucleus

import io.reactivex.Single

object NoCommand: Command {
    override fun execute(): Single<InternalAction> {
        return Single.never()
    }
}
