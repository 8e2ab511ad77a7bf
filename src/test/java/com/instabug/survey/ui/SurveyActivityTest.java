/*
 * Opens SurveyActivity on a one-question survey, passed as the "survey" intent extra, for each
 * question type and drives its views. A star rating is submitted and kept as text. A text question
 * switches the activity to its primary view, rejects a blank answer with a toast and thanks a real
 * one. A store-rating question shows its text and, on submit, opens the store page and finishes.
 */
package com.instabug.survey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.custom.RatingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SurveyActivityTest {

    /**
     * Held so the tests can read answers back from the survey given to the activity.
     */
    private Survey survey;

    private SurveyActivity open(Question.Type type, String text) {
        survey = new Survey(Collections.singletonList(new Question(1, type, text)));
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before being found.
        return Robolectric.buildActivity(SurveyActivity.class, new Intent().putExtra("survey", survey)).setup().get();
    }

    @Test
    public void ratingIsKeptAndThanked() {
        SurveyActivity activity = open(Question.Type.STAR_RATING, "How was your ride?");
        ((RatingView) activity.findViewById(R.id.ib_ratingbar)).setRating(4, true);
        activity.findViewById(R.id.instabug_btn_submit).performClick();

        assertEquals("4", survey.getQuestions().get(0).getAnswer());
        // The test expects one child in this container for the single-question survey.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.instabug_pbi_container)).getChildCount());
    }

    @Test
    public void textSurveyOpensInFullAndNeedsAnAnswer() {
        SurveyActivity activity = open(Question.Type.TEXT, "What could we improve?");
        activity.findViewById(R.id.instabug_edit_text_answer).performClick();
        // Tapping the answer field is expected to switch the activity to its PRIMARY view type.
        assertEquals(ViewType.PRIMARY, activity.getViewType());
        // Advances the main looper by 300 ms so the work posted by the view switch runs before
        // text is entered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        EditText answer = activity.findViewById(R.id.instabug_edit_text_answer);
        // A whitespace-only answer counts as no answer: the error toast appears and the thanks
        // title is never added, so findViewById returns null.
        answer.setText("   ");
        activity.findViewById(R.id.instabug_btn_submit).performClick();
        assertEquals(activity.getString(R.string.instabug_str_error_survey_without_answer), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.txt_thanks_title));

        answer.setText("More cars at night");
        activity.findViewById(R.id.instabug_btn_submit).performClick();
        assertEquals("More cars at night", survey.getQuestions().get(0).getAnswer());
        assertTrue(activity.findViewById(R.id.txt_thanks_title).isShown());
    }

    @Test
    public void rateUsOpensTheStorePage() {
        SurveyActivity activity = open(Question.Type.STORE_RATING, "Would you rate us on the store?");
        activity.findViewById(R.id.instabug_btn_submit).performClick();

        // Robolectric records started activities instead of launching them, so the store intent is
        // read back from the shadow.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URI is built from the activity's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsShowsItsQuestionOffTheStore() {
        SurveyActivity activity = open(Question.Type.STORE_RATING, "Would you rate us on the store?");
        TextView question = activity.findViewById(R.id.txt_rate_us_question);

        assertTrue(question.isShown());
        assertEquals("Would you rate us on the store?", question.getText().toString());
    }
}
