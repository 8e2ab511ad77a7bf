@file:JvmName("StringFormatterKt")

package com.torvelix.translations

import java.util.regex.Matcher
import java.util.regex.Pattern

private val nonWordPattern = Pattern.compile("[^\\w]")

fun substitutePlaceholders(string: String, substitutions: Map<String, String>): String {
    // An empty map returns the input unchanged.
    if (substitutions.isEmpty()) {
        return string
    }

    val sortedKeys = substitutions.keys

    // Alternation of all {{key}} placeholders
    val buffer = StringBuilder()
    for (key in sortedKeys) {
        if (buffer.isNotEmpty()) {
            buffer.append("|")
        }
        // Keys enter the pattern unquoted, so regex metacharacters in a key are treated as pattern
        // syntax.
        buffer.append("(\\{\\{").append(key).append("\\}\\})")
    }

    val keysPattern = Pattern.compile(buffer.toString())
    val keysMatcher = keysPattern.matcher(string)
    val result = StringBuffer()
    while (keysMatcher.find()) {
        val group = keysMatcher.group()
        val matcher = nonWordPattern.matcher(group)
        // For example, "{{name}}" becomes "name". This recovers the key only when the key consists
        // of word characters.
        val key = matcher.replaceAll("")
        val replacement = substitutions[key] ?: ""
        // quoteReplacement keeps '$' and '\' in values literal.
        keysMatcher.appendReplacement(result, Matcher.quoteReplacement(replacement))
    }
    keysMatcher.appendTail(result)
    return result.toString()
}
