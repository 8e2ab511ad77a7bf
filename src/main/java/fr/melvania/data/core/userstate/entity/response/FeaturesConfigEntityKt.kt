/*
 * Maps a FeaturesConfigEntity to the domain FeaturesConfig. The campaign is built only when the
 * promotion, its deepLink and its description are all non-null; otherwise it is null.
 */
package fr.melvania.data.core.userstate.entity.response

import fr.melvania.domain.core.userstate.model.FeaturesConfig
import fr.melvania.domain.core.userstate.model.TopMarketingCampaign

fun FeaturesConfigEntity.toFeaturesConfig() = FeaturesConfig(
    topMarketingCampaign = topMarketingCampaignEntity?.let { top ->
        top.deepLink?.let { deeplink ->
            top.description?.let { description ->
                TopMarketingCampaign(
                    deepLink = deeplink,
                    description = description
                )
            }
        }
    }
)
