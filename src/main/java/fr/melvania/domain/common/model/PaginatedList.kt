/*
 * One page of results, with a nullable total count and previous/next links.
 */
package fr.melvania.domain.common.model

data class PaginatedList<T>(val paging: Paging, val list: List<T>) {

    data class Paging(val totalCount: Int?, val previous: String?, val next: String?)
}
