/*
 * Extension helpers for text widgets. They turn a marked part of a TextView's text into a
 * clickable span and fold focus and blankness into a field's validation status. They also show
 * that status as a TextInputLayout error and set a layout's text without the hint animating.
 * combineFieldStatus produces FieldStatus streams that showFieldStatusError can render, and the
 * other helpers stand alone.
 */
@file:JvmName("TextViews")

package fr.melvania.presentation.common.view

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.torvelix.translations.Contexts
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Turns the text between <link> and </link> into a clickable span calling [listener].
 */
fun TextView.makeLinkClickable(listener: () -> Unit) {
    val strBuilder = StringBuilder(text.toString())

    val clicSpan = ClickSpan(listener)

    var indexLinkBegin = strBuilder.indexOf("<link>")
    var indexLinkEnd = strBuilder.indexOf("</link>")

    if (indexLinkBegin == -1 || indexLinkEnd == -1) {
        return
    }

    // Only the first "<link>" and the first "</link>" are used, and both markers are dropped from
    // the text; for example "a <link>b</link> c" has begin 2 and end 9 and becomes "a b c".
    text = StringBuilder()
        .append(strBuilder.substring(0, indexLinkBegin))
        .append(strBuilder.substring(indexLinkBegin + "<link>".length, indexLinkEnd))
        .append(strBuilder.substring(indexLinkEnd + "</link>".length))
        .toString()

    // Removing "<link>" shifts the end left by its 6 characters, so 9 becomes 3 and the span
    // covers [2, 3), which is "b".
    indexLinkEnd -= "<link>".length

    val ss = SpannableString.valueOf(text)
    ss.setSpan(clicSpan, indexLinkBegin, indexLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    text = ss

    // ClickableSpan only receives taps when the TextView uses a LinkMovementMethod, so one is
    // installed unless it is already set.
    if (movementMethod !is android.text.method.LinkMovementMethod) {
        movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }
}

/**
 * Replaces an error by [FieldStatus.Valid] while the field is blank or focused, when the error allows it.
 */
fun Observable<FieldStatus>.combineFieldStatus(focusChanged: Observable<Boolean>,
                                               fieldContent: Observable<String> = Observable.just(" ")): Observable<FieldStatus> {
    // combineLatest emits nothing until all three sources have emitted once. With the default
    // content " ", which is blank, any error with allowEmpty always becomes Valid.
    return Observables.combineLatest(this,
                                     fieldContent.map { it.isBlank() }.distinctUntilChanged(),
                                     focusChanged) { status, isBlank, isFocused ->
        when (status) {
            is FieldStatus.Error -> if (status.allowEmpty && isBlank || status.deferredDisplay && isFocused) {
                FieldStatus.Valid
            } else status

            else -> FieldStatus.Valid
        }
    }
}

fun TextView.setTextAppearance(@StyleRes id: Int) = TextViewCompat.setTextAppearance(this, id)

fun TextInputLayout.showFieldStatusError(fieldStatus: FieldStatus) {
    error = when (fieldStatus) {
        is FieldStatus.Valid -> null
        is FieldStatus.Error -> Contexts.resolve(context, fieldStatus.description)
    }
}

fun TextInputLayout.setTextWithoutHintAnimation(string: String) {
    isHintAnimationEnabled = false
    // Animation is off only around setText, so the hint moves at once; when editText is null
    // nothing is set.
    editText?.setText(string)
    isHintAnimationEnabled = true
}
