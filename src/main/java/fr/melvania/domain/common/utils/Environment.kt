/*
 * Describes one deployment target: a name plus four endpoint strings.
 */
package fr.melvania.domain.common.utils

data class Environment(
    val name: String,
    val apiEndpoint: String,
    val webViewEndpoint: String,
    val webSiteEndpoint: String,
    val logStashEndpoint: String)
