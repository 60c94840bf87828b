package com.gallera.housekeeperbuilding.model;

import java.util.List;

/**
 * 交通信息中的地铁线路与站点: 两个输入项的标题和可选的线路(每条线路带站点列表); isCheck 为 1 表示已选
 */
public class SubwayLineStationDTO {
    private String lineLabel;
    private String stationNameLabel;
    private List<SubwayLineStationOptionsDTO> subwayLineStationOptions;

    public String getLineLabel() {
        return lineLabel;
    }

    public void setLineLabel(String lineLabel) {
        this.lineLabel = lineLabel;
    }

    public String getStationNameLabel() {
        return stationNameLabel;
    }

    public void setStationNameLabel(String stationNameLabel) {
        this.stationNameLabel = stationNameLabel;
    }

    public List<SubwayLineStationOptionsDTO> getSubwayLineStationOptions() {
        return subwayLineStationOptions;
    }

    public void setSubwayLineStationOptions(List<SubwayLineStationOptionsDTO> subwayLineStationOptions) {
        this.subwayLineStationOptions = subwayLineStationOptions;
    }

    /**
     * 一条地铁线路及其站点
     */
    public static class SubwayLineStationOptionsDTO {
        private SubwayLineDTO subwayLine;
        private List<SubwayStationDTO> subwayStation;

        public SubwayLineDTO getSubwayLine() {
            return subwayLine;
        }

        public void setSubwayLine(SubwayLineDTO subwayLine) {
            this.subwayLine = subwayLine;
        }

        public List<SubwayStationDTO> getSubwayStation() {
            return subwayStation;
        }

        public void setSubwayStation(List<SubwayStationDTO> subwayStation) {
            this.subwayStation = subwayStation;
        }

        /**
         * 地铁线路选项
         */
        public static class SubwayLineDTO {
            private String optionCode;
            private String optionName;
            private int isCheck;

            public String getOptionCode() {
                return optionCode;
            }

            public void setOptionCode(String optionCode) {
                this.optionCode = optionCode;
            }

            public String getOptionName() {
                return optionName;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }
        }

        /**
         * 地铁站选项
         */
        public static class SubwayStationDTO {
            private String optionCode;
            private String optionName;
            private int isCheck;

            public String getOptionCode() {
                return optionCode;
            }

            public void setOptionCode(String optionCode) {
                this.optionCode = optionCode;
            }

            public String getOptionName() {
                return optionName;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
