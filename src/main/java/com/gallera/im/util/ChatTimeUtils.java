package com.gallera.im.util;

/**
 * Time labels of the chat lists (conversation rows and search results).
 */
public class ChatTimeUtils {

    /**
     * The label of a message time in milliseconds, as TimeFormatter writes it ("刚刚", "HH:mm",
     * "昨天 HH:mm", "MM月dd日", "yyyy年MM月dd日"); a time of 0 or less gives "".
     */
    public static String getNewChatTime(long msgTime) {
        if (msgTime <= 0) {
            return "";
        }
        return new TimeFormatter().getTimeString(msgTime);
    }
}
