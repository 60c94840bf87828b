package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The organisations offered by the building filter, one level at a time.
 */
public class GetAchOrganModel implements Serializable {
    private List<OrganItem> itemList;

    public List<OrganItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrganItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * An organisation: code, name, level type, whether it is a leaf (1) and whether it is selected.
     */
    public static class OrganItem implements Serializable {
        private String orgCode;
        private String orgName;
        private int level;
        private int isLeaf;
        private boolean select;

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIsLeaf() {
            return isLeaf;
        }

        public void setIsLeaf(int isLeaf) {
            this.isLeaf = isLeaf;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
