/*
 * Base screen that ties a presenter to its views. After the parent's relaunch check in onCreate,
 * it builds views, sets listeners and binds outputs into the presenter's disposables, then passes
 * the launching intent on. onDestroy disposes the presenter.
 */
package com.torvelix.swipr

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

abstract class SwiprActivity<P : SwiprActivityPresenter, IN : Any, OUT : Any> : SwiprRelaunchingActivity() {

    lateinit var inputs: IN
    lateinit var outputs: OUT
    lateinit var presenter: P

    protected abstract fun setUpViews()
    protected open fun setUpListeners() = buildContentView()
    protected open fun bindDisposables(disposables: CompositeDisposable) = bindOutputs(disposables)

    // The same two steps under the names some screens override instead.
    protected open fun buildContentView() {}
    protected open fun bindOutputs(disposables: CompositeDisposable) {}

    private fun initialize(savedInstanceState: Bundle?) {
        setUpViews()
        setUpListeners()

        // presenter must be assigned by now, at the latest in setUpViews, or the lateinit read
        // throws.
        bindDisposables(presenter.disposables)

        // With saved state, as after recreation, handleIntent is skipped, so it runs only on a
        // fresh creation.
        if (savedInstanceState == null) {
            intent?.also {
                presenter.handleIntent(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }
}
