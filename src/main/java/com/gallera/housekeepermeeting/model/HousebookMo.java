/*
 * Holds a list of HousebookBean entries. Each entry has a manager code, a name, a count and a
 * check flag. The accessors only get and set fields.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class HousebookMo {

    private List<HousebookBean> housebook;

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<HousebookBean> getHousebook() {
        return housebook;
    }

    public void setHousebook(List<HousebookBean> housebook) {
        this.housebook = housebook;
    }

    public static class HousebookBean {
        /**
         * managerName : 管家名
         * fireHouseCount : 11
         */

        private String managerCode;
        private String managerName;
        /**
         * An int, so it reads 0 when unset.
         */
        private int fireHouseCount;
        /**
         * Not in the sample above. It starts false and changes only through setCheck.
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getManagerCode() {
            return managerCode;
        }

        public void setManagerCode(String managerCode) {
            this.managerCode = managerCode;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public int getFireHouseCount() {
            return fireHouseCount;
        }

        public void setFireHouseCount(int fireHouseCount) {
            this.fireHouseCount = fireHouseCount;
        }
    }
}
