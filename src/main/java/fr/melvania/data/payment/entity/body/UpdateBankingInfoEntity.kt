/*
 * Gson body for posting a card, built from an AddCardForm by the extension: temporary is sent as
 * is_temporary, the nullable label and encrypted data as they are.
 */
package fr.melvania.data.payment.entity.body

import com.google.gson.annotations.SerializedName

import fr.melvania.domain.payment.model.AddCardForm

data class UpdateBankingInfoEntity(
        @SerializedName("is_temporary")
        val type: Boolean,
        @SerializedName("label")
        val label: String?,
        @SerializedName("encrypted_data")
        val encryptedData: String
)

fun AddCardForm.toUpdateBankingInfoEntity() = UpdateBankingInfoEntity(temporary, label, encryptedData)
