package fr.melvania.presentation.home.order

import java.lang.reflect.Proxy

/**
 * An implementation of the interface [type] answering each member by its name (a property by its
 * name or its getter's): the values given, else null, which the rules under test never read.
 */
@Suppress("UNCHECKED_CAST")
fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, _ ->
        val property = method.name.removePrefix("get").replaceFirstChar { it.lowercaseChar() }
        when {
            method.name in byName -> byName[method.name]
            property in byName -> byName[property]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "equals" -> false
            method.name == "toString" -> type.simpleName
            else -> null
        }
    } as T
}
