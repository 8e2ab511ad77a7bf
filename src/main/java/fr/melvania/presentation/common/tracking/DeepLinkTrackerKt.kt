/*
 * Converts a java.net.URI to an Android Uri by reparsing its text.
 */
@file:JvmName("DeepLinkTrackerKt")

package fr.melvania.presentation.common.tracking

import android.net.Uri
import java.net.URI

fun URI.toAndroidUri(): Uri = Uri.parse(this.toString())
