/*
 * Lists the company tag policies with their text labels.
 */
package fr.melvania.domain.identity.model

enum class TagPolicy(private val label: String) {
    OPTIONAL("optional"),
    REQUIRED("required"),
    NONE("none");

    companion object {
        /**
         * Matches labels exactly and case-sensitively; an unknown label such as "Required" falls
         * back to NONE.
         */
        fun fromLabel(label: String): TagPolicy {
            return values()
                .find { it.label == label } ?: NONE
        }
    }
}
