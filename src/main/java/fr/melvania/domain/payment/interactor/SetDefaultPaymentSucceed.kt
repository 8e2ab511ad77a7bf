/*
 * A singleton action that SetDefaultPaymentCommand emits once the profile update succeeds.
 */
package fr.melvania.domain.payment.interactor

import com.torvelix.nucleus.InternalAction

internal object SetDefaultPaymentSucceed : InternalAction
