package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class BusinessDetail extends BaseJson {
    /**
     * Non-static inner class, so each Data instance is tied to a BusinessDetail instance.
     */
    public class  Data {
        public String busOppId; // 商机 id
        public String houseId; // 房源编号
        public String villageName; // 小区名称
        public String villageId; // 小区 id
        public String address; // 房屋地址
        public String rent; // 月租金
        public String state; // 商机状态码
        public String busOppState; // 商机状态名
        public String rentTypeStr; // 租赁方式名称
        public String rentTimeStr; // 租赁时间
        public String rentStartTime; // 租约开始时间
        public String buildNum; // 楼盘栋号
        public String unit; // 楼盘单元号
        public String floor; // 楼盘楼层
        public String roomNum; // 房间号
        public String districtId; // 小区的区编码
        public String districtName; // 小区的区名称
        public String firstSourceName; // 一级来源名称
        public String secondSourceName; // 二级来源名称
        public double area; // 面积
        public String houseNum; // 房屋编号
        /**
         * Boxed Integer, unlike canDropCancel, so it can be null. Unboxing a null into an int
         * throws.
         */
        public Integer canRevive; // 沉睡激活
        public String bedroom; // 卧室的数量
        public String parlour; // 客厅的数量
        public String toilet; // 洗手间
        public String kitchen; // 厨房
        public String isSurvey; // 是否需要测量
        public String trackAgainTime; // 重新跟进时间
        public String createTime; // 创建时间
        public String inputUserPhone;
        public String userName;
        public String isFinalState;

        public String cancelTime;    // 客户失败时间

        public String ownerName; //业主名称
        public String ownerGender; //业主性别
        public String ownerAge; //业主年龄
        public String ownerCensusRegister; //业主户籍
        public String ownerKeeperName; // 管家名称
        public String ownerKeeperCode; // 管家code
        public String ownerKeeperPhone; // 管家手机号
        public String ownerPhone; // 业主手机号码
        public String ownerTelPhone; // 业主座机

        public String trackTime;
        public String trackResult;
        public String lastTrackTime;
        public String lastTrackRemark;
        public String lastTrackPrice;

        public Integer canTop;//是否可以置顶 0：否 1：是
        public Integer isTop;//是否已经置顶 0：否 1：是

        /**
         * Per the field comment, 1 allows cancelling the record and 2 allows applying to cancel
         * the customer.
         */
        public Integer canCancel;    // 是否可以撤销失败 1、可以撤销商机 2、可以申请撤销客户
        public Integer canSurvey;    //是否可提交测量
        public Integer canFollow;    //是否可以跟进/回复
        public String cancelRemark; //失败备注
        public String cancelName; //申请人姓名
        public String cancelReasonStr; //失败原因
        public String oldBusOppId;  //老商机id
        public String houseWhereaboutStr; // 是否能提供租约证明

        // 0:B端可放弃商机；1:B端不可放弃商机,有红点；2:B端不可放弃商机，无红点；
        public int canDropCancel;
    }

    /**
     * Holds every detail field. It is null until assigned.
     */
    public Data data; // 所有的详细信息
}
