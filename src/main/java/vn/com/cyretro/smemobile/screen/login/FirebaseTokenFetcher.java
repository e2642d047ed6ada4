/*
 * Deletes the Firebase instance ID and its tokens as a Runnable, so the blocking call can run on a
 * worker thread; failures are only printed.
 */
package vn.com.cyretro.smemobile.screen.login;

import com.google.firebase.iid.FirebaseInstanceId;

public final class FirebaseTokenFetcher implements Runnable {
    public static final FirebaseTokenFetcher INSTANCE = new FirebaseTokenFetcher();

    FirebaseTokenFetcher() {
    }

    @Override
    public final void run() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
