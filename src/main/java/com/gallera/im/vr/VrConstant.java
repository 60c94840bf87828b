package com.gallera.im.vr;

/**
 * VR常量
 */
public class VrConstant {

    /**
     * 查询是否显示VR带看按钮
     */
    public static final String CHECK_HOUSE_VR = "order/vr/getVrTakeWatchingBtnFlag";
    /**
     * 请求接听
     */
    public static final String VR_CALL_REQUEST = "order/vr/pickUp";

    /**
     * 检查是否可以带看的权限
     */
    public static final String VR_CALL_CHECK = "order/vr/getVrInitiatePermission";


    /**
     * VR带看即将开始通知id
     */
    public static final int VR_CALL_NOTIFICATION_CODE=10467;
    /**
     * VR来电通知id
     */
    public static final int VR_CALLING_NOTIFICATION_CODE=20467;

    /*学习and考试 VRSource参数*/

    /**
     * 卡片
     */
    public static final String VR_IM_CARD = "ZO_IMKP";
    /**
     * 初始配置及底部
     */
    public static final String VR_IM_BTTOM = "ZO_VRDK";
    /**
     * 实操视频及列表
     */
    public static final String VR_VR_CARD = "ZO_VRKP";
    /**
     * 模拟考试
     */
    public static final String VR_EXAM = "ZO_EXAM";

    /**
     * 实操
     */
    public static final String VR_PRACTISE = "ZO_PRACTICE";
}
