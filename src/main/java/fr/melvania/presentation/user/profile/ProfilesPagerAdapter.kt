/*
 * Supplies a pager of personal and professional profile pages, which shrinks to the personal page
 * alone while personalOnly is set. Each page's view holder comes from its own component builder,
 * which is given the parent container.
 */
package fr.melvania.presentation.user.profile

import android.content.Context
import android.view.ViewGroup

import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.adapter.SwiprViewHolderPagerAdapter

import fr.melvania.R
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileComponent
import fr.melvania.presentation.user.profile.view.personal.PersonalProfileViewHolder
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileComponent
import fr.melvania.presentation.user.profile.view.professional.ProfessionalProfileViewHolder

class ProfilesPagerAdapter(
    private val personalProfileViewBuilder: PersonalProfileComponent.Builder,
    private val professionalProfileViewBuilder: ProfessionalProfileComponent.Builder,
    private val context: Context
) : SwiprViewHolderPagerAdapter<SwiprViewHolder<*, *, *, *>>() {

    /**
     * The count follows personalOnly, which starts true, so a new adapter shows one page until
     * setPersonalOnly(false) is called.
     */
    override fun getCount() = if (personalOnly) 1 else 2

    private var personalOnly = true

    /**
     * Position 0 builds the personal holder; any other position builds the professional one.
     */
    override fun createHolder(parent: ViewGroup, position: Int) =
        if (position == PERSONAL_PROFILE_POSITION) {
            personalProfileViewBuilder.module(PersonalProfileComponent.Module(parent)).build().getViewHolder()
        } else {
            professionalProfileViewBuilder.setModule(ProfessionalProfileComponent.Module(parent)).build().viewHolder()
        }

    /**
     * When a page becomes visible, the action depends on the holder's type; holders of any other
     * type are ignored.
     */
    fun onPageSelected(position: Int) {
        when (val holder = getHolder(position)) {
            is PersonalProfileViewHolder -> holder.hideKeyboardAndFocusButton()
            is ProfessionalProfileViewHolder -> holder.getUtilsResult()
        }
    }

    override fun getPageTitle(position: Int): String =
        if (position == PERSONAL_PROFILE_POSITION) {
            context.getString(R.string.profile_fragment_personal_title)
        } else {
            context.getString(R.string.profile_fragment_professional_title)
        }

    fun setPersonalOnly(personalOnly: Boolean) {
        // Returning early when the value is unchanged avoids a needless notifyDataSetChanged and
        // pager rebuild.
        if (this.personalOnly == personalOnly) return
        this.personalOnly = personalOnly
        notifyDataSetChanged()
    }

    companion object {
        private const val PERSONAL_PROFILE_POSITION = 0
    }
}
