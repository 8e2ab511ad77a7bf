// A stand-in for Batch's notification interceptor, with only the member the app overrides.
package com.batch.android;

import android.content.Context;
import android.os.Bundle;

public abstract class BatchNotificationInterceptor {

    public int getPushNotificationId(Context context, int defaultId, Bundle pushIntentExtras) {
        return defaultId;
    }
}
