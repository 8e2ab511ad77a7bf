/*
 * Command that asks the image loader to preload each URL in the given list, in list order, then
 * emits DoNothing.
 */
package torvelix.features.loyalty.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction
import com.torvelix.pratik.utils.image.ImageLoader
import io.reactivex.Single

internal class PreloadWheelImages(
    private val imageLoader: ImageLoader,
    private val urlList: List<String>
) : Command {
    override fun execute(): Single<InternalAction> {
        return Single.fromCallable {
            // An empty list skips all loading and still emits DoNothing.
            urlList.forEach {
                imageLoader.preload(it, null)
            }
            HomeLoyaltyInteractorImpl.DoNothing
        }
    }
}
