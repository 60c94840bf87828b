package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Targets handed down by organisation (K2 allocation): the main targets and each subordinate's targets.
 */
public class AllocateOrgBean implements Serializable {
    private VoBean vo;

    public VoBean getVo() {
        return vo;
    }

    public void setVo(VoBean vo) {
        this.vo = vo;
    }

    public static class VoBean implements Serializable {
        private String title;
        private String groupName;
        private List<MainTargetListForAllocationBean> mainTargetListForAllocation;
        private List<SubordinateListBean> subordinateList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<MainTargetListForAllocationBean> getMainTargetListForAllocation() {
            return mainTargetListForAllocation;
        }

        public void setMainTargetListForAllocation(List<MainTargetListForAllocationBean> mainTargetListForAllocation) {
            this.mainTargetListForAllocation = mainTargetListForAllocation;
        }

        public List<SubordinateListBean> getSubordinateList() {
            return subordinateList;
        }

        public void setSubordinateList(List<SubordinateListBean> subordinateList) {
            this.subordinateList = subordinateList;
        }

        public static class MainTargetListForAllocationBean implements Serializable {
            private String name;
            private String value;
            private String unit;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        public static class SubordinateListBean implements Serializable {
            private String subordinateName;
            private List<SubordinateTargetListBean> subordinateTargetList;

            public String getSubordinateName() {
                return subordinateName;
            }

            public void setSubordinateName(String subordinateName) {
                this.subordinateName = subordinateName;
            }

            public List<SubordinateTargetListBean> getSubordinateTargetList() {
                return subordinateTargetList;
            }

            public void setSubordinateTargetList(List<SubordinateTargetListBean> subordinateTargetList) {
                this.subordinateTargetList = subordinateTargetList;
            }

            public static class SubordinateTargetListBean implements Serializable {
                private String name;
                private String value;
                private String achieveDesc;
                private String achieveValue;
                /** PERCENTAGE, NUM or WAN */
                private String quantizationType;
                private CompareBean compare;
                private List<SubordinateTargetListBean> secondIndicatorDataForAllocationList;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getAchieveDesc() {
                    return achieveDesc;
                }

                public void setAchieveDesc(String achieveDesc) {
                    this.achieveDesc = achieveDesc;
                }

                public String getAchieveValue() {
                    return achieveValue;
                }

                public void setAchieveValue(String achieveValue) {
                    this.achieveValue = achieveValue;
                }

                public String getQuantizationType() {
                    return quantizationType;
                }

                public void setQuantizationType(String quantizationType) {
                    this.quantizationType = quantizationType;
                }

                public CompareBean getCompare() {
                    return compare;
                }

                public void setCompare(CompareBean compare) {
                    this.compare = compare;
                }

                public List<SubordinateTargetListBean> getSecondIndicatorDataForAllocationList() {
                    return secondIndicatorDataForAllocationList;
                }

                public void setSecondIndicatorDataForAllocationList(List<SubordinateTargetListBean> secondIndicatorDataForAllocationList) {
                    this.secondIndicatorDataForAllocationList = secondIndicatorDataForAllocationList;
                }
            }
        }
    }
}
