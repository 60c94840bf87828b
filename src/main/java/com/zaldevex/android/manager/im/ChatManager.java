package com.zaldevex.android.manager.im;

/**
 * The old chat's message record, as {@code IMMessageReceiver} fills it from a chat message and
 * keeps it in the database ({@code DbManager.addImMsg}).
 */
public class ChatManager {

    /** One chat message: who sent it to whom, its JSON body and the server's time (seconds). */
    public static class ImMessage {
        /** True for a message this user sent, false for one received. */
        public boolean is_send;
        public String msg_id;
        /** The chat partner's account. */
        public String client_user_id;
        /** This user's account. */
        public String user_account;
        /** The partner's name, from the body's "name". */
        public String name;
        /** The message body (JSON). */
        public String post_value;
        public int server_time;

        @Override
        public String toString() {
            return "ImMessage{msg_id=" + msg_id + ", from=" + client_user_id + ", to=" + user_account
                    + ", is_send=" + is_send + ", server_time=" + server_time + ", post_value=" + post_value + "}";
        }
    }
}
