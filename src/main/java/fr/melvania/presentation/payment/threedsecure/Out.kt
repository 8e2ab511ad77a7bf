/*
 * Output side of the screen: HTML to render, URLs to load and a signal to close.
 */
package fr.melvania.presentation.payment.threedsecure

import io.reactivex.Observable

interface Out {
    val webViewContent: Observable<String>
    val navToUrl: Observable<String>
    val finishRequested: Observable<Unit>
}
