/*
 * Binds a star-rating question to a RatingView, writes each rating change back into the question
 * as a whole-number string, and then tells the listener. onCreate restores the question from the
 * "question" argument, and initViews finds the views and registers this fragment for rating
 * changes. onViewCreated then shows the text and any saved rating, so the views exist before
 * binding.
 */
package com.instabug.survey.ui.rating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.RatingView;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyQuestionFragment;

/**
 * This class represents the star rating question UI.
 */
public class RatingFragment extends SurveyQuestionFragment implements RatingView.OnRatingChangeListener {

    protected RatingView ratingView;

    public static RatingFragment newInstance(Question question, SurveyListener listener) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);

        RatingFragment fragment = new RatingFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    private void bindQuestion(Question question) {
        questionText.setText(question.getText());
        setInitialRating(question);
    }

    private void setInitialRating(Question question) {
        // Only a non-empty stored answer is parsed, for example "4" restores four stars;
        // Float.valueOf throws on text that is not a number.
        if (question.getAnswer() != null && !question.getAnswer().isEmpty())
            ratingView.setRating(Float.valueOf(question.getAnswer()), false);
    }

    @Override
    public String getAnswer() {
        // Truncates the view's float rating, so 3.5 becomes "3"; this reads the view, not the
        // stored answer.
        return "" + ((int) ratingView.getRating());
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_star_rating_question;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        questionText = rootView.findViewById(R.id.instabug_text_view_question);

        ratingView = rootView.findViewById(R.id.ib_ratingbar);
        ratingView.setOnRatingBarChangeListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        question = (Question) getArguments().getSerializable("question");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindQuestion(question);
    }

    @Override
    public void onRatingChanged(RatingView ratingView, float rating, boolean fromUser) {
        // Ratings below 1 clear the answer to null, so zero stars counts as unanswered, while 4.0
        // is stored as "4".
        if (rating >= 1) {
            question.setAnswer("" + (int) rating);
        } else {
            question.setAnswer(null);
        }
        if (listener != null)
            listener.onStarRatingQuestionAnswered(question);
    }
}
