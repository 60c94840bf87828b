/*
 * Carries the data of a contract renewal record as one tree of plain beans. The top object holds
 * identifiers, status codes, two weekday lists, option lists, button entries, copy text and a
 * ContractDetail. ContractDetail groups the house, owner, account, lease, keeper, decoration,
 * activity and sign-address records. Every class here only stores and returns values: none
 * validates, copies or derives anything, so callers own all checks. Getters return the same list
 * and object references the setters stored. All nested types are static and implement
 * Serializable, so the tree can pass through Java serialization if every object put into it is
 * serializable too.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared on this class or on any nested class, so Java computes one from
 * each class's shape. Adding, removing or retyping a field changes that value, and byte streams
 * written with the old shape then fail to deserialize with InvalidClassException.
 */
public class RenewContractInfoModel implements Serializable {
    /**
     * Starts at 0 because Java zero-initializes int fields. A freshly built object therefore
     * already reports code 0 before any setter runs.
     */
    private int renewBusOppType;//续约类型 0-走联通流程 1-走新流程 2-新建通知通知书
    /**
     * These String fields start as null, not as empty strings, and their getters return null until
     * set. Compare them by calling equals on a known non-null value rather than on the field.
     */
    private String cityCode;
    private String busOppNum;
    private String quoteOrder;
    private String flowType;
    private String hireContractCode;
    private String contractType;
    /**
     * Held as a primitive int, so it can never be null. An object whose status was never assigned
     * reads 0.
     */
    private int contractApproveStatus;
    /**
     * A primitive long defaults to 0L, so a missing keeper is seen as 0 rather than null.
     */
    private long keeperId;
    private String versionId;
    /**
     * Held as an int, so the leading zero of a two-digit code is not kept. A value such as 03 is
     * stored and returned as 3, and comparisons must use the plain int.
     */
    private int modifyType;//修改编辑类型：00-默认都可以修改 01-仅可以新增 02-仅可以删除重填 03-仅可以编辑 04-都不可以
    /**
     * The four nested references below stay null until set, because nothing creates default
     * instances. Readers must null-check before calling into EnumInfo, the button list, Copywriter
     * or ContractDetail.
     */
    private EnumInfo enumsInfo; // 枚举信息
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and getters
     * expose ArrayList methods directly.
     */
    private ArrayList<Button> buttonsInfo; // 按钮列表信息
    private Copywriter copywritersInfo; // 相关文案
    private ContractDetail contractDetail; // 合同详情
    /**
     * Both day lists hold String IDs, not numbers, so a lookup must compare Strings with equals.
     * Neither list is checked against the other, and duplicates are kept as given.
     */
    private ArrayList<String> workdays;//	每周工作日ID（周一：10；周二：13；周三：14；周四：15；周五：16；周六；17 ；周日：11）
    private ArrayList<String> restDays;//	每周休息日ID（周一：10；周二：13；周三：14；周四：15；周五：16；周六；17 ；周日：11）


    public int getRenewBusOppType() {
        return renewBusOppType;
    }

    public void setRenewBusOppType(int renewBusOppType) {
        this.renewBusOppType = renewBusOppType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public int getContractApproveStatus() {
        return contractApproveStatus;
    }

    public void setContractApproveStatus(int contractApproveStatus) {
        this.contractApproveStatus = contractApproveStatus;
    }

    public long getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(long keeperId) {
        this.keeperId = keeperId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public int getModifyType() {
        return modifyType;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public EnumInfo getEnumsInfo() {
        return enumsInfo;
    }

    public void setEnumsInfo(EnumInfo enumsInfo) {
        this.enumsInfo = enumsInfo;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding or removing a Button through the
     * returned list changes this model's state.
     */
    public ArrayList<Button> getButtonsInfo() {
        return buttonsInfo;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits the caller makes to that
     * list show up here. Passing null clears the field.
     */
    public void setButtonsInfo(ArrayList<Button> buttonsInfo) {
        this.buttonsInfo = buttonsInfo;
    }

    public Copywriter getCopywritersInfo() {
        return copywritersInfo;
    }

    public void setCopywritersInfo(Copywriter copywritersInfo) {
        this.copywritersInfo = copywritersInfo;
    }

    public ContractDetail getContractDetail() {
        return contractDetail;
    }

    public void setContractDetail(ContractDetail contractDetail) {
        this.contractDetail = contractDetail;
    }

    /**
     * Returns the live list, so sorting or clearing it in a caller changes the model too.
     */
    public ArrayList<String> getWorkdays() {
        return workdays;
    }

    /**
     * Stores the given list as is; no check is made against restDays.
     */
    public void setWorkdays(ArrayList<String> workdays) {
        this.workdays = workdays;
    }

    /**
     * Same live-reference behaviour as getWorkdays: the returned list is the field's own list.
     */
    public ArrayList<String> getRestDays() {
        return restDays;
    }

    public void setRestDays(ArrayList<String> restDays) {
        this.restDays = restDays;
    }

    /**
     * 合同签约地
     */
    public static class SignAddressInfo implements Serializable {
        /**
         * Which pair of store or keeper fields applies is left to callers. This class does not
         * enforce it: store and keeper values can both be set at once, and none is cleared when
         * signInStore changes.
         */
        private int signInStore;// 是否城市合同签约地is城市合同签约地 0-否 1-是
        private String storeCode;// 城市合同签约地门店编码is城市合同签约地=1时必填
        private String storeName;// 城市合同签约地门店名称is城市合同签约地=1时必填
        private String keeperCode;// 城市合同签约地管家编码is城市合同签约地=0时必填 管家编码=用户userno
        private String keeperName;// 城市合同签约地管家名称is城市合同签约地=0时必填

        /**
         * Returns 0 for an object that was never assigned, since the int field starts at zero.
         */
        public int getSignInStore() {
            return signInStore;
        }

        /**
         * Accepts any int; nothing limits it to the two values listed on the field.
         */
        public void setSignInStore(int signInStore) {
            this.signInStore = signInStore;
        }

        /**
         * Store and keeper values are plain Strings with null defaults. Setting storeCode does not
         * fill storeName, so both must be set together to stay consistent.
         */
        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getKeeperCode() {
            return keeperCode;
        }

        public void setKeeperCode(String keeperCode) {
            this.keeperCode = keeperCode;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }
    }

    /**
     * 活动实体类
     */
    public static class ActivityInfo implements Serializable {
        //90日保洁返现
        public static final String CODE_01 = "01";
        //30日低价入住
        public static final String CODE_02 = "02";
        //物价直租
        public static final String CODE_03 = "03";
        /**
         * 供应类型
         */
        private String code;

        /**
         * 供应名称
         */
        private String name;

        /**
         * 提示状态：0-隐藏提示(灰色) 1-显示提示(紫色)
         */
        private int isView;
        /**
         * 灰色提示是否显示：0-隐藏提示(灰色) 1-显示提示(灰色) 不显示直接不展示控件
         */
        private int isAshed;
        /**
         * 描述
         */
        private String desc;

        /**
         * 是否选中：0-否 1-是
         */
        private int isSelected;

        /**
         * The CODE constants above are Strings, so match the code field against them with equals,
         * not ==. The int flags isView, isAshed and isSelected all start at 0 until their setters
         * run.
         */
        private String cashBackUrl;

        /**
         * Returns the raw int. The class does not limit it to 0 or 1, so a value of 2 set by a
         * caller comes back as 2.
         */
        public int getIsView() {
            return isView;
        }

        public void setIsView(int isView) {
            this.isView = isView;
        }

        /**
         * Independent of isView: setting one flag leaves the other unchanged, so callers decide
         * how the two combine.
         */
        public int getIsAshed() {
            return isAshed;
        }

        public void setIsAshed(int isAshed) {
            this.isAshed = isAshed;
        }

        /**
         * A plain String with a null default; no URL parsing or format check happens here.
         */
        public String getCashBackUrl() {
            return cashBackUrl;
        }

        public void setCashBackUrl(String cashBackUrl) {
            this.cashBackUrl = cashBackUrl;
        }

        /**
         * May hold any String, including one that matches none of CODE_01, CODE_02 or CODE_03.
         */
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Like the other flags, this starts at 0, so a new ActivityInfo reads as not selected
         * until setIsSelected is called.
         */
        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

    }

    /**
     * 相关文案信息
     */
    public static class Copywriter implements Serializable {
        /**
         * Each field is an independent String that starts null. Copywriter has no constructor
         * logic and no links between its fields, so every text must be set on its own.
         */
        private String ownerNameContent;         //产权人内容
        private String sharePropertyContent;     //共有人内容
        private String agentFlagContent;         //经租授权标记内容
        private String agentNameContent;         //经租授权委托人内容
        /**
         * Unlike its neighbours, this field and its accessors end in Name, not Content:
         * getAccountHolderName and setAccountHolderName are the ones to call.
         */
        private String accountHolderName;        //账户持有人内容
        private String accountBankCodeContent;   //开户行内容
        private String subBranchBankName;        //支行内容
        private String standardAddressCodeContent;  //房屋标准地址编码内容
        private String houseTwoDimensionCodeUrlContent;     //房屋二维码链接内容
        private String policeRuleHouseAddressContent; //入住人登记的门牌号内容
        /**
         * Shares a stem with HouseInfo.qiuQuanNo, but nothing in the code copies one value into
         * the other.
         */
        private String qiuQuanNoContent; //秋泉编号

        /**
         * Plain accessor returning the stored String or null.
         */
        public String getQiuQuanNoContent() {
            return qiuQuanNoContent;
        }

        public void setQiuQuanNoContent(String qiuQuanNoContent) {
            this.qiuQuanNoContent = qiuQuanNoContent;
        }

        public String getPoliceRuleHouseAddressContent() {
            return policeRuleHouseAddressContent;
        }

        public void setPoliceRuleHouseAddressContent(String policeRuleHouseAddressContent) {
            this.policeRuleHouseAddressContent = policeRuleHouseAddressContent;
        }

        public String getHouseTwoDimensionCodeUrlContent() {
            return houseTwoDimensionCodeUrlContent;
        }

        public void setHouseTwoDimensionCodeUrlContent(String houseTwoDimensionCodeUrlContent) {
            this.houseTwoDimensionCodeUrlContent = houseTwoDimensionCodeUrlContent;
        }

        public String getStandardAddressCodeContent() {
            return standardAddressCodeContent;
        }

        public void setStandardAddressCodeContent(String standardAddressCodeContent) {
            this.standardAddressCodeContent = standardAddressCodeContent;
        }

        public String getOwnerNameContent() {
            return ownerNameContent;
        }

        public void setOwnerNameContent(String ownerNameContent) {
            this.ownerNameContent = ownerNameContent;
        }

        public String getSharePropertyContent() {
            return sharePropertyContent;
        }

        public void setSharePropertyContent(String sharePropertyContent) {
            this.sharePropertyContent = sharePropertyContent;
        }

        public String getAgentFlagContent() {
            return agentFlagContent;
        }

        public void setAgentFlagContent(String agentFlagContent) {
            this.agentFlagContent = agentFlagContent;
        }

        public String getAgentNameContent() {
            return agentNameContent;
        }

        public void setAgentNameContent(String agentNameContent) {
            this.agentNameContent = agentNameContent;
        }

        public String getAccountHolderName() {
            return accountHolderName;
        }

        public void setAccountHolderName(String accountHolderName) {
            this.accountHolderName = accountHolderName;
        }

        public String getAccountBankCodeContent() {
            return accountBankCodeContent;
        }

        public void setAccountBankCodeContent(String accountBankCodeContent) {
            this.accountBankCodeContent = accountBankCodeContent;
        }

        public String getSubBranchBankName() {
            return subBranchBankName;
        }

        public void setSubBranchBankName(String subBranchBankName) {
            this.subBranchBankName = subBranchBankName;
        }
    }

    // 按钮信息
    public static class Button implements Serializable {
        /**
         * These are String constants, so compare a Button's type against them with equals. setType
         * accepts any other String as well.
         */
        public static final String SUBMIT_AUDIT = "renew_submit_audit"; //提交审核
        public static final String CANCEL_AUDIT = "renew_cancel_audit";//取消审核
        public static final String VIEW_CONTRACT = "renew_view_contract";//查看合同
        public static final String INVALID_CONTRACT = "renew_invalid_contract";//合同作废
        public static final String PREVIEW_SUBMIT_OWNER = "renew_preview_submit_owner";    //预览并提交给房东

        /**
         * type and name are set separately; a Button with a matching type constant can still carry
         * a null name.
         */
        private String type; // 按钮类型
        private String name; // 按钮名称

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Option has no no-arg constructor, so every new instance must supply both code and name.
     * Either may be null, because the constructor stores the arguments as given.
     */
    public static class Option implements Serializable {
        private String code; // 编码值
        private String name; // 枚举名称

        /**
         * Assigns both fields directly, without trimming or checking. new Option("1", null) yields
         * an Option whose getName returns null.
         */
        public Option(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        /**
         * The setters let code and name be changed after construction, so an Option shared between
         * lists changes everywhere it appears.
         */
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
     * year is a primitive int and reads 0 when unset. monthList holds boxed Integers, so unboxing
     * a null element, for example int m = list.get(0), throws NullPointerException.
     */
    public static class SignCycle implements Serializable {
        private int year; // 年份
        private ArrayList<Integer> monthList;// 月份列表

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * Returns the live list; edits through it change this SignCycle.
         */
        public ArrayList<Integer> getMonthList() {
            return monthList;
        }

        public void setMonthList(ArrayList<Integer> monthList) {
            this.monthList = monthList;
        }
    }

    /**
     * 枚举信息
     */
    public static class EnumInfo implements Serializable {
        /**
         * The option lists are independent and start null. Their order is whatever the list passed
         * to the setter holds, since nothing here sorts, filters or removes duplicate codes.
         */
        private ArrayList<Option> paymentCycleEnum; // 付款方式
        private ArrayList<Option> payTypeEnum; // 打款比例
        /**
         * Unlike the other lists in EnumInfo, this one holds SignCycle entries, not Option
         * entries, so code written for Option lists cannot read it.
         */
        private ArrayList<SignCycle> signCycleEnum; // 打款周期
        private ArrayList<Option> dealPropertyEnum;  //物业费处理
        private ArrayList<Option> statFunctionEnum; //房屋统计功能
        private ArrayList<Option> exemptionTypeEnum; //免租类型
        private ArrayList<Option> enterpriseCertificateEnum; //企业证件类型
        private ArrayList<Option> personCertificateEnum; //个人证件类型
        private ArrayList<Option> supplyHeatTypeEnum; //供暖类型
        private ArrayList<Option> housePurposeEnum; //房屋用途
        private ArrayList<Option> propertyTypeEnum; //房产类型

        /**
         * Returns the stored list itself, so callers that modify it change the shared EnumInfo.
         */
        public ArrayList<Option> getPropertyTypeEnum() {
            return propertyTypeEnum;
        }

        public void setPropertyTypeEnum(ArrayList<Option> propertyTypeEnum) {
            this.propertyTypeEnum = propertyTypeEnum;
        }

        public ArrayList<Option> getHousePurposeEnum() {
            return housePurposeEnum;
        }

        public void setHousePurposeEnum(ArrayList<Option> housePurposeEnum) {
            this.housePurposeEnum = housePurposeEnum;
        }

        public ArrayList<Option> getSupplyHeatTypeEnum() {
            return supplyHeatTypeEnum;
        }

        public void setSupplyHeatTypeEnum(ArrayList<Option> supplyHeatTypeEnum) {
            this.supplyHeatTypeEnum = supplyHeatTypeEnum;
        }

        public ArrayList<Option> getPersonCertificateEnum() {
            return personCertificateEnum;
        }

        public void setPersonCertificateEnum(ArrayList<Option> personCertificateEnum) {
            this.personCertificateEnum = personCertificateEnum;
        }

        public ArrayList<Option> getEnterpriseCertificateEnum() {
            return enterpriseCertificateEnum;
        }

        public void setEnterpriseCertificateEnum(ArrayList<Option> enterpriseCertificateEnum) {
            this.enterpriseCertificateEnum = enterpriseCertificateEnum;
        }

        public ArrayList<Option> getExemptionTypeEnum() {
            return exemptionTypeEnum;
        }

        public void setExemptionTypeEnum(ArrayList<Option> exemptionTypeEnum) {
            this.exemptionTypeEnum = exemptionTypeEnum;
        }

        public ArrayList<Option> getStatFunctionEnum() {
            return statFunctionEnum;
        }

        public void setStatFunctionEnum(ArrayList<Option> statFunctionEnum) {
            this.statFunctionEnum = statFunctionEnum;
        }

        public ArrayList<Option> getDealPropertyEnum() {
            return dealPropertyEnum;
        }

        public void setDealPropertyEnum(ArrayList<Option> dealPropertyEnum) {
            this.dealPropertyEnum = dealPropertyEnum;
        }

        public ArrayList<Option> getPaymentCycleEnum() {
            return paymentCycleEnum;
        }

        public void setPaymentCycleEnum(ArrayList<Option> paymentCycleEnum) {
            this.paymentCycleEnum = paymentCycleEnum;
        }

        public ArrayList<Option> getPayTypeEnum() {
            return payTypeEnum;
        }

        public void setPayTypeEnum(ArrayList<Option> payTypeEnum) {
            this.payTypeEnum = payTypeEnum;
        }

        public ArrayList<SignCycle> getSignCycleEnum() {
            return signCycleEnum;
        }

        public void setSignCycleEnum(ArrayList<SignCycle> signCycleEnum) {
            this.signCycleEnum = signCycleEnum;
        }

    }

    /**
     * 合同信息
     */
    public static class ContractDetail implements Serializable {
        /**
         * Each part below starts null and is set independently. ContractDetail keeps no link
         * between, say, OwnerInfo and AccountInfo, so consistency across parts is up to the
         * caller.
         */
        private HouseInfo houseInfo; // 房屋信息
        private OwnerInfo ownerInfo; // 房东信息
        private AccountInfo accountInfo; // 打款账户信息
        private LeaseRuleInfo leaseInfo; // 租售规则信息
        /**
         * Typed as ArrayList, so setHouseKeeperList needs an ArrayList, while activityInfoList
         * below accepts any List.
         */
        private ArrayList<HouseKeeperInfo> houseKeeperList; // 负责人信息集合
        private DecorateInfo decorateInfo;
        /**
         * Declared as List, so Java serialization of this object succeeds only if the runtime list
         * passed in is itself serializable, as ArrayList is.
         */
        private List<ActivityInfo> activityInfoList;
        private SignAddressInfo signAddress;

        public HouseInfo getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(HouseInfo houseInfo) {
            this.houseInfo = houseInfo;
        }

        public OwnerInfo getOwnerInfo() {
            return ownerInfo;
        }

        public void setOwnerInfo(OwnerInfo ownerInfo) {
            this.ownerInfo = ownerInfo;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        public void setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }

        public LeaseRuleInfo getLeaseInfo() {
            return leaseInfo;
        }

        public void setLeaseInfo(LeaseRuleInfo leaseInfo) {
            this.leaseInfo = leaseInfo;
        }

        /**
         * Hands back the live keeper list; entries added by a caller become part of this
         * ContractDetail.
         */
        public ArrayList<HouseKeeperInfo> getHouseKeeperList() {
            return houseKeeperList;
        }

        public void setHouseKeeperList(ArrayList<HouseKeeperInfo> houseKeeperList) {
            this.houseKeeperList = houseKeeperList;
        }

        public DecorateInfo getDecorateInfo() {
            return decorateInfo;
        }

        public void setDecorateInfo(DecorateInfo decorateInfo) {
            this.decorateInfo = decorateInfo;
        }

        public List<ActivityInfo> getActivityInfoList() {
            return activityInfoList;
        }

        public void setActivityInfoList(List<ActivityInfo> activityInfoList) {
            this.activityInfoList = activityInfoList;
        }

        public SignAddressInfo getSignAddress() {
            return signAddress;
        }

        public void setSignAddress(SignAddressInfo signAddress) {
            this.signAddress = signAddress;
        }

    }

    /**
     * 装修信息
     */
    public static class DecorateInfo implements Serializable {
        /**
         * All fields are Strings, including the two day counts, so any arithmetic needs an
         * explicit parse first.
         */
        private String paymentCode;//所有款项汇总的编码
        private String paymentName;//所有款项汇总的名称
        /**
         * Held as a String with no parsing, so its date format is whatever the setter was given.
         */
        private String predictStartTime;
        private String projectDays;//	工程天数，1-7天；8-15天；16-30天；30天以上
        /**
         * Stored as text. Integer.parseInt on it throws NumberFormatException if it is null or
         * holds non-digits.
         */
        private String airQualityCheckDays;//	空气质量检测天数 0、1、2、3、4、5

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }

        public String getPredictStartTime() {
            return predictStartTime;
        }

        public void setPredictStartTime(String predictStartTime) {
            this.predictStartTime = predictStartTime;
        }

        public String getProjectDays() {
            return projectDays;
        }

        public void setProjectDays(String projectDays) {
            this.projectDays = projectDays;
        }

        public String getAirQualityCheckDays() {
            return airQualityCheckDays;
        }

        public void setAirQualityCheckDays(String airQualityCheckDays) {
            this.airQualityCheckDays = airQualityCheckDays;
        }
    }

    /**
     * 负责人信息
     */
    public static class HouseKeeperInfo implements Serializable {
        /**
         * These type constants are Strings, matching keeperType's String type. Comparing
         * keeperType to the int 1 cannot match; use TYPE_XY.equals(keeperType).
         */
        public static final String TYPE_XY = "1";//携音续约管家
        public static final String TYPE_OWNER = "2";//房东
        public static final String TYPE_YS = "3";//原始管家
        private String keeperCode;// 运营管家编码变更时必填
        private String keeperName;// 运营管家编码变更时必填
        private String keeperType;// 管家类型 1:携音续约管家;2:房东;3:原始管家
        /**
         * A String rather than a boolean, so it has a third state, null, besides whatever values
         * are set.
         */
        private String canModify;// 管家是否可以换人

        /**
         * The manager, director and president fields form code and name pairs stored separately.
         * Setting a code does not update its name, so callers must set both.
         */
        private String managerCode;
        private String managerName;

        private String directorCode;
        private String directorName;

        private String presidentCode;
        private String presidentName;

        /**
         * Returns whatever String was stored; no check ties it to the three type constants.
         */
        public String getKeeperType() {
            return keeperType;
        }

        public void setKeeperType(String keeperType) {
            this.keeperType = keeperType;
        }

        public String getCanModify() {
            return canModify;
        }

        public void setCanModify(String canModify) {
            this.canModify = canModify;
        }

        public String getKeeperCode() {
            return keeperCode;
        }

        public void setKeeperCode(String keeperCode) {
            this.keeperCode = keeperCode;
        }

        public String getKeeperName() {
            return keeperName;
        }

        public void setKeeperName(String keeperName) {
            this.keeperName = keeperName;
        }

        public String getDirectorCode() {
            return directorCode;
        }

        public void setDirectorCode(String directorCode) {
            this.directorCode = directorCode;
        }

        public String getDirectorName() {
            return directorName;
        }

        public void setDirectorName(String directorName) {
            this.directorName = directorName;
        }

        public String getManagerCode() {
            return managerCode;
        }

        public void setManagerCode(String managerCode) {
            this.managerCode = managerCode;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getPresidentCode() {
            return presidentCode;
        }

        public void setPresidentCode(String presidentCode) {
            this.presidentCode = presidentCode;
        }

        public String getPresidentName() {
            return presidentName;
        }

        public void setPresidentName(String presidentName) {
            this.presidentName = presidentName;
        }
    }

    /**
     * 打款账户信息
     */
    public static class AccountInfo implements Serializable {
        /**
         * All account fields except accountType are Strings that start null, and none is checked
         * or cross-validated here.
         */
        private String accountBank;// 开户行
        private String accountBankCode;// 开户行枚举进行编码
        private String accountHolder;// 公司account为1必填户名
        private String accountIdNumber;// 身份证件编码
        private String bankAccount;// 银行账号
        private String accountPhone;// 公司account为1必填联系电话
        /**
         * zhiBank and bankArea have no accessor logic beyond plain get and set.
         */
        private String zhiBank;
        private String bankArea;
        private String paperType; // 个人证件类型
        private String paperTypeName; // 个人证件名称
        private String bankCardFrontImgUrl;// 银行卡正面图片地址 银行卡正面图片地址（公司账号必填）
        private String bankCardReverseImgUrl;// 银行卡反面图片地址（公司账号必填）
        private String accountNationalityName;
        private String accountNationalityCode;

        /**
         * Defaults to 0 when never set, because it is a primitive int.
         */
        private int accountType;//账户类型 0个人 1公司

        /**
         * Returns the raw int; values outside the ones listed are passed through unchanged.
         */
        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getBankCardFrontImgUrl() {
            return bankCardFrontImgUrl;
        }

        public void setBankCardFrontImgUrl(String bankCardFrontImgUrl) {
            this.bankCardFrontImgUrl = bankCardFrontImgUrl;
        }

        public String getBankCardReverseImgUrl() {
            return bankCardReverseImgUrl;
        }

        public void setBankCardReverseImgUrl(String bankCardReverseImgUrl) {
            this.bankCardReverseImgUrl = bankCardReverseImgUrl;
        }

        public String getBankArea() {
            return bankArea;
        }

        public void setBankArea(String bankArea) {
            this.bankArea = bankArea;
        }

        public String getAccountBankCode() {
            return accountBankCode;
        }

        public void setAccountBankCode(String accountBankCode) {
            this.accountBankCode = accountBankCode;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public String getAccountHolder() {
            return accountHolder;
        }

        public void setAccountHolder(String accountHolder) {
            this.accountHolder = accountHolder;
        }

        public String getAccountIdNumber() {
            return accountIdNumber;
        }

        public void setAccountIdNumber(String accountIdNumber) {
            this.accountIdNumber = accountIdNumber;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getAccountPhone() {
            return accountPhone;
        }

        public void setAccountPhone(String accountPhone) {
            this.accountPhone = accountPhone;
        }

        public String getZhiBank() {
            return zhiBank;
        }

        public void setZhiBank(String zhiBank) {
            this.zhiBank = zhiBank;
        }

        public String getPaperType() {
            return paperType;
        }

        public void setPaperType(String paperType) {
            this.paperType = paperType;
        }

        public String getPaperTypeName() {
            return paperTypeName;
        }

        public void setPaperTypeName(String paperTypeName) {
            this.paperTypeName = paperTypeName;
        }

        public String getAccountNationalityName() {
            return accountNationalityName;
        }

        public void setAccountNationalityName(String accountNationalityName) {
            this.accountNationalityName = accountNationalityName;
        }

        public String getAccountNationalityCode() {
            return accountNationalityCode;
        }

        public void setAccountNationalityCode(String accountNationalityCode) {
            this.accountNationalityCode = accountNationalityCode;
        }


    }

    /**
     * 租售规则信息
     */
    public static class LeaseRuleInfo implements Serializable {
        /**
         * Dates, ratios and rates in this class are all Strings, so no parsing, range check or
         * format rule is applied when they are set.
         */
        private String paymentCycleCode; // 付款规则
        private String paymentCycleName; // 付款规则
        private String repairFund; // 装修免租基金
        private String renewContractStartDate;
        private String renewContractDate;
        private String agentStartDate; // 签约周期开始时间
        private String signPeriod; // 签约周期
        private String basePayRatio; // 底商支付比例
        private String rentShareRatio; // 底商分摊比例
        private String serviceFeeRateDes; // 服务费率
        private String firstDate;
        private String ownerSpecialRemark; // 房东特殊备注要求
        /**
         * leaseRuleList and maintenanceServiceList both end in Vacancy records, one nested inside
         * LeaseRuleProject and one held directly. Changing Vacancy affects both.
         */
        private ArrayList<LeaseRuleProject> leaseRuleList;
        /**
         * Declared as List, so it serializes only if the runtime list is serializable.
         */
        private List<Vacancy> maintenanceServiceList;

        public String getPaymentCycleCode() {
            return paymentCycleCode;
        }

        public void setPaymentCycleCode(String paymentCycleCode) {
            this.paymentCycleCode = paymentCycleCode;
        }

        public String getPaymentCycleName() {
            return paymentCycleName;
        }

        public void setPaymentCycleName(String paymentCycleName) {
            this.paymentCycleName = paymentCycleName;
        }

        public String getRepairFund() {
            return repairFund;
        }

        public void setRepairFund(String repairFund) {
            this.repairFund = repairFund;
        }

        public String getRenewContractStartDate() {
            return renewContractStartDate;
        }

        public void setRenewContractStartDate(String renewContractStartDate) {
            this.renewContractStartDate = renewContractStartDate;
        }

        public String getRenewContractDate() {
            return renewContractDate;
        }

        public void setRenewContractDate(String renewContractDate) {
            this.renewContractDate = renewContractDate;
        }

        public String getAgentStartDate() {
            return agentStartDate;
        }

        public void setAgentStartDate(String agentStartDate) {
            this.agentStartDate = agentStartDate;
        }

        public String getFirstDate() {
            return firstDate;
        }

        public void setFirstDate(String firstDate) {
            this.firstDate = firstDate;
        }

        public String getOwnerSpecialRemark() {
            return ownerSpecialRemark;
        }

        public void setOwnerSpecialRemark(String ownerSpecialRemark) {
            this.ownerSpecialRemark = ownerSpecialRemark;
        }

        public String getSignPeriod() {
            return signPeriod;
        }

        public void setSignPeriod(String signPeriod) {
            this.signPeriod = signPeriod;
        }

        /**
         * Returns the live list; callers that edit it change this LeaseRuleInfo.
         */
        public ArrayList<LeaseRuleProject> getLeaseRuleList() {
            return leaseRuleList;
        }

        public void setLeaseRuleList(ArrayList<LeaseRuleProject> leaseRuleList) {
            this.leaseRuleList = leaseRuleList;
        }

        public List<Vacancy> getMaintenanceServiceList() {
            return maintenanceServiceList;
        }

        public void setMaintenanceServiceList(List<Vacancy> maintenanceServiceList) {
            this.maintenanceServiceList = maintenanceServiceList;
        }

        public String getBasePayRatio() {
            return basePayRatio;
        }

        public void setBasePayRatio(String basePayRatio) {
            this.basePayRatio = basePayRatio;
        }

        public String getRentShareRatio() {
            return rentShareRatio;
        }

        public void setRentShareRatio(String rentShareRatio) {
            this.rentShareRatio = rentShareRatio;
        }

        public String getServiceFeeRateDes() {
            return serviceFeeRateDes;
        }

        public void setServiceFeeRateDes(String serviceFeeRateDes) {
            this.serviceFeeRateDes = serviceFeeRateDes;
        }
    }

    /**
     * 空置信息
     */
    public static class LeaseRuleProject implements Serializable {
        /**
         * A primitive int that reads 0 until set.
         */
        private int inRang;
        private String forwardDayRang; // 提前时间范围
        private ArrayList<Vacancy> vacancyList; // 空置信息集合


        public int getInRang() {
            return inRang;
        }

        public void setInRang(int inRang) {
            this.inRang = inRang;
        }

        public String getForwardDayRang() {
            return forwardDayRang;
        }

        public void setForwardDayRang(String forwardDayRang) {
            this.forwardDayRang = forwardDayRang;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public ArrayList<Vacancy> getVacancyList() {
            return vacancyList;
        }

        public void setVacancyList(ArrayList<Vacancy> vacancyList) {
            this.vacancyList = vacancyList;
        }
    }

    /**
     * 免租信息
     */
    public static class Vacancy implements Serializable {
        /**
         * Every Vacancy field is a String, so rates and funds such as increaseRate must be parsed
         * before any numeric use.
         */
        private String contractYear; // 合同年限
        private String vacancyPeriod; // 空置期
        private String increaseRate; // 房屋租金涨幅比例
        private String maintenanceFund; // 维护基金
        private String serviceRate; // 服务费率

        public String getContractYear() {
            return contractYear;
        }

        public void setContractYear(String contractYear) {
            this.contractYear = contractYear;
        }

        public String getVacancyPeriod() {
            return vacancyPeriod;
        }

        public void setVacancyPeriod(String vacancyPeriod) {
            this.vacancyPeriod = vacancyPeriod;
        }

        public String getIncreaseRate() {
            return increaseRate;
        }

        public void setIncreaseRate(String increaseRate) {
            this.increaseRate = increaseRate;
        }

        public String getMaintenanceFund() {
            return maintenanceFund;
        }

        public void setMaintenanceFund(String maintenanceFund) {
            this.maintenanceFund = maintenanceFund;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(String serviceRate) {
            this.serviceRate = serviceRate;
        }
    }

    /**
     * 房东信息
     */
    public static class OwnerInfo implements Serializable {
        /**
         * Both signatory fields hold OwnerPeople objects and start null. Setting one does not fill
         * the other, and the same instance may be stored in both.
         */
        private OwnerPeople publicAgencySignatory;//产权人签署居间合同+授权书(授权书共有1-9人)
        private OwnerPeople signOwner;// 委托人
        private int publicAgencySignatoryFlag;// 产权人是否签署居间合同+授权书标记 0-不签署 1-签署
        private int sharePropertyFlag; //是否有共有人 0-没有共有人 1-有共有人
        /**
         * Stored apart from sharePropertyList and never recomputed. A list of 3 entries with this
         * count left unset still reports 0.
         */
        private int sharePropertySumNum; // 共有人总数量
        /**
         * Only set by callers; nothing here compares the count with the list to derive this flag.
         */
        private int sharePropertyCompleteFlag; // 是否填写完全 0-未填写完整 1-填写完整
        private ArrayList<OwnerPeople> sharePropertyList;// 共有人信息
        private String emergencyContactName; // 紧急联系人 紧急联系人
        private String emergencyContactPhone; // 紧急联系人电话 紧急联系人电话

        public int getSharePropertyFlag() {
            return sharePropertyFlag;
        }

        public void setSharePropertyFlag(int sharePropertyFlag) {
            this.sharePropertyFlag = sharePropertyFlag;
        }

        public int getSharePropertySumNum() {
            return sharePropertySumNum;
        }

        public void setSharePropertySumNum(int sharePropertySumNum) {
            this.sharePropertySumNum = sharePropertySumNum;
        }

        public int getSharePropertyCompleteFlag() {
            return sharePropertyCompleteFlag;
        }

        public void setSharePropertyCompleteFlag(int sharePropertyCompleteFlag) {
            this.sharePropertyCompleteFlag = sharePropertyCompleteFlag;
        }

        public int getPublicAgencySignatoryFlag() {
            return publicAgencySignatoryFlag;
        }

        public void setPublicAgencySignatoryFlag(int publicAgencySignatoryFlag) {
            this.publicAgencySignatoryFlag = publicAgencySignatoryFlag;
        }

        public OwnerPeople getSignOwner() {
            return signOwner;
        }

        public void setSignOwner(OwnerPeople signOwner) {
            this.signOwner = signOwner;
        }

        public OwnerPeople getPublicAgencySignatory() {
            return publicAgencySignatory;
        }

        public void setPublicAgencySignatory(OwnerPeople publicAgencySignatory) {
            this.publicAgencySignatory = publicAgencySignatory;
        }

        public String getEmergencyContactName() {
            return emergencyContactName;
        }

        public void setEmergencyContactName(String emergencyContactName) {
            this.emergencyContactName = emergencyContactName;
        }

        public String getEmergencyContactPhone() {
            return emergencyContactPhone;
        }

        public void setEmergencyContactPhone(String emergencyContactPhone) {
            this.emergencyContactPhone = emergencyContactPhone;
        }

        /**
         * Returns the live list; adding a person through it does not change sharePropertySumNum.
         */
        public ArrayList<OwnerPeople> getSharePropertyList() {
            return sharePropertyList;
        }

        public void setSharePropertyList(ArrayList<OwnerPeople> sharePropertyList) {
            this.sharePropertyList = sharePropertyList;
        }
    }

    /**
     * 委托人/共有人信息
     */
    public static class OwnerPeople implements Serializable {
        /**
         * These int constants are plain values; compare with ==. No field in OwnerPeople is typed
         * to them by the code.
         */
        public static final int TYPE_CARD_TYPE = 0;//证件类型
        public static final int TYPE_OWNER_NAME = 1;//房东姓名
        public static final int TYPE_CARD_NUM = 2;//证件号码

        private String name; // 名字
        /**
         * Starts at 0 in a new object, since the field has no initializer.
         */
        private int roleType;//0-房东本人 1-共有人 默认1 ,    共有人时有此参数，为0时不需要传递
        /**
         * A primitive long, so an unsaved person reads 0 rather than null.
         */
        private long ownerPeopleId;  //房东联系人id

        public long getOwnerPeopleId() {
            return ownerPeopleId;
        }

        public void setOwnerPeopleId(long ownerPeopleId) {
            this.ownerPeopleId = ownerPeopleId;
        }

        /*
            0个人房东
            1委托人
            2共有人
        */
        private int ownerType;

        /**
         * Stores and returns the int as given; nothing limits it to the codes listed above.
         */
        public int getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        /**
         * Field declarations are spread between methods here; Java treats them the same as if
         * grouped at the top.
         */
        private String paperType; // 证件类型
        private String paperTypeName;//证件名称

        public String getPaperType() {
            return paperType;
        }

        public void setPaperType(String paperType) {
            this.paperType = paperType;
        }

        public String getPaperTypeName() {
            return paperTypeName;
        }

        public void setPaperTypeName(String paperTypeName) {
            this.paperTypeName = paperTypeName;
        }

        private String paperFrontImgUrl;// 委托书证件照正面地址（无变更）
        private String paperReverseImgUrl; // 委托书证件照反面地址（无变更）

        public String getPaperFrontImgUrl() {
            return paperFrontImgUrl;
        }

        public void setPaperFrontImgUrl(String paperFrontImgUrl) {
            this.paperFrontImgUrl = paperFrontImgUrl;
        }

        public String getPaperReverseImgUrl() {
            return paperReverseImgUrl;
        }

        public void setPaperReverseImgUrl(String paperReverseImgUrl) {
            this.paperReverseImgUrl = paperReverseImgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String paperCode; // 证件号

        public String getPaperCode() {
            return paperCode;
        }

        public void setPaperCode(String paperCode) {
            this.paperCode = paperCode;
        }

        private String issueAuthority; // 签发机关
        /**
         * Kept as an int, so it can hold values other than 0 and 1. Setting it does not clear
         * effectiveEndDate.
         */
        private int isInfiniteEffect; // 是否无限期生效 0 和 1
        private String effectiveStartDate; // 生效开始时间

        public String getIssueAuthority() {
            return issueAuthority;
        }

        public void setIssueAuthority(String issueAuthority) {
            this.issueAuthority = issueAuthority;
        }

        public int getIsInfiniteEffect() {
            return isInfiniteEffect;
        }

        public void setIsInfiniteEffect(int isInfiniteEffect) {
            this.isInfiniteEffect = isInfiniteEffect;
        }

        /**
         * Dates are Strings with no parsing, so an end date before the start date is accepted as
         * given.
         */
        private String effectiveEndDate; // 失效时间
        private String mobile; // 手机号
        private String address; // 地址
        private String email; // 邮箱

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEffectiveStartDate() {
            return effectiveStartDate;
        }

        public void setEffectiveStartDate(String effectiveStartDate) {
            this.effectiveStartDate = effectiveStartDate;
        }

        public String getEffectiveEndDate() {
            return effectiveEndDate;
        }

        public void setEffectiveEndDate(String effectiveEndDate) {
            this.effectiveEndDate = effectiveEndDate;
        }

        private String birthday; // 出生日期

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * The explicit false equals Java's default. JavaBeans introspection names these properties
         * expand and showTip, from the isExpand, isShowTip and setShowTip accessor names.
         */
        private boolean isExpand = false;   //是否展开
        private boolean isShowTip;   //无限期提示

        public boolean isShowTip() {
            return isShowTip;
        }

        public void setShowTip(boolean showTip) {
            isShowTip = showTip;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * Stored counts, not computed from the other fields. fillNum stays 0 after name and mobile
         * are set, until setFillNum is called.
         */
        private int allNum;//所有数值
        private int fillNum;//填写数值

        public int getAllNum() {
            return allNum;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public int getFillNum() {
            return fillNum;
        }

        public void setFillNum(int fillNum) {
            this.fillNum = fillNum;
        }
    }

    /**
     * 房屋信息
     */
    public static class HouseInfo implements Serializable {
        /**
         * The int flags here default to 0 when unset. Each code and name pair below is set
         * separately, so setting housePurpose leaves housePurposeName unchanged.
         */
        private String address; // 房屋地址 房屋地址
        private int isShareProperty; // 是否共有产权 1:是 0:否(默认)
        private int isPledge; // 是否负价值抵押 1:是 0:否(默认)
        private String housePurpose; // 房屋用途（无变更）
        private String housePurposeName;//房屋用途名称（无变更）
        private String statFunction; // 统计功能（无变更）
        private String statFunctionName; // 统计功能名称（无变更）
        private String dealProperty; // 物业代办（无变更）
        private String dealPropertyName; //物业代办名称（无变更）
        private String supplyHeat; // 供暖（无变更）
        private String supplyHeatName; // 供暖名称（无变更）
        private String exemptionType; // 免租类型（无变更）
        private String exemptionTypeName; // 免租类型名称（无变更）
        private int isFreshAirSysInstall; // 是否安装新风系统 0没有 1有
        private int chongwu;  //是否有宠物 0 没有 1有
        private String propertyAddress; // 房产地址（核对后展示）
        private String ownershipCode; // 不动产权证编号
        private String ownershipImgUrl; // 不动产权证图片地址
        private String ownershipExampleUrl; //  无变更
        /**
         * EnumInfo's Option entries carry a code and a name together, but nothing here copies them
         * into propertyType and propertyTypeName; both must be set.
         */
        private String propertyType; //房产类型
        private String propertyTypeName; //房产类型名称
        private String policeRuleHouseAddress; //入住人登记的门牌号
        private String standardAddressCode; //房屋标准地址编码
        private String qiuQuanNo; //秋泉编号
        private String houseTwoDimensionCodeUrl; //房屋二维码链接


        /**
         * Returns the stored String or null.
         */
        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getPropertyTypeName() {
            return propertyTypeName;
        }

        public void setPropertyTypeName(String propertyTypeName) {
            this.propertyTypeName = propertyTypeName;
        }

        public String getOwnershipExampleUrl() {
            return ownershipExampleUrl;
        }

        public void setOwnershipExampleUrl(String ownershipExampleUrl) {
            this.ownershipExampleUrl = ownershipExampleUrl;
        }

        public String getOwnershipImgUrl() {
            return ownershipImgUrl;
        }

        public void setOwnershipImgUrl(String ownershipImgUrl) {
            this.ownershipImgUrl = ownershipImgUrl;
        }

        public String getOwnershipCode() {
            return ownershipCode;
        }

        public void setOwnershipCode(String ownershipCode) {
            this.ownershipCode = ownershipCode;
        }

        public String getPropertyAddress() {
            return propertyAddress;
        }

        public void setPropertyAddress(String propertyAddress) {
            this.propertyAddress = propertyAddress;
        }

        public int getIsShareProperty() {
            return isShareProperty;
        }

        public void setIsShareProperty(int isShareProperty) {
            this.isShareProperty = isShareProperty;
        }

        public int getIsPledge() {
            return isPledge;
        }

        public void setIsPledge(int isPledge) {
            this.isPledge = isPledge;
        }

        public String getHousePurpose() {
            return housePurpose;
        }

        public void setHousePurpose(String housePurpose) {
            this.housePurpose = housePurpose;
        }

        public String getHousePurposeName() {
            return housePurposeName;
        }

        public void setHousePurposeName(String housePurposeName) {
            this.housePurposeName = housePurposeName;
        }

        public String getStatFunction() {
            return statFunction;
        }

        public void setStatFunction(String statFunction) {
            this.statFunction = statFunction;
        }

        public String getStatFunctionName() {
            return statFunctionName;
        }

        public void setStatFunctionName(String statFunctionName) {
            this.statFunctionName = statFunctionName;
        }

        public String getDealProperty() {
            return dealProperty;
        }

        public void setDealProperty(String dealProperty) {
            this.dealProperty = dealProperty;
        }

        public String getDealPropertyName() {
            return dealPropertyName;
        }

        public void setDealPropertyName(String dealPropertyName) {
            this.dealPropertyName = dealPropertyName;
        }

        public String getSupplyHeat() {
            return supplyHeat;
        }

        public void setSupplyHeat(String supplyHeat) {
            this.supplyHeat = supplyHeat;
        }

        public String getSupplyHeatName() {
            return supplyHeatName;
        }

        public void setSupplyHeatName(String supplyHeatName) {
            this.supplyHeatName = supplyHeatName;
        }

        public String getExemptionType() {
            return exemptionType;
        }

        public void setExemptionType(String exemptionType) {
            this.exemptionType = exemptionType;
        }

        public String getExemptionTypeName() {
            return exemptionTypeName;
        }

        public void setExemptionTypeName(String exemptionTypeName) {
            this.exemptionTypeName = exemptionTypeName;
        }

        /**
         * Reads 0 until set, since the field is a primitive int.
         */
        public int getIsFreshAirSysInstall() {
            return isFreshAirSysInstall;
        }

        public void setIsFreshAirSysInstall(int isFreshAirSysInstall) {
            this.isFreshAirSysInstall = isFreshAirSysInstall;
        }

        /**
         * Accessor for chongwu, a primitive int with a default of 0.
         */
        public int getChongwu() {
            return chongwu;
        }

        public void setChongwu(int chongwu) {
            this.chongwu = chongwu;
        }

        public String getPoliceRuleHouseAddress() {
            return policeRuleHouseAddress;
        }

        public void setPoliceRuleHouseAddress(String policeRuleHouseAddress) {
            this.policeRuleHouseAddress = policeRuleHouseAddress;
        }

        public String getStandardAddressCode() {
            return standardAddressCode;
        }

        public void setStandardAddressCode(String standardAddressCode) {
            this.standardAddressCode = standardAddressCode;
        }

        public String getQiuQuanNo() {
            return qiuQuanNo;
        }

        public void setQiuQuanNo(String qiuQuanNo) {
            this.qiuQuanNo = qiuQuanNo;
        }

        public String getHouseTwoDimensionCodeUrl() {
            return houseTwoDimensionCodeUrl;
        }

        public void setHouseTwoDimensionCodeUrl(String houseTwoDimensionCodeUrl) {
            this.houseTwoDimensionCodeUrl = houseTwoDimensionCodeUrl;
        }

        /**
         * address and propertyAddress are separate fields. Setting one leaves the other unchanged.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
