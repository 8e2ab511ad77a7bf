/*
 * Passes a customer-service email to sendEmail on the given Context, with the ride ID prepended to
 * a support body that adds version and user ID; a null context returns null.
 */
@file:JvmName("Contexts")

package fr.melvania.presentation.common.utils

import android.content.Context
import com.torvelix.pratik.context.IntentHelper
import com.torvelix.pratik.context.sendEmail

fun sendCustomerServiceEmail(
    context: Context?,
    email: CustomerServiceEmail,
    versionName: String,
    versionCode: String,
    uid: String
) = context?.sendEmail(
    email.subject.value,
    IntentHelper.buildSupportBody(
        body = "\nrideId:${email.rideId.value}",
        versionName = versionName,
        versionCode = versionCode,
        uid = uid
    ),
    arrayOf(email.mailTo.value)
)
