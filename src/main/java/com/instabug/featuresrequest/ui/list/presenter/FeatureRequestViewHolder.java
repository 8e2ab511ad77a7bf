/*
 * Holds the child views of one feature-request row and renders a request's title, counts, date,
 * status badge and vote button into them. The adapter creates one holder per inflated row and
 * reuses it, so each setter overwrites state left by the previous row. The vote button toggles the
 * request's liked flag and like count in place. It restyles itself through setLiked and then
 * reports the change to the action listener.
 */
package com.instabug.featuresrequest.ui.list.presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.listeners.FeatureRequestActionListener;
import com.instabug.featuresrequest.utils.BackgroundTinter;
import com.instabug.featuresrequest.utils.DateFormatter;
import com.instabug.featuresrequest.utils.NumberFormatter;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.util.AttrResolver;

public class FeatureRequestViewHolder {
    private final TextView voteText;
    private final ImageView voteIcon;
    private final TextView titleText;
    private final TextView voteCountText;
    private final TextView commentCountText;
    private final TextView statusText;
    private final TextView dateText;
    private final IbFrRippleView voteButton;
    /**
     * Kept to reach a Context for color lookups and date formatting.
     */
    private View itemView;
    private FeatureRequestActionListener voteListener;

    FeatureRequestViewHolder(View itemView, FeatureRequestActionListener voteListener) {
        this.itemView = itemView;
        this.voteListener = voteListener;
        this.voteText = (TextView) itemView.findViewById(R.id.instabug_txt_feature_request_vote_txt);
        this.voteIcon = (ImageView) itemView.findViewById(R.id.instabug_txt_feature_request_vote_icon);
        this.titleText = (TextView) itemView.findViewById(R.id.instabug_txt_feature_request_title);
        this.voteCountText = itemView.findViewById(R.id.instabug_txt_feature_request_vote_count);
        this.commentCountText = (TextView) itemView.findViewById(R.id.instabug_txt_feature_request_comment_count);
        this.statusText = (TextView) itemView.findViewById(R.id.instabug_txt_feature_request_status);
        this.dateText = (TextView) itemView.findViewById(R.id.instabug_txt_feature_request_date);
        this.voteButton = (IbFrRippleView) itemView.findViewById(R.id.ib_btn_fr_vote);
    }

    /**
     * The count is turned into a string before NumberFormatter formats it, so the displayed form
     * depends on that formatter's rules.
     */
    public void setCommentCount(int count) {
        this.commentCountText.setText(NumberFormatter.format(String.valueOf(count)));
    }

    public void setDate(long timestamp) {
        this.dateText.setText(DateFormatter.format(itemView.getContext(), timestamp));
    }

    /**
     * Each status sets its label, a default badge color and whether voting is allowed. Only
     * Completed disables the vote button. A status outside these five cases changes nothing here,
     * so the row keeps what an earlier bind left.
     */
    public void setStatus(FeatureRequest featureRequest) {
        switch (featureRequest.getStatus()) {
            case Open:
                statusText.setText(R.string.ib_feature_rq_status_open);
                applyStatusColor(featureRequest, this, itemView.getContext(), R.color.ib_fr_color_opened);
                voteButton.setEnabled(true);
                break;
            case Planned:
                statusText.setText(R.string.ib_feature_rq_status_planned);
                applyStatusColor(featureRequest, this, itemView.getContext(), R.color.ib_fr_color_planned);
                voteButton.setEnabled(true);
                break;
            case InProgress:
                statusText.setText(R.string.ib_feature_rq_status_inprogress);
                applyStatusColor(featureRequest, this, itemView.getContext(), R.color.ib_fr_color_in_progress);
                voteButton.setEnabled(true);
                break;
            case Completed:
                statusText.setText(R.string.ib_feature_rq_status_completed);
                applyStatusColor(featureRequest, this, itemView.getContext(), R.color.ib_fr_color_completed);
                voteButton.setEnabled(false);
                break;
            case MaybeLater:
                statusText.setText(R.string.ib_feature_rq_status_maybe_later);
                applyStatusColor(featureRequest, this, itemView.getContext(), R.color.ib_fr_color_maybe_later);
                voteButton.setEnabled(true);
        }
    }

    // Prefers the request's own color code, falling back to the status default color.
    private void applyStatusColor(FeatureRequest featureRequest, FeatureRequestViewHolder holder, Context context, @ColorRes int color) {
        // A request's own color code overrides the status default. Color.parseColor throws
        // IllegalArgumentException when the string is not a color it can parse, for example
        // "#12345".
        if (featureRequest.getColorCode() != null) {
            BackgroundTinter.tint(holder.statusText, Color.parseColor(featureRequest.getColorCode()));
        } else
            BackgroundTinter.tint(holder.statusText, ContextCompat.getColor(context, color));
    }

    /**
     * The Boxed Boolean is unboxed by the if, so a null value throws NullPointerException. When
     * liked, the button is tinted with the app's primary color and the icon and texts turn white.
     */
    public void setLiked(Boolean liked) {
        if (liked) {
            BackgroundTinter.tint(voteButton, Instabug.getPrimaryColor());
            voteCountText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
            voteIcon.setImageResource(R.drawable.ib_fr_ic_vote_arrow_white);
            voteText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.white));
        } else {
            // When not liked, the button is white. The icon and text colors follow the theme: the
            // light theme uses a fixed color resource, and any other theme reads the text color
            // from a theme attribute.
            BackgroundTinter.tint(voteButton, ContextCompat.getColor(itemView.getContext(), android.R.color.white));
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                voteIcon.setImageResource(R.drawable.ib_fr_ic_vote_arrow);
                voteCountText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                voteText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
            } else {
                voteIcon.setImageResource(R.drawable.ib_fr_ic_vote_arrow_dark);
                voteCountText.setTextColor(AttrResolver.getColor(itemView.getContext(), R.attr.instabug_fr_text_color));
                voteText.setTextColor(AttrResolver.getColor(itemView.getContext(), R.attr.instabug_fr_text_color));
            }
        }
    }

    public void setTitle(String text) {
        // The flag-taking Html.fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.titleText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.titleText.setText(Html.fromHtml(text));
        }
    }

    public void setVoteCount(int count) {
        this.voteCountText.setText(NumberFormatter.format(String.valueOf(count)));
    }

    /**
     * The listener captures this particular request object, so it must be set again whenever the
     * holder is bound to another row. A click updates the model and the button style first, and
     * only then notifies the listener. For example, a liked request with 5 likes becomes unliked
     * with 4, and an unliked one with 5 becomes liked with 6.
     */
    public void setOnVoteClickListener(final FeatureRequest featureRequest) {
        voteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (featureRequest.isLiked()) {
                    featureRequest.setLikesCount(featureRequest.getLikesCount() - 1);
                    featureRequest.setLiked(false);
                    setLiked(featureRequest.isLiked());
                    // Grey ripples stand out on the white unliked background, and white ones on
                    // the primary-colored liked background set by setLiked.
                    voteButton.setRippleColor(Color.parseColor("#888888"));
                    voteListener.onFeatureRequestUnliked(featureRequest);
                } else {
                    featureRequest.setLiked(true);
                    featureRequest.setLikesCount(featureRequest.getLikesCount() + 1);
                    voteButton.setRippleColor(Color.parseColor("#ffffff"));
                    setLiked(featureRequest.isLiked());
                    voteListener.onFeatureRequestLiked(featureRequest);
                }
            }
        });
    }
}
