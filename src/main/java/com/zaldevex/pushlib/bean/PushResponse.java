/*
 * Response envelope holding a status string, a message and a list of topic and subject items.
 * Fields start null, and getData returns the stored list itself.
 */
package com.zaldevex.pushlib.bean;

import java.util.List;

public class PushResponse {

    private String status;
    private String message;
    private List<PushResponseItem> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PushResponseItem> getData() {
        return data;
    }

    public void setData(List<PushResponseItem> data) {
        this.data = data;
    }

    /**
     * Not static, so each item can only be created through an enclosing PushResponse instance, for
     * example outer.new PushResponseItem().
     */
    public class PushResponseItem {

        private String topic;
        private String subject;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }

}
