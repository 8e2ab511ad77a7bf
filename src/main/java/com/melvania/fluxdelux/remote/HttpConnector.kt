/*
 * Declares an asynchronous POST whose outcome goes to the result callback instead of being
 * returned.
 */
package com.melvania.fluxdelux.remote

interface HttpConnector {

    fun post(body: String, result: (Result) -> Unit)
}
