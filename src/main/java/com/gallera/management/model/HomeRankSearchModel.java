package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * The home rank's search options: title, button text and the organisation types, each with its name,
 * code and selection and the targets (name, code, selection) that can be ranked on.
 */
public class HomeRankSearchModel implements Serializable {
    private String title;
    private Button button;
    private List<OrgTypeListBean> orgTypeList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Button getButton() {
        return button;
    }

    public void setButton(Button button) {
        this.button = button;
    }

    public List<OrgTypeListBean> getOrgTypeList() {
        return orgTypeList;
    }

    public void setOrgTypeList(List<OrgTypeListBean> orgTypeList) {
        this.orgTypeList = orgTypeList;
    }

    public static class OrgTypeListBean implements Serializable {
        private String name;
        private String code;
        private boolean selected;
        private List<TargetListBean> targetList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<TargetListBean> getTargetList() {
            return targetList;
        }

        public void setTargetList(List<TargetListBean> targetList) {
            this.targetList = targetList;
        }

        public static class TargetListBean implements Serializable {
            private String name;
            private String code;
            private boolean selected;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * The link under the ranking: its label and the web address it opens.
     */
    public static class Button implements Serializable {
        private String name;
        private String routing;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRouting() {
            return routing;
        }

        public void setRouting(String routing) {
            this.routing = routing;
        }
    }
}
