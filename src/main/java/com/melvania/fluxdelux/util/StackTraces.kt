/*
 * Prints a throwable's stack trace to a string and derives a short tag from a call site's class
 * name.
 */
package com.melvania.fluxdelux.util

import java.io.PrintWriter
import java.io.StringWriter
import java.util.regex.Pattern

private val suffixPattern = Pattern.compile("(\\\$.+)")

fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter(256)
    val printWriter = PrintWriter(stringWriter, false)
    printStackTrace(printWriter)
    printWriter.flush()
    return stringWriter.toString()
}

/**
 * Index 0 is this function's own frame and 1 is its direct caller.
 */
fun stackTraceElementAt(depth: Int): StackTraceElement {
    val stack = Throwable().stackTrace
    if (stack.size <= depth)
        throw IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?")
    return stack[depth]
}

fun StackTraceElement.toTag(): String {
    var tag = className
    val m = suffixPattern.matcher(tag)
    // Everything from the first dollar sign is dropped, so "a.b.Outer$Inner$1" becomes "a.b.Outer"
    // and then "Outer".
    if (m.find()) {
        tag = m.replaceAll("")
    }
    tag = tag.substring(tag.lastIndexOf('.') + 1)
    // Tags longer than 23 characters are cut to their first 23.
    return if (tag.length > 23) {
        tag.substring(0, 23)
    } else tag
}
