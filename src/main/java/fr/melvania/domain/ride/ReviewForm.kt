/*
 * Review submission where feedback and tipping are each optionally present.
 */
package fr.melvania.domain.ride

import com.torvelix.pratik.compat.Optional

data class ReviewForm(
    val feedBack: Optional<FeedbackForm>,
    val tipping: Optional<TippingForm>
)
