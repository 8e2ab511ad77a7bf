/*
 * Marks an Interactor typed to DeepLinkData for reading deep link data.
 */
package fr.melvania.domain.core.deeplink.interactor

import com.melvania.core.swipr2.Interactor

import fr.melvania.domain.core.deeplink.model.DeepLinkData

interface GetDeepLinkDataInteractor : Interactor<DeepLinkData>
