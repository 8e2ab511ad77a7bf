/*
 * Link request whose String parameter is the token to link with.
 */
package fr.melvania.domain.services.concur

interface LinkToConcurInteractor : ConcurRequestInteractor<String>
