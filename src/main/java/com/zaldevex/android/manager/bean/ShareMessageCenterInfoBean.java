/*
 * Holds a list of share messages, each with title, content and extra content strings; ExtraContent
 * gives the house fields such a message can point to.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * <p>Description: 消息中心，分享消息模块的bean.</p>
 */
public class ShareMessageCenterInfoBean {

    public List<MessageListBean> messageList;

    public static class MessageListBean {

        public String title;
        public String content;
        public String extraContent;

        /**
         * The argument order is content, title, extraContent, not the field order; all three are
         * strings, so swapped arguments still compile.
         */
        public MessageListBean(String content, String title, String extraContent) {
            this.content = content;
            this.title = title;
            this.extraContent = extraContent;
        }

        public static class ExtraContent {

            public String houseId;
            public String houseSourceCode;
            public String roomId;
            public String productType;

            /**
             * Leaves all four fields null.
             */
            public ExtraContent() {
            }

            /**
             * The parameter order is houseId, roomId, houseSourceCode, productType, which differs
             * from the field order; since all are strings, a mix-up compiles without error.
             */
            public ExtraContent(String houseId, String roomId,
                                String houseSourceCode, String productType) {
                this.houseId = houseId;
                this.houseSourceCode = houseSourceCode;
                this.roomId = roomId;
                this.productType = productType;
            }

        }
    }

}
