package com.zaldevex.android.manager.bean;

import com.zaldevex.android.manager.push.pushmodule.message.PushMessageBase;

import java.util.HashMap;

/**
 * Push payload spanning several business lines. Fields a push leaves unset stay null, or 0 for
 * numeric fields.
 */
public class ExtraInfo extends PushMessageBase {

    /** 业务类型 */
    public String operationType;
    /** 消息ID */
    public long messageId;
    /** 中转层id，GL:管家传阅 */
    public String arenaCode;
    /** 维保单号 */
    public String orderCode;
    /** 拆分后的订单编号 */
    public String suspenion_order_code;
    /** 用户ID */
    public String userId;
    /**
     * 消息ID
     */
    public String msgId;
    /** 业务单号 */
    public String bizDocNo;
    /** 目标路由 */
    public String pushUrl;

    /**
     * Plain string id, separate from the long messageId and the string msgId.
     */
    public String id;  // 潜客id
    public String projectId; // 楼宇id
    public String busOppId; // 潜客龙担id

    public String clewId;  //橙牛id
    public String clewStatus;  //橙牛状态
    public String appointStatus;
    public String keeperId;
    /*************收银台******************/

    public String relationCode;  // 待缴费推送，relationCode长租兼容参数名
    /** 最新消息推送，contractCode新长租合同编号 */
    public String contractCode;
    /** 最新消息推送，roomId 房间编号 */
    public String roomId;
    /** 最新消息推送，houseId 楼盘编号 */
    public String houseId;
    /** 最新消息推送，productType 产品类型 */
    public String productType;
    /** 最新消息推送，status 状态 */
    public int status;
    /** 最新消息推送，houseSourceCode 房源编号 */
    public String houseSourceCode;
    /** 1、待缴费-房租账单；2、待缴费-租客投诉补偿；3、待缴费-内部人员划款账单 */
    public String business_type;

    /** 是否需要信鸽离线推送分析埋点  1:需要 */
    public String needAlarm;
    /** 维保推送用 */
    public String busOppNum;
    /** 维保推送用，参数组 */
    public RenewalPush params;
    /** 维修推送参数 */
    public BizParam msg_biz_params;
    /** 维修推送参数，xg_msg_id信鸽消息id */
    public HashMap<String, String> parameter;
    /** 0=照常  1=菜单 2=维修板块 3=网页 4=维修详情  5=合租退租列表6=签到预约详情 */
    public int listType;

    /** 维保推送参数 */
    public static class RenewalPush {
        /**
         * Same name as the outer busOppNum, but read from the nested params group.
         */
        public String busOppNum;
    }

    /**
     * Non-static, unlike RenewalPush, so each instance refers to an enclosing ExtraInfo.
     */
    public class BizParam {

        /**
         * A String here, while the outer field named parameter is a HashMap.
         */
        public String parameter;
        public String target;
        public String uid;

    }

}
