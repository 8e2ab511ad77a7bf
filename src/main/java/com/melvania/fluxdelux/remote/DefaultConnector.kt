/*
 * Posts a JSON string to a fixed URL asynchronously through the shared OkHttp client and reports
 * through the callback. An IOException becomes Result.Error. Any response, whatever its status
 * code, becomes Result.Success carrying the body text. OkHttp runs the callback on its own
 * background thread, not the caller's.
 */
package com.melvania.fluxdelux.remote

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class DefaultConnector(private val url: String) : HttpConnector {

    override fun post(body: String, result: (Result) -> Unit) {
        val requestBody = RequestBody.create(jsonMediaType, body)
        val request = Request.Builder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept-Encoding", "identity")
            .url(url)
            .post(requestBody)
            .build()

        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                result(Result.Error(e))
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body is reported as an empty string, not as an error.
                val value = response.body()?.string() ?: ""
                result(Result.Success(value))
            }
        })
    }
}
