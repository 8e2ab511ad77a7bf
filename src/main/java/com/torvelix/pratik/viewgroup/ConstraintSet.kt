/*
 * Kotlin helpers for editing a ConstraintLayout through a ConstraintSet: applyConstraints makes
 * sure every descendant has an id, clones the layout's constraints, runs the caller's edits and
 * applies the result back. Each connect helper joins one side of a view to a side of another view,
 * and a null target resolves to id 0, which ConstraintSet treats as the parent. Ids are created on
 * demand, so a view without one gets a generated id when it is connected.
 */
@file:JvmName("ConstraintSet")

package com.torvelix.pratik.viewgroup

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.torvelix.pratik.view.generateAndSetId

/**
 * Builds a [ConstraintSet] from the current layout, lets [consumer] change it and applies it back.
 */
fun ConstraintLayout.applyConstraints(
        consumer: ConstraintSet.() -> Unit
) {
    // Every view needs an id before the constraints can be cloned
    assignIdsRecursively(this)

    // Clone runs after ids are assigned and before consumer, so the edits start from the layout's
    // present constraints.
    val constraintSet = ConstraintSet().apply {
        // Copy the current constraints of the layout
        clone(this@applyConstraints)
        consumer(this)
    }

    // Apply the set
    constraintSet.applyTo(this)
}

fun ConstraintSet.connectStartToStart(
        from: View, to: View? = null,
        margin: Int = 0
) {
    // With to null the target id is 0, which is ConstraintSet.PARENT_ID:
    // connectStartToStart(button) becomes connect(button's id, START, 0, START, 0), pinning button
    // to the parent's start with no margin.
    connect(from.idOrZero(), ConstraintSet.START, to.idOrZero(), ConstraintSet.START, margin)
}

fun ConstraintSet.connectStartToEnd(
        from: View, to: View?,
        margin: Int
) {
    connect(from.idOrZero(), ConstraintSet.START, to.idOrZero(), ConstraintSet.END, margin)
}

fun ConstraintSet.connectEndToEnd(
        from: View, to: View? = null,
        margin: Int = 0
) {
    connect(from.idOrZero(), ConstraintSet.END, to.idOrZero(), ConstraintSet.END, margin)
}

fun ConstraintSet.connectEndToStart(
        from: View, to: View?,
        margin: Int
) {
    connect(from.idOrZero(), ConstraintSet.END, to.idOrZero(), ConstraintSet.START, margin)
}

fun ConstraintSet.connectBottomToBottom(
        from: View, to: View? = null,
        margin: Int = 0
) {
    connect(from.idOrZero(), ConstraintSet.BOTTOM, to.idOrZero(), ConstraintSet.BOTTOM, margin)
}

fun ConstraintSet.connectBottomToTop(
        from: View, to: View? = null,
        margin: Int = 0
) {
    connect(from.idOrZero(), ConstraintSet.BOTTOM, to.idOrZero(), ConstraintSet.TOP, margin)
}

fun ConstraintSet.connectTopToBottom(
        from: View, to: View? = null,
        margin: Int = 0
) {
    connect(from.idOrZero(), ConstraintSet.TOP, to.idOrZero(), ConstraintSet.BOTTOM, margin)
}

fun ConstraintSet.connectTopToTop(
        from: View, to: View? = null,
        margin: Int = 0
) {
    connect(from.idOrZero(), ConstraintSet.TOP, to.idOrZero(), ConstraintSet.TOP, margin)
}

fun ConstraintSet.connectTopToParentTop(view: View) = connectTopToTop(view)

fun ConstraintSet.connectBottomToParentBottom(view: View) = connectBottomToBottom(view)

fun ConstraintSet.connectStartToStartOrParent(from: View, to: View? = null) = connectStartToStart(from, to)

fun ConstraintSet.connectEndToEndOrParent(from: View, to: View? = null) = connectEndToEnd(from, to)

fun ConstraintSet.startToStartOf(view: View, to: View? = null) = connectStartToStart(view, to)

fun ConstraintSet.endToEndOf(view: View, to: View? = null) = connectEndToEnd(view, to)

fun ConstraintSet.bottomToBottomOf(view: View, to: View? = null) = connectBottomToBottom(view, to)

fun ConstraintSet.topToBottomOf(view: View, to: View? = null) = connectTopToBottom(view, to)

/**
 * Walks depth-first through every descendant, not just direct children, so nested views get ids as
 * well.
 */
private fun assignIdsRecursively(group: ViewGroup) {
    for (view in group.children) {
        view.ensureId()
        if (view is ViewGroup) assignIdsRecursively(view)
    }
}

private fun <V : View> V.ensureId(): V =
        apply {
            // Assign the id if not already defined
            if (id == View.NO_ID) generateAndSetId()
        }

/**
 * Besides reading the id, this assigns a generated one to a view that lacks it; a null view maps
 * to 0.
 */
private fun View?.idOrZero() = this?.ensureId()?.id ?: 0
