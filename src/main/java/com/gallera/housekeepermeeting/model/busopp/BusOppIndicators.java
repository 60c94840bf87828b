package com.gallera.housekeepermeeting.model.busopp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One indicator group of the business opportunity page: a title, optional tabs, and the rows. With
 * tabs, a row shows under the tab whose type it carries.
 */
public class BusOppIndicators implements Serializable {
    private String title;
    private List<TabItemBean> tabs;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TabItemBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabItemBean> tabs) {
        this.tabs = tabs;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** The rows of the given tab type. */
    public List<ListBean> getList(String type) {
        List<ListBean> rows = new ArrayList<>();
        if (list != null) {
            for (ListBean row : list) {
                if (type == null ? row.getType() == null : type.equals(row.getType())) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The selected tab, or null when none is selected. */
    public TabItemBean getSelectTab() {
        if (tabs != null) {
            for (TabItemBean tab : tabs) {
                if (tab.isSelect()) {
                    return tab;
                }
            }
        }
        return null;
    }

    public boolean hasSelectTab() {
        return getSelectTab() != null;
    }

    /** A tab: its name is shown, its type picks the rows. */
    public static class TabItemBean implements Serializable {
        private String name;
        private String type;
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /** A row: name and value, and the text and route of its link. */
    public static class ListBean implements Serializable {
        private String name;
        private String value;
        private String type;
        private String routerText;
        private String routerUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRouterText() {
            return routerText;
        }

        public void setRouterText(String routerText) {
            this.routerText = routerText;
        }

        public String getRouterUrl() {
            return routerUrl;
        }

        public void setRouterUrl(String routerUrl) {
            this.routerUrl = routerUrl;
        }
    }
}
