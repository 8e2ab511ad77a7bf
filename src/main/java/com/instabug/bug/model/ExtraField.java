package com.instabug.bug.model;

/**
 * One extra field of a bug report: the id and name it is sent under, the hint shown in its input, the
 * value the user typed, and whether the report can be sent without it.
 */
public class ExtraField {

    private String id;
    private String name;
    private String hint;
    private String value;
    private boolean required;

    public ExtraField(String id, String name, String hint, boolean required) {
        this.id = id;
        this.name = name;
        this.hint = hint;
        this.required = required;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isRequired() {
        return required;
    }
}
