/*
 * Serializable model of one user's follow-up entries: a user name plus a list of FollowUpContent
 * items. Each item holds a text, a summaryId and two flags, showButton and isComplete. Every
 * member is a plain accessor that stores or returns the value as given.
 */
package com.gallera.housekeepermeeting.model.followupmatter;

import java.io.Serializable;
import java.util.List;

public class FollowUpDetailInfo implements Serializable {

    private String userName;
    private List<FollowUpContent> contents;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<FollowUpContent> getContents() {
        return contents;
    }

    public void setContents(List<FollowUpContent> contents) {
        this.contents = contents;
    }

    public static class FollowUpContent implements Serializable {

        private boolean showButton;
        /**
         * The field is named isComplete, but its accessors are isComplete() and setComplete().
         * Bean-style introspection therefore sees a property called complete.
         */
        private boolean isComplete;
        private String text;
        private String summaryId;

        public boolean isShowButton() {
            return showButton;
        }

        public void setShowButton(boolean showButton) {
            this.showButton = showButton;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public void setComplete(boolean complete) {
            isComplete = complete;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getSummaryId() {
            return summaryId;
        }

        public void setSummaryId(String summaryId) {
            this.summaryId = summaryId;
        }
    }
}
