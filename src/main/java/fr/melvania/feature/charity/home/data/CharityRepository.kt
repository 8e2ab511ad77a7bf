/*
 * Supplies the charity list wrapped in Result so callers handle failure as data.
 */
package fr.melvania.feature.charity.home.data

import fr.melvania.feature.charity.home.domain.Charity
import io.reactivex.Single

interface CharityRepository {

    fun getCharities(): Single<Result<List<Charity>>>

}
