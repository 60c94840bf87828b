/*
 * Pairs an int typeId with a list of surrender-status options. Each option has a code, a name, an
 * int count and a checked flag. The accessors store and return values unchanged.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class TerminateBean {

    /**
     * typeId is a primitive int, so an id that was never set reads as 0.
     */
    private int typeId;
    private List<OwnerSurrenderStatusListBean> ownerSurrenderStatusList;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<OwnerSurrenderStatusListBean> getOwnerSurrenderStatusList() {
        return ownerSurrenderStatusList;
    }

    public void setOwnerSurrenderStatusList(List<OwnerSurrenderStatusListBean> ownerSurrenderStatusList) {
        this.ownerSurrenderStatusList = ownerSurrenderStatusList;
    }

    public static class OwnerSurrenderStatusListBean {

        private String ownerSurrenderCode;
        private String ownerSurrenderName;
        /**
         * count is stored as given. No method totals the counts across the list, so a sum such as
         * 3 + 5 = 8 is the caller's work.
         */
        private int count;
        /**
         * isCheck starts false and changes only through setCheck. Nothing here limits how many
         * options are checked at once.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getOwnerSurrenderName() {
            return ownerSurrenderName;
        }

        public void setOwnerSurrenderName(String ownerSurrenderName) {
            this.ownerSurrenderName = ownerSurrenderName;
        }

        public String getOwnerSurrenderCode() {
            return ownerSurrenderCode;
        }

        public void setOwnerSurrenderCode(String ownerSurrenderCode) {
            this.ownerSurrenderCode = ownerSurrenderCode;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
