/*
 * Turns raw bytes into Base64 text for the token codec.
 */
package fr.melvania.feature.migration_freenow.token

interface Base64Codec {

    fun encode(input: ByteArray): String
}
