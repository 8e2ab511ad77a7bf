// A stand-in for Instabug's survey screen, with only the members the project's survey code calls. It
// opens the survey passed in its "survey" extra as a card of its first question, opens it in full on
// request, and on submit keeps the answer and thanks the user; a rate-us question opens the app's store
// page instead.
package com.instabug.survey.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.rateus.RateUsFragment;
import com.instabug.survey.ui.rating.RatingFragment;
import com.instabug.survey.ui.rating.survey.RatingSurveyFragment;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.text.TextQuestionFragment;
import com.instabug.survey.ui.text.survey.TextSurveyFragment;
import com.instabug.survey.ui.thanks.ThanksFragment;

public class SurveyActivity extends FragmentActivity implements SurveyListener {

    private Survey survey;
    private ViewType viewType = ViewType.PARTIAL;
    private boolean questionShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.InstabugSdkTheme);
        super.onCreate(savedInstanceState);
        survey = (Survey) getIntent().getSerializableExtra("survey");
        if (savedInstanceState == null && survey != null) {
            Question first = survey.getQuestions().get(0);
            show(first.getType() == Question.Type.TEXT ? TextSurveyFragment.newInstance(survey)
                    : first.getType() == Question.Type.STAR_RATING ? RatingSurveyFragment.newInstance(survey)
                    : RateUsFragment.newInstance(first, this));
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setQuestionShown(boolean questionShown) {
        this.questionShown = questionShown;
    }

    public void updateSurvey(Survey survey, boolean expand) {
        this.survey = survey;
        if (expand) {
            viewType = ViewType.PRIMARY;
            Question first = survey.getQuestions().get(0);
            show(first.getType() == Question.Type.TEXT ? TextQuestionFragment.newInstance(first, this) : RatingFragment.newInstance(first, this));
        }
    }

    /** A text or rating question needs an answer; a rate-us question is the way to the store. */
    public void submit(Question question, String answer) {
        if (question.getType() == Question.Type.STORE_RATING) {
            openStore();
            finish();
            return;
        }
        if (answer == null) {
            Toast.makeText(this, R.string.instabug_str_error_survey_without_answer, Toast.LENGTH_SHORT).show();
            return;
        }
        onAnswered(question.getId(), answer);
        show(ThanksFragment.newInstance());
    }

    private void openStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** Questions may come back from the fragments' arguments as copies: the survey's own one takes the answer. */
    private void onAnswered(long questionId, String answer) {
        for (Question question : survey.getQuestions()) {
            if (question.getId() == questionId) {
                question.setAnswer(answer);
            }
        }
    }

    @Override
    public void onTextQuestionAnswered(Question question) {
        onAnswered(question.getId(), question.getAnswer());
    }

    @Override
    public void onStarRatingQuestionAnswered(Question question) {
        onAnswered(question.getId(), question.getAnswer());
    }
}
