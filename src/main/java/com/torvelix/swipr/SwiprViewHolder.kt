/*
 * Wraps one content view, either passed in or inflated from a layout against a weakly held root,
 * and ties a presenter's subscriptions to that view's window attachment. Construction registers
 * the holder as attach-state listener. On attach it builds the view and binds outputs plus
 * provider-supplied disposables, and on detach it clears and disposes the presenter. The other
 * methods add, front or remove the view in a parent, logging instead of throwing on conflicts.
 */
package com.torvelix.swipr

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.lang.ref.WeakReference

/**
 * Use only one root view OR custom root view
 */
abstract class SwiprViewHolder<V : View, P : SwiprPresenter, IN : Any, OUT : Any>(protected val contentView: V) : View.OnAttachStateChangeListener {
    /**
     * Weak so the holder does not keep the root alive; get() returns null once the root is
     * collected.
     */
    private var rootRef: WeakReference<ViewGroup>? = null

    lateinit var inputs: IN
    lateinit var outputs: OUT
    lateinit var presenter: P

    private var disposableProvider: Function<SwiprPresenter, List<Disposable>>? = null

    /**
     * Inflating with attachToParent false gives the view the root's layout params, but it is added
     * only later by addToRootView or attachToRoot.
     */
    constructor(rootView: ViewGroup, @LayoutRes resId: Int) : this(inflateView<V>(rootView.context, rootView, resId)) {
        rootRef = WeakReference(rootView)
    }

    init {
        // Runs within the primary constructor, before the secondary constructor body, so the
        // reference assigned there is kept.
        rootRef = null
        registerAttachListener()
    }

    fun addToRootView(): SwiprViewHolder<V, P, IN, OUT> {
        // The warning fires both when no root was given and when the weak root was collected,
        // since either makes the whole chain null.
        rootRef?.let { rootRef ->
            rootRef.get()?.let {
                attachToRoot(it)
            }
        } ?: also {
            Log.w("SwiprViewHolder", "Called addOnRootView() but rootView is null.\n You should call \"constructor(rootView: ViewGroup, resId: Int)\" to create your viewHolder first ")
        }
        return this
    }

    fun attachToRoot(rootView: ViewGroup): SwiprViewHolder<V, P, IN, OUT> {
        // Already in rootView means nothing to do; a different parent is only logged, because
        // addView throws for a view that already has a parent.
        if (contentView.parent != rootView) {
            if (contentView.parent == null) {
                rootView.addView(contentView)
            } else {
                Log.w("SwiprViewHolder", "Should not add a view already attached !")
            }
        }
        return this
    }

    fun bringToFrontOfRoot(): SwiprViewHolder<V, P, IN, OUT> {
        rootRef?.let { rootRef ->
            rootRef.get()?.let {
                bringToFront(it)
            }
        } ?: also {
            Log.w("SwiprViewHolder", "Called bringToFront() but rootView is null.\n You should call \"constructor(rootView: ViewGroup, resId: Int)\" to create your viewHolder first ")
        }
        return this
    }

    fun bringToFront(rootView: ViewGroup): SwiprViewHolder<V, P, IN, OUT> {
        // Three cases: child of rootView is raised to the front, a parentless view is added, which
        // puts it last and so on top, and any other parent is only logged.
        if (contentView.parent == rootView) {
            rootView.bringChildToFront(contentView)
        } else if (contentView.parent == null) {
            attachToRoot(rootView)
        } else {
            Log.w("SwiprViewHolder", "Should not bringToFront a view already attached to another parent ${contentView.parent}!")
        }
        return this
    }

    fun findView(@IdRes id: Int) = contentView.findViewById<View>(id)
    val view: View
        get() = contentView
    /**
     * Reference identity, not equals, so only this holder's own view matches.
     */
    fun matchesView(view: View) = (contentView === view)
    val context: Context
        get() = contentView.context

    protected open fun onAttached() = buildContentView()
    protected open fun bindDisposables(disposables: CompositeDisposable) = bindOutputs(disposables)

    // The same two steps under the names some view holders override instead.
    protected open fun buildContentView() {}
    protected open fun bindOutputs(disposables: CompositeDisposable) {}

    /**
     * presenter must be set before the view first reaches a window, or the lateinit read throws.
     */
    override fun onViewAttachedToWindow(v: View) {
        onAttached()
        bindDisposables(presenter.disposables)
        // An exception from the provider is printed, not rethrown; then none of its disposables
        // are added but the earlier bindings stay.
        try {
            disposableProvider?.also {
                presenter.disposables.addAll(
                    *disposableProvider?.apply(presenter)!!.toTypedArray()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // clear leaves the container usable, so a later reattach binds everything again into the
        // same presenter.
        presenter.disposables.clear()
        presenter.dispose()
    }

    private fun registerAttachListener() {
        contentView.addOnAttachStateChangeListener(this)
    }

    fun detachFromRoot(): SwiprViewHolder<V, P, IN, OUT> {
        if (contentView.parent is ViewGroup)
            (contentView.parent as ViewGroup).removeView(contentView)
        return this
    }

    /**
     * Adds disposables provided by [disposableProvider] to the presenter when the view is attached, and clears them when detached.
     * @param disposableProvider the block you provide to add your disposables. Wrapped in try/catch block.
     */
    fun setDisposableProvider(disposableProvider: Function<SwiprPresenter, List<Disposable>>?) = apply {
        // Takes effect at the next attach; a view already attached keeps what it bound.
        this.disposableProvider = disposableProvider
    }


    class BadLayoutTypeException(foundClass: Class<View>) : Exception("Bad layout type found in your xml file\nfoundClass:$foundClass")

    companion object {
        private fun <T : View> inflateView(context: Context, parent: ViewGroup, @LayoutRes resId: Int): T {
            val view = LayoutInflater.from(context).inflate(resId, parent, false)
            return try {
                @Suppress("UNCHECKED_CAST")
                view as T
            } catch (e: ClassCastException) {
                throw BadLayoutTypeException(view.javaClass)
            }
        }
    }
}
