/*
 * Builds the perks screen in code inside a ConstraintLayout each time the presenter emits a
 * section list. bindSections clears the container, inflates one layout per section with its perk
 * items, chains the sections vertically, then inserts separators between neighbours. Perk items
 * inside a section are chained under its title. Inflated views get generated ids before
 * constraints are applied, because constraints refer to views by id. Toolbar navigation clicks go
 * to the coordinator callback, and attaching to the window is reported through the inputs.
 */
package torvelix.features.loyalty.perks.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.torvelix.pratik.dimensions.Dimensions
import com.torvelix.pratik.view.generateAndSetId
import com.torvelix.pratik.view.setVisible
import com.torvelix.pratik.viewgroup.applyConstraints
import com.torvelix.pratik.viewgroup.connectBottomToBottom
import com.torvelix.pratik.viewgroup.connectBottomToTop
import com.torvelix.pratik.viewgroup.connectStartToEnd
import com.torvelix.pratik.viewgroup.connectStartToStart
import com.torvelix.pratik.viewgroup.connectTopToBottom
import com.torvelix.pratik.viewgroup.connectTopToTop
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.requireView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import torvelix.features.loyalty.LoyaltyCoordinator
import torvelix.features.loyalty.R
import torvelix.features.loyalty.perks.presentation.LoyaltyPerksOutputs.Section

class LoyaltyPerksViewHolder(
        container: ViewGroup,
        private val navigationClicked: LoyaltyCoordinator.NavigationClicked,
        private val mainScheduler: Scheduler
) : SwiprViewHolder<ConstraintLayout, LoyaltyPerksPresenter, LoyaltyPerkInputs, LoyaltyPerksOutputs>(
        container, R.layout.layout_loyalty_perks
) {

    private val toolbar: Toolbar by requireView(R.id.toolbar)
    private val container: ConstraintLayout by requireView(R.id.loyalty_perks_container)

    /**
     * getDimension yields pixels as a float; toInt truncates it for use as constraint margins.
     */
    private val doubleSize = context.resources.getDimension(R.dimen.theme_default_size_double).toInt()
    private val tripleSize = context.resources.getDimension(R.dimen.theme_default_size_triple).toInt()

    // The item is attached to the parent, which is returned; fresh ids keep the next lookup on the new item
    private fun inflatePerk(
            inflater: LayoutInflater,
            parent: ConstraintLayout,
            perk: Section.Perk) = inflater.inflate(R.layout.layout_loyalty_perks_section_item, parent, true).run {
        // The icon is shown only for perks not yet checked, while title and description are
        // enabled only for checked ones.
        val icon = findViewById<ImageView>(R.id.loyalty_perks_section_item_icon).apply {
            generateAndSetId()
            setVisible(!perk.checked)
        }

        val title = findViewById<TextView>(R.id.loyalty_perks_section_item_title).apply {
            generateAndSetId()
            text = perk.title
            isEnabled = perk.checked
        }

        val description = findViewById<TextView>(R.id.loyalty_perks_section_item_description).apply {
            generateAndSetId()
            text = perk.description
            isEnabled = perk.checked
        }

        // Returned to addPerks so createPerkConstraints can chain this item below the one before
        // it.
        PerkView(title, description, icon)
    }

    private fun addPerks(
            inflater: LayoutInflater,
            parent: ConstraintLayout,
            view: View,
            perks: List<Section.Perk>
    ) {
        createPerkConstraints(
                parent, view, perks.map { inflatePerk(inflater, parent, it) }
        )
    }

    private fun inflateSection(
            inflater: LayoutInflater,
            parent: ConstraintLayout,
            section: Section
    ) = inflater.inflate(R.layout.layout_loyalty_perks_section, parent, false).let {
        // Inflated without attaching, so the returned view is the section itself rather than the
        // container; it is then added and given an id so the container's constraints can reference
        // it.
        val sectionLayout = it as ConstraintLayout
        parent.addView(sectionLayout)
        sectionLayout.generateAndSetId()

        val sectionView = sectionLayout.findViewById<ImageView>(R.id.loyalty_perks_section_icon)
        sectionView.setImageResource(section.drawable)
        sectionView.isEnabled = section.checked

        val titleView = sectionLayout.findViewById<TextView>(R.id.loyalty_perks_section_title).also {
            it.text = section.title
            it.isEnabled = section.checked
        }

        sectionLayout.isEnabled = section.checked

        // Perk items are inflated into the section layout and chained below its title view.
        addPerks(inflater, sectionLayout, titleView, section.perks)

        sectionLayout
    }

    private fun createPerkConstraints(
            parent: ConstraintLayout,
            topView: View,
            views: List<PerkView>
    ) {
        // Example with two perks: title 1 sits doubleSize below the section title, title 2 sits
        // doubleSize below description 1, and each description sits directly under its own title.
        parent.applyConstraints {
            views.forEachIndexed { index, view ->
                val previousView = views.getOrNull(index - 1)
                if (previousView == null) {
                    connectTopToBottom(
                            view.titleView,
                            topView,
                            margin = doubleSize)
                } else {
                    connectTopToBottom(
                            view.titleView,
                            previousView.descriptionView,
                            margin = doubleSize)
                }

                connectTopToBottom(
                        view.descriptionView,
                        view.titleView)

                // The icon's top is aligned with its perk title, and the icon is tied horizontally
                // to the title with no margin.
                connectTopToTop(view.icon, view.titleView)
                connectStartToEnd(view.icon, view.titleView, 0)
            }
        }
    }

    private fun createSectionConstraints(
            parent: ConstraintLayout,
            views: List<View>
    ) {
        parent.applyConstraints {
            // The first section is attached only by its top; each later section sits tripleSize
            // below the previous one.
            views.forEachIndexed { index, view ->
                val previousView = views.getOrNull(index - 1)
                if (previousView == null) {
                    connectTopToTop(view)
                } else {
                    connectTopToBottom(
                            view,
                            previousView,
                            tripleSize
                    )
                }
            }
        }
    }

    private fun bindSections(sections: List<Section>) {
        val inflater = LayoutInflater.from(context)
        // Sections and separators from an earlier emission are cleared before the new ones are added.
        container.removeAllViews()
        // Sections must be added and have ids before either constraint pass runs.
        val views = sections.map { inflateSection(inflater, container, it) }
        // Separators come last because they are constrained against sections that must already be
        // in the container.
        createSectionConstraints(container, views)
        addSeparators(container, views)
    }

    private fun addSeparators(parent: ConstraintLayout, views: List<ConstraintLayout>) {
        // 24 dp converted to pixels for the current display density.
        val separatorWidth = Dimensions.dpToPixel(context, 24)
        parent.applyConstraints {
            // One separator per gap: three sections give separators at indices 1 and 2, so two in
            // total; zero or one section gives none.
            for (index in 1 until views.size) {
                val first = views[index - 1]
                val second = views[index]

                val view = View(context)
                // Inserted at child index 0 so it is drawn before, and therefore beneath, the
                // sections.
                parent.addView(view, 0)

                view.generateAndSetId()
                view.setBackgroundResource(R.drawable.loyalty_perks_section_separator)

                // The separator is tied to the earlier section's top, bottom and start, and to the
                // next section's top.
                constrainWidth(view.id, separatorWidth)
                connectBottomToBottom(view, first)
                connectTopToTop(view, first)
                connectStartToStart(view, first)
                connectBottomToTop(view, second)
            }
        }
    }

    override fun bindDisposables(disposables: CompositeDisposable) {
        // Each emission rebuilds the whole view tree, so it is observed on the injected
        // mainScheduler before any view is touched.
        outputs.sections()
                .observeOn(mainScheduler)
                .subscribe { bindSections(it) }.addTo(disposables)

        // Every toolbar navigation click invokes the coordinator callback.
        toolbar.navigationClicks()
                .subscribe { navigationClicked.invoke() }.addTo(disposables)
    }

    override fun onAttached() {
        toolbar.setTitle(R.string.new_loyalty_program_perks_title)
    }

    override fun onViewAttachedToWindow(v: View) {
        super.onViewAttachedToWindow(v)
        // Emits on every attach to the window, so each reattachment signals again.
        inputs.viewAttached().onNext(Unit)
    }

    /**
     * Holds the three views of one inflated perk item that the chaining constraints need.
     */
    private data class PerkView(val titleView: View, val descriptionView: View, val icon: View)
}
