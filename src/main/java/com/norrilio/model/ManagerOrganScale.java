package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The organisation scale: top figures and the message lines.
 */
public class ManagerOrganScale implements Serializable {
    private List<ValueItem> itemList;
    private Message message;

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
    }

    /**
     * The message block.
     */
    public static class Message implements Serializable {
        private List<MessageItem> itemList;

        public List<MessageItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<MessageItem> itemList) {
            this.itemList = itemList;
        }
    }

    /**
     * A message line: name and value.
     */
    public static class MessageItem implements Serializable {
        private String name;
        private String value;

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
    }
}
