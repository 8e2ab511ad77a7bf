package torvelix.features.customer_service_contact.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import io.reactivex.disposables.CompositeDisposable

/**
 * Inflates its layout with the container's layout params but leaves adding it to whoever pushes
 * it. prepare() runs onSetup once; onBind's subscriptions live while the view is attached.
 */
abstract class ViewHolder<V : View>(
  container: ViewGroup,
  @LayoutRes layoutRes: Int
) {

  @Suppress("UNCHECKED_CAST")
  val view: V = LayoutInflater.from(container.context).inflate(layoutRes, container, false) as V

  val context: Context get() = view.context

  private val disposables = CompositeDisposable()

  fun findView(@IdRes id: Int): View? = view.findViewById(id)

  fun prepare() {
    onSetup()
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) = disposables.onBind()

      override fun onViewDetachedFromWindow(v: View) = disposables.clear()
    })
  }

  protected abstract fun onSetup()

  protected abstract fun CompositeDisposable.onBind()
}
