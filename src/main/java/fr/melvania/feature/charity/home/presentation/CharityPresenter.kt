/*
 * Derives view outputs from the interactor's state stream. The enabled flag is passed straight
 * through. The campaign is built from the first charity when charities loaded successfully, and is
 * an empty Optional otherwise.
 */
package fr.melvania.feature.charity.home.presentation

import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.utils.image.Image
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.swipr.SwiprPresenter

import fr.melvania.feature.charity.home.domain.CharitiesStatus
import fr.melvania.feature.charity.home.domain.Charity
import fr.melvania.feature.charity.home.domain.CharityInteractor

import io.reactivex.Observable

class CharityPresenter(
  interactor: CharityInteractor,
  imageLoader: ImageLoader
) : SwiprPresenter(), CharityOutputs {

  /**
   * Emits the flag on every state emission, including repeats of the same value.
   */
  override val isCharityEnabled = interactor
    .state.map { it.isCharityEnabled }

  override val charityCampaign: Observable<Optional<CharityCampaign>> = interactor
    .state.map { state ->
    if (state.charities is CharitiesStatus.Success) {
      // Only the first charity is shown; an empty Success list yields an empty Optional, the same
      // result as any non-Success status.
      state
        .charities
        .charities
        .firstOrNull()
        .let { charity: Charity? ->
          when (charity) {
            null -> null
            else -> CharityCampaign(
              logo = Image.Url(
                url = charity.logoUrl,
                imageLoader = imageLoader,
                networkPolicy = ImageLoader.NetworkPolicy.NoStore,
                placeHolder = R.drawable.asset_charity_unsplash,
                errorDrawable = R.drawable.asset_charity_unsplash
              ),
              name = charity.name,
              description = charity.description,
              websiteUrl = charity.websiteUrl
            )
          }
        }
        .let(Optional.Companion::ofNullable)
    } else {
      Optional.empty<CharityCampaign>()
    }
  }


  /**
   * Display model for one charity: the logo loads the charity's URL with the NoStore policy, and
   * the same unsplash asset serves as placeholder and error image.
   */
  data class CharityCampaign(
    val logo: Image,
    val name: String,
    val description: String,
    val websiteUrl: String
  )
}
