/*
 * Disconnect request, triggered by pushing Unit into request.
 */
package fr.melvania.domain.services.concur

interface DisconnectConcurInteractor : ConcurRequestInteractor<Unit>
