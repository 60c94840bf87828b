/*
 * Holds the data for one renewal business-opportunity detail as a tree of plain mutable beans. The
 * outer class groups owner, follow-up, survey, quotation, cancel, remark, log, button and contract
 * parts, and each nested static class carries one of those parts. The fields have plain getters
 * and setters with no validation, defaults or derived values, so whatever a caller sets is exactly
 * what later reads return. String constants and two constant interfaces name fixed code strings
 * for actions, buttons and statuses. Data goes in through setters and out through getters in any
 * order; an unset object field reads as null and an unset int as 0.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.model.renewcontract.RenewContractModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder for one detail. It does not implement Serializable, so only its nested
 * Serializable parts, not an instance of this class, can go through Java object serialization. Its
 * object references stay null and its int fields stay 0 until the matching setter runs.
 */
public class RenewBusoppDetailModel {

    /**电话*/
    public static final String ID_PHONE = "phone";

    // 跟进
    public static final String ID_FOLLOW = "follow";

    /**
     * The values of ID_PHONE, ID_FOLLOW and ID_INPUT_SURVEY equal the three keys listed in the
     * sample under newButtonInfo, so one string serves both the key and the constant.
     */
    public static final String ID_INPUT_SURVEY = "inputSurvey";

    /**
     * These are compile-time String constants, so other classes that use them get the value
     * inlined when they compile; changing a string here needs those classes rebuilt, or they keep
     * the old value.
     */
    public static final String ID_OBTAINPRICE = "obtainPrice";

    /**
     * SUBMIT_AUDIT and AGAIN_SUBMIT below hold the same strings as
     * ContractButtonStatus.SUBMIT_AUDIT and ContractButtonStatus.AGAIN_SUBMIT, so either constant
     * matches the same code in an equals test. In ContractButtonStatus, CANCEL_CONTRACT holds
     * cancel_audit and INVALID_CONTRACT holds contract_invalid, so matching must use those values,
     * not the constant names.
     */
    public static final String ID_NOT_RENEWREASON = "notRenewReason";
    /**继续提交报价单*/
    public static final String SUBMIT_AUDIT = "submit_audit";
    /**重新提交报价单*/
    public static final String AGAIN_SUBMIT = "again_submit";
    /**催审*/
    public static final String URGED_AUDIT = "urged_audit";
    /**去签约*/
    public static final String GO_SIGN = "go_sign";
    /**选择续签版本去签约*/
    public static final String SELECT_RENEW_VERSION = "select_renew_version";

    // 存在操作权限
    private int hasOperateAuth;
    // 没有操作权限提醒
    private String noOperateAuthMsg;


    /**
     * {"inputSurvey":"录入房屋信息","follow":"添加跟进记录","phone":"联系业主"}
     */
    private NewButtonInfo newButtonInfo;

    /**
     * Buttons are kept as an ordered list of code and name pairs. The getter hands back this same
     * ArrayList, so a caller that adds or removes entries changes the model, and a list never set
     * stays null rather than empty.
     */
    private ArrayList<ButtonListBean> buttonList;
    /**
     * 跟进信息
     */
    private FollowQuestionBean renewFollowInfo;
    /**
     * 续约商机上报信息
     */
    private RenewalInfo renewalInfo;
    /**
     * 报价信息
     */
    private RenewQuotationInfoMode quotationInfo;

    /**
     * 当前处在第几步。0：录入房源，1：报价申请，2：签约
     */
    private int renewBusOppType;
    /**
     * 录入房源详情
     */
    private RenewBusoppDetailSurveyInfo surveyInfo;

    /**
     * Survey pictures are held apart from surveyInfo and set by their own setter, so either one
     * can be present while the other is null.
     */
    private RenewBusOppHousePicture surveyPicture;
    /**
     * 业主信息
     */
    private OwnerInfo ownerInfo;
    /**
     * 撤销申请信息
     */
    private RenewBusinessDetailCancelInfo cancelApplyInfo;

    /**
     * Holds a single remark record together with a total count; nothing here checks the count, so
     * a total above one does not mean more records are stored in this model.
     */
    private BusOppRemarkBean busOppRemark;

    /**
     * Location of the house, with distance and coordinates kept as text; see the nested class for
     * what that means for callers.
     */
    private BusOppHousePartInfoBean busOppHousePartInfo;

    /**
     * Log entries stay in list order as set. As with buttonList, the same list object is shared
     * with callers through the getter and setter.
     */
    private ArrayList<OperateLog> operateLogList;

    /**
     * Popup flag kept as an int; it reads 0 when never set, and this class gives meaning to no
     * other value.
     */
    private int needPopup;

    /**
     * Contract part, typed by a model from the renewcontract package; null until
     * setHireContractInfo runs.
     */
    private RenewContractModel hireContractInfo;

    /**
     * Grade part, also from the renewcontract package; it is independent of hireContractInfo and
     * may be set without it.
     */
    private RenewGradeInfoModel bizGradeInfo;

    /**
     * hasOperateAuth is an int rather than a boolean, so callers decide which numbers count as
     * allowed; with no setter call it reads 0.
     */
    public int getHasOperateAuth() {
        return hasOperateAuth;
    }

    public void setHasOperateAuth(int hasOperateAuth) {
        this.hasOperateAuth = hasOperateAuth;
    }

    /**
     * Message paired with hasOperateAuth. The two are set separately, so a message may be present
     * whatever the flag holds, and it is null when never set.
     */
    public String getNoOperateAuthMsg() {
        return noOperateAuthMsg;
    }

    public void setNoOperateAuthMsg(String noOperateAuthMsg) {
        this.noOperateAuthMsg = noOperateAuthMsg;
    }

    public RenewGradeInfoModel getBizGradeInfo() {
        return bizGradeInfo;
    }

    public void setBizGradeInfo(RenewGradeInfoModel bizGradeInfo) {
        this.bizGradeInfo = bizGradeInfo;
    }

    /**
     * Because an int defaults to 0, a model whose setter never ran reports 0, which the field
     * comment names as the first step, rather than an unknown step. Example: a new model with no
     * setter call returns 0 here.
     */
    public int getRenewBusOppType() {
        return renewBusOppType;
    }

    /**
     * Stores any int without a range check; 3 or -1 is kept as given even though the field comment
     * names only 0 to 2.
     */
    public void setRenewBusOppType(int renewBusOppType) {
        this.renewBusOppType = renewBusOppType;
    }

    /**
     * Returns the button-info object whose sample keys match three of the ID_ constants; null when
     * never set.
     */
    public NewButtonInfo getNewButtonInfo() {
        return newButtonInfo;
    }

    public void setNewButtonInfo(NewButtonInfo newButtonInfo) {
        this.newButtonInfo = newButtonInfo;
    }

    /**
     * Returns the renewal part holding canRenew and its reason; calling getCanRenew on a null
     * return throws NullPointerException.
     */
    public RenewalInfo getRenewalInfo() {
        return renewalInfo;
    }

    public void setRenewalInfo(RenewalInfo renewalInfo) {
        this.renewalInfo = renewalInfo;
    }

    public FollowQuestionBean getRenewFollowInfo() {
        return renewFollowInfo;
    }

    public void setRenewFollowInfo(FollowQuestionBean renewFollowInfo) {
        this.renewFollowInfo = renewFollowInfo;
    }

    public RenewQuotationInfoMode getQuotationInfo() {
        return quotationInfo;
    }

    public void setQuotationInfo(RenewQuotationInfoMode quotationInfo) {
        this.quotationInfo = quotationInfo;
    }

    public RenewBusOppHousePicture getSurveyPicture() {
        return surveyPicture;
    }

    public void setSurveyPicture(RenewBusOppHousePicture surveyPicture) {
        this.surveyPicture = surveyPicture;
    }

    public RenewBusinessDetailCancelInfo getCancelApplyInfo() {
        return cancelApplyInfo;
    }

    public void setCancelApplyInfo(RenewBusinessDetailCancelInfo cancelApplyInfo) {
        this.cancelApplyInfo = cancelApplyInfo;
    }

    public OwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(OwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    public BusOppRemarkBean getBusOppRemark() {
        return busOppRemark;
    }

    public void setBusOppRemark(BusOppRemarkBean busOppRemark) {
        this.busOppRemark = busOppRemark;
    }

    public RenewBusoppDetailSurveyInfo getSurveyInfo() {
        return surveyInfo;
    }

    public void setSurveyInfo(RenewBusoppDetailSurveyInfo surveyInfo) {
        this.surveyInfo = surveyInfo;
    }

    public BusOppHousePartInfoBean getBusOppHousePartInfo() {
        return busOppHousePartInfo;
    }

    public void setBusOppHousePartInfo(BusOppHousePartInfoBean busOppHousePartInfo) {
        this.busOppHousePartInfo = busOppHousePartInfo;
    }

    public ArrayList<OperateLog> getOperateLogList() {
        return operateLogList;
    }

    /**
     * Stores the given list itself, not a copy; later changes the caller makes to that list show
     * up through getOperateLogList.
     */
    public void setOperateLogList(ArrayList<OperateLog> operateLogList) {
        this.operateLogList = operateLogList;
    }

    public ArrayList<ButtonListBean> getButtonList() {
        return buttonList;
    }

    public void setButtonList(ArrayList<ButtonListBean> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * Reads 0 both when never set and when explicitly set to 0; the two cases cannot be told
     * apart.
     */
    public int getNeedPopup() {
        return needPopup;
    }

    public void setNeedPopup(int needPopup) {
        this.needPopup = needPopup;
    }

    public RenewContractModel getHireContractInfo() {
        return hireContractInfo;
    }

    public void setHireContractInfo(RenewContractModel hireContractInfo) {
        this.hireContractInfo = hireContractInfo;
    }

    /**
     * 商机状态
     */
    public interface RenewBusoppStatus {

        /**
         * DBJ has no description here and is matched only by its exact value. Fields of an
         * interface are implicitly public, static and final, so these status codes need no
         * modifiers and cannot be reassigned.
         */
        String DBJ = "dbj";

        /**
         * 待指派经纪人
         */
        String DSCGJ = "dscgj";

        /**
         * 待跟进
         */
        String DGJ = "dgj";

        /**
         * 待签约
         */
        String DQY = "dqy";

        /**
         * 已过期
         */
        String YDQ = "ydq";

        /**
         * 已签约
         */
        String YQY = "yqy";

        /**
         * 已核销
         */
        String YHX = "yhx";


        /**
         * 待上传合同
         */
        String DSK = "dsk";



        /**
         * 已撤销商机
         */
        String YCS = "ycs";

        /**
         * 已结佣
         */
        String YJY = "yjy";

        // 待指派主签约
        String ZQZ = "zqz";


    }

    /**
     * 合同相关按钮编码
     */
    public interface ContractButtonStatus {
        /**
         * 联系业主
         */
        String LINK_OWNER = "link_owner";
        /**
         * 录入房源
         */
        String COMPLETE_PAPER = "complete_paper";
        /**
         * 报价申请
         */
        String SUBMIT_AUDIT = "submit_audit";
        /**
         * 重新报价申请
         */
        String AGAIN_SUBMIT = "again_submit";
        /**
         * 签约纸
         */
        String CONTRACT_VIEW = "contract_view";
        /**
         * 合同作废
         */
        String INVALID_CONTRACT = "contract_invalid";

        /**
         * 取消合同
         */
        String CANCEL_CONTRACT = "cancel_audit";

    }

    /**
     * One follow-up record. It implements Serializable without a serialVersionUID, so the JVM
     * derives the ID from the class shape and adding, removing or retyping a field makes earlier
     * serialized forms unreadable. Its fields are Strings, primitives and a List of Strings, so an
     * instance serializes when the list object passed to setPictureList is itself Serializable.
     */
    public static class LatestFollow implements Serializable {

        private String busOppNum;
        private String cityCode;
        private String createId;
        private String createName;
        /**
         * createTime is text while lastModifyTime is a long, so the two times cannot be compared
         * or ordered without first converting one of them.
         */
        private String createTime;
        private String customerIntent;
        private String customerIntentName;
        private String followType;
        private String followTypeName;
        private int id;
        /**
         * isDel is an int flag; this class gives no meaning to its values and does not drop or
         * hide records by it.
         */
        private int isDel;
        private String lastModifyId;
        private long lastModifyTime;
        private String remark;
        private String userJobCode;
        /**
         * pictureText and pictureList are separate fields, and nothing here keeps the text in step
         * with the number of pictures in the list.
         */
        private String pictureText;
        private List<String> pictureList;
        private String soundUrl;
        /**
         * soundDuration has no unit fixed in this class and reads 0 when unset, which looks the
         * same as a recording explicitly given 0.
         */
        private int soundDuration;

        public int getSoundDuration() {
            return soundDuration;
        }

        public void setSoundDuration(int soundDuration) {
            this.soundDuration = soundDuration;
        }

        public String getSoundUrl() {
            return soundUrl;
        }

        public void setSoundUrl(String soundUrl) {
            this.soundUrl = soundUrl;
        }

        public String getPictureText() {
            return pictureText;
        }

        public void setPictureText(String pictureText) {
            this.pictureText = pictureText;
        }

        /**
         * Returns the stored list reference itself, so edits through it change this record; it is
         * null if setPictureList never ran.
         */
        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public String getBusOppNum() {
            return busOppNum;
        }

        public void setBusOppNum(String busOppNum) {
            this.busOppNum = busOppNum;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomerIntent() {
            return customerIntent;
        }

        public void setCustomerIntent(String customerIntent) {
            this.customerIntent = customerIntent;
        }

        public String getCustomerIntentName() {
            return customerIntentName;
        }

        public void setCustomerIntentName(String customerIntentName) {
            this.customerIntentName = customerIntentName;
        }

        public String getFollowType() {
            return followType;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        public String getFollowTypeName() {
            return followTypeName;
        }

        public void setFollowTypeName(String followTypeName) {
            this.followTypeName = followTypeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public String getLastModifyId() {
            return lastModifyId;
        }

        public void setLastModifyId(String lastModifyId) {
            this.lastModifyId = lastModifyId;
        }

        /**
         * Returns the long as stored; an unset record reads 0 here, while the String createTime
         * reads null.
         */
        public long getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(long lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserJobCode() {
            return userJobCode;
        }

        public void setUserJobCode(String userJobCode) {
            this.userJobCode = userJobCode;
        }
    }

    /**
     * Pairs a follow-up count with a single LatestFollow. size and latestFollow are set separately
     * and nothing links them, so size 3 with latestFollow null, or size 0 with a record present,
     * can both be stored. Being Serializable, it serializes together with its LatestFollow, which
     * also implements Serializable.
     */
    public static class FollowQuestionBean implements Serializable {
        /**
         * "size": 3,
         * "latestFollow": {}
         */

        private int size;
        private LatestFollow latestFollow;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public LatestFollow getLatestFollow() {
            return latestFollow;
        }

        public void setLatestFollow(LatestFollow latestFollow) {
            this.latestFollow = latestFollow;
        }
    }

    /**
     * canRenew is an int that defaults to 0, which its comment maps to renewable, so an object
     * made without calling setCanRenew reads as renewable. Any value other than 0 or 1 is stored
     * as given.
     */
    public static class RenewalInfo {
        /**
         * 0 可续约
         * 1 不可续约
         */
        private int canRenew;
        /**
         * 上报不续约的原因
         */
        private String nonRenewalReason;

        public int getCanRenew() {
            return canRenew;
        }

        public void setCanRenew(int canRenew) {
            this.canRenew = canRenew;
        }

        /**
         * The reason is independent of canRenew, so it can be null when canRenew is 1, or present
         * when it is 0.
         */
        public String getNonRenewalReason() {
            return nonRenewalReason;
        }

        public void setNonRenewalReason(String nonRenewalReason) {
            this.nonRenewalReason = nonRenewalReason;
        }
    }

    /**
     * One remark plus a total count. Its id is a long, while LatestFollow.id is an int and
     * OwnerInfo.id is a String, so ids from these parts are not interchangeable without
     * conversion.
     */
    public static class BusOppRemarkBean {

        private long id;
        private String remark;
        private String createName;
        private String userJobCode;
        private String createTime;
        /**
         * total defaults to 0 and is not derived from the single remark held here; it holds
         * whatever was last set.
         */
        private int total;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getUserJobCode() {
            return userJobCode;
        }

        public void setUserJobCode(String userJobCode) {
            this.userJobCode = userJobCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Distance and coordinates are Strings, so a caller needing numbers must parse them, for
     * example Double.parseDouble("39.9") gives 39.9; a null or non-numeric value throws at that
     * parsing step, not in this class.
     */
    public static class BusOppHousePartInfoBean {

        private String distance;
        private String address;
        private String latitude;
        private String longitude;


        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Serializable log entry. operatorContent is declared as ArrayList, which implements
     * Serializable, so an entry serializes as a whole while its elements are Strings.
     */
    public static class OperateLog implements Serializable{
        /**
         * 操作日志的人员名称【房东】【客服】【品退】【管家】【审核】【***】
         * 必传
         */
        private String operatorName;
        /**
         * operatorRole has no fixed set of values here and is set independently of operatorName.
         */
        private String operatorRole;
        /**
         * 操作日志的内容，存在换行数组
         */
        private ArrayList<String> operatorContent;
        /**
         * 操作日志的类型
         */
        private String operatorType;
        /**
         *
         *操作日志的时间
         */
        private String operatorDate;

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperatorRole() {
            return operatorRole;
        }

        public void setOperatorRole(String operatorRole) {
            this.operatorRole = operatorRole;
        }

        /**
         * Returns the stored list itself; both null and an empty list can be stored, depending on
         * what was passed to the setter.
         */
        public ArrayList<String> getOperatorContent() {
            return operatorContent;
        }

        public void setOperatorContent(ArrayList<String> operatorContent) {
            this.operatorContent = operatorContent;
        }

        public String getOperatorType() {
            return operatorType;
        }

        public void setOperatorType(String operatorType) {
            this.operatorType = operatorType;
        }

        public String getOperatorDate() {
            return operatorDate;
        }

        public void setOperatorDate(String operatorDate) {
            this.operatorDate = operatorDate;
        }
    }

    /**
     * One button as a code and name pair. The sample code dueDate in the comment is not among the
     * constants in this file, and code is a plain String, so any code string can be held.
     */
    public static class ButtonListBean {
        /**
         * code : dueDate
         * name : 房屋是否提刊
         */

        private String code;
        private String name;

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
    }

    /**
     * Two price texts with two constructors. The no-argument one leaves both fields null; the
     * other assigns both in order.
     */
    public static class CollectPrice implements Serializable {
        private String collectPriceInfo;
        private String collectCycleInfo;

        public CollectPrice(){

        }

        /**
         * Both arguments are Strings, so a call with them swapped compiles and stores the cycle
         * text as price text without any error.
         */
        public CollectPrice(String collectPriceInfo,String collectCycleInfo){
            this.collectPriceInfo = collectPriceInfo;
            this.collectCycleInfo = collectCycleInfo;
        }

        public String getCollectPriceInfo() {
            return collectPriceInfo;
        }

        public void setCollectPriceInfo(String collectPriceInfo) {
            this.collectPriceInfo = collectPriceInfo;
        }

        public String getCollectCycleInfo() {
            return collectCycleInfo;
        }

        public void setCollectCycleInfo(String collectCycleInfo) {
            this.collectCycleInfo = collectCycleInfo;
        }
    }

    /**
     * Three text fields describing one rent price entry, with a no-argument and an all-field
     * constructor like CollectPrice.
     */
    public static class RentPrice implements Serializable {
        private String numberText;
        private String rentPriceInfo;
        private String rentCycleInfo;

        /**
         * Leaves all three fields null; the setters fill them one at a time afterwards.
         */
        public RentPrice(){

        }

        /**
         * new RentPrice(a, b, c) stores a as numberText, b as rentPriceInfo and c as
         * rentCycleInfo; all three are Strings, so the compiler cannot catch a reordered call.
         */
        public RentPrice(String numberText,String rentPriceInfo,String rentCycleInfo){
            this.numberText = numberText;
            this.rentPriceInfo = rentPriceInfo;
            this.rentCycleInfo = rentCycleInfo;
        }

        public String getNumberText() {
            return numberText;
        }

        public void setNumberText(String numberText) {
            this.numberText = numberText;
        }

        public String getRentPriceInfo() {
            return rentPriceInfo;
        }

        public void setRentPriceInfo(String rentPriceInfo) {
            this.rentPriceInfo = rentPriceInfo;
        }

        public String getRentCycleInfo() {
            return rentCycleInfo;
        }

        public void setRentCycleInfo(String rentCycleInfo) {
            this.rentCycleInfo = rentCycleInfo;
        }
    }

    /**
     * 业主信息
     */
    public static class OwnerInfo implements Serializable {
        /**
         * OwnerInfo is Serializable and holds Lists of CollectPrice and RentPrice, both
         * Serializable, plus Strings, ints and Integers, so an instance serializes when the list
         * objects passed in are Serializable. Like the other Serializable classes here it declares
         * no serialVersionUID.
         */
        private String cuid;
        private String customerName;
        /**
         * id is a String here, unlike the numeric ids in LatestFollow and BusOppRemarkBean.
         */
        private String id;
        private String ownerPhone;
        private String ifollowType;
        private ArrayList<String> markList;
        private String resblockId;
        private String houseCode;

        private String changeHouseInfo;

        /**
         * gender reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int gender;

        private String oldHouseInfo;

        private String renewBusOppExploreId;

        private String changeHouseTypeText;

        private String rentModelText;

        private String areaText;

        private String orientationText;

        private String decorationText;

        private String floorText;

        private String houseTypeText;

        /**
         * These four figures are Strings, so they pass through as given text; any arithmetic or
         * comparison on them needs parsing first.
         */
        private String lastYearRepairNumber;

        private String lastYearSaleCycle;

        private String fullRepairNumber;

        private String fullSaleCycle;

        private String renewableProductVersion;

        /**
         * 置顶标识
         */
        private Integer canTop;

        /**
         * canTop and isTop are Integer, not int, so they can be null. Unboxing them, as in int t =
         * getIsTop(), throws NullPointerException when the value was never set, unlike the int
         * fields that read 0.
         */
        private Integer isTop;

        /**
         * The status display name and the status code renewBusOppStatus are separate fields set
         * independently, so one can change without the other.
         */
        private String renewBusOppStatusName;


        /**
         * Both price lists are null until set and hold entries in the order given; the getters
         * return the stored lists themselves.
         */
        private List<CollectPrice> collectPriceList;

        private List<RentPrice> rentPriceList;

        private String productVersionText;

        private String followStrategyUrl;

        private String followRemindDescribe;

        private String vrUrl;

        private String vrPicUrl;

        private String houseTypePicUrl;

        private String guideOwnerContent;

        private String guideOwnerContentHighlight;

        /**
         * Kept as an int; reads 0 when never set, and this class gives meaning to no other value.
         */
        private int hasDownloadOwnerApp;

        /**
         * 房源图片
         */
        private List<String> housePictureList;

        /**
         * 分享：标题
         */
        private String wechatTitle;

        /**
         * 分享：内容
         */
        private String wechatContent;

        /**
         * 分享：图片
         */
        private String wechatPicture;

        /**
         * 分享：跳转链接；
         *
         */
        private String wechatTargetUrl;

        /**
         * The four share fields above and this code are independent Strings; each can be null
         * while the others are set.
         */
        private String houseSourceCode;

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public int getHasDownloadOwnerApp() {
            return hasDownloadOwnerApp;
        }

        public void setHasDownloadOwnerApp(int hasDownloadOwnerApp) {
            this.hasDownloadOwnerApp = hasDownloadOwnerApp;
        }

        public String getGuideOwnerContent() {
            return guideOwnerContent;
        }

        public void setGuideOwnerContent(String guideOwnerContent) {
            this.guideOwnerContent = guideOwnerContent;
        }

        public String getGuideOwnerContentHighlight() {
            return guideOwnerContentHighlight;
        }

        public void setGuideOwnerContentHighlight(String guideOwnerContentHighlight) {
            this.guideOwnerContentHighlight = guideOwnerContentHighlight;
        }


        public String getWechatTitle() {
            return wechatTitle;
        }

        public void setWechatTitle(String wechatTitle) {
            this.wechatTitle = wechatTitle;
        }

        public String getWechatContent() {
            return wechatContent;
        }

        public void setWechatContent(String wechatContent) {
            this.wechatContent = wechatContent;
        }

        public String getWechatPicture() {
            return wechatPicture;
        }

        public void setWechatPicture(String wechatPicture) {
            this.wechatPicture = wechatPicture;
        }

        public String getWechatTargetUrl() {
            return wechatTargetUrl;
        }

        public void setWechatTargetUrl(String wechatTargetUrl) {
            this.wechatTargetUrl = wechatTargetUrl;
        }

        public List<String> getHousePictureList() {
            return housePictureList;
        }

        public void setHousePictureList(List<String> housePictureList) {
            this.housePictureList = housePictureList;
        }

        public String getHouseTypePicUrl() {
            return houseTypePicUrl;
        }

        public void setHouseTypePicUrl(String houseTypePicUrl) {
            this.houseTypePicUrl = houseTypePicUrl;
        }

        public String getVrPicUrl() {
            return vrPicUrl;
        }

        public void setVrPicUrl(String vrPicUrl) {
            this.vrPicUrl = vrPicUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        public String getFollowRemindDescribe() {
            return followRemindDescribe;
        }

        public void setFollowRemindDescribe(String followRemindDescribe) {
            this.followRemindDescribe = followRemindDescribe;
        }

        public String getFollowStrategyUrl() {
            return followStrategyUrl;
        }

        public void setFollowStrategyUrl(String followStrategyUrl) {
            this.followStrategyUrl = followStrategyUrl;
        }

        public String getAreaText() {
            return areaText;
        }

        public void setAreaText(String areaText) {
            this.areaText = areaText;
        }

        public String getOrientationText() {
            return orientationText;
        }

        public void setOrientationText(String orientationText) {
            this.orientationText = orientationText;
        }

        public String getHouseTypeText() {
            return houseTypeText;
        }

        public void setHouseTypeText(String houseTypeText) {
            this.houseTypeText = houseTypeText;
        }

        public String getFloorText() {
            return floorText;
        }

        public void setFloorText(String floorText) {
            this.floorText = floorText;
        }

        public String getChangeHouseTypeText() {
            return changeHouseTypeText;
        }

        public void setChangeHouseTypeText(String changeHouseTypeText) {
            this.changeHouseTypeText = changeHouseTypeText;
        }

        public String getDecorationText() {
            return decorationText;
        }

        public void setDecorationText(String decorationText) {
            this.decorationText = decorationText;
        }

        public String getRentModelText() {
            return rentModelText;
        }

        public void setRentModelText(String rentModelText) {
            this.rentModelText = rentModelText;
        }

        public String getProductVersionText() {
            return productVersionText;
        }

        public void setProductVersionText(String productVersionText) {
            this.productVersionText = productVersionText;
        }

        public String getFullSaleCycle() {
            return fullSaleCycle;
        }

        public void setFullSaleCycle(String fullSaleCycle) {
            this.fullSaleCycle = fullSaleCycle;
        }

        public String getFullRepairNumber() {
            return fullRepairNumber;
        }

        public void setFullRepairNumber(String fullRepairNumber) {
            this.fullRepairNumber = fullRepairNumber;
        }

        public String getLastYearSaleCycle() {
            return lastYearSaleCycle;
        }

        public void setLastYearSaleCycle(String lastYearSaleCycle) {
            this.lastYearSaleCycle = lastYearSaleCycle;
        }

        public String getLastYearRepairNumber() {
            return lastYearRepairNumber;
        }

        public void setLastYearRepairNumber(String lastYearRepairNumber) {
            this.lastYearRepairNumber = lastYearRepairNumber;
        }

        public List<RentPrice> getRentPriceList() {
            return rentPriceList;
        }

        public void setRentPriceList(List<RentPrice> rentPriceList) {
            this.rentPriceList = rentPriceList;
        }

        public List<CollectPrice> getCollectPriceList() {
            return collectPriceList;
        }

        public void setCollectPriceList(List<CollectPrice> collectPriceList) {
            this.collectPriceList = collectPriceList;
        }

        public String getIfollowType() {
            return ifollowType;
        }

        public void setIfollowType(String ifollowType) {
            this.ifollowType = ifollowType;
        }

        public String getCuid() {
            return cuid;
        }

        public void setCuid(String cuid) {
            this.cuid = cuid;
        }


        public String getRenewBusOppExploreId() {
            return renewBusOppExploreId;
        }

        public void setRenewBusOppExploreId(String renewBusOppExploreId) {
            this.renewBusOppExploreId = renewBusOppExploreId;
        }


        public String getResblockId() {
            return resblockId;
        }

        public void setResblockId(String resblockId) {
            this.resblockId = resblockId;
        }


        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }


        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public ArrayList<String> getMarkList() {
            return markList;
        }

        public void setMarkList(ArrayList<String> markList) {
            this.markList = markList;
        }


        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * These four fields are declared after the methods above; source order of fields does not
         * change behavior, and they are ordinary members like those at the top.
         */
        private String renewBusOppNum;

        /**
         * Holds a status code as a plain String; no check ties it to the RenewBusoppStatus
         * constants, so an unknown code is kept as given.
         */
        private String renewBusOppStatus;

        private String renewBusOppAddress;

        /**
         * The end date is kept as text; nothing here parses or checks its format.
         */
        private String agentEndDate;

        public String getRenewBusOppNum() {
            return renewBusOppNum;
        }

        public void setRenewBusOppNum(String renewBusOppNum) {
            this.renewBusOppNum = renewBusOppNum;
        }

        public String getRenewBusOppAddress() {
            return renewBusOppAddress;
        }

        public void setRenewBusOppAddress(String renewBusOppAddress) {
            this.renewBusOppAddress = renewBusOppAddress;
        }

        public String getAgentEndDate() {
            return agentEndDate;
        }

        public void setAgentEndDate(String agentEndDate) {
            this.agentEndDate = agentEndDate;
        }

        /**
         * Returns the boxed value, which is null when never set; see isTop for the unboxing rule.
         */
        public Integer getCanTop() {
            return canTop;
        }

        public void setCanTop(Integer canTop) {
            this.canTop = canTop;
        }

        public Integer getIsTop() {
            return isTop;
        }

        public void setIsTop(Integer isTop) {
            this.isTop = isTop;
        }

        public String getRenewBusOppStatus() {
            return renewBusOppStatus;
        }

        public void setRenewBusOppStatus(String renewBusOppStatus) {
            this.renewBusOppStatus = renewBusOppStatus;
        }

        public String getRenewBusOppStatusName() {
            return renewBusOppStatusName;
        }

        public void setRenewBusOppStatusName(String renewBusOppStatusName) {
            this.renewBusOppStatusName = renewBusOppStatusName;
        }

        public String getOldHouseInfo() {
            return oldHouseInfo;
        }

        public void setOldHouseInfo(String oldHouseInfo) {
            this.oldHouseInfo = oldHouseInfo;
        }

        public String getChangeHouseInfo() {
            return changeHouseInfo;
        }

        public void setChangeHouseInfo(String changeHouseInfo) {
            this.changeHouseInfo = changeHouseInfo;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * renewableProductVersion and productVersionText are separate fields set independently, so
         * a code and its text can differ or one can be null.
         */
        public String getRenewableProductVersion() {
            return renewableProductVersion;
        }

        public void setRenewableProductVersion(String renewableProductVersion) {
            this.renewableProductVersion = renewableProductVersion;
        }
    }
}
