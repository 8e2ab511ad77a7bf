package fr.melvania.domain.common.mapper

import fr.melvania.data.common.entity.PaginatedEntity
import fr.melvania.domain.common.model.PaginatedList

class PaginatedMapper {

    /**
     * Perform a mapping between a paginated list and a lambda to map the results type
     * @param entity The entity to map
     * @param transform The lambda to transform the results type
     * */
    fun <I, O> map(entity: PaginatedEntity<I>, transform: (I) -> O): PaginatedList<O> {
        // Paging values are copied unchanged; only the results are transformed.
        val paging = PaginatedList.Paging(entity.count, entity.previous, entity.next)
        // Order and size are kept: three results give three mapped items in the same order.
        return PaginatedList(paging, entity.results.map { transform(it) })
    }
}
