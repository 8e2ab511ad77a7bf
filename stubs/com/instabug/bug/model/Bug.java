// A stand-in for Instabug's bug report, with only the members the project's com.instabug code calls.
package com.instabug.bug.model;

import java.util.List;

public class Bug {

    private String message;
    private List<ExtraField> extraFields;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ExtraField> getExtraFields() {
        return extraFields;
    }

    public void setExtraFields(List<ExtraField> extraFields) {
        this.extraFields = extraFields;
    }
}
