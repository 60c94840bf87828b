/*
 * Holds a push message as plain public fields, so Gson in PushMsgParser can read and write it by
 * field name. A JSON key with no matching field is ignored, and a field with no key stays null or
 * 0.
 */
package com.zaldevex.android.manager.pushupdate;

import java.io.Serializable;

public class PushBean implements Serializable {

    /**
     * Must match between the writer and the reader, or Java deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2364018871661048707L;

    public PushContent content;
    public int msg_sub_type;

    /**
     * Nested and Serializable itself, since the outer object's serialization also writes content.
     */
    public static class PushContent implements Serializable {
        private static final long serialVersionUID = 2893848644656022057L;

        public String house_id;
        public String uid_id;
        public String look_time;
        public String latitude;
        public String longitude;
        public String notice_title;
        public String notice_content;
        public String notice_id;
        public String version_name;
        public int version_code;
        public String notice_time;

        public int update_content;

        public int house_type;
        public String updata_url;
        public String user_name;
        public String user_phone;
        public String house_code;
        public String look_id;
        public String look_address;

    }


}
