package com.gallera.housekeeperhire.model.prirevio;

import java.io.Serializable;
import java.util.List;

public class PrirevioBusoppModel implements Serializable {
    private List<ConverInfos> convertInfos;
    private boolean hasNext;

    public List<ConverInfos> getConvertInfos() {
        return convertInfos;
    }

    public void setConvertInfos(List<ConverInfos> convertInfos) {
        this.convertInfos = convertInfos;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * One converted bus-opp row: owner, status, address, recommend time and its buttons.
     */
    public static class ConverInfos implements Serializable {
        private String busOppNum;
        private String ownerName;
        private String busOppStatus;
        private String address;
        private String recommendTime;
        private List<Button> buttonList;

        public String getBusOppNum() {
            return busOppNum;
        }

        public void setBusOppNum(String busOppNum) {
            this.busOppNum = busOppNum;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getBusOppStatus() {
            return busOppStatus;
        }

        public void setBusOppStatus(String busOppStatus) {
            this.busOppStatus = busOppStatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRecommendTime() {
            return recommendTime;
        }

        public void setRecommendTime(String recommendTime) {
            this.recommendTime = recommendTime;
        }

        public List<Button> getButtonList() {
            return buttonList;
        }

        public void setButtonList(List<Button> buttonList) {
            this.buttonList = buttonList;
        }

        /**
         * A row button. code "lxyz" calls the owner, "lxjj" the agent at phone; type 1 is drawn green.
         */
        public static class Button implements Serializable {
            private String code;
            private String name;
            private String phone;
            private int type;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
