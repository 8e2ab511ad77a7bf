/*
 * Shows the thank-you screen after a survey. initViews finds the image, title, subtitle and
 * branding container, colors them by theme, lets the presenter decide on branding, then queues
 * entry animations and adjusts margins. The presenter is built in onCreate and calls back into
 * showBranding or hideBranding. The animations wait for the first layout pass and then start once.
 */
package com.instabug.survey.ui.thanks;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.ui.BaseFragment;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.ViewType;
import com.instabug.survey.utils.BrandingHelper;

public class ThanksFragment extends BaseFragment<ThanksPresenter> implements ThanksView {

    private LinearLayout brandingContainer;
    private ImageView thanksImage;
    private TextView titleText;
    private TextView subtitleText;

    public static ThanksFragment newInstance() {
        Bundle args = new Bundle();

        ThanksFragment fragment = new ThanksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showBranding() {
        // Uses the container found in initViews, so it must run after those lookups.
        BrandingHelper.addBrandingView(getContext(), brandingContainer);
    }

    @Override
    public void hideBranding() {
        // Works from the fragment's root view rather than the container.
        BrandingHelper.removeBrandingView(getView());
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        thanksImage = (ImageView) findViewById(R.id.instabug_img_thanks);
        titleText = (TextView) findViewById(R.id.txt_thanks_title);
        subtitleText = (TextView) findViewById(R.id.txtSubTitle);
        brandingContainer = (LinearLayout) findViewById(R.id.instabug_pbi_container);

        // The light theme gets the primary color for the title; any other theme gets white.
        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            titleText.setTextColor(Instabug.getPrimaryColor());
        } else {
            titleText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }

        thanksImage.setColorFilter(Instabug.getPrimaryColor());
        thanksImage.setBackgroundDrawable(
                Colorizer.getPrimaryColorTintedDrawable(
                        ContextCompat.getDrawable(getContext(),
                                R.drawable.ic_thanks_background)));

        // Relies on onCreate having set presenter before the view is built.
        presenter.updateBranding();
        startEntryAnimations();
        applyPrimaryMargins();
    }

    private void startEntryAnimations() {
        final Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_fadein);
        final Animation titleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_flyin);
        final Animation subtitleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_flyin);
        // Staggers the entrance: the image fades in at once, the title flies in after 300 ms and
        // the subtitle after 400 ms.
        titleAnimation.setStartOffset(300);
        subtitleAnimation.setStartOffset(400);
        // start the animations once the layout has been done
        titleText.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the animations start once, not on
                        // every later layout pass.
                        titleText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        thanksImage.startAnimation(fadeIn);
                        titleText.startAnimation(titleAnimation);
                        subtitleText.startAnimation(subtitleAnimation);
                    }
                });
    }

    private void applyPrimaryMargins() {
        // Only a PRIMARY view type gets the 16-pixel bottom image margin; the cast throws if the
        // host is not a SurveyActivity.
        if (getActivity() != null &&
                ((SurveyActivity) getActivity()).getViewType() != null &&
                ((SurveyActivity) getActivity()).getViewType() == ViewType.PRIMARY) {

            LinearLayout.LayoutParams thanksImageLayoutParams = (LinearLayout.LayoutParams) thanksImage.getLayoutParams();
            thanksImageLayoutParams.setMargins(0, 0, 0, 16);
            thanksImage.setLayoutParams(thanksImageLayoutParams);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ThanksPresenter(this);
    }
}
