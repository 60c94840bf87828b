/*
 * Holds a four-field record (fid, uid, orderValue, content) and makes it Parcelable, with
 * describeContents and writeToParcel both routed through TraceAspect's around advice. Each of
 * those two methods builds a JoinPoint from a static part prepared once in the class initializer.
 * It then packs itself and its arguments into a state array and hands a closure to the aspect.
 * That closure calls the package-level static body, describeContentsBody or writeFields, with the
 * unpacked values. CREATOR rebuilds instances through the private Parcel constructor, which must
 * read fields in the order writeFields writes them.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommonLanguageBean extends BaseBean2 implements Parcelable {
    private static JoinPoint.StaticPart describeContentsPart = null;
    private static JoinPoint.StaticPart writeToParcelPart = null;

    static {
        // Runs at class initialization, so both static parts are set before any instance method
        // can build a JoinPoint from them.
        initStaticParts();
    }

    private String fid;

    private String uid;

    private int orderValue;

    private String content;

    // 初始化切面所需的连接点静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("CommonLanguageBean.java", CommonLanguageBean.class);
        // The signature strings give the intercepted method's modifiers, name, declaring type,
        // parameter types, parameter names, exceptions and return type; they must be kept in step
        // with the real method if it is renamed or its parameters change.
        describeContentsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean", "",
                "", "", "int"), 71);
        writeToParcelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcel", "com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean",
                "android.os.Parcel:int", "dest:flags", "", "void"), 76);
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommonLanguageBean() {
    }

    /**
     * Reads in the exact order writeFields writes: fid, uid, orderValue, content; reading the int
     * in a different slot would misalign every later read.
     */
    private CommonLanguageBean(Parcel in) {
        fid = in.readString();
        uid = in.readString();
        orderValue = in.readInt();
        content = in.readString();
    }

    // 经 TraceAspect 的 around 通知执行
    @Override
    public int describeContents() {
        try {
            // The same object is passed as both the executing object and the target, as for any
            // instance-method execution.
            JoinPoint joinPoint = Factory.makeJP(describeContentsPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The closure casts state[0] to the bean and state[1] to the JoinPoint, so this order
            // must match CommonLanguageBeanDescribeContentsClosure.run.
            Object[] state = {this, joinPoint};
            // Whatever the advice returns is unboxed to int; describeContentsBody's 0 reaches the
            // caller only if the advice proceeds and passes it through.
            return Conversions.intValue(aspect.around(
                    new CommonLanguageBeanDescribeContentsClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Writes fid, uid, orderValue and content in that order; a null string is written as null and
     * reads back as null.
     */
    static final void writeFields(CommonLanguageBean bean, Parcel dest, int flags, JoinPoint joinPoint) {
        dest.writeString(bean.fid);
        dest.writeString(bean.uid);
        dest.writeInt(bean.orderValue);
        dest.writeString(bean.content);
    }

    // 经 TraceAspect 的 around 通知执行
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            JoinPoint joinPoint = Factory.makeJP(writeToParcelPart, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            // flags is boxed to fit the Object[] state; the order {bean, parcel, flags, joinPoint}
            // must match the casts in CommonLanguageBeanWriteToParcelClosure.run.
            Object[] state = {this, dest, Conversions.intObject(flags), joinPoint};
            aspect.around(new CommonLanguageBeanWriteToParcelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns 0, meaning the parcel holds no special contents such as file descriptors.
     */
    static final int describeContentsBody(CommonLanguageBean bean, JoinPoint joinPoint) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Android reads this field to recreate instances; createFromParcel delegates to the private
     * Parcel constructor, and newArray only allocates a null-filled array.
     */
    public static final Parcelable.Creator<CommonLanguageBean> CREATOR = new Parcelable.Creator<CommonLanguageBean>() {
        @Override
        public CommonLanguageBean createFromParcel(Parcel in) {
            return new CommonLanguageBean(in);
        }

        @Override
        public CommonLanguageBean[] newArray(int size) {
            return new CommonLanguageBean[size];
        }
    };
}
