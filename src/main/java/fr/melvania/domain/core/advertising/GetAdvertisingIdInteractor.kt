/*
 * Marks an Interactor typed to String for the advertising identifier.
 */
package fr.melvania.domain.core.advertising

import com.melvania.core.swipr2.Interactor

interface GetAdvertisingIdInteractor : Interactor<String>
