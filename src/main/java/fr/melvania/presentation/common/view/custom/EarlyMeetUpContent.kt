/*
 * A LinearLayout that exposes a sub-description text and a waiting-fees text, which it finds by id
 * through bindView, so the children placed in it must carry both of those ids.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.torvelix.pratik.view.bindView
import fr.melvania.R

class EarlyMeetUpContent @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val subdescription: TextView by bindView(R.id.early_meetup_dialog_subdescription)

    val waitingFees: TextView by bindView(R.id.early_meetup_dialog_waiting_fees)

}
