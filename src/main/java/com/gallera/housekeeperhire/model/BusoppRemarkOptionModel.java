/*
 * Holds the tag choices for a business-opportunity follow-up record. There is one list of
 * RemarkTag for each category (owner status, house direction, entrust medium, expiration time,
 * reasons for not signing), plus free-text fields for house data and the next follow-up. Each
 * RemarkTag implements SelectableAdapter.SelectableItem, which exposes tagKey as its key,
 * tagContent as its value and a mutable selected flag. A selectable adapter can therefore show
 * these tags and record what the user picked directly in the model. Because the lists are held by
 * reference, changes to a tag's selection show up everywhere the same list is used.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.adapter.SelectableAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 消保业务机会跟进记录 标签配置信息
 */
public class BusoppRemarkOptionModel implements Serializable {


    private List<RemarkTag> ownerStatusTags;

    /**
     * A single string, unlike the tag categories, which are lists.
     */
    private String takeHouseData;

    private List<RemarkTag> housesDirection;

    private List<RemarkTag> entrustMedium;

    private List<RemarkTag> expirationTime;

    private List<RemarkTag> notSignReasonList;

    private String nextFollowTime;

    private String nextFollowContent;


    public String getNextFollowTime() {
        return nextFollowTime;
    }

    public void setNextFollowTime(String nextFollowTime) {
        this.nextFollowTime = nextFollowTime;
    }

    public String getTakeHouseData() {
        return takeHouseData;
    }

    public void setTakeHouseData(String takeHouseData) {
        this.takeHouseData = takeHouseData;
    }

    public List<RemarkTag> getOwnerStatusTags() {
        return ownerStatusTags;
    }

    public void setOwnerStatusTags(List<RemarkTag> ownerStatusTags) {
        this.ownerStatusTags = ownerStatusTags;
    }

    public List<RemarkTag> getHousesDirection() {
        return housesDirection;
    }

    public void setHousesDirection(List<RemarkTag> housesDirection) {
        this.housesDirection = housesDirection;
    }


    public List<RemarkTag> getEntrustMedium() {
        return entrustMedium;
    }

    public void setEntrustMedium(List<RemarkTag> entrustMedium) {
        this.entrustMedium = entrustMedium;
    }

    public List<RemarkTag> getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(List<RemarkTag> expirationTime) {
        this.expirationTime = expirationTime;
    }

    public List<RemarkTag> getNotSignReasonList() {
        return notSignReasonList;
    }

    public void setNotSignReasonList(List<RemarkTag> notSignReasonList) {
        this.notSignReasonList = notSignReasonList;
    }

    public String getNextFollowContent() {
        return nextFollowContent;
    }

    public void setNextFollowContent(String nextFollowContent) {
        this.nextFollowContent = nextFollowContent;
    }

    /**
     * A static nested class that an adapter can use through the SelectableItem interface without
     * knowing its field names.
     */
    public static class RemarkTag implements SelectableAdapter.SelectableItem, Serializable {


        /**
         * tagKey : outside
         * tagContent : 出门
         */

        private String tagKey;
        private String tagContent;
        /**
         * The selection state lives on the tag itself, so one list shared between two screens also
         * shares its selections.
         */
        private boolean selected;

        /**
         * Builds a tag with its selection already set, for example new RemarkTag("outside", "出门",
         * false) for an unselected option.
         */
        public RemarkTag(String tagKey, String tagContent, boolean selected) {
            this.tagKey = tagKey;
            this.tagContent = tagContent;
            this.selected = selected;
        }

        /**
         * Leaves tagKey and tagContent null and selected false until the setters fill them in.
         */
        public RemarkTag() {
        }

        public String getTagKey() {
            return tagKey;
        }

        public void setTagKey(String tagKey) {
            this.tagKey = tagKey;
        }

        public String getTagContent() {
            return tagContent;
        }

        public void setTagContent(String tagContent) {
            this.tagContent = tagContent;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * The adapter's key is the same value as tagKey, so two tags with the same tagKey cannot
         * be told apart by key.
         */
        @Override
        public String getKey() {
            return tagKey;
        }

        /**
         * Returns the display text, which is the same value as getTagContent.
         */
        @Override
        public String getValue() {
            return tagContent;
        }
    }
}
