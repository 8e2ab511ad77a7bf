/*
 * Turns a Localized into display text using an Android Context. resolveRaw picks the literal, the
 * string resource or the quantity string. The public functions then fill {{key}} placeholders
 * through substitutePlaceholders. resolveString applies only subs, while resolveWithTransform also
 * converts innerSubs through a transform from the caller.
 */
package com.torvelix.translations

import android.content.Context

@SuppressWarnings("ResourceType")
fun Context.resolveString(localized: Localized) = localized.run {
    resolveRaw(this@resolveString, localized).let {
        when {
            // With an empty map, substitutePlaceholders returns the raw text unchanged.
            subs != null -> substitutePlaceholders(it, subs!!) ?: it
            else -> it
        }
    }
}

fun Context.resolveWithTransform(localized: Localized, innerSubTransform: ((Map.Entry<String, Any>) -> String?)?) = localized.run {
    val raw = resolveRaw(this@resolveWithTransform, localized)

    val s = if (innerSubTransform != null) {
        linkedMapOf<String, String>().apply {
            subs?.let {
                putAll(it)
            }

            innerSubs?.let {
                // Each innerSubs entry becomes a key paired with its transformed text, and entries
                // the transform maps to null are dropped. Kept entries are put after subs, so they
                // win on a shared key. For example, subs {a="x"} and innerSubs {a=5} with a
                // transform giving "5" end with a="5".
                val innerSubs = it.map { entry -> entry.key to innerSubTransform(entry) }
                        .filter { it.second != null }
                        .map { it.first to it.second as String }
                putAll(innerSubs)
            }

        }
    } else {
        // Without a transform, innerSubs are ignored and only subs apply.
        subs
    }

    s?.let {
        substitutePlaceholders(raw, it)
    } ?: raw
}

fun Context.resolve(localized: Localized, innerSubTransform: ((Map.Entry<String, Any>) -> String?)? = null) =
    resolveWithTransform(localized, innerSubTransform)

fun Context.format(localized: Localized) = resolveString(localized)

fun Context.localize(localized: Localized) = resolveString(localized)

/**
 * The functions above under the names Java callers and static-style calls use.
 */
object Contexts {
    @JvmStatic
    fun resolveString(context: Context, localized: Localized) = context.resolveString(localized)

    @JvmStatic
    fun resolve(context: Context, localized: Localized) = context.resolve(localized)

    @JvmStatic
    fun localize(context: Context, localized: Localized) = context.localize(localized)
}

/**
 * Plural text comes from getQuantityString, which picks the plural form for quantity.
 */
private fun resolveRaw(context: Context, localized: Localized) = localized.run {
    @Suppress("CascadeIf")
    when (this) {
        is Localized.Literal -> value
        is Localized.String -> context.getString(id)
        is Localized.Plural -> context.resources.getQuantityString(id, quantity)
    } as String
}
