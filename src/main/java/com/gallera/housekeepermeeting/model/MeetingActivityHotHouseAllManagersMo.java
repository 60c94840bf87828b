package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingActivityHotHouseAllManagersMo implements Serializable {
    private List<MeetingActivityHotHouseAllManagersDataMo> housebook;

    public List<MeetingActivityHotHouseAllManagersDataMo> getHousebook() {
        return housebook;
    }

    public void setHousebook(List<MeetingActivityHotHouseAllManagersDataMo> housebook) {
        this.housebook = housebook;
    }

    public static class MeetingActivityHotHouseAllManagersDataMo implements Serializable {
        private String managerName;
        private String managerCode;
        private boolean selected;

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerCode() {
            return managerCode;
        }

        public void setManagerCode(String managerCode) {
            this.managerCode = managerCode;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
