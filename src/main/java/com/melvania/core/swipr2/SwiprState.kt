/*
 * Base for Parcelable state objects; describeContents reports 0, meaning no file descriptors are
 * flattened.
 */
package com.melvania.core.swipr2

import android.os.Parcelable

abstract class SwiprState : Parcelable {

    override fun describeContents() = 0

    companion object
}
