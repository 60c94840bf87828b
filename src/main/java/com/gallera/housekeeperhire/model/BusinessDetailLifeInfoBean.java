/*
 * Holds one business-opportunity detail response in a single object with one field per page
 * section: operate permission, grade, delivery follow-up, owner portrait, quotation, survey data,
 * buttons, operation log, cancel review and contract. Every section is an independent nullable
 * reference reached through a plain getter and setter. The class sets no values and keeps no rules
 * between sections. The nested OwnerPicModel holds the owner portrait as strings, and some of its
 * fields share names with fields in BusinessDetailFollowQuestion. Nothing here copies or
 * reconciles the matching fields, so the two can differ.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;
import com.gallera.housekeeperhire.model.storevisitrecord.BusoppStoreVisitRecordInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessDetailLifeInfoBean extends BaseJson {
    /**
     * The permission flag is an int defaulting to 0 when absent, and this class does not define
     * which values grant permission. noOperateAuthMsg carries the text to show when it is denied.
     */
    private int hasOperateAuth;
    private String noOperateAuthMsg;//没有操作权限的原因文案
    private HireBusOppGrade busOppGradeInfo;//线索等级（分数）及评分标准
    private HireOwnerDeliveryManage ownerDeliveryManage;//实勘评分及实勘后跟进动作
    private HireUpgradeInfo upgradeInfo;//升级加装包
    private OwnerPicModel ownerPortrait;//房东画像
    private DecorationModule completionCheckOrderInfo;//竣工验收签约卡片
    private BusoppStoreVisitRecordInfo storeInfo;//到店动线模块
    private NewButtonInfo newButtonInfo;//基于商机商机状态、商机归属、预约调查状态推荐使用该字段下按钮
    private QuotationInfoMode quotationInfo;//签约方案功能模块
    private HousePicture surveyPicture;//实勘照片
    private BusOppPartDto busOppHousePartInfo;//加拍单详情
    /**
     * buttonList and operateLogList are declared as concrete ArrayList in both field and
     * accessors, so callers must pass an ArrayList rather than any List.
     */
    private ArrayList<BusOppButtonModel> buttonList;//按钮
    private BusOppInfoModel busOppInfo;//客户信息
    /**
     * followQuestion and ownerPortrait both carry intention, owner type, intended price, add-room,
     * principal agent, lease years and building area. Update both if both are shown.
     */
    private BusinessDetailFollowQuestion followQuestion;//跟进问卷实体
    private BusinessDetailNewestRemark busOppRemark;
    /**
     * The field type is BusoppDetailSurveyInfo, which is a different class from
     * BusinessDetailSurveyInfo in this package, so changes to one do not affect the other.
     */
    private BusoppDetailSurveyInfo surveyInfo;//预约调查信息
    /**
     * BusinessDetailPreSurveyInfo does not implement Serializable, unlike
     * BusinessDetailFollowQuestion and OwnerPicModel.
     */
    private BusinessDetailPreSurveyInfo preSurveyInfo;//预勘信息
    private ArrayList<BusinessDetailOperateLog> operateLogList;//操作记录信息
    private BusinessDetailCancelInfo cancelApplyInfo;//取消审核信息
    private HireContractInfo hireContractInfo; //合同条款实体类

    public String getNoOperateAuthMsg() {
        return noOperateAuthMsg;
    }

    public void setNoOperateAuthMsg(String noOperateAuthMsg) {
        this.noOperateAuthMsg = noOperateAuthMsg;
    }

    /**
     * Returns the raw int, so a 0 may mean either denied or never set, depending on the sender.
     */
    public int getHasOperateAuth() {
        return hasOperateAuth;
    }

    public void setHasOperateAuth(int hasOperateAuth) {
        this.hasOperateAuth = hasOperateAuth;
    }

    public HireBusOppGrade getBusOppGradeInfo() {
        return busOppGradeInfo;
    }

    public void setBusOppGradeInfo(HireBusOppGrade busOppGradeInfo) {
        this.busOppGradeInfo = busOppGradeInfo;
    }

    public HireOwnerDeliveryManage getOwnerDeliveryManage() {
        return ownerDeliveryManage;
    }

    public void setOwnerDeliveryManage(HireOwnerDeliveryManage ownerDeliveryManage) {
        this.ownerDeliveryManage = ownerDeliveryManage;
    }

    public HireUpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(HireUpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public OwnerPicModel getOwnerPortrait() {
        return ownerPortrait;
    }

    public void setOwnerPortrait(OwnerPicModel ownerPortrait) {
        this.ownerPortrait = ownerPortrait;
    }

    public DecorationModule getCompletionCheckOrderInfo() {
        return completionCheckOrderInfo;
    }

    public void setCompletionCheckOrderInfo(DecorationModule completionCheckOrderInfo) {
        this.completionCheckOrderInfo = completionCheckOrderInfo;
    }

    public BusoppStoreVisitRecordInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(BusoppStoreVisitRecordInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public NewButtonInfo getNewButtonInfo() {
        return newButtonInfo;
    }

    public void setNewButtonInfo(NewButtonInfo newButtonInfo) {
        this.newButtonInfo = newButtonInfo;
    }

    public QuotationInfoMode getQuotationInfo() {
        return quotationInfo;
    }

    public void setQuotationInfo(QuotationInfoMode quotationInfo) {
        this.quotationInfo = quotationInfo;
    }

    public HousePicture getSurveyPicture() {
        return surveyPicture;
    }

    public void setSurveyPicture(HousePicture surveyPicture) {
        this.surveyPicture = surveyPicture;
    }

    public BusOppPartDto getBusOppHousePartInfo() {
        return busOppHousePartInfo;
    }

    public void setBusOppHousePartInfo(BusOppPartDto busOppHousePartInfo) {
        this.busOppHousePartInfo = busOppHousePartInfo;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes buttons changes this bean's
     * list as well.
     */
    public ArrayList<BusOppButtonModel> getButtonList() {
        return buttonList;
    }

    public void setButtonList(ArrayList<BusOppButtonModel> buttonList) {
        this.buttonList = buttonList;
    }

    public BusOppInfoModel getBusOppInfo() {
        return busOppInfo;
    }

    public void setBusOppInfo(BusOppInfoModel busOppInfo) {
        this.busOppInfo = busOppInfo;
    }

    public BusinessDetailFollowQuestion getFollowQuestion() {
        return followQuestion;
    }

    public void setFollowQuestion(BusinessDetailFollowQuestion followQuestion) {
        this.followQuestion = followQuestion;
    }

    public BusinessDetailNewestRemark getBusOppRemark() {
        return busOppRemark;
    }

    public void setBusOppRemark(BusinessDetailNewestRemark busOppRemark) {
        this.busOppRemark = busOppRemark;
    }

    public BusoppDetailSurveyInfo getSurveyInfo() {
        return surveyInfo;
    }

    public void setSurveyInfo(BusoppDetailSurveyInfo surveyInfo) {
        this.surveyInfo = surveyInfo;
    }

    public BusinessDetailPreSurveyInfo getPreSurveyInfo() {
        return preSurveyInfo;
    }

    public void setPreSurveyInfo(BusinessDetailPreSurveyInfo preSurveyInfo) {
        this.preSurveyInfo = preSurveyInfo;
    }

    /**
     * Like getButtonList, this returns the stored list, which is null if the response carried no
     * log entries.
     */
    public ArrayList<BusinessDetailOperateLog> getOperateLogList() {
        return operateLogList;
    }

    public void setOperateLogList(ArrayList<BusinessDetailOperateLog> operateLogList) {
        this.operateLogList = operateLogList;
    }

    public BusinessDetailCancelInfo getCancelApplyInfo() {
        return cancelApplyInfo;
    }

    public void setCancelApplyInfo(BusinessDetailCancelInfo cancelApplyInfo) {
        this.cancelApplyInfo = cancelApplyInfo;
    }

    public HireContractInfo getHireContractInfo() {
        return hireContractInfo;
    }

    public void setHireContractInfo(HireContractInfo hireContractInfo) {
        this.hireContractInfo = hireContractInfo;
    }



    /**
     * 描述：房东画像信息实体类
     */
    public static class OwnerPicModel implements Serializable {

        /**
         * OwnerPicModel is a static nested class, so it can be built or deserialized without an
         * outer BusinessDetailLifeInfoBean. Being Serializable, its fields, including the
         * ownerMark list, must hold serializable values for Java serialization to succeed.
         */
        private String ownerIntention;//意向
        /**
         * Every portrait field is a String, including counts and rates, so formatting for display
         * needs no conversion but arithmetic does.
         */
        private String ownerType;//所属产品/所属平台
        private String intentionalPrice;//理想租金(元)
        private String isAcceptAddRoom;//是否接受加装房间
        private String isPrincipalAgent;//是否独家代理
        private String houseTypeInfo;//户型
        private String buildingArea;//面积
        /**
         * Unlike BusinessDetailFollowQuestion.completionRate, which is an int, this value is text
         * and is null when unset.
         */
        private String completionRate;//完成率
        /**
         * The list is stored and returned as given, with no copy, so it may be null or shared with
         * the caller.
         */
        private List<String> ownerMark;//房东标识
        private String busOppCount;//下单量
        private String ownerPortraitId;//房东画像ID

        /**
         * leaseYears has no inline comment, but its accessors come after intentionalPrice.
         */
        private String leaseYears;

        /**
         * ownerPortraitId is a String, unlike the long ids used by the other models in this
         * package.
         */
        public String getOwnerPortraitId() {
            return ownerPortraitId;
        }

        public void setOwnerPortraitId(String ownerPortraitId) {
            this.ownerPortraitId = ownerPortraitId;
        }

        public String getOwnerIntention() {
            return ownerIntention;
        }

        public void setOwnerIntention(String ownerIntention) {
            this.ownerIntention = ownerIntention;
        }

        public String getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(String ownerType) {
            this.ownerType = ownerType;
        }

        public String getIntentionalPrice() {
            return intentionalPrice;
        }

        public void setIntentionalPrice(String intentionalPrice) {
            this.intentionalPrice = intentionalPrice;
        }

        public String getLeaseYears() {
            return leaseYears;
        }

        public void setLeaseYears(String leaseYears) {
            this.leaseYears = leaseYears;
        }

        public String getIsAcceptAddRoom() {
            return isAcceptAddRoom;
        }

        public void setIsAcceptAddRoom(String isAcceptAddRoom) {
            this.isAcceptAddRoom = isAcceptAddRoom;
        }

        public String getIsPrincipalAgent() {
            return isPrincipalAgent;
        }

        public void setIsPrincipalAgent(String isPrincipalAgent) {
            this.isPrincipalAgent = isPrincipalAgent;
        }

        public String getHouseTypeInfo() {
            return houseTypeInfo;
        }

        public void setHouseTypeInfo(String houseTypeInfo) {
            this.houseTypeInfo = houseTypeInfo;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getCompletionRate() {
            return completionRate;
        }

        public void setCompletionRate(String completionRate) {
            this.completionRate = completionRate;
        }

        public List<String> getOwnerMark() {
            return ownerMark;
        }

        public void setOwnerMark(List<String> ownerMark) {
            this.ownerMark = ownerMark;
        }

        public String getBusOppCount() {
            return busOppCount;
        }

        public void setBusOppCount(String busOppCount) {
            this.busOppCount = busOppCount;
        }
    }
}
