/*
 * Supplies, checks and stores the extra fields of the bug held by BugReportManager. getFields
 * returns the fields already on the bug, or builds them on first use and attaches them: from
 * ExtendedBugReport in the two enabled extended-report states, and from BugReportSettings
 * otherwise. validateFields reports the first empty required field to the view. saveFields merges
 * the values into the bug message, as JSON in the enabled states and as plain text otherwise, then
 * clears the values of the BugReportSettings fields. ExtraFieldsFragment.submit calls
 * validateFields before saveFields.
 */
package com.instabug.bug.view.extrafields;

import androidx.fragment.app.Fragment;

import com.instabug.bug.BugReportManager;
import com.instabug.bug.extendedbugreport.ExtendedBugReport;
import com.instabug.bug.model.ExtraField;
import com.instabug.bug.settings.BugReportSettings;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExtraFieldsPresenter extends BasePresenter<ExtraFieldsView> implements BaseContract.Presenter {

    ExtraFieldsPresenter(ExtraFieldsView view) {
        super(view);
    }

    public List<ExtraField> getFields() {
        List<ExtraField> extraFields = BugReportManager.getInstance().getBug().getExtraFields();
        // After the first call has attached a list, later calls return that list, so values
        // already typed are kept.
        if (extraFields != null)
            return extraFields;

        List<ExtraField> fields = null;
        ExtendedBugReport.State state = BugReportSettings.getInstance().getExtendedBugReportState();
        switch (state) {
            case ENABLED_WITH_OPTIONAL_FIELDS:
            case ENABLED_WITH_REQUIRED_FIELDS:
                ExtraFieldsView fragment = view.get();
                // If the view is gone, fields stays null and null is attached to the bug.
                if (fragment != null)
                    fields = ExtendedBugReport.getFields(((Fragment) fragment.getViewContext()).getContext(), state);
                break;
            default:
                fields = BugReportSettings.getInstance().getExtraFields();
                break;
        }

        // Attaching the list means later getFields and validateFields calls read this same list
        // from the bug.
        BugReportManager.getInstance().getBug().setExtraFields(fields);
        return fields;
    }

    public void saveFields(List<ExtraField> extraFields) {
        ExtendedBugReport.State state = BugReportSettings.getInstance().getExtendedBugReportState();
        // These are the same two states that make getFields build its fields from
        // ExtendedBugReport.
        if (state == ExtendedBugReport.State.ENABLED_WITH_OPTIONAL_FIELDS
                || state == ExtendedBugReport.State.ENABLED_WITH_REQUIRED_FIELDS)
            saveFieldsAsJson(extraFields);
        else
            saveFieldsAsText(extraFields);
    }

    /**
     * This is used to verify locally the validity of the extra fields that are added by the user
     * <p>
     * Currently checking if the required fields are filled
     *
     * @return true if all validations are successful, false otherwise
     */
    public boolean validateFields() {
        List<ExtraField> extraFields = BugReportManager.getInstance().getBug().getExtraFields();
        // Every row's error is cleared first, so only the current failure stays visible.
        clearAllErrors(extraFields);

        ExtraFieldsView fragment = view.get();
        // With no view to show errors on, the fields pass without being checked.
        if (fragment == null)
            return true;

        for (int i = 0; i < extraFields.size(); i++) {
            ExtraField field = extraFields.get(i);
            // Only required fields are checked, and the loop stops at the first failure; for
            // [optional "", required "  ", required null], only index 1 gets an error and false is
            // returned.
            if (field.isRequired()) {
                if (field.getValue() == null) {
                    fragment.showError(i);
                    return false;
                } else if (field.getValue().trim().isEmpty()) {
                    fragment.showError(i);
                    return false;
                }
            }
        }

        return true;
    }

    private void clearAllErrors(List<ExtraField> extraFields) {
        ExtraFieldsView fragment = view.get();
        if (fragment != null) {
            for (int i = 0; i < extraFields.size(); i++)
                fragment.clearError(i);
        }
    }

    private void saveFieldsAsJson(List<ExtraField> extraFields) {
        String description = BugReportManager.getInstance().getBug().getMessage();
        JSONArray jsonArray = new JSONArray();

        try {

            // The existing message goes first as an entry with id "description", so the whole
            // report is one JSON array; a null message becomes "".
            JSONObject descriptionField = new JSONObject();
            descriptionField.put("id", "description");
            descriptionField.put("name", "Description");
            descriptionField.put("value", description != null ? description : "");
            jsonArray.put(descriptionField);

            // With message "Crash" and one field id "email", name "Email", value null, the result
            // is
            // [{"id":"description","name":"Description","value":"Crash"},{"id":"email","name":"Email","value":""}].
            for (ExtraField field : extraFields) {
                JSONObject jsonField = new JSONObject();
                jsonField.put("id", field.getId());
                jsonField.put("name", field.getName());
                jsonField.put("value", field.getValue() != null ? field.getValue() : "");
                jsonArray.put(jsonField);
            }
        } catch (JSONException e) {
            // On a JSONException, the entries added so far are still written to the message below.
            e.printStackTrace();
        }

        BugReportManager.getInstance().getBug().setMessage(jsonArray.toString());

        clearFieldValues();
    }

    private void saveFieldsAsText(List<ExtraField> extraFields) {
        // reading default description
        String description = BugReportManager.getInstance().getBug().getMessage();
        StringBuilder append = new StringBuilder();
        if (description != null)
            append.append(description);

        for (ExtraField field : extraFields) {
            if (append.length() > 0)
                append.append("\n");

            append.append(field.getHint());
            append.append(":");
            append.append("\n");
            // StringBuilder appends a null value as the text "null".
            append.append(field.getValue());
        }

        BugReportManager.getInstance().getBug().setMessage(append.toString());

        clearFieldValues();
    }

    private void clearFieldValues() {
        // The values are cleared on the list from BugReportSettings, not on the list passed to the
        // save methods.
        List<ExtraField> fields = BugReportSettings.getInstance().getExtraFields();

        //clean fields
        for (ExtraField field : fields) {
            field.setValue(null);
        }
    }
}
