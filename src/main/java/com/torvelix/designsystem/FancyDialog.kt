/*
 * A Dialog built on a fixed layout that callers fill with a title, a description, a header picture
 * or color, and buttons. Most setters also make their view visible. Click, dismiss and cancel
 * callbacks are kept in handler fields. Views and framework listeners call the current handler
 * through the getters when the event fires, so a handler replaced later still takes effect. The
 * primary action and the header picture can take custom layouts through ViewStubs, each of which
 * inflates only once.
 */
package com.torvelix.designsystem

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvelix.pratik.view.bindView

open class FancyDialog (context: Context, @StyleRes style: Int): Dialog(context, style) {

    protected val container by bindView<ConstraintLayout>(R.id.fancy_dialog_container)

    protected val primaryActionStub by bindView<ViewStub>(R.id.fancy_dialog_primary_action_stub)
    protected val primaryButton by bindView<Button>(R.id.fancy_dialog_primary_button)
    protected val secondaryButton by bindView<Button>(R.id.fancy_dialog_secondary_button)
    private val stub by bindView<ViewStub>(R.id.fancy_dialog_stub)
    protected val pictureStub by bindView<ViewStub>(R.id.fancy_dialog_header_picture_stub)
    protected val picture by bindView<ImageView>(R.id.fancy_dialog_header_picture)
    protected val backgroundHeader by bindView<View>(R.id.fancy_dialog_header_background)
    protected val title by bindView<TextView>(R.id.fancy_dialog_title)
    protected val description by bindView<TextView>(R.id.fancy_dialog_description)

    /**
     * Every handler starts as a no-op, so an event that fires before its setter is called does
     * nothing.
     */
    private var primaryActionHandler: () -> Unit = {}
    private var secondaryActionHandler: () -> Unit = {}
    private var dismissActionHandler: () -> Unit = {}
    private var cancelActionHandler: () -> Unit = {}

    /**
     * This is assigned only when primaryActionStub inflates, so reading it before
     * setPrimaryActionLayout throws UninitializedPropertyAccessException.
     */
    protected lateinit var primaryActionView: View

    private var cancelable: Boolean = true

    init {
        setContentView(R.layout.layout_fancy_dialog)
        // The custom primary view gets the same behavior as primaryButton and runs whichever
        // primary handler is current at click time.
        primaryActionStub.setOnInflateListener { _, inflated ->
            primaryActionView = inflated
            primaryActionView.setOnClickListener { getPrimaryAction()() }
        }
    }

    protected fun getCancelAction(): () -> Unit = cancelActionHandler

    protected fun getDismissAction(): () -> Unit = dismissActionHandler

    protected fun getPrimaryAction(): () -> Unit = primaryActionHandler

    protected fun getSecondaryAction(): () -> Unit = secondaryActionHandler

    fun setPrimaryAction(action: () -> Unit) {
        this.primaryActionHandler = action
        this.primaryButton.setOnClickListener {
            getPrimaryAction()()
        }
    }

    fun setSecondaryAction(action: () -> Unit) {
        this.secondaryActionHandler = action
        this.secondaryButton.setOnClickListener { getSecondaryAction()() }
    }

    /**
     * INVISIBLE hides the default picture but keeps its space, and the given layout is inflated
     * into the stub. Call this at most once per dialog.
     */
    fun setPictureLayout(@LayoutRes layout: Int) {
        picture.visibility = View.INVISIBLE
        pictureStub.setLayoutResource(layout)
        pictureStub.inflate()
    }

    fun setDescription(@StringRes resId: Int) {
        description.visibility = View.VISIBLE
        description.setText(resId)
    }

    fun setDescription(text: String?) {
        description.visibility = View.VISIBLE
        description.text = text
    }

    fun setPictureResource(@DrawableRes resId: Int) {
        picture.setImageResource(resId)
        picture.visibility = View.VISIBLE
    }

    override fun setTitle(@StringRes resId: Int) {
        title.visibility = View.VISIBLE
        title.setText(resId)
    }

    fun setPrimaryButtonText(@StringRes resId: Int) {
        primaryButton.visibility = View.VISIBLE
        primaryButton.setText(resId)
    }

    /**
     * The inflated view gets its click listener from the inflate listener set in init.
     */
    fun setPrimaryActionLayout(@LayoutRes layout: Int) {
        primaryButton.visibility = View.INVISIBLE
        primaryActionStub.setLayoutResource(layout)
        primaryActionStub.inflate()
    }

    fun setSecondaryButtonText(@StringRes resId: Int) {
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.setText(resId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls go to the super methods so that they skip the overrides below, which only
        // store handlers. The framework listeners then forward each event to the current handler.
        super.setOnDismissListener { getDismissAction()() }
        super.setOnCancelListener { getCancelAction()() }
        // cancelable stays true, so a back press or a touch outside cancels the dialog and then
        // runs the cancel handler.
        setCanceledOnTouchOutside(cancelable)
        setCancelable(cancelable)

        // The transparent background lets the layout draw its own shape. The window fills the
        // width and wraps its content's height.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The listener is stored, not registered, and runs through the framework listener set in
     * onCreate. A null listener acts as a no-op.
     */
    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelActionHandler = {
            listener?.onCancel(this)
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissActionHandler = {
            listener?.onDismiss(this)
        }
    }

    override fun setTitle(title: CharSequence?) {
        this.title.visibility = View.VISIBLE
        this.title.text = title
    }

    /**
     * If the window token is rejected with BadTokenException, show returns quietly and the dialog
     * is not displayed.
     */
    override fun show() {
        try {
            super.show()
        } catch (t: WindowManager.BadTokenException) {
        }
    }

    fun setHeaderColor(color: Int) {
        val background = backgroundHeader.background
        // SRC_ATOP keeps the drawable's shape and alpha but replaces its colors with the given
        // color.
        background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        backgroundHeader.visibility = View.VISIBLE
    }
}
