// Small working replacement for the Firebase Realtime Database: the value found at a path.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value under key name; a missing key, or a value that is no object, gives none. */
    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    /** The value as type, or null where there is none. */
    public <T> T getValue(Class<T> type) {
        return value == null || value == JSONObject.NULL ? null : type.cast(value);
    }
}
