/*
 * Declares the injection entry point for InstructionsViewHolder and a module whose two methods
 * create a new view state and a presenter wrapped around a given view state.
 */
package fr.melvania.presentation.home.meetup;

interface InstructionsComponent {

  void inject(InstructionsViewHolder viewHolder);

  class InstructionsModule {

    InstructionsViewState provideViewState() {
      return new InstructionsViewStateImpl();
    }

    InstructionsPresenter providePresenter(InstructionsViewState viewState) {
      return new InstructionsPresenter(viewState);
    }

  }

}
