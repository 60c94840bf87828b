/*
 * Models a list of traffic entries. Each entry is made of form-like groups: a traffic type with
 * selectable options, a station name, a line with its own options, a distance and a subway
 * line/station part. Most groups carry a label, a placeholder and a current value as strings. The
 * option lists mark choices through an int isCheck flag. The classes only store and return what
 * they are given; no method validates, converts or links one group to another.
 */
package com.gallera.housekeeperbuilding.model;

import java.util.List;

public class TrafficStyleBean {

    /**
     * Holds one element per traffic entry and is null until set. The list passed in is stored as
     * is, so later changes the caller makes to it show through the getter.
     */
    private List<TrafficVosDTO> trafficVos;

    public List<TrafficVosDTO> getTrafficVos() {
        return trafficVos;
    }

    public void setTrafficVos(List<TrafficVosDTO> trafficVos) {
        this.trafficVos = trafficVos;
    }

    /**
     * A single traffic entry. Each sub-object can be null on its own, so callers must check each
     * one before reading its fields.
     */
    public static class TrafficVosDTO {
        private TrafficTypeDTO trafficType;
        private StationNameDTO stationName;
        private LineDTO line;
        private DistanceDTO distance;
        /**
         * Stored and returned with no link to stationName or line, and nothing here checks that
         * they agree.
         */
        private SubwayLineStationDTO subwayLineStation;

        public TrafficTypeDTO getTrafficType() {
            return trafficType;
        }

        public void setTrafficType(TrafficTypeDTO trafficType) {
            this.trafficType = trafficType;
        }

        public StationNameDTO getStationName() {
            return stationName;
        }

        public void setStationName(StationNameDTO stationName) {
            this.stationName = stationName;
        }

        public LineDTO getLine() {
            return line;
        }

        public void setLine(LineDTO line) {
            this.line = line;
        }

        public DistanceDTO getDistance() {
            return distance;
        }

        public void setDistance(DistanceDTO distance) {
            this.distance = distance;
        }

        public SubwayLineStationDTO getSubwayLineStation() {
            return subwayLineStation;
        }

        public void setSubwayLineStation(SubwayLineStationDTO subwayLineStation) {
            this.subwayLineStation = subwayLineStation;
        }

        // 交通方式
        public static class TrafficTypeDTO {
            /**
             * Together with trafficTypeValue and trafficTypeLabel, this is one of three
             * independent strings. No code here keeps the value in step with which option has
             * isCheck set.
             */
            private String trafficTypePlaceHolder;
            private String trafficTypeValue;
            private String trafficTypeLabel;
            /**
             * The nested OptionListDTO is its own type, distinct from LineDTO.OptionListDTO even
             * though the fields match. A list of one therefore cannot be passed where the other is
             * expected.
             */
            private List<OptionListDTO> optionList;


            public String getTrafficTypePlaceHolder() {
                return trafficTypePlaceHolder;
            }

            public void setTrafficTypePlaceHolder(String trafficTypePlaceHolder) {
                this.trafficTypePlaceHolder = trafficTypePlaceHolder;
            }

            public String getTrafficTypeValue() {
                return trafficTypeValue;
            }

            public void setTrafficTypeValue(String trafficTypeValue) {
                this.trafficTypeValue = trafficTypeValue;
            }

            public String getTrafficTypeLabel() {
                return trafficTypeLabel;
            }

            public void setTrafficTypeLabel(String trafficTypeLabel) {
                this.trafficTypeLabel = trafficTypeLabel;
            }

            public List<OptionListDTO> getOptionList() {
                return optionList;
            }

            public void setOptionList(List<OptionListDTO> optionList) {
                this.optionList = optionList;
            }

            /**
             * One choice with a name, a code and an isCheck int. isCheck is stored as given with
             * no range check, and reads as 0 when never set.
             */
            public static class OptionListDTO {
                private String optionName;
                private int isCheck;// 是否选中
                private String optionCode;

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

                public String getOptionCode() {
                    return optionCode;
                }

                public void setOptionCode(String optionCode) {
                    this.optionCode = optionCode;
                }
            }
        }

        // 站点名称
        public static class StationNameDTO {
            /**
             * Unlike the type and line groups, the station name is free text with placeholder,
             * label and value, and has no option list.
             */
            private String stationNamePlaceHolder;
            private String stationNameLabel;
            private String stationNameValue;

            public String getStationNamePlaceHolder() {
                return stationNamePlaceHolder;
            }

            public void setStationNamePlaceHolder(String stationNamePlaceHolder) {
                this.stationNamePlaceHolder = stationNamePlaceHolder;
            }

            public String getStationNameLabel() {
                return stationNameLabel;
            }

            public void setStationNameLabel(String stationNameLabel) {
                this.stationNameLabel = stationNameLabel;
            }

            public String getStationNameValue() {
                return stationNameValue;
            }

            public void setStationNameValue(String stationNameValue) {
                this.stationNameValue = stationNameValue;
            }
        }

        // 线路
        public static class LineDTO {
            /**
             * Has the same shape as the traffic-type group: three strings plus its own option
             * list.
             */
            private String linePlaceHolder;
            private String lineLabel;
            private String lineValue;
            private List<OptionListDTO> optionList;

            public String getLineValue() {
                return lineValue;
            }

            public void setLineValue(String lineValue) {
                this.lineValue = lineValue;
            }

            public List<OptionListDTO> getOptionList() {
                return optionList;
            }

            public void setOptionList(List<OptionListDTO> optionList) {
                this.optionList = optionList;
            }

            public String getLineLabel() {
                return lineLabel;
            }

            public void setLineLabel(String lineLabel) {
                this.lineLabel = lineLabel;
            }

            public String getLinePlaceHolder() {
                return linePlaceHolder;
            }

            public void setLinePlaceHolder(String linePlaceHolder) {
                this.linePlaceHolder = linePlaceHolder;
            }

            /**
             * Has the same fields as TrafficTypeDTO.OptionListDTO, but the two classes are
             * separate. A change meant for both has to be made in each.
             */
            public static class OptionListDTO {
                private String optionName;
                private int isCheck;// 是否选中
                private String optionCode;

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

                public String getOptionCode() {
                    return optionCode;
                }

                public void setOptionCode(String optionCode) {
                    this.optionCode = optionCode;
                }
            }



        }

        // 距离
        public static class DistanceDTO {
            /**
             * contentStyle is the only field here outside the label/placeholder/value pattern, and
             * nothing in this class interprets it. distanceValue is also a string, so any numeric
             * use needs parsing by the caller.
             */
            private String contentStyle;
            private String distanceValue;
            private String distanceLabel;
            private String distancePlaceHolder;

            public String getContentStyle() {
                return contentStyle;
            }

            public void setContentStyle(String contentStyle) {
                this.contentStyle = contentStyle;
            }

            public String getDistanceLabel() {
                return distanceLabel;
            }

            public void setDistanceLabel(String distanceLabel) {
                this.distanceLabel = distanceLabel;
            }

            public String getDistanceValue() {
                return distanceValue;
            }

            public void setDistanceValue(String distanceValue) {
                this.distanceValue = distanceValue;
            }

            public String getDistancePlaceHolder() {
                return distancePlaceHolder;
            }

            public void setDistancePlaceHolder(String distancePlaceHolder) {
                this.distancePlaceHolder = distancePlaceHolder;
            }
        }
    }
}
