// Small working replacement for the Firebase Realtime Database, whose server can't be had here.
// The database's content is the JSON file that the system property firebase.database.file names.
package com.google.firebase.database;

public class FirebaseDatabase {
    /** The system property that names the JSON file holding the database's content. */
    public static final String CONTENT_FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** path names nested keys, separated by "/", from the content's top object. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
