/*
 * Maps each Concur status to its display string resource; the when is exhaustive over the sealed
 * Status, so it needs no else branch.
 */
@file:JvmName("ServicesKt")

package fr.melvania.domain.services

import fr.melvania.R

val Services.Concur.Status.statusTextResId: Int
    get() = when (this) {
        is Services.Concur.Status.NotLinked -> R.string.service_concur_status_not_linked
        is Services.Concur.Status.Linked -> R.string.service_concur_status_linked
        is Services.Concur.Status.Pending -> R.string.service_concur_status_pending
    }
