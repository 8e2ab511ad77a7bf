/*
 * Runs the screen where the user types a promo code and submits it. Text changes and submit taps
 * go to PromoCodePresenter, and the activity renders whatever the PromoCodeViewModel streams
 * publish. bindSubscriptions links each view-model stream to a view: the button's enabled flag and
 * morph state, the input's enabled flag, the error text and the success panel. When a code is
 * accepted, the validated event puts the code and explanation in the result intent, and the
 * stream's completion then finishes the activity, so the presenter must emit before it completes.
 */
package fr.melvania.presentation.promocode.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;

import fr.melvania.R;
import fr.melvania.presentation.common.utils.Utils;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.vmvp.BaseToolBarActivity;
import fr.melvania.presentation.utils.Objects;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class PromoCodeActivity
	extends BaseToolBarActivity<PromoCodePresenter, PromoCodeViewModel>
{
	/**
	 * Same value as Android's Activity.RESULT_OK (-1), so a caller comparing against that constant
	 * sees success.
	 */
	private static final int RESULT_OK = -1;
	/**
	 * Extra keys under which setPromoResult stores the accepted code and its explanation in the
	 * result intent.
	 */
	private static final String PARAM_PROMO_CODE_CODE = "PROMO_CODE_CODE";
	private static final String PARAM_PROMO_CODE_EXPLANATION = "PROMO_CODE_EXPLANATION";

	@BindView(R.id.promo_code_form_text_input)
	FormTextInputLayout textInputLayout;

	@BindView(R.id.promo_code_submit_button)
	MorphingButton submitButton;

	@BindView(R.id.promo_code_success_container)
	LinearLayout successContainer;

	@BindView(R.id.promo_code_success_explanation)
	TextView successDescription;

	@BindView(R.id.promo_code_success_code)
	TextView successCode;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_promo_code);
		ButterKnife.bind(this);
		enableHomeButton();
		setTitle(R.string.menu_promo_code);

		// The check skips the filter when the layout returns no edit text.
		final EditText editText = textInputLayout.getEditText();
		if (editText != null)
		{
			// AllCaps upper-cases input as it is typed, so typing "abc" yields "ABC" and the
			// presenter receives upper-case codes.
			editText.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
		}
	}

	@OnClick(R.id.promo_code_submit_button)
	void onSubmitButtonClicked()
	{
		presenter.submit();
		// Runs after handing off to the presenter, whether the call came from the button or from
		// the keyboard's Done action.
		Utils.hideKeyboard(this);
	}

	@OnEditorAction(R.id.promo_code_text_input)
	boolean editTextInputActions(final TextView textView, final int actionId, final KeyEvent event)
	{
		boolean isActionHandled = false;

		// Only Done is consumed; any other action returns false so the view keeps its default
		// handling. The enabled check stops an empty code from being sent from the keyboard, since
		// the button stays disabled while the text is empty.
		if (actionId == EditorInfo.IME_ACTION_DONE)
		{
			Utils.hideKeyboard(this);
			if (submitButton.isEnabled())
			{
				onSubmitButtonClicked();
			}
			isActionHandled = true;
		}

		return isActionHandled;
	}

	@OnTextChanged(R.id.promo_code_text_input)
	void promoCodeTextChanged(final CharSequence text)
	{
		// Every edit reaches the presenter, including clearing the field, and the presenter
		// derives the button's enabled state from it.
		presenter.onCodeTextChanged(text.toString());
	}

	@Override
	protected void bindSubscriptions(final CompositeSubscription compositeSubscription)
	{
		super.bindSubscriptions(compositeSubscription);

		compositeSubscription.add(viewModel.getEnabled().subscribe(submitButton::setEnabled));
		compositeSubscription.add(viewModel.getButtonState().subscribe(submitButton::applyState));
		compositeSubscription.add(viewModel.getInputEnabled().subscribe(this::setInputEnabled));
		compositeSubscription.add(viewModel.getText().subscribe(textInputLayout::setText));
		compositeSubscription.add(viewModel.getError().subscribe(textInputLayout::setErrorNow));
		// A null validation clears the explanation text instead of leaving the previous one
		// showing.
		compositeSubscription.add(viewModel.getValidated().map(e -> e == null ? null : e.explanation).subscribe(successDescription::setText));
		compositeSubscription.add(viewModel.getValidated()
				.map(e -> e == null ? null : e.code)
				.map(code -> {
					// The map binds the key promo_code to the accepted code when the localized
					// success string is resolved.
					final Map<String,String> m = new HashMap<>();
					m.put("promo_code", code);

					return Contexts.resolveString(this, new Localized.String(R.string.preloaded_promo_code_success_code, m, null));
				})
				.subscribe(successCode::setText));
		// A non-null validation shows the success panel; null collapses it with GONE, so it takes
		// no layout space.
		compositeSubscription.add(viewModel
				.getValidated()
				.map(Objects::nonNull)
				.map(b -> b ? View.VISIBLE : View.GONE)
				.subscribe(successContainer::setVisibility)
		);
		// Each event sets the activity result, and completion of the stream then finishes the
		// activity, so the result is already set when the screen closes.
		compositeSubscription.add(viewModel.getValidatedEvents().doOnCompleted(this::finish).subscribe(this::setPromoResult));
	}

	private void setInputEnabled(final boolean enabled)
	{
		textInputLayout.setEnabled(enabled);
	}

	private void setPromoResult(final PromoCodeViewModel.PromoCodeValidated promoCodeValidated)
	{
		final Intent data = new Intent();
		data.putExtra(PARAM_PROMO_CODE_CODE, promoCodeValidated.code);
		data.putExtra(PARAM_PROMO_CODE_EXPLANATION, promoCodeValidated.explanation);
		setResult(RESULT_OK, data);
	}
}
