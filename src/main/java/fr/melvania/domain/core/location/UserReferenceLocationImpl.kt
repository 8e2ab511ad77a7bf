/*
 * Holds the reference location in a BehaviorSubject seeded with an empty Optional, so every new
 * observer first gets the latest value, or empty before any update. The RxJava 2 subject is
 * exposed as an RxJava 1 Observable that keeps only the latest item under backpressure.
 */
package fr.melvania.domain.core.location

import com.melvania.core.compat.Optional

import fr.melvania.domain.core.address.model.Location

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import rx.Observable

class UserReferenceLocationImpl : UserReferenceLocation {
    val subject: Subject<Optional<Location>> = BehaviorSubject.createDefault<Optional<Location>>(Optional.empty())
    private val observable: Observable<Optional<Location>> = RxJavaInterop.toV1Observable(
            subject,
            BackpressureStrategy.LATEST
    )

    override fun observeLocation(): Observable<Optional<Location>> = observable
    override fun updateLocation(location: Location) = subject.onNext(Optional.of(location))
}
