package com.zaldevex.android.manager.push.pushmodule.message;

/**
 * The channel a push message belongs to, as its extra JSON names it in "channel_id".
 */
public class ChannelConfig {
    private String channel_id;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public enum ChannelType {
        // IM messages; the same name as the notification channel group made for IM
        IM("IM");

        private final String value;

        ChannelType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
