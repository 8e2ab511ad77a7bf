/*
 * Models text that is still to be resolved. It is either a string resource id, a plural resource
 * id with a quantity, or a literal value. Each kind carries optional subs (placeholder to text)
 * and innerSubs (placeholder to any value). Instances have value semantics: equals compares every
 * field and hashCode combines the same fields, so equal instances match as map keys or set
 * members.
 */
package com.torvelix.translations

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Inside this class the nested String shadows kotlin.String, so text types are written out in
 * full.
 */
sealed class Localized (open val subs: Map<kotlin.String, kotlin.String>?, open val innerSubs: Map<kotlin.String, Any>?){

    /**
     * Localized strings that can be resolved by passing their instance and an Android context into a Context#resolveString() method
     */

    class String(@StringRes val id: Int, override val subs: Map<kotlin.String, kotlin.String>? = null, override val innerSubs: Map<kotlin.String, Any>? = null) : Localized(subs, innerSubs) {
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            // This String is the nested Localized.String. Map fields compare by content, so
            // insertion order does not matter.
            if(other is String){
                return this.id == other.id && this.subs == other.subs && this.innerSubs == other.innerSubs
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result = id
            // Example: id 7 with both maps null gives 31 * (31 * 7 + 0) + 0 = 6727.
            result = 31 * result + (subs?.hashCode() ?: 0)
            result = 31 * result + (innerSubs?.hashCode() ?: 0)
            return result
        }

        override fun toString(): kotlin.String {
            return "String(id=$id, subs=$subs, innerSubs=$innerSubs)"
        }
    }

    /**
     * Unlike String and Literal, subs and innerSubs have no defaults here and must be passed,
     * though null is allowed.
     */
    class Plural(@PluralsRes val id: Int, val quantity: Int, override val subs: Map<kotlin.String, kotlin.String>?, override val innerSubs: Map<kotlin.String, Any>?): Localized(subs, innerSubs) {
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other is Plural){
                return this.id == other.id && this.quantity == other.quantity && this.subs == other.subs && this.innerSubs == other.innerSubs
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            var result = id
            // Quantity takes part, so one id with different quantities hashes differently.
            result = 31 * result + quantity
            result = 31 * result + (subs?.hashCode() ?: 0)
            result = 31 * result + (innerSubs?.hashCode() ?: 0)
            return result
        }

        override fun toString(): kotlin.String {
            return "Plural(id=$id, quantity=$quantity, subs=$subs, innerSubs=$innerSubs)"
        }
    }

    /**
     * Raw String literals that can be resolved by passing their instance and an Android context into a Context#resolveString() method
     */

    class Literal(val value: kotlin.String, override val subs: Map<kotlin.String, kotlin.String>? = null, override val innerSubs: Map<kotlin.String, Any>? = null) : Localized(subs, innerSubs) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Literal) {
                return this.value == other.value && this.subs == other.subs && this.innerSubs == other.innerSubs
            } else {
                return false
            }
        }

        override fun hashCode(): Int {
            // Literal starts its hash from the text rather than an id.
            var result = value.hashCode()
            result = 31 * result + (subs?.hashCode() ?: 0)
            result = 31 * result + (innerSubs?.hashCode() ?: 0)
            return result
        }

        override fun toString(): kotlin.String {
            return "Literal(value=$value, subs=$subs, innerSubs=$innerSubs)"
        }
    }
}
