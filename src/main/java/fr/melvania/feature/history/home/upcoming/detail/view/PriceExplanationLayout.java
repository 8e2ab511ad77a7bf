/*
 * Builds a read-only price breakdown panel from a Quotation.Details. The panel is a vertical,
 * white LinearLayout with one row per explanation, filled once in the constructor and never
 * updated. The constructor binds a dimension and configures the layout. addExplanationRows then
 * walks the explanations in list order and dispatches on each type string to a row builder, which
 * inflates a row layout and copies the title and value into it. An optional summary row with icons
 * comes last. Icon names become drawables through DrawableUtils, and a result of -1 means that
 * icon is skipped.
 */
package fr.melvania.feature.history.home.upcoming.detail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import fr.melvania.R;
import fr.melvania.domain.order.model.Explanation;
import fr.melvania.domain.order.model.Quotation;
import fr.melvania.presentation.common.utils.DrawableUtils;

import java.util.List;

/**
 * The view is built only from code with a Quotation.Details. Without a (Context, AttributeSet)
 * constructor it cannot be inflated from XML, which is what this lint check reports.
 */
@SuppressLint("ViewConstructor")
public class PriceExplanationLayout extends LinearLayout {
    /**
     * Left margin in pixels placed before every summary icon except the first. ButterKnife.bind
     * fills it, so it is 0 until the constructor has made that call.
     */
    @BindDimen(R.dimen.margin_5)
    int priceIconsMargin;

    public PriceExplanationLayout(final Context context, @NonNull final Quotation.Details details) {
        super(context);
        // Must run before addExplanationRows, because addIcon reads priceIconsMargin while the
        // summary row is built.
        ButterKnife.bind(this);
        // Set before any row is added. Rows are inflated with a null root, so their XML layout
        // params are dropped and addView gives them LinearLayout defaults, which in vertical
        // orientation are full width and wrap height.
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        this.setBackgroundColor(Color.WHITE);
        // The explanation list must be non-null because its size is read directly; the subtitle
        // and icons may be null.
        addExplanationRows(context, details.getExplanations(), details.getSubtitle(), details.getIcons());
    }

    /**
     * Appends one icon with the divider drawable as its background. getLayoutParams is read only
     * after addView, which assigns the container's default LinearLayout params; before that call
     * it returns null and no margin could be set.
     */
    private void addIcon(@DrawableRes final int idDrawable, final LinearLayout linearLayout, final boolean isSpaced) {
        final ImageView carText = new ImageView(linearLayout.getContext());
        carText.setImageResource(idDrawable);
        carText.setBackgroundResource(R.drawable.v_small_divider);
        linearLayout.addView(carText);

        if (isSpaced) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) carText.getLayoutParams();
            layoutParams.leftMargin = this.priceIconsMargin;
            carText.setLayoutParams(layoutParams);
        }
    }

    /**
     * Rows are appended in list order, and an entry with an unrecognised type adds nothing; a null
     * type throws in the string switch. The index passed to the base-price row counts every entry,
     * skipped ones included. For [unknown, base_price, final_price], the base row gets index 1 and
     * keeps its divider.
     */
    private void addExplanationRows(final Context context, final List<Explanation> explanations, @Nullable final String summary, @Nullable final List<String> summaryIcons) {
        for (int index = 0; index < explanations.size(); index++) {
            switch (explanations.get(index).getType()) {
                case "base_price":
                    addView(createBasePriceRow(context, explanations.get(index), index));
                    break;
                case "substraction":
                    addView(createAdjustmentRow(context, explanations.get(index), true));
                    break;
                case "addition":
                    addView(createAdjustmentRow(context, explanations.get(index), false));
                    break;
                case "final_price":
                    addView(createFinalPriceRow(context, explanations.get(index)));
                    break;
                default:
                    break;
            }
        }
        // Any non-null summary, even an empty one, adds the summary row after all explanation
        // rows.
        if (summary != null) {
            addView(createSummaryRow(context, summary, summaryIcons));
        }
    }

    private RelativeLayout createAdjustmentRow(final Context context, final Explanation explanation, final boolean isDiscount) {
        final RelativeLayout relativeLayout = (RelativeLayout) View.inflate(context, R.layout.item_price_explanation_adjustment_row, null);
        final TextView title = relativeLayout.findViewById(R.id.adjustment_title);
        final TextView subtitle = relativeLayout.findViewById(R.id.adjustment_subtitle);
        final TextView value = relativeLayout.findViewById(R.id.adjustment_value);
        final ImageView adjustmentIcon = relativeLayout.findViewById(R.id.adjustment_icon);
        // "substraction" and "addition" rows get different opaque background tints; the rest of
        // the row is filled the same way for both.
        if (isDiscount) {
            relativeLayout.setBackgroundColor(Color.argb(255, 226, 250, 236));
        } else {
            relativeLayout.setBackgroundColor(Color.argb(255, 255, 226, 234));
        }
        title.setText(explanation.getTitle());
        // isEmpty covers both null and empty, so the subtitle is hidden in either case. VISIBLE is
        // set explicitly rather than left to the inflated default.
        if (TextUtils.isEmpty(explanation.getSubtitle())) {
            subtitle.setVisibility(GONE);
        } else {
            subtitle.setVisibility(VISIBLE);
            subtitle.setText(explanation.getSubtitle());
        }
        final int drawable = DrawableUtils.INSTANCE.getIconResource(explanation.getIcon());
        // -1 means the icon name has no drawable; the icon view then keeps whatever the inflated
        // layout defines.
        if (drawable != -1) {
            adjustmentIcon.setImageResource(drawable);
        }
        value.setText(explanation.getValue());
        return relativeLayout;
    }

    private RelativeLayout createBasePriceRow(final Context context, final Explanation explanation, final int index) {
        final RelativeLayout relativeLayout = (RelativeLayout) View.inflate(context, R.layout.item_price_explanation_base_row, null);
        final TextView title = relativeLayout.findViewById(R.id.base_price_title);
        final TextView value = relativeLayout.findViewById(R.id.base_price_value);
        final View divider = relativeLayout.findViewById(R.id.base_price_divider);

        title.setText(explanation.getTitle());
        value.setText(explanation.getValue());
        // The first row has no divider above it
        if (index == 0) {
            divider.setVisibility(GONE);
        }
        return relativeLayout;
    }

    private LinearLayout createSummaryRow(final Context context, final String summary, @Nullable final List<String> summaryIcons) {
        final LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.item_price_explanation_subtitle_row, null);
        ((TextView) linearLayout.findViewById(R.id.summary_title)).setText(summary);
        final LinearLayout icons = linearLayout.findViewById(R.id.summary_icons);
        // The icon strip is shown only for a non-empty list. For [a, unknown, b] with a and b
        // resolvable, a is added without a margin, unknown is skipped, and b gets
        // priceIconsMargin. If no name resolves, the strip stays visible but empty.
        if (summaryIcons != null && !summaryIcons.isEmpty()) {
            icons.setVisibility(VISIBLE);
            boolean margin = false;
            for (final String iconName : summaryIcons) {
                final int drawableIcon = DrawableUtils.INSTANCE.getIconResource(iconName);
                if (drawableIcon != -1) {
                    addIcon(drawableIcon, icons, margin);
                    // The flag flips only once an icon is actually added, so skipped leading names
                    // never give the first shown icon a margin.
                    margin = true;
                }
            }
        } else {
            icons.setVisibility(GONE);
        }
        return linearLayout;
    }

    /**
     * Unlike the base row, the final row has no divider to toggle.
     */
    private RelativeLayout createFinalPriceRow(final Context context, final Explanation explanation) {
        final RelativeLayout relativeLayout = (RelativeLayout) View.inflate(context, R.layout.item_price_explanation_final_row, null);
        final TextView title = relativeLayout.findViewById(R.id.final_price_title);
        final TextView value = relativeLayout.findViewById(R.id.final_price_value);

        title.setText(explanation.getTitle());
        value.setText(explanation.getValue());
        return relativeLayout;
    }
}
