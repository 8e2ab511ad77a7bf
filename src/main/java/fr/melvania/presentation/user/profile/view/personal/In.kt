/*
 * Lists the commands the personal profile screen sends in: field values and their enabled states,
 * a country picker request, going back and saving changes.
 */
package fr.melvania.presentation.user.profile.view.personal

interface In {

    fun setFirstName(firstName: String)
    fun setFirstNameEnabled(enabled: Boolean)
    fun setLastName(lastName: String)
    fun setLastNameEnabled(enabled: Boolean)
    fun setEmail(email: String)
    fun setMailEnabled(enabled: Boolean)
    fun setPersonaNif(nif: String)

    fun setPhone(phone: String)
    fun setPhoneEnabled(enabled: Boolean)
    fun requestCountryPicker()

    fun requestBack()
    fun saveChanges()
}
