/*
 * Holds one configuration-view order's detail as flat public fields, which mix strings, an int and
 * booleans.
 */
package com.garbevia.bean;

public class ConfigVisualDetailBean {

    /**
     * orderZeTel :
     * accepTime : 2018-11-19 20:21:02
     * orderState : 1301
     * placeOrderTime :
     * isOverCompleteDate : 0
     * orderZO :
     * cancelable : true
     * forecastCompleteDate :
     * estimateMoney :
     * productId : 1318
     * orderType : 1003
     */

    public String hirecontractCode;
    public String ratingAddress;
    public String houseSourceCode;
    public String orderZE;
    public String orderZeTel;
    public String accepTime;
    public String orderState;
    public String placeOrderTime;
    public String orderCode;
    public String zaldevexVersionId;
    /**
     * This flag is an int, while most flag-like fields here are Strings. It reads 0 when unset.
     */
    public int isOverCompleteDate;
    public String orderZO;
    public String forecastCompleteDate;
    public String estimateMoney;
    public String productId;
    public String orderType;
    /**
     * cancelable and existConfigurationAudit are primitive booleans that read false when unset.
     * isShowCost and whetherConfirm are Strings that read null.
     */
    public boolean cancelable;
    public boolean existConfigurationAudit;
    public String isShowCost;
    public String whetherConfirm;
    public String planAmountDate;
    public String planAmountDateStr;



}
