/*
 * Robolectric test that the bug report screen, with required extra fields on, keeps a report back
 * while any field is blank and sends it once all are filled. It reaches each field and its error
 * text by child position in the form layout, then reads the saved report file.
 */
package com.instabug.bug.view.extrafields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.bug.BugReportManager;
import com.instabug.bug.R;
import com.instabug.bug.extendedbugreport.ExtendedBugReport;
import com.instabug.bug.settings.BugReportSettings;
import com.instabug.bug.view.BugReportingActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ExtraFieldsTest {

    private BugReportingActivity activity;

    /**
     * Children are taken by position, so index 0 is the first extra field, whose hint ends in the
     * required asterisk.
     */
    private EditText field(int index) {
        return ((LinearLayout) activity.findViewById(R.id.linearLayout)).getChildAt(index).findViewById(R.id.instabug_edittext);
    }

    private TextView error(int index) {
        return ((LinearLayout) activity.findViewById(R.id.linearLayout)).getChildAt(index).findViewById(R.id.instabug_edittext_error);
    }

    /**
     * Idles the main looper for a second before clicking send and briefly after, so work posted
     * around the click runs.
     */
    private void send() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(activity).clickMenuItem(R.id.instabug_bugreporting_send);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void requiredFieldsHoldTheReportUntilEachIsFilled() throws Exception {
        BugReportSettings.getInstance().setExtendedBugReportState(ExtendedBugReport.State.ENABLED_WITH_REQUIRED_FIELDS);
        BugReportManager.getInstance().getBug().setMessage("The app froze");
        activity = Robolectric.buildActivity(BugReportingActivity.class).setup().get();
        assertEquals("Steps to reproduce *", field(0).getHint().toString());

        field(0).setText("Open the map");
        // Spaces alone count as empty, so field 1 shows the required error, field 0 shows none,
        // and the reports directory is never created.
        field(1).setText("  ");
        send();
        assertEquals("", error(0).getText().toString());
        assertEquals("Actual results is required", error(1).getText().toString());
        File reports = new File(activity.getFilesDir(), "instabug_bugs");
        assertNull(reports.list());

        field(1).setText("It froze");
        field(2).setText("It scrolls");
        send();
        assertEquals("", error(1).getText().toString());
        // The saved message is a JSON array: entry 0 holds the typed bug message and entries 1 to
        // 3 the extra fields in order, so entry 3 is the third field.
        JSONArray message = new JSONArray(new JSONObject(new String(Files.readAllBytes(reports.listFiles()[0].toPath()))).getString("message"));
        assertEquals("The app froze", message.getJSONObject(0).getString("value"));
        assertEquals("It scrolls", message.getJSONObject(3).getString("value"));
        // Finding the thanks fragment by its tag confirms the report was sent.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Instabug-Thanks-Fragment"));
    }
}
