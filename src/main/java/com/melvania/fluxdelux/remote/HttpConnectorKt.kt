/*
 * Holds the JSON media type and the single OkHttp client shared by every DefaultConnector.
 */
package com.melvania.fluxdelux.remote

import okhttp3.MediaType
import okhttp3.OkHttpClient

val jsonMediaType = MediaType.parse("application/json; charset=utf-8")
val httpClient = OkHttpClient.Builder().build()
