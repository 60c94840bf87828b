package com.zaldevex.android.manager.session;

/**
 * A viewing appointment as the push store keeps it (the message body of a push look message,
 * DbManager.setPushMsgShowInHome), read back by AppointmentNotificationActivity.
 */
public class AppointmentContainer {

    public static class AppointmentInfo {
        public String lookId;
        public String uid;
        public String houseCode;
        public String houseId;
        public int houseType;
        public String userName;
        public String lookTime;
        public String lookAddress;
        public String longitude;
        public String latitude;
    }
}
