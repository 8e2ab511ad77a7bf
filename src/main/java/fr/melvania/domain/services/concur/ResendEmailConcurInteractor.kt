/*
 * Resend-email request, triggered by pushing Unit into request.
 */
package fr.melvania.domain.services.concur

interface ResendEmailConcurInteractor : ConcurRequestInteractor<Unit>
