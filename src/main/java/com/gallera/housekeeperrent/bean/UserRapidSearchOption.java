/*
 * Holds one quick-search group: a title, its list of code and option pairs, and two separate
 * selection flags, one a boolean and one an int.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class UserRapidSearchOption {
    private String title;
    private List<com.gallera.housekeeperrent.bean.UserRapidSearchOption.SearchOption> params;
    /**
     * Exposed through isCheck and setCheck rather than getIsCheck, and reads false until set.
     */
    private boolean isCheck;
    /**
     * Stored as an int, not a boolean, and reads 0 until setIsSelected is called. Nothing here
     * limits which values it may take.
     */
    private int isSelected;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<com.gallera.housekeeperrent.bean.UserRapidSearchOption.SearchOption> getParams() {
        return params;
    }

    public void setParams(List<com.gallera.housekeeperrent.bean.UserRapidSearchOption.SearchOption> params) {
        this.params = params;
    }

    /**
     * One pair of strings; options is a single string, not a list.
     */
    public static class SearchOption {
        private String extCode;
        private String options;

        public String getExtCode() {
            return extCode;
        }

        public void setExtCode(String extCode) {
            this.extCode = extCode;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }
    }

}
