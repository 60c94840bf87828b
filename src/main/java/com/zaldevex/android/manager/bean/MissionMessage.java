/*
 * Wraps a response holding a list of messages and a count. Each message carries its text, extra
 * content, destination, code, send state, pulled flag and send time as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class MissionMessage extends BaseJson {

    public Data data;

    public class Data {

        public List<MessageList> messageList;
        /**
         * The count arrives as a string, not a number.
         */
        public String count;

        public class MessageList {


            public String content;
            public String extraContent;
            public String toWhere;
            public String messageCode;
            public String title;
            public String SendState;
            public String isPulled;
            public String businessTyoe;
            public String sendTime;

        }
    }



}
