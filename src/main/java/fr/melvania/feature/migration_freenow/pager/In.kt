/*
 * Input contract for one onboarding page: the view pushes info-button clicks here.
 */
package fr.melvania.feature.migration_freenow.pager

import io.reactivex.Observer

interface In {
    val infoClicked: Observer<Unit>
}
