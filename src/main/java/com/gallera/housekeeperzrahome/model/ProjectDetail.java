package com.gallera.housekeeperzrahome.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * The red/black ranking of projects: the ranking tabs, the rule tips, the table's header titles and
 * the ranked cards. RankTab is one ranking tab: its shown text, the listType it asks for (value) and
 * whether it is the selected one (1 selected, anything else not).
 */
public class ProjectDetail implements Serializable {

    private List<RankTab> screenTabList;
    private List<TipsModel> tips;
    private List<TableHeader> tableHeader;
    private List<RankChartData.BusinessCard> businessCardList;

    public List<RankTab> getScreenTabList() {
        return screenTabList;
    }

    public void setScreenTabList(List<RankTab> screenTabList) {
        this.screenTabList = screenTabList;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public List<TableHeader> getTableHeader() {
        return tableHeader;
    }

    public void setTableHeader(List<TableHeader> tableHeader) {
        this.tableHeader = tableHeader;
    }

    public List<RankChartData.BusinessCard> getBusinessCardList() {
        return businessCardList;
    }

    public void setBusinessCardList(List<RankChartData.BusinessCard> businessCardList) {
        this.businessCardList = businessCardList;
    }

    /** One column title of the ranking table. */
    public static class TableHeader implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class RankTab implements Serializable {
        private String desc;
        private Integer value;
        private int isSelected;

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }
    }
}
