@file:JvmName("StringFormatterKt")

package com.torvelix.translations

import java.util.regex.Matcher
import java.util.regex.Pattern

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
        // Keys enter the pattern quoted, so regex metacharacters in a key are matched literally.
        buffer.append("(\\{\\{").append(Pattern.quote(key)).append("\\}\\})")
    }

    val keysPattern = Pattern.compile(buffer.toString())
    val keysMatcher = keysPattern.matcher(string)
    val result = StringBuffer()
    while (keysMatcher.find()) {
        val group = keysMatcher.group()
        // For example, "{{name}}" becomes "name". Only the surrounding braces are stripped, so the
        // key is recovered as written.
        val key = group.substring(2, group.length - 2)
        val replacement = substitutions[key] ?: ""
        // quoteReplacement keeps '$' and '\' in values literal.
        keysMatcher.appendReplacement(result, Matcher.quoteReplacement(replacement))
    }
    keysMatcher.appendTail(result)
    return result.toString()
}
