package com.gallera.housekeeperzrahome.model;

import java.io.Serializable;

/**
 * The red/black list data of the home page. BusinessCard is one ranked card (module, project,
 * value and picture); View2 is one tab of the list with its name and selection state.
 */
public class RankChartData implements Serializable {

    public static class BusinessCard implements Serializable {
        private String moduleTitle;
        private String moduleName;
        private String projectName;
        private String moduleValue;
        private String modulePic;

        public String getModuleTitle() {
            return moduleTitle;
        }

        public void setModuleTitle(String moduleTitle) {
            this.moduleTitle = moduleTitle;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getModuleValue() {
            return moduleValue;
        }

        public void setModuleValue(String moduleValue) {
            this.moduleValue = moduleValue;
        }

        public String getModulePic() {
            return modulePic;
        }

        public void setModulePic(String modulePic) {
            this.modulePic = modulePic;
        }
    }

    public static class View2 implements Serializable {
        private String name;
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
