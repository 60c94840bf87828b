package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.ArrayList;

public class PredealBean extends BaseJson implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Booking records. orderStatus and orderHouseStatus are boxed Integers, so a missing status
     * reads null, not 0.
     */
    public ArrayList<PredealData> data;

    /**
     * Non-static inner class. Serializing a PredealData also writes its enclosing PredealBean,
     * which is why the outer class is Serializable as well. deposit and housePrice are noted as
     * ints but held as Strings.
     */
    public class PredealData implements Serializable{

        private static final long serialVersionUID = 1L;

        //  status          number               预约单状态
        public  Integer  orderStatus;

        //  orderHouseStatus number               预约单房源状态
        public Integer orderHouseStatus;

        //  USER_ID               varchar(32)   约房人ID
        public String userId;

        //  USER_NAME             varchar(32)   约房人姓名
        public String userName;

        //  USER_PHONE            varchar(15)   约房手机号
        public String userPhone;

        //  ORDER_CODE            varchar(32)   预约单编码
        public String orderCode;

        //  HOUSE_ID              varchar(32)   房源ID
        public String houseId;

        //  HOUSE_SOURCE_CODE     varchar(60)   房屋编码
        public String houseSourceCode;

        //  HOUSE_CODE            varchar(60)   房间编码
        public String houseCode;

        //  HOUSE_TYPE            varchar(8)    房型
        public String houseType;

        //  HOUSE_ADDRESS         varchar(100)  房屋地址
        public String houseAddress;

        //  DEPOSIT               int(30)       保证金
        public String deposit;

        //  HOUSE_PRICE           int(30)       挂牌价格
        public String housePrice;

        //  CREATE_TIME           varchar(30)   创建时间
        public String createTime;

        // CAN_SIGN_DATE          datetime      可签约日期
        public String canSignDate;


    }
}
