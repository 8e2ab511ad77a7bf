/*
 * Keeps a stack of views inside one parent and animates them with slides from the end edge. push
 * attaches a view if needed, lets the caller place it, then slides it in. pop takes the top view
 * off the stack at once, but detaches it from the parent only when its exit slide ends or is
 * cancelled, so it stays visible while leaving.
 */
package torvelix.features.customer_service_contact.presentation

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.Visibility
import com.torvelix.pratik.view.removeFromParent

internal class NavigatorImpl(
  private val parent: ViewGroup,
  private val duration: Long = 250L
) : Navigator {

  private val stack = mutableListOf<View>()

  /**
   * One entering slide is shared by every push, since it holds no per-view state.
   */
  private val slide = Slide(Gravity.END).apply {
    mode = Visibility.MODE_IN
    setDuration(this@NavigatorImpl.duration)
  }

  override val depth get() = stack.size

  private fun createSlide(
    onFinished: () -> Unit
  ) = Slide(Gravity.END).apply {
    mode = Visibility.MODE_OUT
    setDuration(this@NavigatorImpl.duration)
    addListener(object : Transition.TransitionListener {
      override fun onTransitionEnd(transition: Transition) {
        onFinished()
      }

      override fun onTransitionCancel(transition: Transition) {
        onFinished()
      }

      override fun onTransitionStart(transition: Transition) = Unit

      override fun onTransitionPause(transition: Transition) = Unit

      override fun onTransitionResume(transition: Transition) = Unit
    })
  }

  override fun push(screen: View, anim: ((View) -> Unit)?) {
    if (screen.parent != parent) parent.addView(screen)

    anim?.invoke(screen)

    // Hiding, starting the delayed transition, then showing makes the slide see the view appear,
    // so it animates in.
    screen.visibility = View.GONE
    TransitionManager.beginDelayedTransition(parent, slide)
    screen.visibility = View.VISIBLE

    stack += screen
  }

  override fun pop() {
    // Needs a non-empty stack, since last throws on an empty list.
    val top = stack.last()
    stack.removeAt(stack.size - 1)

    TransitionManager.beginDelayedTransition(parent,
        createSlide { top.removeFromParent() })
    top.visibility = View.GONE
  }
}
