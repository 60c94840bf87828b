package com.zaldevex.android.manager.push;

/**
 * The app's push messages as the local store hands them back (DbManager.getPushMsg); the
 * receiving side that fills the store is in no file.
 */
public class PushReceiverManager {

    public static class PushMessage {
        /** The message's body: a push look message's appointment, as JSON. */
        public String msgBody;
    }
}
