/*
 * Holds the promo code screen's state as Rx subjects. Setters called by PromoCodePresenter push
 * values, and the getters expose them as Observables that the activity subscribes to. Behavior
 * subjects replay their latest value to new subscribers, so a view that binds again gets the
 * current state. validatedEvents is a publish subject that carries the one-time success event.
 */
package fr.melvania.presentation.promocode.signup;

import androidx.annotation.NonNull;

import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.vmvp.ViewModel;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class PromoCodeViewModel extends ViewModel
{
	/**
	 * Starts at false so the submit button is disabled before any text is entered; the other
	 * subjects start empty and emit nothing until set.
	 */
	private BehaviorSubject<Boolean> enabled = BehaviorSubject.create(false);
	private BehaviorSubject<MorphingButton.State> buttonState = BehaviorSubject.create();
	private BehaviorSubject<Boolean> inputEnabled = BehaviorSubject.create();
	private BehaviorSubject<String> text = BehaviorSubject.create();
	private BehaviorSubject<String> error = BehaviorSubject.create();
	private BehaviorSubject<PromoCodeValidated> validated = BehaviorSubject.create();
	/**
	 * Once completed it accepts no further events, and any later subscriber receives only the
	 * completion.
	 */
	private PublishSubject<PromoCodeValidated> validatedEvents = PublishSubject.create();

	void setInputEnabled(final boolean enabled)
	{
		this.inputEnabled.onNext(enabled);
	}

	void setValidated(final PromoCodeValidated validated)
	{
		this.validated.onNext(validated);
	}

	void setError(final String error)
	{
		this.error.onNext(error);
	}

	void complete()
	{
		// Completion is the activity's signal to finish.
		validatedEvents.onCompleted();
	}

	void emitValidated(final PromoCodeValidated promoCodeValidated)
	{
		validatedEvents.onNext(promoCodeValidated);
	}

	void setEnabled(final boolean enabled)
	{
		this.enabled.onNext(enabled);
	}

	void setButtonState(final MorphingButton.State state)
	{
		this.buttonState.onNext(state);
	}

	Observable<String> getText()
	{
		return text;
	}

	Observable<Boolean> getEnabled()
	{
		return enabled;
	}

	Observable<MorphingButton.State> getButtonState()
	{
		return buttonState;
	}

	Observable<Boolean> getInputEnabled()
	{
		return inputEnabled;
	}

	Observable<String> getError()
	{
		return error;
	}

	Observable<PromoCodeValidated> getValidated()
	{
		return validated;
	}

	Observable<PromoCodeValidated> getValidatedEvents()
	{
		return validatedEvents;
	}

	/**
	 * Carries the accepted code and the explanation returned with it to the success panel and to
	 * the activity result.
	 */
	static class PromoCodeValidated
	{
		@NonNull
		final String code;

		@NonNull
		final String explanation;

		PromoCodeValidated(@NonNull final String code, @NonNull final String explanation)
		{
			this.code = code;
			this.explanation = explanation;
		}
	}
}
