/*
 * Lists the query_type values the pickup request may send.
 */
package fr.melvania.data.product

enum class QueryType(val value: String) {
    STATIC("static"),
    ALL("all")
}
