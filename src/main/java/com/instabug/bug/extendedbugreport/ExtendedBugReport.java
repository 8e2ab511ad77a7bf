package com.instabug.bug.extendedbugreport;

import android.content.Context;

import com.instabug.bug.R;
import com.instabug.bug.model.ExtraField;

import java.util.ArrayList;
import java.util.List;

/**
 * The extended bug report asks for the steps to reproduce, the actual and the expected results, as
 * optional or required fields depending on its state.
 */
public class ExtendedBugReport {

    public enum State {
        ENABLED_WITH_REQUIRED_FIELDS,
        ENABLED_WITH_OPTIONAL_FIELDS,
        DISABLED
    }

    public static List<ExtraField> getFields(Context context, State state) {
        boolean required = state == State.ENABLED_WITH_REQUIRED_FIELDS;
        List<ExtraField> fields = new ArrayList<>();
        fields.add(new ExtraField("repro_steps", "Steps to reproduce", context.getString(R.string.instabug_str_steps_to_reproduce), required));
        fields.add(new ExtraField("actual_result", "Actual results", context.getString(R.string.instabug_str_actual_results), required));
        fields.add(new ExtraField("expected_result", "Expected results", context.getString(R.string.instabug_str_expected_results), required));
        return fields;
    }
}
