package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class BusoppPersonSelectBean implements Serializable {
    private List<PersonList> list;

    public List<PersonList> getList() {
        return list;
    }

    public void setList(List<PersonList> list) {
        this.list = list;
    }

    public static class PersonList implements Serializable {
        private String key;
        private String value;
        private String bizzLine;
        private String type;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getBizzLine() {
            return bizzLine;
        }

        public void setBizzLine(String bizzLine) {
            this.bizzLine = bizzLine;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
