/*
 * Defines the contract for an interactor that tracks an order's pickup and drop-off points.
 * Callers push ExternalAction values into actions and read State and WayPoints streams back. A
 * State pairs a pickup and a drop-off, and each is a sealed hierarchy of not-set, error,
 * not-covered and set cases. Hand-written equality on the set cases decides which successive
 * values count as the same.
 */
package fr.melvania.domain.home

import com.torvelix.nucleus.ExternalAction
import com.torvelix.pratik.compat.Optional
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.product.PickupLocationData
import io.reactivex.Observable
import io.reactivex.Observer

interface OrderWayPointsInteractor {
    val state: Observable<State>
    val wayPoints: Observable<WayPoints>
    val actions: Observer<ExternalAction>

    fun clear()

    /**
     * autoSetPickupToCurrentLocation is true unless a caller passes false. Data class equality
     * compares all three fields, so it relies on the equals overrides of the pickup and drop-off
     * cases below.
     */
    data class State(val pickUp: PickUp, val dropOff: DropOff, val autoSetPickupToCurrentLocation: Boolean = true)

    sealed class PickUp {

        object NotSet : PickUp()

        // Each error case is an object, so all of them are singletons compared by identity, and a
        // when over Error can cover all three.
        sealed class Error : PickUp() {
            object Coverage : Error()
            object CurrentLocation : Error()
            object GeoReverseLocation : Error()
        }

        object NotCovered : PickUp()

        object Gone : PickUp()

        // Both the current-location case and every place case carry configuration, so code holding
        // any SetTo can read it without checking the subtype.
        sealed class SetTo(val configuration: PickupLocationData) : PickUp() {

            class CurrentLocation(configuration: PickupLocationData) : SetTo(configuration) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    // An exact class check is used instead of is, so only another CurrentLocation
                    // with an equal configuration matches.
                    if (other?.javaClass != CurrentLocation::class.java) return false

                    other as CurrentLocation
                    return configuration == other.configuration
                }

                override fun hashCode(): Int {
                    // Every CurrentLocation shares the class hash. Two with different
                    // configurations therefore hash alike but are unequal, which stays consistent
                    // with equals.
                    return javaClass.hashCode()
                }
            }

            sealed class Place(val placeDetail: PlaceDetail, configuration: PickupLocationData, val selected: Boolean) : SetTo(configuration) {
                class Home(placeDetail: PlaceDetail, configuration: PickupLocationData, selected: Boolean) : Place(placeDetail, configuration, selected)
                class Work(placeDetail: PlaceDetail, configuration: PickupLocationData, selected: Boolean) : Place(placeDetail, configuration, selected)
                class Custom(placeDetail: PlaceDetail, configuration: PickupLocationData, selected: Boolean) : Place(placeDetail, configuration, selected)

                /**
                 * Equality requires the same subclass, so a Home and a Custom with the same
                 * placeDetail differ. The selected flag is compared too, so a change to selection
                 * alone yields a new pickup.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Place

                    if (placeDetail != other.placeDetail) return false
                    if (configuration != other.configuration) return false
                    if (selected != other.selected) return false

                    return true
                }

                override fun hashCode(): Int {
                    // Only placeDetail is hashed, while equals also checks class, configuration
                    // and selected. A Home and a Work with the same placeDetail share a hash yet
                    // are unequal.
                    return placeDetail.hashCode()
                }
            }
        }
    }

    sealed class DropOff {

        object NotSet : DropOff()

        sealed class Error : DropOff() {
            object GeoReverseLocation : Error()
        }

        object NotCovered : DropOff()

        sealed class SetTo : DropOff() {

            /**
             * None sits under SetTo, so a match on SetTo also catches it, unlike NotSet.
             */
            object None : SetTo()

            sealed class Place(val placeDetail: PlaceDetail) : SetTo() {
                class Home(placeDetail: PlaceDetail) : Place(placeDetail)
                class Work(placeDetail: PlaceDetail) : Place(placeDetail)
                class Custom(placeDetail: PlaceDetail) : Place(placeDetail)

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    /**
                     * Equal drop-off places need the same subclass and placeDetail, since there is
                     * no other field to compare.
                     */
                    if (javaClass != other?.javaClass) return false

                    other as Place

                    if (placeDetail != other.placeDetail) return false

                    return true
                }

                override fun hashCode(): Int {
                    return placeDetail.hashCode()
                }
            }
        }
    }

    /**
     * Hand-written equals, hashCode and toString cover all three properties, as a data class
     * would.
     */
    class WayPoints(
        pickUp: PlaceDetail,
        val pickUpIsCurrentLocation: Boolean,
        dropOff: Optional<PlaceDetail>
    ) {
        val pickUp: PlaceDetail = pickUp
        val dropOff: Optional<PlaceDetail> = dropOff

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is WayPoints
                && pickUp == other.pickUp
                && pickUpIsCurrentLocation == other.pickUpIsCurrentLocation
                && dropOff == other.dropOff
            ) return true

            return false
        }

        override fun hashCode(): Int {
            var result = pickUp.hashCode()
            // The boolean is folded in as 1 or 0. With a pickUp hash h, true and a dropOff hash d,
            // the result is 31 * (31 * h + 1) + d.
            result = 31 * result + (if (pickUpIsCurrentLocation) 1 else 0)
            result = 31 * result + dropOff.hashCode()
            return result
        }

        override fun toString(): String {
            return "WayPoints(pickUp=$pickUp, pickUpIsCurrentLocation=$pickUpIsCurrentLocation, dropOff=$dropOff)"
        }
    }
}
