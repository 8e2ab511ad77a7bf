/*
 * Shows a customer service screen flow as a stack of lists under a toolbar. Each state from
 * outputs is observed on mainScheduler because it touches views: syncScreens matches the Navigator
 * stack to the screen count, then the title is taken from the last screen. Each list's taps reach
 * inputs.selectInput as an index, and toolbar back taps reach inputs.backInput.
 * screenSubscriptions holds one entry per pushed list, in stack order, so popScreen can end the
 * subscription of the list it removes.
 */
package torvelix.features.customer_service_contact.presentation

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.torvelix.pratik.context.color
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.generateViewIdCompat
import com.torvelix.pratik.viewgroup.applyConstraints
import com.torvelix.pratik.viewgroup.bottomToBottomOf
import com.torvelix.pratik.viewgroup.endToEndOf
import com.torvelix.pratik.viewgroup.startToStartOf
import com.torvelix.pratik.viewgroup.topToBottomOf
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import torvelix.features.customer_service_contact.R
import torvelix.features.customer_service_contact.domain.Screen
import torvelix.features.customer_service_contact.domain.ScreenFlowInputs
import torvelix.features.customer_service_contact.domain.ScreenFlowOutputs

class CustomerServiceViewHolder(
  container: ViewGroup,
  private val inputs: ScreenFlowInputs,
  private val outputs: ScreenFlowOutputs,
  private val mainScheduler: Scheduler
) : ViewHolder<ConstraintLayout>(
    container,
    R.layout.layout_customer_service
) {

  private val toolbar: Toolbar by lazy { findView(R.id.toolbar) as Toolbar }

  /**
   * Lists are pushed into the root layout itself, so they sit beside the toolbar as siblings.
   */
  private val navigator: Navigator = NavigatorImpl(view)

  private val screenSubscriptions = mutableListOf<Disposable>()

  override fun onSetup() {
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
  }

  override fun CompositeDisposable.onBind() {
    addAll(
        outputs.state.observeOn(mainScheduler).subscribe { state ->
          syncScreens(this@onBind, state.screens)
          toolbar.title = state.toolbarTitle(context)
        },
        toolbar.navigationClicks().relay(inputs.backInput)
    )
  }

  // Pushes the screens missing from the stack, then pops those no longer in the list.
  private fun syncScreens(disposables: CompositeDisposable, screens: List<Screen>) {
    // Only counts are compared: with depth 1 and 3 screens this pushes lists for screens[1] and
    // screens[2], and lists already on the stack keep their items.
    for (i in navigator.depth until screens.size) {
      addScreen(disposables, screens[i].toListItems(context))
    }
    val n = screens.size
    // Pops from the top down: with depth 3 and 1 screen, i runs 2 then 1, so two lists are
    // removed.
    var i = navigator.depth - 1
    while (i >= n) {
      popScreen()
      i--
    }
  }

  private fun addScreen(disposables: CompositeDisposable, items: List<ScreenFlowAdapter.Item>) {
    navigator.push(createList(disposables, items)) { list ->
      view.applyConstraints {
        startToStartOf(list)
        bottomToBottomOf(list)
        endToEndOf(list)
        // Pins the list below the toolbar, full width and down to the bottom edge, so its zero
        // height spans that space.
        topToBottomOf(list, toolbar)
      }
    }
  }

  private fun createList(
    disposables: CompositeDisposable,
    items: List<ScreenFlowAdapter.Item>
  ) = RecyclerView(context).apply {
    val padding = context.px(R.dimen.theme_default_size)
    setPadding(padding, padding, padding, padding)
    // Lets the first and last rows scroll into the padding instead of being clipped at it.
    clipToPadding = false

    setBackgroundColor(context.color(R.color.night100))
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    // The constraints in addScreen refer to this list by id, so it needs one before it is pushed.
    generateViewIdCompat()

    val adapter = ScreenFlowAdapterImpl(items)
    // The selection subscription belongs to the bind disposables and is also tracked per screen,
    // so it ends on a pop or on unbind.
    val selection = adapter.selectedItem.map { ScreenFlowInputs.Index(it) }.relay(inputs.selectInput)
    disposables.add(selection)
    screenSubscriptions.add(selection)

    this.adapter = adapter
    layoutManager = LinearLayoutManager(context)
  }

  private fun popScreen() {
    if (screenSubscriptions.isNotEmpty()) {
      // Drops the newest subscription, which belongs to the top list that navigator.pop removes
      // next.
      screenSubscriptions.removeAt(screenSubscriptions.size - 1).dispose()
    }
    navigator.pop()
  }
}
