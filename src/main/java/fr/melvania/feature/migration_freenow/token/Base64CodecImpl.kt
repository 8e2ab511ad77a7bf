/*
 * Encodes with Android's Base64 using NO_WRAP, so the output has no line breaks.
 */
package fr.melvania.feature.migration_freenow.token

import android.util.Base64

internal class Base64CodecImpl : Base64Codec {

    override fun encode(input: ByteArray): String {
        return Base64.encodeToString(input, Base64.NO_WRAP)
    }
}
