/*
 * Wires the token feature by hand: each provide method builds one piece, and the manager's
 * arguments come from the others. The reader and writer providers return the persistence object
 * they are given, typed as one role each. The manager gets the clipboard from the Context system
 * service and a null logger, and the codec is built without a logger, so these paths produce no
 * log messages.
 */
package fr.melvania.feature.migration_freenow.token

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class MigrationTokensModule {

    fun provideMigrationTokensManager(
        context: Context,
        migrationTokensCodec: MigrationTokensCodec,
        clipDataBuilder: ClipDataBuilder,
        builder: JsonObjectBuilder,
        migrationTokensWriter: MigrationTokensWriter,
        migrationTokensReader: MigrationTokensReader,
    ): MigrationTokensManager =
        MigrationTokensManagerImpl(
            migrationTokensCodec,
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager,
            clipDataBuilder,
            builder,
            migrationTokensWriter,
            migrationTokensReader,
            null,
        )

    fun provideMigrationTokensWriter(migrationTokensPersistImpl: MigrationTokensPersistImpl): MigrationTokensWriter = migrationTokensPersistImpl

    fun provideMigrationTokensReader(migrationTokensPersistImpl: MigrationTokensPersistImpl): MigrationTokensReader = migrationTokensPersistImpl

    fun provideMigrationTokensPersist(context: Context) = MigrationTokensPersistImpl(context)

    fun provideMigrationTokensCodec(
        base64Codec: Base64Codec,
    ): MigrationTokensCodec = MigrationTokensCodecImpl(base64Codec)

    fun provideBase64Codec(): Base64Codec = Base64CodecImpl()

    fun provideJsonObjectBuilder(): JsonObjectBuilder = object : JsonObjectBuilder {
    }

    fun provideClipDataBuilder(): ClipDataBuilder = object : ClipDataBuilder {

        override fun createClip(label: String, text: String) = ClipData.newPlainText(label, text)
    }
}
