package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

public class RentCommissionOrgDetailModule implements Serializable {
    private String title;
    private List<TipsModel> tips;
    private String updateTime;
    private TopDataBean topData;
    private List<List<ManagementCityModel.TableDataBean>> tableData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public TopDataBean getTopData() {
        return topData;
    }

    public void setTopData(TopDataBean topData) {
        this.topData = topData;
    }

    public List<List<ManagementCityModel.TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<ManagementCityModel.TableDataBean>> tableData) {
        this.tableData = tableData;
    }

    /**
     * The two top blocks (the indicator and its sibling) and the children shown under them.
     */
    public static class TopDataBean implements Serializable {
        private AtomIndicatorDataBean atomIndicatorData;
        private AtomIndicatorDataBean siblingData;
        private List<ChildDataBean> childData;

        public AtomIndicatorDataBean getAtomIndicatorData() {
            return atomIndicatorData;
        }

        public void setAtomIndicatorData(AtomIndicatorDataBean atomIndicatorData) {
            this.atomIndicatorData = atomIndicatorData;
        }

        public AtomIndicatorDataBean getSiblingData() {
            return siblingData;
        }

        public void setSiblingData(AtomIndicatorDataBean siblingData) {
            this.siblingData = siblingData;
        }

        public List<ChildDataBean> getChildData() {
            return childData;
        }

        public void setChildData(List<ChildDataBean> childData) {
            this.childData = childData;
        }
    }

    public static class ChildDataBean implements Serializable {
        private AtomIndicatorDataBean atomIndicatorData;

        public AtomIndicatorDataBean getAtomIndicatorData() {
            return atomIndicatorData;
        }

        public void setAtomIndicatorData(AtomIndicatorDataBean atomIndicatorData) {
            this.atomIndicatorData = atomIndicatorData;
        }
    }

    /**
     * One indicator: its label, value and unit.
     */
    public static class AtomIndicatorDataBean implements Serializable {
        private String text;
        private String value;
        private String unit;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
