/*
 * Base Parcelable whose describeContents always returns zero, with an empty companion.
 */
package fr.melvania.presentation.common.swipr

import android.os.Parcelable

/**
 * Parcelable extension for Swipr
 */
abstract class SwiprParcelable : Parcelable {

    override fun describeContents() = 0

    companion object
}
