/*
 * Turns the entered promo code into button and input states and runs verification of the code.
 * Text arrives through onCodeTextChanged into codeSubject, and the constructor derives the enabled
 * flag from it. submit reads the latest text and starts a VerifyPromoCodeInteractor, whose success
 * and failure callbacks update the view model. A valid code is emitted and the event stream
 * completed; a rejected code or an error restores the input.
 */
package fr.melvania.presentation.promocode.signup;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.data.promocode.PromoCodeRepositoryImpl;
import fr.melvania.data.promocode.datastore.PromoCodeApi;
import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.promocode.interactor.VerifyPromoCodeInteractor;
import fr.melvania.domain.promocode.model.PromoCodeValidation;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.vmvp.Presenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class PromoCodePresenter
	extends Presenter<PromoCodeViewModel, Parcelable>
{
	/**
	 * Holds the latest text so submit can read it with getValue; it is null until the first
	 * change.
	 */
	private BehaviorSubject<String> codeSubject = BehaviorSubject.create();
	private VerifyPromoCodeInteractor verifyInteractor;

	public PromoCodePresenter(@NonNull final PromoCodeViewModel viewModel)
	{
		super(viewModel);

		// distinctUntilChanged emits only on transitions: typing "A", then "AB", then clearing
		// gives true, then false.
		final Observable<Boolean> enabled = codeSubject
			.map(s -> s.length() > 0)
			.distinctUntilChanged();
		addSubscription(enabled.subscribe(viewModel::setEnabled));
		// When the text goes from empty to non-empty, the previous validation is cleared with
		// null, which hides the success panel.
		addSubscription(enabled
			.filter(Boolean::valueOf)
			.subscribe(s -> viewModel.setValidated(null))
		);
	}

	void onCodeTextChanged(final String code)
	{
		codeSubject.onNext(code);
	}

	public void submit()
	{
		submitCode(codeSubject.getValue());
	}

	@Override
	protected void onDestroy()
	{
		// Only the most recent interactor is referenced here, because verifyCode replaces the
		// field on each submit.
		Interactor.cancelInteractor(verifyInteractor);
	}

	private void submitCode(final String code)
	{
		verifyCode(code);
	}

	private void verifyCode(final String code)
	{
		// Input and button are locked while the request runs. Both failure paths re-enable the
		// input; success does not, because the screen closes.
		viewModel.setButtonState(MorphingButton.State.PROGRESS);
		viewModel.setInputEnabled(false);

		// Each submit builds a new interactor with its own repository and hands it the io and
		// main-thread schedulers.
		verifyInteractor = new VerifyPromoCodeInteractor(
			new PromoCodeRepositoryImpl(RetrofitConnector.getInstance().createService(PromoCodeApi.class)),
			Schedulers.io(),
			AndroidSchedulers.mainThread()
		);
		verifyInteractor.setPromoCode(code);
		verifyInteractor.execute(this::handleValidation, this::handleError);
	}

	private void handleValidation(final PromoCodeValidation promoCodeValidation)
	{
		// emitValidated must come before complete, because the activity sets its result on the
		// event and finishes on completion.
		if (promoCodeValidation.isValid())
		{
			final PromoCodeViewModel.PromoCodeValidated promoCodeValidated =
				new PromoCodeViewModel.PromoCodeValidated(promoCodeValidation.getName(), promoCodeValidation.getExplanation());
			viewModel.emitValidated(promoCodeValidated);
			viewModel.complete();
		}
		else
		{
			viewModel.setButtonState(MorphingButton.State.ERROR);
			viewModel.setInputEnabled(true);
			// The explanation returned for a rejected code is shown as the field error.
			viewModel.setError(promoCodeValidation.getExplanation());
		}
	}

	private void handleError(final Throwable throwable)
	{
		// An error leaves the error text unchanged; only the button and the input state change.
		viewModel.setButtonState(MorphingButton.State.ERROR);
		viewModel.setInputEnabled(true);
	}
}
