/*
 * Holds a map location that can be built from a PoiInfo and passed through a Parcel: name, uid,
 * address, city, phone number, post code, coordinates and a pano flag. adapterTo, describeContents
 * and writeToParcel each build a JoinPoint from a static part made once at class load. Each packs
 * its inputs into a state array and hands a closure to TraceAspect's around advice. The static
 * bodies copyFromPoiInfo, describeContentsBody and writeFields hold the actual work. The protected
 * Parcel constructor, used by CREATOR, reads fields in the order writeFields writes them.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PositionInfo implements Parcelable {
    private static JoinPoint.StaticPart adapterToPart = null;
    private static JoinPoint.StaticPart describeContentsPart = null;
    private static JoinPoint.StaticPart writeToParcelPart = null;

    static {
        // Fills all three static parts at class initialization, before adapterTo or any instance
        // method can run.
        initStaticParts();
    }

    private String name;
    private String uid;
    private String address;
    private String city;
    private String phoneNum;
    private String postCode;
    private LatLng latLng;
    private boolean pano;

    // 初始化切面所需的连接点静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("PositionInfo.java", PositionInfo.class);
        // These signature strings must match adapterTo's real modifiers, name, parameter type and
        // name, and return type if that method changes.
        adapterToPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "adapterTo", "com.zaldevex.ziroomcustomer.im.bean.PositionInfo",
                "com.baidu.mapapi.search.core.PoiInfo", "poiInfo", "", "com.zaldevex.ziroomcustomer.im.bean.PositionInfo"),
                117);
        describeContentsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.zaldevex.ziroomcustomer.im.bean.PositionInfo", "", "", "",
                "int"), 131);
        writeToParcelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcel", "com.zaldevex.ziroomcustomer.im.bean.PositionInfo",
                "android.os.Parcel:int", "dest:flags", "", "void"), 136);
    }

    public PositionInfo() {
    }

    /**
     * Reads in writeFields order: six strings, then the LatLng, then one byte; any non-zero byte
     * reads as true, so 1 gives true and 0 gives false.
     */
    protected PositionInfo(Parcel in) {
        name = in.readString();
        uid = in.readString();
        address = in.readString();
        city = in.readString();
        phoneNum = in.readString();
        postCode = in.readString();
        // LatLng's class loader is passed so the nested Parcelable can be loaded; a null latLng
        // written by writeParcelable reads back as null.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        pano = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public boolean isPano() {
        return pano;
    }

    public void setPano(boolean pano) {
        this.pano = pano;
    }

    /**
     * Copies six strings, the pano flag and the location from poiInfo; latLng becomes the same
     * LatLng object, not a copy, and a null poiInfo throws NullPointerException at the first field
     * read.
     */
    static final PositionInfo copyFromPoiInfo(PoiInfo poiInfo, JoinPoint joinPoint) {
        PositionInfo positionInfo = new PositionInfo();
        positionInfo.address = poiInfo.address;
        positionInfo.city = poiInfo.city;
        positionInfo.name = poiInfo.name;
        positionInfo.postCode = poiInfo.postCode;
        positionInfo.uid = poiInfo.uid;
        positionInfo.phoneNum = poiInfo.phoneNum;

        positionInfo.pano = poiInfo.isPano;
        positionInfo.latLng = poiInfo.location;

        return positionInfo;
    }

    // 经 TraceAspect 的 around 通知执行
    public static PositionInfo adapterTo(PoiInfo poiInfo) {
        try {
            // adapterTo is static, so both the executing object and the target are null; only
            // poiInfo is recorded as an argument.
            JoinPoint joinPoint = Factory.makeJP(adapterToPart, null, null, poiInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // state holds {poiInfo, joinPoint} for PoiPositionAdvice, and the advice result is
            // cast to PositionInfo, so anything else it returns besides null fails with
            // ClassCastException.
            Object[] state = {poiInfo, joinPoint};
            return (PositionInfo) aspect.around(
                    new PoiPositionAdvice(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 经 TraceAspect 的 around 通知执行
    @Override
    public int describeContents() {
        try {
            JoinPoint joinPoint = Factory.makeJP(describeContentsPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The advice result is unboxed to int; describeContentsBody returns 0 whenever it
            // runs.
            return Conversions.intValue(aspect.around(
                    new PositionIntAdvice(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Write order is the format: name, uid, address, city, phoneNum, postCode, latLng, then pano
     * as one byte (1 for true, 0 for false); the Parcel constructor must read in the same order.
     */
    static final void writeFields(PositionInfo info, Parcel dest, int flags, JoinPoint joinPoint) {
        dest.writeString(info.name);
        dest.writeString(info.uid);
        dest.writeString(info.address);
        dest.writeString(info.city);
        dest.writeString(info.phoneNum);
        dest.writeString(info.postCode);
        // flags is forwarded so LatLng is written with the same flags as this object.
        dest.writeParcelable(info.latLng, flags);
        dest.writeByte((byte) (info.pano ? 1 : 0));
    }

    // 经 TraceAspect 的 around 通知执行
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            JoinPoint joinPoint = Factory.makeJP(writeToParcelPart, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order {this, dest, boxed flags, joinPoint} is what PositionParcelAdvice
            // receives.
            Object[] state = {this, dest, Conversions.intObject(flags), joinPoint};
            aspect.around(new PositionParcelAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns 0: the parcel holds no file descriptors or other special contents.
     */
    static final int describeContentsBody(PositionInfo info, JoinPoint joinPoint) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Android uses this to recreate instances; createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates a null-filled array.
     */
    public static final Parcelable.Creator<PositionInfo> CREATOR = new Parcelable.Creator<PositionInfo>() {
        @Override
        public PositionInfo createFromParcel(Parcel in) {
            return new PositionInfo(in);
        }

        @Override
        public PositionInfo[] newArray(int size) {
            return new PositionInfo[size];
        }
    };
}
