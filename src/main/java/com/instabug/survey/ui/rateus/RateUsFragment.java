/*
 * Shows a survey's rate-us question screen. A factory packs the question into the fragment
 * arguments, onCreate reads it back, initViews wires and tints the views, and onViewCreated puts
 * the question text on screen. The thanks image and title take the Instabug primary color, the
 * submit button is shown and routes clicks to this fragment, and the store prompt stays only on
 * store builds.
 */
package com.instabug.survey.ui.rateus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.instabug.library.Instabug;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.survey.SurveyListener;
import com.instabug.survey.ui.survey.SurveyQuestionFragment;
import com.instabug.survey.utils.ViewHelper;

public class RateUsFragment extends SurveyQuestionFragment {

    private TextView storeQuestionText;
    private ImageView thanksImage;
    private TextView titleText;

    /**
     * Stores the question under the "question" key, which onCreate reads back, so the key must
     * match in both places; the listener is set on the instance, not kept in the arguments.
     */
    public static RateUsFragment newInstance(Question question, SurveyListener listener) {
        RateUsFragment f = new RateUsFragment();
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        f.setArguments(args);
        f.setListener(listener);
        return f;
    }

    @Override
    public String getAnswer() {
        // Nothing in this class sets an answer; it passes through whatever the question already
        // holds.
        return question.getAnswer();
    }

    @Override
    protected int getLayout() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        questionText = rootView.findViewById(R.id.txt_rate_us_question);
        titleText = rootView.findViewById(R.id.txt_rate_us_title);
        storeQuestionText = rootView.findViewById(R.id.txt_rate_us_store_question);
        thanksImage = (ImageView) findViewById(R.id.instabug_img_thanks);
        thanksImage.setColorFilter(Instabug.getPrimaryColor());
        thanksImage.setBackgroundDrawable(
                Colorizer.getPrimaryColorTintedDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_thanks_background)));

        titleText.setTextColor(Instabug.getPrimaryColor());

        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(this);

        // The store prompt stays visible only on store builds; GONE removes it from the layout so
        // it takes no space.
        if (!InstabugDeviceProperties.isStoreVersion(getContext())) {
            storeQuestionText.setVisibility(View.GONE);
        }

    }

    @VisibleForTesting
    void showQuestion(Question question) {
        questionText.setText(question.getText());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the question field across configuration changes.
        setRetainInstance(true);
        question = (Question) getArguments().getSerializable("question");
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewHelper.refreshView(storeQuestionText);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showQuestion(question);
    }
}
