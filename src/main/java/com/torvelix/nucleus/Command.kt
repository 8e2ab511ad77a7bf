/*
 * Unit of work whose execution yields one InternalAction through a Single.
 */
package com.torvelix.nucleus

import io.reactivex.Single

interface Command {
    fun execute(): Single<InternalAction>
}
