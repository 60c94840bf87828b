/*
 * Describes one service order: its type and status both as raw codes and as display text, the
 * addresses and agents on each side, store and employee data, several trade logs with their
 * counts, a tip text and a list of action buttons. The class holds data only; each getter returns
 * the field as stored and each setter overwrites it without checks. Two static nested types,
 * UpinTradeLog and Button, give the shape of the list elements, and the one UpinTradeLog type is
 * reused for three separate logs.
 */
package com.gallera.housekeeperstore.bean.customer;

import java.io.Serializable;
import java.util.List;

public class ServiceOrderInfoBean implements Serializable {

    /**
     * 服务单号
     */
    private String orderCode;
    /**
     * 服务单类型：1-带看单/2-联动单/3-特殊联动单/4-续谈单/5-公寓单/6-钱包单/7-钥匙单
     */
    private String orderType;
    /**
     * 对应 orderType,该字段方便后面追加类型
     */
    private String orderTypeStr;
    /**
     * 服务单状态：1-未完成/2-已完成/3-超时无效/4-已取消
     */
    private int orderStatus;
    /**
     * Display text paired with the int orderStatus; the two are set through separate setters, so
     * nothing here keeps them consistent.
     */
    private String orderStatusStr;
    /**
     * 续谈单特有业务状态
     */
    private String bizStatus;
    /**
     * Display text for bizStatus, filled independently of it; both stay null unless set.
     */
    private String bizStatusStr;
    /**
     * 服务单小区
     */
    private String address;
    /**
     * 服务单租房小区(联动单特有)
     */
    private String rentAddress;
    /**
     * 租客管家经纪人编号 (联动单特有)
     */
    private String hireKeeperCode;
    /**
     * 租客管家经纪人电话 (联动单特有)
     */
    private String hireKeeperPhone;
    /**
     * 租客管家经纪人姓名 (联动单特有)
     */
    private String hireKeeperName;
    /**
     * 租客管家月均租金(联动单)
     */
    private String monthRent;
    /**
     * 租客管家预计租房时间(联动单)
     */
    private String predictRentTime;
    /**
     * 出租房管家编号
     */
    private String rentKeeperCode;
    /**
     * 出租房管家电话
     */
    private String rentKeeperPhone;
    /**
     * 出租房管家姓名
     */
    private String rentKeeperName;
    /**
     * 门店代码
     */
    private String storeCode;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 业务员id
     */
    private String employeeId;
    /**
     * 业务员姓名
     */
    private String employeeName;
    /**
     * 是否是推荐人(0-否/1-是)
     */
    private int isReferrer;
    /**
     * 是否是推荐人(中文) 0-否/1-是
     */
    private String isReferrerStr;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 备注
     */
    private String remark;

    /**
     * 分享资管证程信息
     */
    private List<UpinTradeLog> upinTradeLog;

    /**
     * 签署短信费程信息
     */
    private List<UpinTradeLog> smsTradeLog;
    /**
     * 装修金额
     */
    private String decorateAmount;

    /**
     * 增值分成程信息(续谈单特有)
     */
    private List<UpinTradeLog> decoratTradeLog;
    /**
     * 增值分成分享资管证程信息(续谈单特有)
     */
    private String decoratTradeCount;
    /**
     * 租贷合同金额
     */
    private String contractNum;
    /**
     * 意向线索量
     */
    private String clewNum;
    /**
     * 意向商机量
     */
    private String busOppNum;
    /**
     * 分享的资管证程
     */
    private String upinTradeCount;
    /**
     * 签署短信费程
     */
    private String smsTradeCount;
    /**
     * 成交服务费程（服务费程）
     */
    private String transferStatus;
    /**
     * 提示语
     */
    private String tipDoc;
    /**
     * 按钮
     */
    private List<Button> buttonList;

    /**
     * Counts and amounts in this class, such as this one, are kept as strings, so callers must
     * parse them and may receive null or any text the sender supplied.
     */
    public String getClewNum() {
        return clewNum;
    }

    public void setClewNum(String clewNum) {
        this.clewNum = clewNum;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    /**
     * Documented as a contract amount though typed as a String; it is returned unparsed.
     */
    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    /**
     * Amount held as text; no currency or number format is applied here.
     */
    public String getDecorateAmount() {
        return decorateAmount;
    }

    public void setDecorateAmount(String decorateAmount) {
        this.decorateAmount = decorateAmount;
    }

    /**
     * Kept separately from the upinTradeLog list, so it need not equal that list's size.
     */
    public String getUpinTradeCount() {
        return upinTradeCount;
    }

    public void setUpinTradeCount(String upinTradeCount) {
        this.upinTradeCount = upinTradeCount;
    }


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Raw type code kept as a String while orderStatus is an int; compare it as text, for example
     * "2".equals(getOrderType()), which also gives false for null.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Set separately from orderType; no mapping from code to text happens in this class.
     */
    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    /**
     * Returns 0 when never set, since int fields default to 0, and 0 is not among the documented
     * status codes 1 to 4.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    /**
     * Documented as used by one order type, but any order can carry a value; nothing here checks
     * orderType.
     */
    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getBizStatusStr() {
        return bizStatusStr;
    }

    public void setBizStatusStr(String bizStatusStr) {
        this.bizStatusStr = bizStatusStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Like the hireKeeper fields, documented for linked orders; it stays null unless a setter
     * fills it, and this class does not check orderType.
     */
    public String getRentAddress() {
        return rentAddress;
    }

    public void setRentAddress(String rentAddress) {
        this.rentAddress = rentAddress;
    }

    public String getHireKeeperCode() {
        return hireKeeperCode;
    }

    public void setHireKeeperCode(String hireKeeperCode) {
        this.hireKeeperCode = hireKeeperCode;
    }

    public String getHireKeeperPhone() {
        return hireKeeperPhone;
    }

    public void setHireKeeperPhone(String hireKeeperPhone) {
        this.hireKeeperPhone = hireKeeperPhone;
    }

    public String getHireKeeperName() {
        return hireKeeperName;
    }

    public void setHireKeeperName(String hireKeeperName) {
        this.hireKeeperName = hireKeeperName;
    }

    public String getMonthRent() {
        return monthRent;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }

    public String getPredictRentTime() {
        return predictRentTime;
    }

    public void setPredictRentTime(String predictRentTime) {
        this.predictRentTime = predictRentTime;
    }

    /**
     * The rentKeeper trio describes the agent on the renting-out side, parallel to the hireKeeper
     * trio; the two sets are independent fields.
     */
    public String getRentKeeperCode() {
        return rentKeeperCode;
    }

    public void setRentKeeperCode(String rentKeeperCode) {
        this.rentKeeperCode = rentKeeperCode;
    }

    public String getRentKeeperPhone() {
        return rentKeeperPhone;
    }

    public void setRentKeeperPhone(String rentKeeperPhone) {
        this.rentKeeperPhone = rentKeeperPhone;
    }

    public String getRentKeeperName() {
        return rentKeeperName;
    }

    public void setRentKeeperName(String rentKeeperName) {
        this.rentKeeperName = rentKeeperName;
    }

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

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * 0 means no and 1 means yes, and 0 is also the default when never set, so an unfilled bean
     * reads as not a referrer.
     */
    public int getIsReferrer() {
        return isReferrer;
    }

    public void setIsReferrer(int isReferrer) {
        this.isReferrer = isReferrer;
    }

    /**
     * Text form of isReferrer, set on its own; no conversion between the two happens here.
     */
    public String getIsReferrerStr() {
        return isReferrerStr;
    }

    public void setIsReferrerStr(String isReferrerStr) {
        this.isReferrerStr = isReferrerStr;
    }

    /**
     * Time kept as a string; no format or time zone is applied in this class.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it change
     * this bean.
     */
    public List<UpinTradeLog> getUpinTradeLog() {
        return upinTradeLog;
    }

    public void setUpinTradeLog(List<UpinTradeLog> upinTradeLog) {
        this.upinTradeLog = upinTradeLog;
    }

    /**
     * Reuses the UpinTradeLog element type for a second log, so entries here have the same five
     * string fields.
     */
    public List<UpinTradeLog> getSmsTradeLog() {
        return smsTradeLog;
    }

    public void setSmsTradeLog(List<UpinTradeLog> smsTradeLog) {
        this.smsTradeLog = smsTradeLog;
    }

    /**
     * Third log using UpinTradeLog elements; its count lives in decoratTradeCount, a separate
     * string field.
     */
    public List<UpinTradeLog> getDecoratTradeLog() {
        return decoratTradeLog;
    }

    public void setDecoratTradeLog(List<UpinTradeLog> decoratTradeLog) {
        this.decoratTradeLog = decoratTradeLog;
    }

    /**
     * Each Button's code can be compared with the Button constants, for example TO_DEL_ORDER, to
     * pick the action; the list is null until set.
     */
    public List<Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<Button> buttonList) {
        this.buttonList = buttonList;
    }

    public String getTipDoc() {
        return tipDoc;
    }

    public void setTipDoc(String tipDoc) {
        this.tipDoc = tipDoc;
    }

    public String getSmsTradeCount() {
        return smsTradeCount;
    }

    public void setSmsTradeCount(String smsTradeCount) {
        this.smsTradeCount = smsTradeCount;
    }

    public String getDecoratTradeCount() {
        return decoratTradeCount;
    }

    public void setDecoratTradeCount(String decoratTradeCount) {
        this.decoratTradeCount = decoratTradeCount;
    }

    /**
     * Documented as a service fee step but held as a status string; returned unparsed.
     */
    public String getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    /**
     * Static nested and Serializable, so it can be built without an outer instance and serialized
     * along with the outer bean. All five fields are strings, amount and status code included, so
     * a status of 5 arrives as the text "5" and must be compared as text.
     */
    public static class UpinTradeLog implements Serializable {
        //交易时间
        private String tradeTime;
        //交易类型
        private String tradeType;
        //交易金额
        private String amount;
        //交易商品
        private String tradeGoods;
        //计费状态 0-待审核 1-部分（合同金额<10万）2-执行中3-已完成 4-打款中（部分流程打款状态无法展示） 5-打款成功 6-打款失败 7-打款退回 8-审核退回 9-审核被拒 100-已作废
        private String tradeStatus;

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTradeGoods() {
            return tradeGoods;
        }

        public void setTradeGoods(String tradeGoods) {
            this.tradeGoods = tradeGoods;
        }

        /**
         * Returns the raw code; mapping it to the meanings in the field note, such as "100", is
         * left to callers.
         */
        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }
    }

    /**
     * Describes one action button: a display name, a code to match against the four constants
     * here, and a url. The constants are plain strings, and nothing in this class checks that code
     * equals one of them.
     */
    public static class Button implements Serializable {

        /**
         * 更新服务单信息按钮
         */
        public static final String TO_UPDATE_ORDER = "to_update_order";

        /**
         * 删除服务单按钮
         */
        public static final String TO_DEL_ORDER = "to_del_order";

        /**
         * 推荐给租客按钮
         */
        public static final String TO_RECOMMEND = "to_recommend";

        /**
         * 转单按钮
         */
        public static final String TO_TRANSFER_ORDER = "to_transfer_order";

        /**
         * 按钮名字
         */
        private String name;

        /**
         * 按钮编码
         */
        private String code;

        /**
         * 更新url
         */
        private String url;

        /**
         * Compare with the constants by value, as in TO_DEL_ORDER.equals(getCode()), which returns
         * false rather than throwing when code is null.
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
         * Returned as stored; this class neither builds nor checks it.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
