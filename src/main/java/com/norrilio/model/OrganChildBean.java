package com.norrilio.model;

import com.gallera.commonlib.model.TipsModel;
import java.io.Serializable;
import java.util.List;

/**
 * An organisation's child table: title, update time, description, top figures, first column and rows.
 */
public class OrganChildBean implements Serializable {
    private String tableTitle;
    private String updateTimeString;
    private TableDescBean tableDesc;
    private List<ModuleVoListBean> moduleVoList;
    private List<DataBean> firstColumn;
    private List<List<DataBean>> data;
    private int total;
    private String level;

    public String getTableTitle() {
        return tableTitle;
    }

    public void setTableTitle(String tableTitle) {
        this.tableTitle = tableTitle;
    }

    public String getUpdateTimeString() {
        return updateTimeString;
    }

    public void setUpdateTimeString(String updateTimeString) {
        this.updateTimeString = updateTimeString;
    }

    public TableDescBean getTableDesc() {
        return tableDesc;
    }

    public void setTableDesc(TableDescBean tableDesc) {
        this.tableDesc = tableDesc;
    }

    public List<ModuleVoListBean> getModuleVoList() {
        return moduleVoList;
    }

    public void setModuleVoList(List<ModuleVoListBean> moduleVoList) {
        this.moduleVoList = moduleVoList;
    }

    public List<DataBean> getFirstColumn() {
        return firstColumn;
    }

    public void setFirstColumn(List<DataBean> firstColumn) {
        this.firstColumn = firstColumn;
    }

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * A cell: value, text colour, type, name and whether it can be clicked (1).
     */
    public static class DataBean implements Serializable {
        private String value;
        private String color;
        private String type;
        private String name;
        private int isCanClick;
        private String code;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsCanClick() {
            return isCanClick;
        }

        public void setIsCanClick(int isCanClick) {
            this.isCanClick = isCanClick;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * A top figure with its comparison (text, value, colour, direction up/down).
     */
    public static class ModuleVoListBean implements Serializable {
        private String moudleText;
        private String moudleValue;
        private String moudleUnit;
        private String compareText;
        private String compareValue;
        private String compareColor;
        private String compareDirection;

        public String getMoudleText() {
            return moudleText;
        }

        public void setMoudleText(String moudleText) {
            this.moudleText = moudleText;
        }

        public String getMoudleValue() {
            return moudleValue;
        }

        public void setMoudleValue(String moudleValue) {
            this.moudleValue = moudleValue;
        }

        public String getMoudleUnit() {
            return moudleUnit;
        }

        public void setMoudleUnit(String moudleUnit) {
            this.moudleUnit = moudleUnit;
        }

        public String getCompareText() {
            return compareText;
        }

        public void setCompareText(String compareText) {
            this.compareText = compareText;
        }

        public String getCompareValue() {
            return compareValue;
        }

        public void setCompareValue(String compareValue) {
            this.compareValue = compareValue;
        }

        public String getCompareColor() {
            return compareColor;
        }

        public void setCompareColor(String compareColor) {
            this.compareColor = compareColor;
        }

        public String getCompareDirection() {
            return compareDirection;
        }

        public void setCompareDirection(String compareDirection) {
            this.compareDirection = compareDirection;
        }
    }

    /**
     * The table's explanation: its name and the index explanations.
     */
    public static class TableDescBean implements Serializable {
        private String name;
        private List<TipsModel> indexExplanationVoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TipsModel> getIndexExplanationVoList() {
            return indexExplanationVoList;
        }

        public void setIndexExplanationVoList(List<TipsModel> indexExplanationVoList) {
            this.indexExplanationVoList = indexExplanationVoList;
        }
    }
}
