package fr.melvania.feature.history.home.upcoming.detail.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import io.reactivex.Observable

/**
 * These are the streams the view holder binds to. Each one is observed on the main scheduler
 * there.
 */
interface Out {

    // region Properties

    val icon: Observable<Icon>
    val titles: Observable<Titles>
    val isEnabled: Observable<Boolean>
    val isVisible: Observable<Boolean>

    // endregion

    // region Model

    sealed class Titles(@StringRes val subtitleRes: Int) {
        /**
         * @property title, the title to show
         */
        class StringTitle(val title: String, @StringRes subtitleRes: Int) : Titles(subtitleRes)

        /**
         * @property titleRes, the title to show using resource id
         */
        class ResTitle(@StringRes val titleRes: Int, @StringRes subtitleRes: Int) : Titles(subtitleRes)
    }

    /**
     * There are three icon sources, and each maps to the matching ImageView setter in the view
     * holder.
     */
    sealed class Icon {

        data class Resource(@DrawableRes val drawableResource: Int) : Icon()

        data class Bitmap(val bitmap: android.graphics.Bitmap) : Icon()

        data class Drawable(val drawable: android.graphics.drawable.Drawable) : Icon()
    }

    // endregion
}
