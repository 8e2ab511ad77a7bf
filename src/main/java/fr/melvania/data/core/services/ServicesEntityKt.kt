/*
 * Maps the Gson services entity to the domain Services model; a null entity or a missing concur
 * yields Services with a null concur.
 */
@file:JvmName("ServicesEntityKt")

package fr.melvania.data.core.services

import fr.melvania.domain.services.Services

/**
 * To Services domain model
 */
fun ServicesEntity?.toServices(): Services {
    return Services(concur = this?.concur?.toConcur())
}

fun ServicesEntity.ConcurEntity.toConcur(): Services.Concur {
    // status must be present or this throws; a missing showMenuBanner becomes false.
    return Services.Concur(status = Services.Concur.Status.parse(status!!, email),
        showMenuBanner = showMenuBanner ?: false)
}
