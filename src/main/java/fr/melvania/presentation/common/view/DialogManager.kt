/*
 * Shows a controller's content inside a full-screen DialogView and fades it in and out. The
 * constructor makes outside taps and back presses dismiss the dialog and hands the content layout
 * to the controller. The content itself is inflated lazily the first time the view is needed. The
 * caller's show handler attaches the view, and dismiss removes it from that parent once the hide
 * animation ends. The visible and dismissing flags stop dismiss from acting before the show
 * animation finishes, and stop it from running twice.
 */
package fr.melvania.presentation.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.melvania.presentation.R
import fr.melvania.presentation.common.animation.CustomAnimationListener
import fr.melvania.presentation.common.animation.PolyRangeAnimator

class DialogManager(
    context: Context,
    private val dialogController: DialogController
) {
    private val inflater = LayoutInflater.from(context)
    @SuppressLint("InflateParams")
    private val dialogView = inflater.inflate(R.layout.content_dialog, null, false) as DialogView
    private val contentLayout = dialogView.findViewById(R.id.dialog_layout_content) as ViewGroup

    private var visible = false
    private var shown = false
    private var contentInflated = false

    private var dismissing = false
    private var removed = false

    init {
        dialogView.setOnClickListener { dismiss() }
        // An empty listener consumes taps on the content so they do not reach dialogView and
        // dismiss it.
        contentLayout.setOnClickListener { }
        dialogView.onBackPressedListener = Runnable { dismiss() }
        dialogController.setBackPressAction(Runnable { dismiss() })
        dialogController.onContentAttached(contentLayout)
    }

    private fun addContent(view: View?) {
        if (view == null) { return }

        contentLayout.addView(view)
    }

    private val view: View
        get() {
            // Content is created and added only once, and onViewInflated runs after it is
            // attached.
            if (!contentInflated) {
                addContent(dialogController.createView(inflater, contentLayout))
                contentInflated = true
                dialogController.onViewInflated()
            }
            return dialogView
        }

    /**
     * Only the first call does anything; shown is never reset, so a dismissed manager cannot be
     * shown again.
     */
    fun show(showHandler: ((View) -> Unit)) {
        if (!shown) {
            shown = true

            val view = view
            showHandler.invoke(view)
            view.alpha = 0f
            // The view starts transparent, and the animation starts after a post, once the handler
            // has attached the view.
            view.post {
                val animatorBuilder = PolyRangeAnimator.Builder()
                        .alpha(0f, 1.0f, dialogView.alpha, 1.0f, null, dialogView)
                        .duration(300)

                dialogController.configureShowAnimation(animatorBuilder).listener(object : CustomAnimationListener() {
                    override fun onEnd() {
                        super.onEnd()
                        visible = true
                    }
                }).build().start()
            }
        }
    }

    fun dismiss() {
        if (visible && !dismissing) {
            visible = false
            dismissing = true
            val animatorBuilder = PolyRangeAnimator.Builder()
                    .alpha(0f, 1.0f, dialogView.alpha, 0f, null, dialogView)
                    .duration(300)

            dialogController.configureHideAnimation(animatorBuilder).listener(object : CustomAnimationListener() {
                override fun onEnd() {
                    super.onEnd()
                    (dialogView.parent as ViewGroup).removeView(dialogView)
                    removed = true
                }
            }).build().start()
        }
    }
}
