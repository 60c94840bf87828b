/*
 * Holds one customer's renewal data as a tree of plain mutable beans: a top-level object whose
 * fields are flags, text and references to the static nested types declared here. Nearly every
 * member is a private field with a public getter and setter, so instances start with nulls, false
 * or zero and are filled in one field at a time. Only BaseInfoBean has logic, two status checks
 * that read its customerStatus field. RenewContactInfoBean has the only non-default initial value.
 * Setters store the passed reference itself, lists included, so later changes made through the
 * caller's reference show up here.
 */
package com.zaldevex.bean;

import java.util.List;

/**
 * 待办客户基本信息
 */
public class ReNewCustomerBaseInfo {

    /**
     * Primitive flag, so it reads false until setCanShowCallBtn(true) is called; it can never be
     * null.
     */
    private boolean canShowCallBtn;

    public boolean isCanShowCallBtn() {
        return canShowCallBtn;
    }

    public void setCanShowCallBtn(boolean canShowCallBtn) {
        this.canShowCallBtn = canShowCallBtn;
    }

    /**
     * Null until set; this class does not parse or format the coupon text.
     */
    private String couponInfo;

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    /**
     * Kept as text, so any arithmetic on the price must parse it first; a null or non-numeric
     * value passes through here unchanged.
     */
    private String renewPrice;

    public String getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice(String renewPrice) {
        this.renewPrice = renewPrice;
    }

    /**
     * Reference to a nested RentTrialInfo; null until set, so callers must check it before reading
     * its title or jumpUrl.
     */
    private RentTrialInfo rentTrialInfo;

    public RentTrialInfo getRentTrialInfo() {
        return rentTrialInfo;
    }

    public void setRentTrialInfo(RentTrialInfo rentTrialInfo) {
        this.rentTrialInfo = rentTrialInfo;
    }

    /**
     * Nested VipInfo with its own user object and rights list; each level can be null on its own.
     */
    private VipInfo vipInfo;

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }

    /**
     * Nested QyhInfo, stored and returned as the same reference.
     */
    private QyhInfo qyhInfo;

    public QyhInfo getQyhInfo() {
        return qyhInfo;
    }

    public void setQyhInfo(QyhInfo qyhInfo) {
        this.qyhInfo = qyhInfo;
    }

    /**
     * Plain-text tip, kept apart from the TopTip object in tip; setting one leaves the other
     * unchanged.
     */
    private String topTip;

    public String getTopTip() {
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    /**
     * Structured tip with content, link and titles; it is independent of the topTip string above.
     */
    private TopTip tip;

    public TopTip getTip() {
        return tip;
    }

    public void setTip(TopTip tip) {
        this.tip = tip;
    }


    //不能续约弹窗文案
    private NoRenewWindow agreement;

    //客户基本信息
    private BaseInfoBean baseInfo;

    //合同信息是否续约信息
    private ContactCannotRenewBean contactCannotRenew;

    /**
     * Returns the stored NoRenewWindow reference, or null if none was set.
     */
    public NoRenewWindow getAgreement() {
        return agreement;
    }

    public void setAgreement(NoRenewWindow agreement) {
        this.agreement = agreement;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ContactCannotRenewBean getContactCannotRenew() {
        return contactCannotRenew;
    }

    public void setContactCannotRenew(ContactCannotRenewBean contactCannotRenew) {
        this.contactCannotRenew = contactCannotRenew;
    }

    /**
     * Contract details in a RenewContactInfoBean, whose keeper-launch flag starts true rather than
     * false.
     */
    private RenewContactInfoBean renewContactInfo;

    public RenewContactInfoBean getRenewContactInfo() {
        return renewContactInfo;
    }

    public void setRenewContactInfo(RenewContactInfoBean renewContactInfo) {
        this.renewContactInfo = renewContactInfo;
    }

    /**
     * Follow-up block; its ButtonInfo type is separate from the ButtonInfoBean elements in
     * buttonInfoList.
     */
    private FollowBean follow;

    public FollowBean getFollow() {
        return follow;
    }

    public void setFollow(FollowBean follow) {
        this.follow = follow;
    }

    /**
     * Holds the list reference as given, with no copy and no null-to-empty conversion, so callers
     * may get null or a list shared with whoever set it.
     */
    private List<ButtonInfoBean> buttonInfoList;

    public List<ButtonInfoBean> getButtonInfoList() {
        return buttonInfoList;
    }

    public void setButtonInfoList(List<ButtonInfoBean> buttonInfoList) {
        this.buttonInfoList = buttonInfoList;
    }

    /**
     * The field name differs from its RentBackData type, and the accessor pair follows the field
     * name, not the type name.
     */
    private ReNewCustomerBaseInfo.RentBackData surrendCustomersData;

    public ReNewCustomerBaseInfo.RentBackData getSurrendCustomersData() {
        return surrendCustomersData;
    }

    public void setSurrendCustomersData(ReNewCustomerBaseInfo.RentBackData surrendCustomersData) {
        this.surrendCustomersData = surrendCustomersData;
    }

    /**
     * Every field is a String, dates included, so no date or code format is checked here; values
     * are stored exactly as set.
     */
    public static class RentBackData {
        /**
         * 退租id
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * 退租申请编号
         */
        private String rentbackCode;

        public String getRentbackCode() {
            return rentbackCode;
        }

        public void setRentbackCode(String rentbackCode) {
            this.rentbackCode = rentbackCode;
        }

        /**
         * 申请退租日期
         */
        private String applyDate;

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        /**
         * 期望退租日期
         */
        private String expectDate;

        public String getExpectDate() {
            return expectDate;
        }

        public void setExpectDate(String expectDate) {
            this.expectDate = expectDate;
        }

        /**
         * 退租来源
         */
        private String rentbackSource;

        public String getRentbackSource() {
            return rentbackSource;
        }

        public void setRentbackSource(String rentbackSource) {
            this.rentbackSource = rentbackSource;
        }

        /**
         * 退租日期
         */
        private String rentbackDate;

        public String getRentbackDate() {
            return rentbackDate;
        }

        public void setRentbackDate(String rentbackDate) {
            this.rentbackDate = rentbackDate;
        }

        /**
         * 状态
         */
        private String rentbackSubState;

        /**
         * The state is free text; this class defines no allowed values and does no comparison.
         */
        public String getRentbackSubState() {
            return rentbackSubState;
        }

        public void setRentbackSubState(String rentbackSubState) {
            this.rentbackSubState = rentbackSubState;
        }

    }

    /**
     * Contract and payment details; all fields are text except the keeper-launch flag, which
     * defaults to true.
     */
    public static class RenewContactInfoBean {

        /**
         * The initializer runs in every constructor call, so a new instance reads true until the
         * setter changes it.
         */
        private boolean isKeeperLaunch = true; //默认为true

        /**
         * Boxes the primitive field into a Boolean, so this getter never returns null.
         */
        public Boolean getKeeperLaunch() {
            return isKeeperLaunch;
        }

        /**
         * Unboxes the argument into the primitive field, so passing null throws
         * NullPointerException instead of clearing the flag.
         */
        public void setKeeperLaunch(Boolean handler) {
            isKeeperLaunch = handler;
        }

        private String signDate;

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        /**
         * firstPay and actualPay are separate text values; this class does not compare or total
         * them.
         */
        private String firstPay;

        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        private String actualPay;

        public String getActualPay() {
            return actualPay;
        }

        public void setActualPay(String actualPay) {
            this.actualPay = actualPay;
        }

        private String contractStateDesc;

        public String getContractStateDesc() {
            return contractStateDesc;
        }

        public void setContractStateDesc(String contractStateDesc) {
            this.contractStateDesc = contractStateDesc;
        }

        /**
         * payState and payStatus below are two independent fields; setting one does not affect the
         * other.
         */
        private String payState;

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        /**
         * Spelled contactCode, unlike the contractCode field in BaseInfoBean; they are separate
         * fields on separate objects.
         */
        private String contactCode;

        public String getContactCode() {
            return contactCode;
        }

        public void setContactCode(String contactCode) {
            this.contactCode = contactCode;
        }

        private String payStatus;

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        /**
         * Start and end dates are text, so their order and format are not checked.
         */
        private String contactStartDate;

        public String getContactStartDate() {
            return contactStartDate;
        }

        public void setContactStartDate(String contactStartDate) {
            this.contactStartDate = contactStartDate;
        }

        private String contactEndDate;

        public String getContactEndDate() {
            return contactEndDate;
        }

        public void setContactEndDate(String contactEndDate) {
            this.contactEndDate = contactEndDate;
        }

        /**
         * Text price, separate from renewPrice on the outer class.
         */
        private String housePrice;

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
        }

        //跟进角色
        private String followRole;

        public String getFollowRole() {
            return followRole;
        }

        public void setFollowRole(String followRole) {
            this.followRole = followRole;
        }

    }


    /**
     * Customer header data; all fields are text or a list of text, and two methods test the status
     * field.
     */
    public static class BaseInfoBean {

        /**
         * Text key, stored and returned without checks.
         */
        private String showKey;

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        /**
         * Compares against the literal, so a null customerStatus gives false instead of throwing;
         * for example, status "dscgj" gives true here and false from isGJZ.
         */
        public boolean isDSCGJ() {
            return "dscgj".equals(customerStatus);
        }

        /**
         * Same null-safe literal comparison as isDSCGJ; at most one of the two checks can be true,
         * since customerStatus holds one value.
         */
        public boolean isGJZ() {
            return "gjz".equals(customerStatus);
        }

        //合同编号
        private String contractCode;

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        //客户编号
        private String relationCode;

        public String getRelationCode() {
            return relationCode;
        }

        public void setRelationCode(String relationCode) {
            this.relationCode = relationCode;
        }

        //客户名称
        private String customerName;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        //客户状态
        private String customerStatus;

        /**
         * Both status checks read this field, so their results follow whatever was last set here.
         */
        public String getCustomerStatus() {
            return customerStatus;
        }

        /**
         * The checks use String.equals, which is case-sensitive, so "GJZ" or " gjz" set here makes
         * isGJZ return false.
         */
        public void setCustomerStatus(String customerStatus) {
            this.customerStatus = customerStatus;
        }

        //客户手机号
        private String customerPhone;

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        //客户header描述
        private String customerStatusDesc;

        public String getCustomerStatusDesc() {
            return customerStatusDesc;
        }

        public void setCustomerStatusDesc(String customerStatusDesc) {
            this.customerStatusDesc = customerStatusDesc;
        }

        //客户意向
        private String customerIntention;

        public String getCustomerIntention() {
            return customerIntention;
        }

        public void setCustomerIntention(String customerIntention) {
            this.customerIntention = customerIntention;
        }

        //房源地址
        private String propertyAddress;

        public String getPropertyAddress() {
            return propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

        /**
         * Display text for time, stored as given with no parsing.
         */
        private String showTimeDesc;

        public String getShowTimeDesc() {
            return showTimeDesc;
        }

        public void setShowTimeDesc(String showTimeDesc) {
            this.showTimeDesc = showTimeDesc;
        }

        //客户标签
        private List<String> customerLable;

        /**
         * Returns the list reference held in the field, or null; an empty list and null are kept
         * apart.
         */
        public List<String> getCustomerLable() {
            return customerLable;
        }

        public void setCustomerLable(List<String> customerLable) {
            this.customerLable = customerLable;
        }
    }


    /**
     * Follow-up prompt data: one ButtonInfo, several text fields and a list of tips, with no
     * logic.
     */
    public static class FollowBean {

        /**
         * A single ButtonInfo, not the ButtonInfoBean list held on the outer class.
         */
        private ButtonInfo buttonInfo;
        private String title;
        private String followType;
        private String followTip;
        private String question;
        /**
         * List held as given; null and empty stay distinct.
         */
        private List<String> tips;

        public ButtonInfo getButtonInfo() {
            return buttonInfo;
        }

        public void setButtonInfo(ButtonInfo buttonInfo) {
            this.buttonInfo = buttonInfo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        public String getFollowTip() {
            return followTip;
        }

        public void setFollowTip(String followTip) {
            this.followTip = followTip;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public List<String> getTips() {
            return tips;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }
    }

    /**
     * Four text fields with no link between them; a link can be set without a linkTitle, and the
     * other way round.
     */
    public static class TopTip {

        private String content;
        private String link;
        private String secondaryTitle;
        private String linkTitle;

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

        public String getSecondaryTitle() {
            return secondaryTitle;
        }

        public void setSecondaryTitle(String secondaryTitle) {
            this.secondaryTitle = secondaryTitle;
        }
    }

    //合同信息是否续约信息
    public static class ContactCannotRenewBean {

        /**
         * Primitive flag, so it reads false until it is set to true.
         */
        private boolean showTitle;

        public boolean isShowTitle() {
            return showTitle;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        /**
         * Text reason, null until set.
         */
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Member info with an int flag and three text fields.
     */
    public static class QyhInfo {
        /**
         * Stored as an int, not a boolean, so it reads 0 until set, and this class gives no
         * meaning to any value.
         */
        private int isVip;

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }


        private String memberLevel;

        public String getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }


        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Wraps one user object and a list of right objects; both start null.
     */
    public static class VipInfo {

        /**
         * The field, its type and the setter's parameter are all named user; Java tells the type
         * from the variable by where the name appears.
         */
        private user user;

        public user getUser() {
            return user;
        }

        public void setUser(user user) {
            this.user = user;
        }


        /**
         * List of right entries held by reference, not copied.
         */
        private List<right> rights;

        public List<right> getRights() {
            return rights;
        }

        public void setRights(List<right> rights) {
            this.rights = rights;
        }


    }

    /**
     * Three text fields for a trial entry; the URL is stored without any check.
     */
    public static class RentTrialInfo {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Text URL, not parsed or validated.
         */
        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        private String copyWriter;

        public String getCopyWriter() {
            return copyWriter;
        }

        public void setCopyWriter(String copyWriter) {
            this.copyWriter = copyWriter;
        }
    }

    /**
     * Lower-case nested type holding a level title and two int values.
     */
    public static class user {
        private String levelTitle;

        public String getLevelTitle() {
            return levelTitle;
        }

        public void setLevelTitle(String levelTitle) {
            this.levelTitle = levelTitle;
        }

        /**
         * Primitive int, so an instance never set reads 0 rather than null.
         */
        private int integral;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        private int levelId;

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }
    }

    /**
     * Lower-case nested type with four text fields; none of them is parsed.
     */
    public static class right {
        private String rightDesc;

        public String getRightDesc() {
            return rightDesc;
        }

        public void setRightDesc(String rightDesc) {
            this.rightDesc = rightDesc;
        }

        /**
         * Kept as text, not as a boolean, so comparing it needs string equality.
         */
        private String rightLock;

        public String getRightLock() {
            return rightLock;
        }

        public void setRightLock(String rightLock) {
            this.rightLock = rightLock;
        }


        private String rightName;

        public String getRightName() {
            return rightName;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }


        private String rightPic;

        public String getRightPic() {
            return rightPic;
        }

        public void setRightPic(String rightPic) {
            this.rightPic = rightPic;
        }


    }
}
