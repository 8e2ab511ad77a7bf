/*
 * Links the codec, the reader/writer store and the system clipboard. save encodes the tokens once,
 * stores the result under the user ID and copies that same text. copyToClipboard copies the stored
 * text again without decoding it.
 */
package fr.melvania.feature.migration_freenow.token

import android.content.ClipboardManager

import fr.melvania.domain.identity.model.MigrationTokens

internal class MigrationTokensManagerImpl(
    private val codec: MigrationTokensCodec,
    private val clipboard: ClipboardManager,
    private val clipDataBuilder: ClipDataBuilder,
    jsonObjectBuilder: JsonObjectBuilder,
    private val writer: MigrationTokensWriter,
    private val reader: MigrationTokensReader,
    private var logger: ((String) -> Unit)?,
) : MigrationTokensManager {

    override fun save(userId: String, tokens: MigrationTokens) {
        val data = codec.encode(tokens).also { logger?.invoke("saveAndWriteToClipboard: encoded data = $it") }
        // The value is written before the clip is set, so it is already stored even if the
        // clipboard call throws.
        writer.write(userId, data)
        clipboard.setPrimaryClip(clipDataBuilder.createClip("TOKEN_SECRET_PLACEHOLDER", data))
    }

    // Returns false when no tokens were stored for this user
    override fun copyToClipboard(userId: String): Boolean {
        // The stored string is already encoded, so it goes to the clipboard unchanged.
        return reader.read(userId)?.let {
            clipboard.setPrimaryClip(clipDataBuilder.createClip("TOKEN_SECRET_PLACEHOLDER", it))
            true
        } ?: false
    }
}
