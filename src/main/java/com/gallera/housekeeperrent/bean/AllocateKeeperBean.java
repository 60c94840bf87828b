/*
 * Wraps a list of KeepersBean entries, each a keeper id and name plus a selection flag held only
 * on that entry object.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class AllocateKeeperBean {
    private List<KeepersBean> keepers;

    public List<KeepersBean> getKeepers() {
        return keepers;
    }

    public void setKeepers(List<KeepersBean> keepers) {
        this.keepers = keepers;
    }

    public static class KeepersBean {
        /**
         * Defaults to false; the accessors are named isSelected and setSelected, so
         * JavaBeans-style introspection reports the property as selected, not isSelected.
         */
        private boolean isSelected;//是否选中
        private String keeperId;
        private String name;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
