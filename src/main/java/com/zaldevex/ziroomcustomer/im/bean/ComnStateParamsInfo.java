/*
 * Carries four string parameters (zaldevexFlag, scene, toUserRoleType, msgSenderType) across
 * Parcel boundaries and offers a validity check on three of them. describeContents and
 * writeToParcel do not run their bodies directly. Each builds a JoinPoint from a static part made
 * once at class load, packs its inputs into a state array and passes a closure to TraceAspect's
 * around advice. That closure then calls describeContentsBody or writeFields. CREATOR rebuilds
 * instances through the protected Parcel constructor.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ComnStateParamsInfo implements Parcelable {
    private static JoinPoint.StaticPart describeContentsPart = null;
    private static JoinPoint.StaticPart writeToParcelPart = null;

    static {
        // Class initialization fills both static parts before any instance method can use them.
        initStaticParts();
    }

    private String zaldevexFlag;
    private String scene; // 页面场景
    private String toUserRoleType;
    private String msgSenderType; //消息发送者类型

    // 初始化切面所需的连接点静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("ComnStateParamsInfo.java", ComnStateParamsInfo.class);
        describeContentsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo", "",
                "", "", "int"), 75);
        // These signature strings must match writeToParcel's real modifiers, name, parameter types
        // and parameter names if that method changes.
        writeToParcelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcel", "com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo",
                "android.os.Parcel:int", "dest:flags", "", "void"), 80);
    }

    public ComnStateParamsInfo() {

    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getToUserRoleType() {
        return toUserRoleType;
    }

    public void setToUserRoleType(String toUserRoleType) {
        this.toUserRoleType = toUserRoleType;
    }

    public String getMsgSenderType() {
        return msgSenderType;
    }

    public void setMsgSenderType(String msgSenderType) {
        this.msgSenderType = msgSenderType;
    }

    /**
     * Reads fields in the order writeFields writes them: zaldevexFlag, scene, toUserRoleType,
     * msgSenderType. Changing one side alone misassigns every field after the change.
     */
    protected ComnStateParamsInfo(Parcel in) {
        zaldevexFlag = in.readString();
        scene = in.readString();
        toUserRoleType = in.readString();
        msgSenderType = in.readString();
    }

    // 经 TraceAspect 的 around 通知执行
    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order {this, joinPoint} matches the casts in
            // ComnStateParamsInfoDescribeContentsClosure.run.
            Object[] state = {this, joinPoint};
            // The advice's return value is unboxed to int; describeContentsBody's 0 reaches
            // callers only by way of the advice.
            return Conversions.intValue(aspect.around(
                    new ComnStateParamsInfoDescribeContentsClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Writes the four strings in the same order the Parcel constructor reads them; a null field is
     * written as null and reads back as null.
     */
    static final void writeFields(ComnStateParamsInfo info, Parcel dest, int flags, JoinPoint joinPoint) {
        dest.writeString(info.zaldevexFlag);
        dest.writeString(info.scene);
        dest.writeString(info.toUserRoleType);
        dest.writeString(info.msgSenderType);
    }

    // 经 TraceAspect 的 around 通知执行
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            JoinPoint joinPoint = Factory.makeJP(writeToParcelPart, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The index order {bean, parcel, boxed flags, joinPoint} must match the casts in
            // ComnStateParamsInfoWriteToParcelClosure.run.
            Object[] state = {this, dest, Conversions.intObject(flags), joinPoint};
            aspect.around(new ComnStateParamsInfoWriteToParcelClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice unchanged, including checked ones.
            throw rethrow(throwable);
        }
    }

    /**
     * Requires zaldevexFlag, scene and msgSenderType to be non-null; toUserRoleType is not checked
     * and empty strings pass, so scene set to "" with the other two set still returns true.
     */
    public boolean isValid() {
        return zaldevexFlag!=null
                && scene!=null
                && msgSenderType!=null;
    }

    /**
     * Returns 0: the parcel holds no file descriptors or other special contents.
     */
    static final int describeContentsBody(ComnStateParamsInfo info, JoinPoint joinPoint) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Android uses this to recreate instances; createFromParcel goes through the protected Parcel
     * constructor, and newArray only allocates a null-filled array.
     */
    public static final Parcelable.Creator<ComnStateParamsInfo> CREATOR = new Creator<ComnStateParamsInfo>() {
        @Override
        public ComnStateParamsInfo createFromParcel(Parcel source) {
            return new ComnStateParamsInfo(source);
        }

        @Override
        public ComnStateParamsInfo[] newArray(int size) {
            return new ComnStateParamsInfo[size];
        }
    };
}
