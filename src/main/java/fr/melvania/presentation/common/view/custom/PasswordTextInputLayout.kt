/*
 * A password field wrapper: a LinearLayout that inflates login_password_layout and reroutes any
 * EditText child declared inside it into its TextInputLayout. Every text change of that EditText
 * goes to a PasswordStrengthInteractorImpl. The interactor's status stream drives a colored
 * strength label and the visibility of a complexity hint. These subscriptions exist only while the
 * view is attached to a window and are disposed on detach. Validity is exposed to callers through
 * observeValid.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.torvelix.pratik.view.bindView
import fr.melvania.R
import fr.melvania.domain.common.matcher.PasswordStrengthInteractor
import fr.melvania.domain.common.matcher.PasswordStrengthInteractor.Status
import fr.melvania.domain.common.matcher.PasswordStrengthInteractorImpl
import fr.melvania.presentation.common.view.setOnTextChangedListener
import fr.melvania.presentation.common.view.setTextWithoutHintAnimation
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class PasswordTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val textInputLayout: TextInputLayout by bindView(this, R.id.textInputLayout)
    private val complexityDescription: TextView by bindView(this, R.id.complexityDescription)
    private val complexityHint: View by bindView(this, R.id.complexityHint)

    private var strengthDisposable: Disposable? = null
    private var visibilityDisposable: Disposable? = null

    /**
     * Both subjects start with a default value, "" and false, and replay the latest value to any
     * new subscriber.
     */
    private val textSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private val focusSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // Visibility of the complexity hint when the password is not weak.
    private var defaultHintVisibility = View.GONE
    private val strengthInteractor : PasswordStrengthInteractor = PasswordStrengthInteractorImpl()

    init {
        LayoutInflater.from(context).inflate(R.layout.login_password_layout, this, true)
    }

    /**
     * Only the description part is colored: if the password_security string has 9 characters, the
     * prefix with its space is 10, so a 4-character description is spanned over indices 10 to 14.
     */
    private fun buildComplexityText(@StringRes stringRes: Int, @ColorRes colorRes: Int): SpannableStringBuilder {
        val passwordSecurity = getContext().getString(R.string.password_security) + " "
        val complexityDescription = getContext().getString(stringRes)
        val stringBuilder = SpannableStringBuilder(passwordSecurity + complexityDescription)
        stringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(getContext(), colorRes)),
                passwordSecurity.length,
                passwordSecurity.length + complexityDescription.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return stringBuilder
    }

    private fun buildGoodText() = buildComplexityText(R.string.good, R.color.dark_yellow)

    private fun buildStrongText() = buildComplexityText(R.string.strong, R.color.green)

    private fun buildWeakText() = buildComplexityText(R.string.weak, R.color.red)

    /**
     * The when covers Weak, Good and Strong, each mapped to its own string and color.
     */
    private fun updateComplexityDescription(status: PasswordStrengthInteractor.Status) {
        val stringBuilder = when (status) {
            Status.Weak -> buildWeakText()
            Status.Good -> buildGoodText()
            Status.Strong -> buildStrongText()
        }
        complexityDescription.setText(stringBuilder)
    }

    /**
     * Children inflated from XML also pass through here, so an EditText declared inside this
     * layout ends up in textInputLayout. Its current text is checked and published right away, so
     * prefilled text gets a status before any edit.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is EditText) {
            textInputLayout.addView(child, index, params)
            child.setOnTextChangedListener { strengthInteractor.checkStrength(it) }
            strengthInteractor.checkStrength(child.text.toString())
            child.setOnTextChangedListener { textSubject.onNext(it) }
            textSubject.onNext(child.text.toString())
            child.setOnFocusChangeListener { _, hasFocus -> focusSubject.onNext(hasFocus) }
        } else {
            // Any non-EditText child is added to this LinearLayout as usual.
            super.addView(child, index, params)
        }
    }

    /**
     * Delegates straight to the interactor, so validity follows its rules rather than the
     * displayed status.
     */
    fun observeValid(): Observable<Boolean> = strengthInteractor.validity()

    /**
     * The two subscriptions to status() are kept apart: one rewrites the label, the other shows
     * the hint for Weak only and otherwise applies defaultHintVisibility, GONE by default.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        strengthDisposable = strengthInteractor.status().subscribe { updateComplexityDescription(it) }
        visibilityDisposable = strengthInteractor.status().subscribe { status ->
            when (status) {
                Status.Weak -> complexityHint.visibility = View.VISIBLE
                else -> complexityHint.visibility = defaultHintVisibility
            }
        }
    }

    /**
     * Disposing on detach keeps the interactor from updating views that are off screen; attaching
     * again subscribes anew.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        strengthDisposable?.dispose()
        visibilityDisposable?.dispose()
    }

    /**
     * The text is set through textInputLayout without the floating hint animation.
     */
    fun setText(text: String) {
        textInputLayout.setTextWithoutHintAnimation(text)
    }
}
