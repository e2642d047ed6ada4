// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid, not served here): a local
// random id that deleteInstanceId() replaces.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String id;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    /** Forgets the id (and the tokens bound to it); the next getId() makes a new one. */
    public synchronized void deleteInstanceId() throws IOException {
        id = null;
    }
}
