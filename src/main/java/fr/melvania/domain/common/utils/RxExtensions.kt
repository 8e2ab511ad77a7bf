/*
 * Drops absent Optionals, turning the Single into a Maybe of the contained value.
 */
package fr.melvania.domain.common.utils

import com.torvelix.pratik.compat.Optional

import io.reactivex.Maybe
import io.reactivex.Single

fun <T> Single<Optional<T>>.filterIfPresent(): Maybe<T> = filter { it.isPresent }.map { it.getOrThrow() }
