// A stand-in for Instabug's bug reporting settings, with only the members the project's com.instabug code
// calls, and the extended report state's setter.
package com.instabug.bug.settings;

import com.instabug.bug.extendedbugreport.ExtendedBugReport;
import com.instabug.bug.model.ExtraField;

import java.util.ArrayList;
import java.util.List;

public class BugReportSettings {

    private static BugReportSettings instance;

    private ExtendedBugReport.State extendedBugReportState = ExtendedBugReport.State.DISABLED;
    private final List<ExtraField> extraFields = new ArrayList<>();
    private boolean successDialogEnabled = true;

    public static synchronized BugReportSettings getInstance() {
        if (instance == null) {
            instance = new BugReportSettings();
        }
        return instance;
    }

    public ExtendedBugReport.State getExtendedBugReportState() {
        return extendedBugReportState;
    }

    public void setExtendedBugReportState(ExtendedBugReport.State state) {
        extendedBugReportState = state;
    }

    /** The extra fields the app set, used when the extended report is disabled. */
    public List<ExtraField> getExtraFields() {
        return extraFields;
    }

    public boolean isSuccessDialogEnabled() {
        return successDialogEnabled;
    }
}
