package com.norrilio.model;

import com.gallera.commonlib.bean.CommonFilterModel;

import java.io.Serializable;
import java.util.List;

/** The supply and demand traffic of buildings: the filter tabs and the traffic table. */
public class SupplyDemandBuildingTrafficModel implements Serializable {
    private List<CommonFilterModel> tabList;
    private TableDataBean tableData;

    public List<CommonFilterModel> getTabList() {
        return tabList;
    }

    public void setTabList(List<CommonFilterModel> tabList) {
        this.tabList = tabList;
    }

    public TableDataBean getTableData() {
        return tableData;
    }

    public void setTableData(TableDataBean tableData) {
        this.tableData = tableData;
    }

    /** The table: title, column heads, rows, the tabs above it, and whether a further page exists. */
    public static class TableDataBean implements Serializable {
        private String title;
        private List<String> headData;
        private List<BodyDataBean> bodyData;
        private List<CommonFilterModel> tabList;
        private boolean more;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getHeadData() {
            return headData;
        }

        public void setHeadData(List<String> headData) {
            this.headData = headData;
        }

        public List<BodyDataBean> getBodyData() {
            return bodyData;
        }

        public void setBodyData(List<BodyDataBean> bodyData) {
            this.bodyData = bodyData;
        }

        public List<CommonFilterModel> getTabList() {
            return tabList;
        }

        public void setTabList(List<CommonFilterModel> tabList) {
            this.tabList = tabList;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        /** A row: its rank, the building (or room) it is about, the online house count or vacancy time, a label and a progress bar. */
        public static class BodyDataBean implements Serializable {
            private int rankingNum;
            private String buildingCode;
            private String buildingName;
            private String roomCode;
            private String roomName;
            private String onlineHouseNum;
            private String vacancyTime;
            private LabelBean label;
            private ProcessBean process;

            public int getRankingNum() {
                return rankingNum;
            }

            public void setRankingNum(int rankingNum) {
                this.rankingNum = rankingNum;
            }

            public String getBuildingCode() {
                return buildingCode;
            }

            public void setBuildingCode(String buildingCode) {
                this.buildingCode = buildingCode;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getOnlineHouseNum() {
                return onlineHouseNum;
            }

            public void setOnlineHouseNum(String onlineHouseNum) {
                this.onlineHouseNum = onlineHouseNum;
            }

            public String getVacancyTime() {
                return vacancyTime;
            }

            public void setVacancyTime(String vacancyTime) {
                this.vacancyTime = vacancyTime;
            }

            public LabelBean getLabel() {
                return label;
            }

            public void setLabel(LabelBean label) {
                this.label = label;
            }

            public ProcessBean getProcess() {
                return process;
            }

            public void setProcess(ProcessBean process) {
                this.process = process;
            }

            /** A label: its text and colours ("#rrggbb"). */
            public static class LabelBean implements Serializable {
                private String text;
                private String textColor;
                private String backgroundColor;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }
            }

            /** A progress bar: its value (0 to 100), the text beside it and that text's colour. */
            public static class ProcessBean implements Serializable {
                private int value;
                private String text;
                private String textColor;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }
            }
        }
    }
}
