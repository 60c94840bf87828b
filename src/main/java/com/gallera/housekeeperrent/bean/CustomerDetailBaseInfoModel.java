/*
 * Models a customer detail record as one root object carrying a flag, a title string and four
 * nested parts: a header, a user record, a reminder and an operation-button set. The user record
 * in turn owns a requirement part, a portrait part and a label list, and the requirement part owns
 * two follow-up entries, so callers reach data by walking getters down from the root. Every class
 * here implements Serializable, so the tree can go through Java serialization as one object graph
 * as long as the lists stored in it are serializable too. No method does more than read or write
 * its own field: nothing is checked or copied, and unset fields keep Java defaults (false, 0 or
 * null).
 */
package com.gallera.housekeeperrent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape; adding, removing or retyping a field changes that value, and bytes written before
 * the change then fail to deserialize.
 */
public class CustomerDetailBaseInfoModel implements Serializable {

    /**
     * Root-level flag kept apart from canFallSea in UserInfoBean; neither is set from the other,
     * and it reads false until a setter writes true.
     */
    private boolean isFallSea;

    /**
     * This accessor pair names the bean property fallSea while the field is isFallSea, so code
     * that binds by field name and code that binds by accessor see different names; the same split
     * holds for isSharing, isCanShare, isEdit, isFinal, isTop, isOff and isManager.
     */
    public boolean isFallSea() {
        return isFallSea;
    }

    public void setFallSea(boolean fallSea) {
        isFallSea = fallSea;
    }

    /**
     * 抢用户弹框
     */
    private String grabCustTitle;


    /**
     * Returns null until set; the class only carries this title and decides nothing about when it
     * is shown.
     */
    public String getGrabCustTitle() {
        return grabCustTitle;
    }

    public void setGrabCustTitle(String grabCustTitle) {
        this.grabCustTitle = grabCustTitle;
    }

    /**
     * These getters return the stored nested object itself, so a caller that changes it changes
     * this model; each one returns null until its setter runs.
     */
    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public RemindModelBean getUserRemindModel() {
        return userRemindModel;
    }

    public void setUserRemindModel(RemindModelBean userRemindModel) {
        this.userRemindModel = userRemindModel;
    }

    public BtnObjBean getBtnObj() {
        return btnObj;
    }

    public void setBtnObj(BtnObjBean btnObj) {
        this.btnObj = btnObj;
    }

    private HeaderBean header;

    /**
     * 操作相关类；
     */
    private BtnObjBean btnObj;

    /**
     * Carries flags and texts for the operation controls and holds no logic, so every rule in its
     * field notes must be applied by whatever code reads it.
     */
    public static class BtnObjBean implements Serializable {
        private boolean contactCustomer;
        /**
         * 是否展示IM按钮，布尔值
         */
        private boolean showIm;
        /**
         * 是否显示 “看房单”（watchOrderBtn字段非空时展示）
         */
        private String watchOrderBtn;
        /**
         * 看房单数量
         */
        private String watchOrderNum;
        /**
         * 展示看房单按钮,1展示 ,2 不展示
         */
        private int historyWatchOrder;
        /**
         * 是否能够点击修改按钮（为true表示都不能点击修改，false可以点击修改）
         */
        private boolean followCustomer;

        /**
         * followCustomer and canClick are separate flags that both start false; by their notes,
         * that default allows editing but does not make the follow button clickable.
         */
        public boolean isFollowCustomer() {
            return followCustomer;
        }

        public void setFollowCustomer(boolean followCustomer) {
            this.followCustomer = followCustomer;
        }

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        /**
         * 是否能点击跟进按钮
         */
        private boolean canClick;

        public boolean isContactCustomer() {
            return contactCustomer;
        }

        public void setContactCustomer(boolean contactCustomer) {
            this.contactCustomer = contactCustomer;
        }

        /**
         * showIm is stored apart from hasIMAbility in UserInfoBean, and nothing here combines the
         * two values.
         */
        public boolean isShowIm() {
            return showIm;
        }

        public void setShowIm(boolean showIm) {
            this.showIm = showIm;
        }

        public String getWatchOrderBtn() {
            return watchOrderBtn;
        }

        public void setWatchOrderBtn(String watchOrderBtn) {
            this.watchOrderBtn = watchOrderBtn;
        }

        /**
         * The count is held as a String, not a number, so it must be parsed before any arithmetic,
         * and it may be null or empty.
         */
        public String getWatchOrderNum() {
            return watchOrderNum;
        }

        public void setWatchOrderNum(String watchOrderNum) {
            this.watchOrderNum = watchOrderNum;
        }

        /**
         * Returns the raw int with no mapping; an instance that never had it set returns 0, which
         * is neither of the two values in the field note.
         */
        public int getHistoryWatchOrder() {
            return historyWatchOrder;
        }

        public void setHistoryWatchOrder(int historyWatchOrder) {
            this.historyWatchOrder = historyWatchOrder;
        }
    }

    /**
     * 提醒相关
     */
    private RemindModelBean userRemindModel;

    /**
     * remindType is a free-form String with no fixed set of values in this class, so any
     * comparison against known types happens in the reader.
     */
    public static class RemindModelBean implements Serializable {
        /**
         * 提醒类型
         */
        private String remindType;
        /**
         * 提醒文案
         */
        private String remindTitle;
        /**
         * 提醒btn文案（为空不需要展示）
         */
        private String remindBtn;

        public String getRemindType() {
            return remindType;
        }

        public void setRemindType(String remindType) {
            this.remindType = remindType;
        }

        public String getRemindTitle() {
            return remindTitle;
        }

        public void setRemindTitle(String remindTitle) {
            this.remindTitle = remindTitle;
        }

        /**
         * Returns null when never set, a case distinct from the empty text that the field note
         * describes.
         */
        public String getRemindBtn() {
            return remindBtn;
        }

        public void setRemindBtn(String remindBtn) {
            this.remindBtn = remindBtn;
        }
    }

    /**
     * 用户相关
     */
    private UserInfoBean userInfo;

    /**
     * The largest part of the tree: identity strings, many display and permission flags, and three
     * nested holders (requirementModel, portraitObj and labelInfoList), all starting at Java
     * defaults.
     */
    public static class UserInfoBean implements Serializable {
        /**
         * 是否展示画像信息入口 true展示，false不展示
         */
        private boolean showPortraitInfoDoor;

        /**
         * This flag is stored apart from portraitObj and portraitInfo; nothing here keeps it in
         * step with whether those are null.
         */
        public boolean isShowPortraitInfoDoor() {
            return showPortraitInfoDoor;
        }

        public void setShowPortraitInfoDoor(boolean showPortraitInfoDoor) {
            this.showPortraitInfoDoor = showPortraitInfoDoor;
        }

        /**
         * 原管家
         */
        private String oldKeeperName;
        /**
         * 是否正在分享
         */
        private boolean isSharing;

        public String getOldKeeperName() {
            return oldKeeperName;
        }

        public void setOldKeeperName(String oldKeeperName) {
            this.oldKeeperName = oldKeeperName;
        }

        /**
         * isSharing and isCanShare are independent fields, so any combination of the two,
         * including sharing without permission to share, can be stored.
         */
        public boolean isSharing() {
            return isSharing;
        }

        public void setSharing(boolean sharing) {
            isSharing = sharing;
        }

        /**
         * 是否可以分享
         */
        private boolean isCanShare;

        public boolean isCanShare() {
            return isCanShare;
        }

        public void setCanShare(boolean canShare) {
            isCanShare = canShare;
        }

        /**
         * 是否标记【备注】相关
         */
        private boolean followupWindowTips;
        /**
         * 跟进详情规则弹窗链接
         */
        private String followupDetailRuleUrl;

        public boolean isFollowupWindowTips() {
            return followupWindowTips;
        }

        /**
         * The link is a plain string with no format check; it may be null or malformed.
         */
        public String getFollowupDetailRuleUrl() {
            return followupDetailRuleUrl;
        }

        public void setFollowupDetailRuleUrl(String followupDetailRuleUrl) {
            this.followupDetailRuleUrl = followupDetailRuleUrl;
        }

        /**
         * Reads the same field as isFollowupWindowTips, so the two getters always return the same
         * value.
         */
        public boolean getFollowupWindowTips() {
            return followupWindowTips;
        }

        public void setFollowupWindowTips(boolean followupWindowTips) {
            this.followupWindowTips = followupWindowTips;
        }

        /**
         * 是否修改
         */
        private boolean isEdit;
        /**
         * 是不是最终用户
         */
        private boolean isFinal;

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public boolean isFinal() {
            return isFinal;
        }

        public void setFinal(boolean aFinal) {
            isFinal = aFinal;
        }

        /**
         * 绑定微信号的文案
         */
        private String bindWeChatTxt;
        /**
         * 复制号的文案
         */
        private String copyMobileTxt;

        public String getBindWeChatTxt() {
            return bindWeChatTxt;
        }

        public void setBindWeChatTxt(String bindWeChatTxt) {
            this.bindWeChatTxt = bindWeChatTxt;
        }

        public String getCopyMobileTxt() {
            return copyMobileTxt;
        }

        public void setCopyMobileTxt(String copyMobileTxt) {
            this.copyMobileTxt = copyMobileTxt;
        }

        /**
         * 管家详情的【需求】弹框内容
         */
        private RequirementModelBean requirementModel;
        /**
         * 用户权益
         */
        private String userBenefits;
        /**
         * 用户存入备注中的标签集合
         */
        private List<String> remarkPinLabel;

        /**
         * Returns the nested requirement holder or null; its lastFollowupInfo and showMore may
         * each be null in turn, so a chain such as
         * getRequirementModel().getShowMore().getOperateStatus() needs a null check at every step.
         */
        public RequirementModelBean getRequirementModel() {
            return requirementModel;
        }

        public void setRequirementModel(RequirementModelBean requirementModel) {
            this.requirementModel = requirementModel;
        }

        public String getUserBenefits() {
            return userBenefits;
        }

        public void setUserBenefits(String userBenefits) {
            this.userBenefits = userBenefits;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing labels through it
         * changes this bean; it is null when never set and may be empty.
         */
        public List<String> getRemarkPinLabel() {
            return remarkPinLabel;
        }

        public void setRemarkPinLabel(List<String> remarkPinLabel) {
            this.remarkPinLabel = remarkPinLabel;
        }

        /**
         * 用户画像信息
         */
        private PortraitObjBean portraitObj;

        public PortraitObjBean getPortraitObj() {
            return portraitObj;
        }

        public void setPortraitObj(PortraitObjBean portraitObj) {
            this.portraitObj = portraitObj;
        }

        /**
         * 是否能够进海否
         */
        private boolean canFallSea;

        public boolean isCanFallSea() {
            return canFallSea;
        }

        public void setCanFallSea(boolean canFallSea) {
            this.canFallSea = canFallSea;
        }

        /**
         * 用户画像信息
         */
        private String portraitInfo;

        /**
         * A single string kept next to the structured portraitObj; the two are set separately and
         * neither is derived from the other.
         */
        public String getPortraitInfo() {
            return portraitInfo;
        }

        public void setPortraitInfo(String portraitInfo) {
            this.portraitInfo = portraitInfo;
        }

        /**
         * 用户IM能力
         */
        private int hasIMAbility;

        /**
         * An int rather than a boolean, so any value is accepted; this class gives no meaning to
         * particular numbers, and an unset value reads 0.
         */
        public int getHasIMAbility() {
            return hasIMAbility;
        }

        public void setHasIMAbility(int hasIMAbility) {
            this.hasIMAbility = hasIMAbility;
        }

        /**
         * 是否置顶
         */
        private boolean isTop;

        public boolean isTop() {
            return isTop;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        public boolean isOff() {
            return isOff;
        }

        public void setOff(boolean off) {
            isOff = off;
        }

        /**
         * 是否设置为不接单，true或者false
         */
        private boolean isOff;
        /**
         * 业务上用户是否已被确认,来区分是否可以转移用户
         */
        private boolean isManager;

        public boolean isManager() {
            return isManager;
        }

        public void setManager(boolean manager) {
            isManager = manager;
        }

        /**
         * 用户姓名
         */
        private String userName;
        /**
         * 用户掩码手机号
         */
        private String userPhone;
        /**
         * 用户id
         */
        private String userId;
        /**
         * 用户关系id
         */
        private String relationCode;
        /**
         * 管家id
         */
        private String keeperId;
        /**
         * 基信标识
         */
        private boolean allowTransform;
        /**
         * 用户标签
         */
        private List<LabelInfoListBean> labelInfoList;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the phone text exactly as stored; this class applies no masking, so the value is
         * masked only if it arrived that way.
         */
        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * userId, relationCode and keeperId are strings, so leading zeros and non-numeric ids are
         * kept, and comparisons need equals rather than ==.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public void setKeeperId(String keeperId) {
            this.keeperId = keeperId;
        }

        public boolean isAllowTransform() {
            return allowTransform;
        }

        public void setAllowTransform(boolean allowTransform) {
            this.allowTransform = allowTransform;
        }

        /**
         * Like remarkPinLabel, this returns the live list rather than a copy, and it may be null
         * or empty.
         */
        public List<LabelInfoListBean> getLabelInfoList() {
            return labelInfoList;
        }

        public void setLabelInfoList(List<LabelInfoListBean> labelInfoList) {
            this.labelInfoList = labelInfoList;
        }
    }

    /**
     * One entry of labelInfoList; color and backgroundColor are unparsed strings, so their format
     * is whatever the producer sent, and rendering code must parse them and handle bad values.
     */
    public static class LabelInfoListBean implements Serializable {
        /**
         * 展示标签
         */
        private String label;
        /**
         * 标签文字颜色
         */
        private String color;
        /**
         * 标签背景
         */
        private String backgroundColor;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }

    /**
     * All five portrait fields, heartPrice included, are plain strings, so no numeric check or
     * unit is applied here.
     */
    public static class PortraitObjBean implements Serializable {

        private String heartPrice;
        private String productType;
        private String rentType;
        private String intentCircle;
        private String activeInfo;
        public String getHeartPrice() {
            return heartPrice;
        }

        public void setHeartPrice(String heartPrice) {
            this.heartPrice = heartPrice;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public String getIntentCircle() {
            return intentCircle;
        }

        public void setIntentCircle(String intentCircle) {
            this.intentCircle = intentCircle;
        }

        public String getActiveInfo() {
            return activeInfo;
        }

        public void setActiveInfo(String activeInfo) {
            this.activeInfo = activeInfo;
        }
    }

    /**
     * requirementInfo and remark are plain text, while lastFollowupInfo and showMore are objects
     * that can each be null independently.
     */
    public static class RequirementModelBean implements Serializable {
        /**
         * An int flag with no range enforced in this class; an unset value reads 0.
         */
        private int modelFlag;
        /**
         * 户需求信息
         * 1.管家内部录入用户：管家内部需求弹框内容用户需求信息
         *
         * 2.示客端用户：互动等于1（私聊）、2(发起聊天)、6（加好友）,用户提交的需求信息 需求信息
         */
        private String requirementInfo;
        /**
         * 互动最新备注
         * 1.线上用户：最新一条互动信息相关
         *
         * 2.线下用户：最新一条互动信息相关
         *互动时间 ；备注内容
         */
        private String remark;
        /**
         * 用户信息框显示最新一条互动信息
         */
        private LastFollowupInfo lastFollowupInfo;
        /**
         * 查看多条互动
         */
        private ShowMore showMore;

        public int getModelFlag() {
            return modelFlag;
        }

        public void setModelFlag(int modelFlag) {
            this.modelFlag = modelFlag;
        }

        public LastFollowupInfo getLastFollowupInfo() {
            return lastFollowupInfo;
        }

        public void setLastFollowupInfo(LastFollowupInfo lastFollowupInfo) {
            this.lastFollowupInfo = lastFollowupInfo;
        }

        public ShowMore getShowMore() {
            return showMore;
        }

        public void setShowMore(ShowMore showMore) {
            this.showMore = showMore;
        }

        public String getRequirementInfo() {
            return requirementInfo;
        }

        public void setRequirementInfo(String requirementInfo) {
            this.requirementInfo = requirementInfo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }

    /**
     * Shares the name, value and operateStatus fields of ShowMore but is an unrelated type, so the
     * two classes cannot be used in place of each other.
     */
    public static class LastFollowupInfo implements Serializable {
        private String name;
        private String value;
        /**
         * 用户点击后才给值，1：表示是ASR信息
         */
        private int operateStatus;
        private String followupContent;
        private String followupCode;
        private String followupCert;

        public String getFollowupContent() {
            return followupContent;
        }

        public void setFollowupContent(String followupContent) {
            this.followupContent = followupContent;
        }

        public String getFollowupCode() {
            return followupCode;
        }

        public void setFollowupCode(String followupCode) {
            this.followupCode = followupCode;
        }

        public String getFollowupCert() {
            return followupCert;
        }

        public void setFollowupCert(String followupCert) {
            this.followupCert = followupCert;
        }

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

        /**
         * An unset int reads 0, so an entry that was never clicked reports 0 here rather than the
         * 1 documented for ASR.
         */
        public int getOperateStatus() {
            return operateStatus;
        }

        public void setOperateStatus(int operateStatus) {
            this.operateStatus = operateStatus;
        }
    }

    public static class ShowMore implements Serializable {
        private String name;
        private String value;
        /**
         * 用户点击才给值，0：表示查看多条互动
         */
        private int operateStatus;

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

        /**
         * An unset instance also returns 0, which matches the documented value, so 0 alone does
         * not show that the field was ever written.
         */
        public int getOperateStatus() {
            return operateStatus;
        }

        public void setOperateStatus(int operateStatus) {
            this.operateStatus = operateStatus;
        }
    }


    /**
     * This remindTitle is unrelated to the one in RemindModelBean; setting one leaves the other
     * unchanged.
     */
    public static class HeaderBean implements Serializable {
        private String remindTitle;
        private String remindUrl;

        public String getRemindTitle() {
            return remindTitle;
        }

        public void setRemindTitle(String remindTitle) {
            this.remindTitle = remindTitle;
        }

        public String getRemindUrl() {
            return remindUrl;
        }

        public void setRemindUrl(String remindUrl) {
            this.remindUrl = remindUrl;
        }

        /**
         * 剩余交易期标题
         */
        private String remainTimelyTitle;
        /**
         * 订单状态
         */
        private String orderStatus;
        /**
         * 订单状态描述（说明订单状态及剩余时间）
         */
        private String orderStatusDesc;
        /**
         * 订单副标题
         */
        private String orderSubtitle;
        /**
         * 剩余时间有多少秒
         */
        private int remainTimelySec;
        private String remind;

        public String getRemainTimelyTitle() {
            return remainTimelyTitle;
        }

        public void setRemainTimelyTitle(String remainTimelyTitle) {
            this.remainTimelyTitle = remainTimelyTitle;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getOrderSubtitle() {
            return orderSubtitle;
        }

        public void setOrderSubtitle(String orderSubtitle) {
            this.orderSubtitle = orderSubtitle;
        }

        /**
         * Seconds as a plain int that nothing here counts down. For example, 5400 means 1 hour 30
         * minutes (5400 / 3600 = 1, remainder 1800 s = 30 min). Negative values are stored as
         * given, and the int caps at 2147483647.
         */
        public int getRemainTimelySec() {
            return remainTimelySec;
        }

        public void setRemainTimelySec(int remainTimelySec) {
            this.remainTimelySec = remainTimelySec;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }
    }
}
