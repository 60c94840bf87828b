package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The customer tools box: its tool entries.
 */
public class CustomerToolBean {
    private List<ToolBoxListBean> toolBoxList;

    public List<ToolBoxListBean> getToolBoxList() {
        return toolBoxList;
    }

    public void setToolBoxList(List<ToolBoxListBean> toolBoxList) {
        this.toolBoxList = toolBoxList;
    }

    /**
     * One tool: its name, icon and prompt, and where it leads (a route, or an H5 page with its halo code).
     */
    public static class ToolBoxListBean {
        private String name;
        private String icon;
        private String prompt;
        private String routePath;
        private boolean h5;
        private String h5Url;
        private String haloUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getRoutePath() {
            return routePath;
        }

        public void setRoutePath(String routePath) {
            this.routePath = routePath;
        }

        public boolean isH5() {
            return h5;
        }

        public void setH5(boolean h5) {
            this.h5 = h5;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getHaloUrl() {
            return haloUrl;
        }

        public void setHaloUrl(String haloUrl) {
            this.haloUrl = haloUrl;
        }
    }
}
