/*
 * Carries the data for a follow-up record form: a script, a link with its anchor text, a title and
 * a tip, plus option lists of ValueBean entries. Each ValueBean holds a value, a description and a
 * mutable selected flag, so selection state lives inside the list elements. Getters return the
 * stored lists directly, so a flag toggled through one reference is seen everywhere.
 */
package com.zaldevex.bean;

import java.util.List;

public class RecordFollowInfoIInitBean {

    private String contentScript;
    private String anchorText;
    private String linkAddress;
    private String followDescTitle;
    private String followupTip;
    /**
     * Options of the same ValueBean shape as noIntentionToWhere; null until set.
     */
    private List<ValueBean> customerIntentions;
    /**
     * Elements are untyped, so readers must cast each one, and no non-null element can be added
     * through a List<?> reference.
     */
    private List<?> followDesc;
    private List<ValueBean> noIntentionToWhere;

    public String getContentScript() {
        return contentScript;
    }

    public void setContentScript(String contentScript) {
        this.contentScript = contentScript;
    }

    public String getAnchorText() {
        return anchorText;
    }

    public void setAnchorText(String anchorText) {
        this.anchorText = anchorText;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public String getFollowDescTitle() {
        return followDescTitle;
    }

    public void setFollowDescTitle(String followDescTitle) {
        this.followDescTitle = followDescTitle;
    }

    public String getFollowupTip() {
        return followupTip;
    }

    public void setFollowupTip(String followupTip) {
        this.followupTip = followupTip;
    }

    public List<?> getFollowDesc() {
        return followDesc;
    }

    public void setFollowDesc(List<?> followDesc) {
        this.followDesc = followDesc;
    }

    public List<ValueBean> getNoIntentionToWhere() {
        return noIntentionToWhere;
    }

    public void setNoIntentionToWhere(List<ValueBean> noIntentionToWhere) {
        this.noIntentionToWhere = noIntentionToWhere;
    }

    public List<ValueBean> getCustomerIntentions() {
        return customerIntentions;
    }

    public void setCustomerIntentions(List<ValueBean> customerIntentions) {
        this.customerIntentions = customerIntentions;
    }

    /**
     * A selectable option; value and desc are free text, and isSelected starts false.
     */
    public static class ValueBean {
        private String value;
        private String desc;
        private boolean isSelected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The field is assigned without this because the parameter name, selected, differs from
         * the field name isSelected.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
