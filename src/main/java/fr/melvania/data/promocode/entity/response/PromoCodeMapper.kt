/*
 * Turns promo code response entities into domain PromoCode models, mapping status strings to
 * Active, Used or Expired variants for the code and for each of its stages.
 */
package fr.melvania.data.promocode.entity.response

import fr.melvania.domain.promocode.model.PromoCode

internal class PromoCodeMapper {

    /**
     * Any status other than "active" or "used" falls to Expired; for example "pending" maps to
     * Expired, and only Active keeps valid_until.
     */
    private fun PromoCodeEntity.CodeEntity.mapCode(): PromoCode.Code {
        return PromoCode.Code(
            this.name!!,
            this.type!!,
            when (this.status) {
                "active" -> PromoCode.Status.Active(this.valid_until)
                "used" -> PromoCode.Status.Used()
                else -> PromoCode.Status.Expired()
            },
            this.description,
            this.restriction,
            this.stages.map {
                // Stages follow the same rule, but an active stage needs non-null type and value.
                when (it.status) {
                    "active" -> PromoCode.Stage.Active(it.type!!, it.value!!)
                    "used" -> PromoCode.Stage.Used(it.date_completed)
                    else -> PromoCode.Stage.Expired()
                }
            }
        )
    }

    /**
     * explanation must be non-null, otherwise the !! throws before mapping finishes.
     */
    fun mapPromoCode(entity: PromoCodeEntity): PromoCode {
        return PromoCode(
            entity.explanation!!,
            entity.code.mapCode()
        )
    }

    /**
     * Maps a bare list of codes with the same rules, keeping the order.
     */
    fun mapCodes(entity: List<PromoCodeEntity.CodeEntity>): List<PromoCode.Code> =
        entity.map { it.mapCode() }
}
