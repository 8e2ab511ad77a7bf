/*
 * Shows the booking date and time and drives the platform date and time dialogs from the
 * presenter's outputs. bindDisposables subscribes each output to a view update, and onAttached
 * sends taps on the background and on the date and time texts back to the presenter. A pickerState
 * change shows one dialog and hides the other. A value chosen in a dialog goes back through
 * onDateSet or onTimeSet to the presenter, which emits either a new booking range or an
 * out-of-bounds event, shown here as a toast.
 */
package fr.melvania.feature.history.home.upcoming.detail.datepicker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.format.formatInTimeRange
import com.torvelix.pratik.view.toVisibility
import com.torvelix.swipr.SwiprViewHolder
import com.torvelix.swipr.utils.bindView
import fr.melvania.domain.ride.model.BookingRange
import fr.melvania.presentation.common.utils.formatTitle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import java.util.Calendar

class DatePickerViewHolder(parent: ViewGroup) :
        SwiprViewHolder<RelativeLayout, DatePickerPresenter, In, Out>(
                parent, R.layout.view_date_picker), DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    private val dateView: TextView by bindView(R.id.view_bookdate_datestart)
    private val timeView: TextView by bindView(R.id.view_bookdate_timestart)
    private val description: TextView by bindView(R.id.view_bookdate_range)
    private val bookingTitle: TextView by bindView(R.id.view_bookdate_next_title)
    private val bookingIcon: ImageView by bindView(R.id.view_bookdate_icon)
    // Initial values are replaced once a default booking date is emitted
    private val datePickerDialog = DatePickerDialog(contentView.context, this, 2017, 9, 1)
    /**
     * Starts at 00:00; whether it uses 24-hour mode follows the device setting read at
     * construction.
     */
    private val timePickerDialog = TimePickerDialog(contentView.context, this, 0, 0, DateFormat.is24HourFormat(contentView.context))

    override fun bindDisposables(disposables: CompositeDisposable) {
        outputs.isSelectorVisible
                .subscribe {
                    bookingIcon.visibility = it.toVisibility()
                }
                .addTo(disposables)
        outputs.blockVisibility
                .subscribe(this::setBlockVisibility)
                .addTo(disposables)
        outputs.pickerState
                .subscribe(this::setPickerState)
                .addTo(disposables)
        outputs.dateBoundaries
                .subscribe(this::setDateBoundaries)
                .addTo(disposables)
        outputs.bookingRange
                .subscribe(this::setBookingRange)
                .addTo(disposables)
        outputs.defaultBookingDate
                .subscribe {
                    // In this class only defaultBookingDate repositions the dialogs, so they open
                    // on that date rather than on their construction values.
                    datePickerDialog.updateDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
                    timePickerDialog.updateTime(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))
                }
                .addTo(disposables)
        outputs.dateOutOfBounds
                .subscribe {
                    Toast.makeText(contentView.context, R.string.landing_booking_date_error, Toast.LENGTH_LONG).show()
                }
                .addTo(disposables)
        // Dismisses both dialogs when the bound disposables are disposed, so no dialog stays open
        // after the binding ends.
        Disposables.fromAction {
            timePickerDialog.dismiss()
            datePickerDialog.dismiss()
        }.addTo(disposables)
    }

    override fun onAttached() {
        // These taps feed pickerState and the stream returned by backgroundClicks().
        contentView.setOnClickListener { presenter.onBackgroundClicked() }
        dateView.setOnClickListener { presenter.onDateClicked() }
        timeView.setOnClickListener { presenter.onTimeClicked() }
    }

    private fun setBlockVisibility(state: Boolean) {
        // true gives the block its active icon and colours and makes the texts clickable; false
        // greys the texts and ignores taps on them.
        bookingIcon.setImageResource(if (state) R.drawable.ic_booking_shrinked else R.drawable.ic_booking)
        bookingTitle.setTextColor(context.getCompatColor(if (state) R.color.text_main else R.color.text_disabled))
        dateView.setTextColor(context.getCompatColor(if (state) R.color.text_contrast else R.color.text_disabled))
        timeView.setTextColor(context.getCompatColor(if (state) R.color.text_contrast else R.color.text_disabled))

        dateView.isClickable = state
        timeView.isClickable = state
    }

    private fun setBookingRange(bookingRange: BookingRange) {
        bookingRange.beginning.also {
            dateView.text = it.formatTitle(contentView.context)
            // The time text shows the span from the range's beginning to its end.
            timeView.text = it.formatInTimeRange(contentView.context, bookingRange.end)
        }
    }

    private fun setDateBoundaries(dateBoundaries: Out.DateBoundaries) {
        with(datePickerDialog) {
            // Epoch millis from setDateRange, already stretched to whole days, so the dialog
            // limits whole days only.
            datePicker.minDate = dateBoundaries.start
            datePicker.maxDate = dateBoundaries.end
        }
        description.text = dateBoundaries.description
    }

    private fun setPickerState(pickerState: Out.PickerState) {
        when (pickerState) {
            Out.PickerState.DATE -> {
                // Uses hide rather than dismiss so each dialog instance can be shown again; only
                // the teardown action dismisses them.
                timePickerDialog.hide()
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }
            Out.PickerState.TIME -> {
                datePickerDialog.hide()
                timePickerDialog.setTitle("")
                timePickerDialog.show()
            }
            Out.PickerState.NONE -> {
                timePickerDialog.hide()
                datePickerDialog.hide()
            }
        }
    }

    /**
     * The year, zero-based month and day go straight to the presenter, which keeps the current
     * time of day.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) =
            presenter.onDateSelected(year, month, dayOfMonth)

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) =
            presenter.onTimeSelected(hour, minute)
}
