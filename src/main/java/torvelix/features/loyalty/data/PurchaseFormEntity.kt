/*
 * Gson request body for a shop purchase, with one reward_id field.
 */
package torvelix.features.loyalty.data

import com.google.gson.annotations.SerializedName

data class PurchaseFormEntity(@SerializedName("reward_id") val rewardId: String)
