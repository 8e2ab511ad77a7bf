// A stand-in for Instabug's bug report manager, with only the members the project's com.instabug code
// calls. There is no Instabug server: a committed report is written to the app's files
// (instabug_bugs/bug-<time>.json) and a new one begins.
package com.instabug.bug;

import android.content.Context;

import com.instabug.bug.model.Bug;
import com.instabug.library.Instabug;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class BugReportManager {

    private static BugReportManager instance;
    private Bug bug;

    public static synchronized BugReportManager getInstance() {
        if (instance == null) {
            instance = new BugReportManager();
        }
        return instance;
    }

    public Bug getBug() {
        if (bug == null) {
            bug = new Bug();
        }
        return bug;
    }

    public void commit(Context context) {
        File directory = new File(context.getFilesDir(), "instabug_bugs");
        directory.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(directory, "bug-" + System.currentTimeMillis() + ".json"))) {
            JSONObject report = new JSONObject()
                    .put("message", getBug().getMessage())
                    .put("user", Instabug.getIdentifiedUsername())
                    .put("email", Instabug.getIdentifiedEmail());
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
            bug = null;
        } catch (IOException | JSONException e) {
            InstabugSDKLogger.e(this, "Can't save the bug report", e);
        }
    }
}
