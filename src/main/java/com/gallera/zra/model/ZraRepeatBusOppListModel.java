package com.gallera.zra.model;

import java.io.Serializable;
import java.util.List;

/**
 * Business opportunities that repeat the customer being added: each group is a list of key/value rows.
 */
public class ZraRepeatBusOppListModel implements Serializable {
    private List<List<KeyValueVO>> keyValues;

    public List<List<KeyValueVO>> getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(List<List<KeyValueVO>> keyValues) {
        this.keyValues = keyValues;
    }

    public static class KeyValueVO implements Serializable {
        private String key;
        private String value;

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
    }
}
