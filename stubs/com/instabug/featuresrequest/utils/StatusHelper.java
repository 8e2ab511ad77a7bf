// A stand-in for Instabug's status helper, with only the member the project's code calls: the status
// name, written in its colour.
package com.instabug.featuresrequest.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.FeatureRequest;

public class StatusHelper {

    public static void applyStatus(FeatureRequest.Status status, String color, TextView view, Context context) {
        switch (status) {
            case Planned:
                view.setText(R.string.ib_feature_rq_status_planned);
                break;
            case InProgress:
                view.setText(R.string.ib_feature_rq_status_inprogress);
                break;
            case Completed:
                view.setText(R.string.ib_feature_rq_status_completed);
                break;
            case MaybeLater:
                view.setText(R.string.ib_feature_rq_status_maybe_later);
                break;
            default:
                view.setText(R.string.ib_feature_rq_status_open);
        }
        view.setTextColor(Color.parseColor(color));
    }
}
