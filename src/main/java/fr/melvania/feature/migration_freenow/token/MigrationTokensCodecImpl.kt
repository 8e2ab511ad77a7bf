/*
 * Serializes the access and refresh token values to JSON, encrypts that text with AES in CBC mode
 * using the key and IV held in the companion, Base64-encodes the ciphertext, and wraps the result
 * in a one-property JSON object. The companion holds one lazily built encrypting cipher, shared by
 * every instance of this class, which encode reaches through encoderCipher. An optional logger
 * receives a message after the JSON is built, after encryption and with the final string.
 */
package fr.melvania.feature.migration_freenow.token

import com.google.gson.JsonObject

import fr.melvania.domain.identity.model.MigrationTokens

import java.nio.charset.StandardCharsets

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class MigrationTokensCodecImpl(
    private val base64Codec: Base64Codec,
    private val logger: ((String) -> Unit)? = null,
) : MigrationTokensCodec {

    companion object {

        private const val ENCRYPTION_KEY = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER"
        private val iv = byteArrayOf(0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1)
        /**
         * This cipher is built on first access and then reused. After each doFinal the Cipher
         * returns to the state set by init, so every call encrypts with the same key and IV.
         */
        private val aesEncoderLazy = lazy { createCipher(Cipher.ENCRYPT_MODE) }
        private val aesDecoder = lazy { createCipher(Cipher.DECRYPT_MODE) }

        private fun encoderCipher() = aesEncoderLazy.value

        /**
         * Cipher.init throws if the key bytes are not a valid AES key length, so a bad key only
         * shows up on the first encode call.
         */
        private fun createCipher(opmode: Int): Cipher {
            val cipher =
                Cipher.getInstance("AES/CBC/PKCS5Padding")

            val skeySpec = SecretKeySpec(ENCRYPTION_KEY.toByteArray(StandardCharsets.UTF_8), "AES")
            cipher.init(opmode, skeySpec, IvParameterSpec(iv))

            return cipher
        }
    }

    private fun MigrationTokens.toJson(): JsonObject = JsonObject()
        .apply {
            addProperty("accessToken", accessToken.value)
            addProperty("refreshToken", refreshToken.value)
        }

    /**
     * PKCS5 padding always adds 1 to 16 bytes. For example, a 40-byte JSON string yields 48
     * ciphertext bytes, which Base64 then turns into 64 characters.
     */
    private fun encrypt(data: String) = encoderCipher().doFinal(data.toByteArray(StandardCharsets.UTF_8))

    override fun encode(tokens: MigrationTokens): String =

        tokens.toJson()
            .toString()
            .also {
                logger?.invoke("encoder: json built")
            }
            .let { encrypt(it) }
            .let { base64Codec.encode(it) }
            .also {
                logger?.invoke("encoder: encrypted = $it")
            }
            .let {
                // The encrypted payload is wrapped in a single-property JSON object
                JsonObject()
                    .apply {
                        addProperty("TOKEN_SECRET_PLACEHOLDER", it)
                    }
                    .toString()
            }
            .also {
                logger?.invoke("encoder: result = $it")
            }
}
