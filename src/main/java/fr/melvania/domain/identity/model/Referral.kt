/*
 * Bundles a referral code, share URL and share texts, plus Info for the referrer and the child.
 */
package fr.melvania.domain.identity.model

data class Referral(val code: String, val shareUrl: String, val share: Share, val referrer: Info, val child: Info) {
    data class Share(val message: String, val mailSubject: String, val twitter: String)
    data class Info(val gain: String, val details: String, val description: String)
}
