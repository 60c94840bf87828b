/*
 * Event-name strings for customer-screen tracking, grouped by screen as their comments show; the
 * strings, not the constant names, are the values passed on.
 */
package com.gallera.housekeeperrent.base;

public class RentTrackConstant {
    /**客户角色
     */
    public static final String CUSTOMER_CHARACTER ="customercharacter";
    /**客户详情页面
     */
    public static final String CUSTOMER_DETAIL = "customerdetails";
    /**
     * Visit keys come as a base name and a Click variant.
     */
    public static final String VISIT_ZHOME = "visitZhome";
    public static final String VISIT_ZHOME_CLICK = "visitZhomeClick";
    /**咨询demo
     */
    public static final String VISIT_ZHOME_DEMO = "visitZhomeDemo";
    /**小程序客服
     */
    public static final String VISIT_ZHOME_MINI_PROGRAM = "visitZhomeMiniProgram";

    /**客户详情电话
     */
    public static final String CUSTOMER_DETAIL_CALL_CLICK="customerDetailCallClick";
    /**
     * Call-flow events: dialog shown, call succeeded, call failed. The _2 set below uses separate
     * strings, so the two sets stay distinct.
     */
    public static final String CUSTOMER_DETAIL_SHOW_DIALOG="customerDetailCallShowDialog";
    public static final String CUSTOMER_DETAIL_CALL_SUCCESS="customerDetailCallSuccess";
    public static final String CUSTOMER_DETAIL_CALL_FAILURE="customerDetailCallFailure";

    public static final String CUSTOMER_DETAIL_CALL_CLICK_2="customerDetailCallClick_2";
    public static final String CUSTOMER_DETAIL_CALL_SUCCESS_2="customerDetailCallSuccess_2";
    public static final String CUSTOMER_DETAIL_CALL_FAILURE_2="customerDetailCallFailure_2";


}
