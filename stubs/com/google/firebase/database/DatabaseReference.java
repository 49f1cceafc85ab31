// Small working replacement for the Firebase Realtime Database: a path into its content, which is
// the JSON file that FirebaseDatabase.CONTENT_FILE_PROPERTY names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    /** The listeners still attached; one removed before its value arrives hears nothing. */
    private static final Set<ValueEventListener> ATTACHED = new HashSet<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the content file and hands the listener, on the main thread, a snapshot of the value
     * at this path. With no file named, or one that can't be read as JSON, the listener hears
     * onCancelled instead.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        ATTACHED.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ATTACHED.contains(listener)) {
                return;
            }
            String file = System.getProperty(FirebaseDatabase.CONTENT_FILE_PROPERTY);
            DataSnapshot snapshot;
            try {
                if (file == null) {
                    throw new IOException("no content file: set " + FirebaseDatabase.CONTENT_FILE_PROPERTY);
                }
                snapshot = new DataSnapshot(new JSONObject(
                        new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            for (String name : path.split("/")) {
                snapshot = snapshot.child(name);
            }
            listener.onDataChange(snapshot);
        });
        return listener;
    }

    /** Detaches listener, which hears nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        ATTACHED.remove(listener);
    }
}
