/*
 * Holds one claim report's full detail. It covers incident facts, category codes and names, loss
 * amounts, house and policy data, and lists of contacts, injured people, attachment groups and
 * compensation payments. flow holds the current node. The outer class and all four inner classes
 * implement Serializable, so the bean can be passed whole between screens, as ActivityLauncher
 * does when opening the edit screen. The inner classes are non-static, so each instance keeps a
 * reference to its enclosing ReportDetailBean and serializes it along with itself.
 */
package com.gallera.workorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @desc:报案人列表页
 */

public class ReportDetailBean implements Serializable {


    /**
     * @desc: 	是否有人伤亡
     */
    public int isInjured;
    public String nodeName;
    public int reportDetailNum;
    /**
     * @desc:准则
     */
    public String oneCode;
    public String oneCodeName;
    /**
     * @desc:分类
     */
    public String twoCode;
    public String twoCodeName;
    /**
     * @desc: 	事故原由
     */
    public String accidentReason;
    /**
     * @desc:金额
     */
    public String factLoss;
    /**
     * estimateLoss sits beside factLoss as a separate String amount; neither is parsed here, so
     * any numeric checks fall to the callers.
     */
    public String estimateLoss;
    /**
     * @desc: 	事故发生时间
     */
    public String accidentTime;
    public String houseNo;
    public String houseAdress;
    /**
     * @desc: 	起保日期
     */
    public String inceptionDate;
    public String cancelTime;
    //无人伤亡时有数据时为0
    public String nodeStatus;

    //权益码
    public List<ReportDetailsModel> reportDetails;

    //未到账
    public List<ReportDetailsModel> reportDetailsDqr;

    public List<ContactPeopleList> contactPeopleList;
    public List<InjuredPersonList> injuredPersonList;

    /**
     * attTitle : 多画面监控截图
     * stuffType : 1
     * attMsg : 图片整体要求能够公平公正，能够出现多个画面检查全面
     * photoCount : 2
     * isUpload: 1 上传图片，2 customReceive-客户实收金额
     */

    public List<AttList> attList;

    /**
     * node : 0_1
     * nodeName : 报案成功
     * descriptor : 您的案件已报案成功
     * operPhone :
     * operName :
     * dealTime : 2018-10-14 16:42:54
     */

    public Flow flow;

    /**
     * An entry of this class is passed alone to the add-injured screen. injuredCardType holds the
     * card type code and injuredCardTypeName its label, while injuredSex is an int and injuredAge
     * a String.
     */
    public class InjuredPersonList implements Serializable{
        /**
         * injuredSex : 2
         * injuredAge : 23
         * injuredCardTypeName : 身份证
         * injuredCardType : 01_身份证；02_护照；03_港澳台通行证；04_其他
         * injuredAmount : 100
         */

        public String injuredName;
        public int injuredSex;
        public String injuredAge;
        public String injuredCardTypeName;
        public String injuredCardType;
        public String injuredCardNo;
        public String injuredAmount;
    }

    /**
     * Amounts here and in InjuredPersonList are Strings, so summing them requires parsing by the
     * caller.
     */
    public class ContactPeopleList implements Serializable{
        /**
         * contactAmount : 100
         */

        public String contactPeopleName;
        public String contactPhone;
        public String contactAmount;
    }

    /**
     * Flow holds a single node entry rather than a list of steps.
     */
    public class Flow implements Serializable{
        public String node;
        public String nodeName;
        public String descriptor;
        public String operPhone;
        public String operName;
        public String dealTime;
    }

    /**
     * "stuffType": 7,"title": "被侵犯人员信息"
     */
    public class AttList implements Serializable{
        public String attTitle;
        /**
         * stuffType is a String here but an int in CompensationPhoto.AttachmentList and
         * CompensationPhotoUploadBean, so matching groups across them needs a conversion.
         */
        public String stuffType;
        public String attMsg;
        public int photoCount;
        public int isUpload;//1 上传图片，2 customReceive-客户实收金额 3被伤亡人员信息 4 被侵犯信息    0展示图片 只是显示
        public List<String> urls;
    }
}
