/*
 * Holds a tree of mutable data holders for an overview detail view. The outer object keeps seven
 * properties, five of which are nested static holder types, and each nested type holds strings,
 * ints or lists of further holders. No method computes anything: every getter returns the stored
 * field and every setter overwrites it, so callers may fill the tree in any order and read it back
 * later. Unset references stay null and unset ints stay 0, so a reader must null-check each level
 * before descending, as in getOverView().getEvaluationInfo().getScoreInfo().
 */
package com.gallera.service.servicescore.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves all seven fields null.
 * Nothing ties the fields to each other, so a keeperCode can be set while overView or any other
 * holder stays null.
 */
public class OverViewDetailModel {

    /**
     * There are two booth-related holders, and they are kept apart. boothTip carries only text and
     * a link, while zaldevexBooth carries error entries and village lists. Setting one never
     * touches the other.
     */
    private BoothTipBean boothTip;
    private TipBean tip;
    private String keeperCode;
    /**
     * Kept as a free String. The class accepts any value here, including null, and defines no set
     * of allowed change types.
     */
    private String keeperChangeType;
    /**
     * This holder stores its evaluated and not-yet-evaluated branches side by side; OverViewBean
     * describes how a reader tells them apart.
     */
    private OverViewBean overView;
    private RecentShowBean recentShow;
    private ZaldevexBoothBean zaldevexBooth;

    public BoothTipBean getBoothTip() {
        return boothTip;
    }

    public void setBoothTip(BoothTipBean boothTip) {
        this.boothTip = boothTip;
    }

    public TipBean getTip() {
        return tip;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    public String getKeeperCode() {
        return keeperCode;
    }

    public void setKeeperCode(String keeperCode) {
        this.keeperCode = keeperCode;
    }

    public String getKeeperChangeType() {
        return keeperChangeType;
    }

    public void setKeeperChangeType(String keeperChangeType) {
        this.keeperChangeType = keeperChangeType;
    }

    public OverViewBean getOverView() {
        return overView;
    }

    public void setOverView(OverViewBean overView) {
        this.overView = overView;
    }

    public RecentShowBean getRecentShow() {
        return recentShow;
    }

    public void setRecentShow(RecentShowBean recentShow) {
        this.recentShow = recentShow;
    }

    public ZaldevexBoothBean getZaldevexBooth() {
        return zaldevexBooth;
    }

    public void setZaldevexBooth(ZaldevexBoothBean zaldevexBooth) {
        this.zaldevexBooth = zaldevexBooth;
    }

    /**
     * Static nested, so it can be created without an instance of the outer class. link and
     * linkTitle are independent strings, and nothing requires a title to be present when a link is
     * set, or the reverse.
     */
    public static class BoothTipBean {

        private String secondaryTitle;
        private String content;
        private String link;
        private String linkTitle;

        public String getSecondaryTitle() {
            return secondaryTitle;
        }

        public void setSecondaryTitle(String secondaryTitle) {
            this.secondaryTitle = secondaryTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public void setLinkTitle(String linkTitle) {
            this.linkTitle = linkTitle;
        }
    }

    /**
     * A reduced form of BoothTipBean with only content and link. The two types share no supertype,
     * so code that handles both must treat each type separately.
     */
    public static class TipBean {

        private String content;
        private String link;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }


    /**
     * Holds both unEvaluationInfo and evaluationInfo, and nothing here makes them exclusive. Both,
     * one or neither may be set, so this class alone does not tell a reader which branch applies;
     * each must be null-checked.
     */
    public static class OverViewBean {

        private UnEvaluationInfoBean unEvaluationInfo;
        private EvaluationInfoBean evaluationInfo;
        /**
         * This field has the same name as RecentShowBean.indexTip but belongs to a separate type.
         * Setting one leaves the other unchanged.
         */
        private String indexTip;

        public UnEvaluationInfoBean getUnEvaluationInfo() {
            return unEvaluationInfo;
        }

        public void setUnEvaluationInfo(UnEvaluationInfoBean unEvaluationInfo) {
            this.unEvaluationInfo = unEvaluationInfo;
        }

        public EvaluationInfoBean getEvaluationInfo() {
            return evaluationInfo;
        }

        public void setEvaluationInfo(EvaluationInfoBean evaluationInfo) {
            this.evaluationInfo = evaluationInfo;
        }

        public String getIndexTip() {
            return indexTip;
        }

        public void setIndexTip(String indexTip) {
            this.indexTip = indexTip;
        }

        public static class UnEvaluationInfoBean {

            /**
             * Stored as a String rather than a number. Any arithmetic on it needs parsing by the
             * caller, and that parsing must cope with text that is not a number.
             */
            private String remainDays;
            private String unEvaluationTip;

            public String getRemainDays() {
                return remainDays;
            }

            public void setRemainDays(String remainDays) {
                this.remainDays = remainDays;
            }

            public String getUnEvaluationTip() {
                return unEvaluationTip;
            }

            public void setUnEvaluationTip(String unEvaluationTip) {
                this.unEvaluationTip = unEvaluationTip;
            }
        }

        /**
         * Groups a score summary, a change notice and a list of index rows. The three members are
         * set and read independently.
         */
        public static class EvaluationInfoBean {

            private ScoreInfoBean scoreInfo;
            private ChangeShowBean changeShow;
            /**
             * The list is stored and returned by reference without a copy. A caller that adds to
             * the list it got from getIndexItems therefore changes this object's contents, and the
             * field stays null until a setter runs.
             */
            private List<IndexItemsBean> indexItems;

            public ScoreInfoBean getScoreInfo() {
                return scoreInfo;
            }

            public void setScoreInfo(ScoreInfoBean scoreInfo) {
                this.scoreInfo = scoreInfo;
            }

            public List<IndexItemsBean> getIndexItems() {
                return indexItems;
            }

            public void setIndexItems(List<IndexItemsBean> indexItems) {
                this.indexItems = indexItems;
            }

            public ChangeShowBean getChangeShow() {
                return changeShow;
            }

            public void setChangeShow(ChangeShowBean changeShow) {
                this.changeShow = changeShow;
            }

            public static class ScoreInfoBean {

                /**
                 * Both ints default to 0 when never set. No relation between scoreValue and
                 * totalScore is checked, so a scoreValue of 120 with a totalScore of 100 is stored
                 * exactly as given.
                 */
                private int totalScore;
                private int scoreValue;
                private String contrastDesc;
                /**
                 * These three are free Strings. No format or allowed values are enforced for
                 * progressFlag, contrastDesc or popTip.
                 */
                private String progressFlag;
                private String popTip;

                public int getScoreValue() {
                    return scoreValue;
                }

                public void setScoreValue(int scoreValue) {
                    this.scoreValue = scoreValue;
                }

                public String getContrastDesc() {
                    return contrastDesc;
                }

                public void setContrastDesc(String contrastDesc) {
                    this.contrastDesc = contrastDesc;
                }

                public String getProgressFlag() {
                    return progressFlag;
                }

                public void setProgressFlag(String progressFlag) {
                    this.progressFlag = progressFlag;
                }

                public String getPopTip() {
                    return popTip;
                }

                public void setPopTip(String popTip) {
                    this.popTip = popTip;
                }

                public int getTotalScore() {
                    return totalScore;
                }

                public void setTotalScore(int totalScore) {
                    this.totalScore = totalScore;
                }
            }

            /**
             * A four-string text block. None of mainTitle, subTitle, content or remark is
             * required, and each one defaults to null.
             */
            public static class ChangeShowBean {

                private String mainTitle;
                private String subTitle;
                private String content;
                private String remark;

                public String getMainTitle() {
                    return mainTitle;
                }

                public void setMainTitle(String mainTitle) {
                    this.mainTitle = mainTitle;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }

            /**
             * This IndexItemsBean is distinct from RecentShowBean.IndexItemsBean despite the same
             * simple name. This one has indexName, indexValue and scoreLevel, while the other has
             * title, text and routing. An import or reference must go through the enclosing class
             * to pick the right one.
             */
            public static class IndexItemsBean {

                private String indexName;
                /**
                 * indexValue and scoreLevel are Strings, so no numeric range or ordering applies
                 * to them in this class.
                 */
                private String indexValue;
                private String scoreLevel;

                public String getIndexName() {
                    return indexName;
                }

                public void setIndexName(String indexName) {
                    this.indexName = indexName;
                }

                public String getIndexValue() {
                    return indexValue;
                }

                public void setIndexValue(String indexValue) {
                    this.indexValue = indexValue;
                }

                public String getScoreLevel() {
                    return scoreLevel;
                }

                public void setScoreLevel(String scoreLevel) {
                    this.scoreLevel = scoreLevel;
                }
            }
        }
    }

    /**
     * Holds its own indexTip and its own list of row items. It shares no fields or types with
     * OverViewBean, even where the field names match.
     */
    public static class RecentShowBean {

        private String mainTitle;
        private String subTitle;
        private String indexTip;
        /**
         * Element type is RecentShowBean.IndexItemsBean, the title/text/routing variant, not the
         * one nested under EvaluationInfoBean.
         */
        private List<IndexItemsBean> indexItems;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<IndexItemsBean> getIndexItems() {
            return indexItems;
        }

        public void setIndexItems(List<IndexItemsBean> indexItems) {
            this.indexItems = indexItems;
        }

        public String getIndexTip() {
            return indexTip;
        }

        public void setIndexTip(String indexTip) {
            this.indexTip = indexTip;
        }

        public static class IndexItemsBean {

            private String title;
            private String text;
            /**
             * routing is a plain String. Nothing here checks its form before it is stored.
             */
            private String routing;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getRouting() {
                return routing;
            }

            public void setRouting(String routing) {
                this.routing = routing;
            }
        }
    }

    /**
     * belongCnt and nearCnt are Strings held apart from belongVoList and nearVoList. Nothing keeps
     * a count equal to its list's size, so a belongCnt of "3" may sit beside a belongVoList of two
     * entries.
     */
    public static class ZaldevexBoothBean {

        private String boothErrorTitle;
        private String mainTitle;
        private String subTitle;
        /**
         * exceptionMsg and boothErrorTitle are stored independently of boothErrorInfoList. An
         * empty or null error list does not clear them.
         */
        private String exceptionMsg;
        private String belongCnt;
        private String nearCnt;
        /**
         * Each element is a BoothErrorBean. The list is held by reference and may be null when
         * never set.
         */
        private List<BoothErrorBean> boothErrorInfoList;
        /**
         * Both village lists use the shared VoListBean declared directly in the outer class. A
         * field change to VoListBean therefore affects belong entries and near entries alike.
         */
        private List<VoListBean> belongVoList;
        private List<VoListBean> nearVoList;

        public String getBoothErrorTitle() {
            return boothErrorTitle;
        }

        public void setBoothErrorTitle(String boothErrorTitle) {
            this.boothErrorTitle = boothErrorTitle;
        }

        public List<BoothErrorBean> getBoothErrorInfoList() {
            return boothErrorInfoList;
        }

        public void setBoothErrorInfoList(List<BoothErrorBean> boothErrorInfoList) {
            this.boothErrorInfoList = boothErrorInfoList;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getExceptionMsg() {
            return exceptionMsg;
        }

        public void setExceptionMsg(String exceptionMsg) {
            this.exceptionMsg = exceptionMsg;
        }

        public String getBelongCnt() {
            return belongCnt;
        }

        public void setBelongCnt(String belongCnt) {
            this.belongCnt = belongCnt;
        }

        public String getNearCnt() {
            return nearCnt;
        }

        public void setNearCnt(String nearCnt) {
            this.nearCnt = nearCnt;
        }

        public List<VoListBean> getBelongVoList() {
            return belongVoList;
        }

        public void setBelongVoList(List<VoListBean> belongVoList) {
            this.belongVoList = belongVoList;
        }

        public List<VoListBean> getNearVoList() {
            return nearVoList;
        }

        public void setNearVoList(List<VoListBean> nearVoList) {
            this.nearVoList = nearVoList;
        }

        /**
         * Pairs an error's type and description with a button. buttonType is a primitive int,
         * while the popup content sits in a separate object reference.
         */
        public static class BoothErrorBean {

            private String errorType;
            private String errorDesc;
            private String buttonDesc;
            /**
             * Defaults to 0 when unset. The class does not link any buttonType value to whether
             * buttonPop is present, so a reader must null-check buttonPop regardless of the type.
             */
            private int buttonType;
            private ButtonPopBean buttonPop;

            public String getErrorType() {
                return errorType;
            }

            public void setErrorType(String errorType) {
                this.errorType = errorType;
            }

            public String getErrorDesc() {
                return errorDesc;
            }

            public void setErrorDesc(String errorDesc) {
                this.errorDesc = errorDesc;
            }

            public String getButtonDesc() {
                return buttonDesc;
            }

            public void setButtonDesc(String buttonDesc) {
                this.buttonDesc = buttonDesc;
            }

            public int getButtonType() {
                return buttonType;
            }

            public void setButtonType(int buttonType) {
                this.buttonType = buttonType;
            }

            public ButtonPopBean getButtonPop() {
                return buttonPop;
            }

            public void setButtonPop(ButtonPopBean buttonPop) {
                this.buttonPop = buttonPop;
            }

            public static class ButtonPopBean {

                private String title;
                private String subTitle;
                /**
                 * The popup body is a list of strings rather than one string. It is held by
                 * reference, so edits through the returned list show up here.
                 */
                private List<String> content;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public List<String> getContent() {
                    return content;
                }

                public void setContent(List<String> content) {
                    this.content = content;
                }
            }
        }
    }

    /**
     * Declared directly in OverViewDetailModel, not inside ZaldevexBoothBean. It is the element
     * type of both belongVoList and nearVoList there.
     */
    public static class VoListBean {

        private String villageId;
        private String villageName;
        private String villageImg;
        private String villageOtherInfo;
        /**
         * villageAppointNum and appointNum are separate Strings. Neither is derived from the
         * other, and neither is parsed as a number here.
         */
        private String villageAppointNum;
        private String appointNum;
        /**
         * isShow and recallType are ints that read as 0 when never set. An unset value cannot be
         * told apart from an explicit 0.
         */
        private int isShow;
        private String reason;
        private int recallType;
        private String villageCircle;
        private String cityCode; //城市code

        public String getAppointNum() {
            return appointNum;
        }

        public void setAppointNum(String appointNum) {
            this.appointNum = appointNum;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getRecallType() {
            return recallType;
        }

        public void setRecallType(int recallType) {
            this.recallType = recallType;
        }

        public String getVillageAppointNum() {
            return villageAppointNum;
        }

        public void setVillageAppointNum(String villageAppointNum) {
            this.villageAppointNum = villageAppointNum;
        }

        public String getVillageCircle() {
            return villageCircle;
        }

        public void setVillageCircle(String villageCircle) {
            this.villageCircle = villageCircle;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getVillageImg() {
            return villageImg;
        }

        public void setVillageImg(String villageImg) {
            this.villageImg = villageImg;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getVillageOtherInfo() {
            return villageOtherInfo;
        }

        public void setVillageOtherInfo(String villageOtherInfo) {
            this.villageOtherInfo = villageOtherInfo;
        }

        /**
         * Declared after the methods, but it is still an ordinary instance field that defaults to
         * null, like the fields above.
         */
        private String villageLabel;

        public String getVillageLabel() {
            return villageLabel;
        }

        public void setVillageLabel(String villageLabel) {
            this.villageLabel = villageLabel;
        }
    }
}
