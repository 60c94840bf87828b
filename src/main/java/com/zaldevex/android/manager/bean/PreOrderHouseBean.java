package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class PreOrderHouseBean extends BaseJson {

    public List<Data> data;

    /**
     * The field notes give source column types, and the Java types differ in places. housePhoto is
     * a photo count held as a String, and appointTime is a timestamp held as a String, so parse
     * before comparing.
     */
    public static class Data implements Serializable{

        /**
         * serialVersionUID is 1L. Changing it makes Data objects serialized earlier unreadable.
         */
        private static final long serialVersionUID = 1L;

        //  appoint_house_id   INT(10)              看房中间表id
        public int appointHouseId;

        //  pre_order_house_id INT(10)              预约单房源中间表id
        public int preOrderHouseId;

        //  pre_order_num      VARCHAR(20)          预约单号
        public String preOrderNum;

        //  house_id           INT(11)              房源ID
        public int houseId;

        // FK_ON_HOUSE_BASE_INFO_VILLAGE_ID   SOLR_HOUSE_CODE1        VARCHAR(60)          房屋编码
        public String solrHouseCode1;

        // FK_ON_HOUSE_BASE_INFO_VILLAGE_ID                             VARCHAR(32)          小区ID
        public String villageId;

        // FK_ON_HOUSE_BASE_INFO_CREATE_USER_ID   CIRCLE_NAME         VARCHAR(255)         商圈
        public String circleName;

        // FK_ON_HOUSE_BASE_INFO_CREATE_USER_ID   DISTRICT_NAME       VARCHAR(255)         区域
        public String districtName;

        //  submitter_type     SMALLINT             提交房源的人的类型 房源来自（预约单、小U房管） &SOLR_HOUSE_CODE1 KEEPER_NAME
        public String submitterTypeStr;

        //  rent   int(20)  售价
        public int rent;    // 售价

        /**
         * rentUnit has no column note. rent above is an int, so a fractional price cannot be held
         * there.
         */
        public String rentUnit;

        //  is_complete        CHAR(1)              填写完整性
        public String isComplete;

        //  is_create_appoint  CHAR(1) 是否生成了预约单
        public String isCreateAppoint;

        //  ADDRESS                                应VARCHAR
        public String address;

        //  house_type     VARCHAR(15)    房型
        public String houseType;

        //  VARCHAR(60)     房屋编码
        public String houseCode;

        //  housePhoto           INT(11)            房源上传的照片数
        public String housePhoto;

        //  createTime           VARCHAR(30)        房源创建时间
        public String createTime;

        //  houseCreateTime           VARCHAR(30)        房源创建时间
        public String houseCreateTime;

        //  keeperName     VARCHAR(10)          管家姓名
        public String keeperName;

        //  APPOINT_ADD         VARCHAR(125)         看房地址
        public String appointAddr;

        //  APPOINT_TIME         YTHousePropertiesDicInt(10)        看房时间戳
        public String appointTime;

    }
}
