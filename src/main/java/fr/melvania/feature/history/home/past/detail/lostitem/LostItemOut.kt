package fr.melvania.feature.history.home.past.detail.lostitem

import fr.melvania.presentation.phonecall.Out

import io.reactivex.Observable

interface LostItemOut : Out {
    /**
     * Fixed for the presenter's lifetime; computed once when it is built.
     */
    val callMeAbility: CallMeAbility

    // Mail subject resource, ride id and customer service address
    val outputs: Observable<Triple<Int, String, String>>

    enum class CallMeAbility {
        Enabled, Disabled
    }
}
