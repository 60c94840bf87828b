/*
 * Holds the data for a rental quote and configuration-cost screen as a plain mutable bean: house
 * facts, cost and price strings, display flags and texts, plus nested static classes for parts
 * that repeat or nest. Every method is a getter or setter; nothing computes, validates or
 * converts, so money, rate and percentage values stay Strings that each caller must parse. Lists
 * go in and out by reference, so changing a list read through a getter changes what the bean
 * holds. Trees and lists (cost items with children, sign-year options with per-year detail, rooms,
 * photos, service-rate rules) hang off top-level fields, and no setter order is required.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields start at language defaults: each int is 0, each boolean false and each object null. A
 * flag documented as 1 or -1 therefore reads 0 until set, matching neither value. This class does
 * not implement Serializable, while twelve of its sixteen nested classes do, so only those nested
 * objects can go through ObjectOutputStream on their own. No class here declares serialVersionUID,
 * so each serializable one gets a computed id that changes when its fields change.
 */
public class ConfigurationDetailBean {
    /**
     * A String constant rather than an int. It can be compared with equals against String-typed
     * flags such as isHeartRoom or dialogFlag; int flags such as appealFlag need a numeric
     * comparison instead.
     */
    public static final String YES = "1";
    /**
     * 标签
     * 悦租小标签:
     * context //内容
     * 会显示在预算弹框标题　　广告图下面
     * 之前这个位置显示的是方案名称ProductType + 装修等级DecorateTevel + 资产类型CommunityAssetType  如果配额手填，不显示方案名称，如果是标准配额要动态
     */
    private String quoteTag;

    /**
     * 弹框标题
     */
    private String dialogTitle;

    /**
     * 套内装修成本
     */
    private String configTotalCostStr;

    /**
     * 房源ID
     */
    private String houseId;

    /**
     * 价格类型：1：非烂尾楼-套内装修 2：烂尾楼-套内装修 3：空壳房-套内装修 4：空壳房-整租
     */
    private int priceType;

    /**
     * 房源详细地址
     */
    private String houseAddr;

    /**
     * 小区房源编号
     */
    private String villageHouseTypeCode;

    /**
     * 房型，例 2室1厅4卫
     */
    private String houseType;

    /**
     * 面积
     */
    private String roomArea;

    /**
     * 装修等级
     */
    private String decorateTevel;

    /**
     * 产品编号
     */
    private String productVersion;

    /**
     * 房屋类型（公寓、整租、合租、平层、复式、LOFT公寓）
     */
    private String productType;

    /**
     * 公寓预估市场价8500-9500
     */
    private String rentPrice;

    /**
     * A separate field from configTotalCostStr; neither is derived from the other here. Each must
     * be set on its own, and an unset one stays null.
     */
    private String configTotalCost;

    /**
     * 支付方式列表
     */
    private List<PayTypeList> payTypeVoList;

    /**
     * 维修基金
     */
    private List<String> repairFund;

    /**
     * 当前维修基金
     */
    private String currentRepairFund;
    /**
     * 默认服务费率
     */
    private String defaultProfitRate;
    /**
     * 当前服务费率
     */
    private String realProfitRate;

    /**
     * 省钱优惠标价（元）
     */
    private String receivePrice;

    /**
     * 实租开价（元）
     */
    private String realReceivePrice;

    /**
     * 条线申诉标识 申诉标识0无按钮1申诉中 2有按钮
     */
    private int appealFlag;

    /**
     * 申诉信息
     */
    private String appealContent;
    /**
     * 套内配置成本|摸底开关关闭返回该字段
     */
    private String finallyConfigCost;

    /**
     * 申诉h5链接
     */
    private String launchAppealH5Url;

    /**
     * 配置的实租价格 外连接申诉页面
     */
    private String realRentPrice;
    /**
     * 合租显示价格
     */
    private int showPriceFlag;

    /**
     * 其他合租提示信息
     */
    private String priceChangeInfo;
    /**
     * 签约年限
     */
    private List<SignYearVo> signYearList;

    /**
     * 选择的签约年限
     */
    private int chosenSignYear;

    /**
     * 选择月签月付的租期月数
     * -1：默认无，拿数组中对应的playTypeDes
     * >0：即选择了月签月付档次的月数
     */
    private int chosenSignMonth;

    /**
     * 当前配置成本状态   1.非摸底 2.摸底 3.摸底差异减单（摸底后成本小于摸底前）
     */
    private String busOppStatus;

    /**
     * 签约月数
     */
    private String signMonthNum;

    /**
     * 是否心语房 0不是心语房(传统配配额) 1是心语房(配额摸底)
     */
    private String isHeartRoom;

    /**
     * 点击去配额入口后跳转的产品页面链接,会返回完整的链接,前端直接添加跳转协议跳转  is_heart_room为1时有效
     */
    private String heartRoomConfigMajorUrl;
    /**
     * 最高品质的配额是否存在  1是 -1否
     */
    private int isVariousDecoScheme;

    /**
     * 旧配页面跳转口的产品版本名称
     */
    private String productVersionName;
    /**
     * 切换配额等级
     */
    private List<QuoteDecorationScheme> quoteDecoSchemeList;

    /**
     * 页面底部按钮
     */
    private List<QuoteButton> bottomButton;
    /**
     * 心语房案场页新增产品package增项列表
     */
    private List<QuoteDecorationScheme.DecoSchemeItem> decoSchemeItemList;

    /**
     * 启租时间规划年限
     */
    private int timePlanYear;


    /**
     * 合租房源是否开启V2折扣能力(历史折扣能力flag=1)：1开启 0没有开启
     */
    private int discountServiceRateFlag;

    /**
     * 服务费规则
     */
    private RentRuleEntivity rentRule;

    /**
     * 租务弹性次数
     */
    private int fastToFastRentFlag;

    /**
     * 租务弹性次数提示文案
     */
    private String fastToFastRentTips;

    /**
     * 房主关联电话 业主电话
     */
    private String discountServiceRateOwnerPhone;

    /**
     * 闪电租房源服务费
     */
    private String serviceRate;

    /**
     * 是否显示续租商机关联、意向续租 1是 -1否
     */
    private int renewBusOppType;

    /**
     * 是否显示创建商机
     */
    private int busOppType;

    /**
     * 摸底后底部按钮
     */
    private List<QuoteButton> fastRentBottomButton;

    /**
     * 整租拟租后摸底需求是否需要升级  1升级  -1不需要升级
     */
    private int fastRentNeedUpgrade;

    /**
     * 升级提示文案
     */
    private String fastRentNeedUpgradeTip;

    /**
     * 自如配示例照片
     */
    private String zaldevexHomeRepairPictureUrl;

    /**
     * 套内配客户录入输入建议弹框 标题
     */
    private String inputRuleExampleTitle;

    /**
     * 套内配客户录入输入建议弹框 内容
     */
    private String inputRuleExampleTip;

    /**
     * google商店地址
     */
    private String shopUrl;
    /**
     * gooogle商店图片
     */
    private String shopPicture;
    /**
     * 房源空间结构
     */
    private List<HouseSpace> houseSpaces;

    /**
     * 点击改房源的配置收入详情
     */
    private QuoteHouseReceivePrice quoteHouseReceivePrice;

    /**
     * 设计师姓名
     */
    private String designerName;

    /**
     * 设计师手机
     */
    private String designerPhone;

    /**
     * 设计师地址
     */
    private String designerUrl;


    /**
     * 弹框文案标识 1 展示 0 不展示
     */
    private String dialogFlag;

    /**
     * 1.普通文字
     * 2.超链接 ,text 为“点击链接”、htmlText 为"http://www.baidu.com"
     */
    private String dialogType;

    /**
     * 弹窗文案
     */
    private String dialogContent;

    /**
     * 折算空置期
     */
    private String vacancyPeriod;

    /**
     * 签约年限页面id 提交房源信息参数
     */
    private String receiveEvaluateId;

    /**
     * 支付方式名称
     */
    private String payTypeName;

    /**
     * 签约年限名称
     */
    private String signYearNum;

    /**
     * 悦租确定ID
     */
    private String quoteOrderId;

    /**
     * 房户描述
     */
    private String houseDesc;

    /**
     * 房源编码
     */
    private String houseCode;

    /**
     * 入住时间
     */
    private String houseInfo;

    /**
     * Reads livingType, which is declared below; Java lets a method body use a field declared
     * later in the class. This value is independent of RentRuleEntivity.livingType, so setting one
     * never changes the other.
     */
    public String getLivingType() {
        return livingType;
    }

    /**
     * 入住标签
     */
    private String livingType;

    /**
     * 悦租询价编号
     */
    private String quoteOrder;

    /**
     * Kept apart from rentRule: this string is neither read from nor written to
     * rentRule.getRuleVersion(). Whoever fills the bean must set both if they are meant to match.
     */
    public String getRentRuleVersion() {
        return rentRuleVersion;
    }

    /**
     * Stores the reference as given; passing null clears the value with no check.
     */
    public void setRentRuleVersion(String rentRuleVersion) {
        this.rentRuleVersion = rentRuleVersion;
    }

    /**
     * 服务费规则版本
     */
    private String rentRuleVersion;

    /**
     * 户型id
     */
    private String houseTypeId;

    /**
     * 原配置编号
     */
    private String configQuoteId;

    /**
     * 1固定2浮动
     */
    private int payType;

    /**
     * Returns the stored list itself, or null if never set. Adding or removing items through the
     * returned list changes this bean's list, because no copy is made.
     */
    public List<QuoteDecorationScheme.DecoSchemeItem> getDecoSchemeItemList() {
        return decoSchemeItemList;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show up here
     * too.
     */
    public void setDecoSchemeItemList(List<QuoteDecorationScheme.DecoSchemeItem> decoSchemeItemList) {
        this.decoSchemeItemList = decoSchemeItemList;
    }

    /**
     * An int, so an unset year plan reads 0 rather than null.
     */
    public int getTimePlanYear() {
        return timePlanYear;
    }

    public void setTimePlanYear(int timePlanYear) {
        this.timePlanYear = timePlanYear;
    }

    /**
     * Unset reads 0, which the field's own description treats as the not-enabled state, so a bean
     * that never had this set behaves as not enabled.
     */
    public int getDiscountServiceRateFlag() {
        return discountServiceRateFlag;
    }

    public void setDiscountServiceRateFlag(int discountServiceRateFlag) {
        this.discountServiceRateFlag = discountServiceRateFlag;
    }

    /**
     * Null until setRentRule is called, so a chained call such as
     * getRentRule().getServiceRateDatas() throws NullPointerException on an unfilled bean.
     */
    public RentRuleEntivity getRentRule() {
        return rentRule;
    }

    public void setRentRule(RentRuleEntivity rentRule) {
        this.rentRule = rentRule;
    }

    /**
     * Plain String with no format check; whatever text the setter receives is returned unchanged.
     */
    public String getDiscountServiceRateOwnerPhone() {
        return discountServiceRateOwnerPhone;
    }

    public void setDiscountServiceRateOwnerPhone(String discountServiceRateOwnerPhone) {
        this.discountServiceRateOwnerPhone = discountServiceRateOwnerPhone;
    }

    /**
     * An int count paired with fastToFastRentTips; the two are set separately and nothing keeps
     * the text in step with the count.
     */
    public int getFastToFastRentFlag() {
        return fastToFastRentFlag;
    }

    public void setFastToFastRentFlag(int fastToFastRentFlag) {
        this.fastToFastRentFlag = fastToFastRentFlag;
    }

    public String getFastToFastRentTips() {
        return fastToFastRentTips;
    }

    public void setFastToFastRentTips(String fastToFastRentTips) {
        this.fastToFastRentTips = fastToFastRentTips;
    }

    /**
     * This top-level serviceRate is a different field from the serviceRate fields in
     * ServiceRateList, YearInfoList, YearMoreDetailList, FastRentServiceRate and
     * ServiceRateEntity; each class keeps its own value under the same name.
     */
    public String getServiceRate() {
        return serviceRate;
    }

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    /**
     * Documented as 1 or -1, but an unset bean reads 0, so a test written as value == 1 treats
     * unset as not shown, while value != -1 treats it as shown.
     */
    public int getRenewBusOppType() {
        return renewBusOppType;
    }

    public void setRenewBusOppType(int renewBusOppType) {
        this.renewBusOppType = renewBusOppType;
    }

    /**
     * Plain int with no range check; any value the setter receives is kept.
     */
    public int getBusOppType() {
        return busOppType;
    }

    public void setBusOppType(int busOppType) {
        this.busOppType = busOppType;
    }

    /**
     * A second button list, separate from bottomButton; filling one leaves the other null, so a
     * screen that reads both must handle either being null.
     */
    public List<QuoteButton> getFastRentBottomButton() {
        return fastRentBottomButton;
    }

    public void setFastRentBottomButton(List<QuoteButton> fastRentBottomButton) {
        this.fastRentBottomButton = fastRentBottomButton;
    }

    /**
     * Same 1 and -1 scheme as other flags here, with 0 when never set; fastRentNeedUpgradeTip is
     * stored separately and is not cleared when this flag changes.
     */
    public int getFastRentNeedUpgrade() {
        return fastRentNeedUpgrade;
    }

    public void setFastRentNeedUpgrade(int fastRentNeedUpgrade) {
        this.fastRentNeedUpgrade = fastRentNeedUpgrade;
    }

    public String getFastRentNeedUpgradeTip() {
        return fastRentNeedUpgradeTip;
    }

    public void setFastRentNeedUpgradeTip(String fastRentNeedUpgradeTip) {
        this.fastRentNeedUpgradeTip = fastRentNeedUpgradeTip;
    }

    /**
     * Holds a picture address as text; nothing here loads or checks it.
     */
    public String getZaldevexHomeRepairPictureUrl() {
        return zaldevexHomeRepairPictureUrl;
    }

    public void setZaldevexHomeRepairPictureUrl(String zaldevexHomeRepairPictureUrl) {
        this.zaldevexHomeRepairPictureUrl = zaldevexHomeRepairPictureUrl;
    }

    /**
     * Title and tip for the same dialog are two independent fields; setting the title does not
     * require or change the tip.
     */
    public String getInputRuleExampleTitle() {
        return inputRuleExampleTitle;
    }

    public void setInputRuleExampleTitle(String inputRuleExampleTitle) {
        this.inputRuleExampleTitle = inputRuleExampleTitle;
    }

    public String getInputRuleExampleTip() {
        return inputRuleExampleTip;
    }

    public void setInputRuleExampleTip(String inputRuleExampleTip) {
        this.inputRuleExampleTip = inputRuleExampleTip;
    }

    /**
     * shopUrl and shopPicture are independent Strings; either may be null while the other is set.
     */
    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopPicture() {
        return shopPicture;
    }

    public void setShopPicture(String shopPicture) {
        this.shopPicture = shopPicture;
    }

    /**
     * Returns the list of HouseSpace entries by reference; each entry carries its own photo list
     * and required flag.
     */
    public List<HouseSpace> getHouseSpaces() {
        return houseSpaces;
    }

    public void setHouseSpaces(List<HouseSpace> houseSpaces) {
        this.houseSpaces = houseSpaces;
    }

    /**
     * One nested QuoteHouseReceivePrice object, null until set; its prices are separate from this
     * bean's receivePrice and realReceivePrice.
     */
    public QuoteHouseReceivePrice getQuoteHouseReceivePrice() {
        return quoteHouseReceivePrice;
    }

    public void setQuoteHouseReceivePrice(QuoteHouseReceivePrice quoteHouseReceivePrice) {
        this.quoteHouseReceivePrice = quoteHouseReceivePrice;
    }

    /**
     * Designer name, phone and address are three unrelated Strings; none is checked against the
     * others.
     */
    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerPhone() {
        return designerPhone;
    }

    public void setDesignerPhone(String designerPhone) {
        this.designerPhone = designerPhone;
    }

    public String getDesignerUrl() {
        return designerUrl;
    }

    public void setDesignerUrl(String designerUrl) {
        this.designerUrl = designerUrl;
    }

    /**
     * A String flag, so "1" and 1 differ: compare with YES.equals(getDialogFlag()) rather than
     * parsing, and a null flag then reads as not shown.
     */
    public String getDialogFlag() {
        return dialogFlag;
    }

    public void setDialogFlag(String dialogFlag) {
        this.dialogFlag = dialogFlag;
    }

    /**
     * Stored as a String code; dialogContent holds the text whichever type is chosen, and nothing
     * here switches on the code.
     */
    public String getDialogType() {
        return dialogType;
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Plain text; whether it is shown depends on dialogFlag, which this getter does not check.
     */
    public String getDialogContent() {
        return dialogContent;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    /**
     * A String, unlike SignYearVo.vacancyPeriodFirstYear, which is an int; the two are not
     * converted into each other.
     */
    public String getVacancyPeriod() {
        return vacancyPeriod;
    }

    public void setVacancyPeriod(String vacancyPeriod) {
        this.vacancyPeriod = vacancyPeriod;
    }

    /**
     * The same name appears on each SignYearVo; this top-level copy is not filled from the chosen
     * option, so callers set it when an option is picked.
     */
    public String getReceiveEvaluateId() {
        return receiveEvaluateId;
    }

    public void setReceiveEvaluateId(String receiveEvaluateId) {
        this.receiveEvaluateId = receiveEvaluateId;
    }

    /**
     * Display name only; the numeric payment code lives in payType and in each PayTypeList entry,
     * and nothing here keeps the name matched to a code.
     */
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    /**
     * A String, while signYear and chosenSignYear are ints; an example pair would be "3" here and
     * 3 there, and the bean never converts between them.
     */
    public String getSignYearNum() {
        return signYearNum;
    }

    public void setSignYearNum(String signYearNum) {
        this.signYearNum = signYearNum;
    }

    /**
     * One chosen value held apart from the repairFund list; it need not be an element of that
     * list, because nothing checks membership.
     */
    public String getCurrentRepairFund() {
        return currentRepairFund;
    }

    public void setCurrentRepairFund(String currentRepairFund) {
        this.currentRepairFund = currentRepairFund;
    }

    /**
     * Default and real rates are both Strings; comparing them needs parsing first, since
     * "9.5".compareTo("10") is positive as text although 9.5 is less than 10.
     */
    public String getDefaultProfitRate() {
        return defaultProfitRate;
    }

    public void setDefaultProfitRate(String defaultProfitRate) {
        this.defaultProfitRate = defaultProfitRate;
    }

    /**
     * Set independently of defaultProfitRate; nothing resets it to the default.
     */
    public String getRealProfitRate() {
        return realProfitRate;
    }

    public void setRealProfitRate(String realProfitRate) {
        this.realProfitRate = realProfitRate;
    }

    /**
     * Kept beside realReceivePrice as a separate String; neither is calculated from the other in
     * this class.
     */
    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    /**
     * Independent of receivePrice; a caller that changes one price must set the other itself if
     * they depend on each other.
     */
    public String getRealReceivePrice() {
        return realReceivePrice;
    }

    public void setRealReceivePrice(String realReceivePrice) {
        this.realReceivePrice = realReceivePrice;
    }

    /**
     * Unset reads 0, which is also the documented no-button state, so a bean never filled shows no
     * appeal button.
     */
    public int getAppealFlag() {
        return appealFlag;
    }

    public void setAppealFlag(int appealFlag) {
        this.appealFlag = appealFlag;
    }

    /**
     * Text only; its presence is not tied to appealFlag.
     */
    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    /**
     * Another cost String beside configTotalCost and configTotalCostStr; each is set on its own.
     */
    public String getFinallyConfigCost() {
        return finallyConfigCost;
    }

    public void setFinallyConfigCost(String finallyConfigCost) {
        this.finallyConfigCost = finallyConfigCost;
    }

    /**
     * Holds a page address as text; nothing here opens or checks it.
     */
    public String getLaunchAppealH5Url() {
        return launchAppealH5Url;
    }

    public void setLaunchAppealH5Url(String launchAppealH5Url) {
        this.launchAppealH5Url = launchAppealH5Url;
    }


    /**
     * Top-level price, separate from the realRentPrice kept on each RoomVo; no total is computed
     * from the rooms.
     */
    public String getRealRentPrice() {
        return realRentPrice;
    }

    public void setRealRentPrice(String realRentPrice) {
        this.realRentPrice = realRentPrice;
    }

    /**
     * An int flag with default 0 when unset.
     */
    public int getShowPriceFlag() {
        return showPriceFlag;
    }

    public void setShowPriceFlag(int showPriceFlag) {
        this.showPriceFlag = showPriceFlag;
    }

    /**
     * Free text paired with showPriceFlag but not cleared when the flag changes.
     */
    public String getPriceChangeInfo() {
        return priceChangeInfo;
    }

    public void setPriceChangeInfo(String priceChangeInfo) {
        this.priceChangeInfo = priceChangeInfo;
    }

    /**
     * Holds the chosen year as an int; it is not checked against the signYear values in
     * signYearList.
     */
    public int getChosenSignYear() {
        return chosenSignYear;
    }

    public void setChosenSignYear(int chosenSignYear) {
        this.chosenSignYear = chosenSignYear;
    }

    /**
     * Starts at 0, not -1: the -1 state described for this field only exists after a caller sets
     * it, so code testing for -1 must set it first.
     */
    public int getChosenSignMonth() {
        return chosenSignMonth;
    }

    public void setChosenSignMonth(int chosenSignMonth) {
        this.chosenSignMonth = chosenSignMonth;
    }

    /**
     * Status codes are Strings, so compare with equals, for example "2".equals(getBusOppStatus());
     * null when unset.
     */
    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    /**
     * Month count as a String, separate from SignYearVo.signMonth, which is an int.
     */
    public String getSignMonthNum() {
        return signMonthNum;
    }

    public void setSignMonthNum(String signMonthNum) {
        this.signMonthNum = signMonthNum;
    }

    /**
     * A String flag; YES.equals(getIsHeartRoom()) is true only for "1", and null or any other text
     * counts as false.
     */
    public String getIsHeartRoom() {
        return isHeartRoom;
    }

    public void setIsHeartRoom(String isHeartRoom) {
        this.isHeartRoom = isHeartRoom;
    }

    /**
     * Stored as given; the value only matters when isHeartRoom is "1", which this getter does not
     * check.
     */
    public String getHeartRoomConfigMajorUrl() {
        return heartRoomConfigMajorUrl;
    }

    public void setHeartRoomConfigMajorUrl(String heartRoomConfigMajorUrl) {
        this.heartRoomConfigMajorUrl = heartRoomConfigMajorUrl;
    }

    /**
     * An int using 1 and -1, with 0 when unset.
     */
    public int getIsVariousDecoScheme() {
        return isVariousDecoScheme;
    }

    public void setIsVariousDecoScheme(int isVariousDecoScheme) {
        this.isVariousDecoScheme = isVariousDecoScheme;
    }

    /**
     * Name text only; productVersion holds a separate code.
     */
    public String getProductVersionName() {
        return productVersionName;
    }

    public void setProductVersionName(String productVersionName) {
        this.productVersionName = productVersionName;
    }

    /**
     * List of QuoteDecorationScheme objects, returned by reference and null until set.
     */
    public List<QuoteDecorationScheme> getQuoteDecoSchemeList() {
        return quoteDecoSchemeList;
    }

    public void setQuoteDecoSchemeList(List<QuoteDecorationScheme> quoteDecoSchemeList) {
        this.quoteDecoSchemeList = quoteDecoSchemeList;
    }

    /**
     * The main button list; each QuoteButton's code can be matched against the QuoteButtonCode
     * constants.
     */
    public List<QuoteButton> getBottomButton() {
        return bottomButton;
    }

    public void setBottomButton(List<QuoteButton> bottomButton) {
        this.bottomButton = bottomButton;
    }

    /**
     * Free text; nothing here builds it from productType, decorateTevel or other fields.
     */
    public String getQuoteTag() {
        return quoteTag;
    }

    public void setQuoteTag(String quoteTag) {
        this.quoteTag = quoteTag;
    }

    /**
     * Plain text for the dialog heading, set independently of quoteTag.
     */
    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    /**
     * Text form of a cost, separate from configTotalCost; both must be set if both are read.
     */
    public String getConfigTotalCostStr() {
        return configTotalCostStr;
    }

    public void setConfigTotalCostStr(String configTotalCostStr) {
        this.configTotalCostStr = configTotalCostStr;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * An int code with default 0 when unset; 0 is not one of the documented codes.
     */
    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * Address text only; not split into parts.
     */
    public String getHouseAddr() {
        return houseAddr;
    }

    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public String getVillageHouseTypeCode() {
        return villageHouseTypeCode;
    }

    public void setVillageHouseTypeCode(String villageHouseTypeCode) {
        this.villageHouseTypeCode = villageHouseTypeCode;
    }

    /**
     * Free text such as a room layout; habitableRoomNum is a separate int and is not derived from
     * this string.
     */
    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * Area as a String; parse before any arithmetic.
     */
    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    /**
     * The decoration level keeps this field name; RentRuleEntivity.decorateType is a separate
     * field.
     */
    public String getDecorateTevel() {
        return decorateTevel;
    }

    public void setDecorateTevel(String decorateTevel) {
        this.decorateTevel = decorateTevel;
    }

    /**
     * Code only; productVersionName and RentRuleEntivity.productVersionId are independent.
     */
    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    /**
     * Text value; nothing limits it to a fixed set here.
     */
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * A String that may hold a range rather than one number, so parsing it as a single number can
     * fail.
     */
    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    /**
     * Returns the raw String stored by setConfigTotalCost.
     */
    public String getConfigTotalCost() {
        return configTotalCost;
    }

    public void setConfigTotalCost(String configTotalCost) {
        this.configTotalCost = configTotalCost;
    }

    /**
     * Each PayTypeList carries its own isCheck, so which payment option is selected is found by
     * scanning this list.
     */
    public List<PayTypeList> getPayTypeVoList() {
        return payTypeVoList;
    }

    public void setPayTypeVoList(List<PayTypeList> payTypeVoList) {
        this.payTypeVoList = payTypeVoList;
    }

    /**
     * List of Strings; currentRepairFund holds the chosen one separately.
     */
    public List<String> getRepairFund() {
        return repairFund;
    }

    public void setRepairFund(List<String> repairFund) {
        this.repairFund = repairFund;
    }

    /**
     * Reads signYear, declared just below; this int is independent of chosenSignYear and of the
     * signYear on each SignYearVo.
     */
    public int getSignYear() {
        return signYear;
    }

    public void setSignYear(int signYear) {
        this.signYear = signYear;
    }

    /**
     * 合租签约年限
     */
    private int signYear;

    /**
     * Rooms list, returned by reference; null until set.
     */
    public List<RoomVo> getRoomVoList() {
        return roomVoList;
    }

    public void setRoomVoList(List<RoomVo> roomVoList) {
        this.roomVoList = roomVoList;
    }

    /**
     * Each RoomVo carries its own prices and 1 or -1 flags.
     */
    private List<RoomVo> roomVoList;

    /**
     * Returns the top level of the cost tree; nested levels are reached through each
     * QuoteConfigMajorVo's children.
     */
    public List<QuoteConfigMajorVo> getConfigCostList() {
        return configCostList;
    }

    public void setConfigCostList(List<QuoteConfigMajorVo> configCostList) {
        this.configCostList = configCostList;
    }

    /**
     * Root list of the cost tree; nothing flattens or sums it here.
     */
    private List<QuoteConfigMajorVo> configCostList;

    /**
     * Tag text for the cost-detail section, separate from quoteTag.
     */
    public String getQuoteConfigMajorDetailsTag() {
        return quoteConfigMajorDetailsTag;
    }

    public void setQuoteConfigMajorDetailsTag(String quoteConfigMajorDetailsTag) {
        this.quoteConfigMajorDetailsTag = quoteConfigMajorDetailsTag;
    }

    /**
     * 套内配配置详情标签
     */
    private String quoteConfigMajorDetailsTag;

    /**
     * An int count, 0 when unset; not checked against roomVoList size.
     */
    public int getHabitableRoomNum() {
        return habitableRoomNum;
    }

    public void setHabitableRoomNum(int habitableRoomNum) {
        this.habitableRoomNum = habitableRoomNum;
    }

    /**
     * 可住人卧室个数
     */
    private int habitableRoomNum;

    /**
     * Options the user picks from; each SignYearVo tracks selection through its own isCheck,
     * isLook and selected fields.
     */
    public List<SignYearVo> getSignYearList() {
        return signYearList;
    }

    public void setSignYearList(List<SignYearVo> signYearList) {
        this.signYearList = signYearList;
    }


    /**
     * 宽带成本
     */
    private String broadbandCost;

    /**
     * 悦租评估报告地址
     */
    private String articleResult;

    /**
     * Cost as a String, set on its own.
     */
    public String getBroadbandCost() {
        return broadbandCost;
    }

    public void setBroadbandCost(String broadbandCost) {
        this.broadbandCost = broadbandCost;
    }

    /**
     * Holds a report address as text.
     */
    public String getArticleResult() {
        return articleResult;
    }

    public void setArticleResult(String articleResult) {
        this.articleResult = articleResult;
    }

    /**
     * Getter for houseDesc; its setter appears further down.
     */
    public String getHouseDesc() {
        return houseDesc;
    }

    /**
     * House code text, separate from houseId and houseTypeId.
     */
    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    /**
     * Stores the description as given.
     */
    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    /**
     * quoteOrderId and quoteOrder are two independent Strings; setting one does not fill the
     * other.
     */
    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    /**
     * Plain text; nothing parses it into a date.
     */
    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * Setter for the top-level livingType read by getLivingType above.
     */
    public void setLivingType(String livingType) {
        this.livingType = livingType;
    }

    /**
     * Independent of quoteOrderId.
     */
    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    /**
     * Type id text, separate from houseType's descriptive text.
     */
    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    /**
     * Reference to an earlier configuration as text; nothing here looks it up.
     */
    public String getConfigQuoteId() {
        return configQuoteId;
    }

    public void setConfigQuoteId(String configQuoteId) {
        this.configQuoteId = configQuoteId;
    }

    /**
     * Top-level int with its own code set, separate from each PayTypeList.payType; the two are not
     * linked.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * One node in the cost tree: children holds nested nodes of the same type, so depth is
     * unbounded. parentConfigMajorCode and configLevel describe position, but nothing checks they
     * agree with where the node actually sits in a children list.
     */
    public static class QuoteConfigMajorVo {
        /**
         * 父级配置大项：为空表示跟级目录
         */
        private String parentConfigMajorCode;
        /**
         * 配置大项级别
         */
        private int configLevel;
        /**
         * 配置大项编号
         */
        private String configMajorCode;

        /**
         * 配置大项名称
         */
        private String configMajorName;

        /**
         * 配置大项成本
         */
        private String configMajorCost;

        /**
         * 配置大项顺序
         */
        private int configOrder;

        /**
         * A second child list typed ConfigurationBean, separate from children; the two lists are
         * filled and read independently.
         */
        public List<ConfigurationBean> getExChildren() {
            return ExChildren;
        }

        /**
         * The parameter is exChildren and the field ExChildren; Java names are case-sensitive, so
         * the bare assignment targets the field without needing this.
         */
        public void setExChildren(List<ConfigurationBean> exChildren) {
            ExChildren = exChildren;
        }

        /**
         * Null until set, even when isEx is true.
         */
        private List<ConfigurationBean> ExChildren;

        /**
         * Property name derived from isEx() and setEx is "ex", while the field itself is named
         * isEx, so accessor-based and field-based mapping see different names.
         */
        public boolean isEx() {
            return isEx;
        }

        /**
         * Stores the flag; no other field changes with it.
         */
        public void setEx(boolean ex) {
            isEx = ex;
        }

        /**
         * Explicitly false, which is also the language default for a boolean field.
         */
        private boolean isEx=false;


        /**
         * Per its description a root node has this empty; the bean does not check whether it is
         * null, empty or matches an existing code.
         */
        public String getParentConfigMajorCode() {
            return parentConfigMajorCode;
        }

        public void setParentConfigMajorCode(String parentConfigMajorCode) {
            this.parentConfigMajorCode = parentConfigMajorCode;
        }

        /**
         * Code of this node; children may refer to it through their parentConfigMajorCode.
         */
        public String getConfigMajorCode() {
            return configMajorCode;
        }

        public void setConfigMajorCode(String configMajorCode) {
            this.configMajorCode = configMajorCode;
        }

        public String getConfigMajorName() {
            return configMajorName;
        }

        public void setConfigMajorName(String configMajorName) {
            this.configMajorName = configMajorName;
        }

        /**
         * Cost text only; nothing sums children into the parent's cost.
         */
        public String getConfigMajorCost() {
            return configMajorCost;
        }

        public void setConfigMajorCost(String configMajorCost) {
            this.configMajorCost = configMajorCost;
        }

        /**
         * Order value only; nothing here sorts children or the root list by it.
         */
        public int getConfigOrder() {
            return configOrder;
        }

        public void setConfigOrder(int configOrder) {
            this.configOrder = configOrder;
        }

        /**
         * An int level, 0 when unset; not updated when a node is moved to another children list.
         */
        public int getConfigLevel() {
            return configLevel;
        }

        public void setConfigLevel(int configLevel) {
            this.configLevel = configLevel;
        }

        /**
         * Returns the child list by reference; null for a leaf unless an empty list was set.
         */
        public List<QuoteConfigMajorVo> getChildren() {
            return children;
        }

        /**
         * Replaces the whole child list; the old list is not merged.
         */
        public void setChildren(List<QuoteConfigMajorVo> children) {
            this.children = children;
        }

        /**
         * 该级目录子级
         */
        private List<QuoteConfigMajorVo> children;


    }

    /**
     * One contract-length option with its prices, rates and per-year details. Three booleans track
     * UI state separately: isCheck and isLook through accessors and selected as a public field,
     * and none updates the others.
     */
    public static class SignYearVo {


        /**
         * Declared first but its accessors come later; Java does not care about member order.
         */
        private String baseRealReceivePrice; //实租开价

        public String getSignYearDesc() {
            return signYearDesc;
        }

        public void setSignYearDesc(String signYearDesc) {
            this.signYearDesc = signYearDesc;
        }

        /**
         * Description text for this option.
         */
        private String signYearDesc; //签约年限描述  (i.e Most profitable for your on a long lease 12 months)

        /**
         * Max base price as text, independent of baseReceivePrice.
         */
        public String getMaxBaseReceivePrice() {
            return maxBaseReceivePrice;
        }

        public void setMaxBaseReceivePrice(String maxBaseReceivePrice) {
            this.maxBaseReceivePrice = maxBaseReceivePrice;
        }

        public String getMaxBaseRealReceivePrice() {
            return maxBaseRealReceivePrice;
        }

        public void setMaxBaseRealReceivePrice(String maxBaseRealReceivePrice) {
            this.maxBaseRealReceivePrice = maxBaseRealReceivePrice;
        }

        /**
         * Separate String from baseReceivePrice; both can be set on the same option.
         */
        private String maxBaseReceivePrice; //基准租金 current flash lease price

        /**
         * Separate from baseRealReceivePrice and maxBaseReceivePrice; nothing here relates the
         * three.
         */
        private String maxBaseRealReceivePrice; //当前基准实租开价  everyone can get one benchmarkRentPrice at the start date

        /**
         * Villa prices are their own pair, not derived from the other prices.
         */
        public String getVillaRealReceivePrice() {
            return villaRealReceivePrice;
        }

        public void setVillaRealReceivePrice(String villaRealReceivePrice) {
            this.villaRealReceivePrice = villaRealReceivePrice;
        }

        public String getVillaReceivePrice() {
            return villaReceivePrice;
        }

        public void setVillaReceivePrice(String villaReceivePrice) {
            this.villaReceivePrice = villaReceivePrice;
        }

        /**
         * Null unless set.
         */
        private String villaRealReceivePrice;

        private String villaReceivePrice;

        /**
         * Single default detail, held apart from yearMoreDetailList; it is not required to be an
         * element of that list and is not updated when the list changes.
         */
        private YearMoreDetailList defaultYearMoreDetail;   //默认详情

        public YearMoreDetailList getDefaultYearMoreDetail() {
            return defaultYearMoreDetail;
        }

        public void setDefaultYearMoreDetail(YearMoreDetailList defaultYearMoreDetail) {
            this.defaultYearMoreDetail = defaultYearMoreDetail;
        }

        /**
         * Same name as a field in QuoteHouseReceivePrice, but the two are separate values.
         */
        private String simulateCollectHousePrice; //当前收房指导价  a suggested  flash lease price

        public String getSimulateCollectHousePrice() {
            return simulateCollectHousePrice;
        }

        public void setSimulateCollectHousePrice(String simulateCollectHousePrice) {
            this.simulateCollectHousePrice = simulateCollectHousePrice;
        }

        /**
         * A sum as text, kept apart from maintenanceFund; it is not computed from per-year values.
         */
        public String getMaintenanceFundSum() {
            return maintenanceFundSum;
        }

        public void setMaintenanceFundSum(String maintenanceFundSum) {
            this.maintenanceFundSum = maintenanceFundSum;
        }

        /**
         * Set only through setMaintenanceFundSum.
         */
        private String maintenanceFundSum;    //维修基金合计 maintenanceFundSum

        /**
         * UI state flag, false by default.
         */
        private boolean isLook = false;

        /**
         * Accessor pair isLook and setLook gives property name "look", while the field is isLook.
         */
        public boolean isLook() {
            return isLook;
        }

        /**
         * Base price as text.
         */
        public String getBaseReceivePrice() {
            return baseReceivePrice;
        }

        public void setBaseReceivePrice(String baseReceivePrice) {
            this.baseReceivePrice = baseReceivePrice;
        }

        public String getBaseRealReceivePrice() {
            return baseRealReceivePrice;
        }

        public void setBaseRealReceivePrice(String baseRealReceivePrice) {
            this.baseRealReceivePrice = baseRealReceivePrice;
        }

        /**
         * Changes only isLook; isCheck and selected stay as they were.
         */
        public void setLook(boolean look) {
            isLook = look;
        }

        /**
         * Declared after its accessors; Java allows that.
         */
        private String baseReceivePrice;
        /**
         * 租期  12 /24 在这里有
         */
        private int signMonth;

        /**
         * Months as an int, 0 when unset; not checked against signYear, so 2 years and 12 months
         * can coexist.
         */
        public int getSignMonth() {
            return signMonth;
        }

        public void setSignMonth(int signMonth) {
            this.signMonth = signMonth;
        }

        /**
         * Rates are Strings; a caller computing with them must parse, and a null or empty value
         * fails Double.parseDouble.
         */
        public String getBenchmarkOccupancyRate() {
            return benchmarkOccupancyRate;
        }

        public void setBenchmarkOccupancyRate(String benchmarkOccupancyRate) {
            this.benchmarkOccupancyRate = benchmarkOccupancyRate;
        }

        public String getBenchmarkServiceRate() {
            return benchmarkServiceRate;
        }

        public void setBenchmarkServiceRate(String benchmarkServiceRate) {
            this.benchmarkServiceRate = benchmarkServiceRate;
        }

        /**
         * Earnings as text, set independently of the rates it may relate to.
         */
        public String getBaseYearEarnings() {
            return baseYearEarnings;
        }

        public void setBaseYearEarnings(String baseYearEarnings) {
            this.baseYearEarnings = baseYearEarnings;
        }

        public String getYearRevenueSharing() {
            return yearRevenueSharing;
        }

        public void setYearRevenueSharing(String yearRevenueSharing) {
            this.yearRevenueSharing = yearRevenueSharing;
        }

        /**
         * Single-option value, separate from maintenanceFundSum.
         */
        public String getMaintenanceFund() {
            return maintenanceFund;
        }

        public void setMaintenanceFund(String maintenanceFund) {
            this.maintenanceFund = maintenanceFund;
        }

        /**
         * 基准入住率
         */
        private String benchmarkOccupancyRate;

        /**
         * 基准服务费率
         */
        private String benchmarkServiceRate;


        /**
         * 基准年收益率
         */
        private String baseYearEarnings;

        /**
         * 年派成收益分享比例
         */
        private String yearRevenueSharing;

        /**
         * 维修基金
         */
        private String maintenanceFund;

        /**
         * 收益率
         */
        private String increaseRate;

        /**
         * Same name as a field in ServiceRateList, held separately on this option.
         */
        private String benchmarkServiceRatePc;

        public String getBenchmarkServiceRatePc() {
            return benchmarkServiceRatePc;
        }

        public void setBenchmarkServiceRatePc(String benchmarkServiceRatePc) {
            this.benchmarkServiceRatePc = benchmarkServiceRatePc;
        }

        /**
         * A rate row with service rate, occupancy rate and two earnings fields; no value is
         * computed from the others.
         */
        public static class ServiceRateList implements Serializable {
            public String getYearEarn() {
                return yearEarn;
            }

            public void setYearEarn(String yearEarn) {
                this.yearEarn = yearEarn;
            }

            public String getYearEarnings() {
                return yearEarnings;
            }

            public void setYearEarnings(String yearEarnings) {
                this.yearEarnings = yearEarnings;
            }

            /**
             * 服务费率rate
             */
            private String serviceRate;

            public String getServiceRate() {
                return serviceRate;
            }

            public void setServiceRate(String serviceRate) {
                this.serviceRate = serviceRate;
            }

            public String getOccupancyRate() {
                return occupancyRate;
            }

            public void setOccupancyRate(String occupancyRate) {
                this.occupancyRate = occupancyRate;
            }

            /**
             * 入住率
             */
            private String occupancyRate;

            /**
             * yearEarn and yearEarnings are two separate Strings with no link between them.
             */
            private String yearEarn;

            private String yearEarnings;

            /**
             * Copy of the same-named field on SignYearVo, stored independently per row.
             */
            public String getBenchmarkServiceRatePc() {
                return benchmarkServiceRatePc;
            }

            public void setBenchmarkServiceRatePc(String benchmarkServiceRatePc) {
                this.benchmarkServiceRatePc = benchmarkServiceRatePc;
            }

            private String benchmarkServiceRatePc;
        }

        /**
         * Per-year detail rows, returned by reference.
         */
        public List<YearMoreDetailList> getYearMoreDetailList() {
            return yearMoreDetailList;
        }

        public void setYearMoreDetailList(List<YearMoreDetailList> yearMoreDetailList) {
            this.yearMoreDetailList = yearMoreDetailList;
        }

        /**
         * 可变的收益list
         */
        private List<YearMoreDetailList> yearMoreDetailList;

        /**
         * Rate as text, separate from the increaseRate in each YearInfoList and
         * YearMoreDetailList.
         */
        public String getIncreaseRate() {
            return increaseRate;
        }

        public void setIncreaseRate(String increaseRate) {
            this.increaseRate = increaseRate;
        }

        /**
         * Public with no accessors, so code reads and writes it directly; bean-property tools that
         * work through getters and setters do not see it.
         */
        public boolean selected;

        /**
         * Selection flag, false by default; checking one option does not uncheck others in
         * signYearList.
         */
        private boolean isCheck = false;

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Changes only isCheck, not selected or isLook.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * 签约年限页面id
         */
        private String receiveEvaluateId;

        /**
         * Per-option id, separate from the top-level receiveEvaluateId.
         */
        public String getReceiveEvaluateId() {
            return receiveEvaluateId;
        }

        public void setReceiveEvaluateId(String receiveEvaluateId) {
            this.receiveEvaluateId = receiveEvaluateId;
        }

        /**
         * 签约年限
         */
        private int signYear;

        /**
         * Int year, 0 when unset.
         */
        public int getSignYear() {
            return signYear;
        }

        public void setSignYear(int signYear) {
            this.signYear = signYear;
        }

        /**
         * 签约价格
         */
        private String signPrice;

        /**
         * Price as text for this option.
         */
        public String getSignPrice() {
            return signPrice;
        }

        public void setSignPrice(String signPrice) {
            this.signPrice = signPrice;
        }

        /**
         * 首年空置期
         */
        private int vacancyPeriodFirstYear;

        /**
         * An int, so an unset first-year vacancy reads 0 days rather than null.
         */
        public int getVacancyPeriodFirstYear() {
            return vacancyPeriodFirstYear;
        }

        public void setVacancyPeriodFirstYear(int vacancyPeriodFirstYear) {
            this.vacancyPeriodFirstYear = vacancyPeriodFirstYear;
        }

        /**
         * 资产收益率
         */
        private String assetsProfitRate;

        /**
         * Rate as a String; parse before use.
         */
        public String getAssetsProfitRate() {
            return assetsProfitRate;
        }

        public void setAssetsProfitRate(String assetsProfitRate) {
            this.assetsProfitRate = assetsProfitRate;
        }

        /**
         * Per-year row with rates, earnings and day counts; it has no isCheck and no
         * serviceRateList, unlike YearMoreDetailList.
         */
        public static class YearInfoList implements Serializable {
            /**
             * 挑选的json
             */
            private List<FastRentServiceRate> serviceRateOfFastRentList;


            /**
             * List of rent-range and rate pairs, returned by reference.
             */
            public List<FastRentServiceRate> getServiceRateOfFastRentList() {
                return serviceRateOfFastRentList;
            }

            public void setServiceRateOfFastRentList(List<FastRentServiceRate> serviceRateOfFastRentList) {
                this.serviceRateOfFastRentList = serviceRateOfFastRentList;
            }

            /**
             * serviceRate and serviceRateShow are stored separately; the display text is not
             * produced from the raw rate.
             */
            public String getServiceRate() {
                return serviceRate;
            }

            public void setServiceRate(String serviceRate) {
                this.serviceRate = serviceRate;
            }

            public String getServiceRateShow() {
                return serviceRateShow;
            }

            public void setServiceRateShow(String serviceRateShow) {
                this.serviceRateShow = serviceRateShow;
            }

            /**
             * 服务费率 百分数
             */
            private String serviceRate;

            /**
             * 实际的服务费率
             */
            private String serviceRateShow;

            /**
             * A day count as text, so arithmetic needs parsing.
             */
            public String getForwardPayDay() {
                return forwardPayDay;
            }

            public void setForwardPayDay(String forwardPayDay) {
                this.forwardPayDay = forwardPayDay;
            }

            /**
             * 距离下个月当前入住天数(不包括当前月)
             */
            private String forwardPayDay;

            /**
             * Year as text, such as "1"; not an int.
             */
            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * 年份
             */
            private String year;

            /**
             * Day count as text; parse before arithmetic.
             */
            public String getVacancyDay() {
                return vacancyDay;
            }

            public void setVacancyDay(String vacancyDay) {
                this.vacancyDay = vacancyDay;
            }

            /**
             * 空置期天数
             */
            private String vacancyDay;

            public String getIncreaseRate() {
                return increaseRate;
            }

            public void setIncreaseRate(String increaseRate) {
                this.increaseRate = increaseRate;
            }

            /**
             * 收益率
             */
            private String increaseRate;

            /**
             * 基准入住率
             */
            private String benchmarkOccupancyRate;

            /**
             * 基准服务费率
             */
            private String benchmarkServiceRate;


            /**
             * 基准年收益率
             */
            private String baseYearEarnings;

            /**
             * 年派成收益分享比例
             */
            private String yearRevenueSharing;

            /**
             * Rate accessors mirror those on SignYearVo but hold values for this row only.
             */
            public String getBenchmarkOccupancyRate() {
                return benchmarkOccupancyRate;
            }

            public void setBenchmarkOccupancyRate(String benchmarkOccupancyRate) {
                this.benchmarkOccupancyRate = benchmarkOccupancyRate;
            }

            public String getBenchmarkServiceRate() {
                return benchmarkServiceRate;
            }

            public void setBenchmarkServiceRate(String benchmarkServiceRate) {
                this.benchmarkServiceRate = benchmarkServiceRate;
            }

            public String getBaseYearEarnings() {
                return baseYearEarnings;
            }

            public void setBaseYearEarnings(String baseYearEarnings) {
                this.baseYearEarnings = baseYearEarnings;
            }

            public String getYearRevenueSharing() {
                return yearRevenueSharing;
            }

            public void setYearRevenueSharing(String yearRevenueSharing) {
                this.yearRevenueSharing = yearRevenueSharing;
            }

            /**
             * Row-level value, separate from the option's maintenanceFund.
             */
            public String getMaintenanceFund() {
                return maintenanceFund;
            }

            public void setMaintenanceFund(String maintenanceFund) {
                this.maintenanceFund = maintenanceFund;
            }

            /**
             * 维修基金
             */
            private String maintenanceFund;
        }


        /**
         * Per-year detail row carrying the same rate and day fields as YearInfoList, plus original
         * rates, tip lines, a nested yearInfoList, a serviceRateList and its own isCheck; nested
         * lists are independent and not kept in sync.
         */
        public static class YearMoreDetailList implements Serializable {
            /**
             * 挑选的json
             */
            private List<FastRentServiceRate> serviceRateOfFastRentList;

            /**
             * Original rate as text, separate from serviceRate.
             */
            public String getOriginalServiceRate() {
                return originalServiceRate;
            }

            public void setOriginalServiceRate(String originalServiceRate) {
                this.originalServiceRate = originalServiceRate;
            }

            /**
             * Display text for the original rate, not produced from it.
             */
            public String getOriginalServiceRateShow() {
                return originalServiceRateShow;
            }

            public void setOriginalServiceRateShow(String originalServiceRateShow) {
                this.originalServiceRateShow = originalServiceRateShow;
            }

            /**
             * Tip lines in list order; each marks whether it is highlighted.
             */
            public List<ContentTips> getDiscountServiceRateTips() {
                return discountServiceRateTips;
            }

            public void setDiscountServiceRateTips(List<ContentTips> discountServiceRateTips) {
                this.discountServiceRateTips = discountServiceRateTips;
            }

            public List<FastRentServiceRate> getServiceRateOfFastRentList() {
                return serviceRateOfFastRentList;
            }

            /**
             * Replaces the stored list reference.
             */
            public void setServiceRateOfFastRentList(List<FastRentServiceRate> serviceRateOfFastRentList) {
                this.serviceRateOfFastRentList = serviceRateOfFastRentList;
            }

            /**
             * 合租自定义租务顾问packages
             */
            public static class ContentTips implements Serializable {

                /**
                 * An int, so an unset line reads 0, which the field description counts as not
                 * highlighted.
                 */
                public int getIsHigh() {
                    return isHigh;
                }

                public void setIsHigh(int isHigh) {
                    this.isHigh = isHigh;
                }

                /**
                 * Tip text, null unless set.
                 */
                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * 是否高亮显示（0.不显示 1.显示）
                 */
                private int isHigh;
                /**
                 * 内容
                 */
                private String content;
            }

            /**
             * 租务顾问原始服务费率
             */
            private String originalServiceRate;
            /**
             * 租务顾问服务费率展示
             */
            private String originalServiceRateShow;

            /**
             * 租务顾问packages
             */
            private List<ContentTips> discountServiceRateTips;

            /**
             * Nested per-year rows inside this detail row, null until set.
             */
            private List<YearInfoList> yearInfoList;

            public List<YearInfoList> getYearInfoList() {
                return yearInfoList;
            }

            public void setYearInfoList(List<YearInfoList> yearInfoList) {
                this.yearInfoList = yearInfoList;
            }

            /**
             * 年份
             */
            private String year;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * 空置期天数
             */
            private String vacancyDay;

            /**
             * Day count as text.
             */
            public String getVacancyDay() {
                return vacancyDay;
            }

            public void setVacancyDay(String vacancyDay) {
                this.vacancyDay = vacancyDay;
            }

            /**
             * 收益率
             */
            private String increaseRate;

            public String getIncreaseRate() {
                return increaseRate;
            }

            public void setIncreaseRate(String increaseRate) {
                this.increaseRate = increaseRate;
            }

            /**
             * 距离下个月当前入住天数(不包括当前月)
             */
            private String forwardPayDay;

            /**
             * Day count as text, set independently.
             */
            public String getForwardPayDay() {
                return forwardPayDay;
            }

            public void setForwardPayDay(String forwardPayDay) {
                this.forwardPayDay = forwardPayDay;
            }

            /**
             * Selection flag for this row only; checking one row does not uncheck the others.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * Explicitly false, also the language default.
             */
            private boolean isCheck = false;


            /**
             * 服务费率 百分比
             */

            private String serviceRate;

            /**
             * 服务费
             */
            private String serviceRateShow;

            /**
             * Raw rate text, set apart from serviceRateShow.
             */
            public String getServiceRate() {
                return serviceRate;
            }

            public void setServiceRate(String serviceRate) {
                this.serviceRate = serviceRate;
            }

            public String getServiceRateShow() {
                return serviceRateShow;
            }

            public void setServiceRateShow(String serviceRateShow) {
                this.serviceRateShow = serviceRateShow;
            }

            /**
             * Row-level benchmark rates, stored as text.
             */
            public String getBenchmarkOccupancyRate() {
                return benchmarkOccupancyRate;
            }

            public void setBenchmarkOccupancyRate(String benchmarkOccupancyRate) {
                this.benchmarkOccupancyRate = benchmarkOccupancyRate;
            }

            public String getBenchmarkServiceRate() {
                return benchmarkServiceRate;
            }

            public void setBenchmarkServiceRate(String benchmarkServiceRate) {
                this.benchmarkServiceRate = benchmarkServiceRate;
            }

            public String getBaseYearEarnings() {
                return baseYearEarnings;
            }

            public void setBaseYearEarnings(String baseYearEarnings) {
                this.baseYearEarnings = baseYearEarnings;
            }

            public String getYearRevenueSharing() {
                return yearRevenueSharing;
            }

            public void setYearRevenueSharing(String yearRevenueSharing) {
                this.yearRevenueSharing = yearRevenueSharing;
            }

            /**
             * 基准入住率  百分比
             */
            private String benchmarkOccupancyRate;

            /**
             * 基准服务费率 百分比
             */
            private String benchmarkServiceRate;

            /**
             * Rate rows, returned by reference.
             */
            public List<ServiceRateList> getServiceRateList() {
                return serviceRateList;
            }

            public void setServiceRateList(List<ServiceRateList> serviceRateList) {
                this.serviceRateList = serviceRateList;
            }

            /**
             * Null until set.
             */
            private List<ServiceRateList> serviceRateList;

            /**
             * 基准年收益率
             */
            private String baseYearEarnings;

            /**
             * 年派成收益分享比例
             */
            private String yearRevenueSharing;

            /**
             * 维修基金
             */
            public String getMaintenanceFund() {
                return maintenanceFund;
            }

            /**
             * Stores the value as given.
             */
            public void setMaintenanceFund(String maintenanceFund) {
                this.maintenanceFund = maintenanceFund;
            }

            /**
             * Row-level value, separate from the option's maintenanceFund.
             */
            private String maintenanceFund;
        }

    }

    /**
     * One space of a house with its photo list and a required-photo flag; picturesMaxSum is only
     * stored, so nothing here limits how many photos housePictures holds.
     */
    public static class HouseSpace implements Serializable {

        /**
         * Constants for isRequired; an unset isRequired reads 0, which equals NOT_REQUIRED.
         */
        public static final int REQUIRED = 1;
        public static final int NOT_REQUIRED = 0;
        /**
         * 场景名字
         */
        private String houseSpaceName;

        /**
         * 场景编码
         */
        private String houseSpaceCode;

        /**
         * 场景类别
         */
        private String houseSpaceType;

        /**
         * 添加图片最大张数
         */
        private int picturesMaxSum;

        /**
         * Compare with the constants, for example getIsRequired() == REQUIRED.
         */
        public int getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        /**
         * 是否必传房间图片  1: 是  0: 否
         */
        private int isRequired;


        /**
         * Typed ArrayList rather than List, so the setter accepts only an ArrayList; passing
         * another List type does not compile.
         */
        public ArrayList<HousePictureItem> getHousePictures() {
            return housePictures;
        }

        /**
         * Keeps the caller's list object without copying.
         */
        public void setHousePictures(ArrayList<HousePictureItem> housePictures) {
            this.housePictures = housePictures;
        }

        public String getHouseSpaceName() {
            return houseSpaceName;
        }

        public void setHouseSpaceName(String houseSpaceName) {
            this.houseSpaceName = houseSpaceName;
        }

        public String getHouseSpaceCode() {
            return houseSpaceCode;
        }

        public void setHouseSpaceCode(String houseSpaceCode) {
            this.houseSpaceCode = houseSpaceCode;
        }

        public String getHouseSpaceType() {
            return houseSpaceType;
        }

        public void setHouseSpaceType(String houseSpaceType) {
            this.houseSpaceType = houseSpaceType;
        }

        /**
         * Max count as an int, 0 when unset.
         */
        public int getPicturesMaxSum() {
            return picturesMaxSum;
        }

        public void setPicturesMaxSum(int picturesMaxSum) {
            this.picturesMaxSum = picturesMaxSum;
        }

        /**
         * 场景定格图
         */
        private ArrayList<HousePictureItem> housePictures;


    }

    /**
     * One photo entry with a local path, an uploaded address and state flags; the flags are
     * independent, so isSuccess stays as set even when pictureUrl changes.
     */
    public static class HousePictureItem implements Serializable {
        /**
         * Accessor pair isSl and setSl gives property name "sl", while the field is isSl.
         */
        public boolean isSl() {
            return isSl;
        }

        public void setSl(boolean sl) {
            isSl = sl;
        }

        /**
         * False by default.
         */
        private boolean isSl = false;

        /**
         * Upload result flag; false by default.
         */
        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }

        /**
         * Not set by setPictureUrl or setLocalUrl; callers update it themselves.
         */
        private boolean isSuccess;//是否上传成功

        public String getLocalUrl() {
            return localUrl;
        }

        /**
         * Stores the local path; pictureUrl is untouched.
         */
        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;

        }

        private String localUrl;//图片本地地址

        /**
         * Marks the entry as an add item; false by default.
         */
        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        private boolean isAdd;//是否是添加

        /**
         * Uploaded address, separate from localUrl.
         */
        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * 图片url地址
         */
        private String pictureUrl;

    }

    /**
     * One room with area, orientation, prices and three 1 or -1 flags; unset flags read 0, which
     * matches neither documented value.
     */
    public static class RoomVo implements Serializable {

        /**
         * 用于计算百分比
         */
        private String percentage;

        /**
         * Percentage as text; nothing here computes it from roomArea.
         */
        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        /**
         * Text only, stored separately from percentage.
         */
        public String getRoomInfo() {
            return roomInfo;
        }

        public void setRoomInfo(String roomInfo) {
            this.roomInfo = roomInfo;
        }

        /**
         * 卧室百分百
         */
        private String roomInfo;

        /**
         * Room code text.
         */
        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        /**
         * 房间编号
         */
        private String roomCode;

        /**
         * Area as text, same name as the top-level roomArea but a separate value.
         */
        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        /**
         * 房间面积
         */
        private String roomArea;

        /**
         * Orientation text.
         */
        public String getRoomOrientation() {
            return roomOrientation;
        }

        public void setRoomOrientation(String roomOrientation) {
            this.roomOrientation = roomOrientation;
        }

        /**
         * 朝向
         */
        private String roomOrientation;

        /**
         * Compare with 1 or -1; 0 means unset.
         */
        public int getBalconyFlag() {
            return balconyFlag;
        }

        public void setBalconyFlag(int balconyFlag) {
            this.balconyFlag = balconyFlag;
        }

        /**
         * 是否是阳台  1是   -1 不是
         */
        private int balconyFlag;

        /**
         * Same 1 and -1 scheme, 0 when unset.
         */
        public int getOptimizeFlag() {
            return optimizeFlag;
        }

        public void setOptimizeFlag(int optimizeFlag) {
            this.optimizeFlag = optimizeFlag;
        }

        /**
         * 房间推荐   1推荐  -1不推荐
         */
        private int optimizeFlag;

        /**
         * Same 1 and -1 scheme, 0 when unset.
         */
        public int getAloneFlag() {
            return aloneFlag;
        }

        public void setAloneFlag(int aloneFlag) {
            this.aloneFlag = aloneFlag;
        }

        /**
         * 主卧   1主卧  -1 次卧
         */
        private int aloneFlag;

        /**
         * Price text for this room only.
         */
        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        /**
         * 预估市场价
         */
        private String rentPrice;

        /**
         * Separate from rentPrice; not derived from it.
         */
        public String getRealRentPrice() {
            return realRentPrice;
        }

        public void setRealRentPrice(String realRentPrice) {
            this.realRentPrice = realRentPrice;
        }

        /**
         * Null unless set.
         */
        private String realRentPrice;
    }

    /**
     * One payment choice with its own check flag; checking one entry does not clear others, so any
     * single-choice rule must be kept by whoever toggles them.
     */
    public static class PayTypeList {
        public String getPayWayDiscount() {
            return payWayDiscount;
        }

        public void setPayWayDiscount(String payWayDiscount) {
            this.payWayDiscount = payWayDiscount;
        }

        public String getPayWayDiscountDesc() {
            return payWayDiscountDesc;
        }

        public void setPayWayDiscountDesc(String payWayDiscountDesc) {
            this.payWayDiscountDesc = payWayDiscountDesc;
        }

        /**
         * Selection flag, false by default.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Independent per entry.
         */
        private boolean isCheck;

        /**
         * An int code, 0 when unset, which is not one of the documented codes.
         */
        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        /**
         * 支付方式 --------1.年付  2.半年付 3.季付 4.月付
         */
        private int payType;

        /**
         * Description text, not produced from payType.
         */
        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public void setPayTypeDesc(String payTypeDesc) {
            this.payTypeDesc = payTypeDesc;
        }

        /**
         * 支付方式描述
         */
        private String payTypeDesc;

        /**
         * Discount description and value are separate Strings.
         */
        private String payWayDiscountDesc;

        /**
         * Discount as text; parse before arithmetic.
         */
        private String payWayDiscount;


    }

    /**
     * Price breakdown for a house with base, real and market-survey values, fixed-rate prices,
     * share rates and day counts; every price and rate is a String and none is derived here.
     */
    public static class QuoteHouseReceivePrice implements Serializable {
        public String getMaxBaseReceivePrice() {
            return maxBaseReceivePrice;
        }

        public void setMaxBaseReceivePrice(String maxBaseReceivePrice) {
            this.maxBaseReceivePrice = maxBaseReceivePrice;
        }

        public String getMaxBaseRealReceivePrice() {
            return maxBaseRealReceivePrice;
        }

        public void setMaxBaseRealReceivePrice(String maxBaseRealReceivePrice) {
            this.maxBaseRealReceivePrice = maxBaseRealReceivePrice;
        }

        public String getMaxBaseRentRate() {
            return maxBaseRentRate;
        }

        public void setMaxBaseRentRate(String maxBaseRentRate) {
            this.maxBaseRentRate = maxBaseRentRate;
        }

        //最大基准租金max_base_receive_price、真实开价max_base_real_receive_price、市调价max_base_rent_rate
        private String maxBaseReceivePrice;
        /**
         * Independent of maxBaseReceivePrice.
         */
        private String maxBaseRealReceivePrice;
        /**
         * Rate as text, set separately.
         */
        private String maxBaseRentRate;

        public String getSimulateCollectHousePrice() {
            return simulateCollectHousePrice;
        }

        public void setSimulateCollectHousePrice(String simulateCollectHousePrice) {
            this.simulateCollectHousePrice = simulateCollectHousePrice;
        }

        /**
         * Same name as in SignYearVo, but a separate value.
         */
        private String simulateCollectHousePrice;

        /**
         * Display text kept apart from decorateDays; setting the int does not update this text.
         */
        public String getDecorateDaysShow() {
            return decorateDaysShow;
        }

        public void setDecorateDaysShow(String decorateDaysShow) {
            this.decorateDaysShow = decorateDaysShow;
        }

        /**
         * Display text kept apart from airQualityCheckDays.
         */
        public String getAirQualityCheckDaysShow() {
            return airQualityCheckDaysShow;
        }

        public void setAirQualityCheckDaysShow(String airQualityCheckDaysShow) {
            this.airQualityCheckDaysShow = airQualityCheckDaysShow;
        }

        /**
         * 合租当前房源支付方式优惠
         */
        private String payTypeDiscount;

        /**
         * 装修整改时间
         */
        private int decorateDays;
        /**
         * 空气质量检测天数
         */
        private int airQualityCheckDays;

        /**
         * 装修整改时间展示文案
         */
        private String decorateDaysShow;
        /**
         * 空气质量检测天数展示文案
         */
        private String airQualityCheckDaysShow;

        /**
         * Rate and display text are separate; the text is not built from the rate.
         */
        public String getBaseRentRate() {
            return baseRentRate;
        }

        public void setBaseRentRate(String baseRentRate) {
            this.baseRentRate = baseRentRate;
        }

        public String getBaseRentRateShow() {
            return baseRentRateShow;
        }

        public void setBaseRentRateShow(String baseRentRateShow) {
            this.baseRentRateShow = baseRentRateShow;
        }

        /**
         * 基准市调价Rate(浮动)
         */
        private String baseRentRate;
        /**
         * 基准市调价Rate(浮动)
         */
        private String baseRentRateShow;

        /**
         * 自如分享比例
         */
        private String zaldevexShareRate;

        /**
         * 房东分享比例
         */
        private String ownerShareRate;
        /**
         * 分享比例显示文案
         */
        private String shareRateShow;

        /**
         * 固定费率基准租金
         */
        private String baseReceivePrice;

        /**
         * 固定费率公寓实租开价
         */
        private String baseRealReceivePrice;

        /**
         * Share rates are independent Strings; nothing checks that owner and other shares add up.
         */
        public String getZaldevexShareRate() {
            return zaldevexShareRate;
        }

        public void setZaldevexShareRate(String zaldevexShareRate) {
            this.zaldevexShareRate = zaldevexShareRate;
        }

        public String getOwnerShareRate() {
            return ownerShareRate;
        }

        public void setOwnerShareRate(String ownerShareRate) {
            this.ownerShareRate = ownerShareRate;
        }

        public String getShareRateShow() {
            return shareRateShow;
        }

        public void setShareRateShow(String shareRateShow) {
            this.shareRateShow = shareRateShow;
        }

        /**
         * An int day count, 0 when unset.
         */
        public int getDecorateDays() {
            return decorateDays;
        }

        public void setDecorateDays(int decorateDays) {
            this.decorateDays = decorateDays;
        }

        /**
         * An int day count, 0 when unset.
         */
        public int getAirQualityCheckDays() {
            return airQualityCheckDays;
        }

        public void setAirQualityCheckDays(int airQualityCheckDays) {
            this.airQualityCheckDays = airQualityCheckDays;
        }


        /**
         * Same name as in SignYearVo, but a separate value for this breakdown.
         */
        public String getBaseReceivePrice() {
            return baseReceivePrice;
        }

        public void setBaseReceivePrice(String baseReceivePrice) {
            this.baseReceivePrice = baseReceivePrice;
        }

        public String getBaseRealReceivePrice() {
            return baseRealReceivePrice;
        }

        public void setBaseRealReceivePrice(String baseRealReceivePrice) {
            this.baseRealReceivePrice = baseRealReceivePrice;
        }

        /**
         * Discount text, separate from PayTypeList.payWayDiscount.
         */
        public String getPayTypeDiscount() {
            return payTypeDiscount;
        }

        public void setPayTypeDiscount(String payTypeDiscount) {
            this.payTypeDiscount = payTypeDiscount;
        }

    }

    /**
     * One button with code, name and type; code is a String, so match it with equals against
     * QuoteButtonCode constants.
     */
    public static class QuoteButton {

        /** 编码 */
        private String code;
        /** 名称 */
        private String name;

        /**
         * An int type, 0 when unset, which is neither documented value.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**类型 1--普通 2-- 突出*/
        private int type;

        /**
         * Null unless set; calling getCode().equals on an unset button throws
         * NullPointerException, while QuoteButtonCode.GO_SIGN.equals(getCode()) does not.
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

        /**
         * Interface fields are implicitly public, static and final, so these are compile-time
         * String constants.
         */
        public interface QuoteButtonCode {
            /** 意向价格 */
            String APPLY_PRICE = "apply_price";
            /** 下单设计师量房 */
            String ORDER_DESIGNER_MEASURE = "order_measure";
            /** 修改设计师量房需求 */
            String UPDATE_DESIGNER_PRICE = "update_measure";
            /** 取消设计师量房 */
            String CANCEL_DESIGNER_MEASURE = "cancel_measure";
            /** 已下设计师量房单 */
            String ORDERED_DESIGNER = "ordered_measure";
            /** 拟租策划 */
            String MAKE_RENTAL_PLAN = "make_rental_plan";
            /** 去签约按钮 */
            String GO_SIGN = "go_sign";
            /**
             * Added constants follow the same lowercase underscore form as the others.
             */
            String MAKE_HOUSE_UPGRADE_PLAN = "make_house_upgrade_plan";// 做房屋升级方案
            String RESERVED_HOUSE_UPGRADE_PLAN = "reserved_house_upgrade_plan";// 已下房屋升级方案单
            String SYNC_HOUSE_UPGRADE_PLAN = "sync_house_upgrade_plan";// 同步房屋升级方案需求
            String UPDATE_HOUSE_UPGRADE_PLAN = "update_house_upgrade_plan";// 修改房屋升级方案需求
        }
    }

    /**
     * A rent-range and rate pair, both Strings; nothing checks the range format.
     */
    public static class FastRentServiceRate implements Serializable {
        public String getRentRange() {
            return rentRange;
        }

        public void setRentRange(String rentRange) {
            this.rentRange = rentRange;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(String serviceRate) {
            this.serviceRate = serviceRate;
        }

        /**
         * Range as text.
         */
        private String rentRange;
        /**
         * Rate as text, parsed by whoever uses it.
         */
        private String serviceRate;
    }

    /**
     * Rule data with version, city, product and decoration fields plus two lists; every field is
     * independent and nothing checks required ones.
     */
    public static class RentRuleEntivity implements Serializable {
        public String getRuleVersion() {
            return ruleVersion;
        }

        public void setRuleVersion(String ruleVersion) {
            this.ruleVersion = ruleVersion;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        /**
         * Null unless set, even where its description says it is needed.
         */
        public String getProductVersionId() {
            return productVersionId;
        }

        public void setProductVersionId(String productVersionId) {
            this.productVersionId = productVersionId;
        }

        /**
         * Separate from the top-level decorateTevel.
         */
        public String getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(String decorateType) {
            this.decorateType = decorateType;
        }

        /**
         * Separate from the top-level livingType.
         */
        public String getLivingType() {
            return livingType;
        }

        public void setLivingType(String livingType) {
            this.livingType = livingType;
        }

        /**
         * Section as text, not parsed here.
         */
        public String getTenancySection() {
            return tenancySection;
        }

        public void setTenancySection(String tenancySection) {
            this.tenancySection = tenancySection;
        }

        /**
         * Version text, independent of ruleVersion.
         */
        public String getDiscountVersion() {
            return discountVersion;
        }

        public void setDiscountVersion(String discountVersion) {
            this.discountVersion = discountVersion;
        }

        /**
         * Rate rows, returned by reference.
         */
        public List<ServiceRateEntity> getServiceRateDatas() {
            return serviceRateDatas;
        }

        public void setServiceRateDatas(List<ServiceRateEntity> serviceRateDatas) {
            this.serviceRateDatas = serviceRateDatas;
        }

        /**
         * Discount rows, returned by reference.
         */
        public List<ServiceDiscountEntity> getServiceDiscounts() {
            return serviceDiscounts;
        }

        public void setServiceDiscounts(List<ServiceDiscountEntity> serviceDiscounts) {
            this.serviceDiscounts = serviceDiscounts;
        }

        /**
         * 规则版本
         */
        private String ruleVersion;
        /**
         * 城市编码
         */
        private String cityCode;
        /**
         * 装修产品版本id(闪电租房源必填)
         */
        private String productVersionId;
        /**
         * 装修等级(闪电租房源必填)
         */
        private String decorateType;
        /**
         * 入住标签
         */
        private String livingType;
        /**
         * 收房后第一个自然年内租期区间
         */
        private String tenancySection;
        /**
         * 副表版本
         */
        private String discountVersion;
        /**
         * 折扣比列配置信息
         */
        private List<ServiceRateEntity> serviceRateDatas;
        /**
         * 折扣比例金额配置信息
         */
        private List<ServiceDiscountEntity> serviceDiscounts;

        /**
         * One year's rate row, keyed by numberYear; nothing checks the years are unique or
         * ordered.
         */
        public static class ServiceRateEntity implements Serializable {
            /**
             * 标识第几年及描述
             */
            private String tenancy;
            /**
             * 第几年
             */
            private int numberYear;
            /**
             * 折前服务费折扣率(0~1)
             */
            private String serviceRate;

            public String getTenancy() {
                return tenancy;
            }

            public void setTenancy(String tenancy) {
                this.tenancy = tenancy;
            }

            /**
             * An int, 0 when unset.
             */
            public int getNumberYear() {
                return numberYear;
            }

            public void setNumberYear(int numberYear) {
                this.numberYear = numberYear;
            }

            /**
             * Text such as "0.8"; Double.parseDouble("0.8") gives 0.8, while null throws
             * NullPointerException and an empty string throws NumberFormatException.
             */
            public String getServiceRate() {
                return serviceRate;
            }

            public void setServiceRate(String serviceRate) {
                this.serviceRate = serviceRate;
            }
        }

        /**
         * One year's discount row; tenancyYears plays the role numberYear plays in
         * ServiceRateEntity.
         */
        public static class ServiceDiscountEntity implements Serializable {
            /**
             * An int, 0 when unset.
             */
            public int getTenancyYears() {
                return tenancyYears;
            }

            public void setTenancyYears(int tenancyYears) {
                this.tenancyYears = tenancyYears;
            }

            /**
             * Rate as text; parse before use.
             */
            public String getDiscountFeeRate() {
                return discountFeeRate;
            }

            public void setDiscountFeeRate(String discountFeeRate) {
                this.discountFeeRate = discountFeeRate;
            }

            /**
             * Amount as text.
             */
            public String getDiscountValue() {
                return discountValue;
            }

            public void setDiscountValue(String discountValue) {
                this.discountValue = discountValue;
            }

            /**
             * An int code, 0 when unset, which matches neither documented value.
             */
            public int getDiscountFlag() {
                return discountFlag;
            }

            public void setDiscountFlag(int discountFlag) {
                this.discountFlag = discountFlag;
            }

            /**
             * 第几年
             */
            private int tenancyYears;
            /**
             * 省钱方案费率
             */
            private String discountFeeRate;
            /**
             * 其他年限折扣金额
             */
            private String discountValue;
            /**
             * 首年折扣方案标识 1=首年折扣方案（已下架） 2=其他年份折扣方案
             */
            private int discountFlag;

        }
    }
}
