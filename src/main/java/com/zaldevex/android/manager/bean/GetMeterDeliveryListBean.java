package com.zaldevex.android.manager.bean;

import android.graphics.Bitmap;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 水电煤列表
 */
public class GetMeterDeliveryListBean extends BaseJson {
    public List<MeterDisplay> data;

    /**
     * Static nested, so other beans such as GetMeterDeliveryIrrListBean can use it without an
     * enclosing instance.
     */
    public static class MeterDisplay {

        public String createTime;
        public String meterCode;
        public String companyTypeStr;
        public String costItemName;
        public String displayNum;
        public String oldDisplayNum;
        public String oldMeterNum;
        public String displayNumPic;
        public String displayBalancePic;//二级页面使用
        public String nextBalance;
        public String nextDisplayNum;
        public String balance;
        public String expectMoney;
        public String sourceCode;
        public String thisDisplayNum;
        public String thisDisplayBalance;
        public String sourceName;
        public String meterCategory;
        public String deliveryDescUrl;
        public String houseSourceCode;
        public String houseId;
        public String costItemCode;
        public String address;
        public String accountNum;
        public String meterDeliveryCode;
        public String unit;
        public int userNum;
        public int isSpell;
        public String payWayStr; // 支付方式
        public String beforeBalance;             //表示结余  单位千瓦时
        public String beforeNum;                 //表示上次交割数  单位千瓦时
        public String displayBalance;            //表示当前结余
        public String billStartDate;             //水费开始时间 格式(yyyy-MM-dd)
        /**
         * An int flag here, where 1 marks advance pay. DeliveryTrailCals holds the same flag as a
         * string.
         */
        public int isAdvancePay;                //是不是一户多表的预付费水表    1 为 预  0 不是
        public String meterName;             //表计名称
        public String meterState;            //表计状态
        public String unitPrice;             //单价
        public String payAccount;            //付款账号
        public String useUnitPrice;          //使用单价
        /**
         * An int here but a string in DeliveryTrailCals. Convert when copying values between the
         * two.
         */
        public int isZZ;                    //是不是转租户的表
        public String meterStateName;           //表计状态名称
        public String balancePicFilePath;       //结余底数 存照片的本地路径
        /**
         * Bitmap fields keep decoded pixels in memory for as long as this object is reachable. The
         * file path fields beside them are kept separately.
         */
        public Bitmap displayBalancePicBitmap;   //结余底数 -- 图像文件 用             交割或接单处理 才用到
        /**
         * Per the field notes, 0 means retake and 1 means no retake. An unset value reads 0.
         */
        public int displayBalancePicSource;     //结余底执行拍照类型  0  重拍   1否
        public String displayNumPicFilePath2;   //表底数 外部等 存照片的本地路径
        public Bitmap displayNumPicBitmap2;      //表底数 外部等 -- 图像文件 用     交割或接单处理 才用到
        public int displayNumPic2Source;        //外部表底执行拍照类型  0  重拍   1否
        public Bitmap displayNumPicBitmap;           //表底数（自己）-- 图像文件 用     交割或接单处理 才用到
        public int displayNumPicSource;         //自己表关闭执行拍照类型  0  重拍   1否
        public String displayNumPicFilePath;    //表底数（自己）存照片的本地路径
        /**
         * The explicit false equals the field default.
         */
        public boolean isHideDialog = false;       //水电气只用来设置弹框是否显示
        public String displayNums;                           //外部表抄表讯数 --- 再判断是不是正确抄表讯数 用
        /**
         * Starts as an empty list, not null, so items can be added without a null check.
         */
        public List<CustomerPhotoBean.MeterPhotoListBean> photoList = new ArrayList<>();
        public String displayNumPicRemarks;             //表底数（自己） --图片的备注 用
        /**
         * The code is text: "0" is prepaid and "1" is postpaid. Compare with equals.
         */
        public String payType;                   //缴费方式  0预付费 1后付费
        public String deliveryUserNum;
        public String operatorId;
        public String operator;
        public String displayNumPic2;
        public float payNums;
    }
}
