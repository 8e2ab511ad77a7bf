/*
 * The code is "cash" only for a present Cash; empty or Loyalty gives "cb".
 */
package fr.melvania.domain.payment.model

import com.torvelix.pratik.compat.Optional

fun Optional<SecondaryPaymentMethod>.toPaymentCode(): String = if (isPresent && get() is SecondaryPaymentMethod.Cash) "cash" else "cb"
