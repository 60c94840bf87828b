package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingModuleListLayoutBean implements Serializable {
    private List<ModulesBean> modules;

    public List<ModulesBean> getModules() {
        return modules;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    /**
     * One module of the meeting page: its type picks the view holder, its code keys the form data
     * request, and selectTab is the index of the chosen tab in tabs.
     */
    public static class ModulesBean implements Serializable {
        private String modelCode;
        private String modelType;
        private String title;
        private TipBean tip;
        private List<TabsBean> tabs;
        private int selectTab;

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public TipBean getTip() {
            return tip;
        }

        public void setTip(TipBean tip) {
            this.tip = tip;
        }

        public List<TabsBean> getTabs() {
            return tabs;
        }

        public void setTabs(List<TabsBean> tabs) {
            this.tabs = tabs;
        }

        public int getSelectTab() {
            return selectTab;
        }

        public void setSelectTab(int selectTab) {
            this.selectTab = selectTab;
        }

        /** The explanation shown in a dialog when the module's tip icon is tapped. */
        public static class TipBean implements Serializable {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /** A tab of the module: label is shown, value goes with the form data request. */
        public static class TabsBean implements Serializable {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
