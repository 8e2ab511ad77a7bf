package com.instabug.survey.ui.survey;

import com.instabug.survey.models.Question;

/**
 * Told each time a question's answer changes.
 */
public interface SurveyListener {

    void onTextQuestionAnswered(Question question);

    void onStarRatingQuestionAnswered(Question question);
}
