package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The organisation scale: top figures and the message lines.
 */
public class ManagerOrganScale implements Serializable {
    private List<ValueItem> itemList;
    private Message message;
    private String titleText;

    public List<ValueItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ValueItem> itemList) {
        this.itemList = itemList;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * A top figure: name and value.
     */
    public static class ValueItem implements Serializable {
        private String name;
        private String value;
        private String param;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    /**
     * The message block.
     */
    public static class Message implements Serializable {
        private List<MessageItem> itemList;
        private String text;

        public List<MessageItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<MessageItem> itemList) {
            this.itemList = itemList;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * A message line: name and value.
     */
    public static class MessageItem implements Serializable {
        private String name;
        private String value;
        private String param;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
