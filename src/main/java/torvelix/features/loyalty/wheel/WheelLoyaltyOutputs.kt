package torvelix.features.loyalty.wheel

import com.torvelix.designsystem.button.LoadingActionButton
import io.reactivex.Observable
import torvelix.features.loyalty.wheel.presentation.WheelItem

/**
 * Streams the wheel view renders: button, spin animation, coin amount, error dialog and wheel items.
 */
interface WheelLoyaltyOutputs {

    val buttonContent: Observable<SpinTheWheelButtonContent>

    val animationParameters: Observable<SpinTheWheelAnimationParameters>

    val buttonState: Observable<LoadingActionButton.State>

    val coinAmount: Observable<String>

    val items: Observable<List<WheelItem>>

    val showErrorDialog: Observable<Boolean>
}
