/*
 * Shows a survey's first question as a non-focusable text field inside the survey activity.
 * Tapping the input does not focus it; the tap calls updateSurvey with true, while submit clicks
 * go to the parent's handler.
 */
package com.instabug.survey.ui.text.survey;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.text.TextQuestionFragment;

public class TextSurveyFragment extends TextQuestionFragment implements View.OnClickListener {

    public static TextSurveyFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        // get(0) requires a non-empty question list; the survey is read back in onCreate under the
        // "survey" key.
        args.putSerializable("question", survey.getQuestions().get(0));

        TextSurveyFragment fragment = new TextSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        ((SurveyActivity) getActivity()).setQuestionShown(true);
        answerInput.setFocusable(false);

        submitButton.setOnClickListener(this);
        answerInput.setOnClickListener(this);

        footerView.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        survey = (Survey) getArguments().getSerializable("survey");
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id because one listener serves both the input and the submit button.
        if (v.getId() == R.id.instabug_edit_text_answer) {
            updateSurvey(survey, true);
        } else {
            super.onClick(v);
        }
    }
}
