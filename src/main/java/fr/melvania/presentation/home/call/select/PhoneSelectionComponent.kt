package fr.melvania.presentation.home.call.select

import android.view.ViewGroup

interface PhoneSelectionComponent {

    /**
     * Builds the component; the module must be set before build().
     */
    interface Builder {

        fun build(): PhoneSelectionComponent

        /**
         * Supplies the root view and phone number the component depends on.
         */
        fun module(module: Module): PhoneSelectionComponent.Builder
    }

    /**
     * Module definition for the component of PhoneSelection
     * @param rootView The View used by the PhoneSelectionComponent
     * @param phoneNumber Phone number to display
     */
    class Module(private val rootView: ViewGroup, private val phoneNumber: String) {

        /**
         * Return the current phone number used as [String]
         * @return String
         */
        fun getPhoneNumber() = phoneNumber

        /**
         * Returns the In to handle
         * @return In
         */
        fun provideInput(presenter: PhoneSelectionPresenter): In {
            // Each call wraps the same presenter, so every Input shares its subjects.
            return presenter.Input()
        }

        /**
         * Returns the Out to handle
         * @return Out
         */
        fun provideOutput(presenter: PhoneSelectionPresenter): Out {
            // Each call wraps the same presenter, so every Output reads the same subjects.
            return presenter.Output()
        }

        /**
         * Return the View used to bind the UI
         * @return ViewGroup
         */
        fun getRootView(): ViewGroup {
            return rootView
        }
    }

    /**
     * Return the PhoneSelectionViewHolder
     * @return PhoneSelectionViewHolder
     */
    fun viewHolder(): PhoneSelectionViewHolder
}
