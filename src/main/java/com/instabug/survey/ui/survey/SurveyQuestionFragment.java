package com.instabug.survey.ui.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.ViewType;

/**
 * Base of the survey question screens. Each layout holds a footer with the submit button: hidden
 * until a screen shows it, and shown in the survey's full view. Submitting hands the question and
 * the screen's answer to the survey screen.
 */
public abstract class SurveyQuestionFragment extends BaseFragment<BaseContract.Presenter> implements View.OnClickListener {

    protected Question question;
    protected Survey survey;
    protected SurveyListener listener;
    protected TextView questionText;
    protected View footerView;
    protected Button submitButton;

    public void setListener(SurveyListener listener) {
        this.listener = listener;
    }

    /**
     * @return the answer the screen holds, or null when there is none
     */
    public abstract String getAnswer();

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        footerView = rootView.findViewById(R.id.instabug_survey_footer);
        submitButton = rootView.findViewById(R.id.instabug_btn_submit);
        submitButton.setOnClickListener(this);
        if (getActivity() instanceof SurveyActivity && ((SurveyActivity) getActivity()).getViewType() == ViewType.PRIMARY) {
            footerView.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once a screen has bound its own views; the base binds nothing more.
     */
    protected void onViewsInitialized() {
    }

    /**
     * Hands the answered survey to the survey screen; expand opens its full view.
     */
    protected void updateSurvey(Survey survey, boolean expand) {
        ((SurveyActivity) getActivity()).updateSurvey(survey, expand);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.instabug_btn_submit) {
            ((SurveyActivity) getActivity()).submit(question, getAnswer());
        }
    }
}
