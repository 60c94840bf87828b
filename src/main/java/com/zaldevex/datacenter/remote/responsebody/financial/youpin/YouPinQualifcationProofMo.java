/*
 * Holds one image URL and carries it across Android Parcels, routing describeContents and
 * writeToParcel through TraceAspect's around advice. The static initializer fills two join-point
 * descriptors at class load. Each traced method builds a JoinPoint from its descriptor, packs its
 * arguments into a closure and hands the closure to the aspect. The real work sits in the static
 * aroundBody methods that the closures call. Reading from a Parcel goes the other way, through
 * CREATOR and the protected Parcel constructor, without passing through the aspect.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.youpin;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("ALL")
public class YouPinQualifcationProofMo implements Parcelable {
    /**
     * Descriptor of the describeContents execution join point; it stays null until the static
     * initializer calls ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * 图片地址
     */
    private String imgUrl;

    static {
        // Runs once at class load, so both descriptors are set before any instance can call a
        // traced method that passes them to makeJP.
        ajc$preClinit();
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("YouPinQualifcationProofMo.java", YouPinQualifcationProofMo.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "describeContents", "com.zaldevex.datacenter.remote.responsebody.financial.youpin.YouPinQualifcationProofMo", "", "", "", "int"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "writeToParcel", "com.zaldevex.datacenter.remote.responsebody.financial.youpin.YouPinQualifcationProofMo", "android.os.Parcel:int", "dest:flags", "", "void"), 31);
    }


    @Override 
    public int describeContents() {
        try {
            // A fresh JoinPoint is built on every call, recording this object as both this and
            // target.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The state array must list the model and then the join point, because AjcClosure1
            // casts in that order; whatever object the aspect returns is unboxed back to int.
            return Conversions.intValue(aspectOf.around(new YouPinQualifcationProofMo$AjcClosure1(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final int describeContents_aroundBody0(YouPinQualifcationProofMo youPinQualifcationProofMo, JoinPoint joinPoint) {
        // No file descriptors or other special objects are flattened, so the content flags are 0.
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        try {
            // Flags are boxed so that they fit the JoinPoint's argument list beside the parcel.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, parcel, Conversions.intObject(flags));
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new YouPinQualifcationProofMo$AjcClosure3(new Object[]{this, parcel, Conversions.intObject(flags), makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void writeToParcel_aroundBody2(YouPinQualifcationProofMo youPinQualifcationProofMo, Parcel parcel, int flags, JoinPoint joinPoint) {
        // Writes only imgUrl, and the Parcel constructor must read fields in this same order, so
        // any new field needs a matching write here and read there.
        parcel.writeString(youPinQualifcationProofMo.imgUrl);
    }


    public YouPinQualifcationProofMo() {
    }

    protected YouPinQualifcationProofMo(Parcel parcel) {
        // Reads back the value writeToParcel wrote; a null imgUrl that was written comes back as
        // null.
        this.imgUrl = parcel.readString();
    }

    /**
     * Rethrows any throwable from the advice without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast needs no throws clause
        // there. The method never returns normally, and callers write throw sneakyThrow(...) only
        // to satisfy flow analysis.
        throw (T) thrown;
    }

    public static final Parcelable.Creator<YouPinQualifcationProofMo> CREATOR = new Parcelable.Creator<YouPinQualifcationProofMo>() { 

        @Override // android.os.Parcelable.Creator
        public YouPinQualifcationProofMo createFromParcel(Parcel parcel) {
            // Restores an instance from a parcel written by writeToParcel.
            return new YouPinQualifcationProofMo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public YouPinQualifcationProofMo[] newArray(int size) {
            return new YouPinQualifcationProofMo[size];
        }
    };
}
