package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * The icons of the management home's title bar: whether search shows, and whether the more menu
 * shows with its tools (code, title, routingType 0 native or else web, route).
 */
public class OperateHomeTopIconModel implements Serializable {
    private MoreBean more;
    private SearchBean search;

    public MoreBean getMore() {
        return more;
    }

    public void setMore(MoreBean more) {
        this.more = more;
    }

    public SearchBean getSearch() {
        return search;
    }

    public void setSearch(SearchBean search) {
        this.search = search;
    }

    public static class MoreBean implements Serializable {
        private boolean visible;
        private List<ToolListBean> toolList;

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public List<ToolListBean> getToolList() {
            return toolList;
        }

        public void setToolList(List<ToolListBean> toolList) {
            this.toolList = toolList;
        }

        public static class ToolListBean implements Serializable {
            private String code;
            private String text;
            private int routingType;
            private String routing;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getRoutingType() {
                return routingType;
            }

            public void setRoutingType(int routingType) {
                this.routingType = routingType;
            }

            public String getRouting() {
                return routing;
            }

            public void setRouting(String routing) {
                this.routing = routing;
            }
        }
    }

    public static class SearchBean implements Serializable {
        private boolean visible;

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
