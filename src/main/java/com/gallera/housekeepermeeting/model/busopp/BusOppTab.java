package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;
import java.util.List;

public class BusOppTab implements Serializable {
    private List<TabChild> list;
    private String label;
    private boolean selected;
    private String tabLeftTitle;
    private String tabRightTitle;
    private String value;
    private String tabDesc;

    public List<TabChild> getList() {
        return list;
    }

    public void setList(List<TabChild> list) {
        this.list = list;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTabLeftTitle() {
        return tabLeftTitle;
    }

    public void setTabLeftTitle(String tabLeftTitle) {
        this.tabLeftTitle = tabLeftTitle;
    }

    public String getTabRightTitle() {
        return tabRightTitle;
    }

    public void setTabRightTitle(String tabRightTitle) {
        this.tabRightTitle = tabRightTitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTabDesc() {
        return tabDesc;
    }

    public void setTabDesc(String tabDesc) {
        this.tabDesc = tabDesc;
    }

    /** A row of a tab: left title, right value and note, the route it opens, and its own child rows. */
    public static class TabChild implements Serializable {
        private String leftTitle;
        private String rightTitle;
        private String rightDesc;
        private String routerUrl;
        private List<TabChild> list;

        public String getLeftTitle() {
            return leftTitle;
        }

        public void setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
        }

        public String getRightTitle() {
            return rightTitle;
        }

        public void setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
        }

        public String getRightDesc() {
            return rightDesc;
        }

        public void setRightDesc(String rightDesc) {
            this.rightDesc = rightDesc;
        }

        public String getRouterUrl() {
            return routerUrl;
        }

        public void setRouterUrl(String routerUrl) {
            this.routerUrl = routerUrl;
        }

        public List<TabChild> getList() {
            return list;
        }

        public void setList(List<TabChild> list) {
            this.list = list;
        }
    }
}
