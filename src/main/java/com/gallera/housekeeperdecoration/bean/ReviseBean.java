/*
 * Pairs two snapshots of a revised item, one before and one after. Both use the nested ReviseInfo
 * type, so the item name, follow-up person, reason and picture addresses are read the same way
 * from either side.
 */
package com.gallera.housekeeperdecoration.bean;

import java.util.List;

public class ReviseBean {
    private ReviseInfo reviseBefore;
    private ReviseInfo reviseAfter;

    public ReviseInfo getReviseBefore() {
        return reviseBefore;
    }

    public void setReviseBefore(ReviseInfo reviseBefore) {
        this.reviseBefore = reviseBefore;
    }

    public ReviseInfo getReviseAfter() {
        return reviseAfter;
    }

    public void setReviseAfter(ReviseInfo reviseAfter) {
        this.reviseAfter = reviseAfter;
    }

    /**
     * Static nested, so it can be created with new ReviseBean.ReviseInfo() without an enclosing
     * ReviseBean.
     */
    public static class ReviseInfo {

        private String itemName;
        private String followPerson;
        private String reason;
        /**
         * Picture addresses as strings; the getter hands back the list itself, so changes through
         * it affect this object.
         */
        private List<String> pictureUrl;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getFollowPerson() {
            return followPerson;
        }

        public void setFollowPerson(String followPerson) {
            this.followPerson = followPerson;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<String> getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(List<String> pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
