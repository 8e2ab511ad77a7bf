package fr.melvania.domain.common.interactor

import com.melvania.core.swipr2.Interactor
import fr.melvania.domain.common.model.PaginatedList

/**
 * reset and setUrl return the interactor itself so calls can be chained.
 */
interface PaginatedInteractor<T> : Interactor<PaginatedList<T>> {
    /**
     * Reset the request saved url
     */
    fun reset(): PaginatedInteractor<T>

    /**
     * Set the request url
     */
    fun setUrl(url: String): PaginatedInteractor<T>
}
