/*
 * Models one history message: title, send type, int read and receive flags, content, send time,
 * and an extras block of push data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class HistoryNewsBean extends BaseJson {

    /**
     * title : 4月22日热搜新鲜事，都在这里啦
     * sendType : 1
     * isRead : 0
     * isReceive : 0
     * content : 更新100000
     * sendTime : 2018-07-02 20:10
     */

    public String title;
    public String sendType;
    public int isRead;
    public int isReceive;
    public String content;
    public String sendTime;
    public ExtrasBean extras;

    /**
     * Push extras are kept entirely as strings. Both push_time and pushTime have fields, so each
     * spelling in the payload has its own slot. pushJumpUrlText and msg_has_response are not in
     * the sample above.
     */
    public static class ExtrasBean {
        /**
         * push_time : 1530534028
         * pushTime : 1530534028
         * msg_body_type : 1
         * pushUrl : /topic/index?topicId=100000
         * messageType : 0
         * msgId : 100000
         * msgType : 3
         * msg_sub_type : 1
         * msg_tag_type : 1
         */

        public String pushJumpUrlText;
        public String push_time;
        public String pushTime;
        public String msg_body_type;
        public String pushUrl;
        public String messageType;
        public String msg_has_response;
        public String msgId;
        public String msgType;
        public String msg_sub_type;
        public String msg_tag_type;
    }
}
