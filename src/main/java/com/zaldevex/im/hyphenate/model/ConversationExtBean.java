/*
 * Holds a list of conversations, each with an int id and a list of last-message entries whose id,
 * role and timestamp are all kept as strings. The nested classes run outer list to conversation to
 * message and hold no logic beyond plain getters and setters, so any value, null included, is
 * stored as given.
 */
package com.zaldevex.im.hyphenate.model;

import java.util.List;

public class ConversationExtBean {


    private List<ConversationBean> conversation;

    public List<ConversationBean> getConversation() {
        return conversation;
    }

    public void setConversation(List<ConversationBean> conversation) {
        this.conversation = conversation;
    }

    public static class ConversationBean {

        private int conversationid;
        /**
         * A list rather than a single entry, so a conversation may carry zero, one or several
         * last-message records.
         */
        private List<LastMessageBean> lastMessage;

        public int getConversationid() {
            return conversationid;
        }

        public void setConversationid(int conversationid) {
            this.conversationid = conversationid;
        }

        public List<LastMessageBean> getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(List<LastMessageBean> lastMessage) {
            this.lastMessage = lastMessage;
        }

        public static class LastMessageBean {

            private String id;
            private String ROLE;
            private String timestamp;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getROLE() {
                return ROLE;
            }

            public void setROLE(String ROLE) {
                this.ROLE = ROLE;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
