/*
 * Describes one application setting as a label, a key and a Configuration holding its default
 * value, access level, restart flag and optional list of allowed values. Reading goes through the
 * injected ApplicationSettingsReader, which receives the whole Setting. An optional index function
 * turns a value into display text.
 */
package fr.melvania.domain.common.utils.applicationsettings

data class Setting<T>(
    private val reader: ApplicationSettingsReader,
    val label: String,
    val key: String,
    val configuration: Configuration<T>
) {

    companion object {

        /**
         * Builds a Boolean setting with no index, so formatValue returns null for it.
         */
        fun create(reader: ApplicationSettingsReader, label: String, key: String, configuration: Configuration<Boolean>): Setting<Boolean> {
            return Setting(reader, label, key, configuration)
        }

        /**
         * The only factory here that sets index. The value is assigned after construction because
         * index is a body property, not a constructor parameter.
         */
        fun <T> createIndexed(
            reader: ApplicationSettingsReader,
            label: String,
            key: String,
            configuration: Configuration<T>,
            index: (T) -> String
        ): Setting<T> {
            val setting = Setting(reader, label, key, configuration)
            setting.index = index
            return setting
        }

    }


    data class Configuration<T>(
        val defaultValue: T,
        val access: Access,
        val needsRestart: Boolean,
        val availableValues: List<T>? = null
    ) {

        companion object {

            /**
             * availableValues is required here, while createBoolean leaves it null.
             */
            fun <T> create(defaultValue: T, access: Access, needsRestart: Boolean, availableValues: List<T>): Configuration<T> {
                return Configuration(defaultValue, access, needsRestart, availableValues)
            }

            fun createBoolean(defaultValue: Boolean, access: Access, needsRestart: Boolean): Configuration<Boolean> {
                return Configuration(defaultValue, access, needsRestart)
            }

        }

        enum class Access {
            Editable,
            Visible,
            Hidden
        }
    }

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode and copy. A
     * copied Setting comes back with index null.
     */
    var index: ((T) -> String)? = null

    fun formatValue(value: T): String? = index?.invoke(value)

    /**
     * Passes this whole Setting to the reader, which can use its key, configuration and default
     * value.
     */
    fun read(): T {
        return reader.read(this)
    }
}
