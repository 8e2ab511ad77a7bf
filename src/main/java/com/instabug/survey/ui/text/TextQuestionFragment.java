/*
 * Shows a free-text survey question and mirrors every edit of the answer box into the question,
 * notifying the listener after each change. onCreate restores the question, initViews finds and
 * sizes the views, and onViewCreated calls showQuestion, which sets the text and hint, restores a
 * saved answer and attaches the text watcher 300 ms later. onDestroyView detaches the watcher so a
 * dropped view no longer feeds the question.
 */
package com.instabug.survey.ui.text;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyQuestionFragment;
import com.instabug.survey.utils.KeyboardHelper;

public class TextQuestionFragment extends SurveyQuestionFragment implements TextWatcher {

    protected EditText answerInput;

    public static TextQuestionFragment newInstance(Question question, SurveyListener listener) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);

        TextQuestionFragment fragment = new TextQuestionFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    private void bindAnswer(Question question) {
        if (question.getAnswer() != null && !question.getAnswer().isEmpty())
            answerInput.setText(question.getAnswer());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every edit, so typing "hi" stores "h" and then "hi"; an emptied box stores an
        // empty string, not null.
        question.setAnswer(editable.toString());

        if (listener != null)
            listener.onTextQuestionAnswered(question);
    }

    @Override
    public String getAnswer() {
        // Blank answers count as missing: "  " gives null, while "  ok " is returned untrimmed.
        if (!answerInput.getText().toString().trim().equals("")) {
            return answerInput.getText().toString();
        } else {
            return null;
        }
    }

    public void requestAnswerFocus() {
        // Skipped when the fragment is detached, since the keyboard helper needs an activity.
        if (getActivity() != null) {
            answerInput.requestFocus();
            KeyboardHelper.showKeyboard(getActivity(), answerInput);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_dialog_text_survey;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        questionText = rootView.findViewById(R.id.instabug_text_view_question);
        answerInput = rootView.findViewById(R.id.instabug_edit_text_answer);

        // Height comes from a dimension resource in pixels; the cast below assumes the input sits
        // in a RelativeLayout, and its bottom margin of 10 is raw pixels.
        answerInput.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.question_answer_text_height);
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) answerInput.getLayoutParams();
        relativeLayoutParams.bottomMargin = 10;

        onViewsInitialized();
    }

    public void showQuestion(Question question) {
        questionText.setText(question.getText());
        answerInput.setHint(getContext().getString(R.string.instabug_str_hint_enter_your_answer));

        // attach the text watcher after a short delay
        answerInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                answerInput.addTextChangedListener(TextQuestionFragment.this);
            }
        }, 300);
        // On the first call this runs before the delayed watcher is attached, so restoring a saved
        // answer with setText does not fire afterTextChanged or notify the listener.
        bindAnswer(question);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        question = (Question) getArguments().getSerializable("question");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        answerInput.removeTextChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setFocusableInTouchMode(true);
        showQuestion(question);
    }
}
