/*
 * Shows the first question of a survey as a star rating inside the survey activity, with footer
 * and submit button visible. Its rating handler replaces the parent's: each change writes into the
 * survey's first question and calls updateSurvey with false instead of notifying a listener.
 */
package com.instabug.survey.ui.rating.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.custom.RatingView;
import com.instabug.survey.ui.rating.RatingFragment;

public class RatingSurveyFragment extends RatingFragment {

    @SuppressWarnings("unchecked")
    public static RatingSurveyFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        // The survey must have at least one question, since get(0) throws on an empty list; both
        // arguments are read back in the onCreate chain.
        args.putSerializable("question", survey.getQuestions().get(0));

        RatingSurveyFragment fragment = new RatingSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        ((SurveyActivity) getActivity()).setQuestionShown(true);

        footerView.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);

        if (OrientationUtils.isInLandscape(getActivity())) {
            RelativeLayout.LayoutParams ratingLayoutParams = (RelativeLayout.LayoutParams) ratingView.getLayoutParams();
            // In landscape the rating view gets top and bottom margins of 8, which setMargins
            // takes as raw pixels, not dp.
            ratingLayoutParams.setMargins(0, 8, 0, 8);
            ratingView.setLayoutParams(ratingLayoutParams);
            ratingView.requestLayout();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        survey = (Survey) getArguments().getSerializable("survey");

    }

    @Override
    public void onRatingChanged(RatingView ratingView, float rating, boolean fromUser) {
        this.ratingView.setRating(rating, false);
        survey.getQuestions().get(0).setAnswer(String.valueOf((int) rating));
        updateSurvey(survey, false);
    }
}
