package com.gallera.housekeeperzrahome.model;

import java.io.Serializable;

/**
 * The red/black ranking of projects. RankTab is one ranking tab: its shown text and whether it is
 * the selected one (1 selected, anything else not).
 */
public class ProjectDetail implements Serializable {

    public static class RankTab implements Serializable {
        private String desc;
        private int isSelected;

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
