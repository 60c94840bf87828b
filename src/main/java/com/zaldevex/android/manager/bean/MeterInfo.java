/*
 * Serializable meter-reading detail for an order: company, payment, price, balance and reading
 * fields, plus a list of attachments. MeterInfo and its AttachmentListBean both build their
 * toString text through TraceAspect's around advice. toString makes a join point from the static
 * part filled in the static block, packs the instance and join point into a state array, and the
 * matching closure calls toString_aroundBody0 for the text. The outer text embeds attachmentList,
 * so each attachment's own toString, and its advice, runs as part of it.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订单：抄表明细 对象
 *
 */
public class MeterInfo implements Serializable {

    /**
     * Static part for the toString execution join point; ajc$preClinit fills it once from the
     * static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    public String companyUnitCode;
    public String companyUnitName;
    public String displayNum;
    public String isAdvancePay;
    public String isAdvancePayName;
    public String meterCategory;
    public String ownerPayedDisplayNum;
    public String payWay;
    public String payWayName;
    public String paymentAccount;
    public String paymentCycleCode;
    public String paymentCycleName;
    public String propertyCompanyName;
    public String propertyCompanyPhone;
    public String unitPrice;
    public String remark;
    public String displayBalance;
    /**
     * Kept as an int, so toString prints it as quoted digits, for example isPublicAccount='1'.
     */
    public int isPublicAccount;

    public List<AttachmentListBean> attachmentList;


    public String id;
    public String meterName;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeterInfo.java", MeterInfo.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.MeterInfo", "", "", "",
                "java.lang.String"), 51);
    }

    /**
     * Builds the field-by-field text. Null fields print as null, and a null attachmentList prints
     * as attachmentList=null. A non-null list prints through its own toString, one entry per
     * attachment.
     */
    static final String toString_aroundBody0(MeterInfo info, JoinPoint point) {
        return "MeterInfo{" +
                "companyUnitCode='" + info.companyUnitCode + '\'' +
                ", companyUnitName='" + info.companyUnitName + '\'' +
                ", displayNum='" + info.displayNum + '\'' +
                ", isAdvancePay='" + info.isAdvancePay + '\'' +
                ", isAdvancePayName='" + info.isAdvancePayName + '\'' +
                ", meterCategory='" + info.meterCategory + '\'' +
                ", ownerPayedDisplayNum='" + info.ownerPayedDisplayNum + '\'' +
                ", payWay='" + info.payWay + '\'' +
                ", payWayName='" + info.payWayName + '\'' +
                ", paymentAccount='" + info.paymentAccount + '\'' +
                ", paymentCycleCode='" + info.paymentCycleCode + '\'' +
                ", paymentCycleName='" + info.paymentCycleName + '\'' +
                ", propertyCompanyName='" + info.propertyCompanyName + '\'' +
                ", propertyCompanyPhone='" + info.propertyCompanyPhone + '\'' +
                ", unitPrice='" + info.unitPrice + '\'' +
                ", remark='" + info.remark + '\'' +
                ", displayBalance='" + info.displayBalance + '\'' +
                ", isPublicAccount='" + info.isPublicAccount + '\'' +
                ", attachmentList=" + info.attachmentList +
                '}';
    }

    // Builds the text through TraceAspect's around advice
    @Override
    public String toString() {
        try {
            // The receiver serves as both this and target of the join point; toString takes no
            // arguments.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            // The advice result comes back as Object and is cast, so it must be the String the
            // closure returns.
            return (String) aspect.around(new MeterInfo$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables from the advice leave toString unchanged and
        // undeclared.
        throw (T) thrown;
    }

    public static class AttachmentListBean implements Serializable {

        /**
         * This is a separate static part for the attachment's toString, distinct from the outer
         * class's field of the same name.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        public String bizType;
        public String url;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MeterInfo.java", AttachmentListBean.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.MeterInfo$AttachmentListBean",
                    "", "", "", "java.lang.String"), 85);
        }

        static final String toString_aroundBody0(AttachmentListBean bean, JoinPoint point) {
            // Example: bizType a and url b give AttachmentListBean{bizType='a', url='b'}.
            return "AttachmentListBean{" +
                    "bizType='" + bean.bizType + '\'' +
                    ", url='" + bean.url + '\'' +
                    '}';
        }

        // Builds the text through TraceAspect's around advice
        @Override
        public String toString() {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, point};
                return (String) aspect.around(new MeterInfo$AttachmentListBean$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
