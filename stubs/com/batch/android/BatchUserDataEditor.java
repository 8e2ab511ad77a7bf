// A stand-in for Batch's user data editor, with only the members the app calls: edits apply to Batch's
// in-memory user profile on save().
package com.batch.android;

import java.util.HashMap;
import java.util.Map;

public class BatchUserDataEditor {

    private String identifier;
    private boolean identifierSet;
    private final Map<String, Object> attributes = new HashMap<>();

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        identifierSet = true;
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, int value) {
        attributes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public void save() {
        synchronized (Batch.User.attributes) {
            if (identifierSet) {
                Batch.User.identifier = identifier;
            }
            Batch.User.attributes.putAll(attributes);
        }
    }
}
