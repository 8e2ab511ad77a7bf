/*
 * Shows a list of form rows in a RecyclerView, picking each row's layout from the runtime type of
 * its FieldValue. Taps and user-made switch toggles are reported through the clicks and checks
 * streams. Each holder reports its adapter position to a callback set in onCreateViewHolder.
 * getPathAt turns that position into a Path of tag and occurrence index. The adapter listeners
 * that feed the streams exist only once each stream has been subscribed, so events raised earlier
 * are dropped.
 */
package fr.melvania.presentation.common.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawable
import com.torvelix.pratik.view.visible
import com.torvelix.translations.Localized
import com.torvelix.translations.resolveString
import fr.melvania.R
import io.reactivex.Observable

class FormAdapter : RecyclerView.Adapter<FormAdapter.FormItem>() {
	/**
	 * Binding, view types and getPathAt all read this list. Assigning a new list does not refresh
	 * the view by itself.
	 */
	var items: List<FieldValue> = ArrayList()

	/**
	 * Each subscription to clicks replaces this listener, so only the latest subscriber receives
	 * taps.
	 */
	private var clickListener: ((Path) -> Unit)? = null
	private var checkedListener: ((value: Boolean, path: Path) -> Unit)? = null

	/**
	 * Codes: 0 tick, 1 text or any unmatched type, 2 radio, 3 switch, 4 title. onCreateViewHolder
	 * and the title check in onBindViewHolder depend on these same numbers.
	 */
	override fun getItemViewType(position: Int) = when (items[position]) {
		is TickFieldValue -> 0
		is RadioFieldValue -> 2
		is SwitchFieldValue -> 3
		is TitleFieldValue -> 4
		else -> 1
	}

	/**
	 * Callbacks skip RecyclerView.NO_POSITION, which a holder reports when it is no longer bound
	 * to a row, because getPathAt would index the list with -1. Every holder kind gets the click
	 * callback, titles included.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormItem = when (viewType) {
		0 -> TickFormItem(parent)
		2 -> RadioFormItem(parent)
		3 -> SwitchFormItem(parent).withCheckedChangeListener { isChecked, i ->
			if (i != RecyclerView.NO_POSITION) checkedListener?.invoke(isChecked, getPathAt(i))
		}
		4 -> TitleFormItem(parent)
		else -> TextFormItem(parent)
	}.withClickListener { i -> if (i != RecyclerView.NO_POSITION) clickListener?.invoke(getPathAt(i)) }

	override fun getItemCount() = items.size

	override fun onBindViewHolder(holder: FormItem, position: Int) {
		holder.bind(items[position])
		// The separator shows only between two adjacent non-title rows. For example, types [4, 1,
		// 1] hide it at 0 and 1, because row 1 follows a title, and show it at 2.
		holder.setSeparatorVisible(position != 0
			&& (getItemViewType(position) != 4 && getItemViewType(position - 1) != 4))
	}

	/**
	 * The create block runs on each subscription and installs clickListener. Once the subscription
	 * is disposed, the isDisposed check stops further emissions.
	 */
	val clicks: Observable<Path> = Observable.create<Path> { emitter ->
		clickListener = {
			if (!emitter.isDisposed) emitter.onNext(it)
		}
	}

	/**
	 * Each emission pairs the new checked state with the Path of the toggled switch row.
	 */
	val checks: Observable<Pair<Boolean, Path>> = Observable.create<Pair<Boolean, Path>> { emitter ->
		checkedListener = { isChecked, path ->
			if (!emitter.isDisposed) emitter.onNext(isChecked.to(path))
		}
	}

	// The path's position counts the preceding items that share the same tag.
	private fun getPathAt(i: Int): Path {
		// Example: tags [a, b, a, a] with i = 3 give Path(a, 2), since rows 0 and 2 also carry a.
		// Rows with a null tag are counted only against other null-tag rows.
		val tag = items[i].tag
		return Path(tag, items.subList(0, i).filter { it.tag == tag }.size)
	}

	/**
	 * Every row layout must contain the separator, field and description views bound here.
	 */
	abstract class FormItem(view: View)
		: RecyclerView.ViewHolder(view) {
		var clickListener: ((Int) -> Unit)? = null
			private set

		private val separator: View by bindView(R.id.separator)
		private val field: TextView by bindView(R.id.field)
		private val description: TextView by bindView(R.id.description)

		init {
			itemView.setOnClickListener {
				// adapterPosition can be NO_POSITION. The adapter-side callback filters that case.
				clickListener?.invoke(adapterPosition)
			}
		}

		open fun bind(fieldValue: FieldValue) {
			field.text = itemView.context.resolveString(fieldValue.field)
			val descriptionText = fieldValue.description?.let { itemView.context.resolveString(it) }
			// The description is hidden when it is absent or resolves to an empty string.
			description.visible(!descriptionText.isNullOrEmpty())
			descriptionText?.let { description.text = it }
			val visible = fieldValue.visible
			itemView.visible(visible)
			// A hidden row also gets zero height, so it takes no space in the list.
			itemView.layoutParams = RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT,
				if (visible) {
					RecyclerView.LayoutParams.WRAP_CONTENT
				} else {
					0
				}
			)
			// Disabled rows stop being clickable. TitleFieldValue always passes enabled = false.
			itemView.isClickable = fieldValue.enabled
		}

		fun withClickListener(listener: ((Int) -> Unit)?): FormItem {
			clickListener = listener
			return this
		}

		fun setSeparatorVisible(isVisible: Boolean): View {
			val view = separator
			view.visible(isVisible)
			return view
		}
	}

	/**
	 * Subclasses override these properties. TitleFieldValue fixes enabled to false and cannot
	 * change it.
	 */
	abstract class FieldValue(
		open val field: Localized,
		open val description: Localized?,
		open val tag: String?,
		open val visible: Boolean,
		open val enabled: Boolean
	)

	/**
	 * Identifies a row by its tag and how many earlier rows share that tag, not by its absolute
	 * list position.
	 */
	data class Path(
		val tag: String?,
		val position: Int
	)

	data class TitleFieldValue(
		override val field: Localized,
		override val description: Localized? = null,
		override val tag: String? = null,
		override val visible: Boolean = true
	) : FieldValue(field, description, tag, visible, false)

	data class TextFieldValue(
		override val field: Localized,
		val value: Localized,
		override val description: Localized? = null,
		override val tag: String? = null,
		override val visible: Boolean = true,
		override val enabled: Boolean = true
	) : FieldValue(field, description, tag, visible, enabled)

	data class TickFieldValue(
		override val field: Localized,
		val value: Boolean,
		override val description: Localized? = null,
		override val tag: String? = null,
		override val visible: Boolean = true,
		override val enabled: Boolean = true
	) : FieldValue(field, description, tag, visible, enabled)

	data class RadioFieldValue(
		override val field: Localized,
		val value: Boolean,
		override val description: Localized? = null,
		override val tag: String? = null,
		override val visible: Boolean = true,
		override val enabled: Boolean = true
	) : FieldValue(field, description, tag, visible, enabled)

	data class SwitchFieldValue(
		override val field: Localized,
		val value: Boolean,
		override val description: Localized? = null,
		override val tag: String? = null,
		override val visible: Boolean = true,
		override val enabled: Boolean = true
	) : FieldValue(field, description, tag, visible, enabled)

	class TitleFormItem(parent: ViewGroup)
		: FormItem(LayoutInflater.from(parent.context).inflate(R.layout.item_form_title, parent, false))

	class TextFormItem(parent: ViewGroup)
		: FormItem(LayoutInflater.from(parent.context).inflate(R.layout.item_form_text, parent, false)) {

		private val value: TextView by bindView(R.id.value)

		override fun bind(fieldValue: FieldValue) {
			super.bind(fieldValue)
			(fieldValue as? TextFieldValue)?.also {
				value.text = itemView.context.resolveString(it.value)
			}
		}
	}

	class SwitchFormItem(parent: ViewGroup)
		: FormItem(LayoutInflater.from(parent.context).inflate(R.layout.item_form_switch, parent, false)) {

		private var changedListener: ((value: Boolean, position: Int) -> Unit)? = null
		private val switch: SwitchCompat by bindView(R.id.switch_switch)

		init {
			switch.setOnCheckedChangeListener { _, isChecked ->
				// Only user-driven changes are reported, not those made while binding.
				if (switch.isPressed) {
					// Reports the position, which the adapter turns into a Path for the checks
					// stream.
					changedListener?.invoke(isChecked, adapterPosition)
				}
			}
		}

		override fun bind(fieldValue: FieldValue) {
			super.bind(fieldValue)
			// A value of any other type shows the switch as off.
			val value = (fieldValue as? SwitchFieldValue)?.value ?: false
			switch.isChecked = value
			switch.isEnabled = fieldValue.enabled
		}

		fun withCheckedChangeListener(listener: ((value: Boolean, position: Int) -> Unit)?): SwitchFormItem {
			changedListener = listener
			return this
		}
	}

	class RadioFormItem(parent: ViewGroup)
		: FormItem(LayoutInflater.from(parent.context).inflate(R.layout.item_form_radio, parent, false)) {

		private val image: ImageView by bindView(R.id.radio_image)

		override fun bind(fieldValue: FieldValue) {
			super.bind(fieldValue)
			val isChecked = (fieldValue as? RadioFieldValue)?.value ?: false
			image.setDrawable(if (isChecked) R.drawable.ic_radio_on else R.drawable.ic_radio_off)
		}
	}

	class TickFormItem(parent: ViewGroup)
		: FormItem(LayoutInflater.from(parent.context).inflate(R.layout.item_form_image, parent, false)) {

		private val image: ImageView by bindView(R.id.image)

		override fun bind(fieldValue: FieldValue) {
			super.bind(fieldValue)
			// INVISIBLE keeps the image's layout space when the row is not ticked.
			image.visibility = if ((fieldValue as? TickFieldValue)?.value == true) View.VISIBLE else View.INVISIBLE
		}
	}
}
