/*
 * Bundles three independent sections, honor, pk and target, each a nested static class, whose
 * getters and setters only store and return references. The honor section nests two levels of
 * lists: HonorBean holds tabs as HonorDataListBean, and each tab holds its entries as
 * HonorTypeListBean. The pk section pairs a challenger side and a challenged side, which are
 * separate classes with the same three String fields. The target section holds a title, an int
 * display flag and a list of TargetVoListBean rows whose values are all strings. Every section,
 * list and nested object is null until set, so readers must check each level.
 */
package com.gallera.main.model;

import java.util.List;

public class MainHonorPkTargetModel {

    /**
     * Each section stays null until its own setter runs, and setting one section does not touch
     * the others.
     */
    private HonorBean honor;
    private PkBean pk;
    private TargetBean target;

    /**
     * Returns the stored HonorBean itself, so edits made to it change this model's data.
     */
    public HonorBean getHonor() {
        return honor;
    }

    public void setHonor(HonorBean honor) {
        this.honor = honor;
    }

    public PkBean getPk() {
        return pk;
    }

    public void setPk(PkBean pk) {
        this.pk = pk;
    }

    public TargetBean getTarget() {
        return target;
    }

    public void setTarget(TargetBean target) {
        this.target = target;
    }

    public static class HonorBean {

        /**
         * timeSecond is a bare int with no unit enforced here, and it reads 0 when unset.
         */
        private int timeSecond;
        private List<HonorDataListBean> honorDataList;

        public int getTimeSecond() {
            return timeSecond;
        }

        public void setTimeSecond(int timeSecond) {
            this.timeSecond = timeSecond;
        }

        public List<HonorDataListBean> getHonorDataList() {
            return honorDataList;
        }

        /**
         * Stores the given list reference rather than a copy, so later changes the caller makes to
         * that list are visible through getHonorDataList.
         */
        public void setHonorDataList(List<HonorDataListBean> honorDataList) {
            this.honorDataList = honorDataList;
        }

        public static class HonorDataListBean {

            /**
             * tabName and tabCode are independent strings, and nothing ties a code to its name or
             * checks that codes are unique across tabs.
             */
            private String tabName;
            private String tabCode;
            private List<HonorTypeListBean> honorTypeList;

            public String getTabName() {
                return tabName;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }

            public String getTabCode() {
                return tabCode;
            }

            public void setTabCode(String tabCode) {
                this.tabCode = tabCode;
            }

            public List<HonorTypeListBean> getHonorTypeList() {
                return honorTypeList;
            }

            public void setHonorTypeList(List<HonorTypeListBean> honorTypeList) {
                this.honorTypeList = honorTypeList;
            }

            public static class HonorTypeListBean {

                private String honorTypeCode;
                private String honorTypeName;
                private String honorUserPic;
                private String honorUserName;
                private String honorGroupName;
                /**
                 * honorReward is a String, so any amount it carries has to be parsed before
                 * arithmetic.
                 */
                private String honorReward;
                /**
                 * honorType is an int code kept alongside the string honorTypeCode and
                 * honorTypeName; the three are set separately, and nothing keeps them consistent.
                 */
                private int honorType;

                public String getHonorTypeCode() {
                    return honorTypeCode;
                }

                public void setHonorTypeCode(String honorTypeCode) {
                    this.honorTypeCode = honorTypeCode;
                }

                public String getHonorTypeName() {
                    return honorTypeName;
                }

                public void setHonorTypeName(String honorTypeName) {
                    this.honorTypeName = honorTypeName;
                }

                public String getHonorUserPic() {
                    return honorUserPic;
                }

                public void setHonorUserPic(String honorUserPic) {
                    this.honorUserPic = honorUserPic;
                }

                public String getHonorUserName() {
                    return honorUserName;
                }

                public void setHonorUserName(String honorUserName) {
                    this.honorUserName = honorUserName;
                }

                public String getHonorGroupName() {
                    return honorGroupName;
                }

                public void setHonorGroupName(String honorGroupName) {
                    this.honorGroupName = honorGroupName;
                }

                public String getHonorReward() {
                    return honorReward;
                }

                public void setHonorReward(String honorReward) {
                    this.honorReward = honorReward;
                }

                public int getHonorType() {
                    return honorType;
                }

                public void setHonorType(int honorType) {
                    this.honorType = honorType;
                }
            }
        }
    }

    public static class PkBean {

        private String pkId;
        private String pkName;
        /**
         * pking is an int rather than a boolean, so any value can be stored; readers give it
         * meaning, and 0 is also the unset value.
         */
        private int pking;
        /**
         * challenger and challenged use different classes with identical fields, so one cannot be
         * assigned to the other, and code handling both sides must be written for each type.
         */
        private ChallengerBean challenger;
        private ChallengedBean challenged;

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getPkName() {
            return pkName;
        }

        public void setPkName(String pkName) {
            this.pkName = pkName;
        }

        public int getPking() {
            return pking;
        }

        public void setPking(int pking) {
            this.pking = pking;
        }

        public ChallengerBean getChallenger() {
            return challenger;
        }

        public void setChallenger(ChallengerBean challenger) {
            this.challenger = challenger;
        }

        public ChallengedBean getChallenged() {
            return challenged;
        }

        public void setChallenged(ChallengedBean challenged) {
            this.challenged = challenged;
        }

        public static class ChallengerBean {

            private String name;
            private String picUrl;
            /**
             * score is a String, so scores must be parsed before they are compared; as plain
             * strings, "9" sorts after "10".
             */
            private String score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        public static class ChallengedBean {

            private String name;
            private String picUrl;
            /**
             * Has the same fields as ChallengerBean, but a change to one class is not reflected in
             * the other.
             */
            private String score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }

    public static class TargetBean {

        /**
         * isShowRentGoal is an int flag rather than a boolean, so readers decide which values mean
         * shown; an unset bean gives 0.
         */
        private int isShowRentGoal;
        private String titleName;
        private List<TargetVoListBean> targetVoList;

        public int getIsShowRentGoal() {
            return isShowRentGoal;
        }

        public void setIsShowRentGoal(int isShowRentGoal) {
            this.isShowRentGoal = isShowRentGoal;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<TargetVoListBean> getTargetVoList() {
            return targetVoList;
        }

        /**
         * Keeps the caller's list object rather than a copy and accepts null, after which
         * getTargetVoList also returns null.
         */
        public void setTargetVoList(List<TargetVoListBean> targetVoList) {
            this.targetVoList = targetVoList;
        }

        public static class TargetVoListBean {

            /**
             * All six row values are strings, so counts, rankings and rates must be parsed before
             * any arithmetic or numeric sort, and a value that is not a plain number makes such
             * parsing fail.
             */
            private String targetComplete;
            private String targetCount;
            private String targetDesc;
            private String targetName;
            private String targetRanking;
            private String targetRate;

            public String getTargetComplete() {
                return targetComplete;
            }

            public void setTargetComplete(String targetComplete) {
                this.targetComplete = targetComplete;
            }

            public String getTargetCount() {
                return targetCount;
            }

            public void setTargetCount(String targetCount) {
                this.targetCount = targetCount;
            }

            public String getTargetDesc() {
                return targetDesc;
            }

            public void setTargetDesc(String targetDesc) {
                this.targetDesc = targetDesc;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public String getTargetRanking() {
                return targetRanking;
            }

            public void setTargetRanking(String targetRanking) {
                this.targetRanking = targetRanking;
            }

            public String getTargetRate() {
                return targetRate;
            }

            public void setTargetRate(String targetRate) {
                this.targetRate = targetRate;
            }
        }
    }
}
