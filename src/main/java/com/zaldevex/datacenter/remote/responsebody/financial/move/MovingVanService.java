/*
 * Holds one category detail and a list of MovingVanServiceItem children, and moves them across an
 * Android Parcel. describeContents and writeToParcel each pack their arguments into a closure and
 * hand it to TraceAspect's around advice, and the closure calls a static body method that does the
 * real work. The static join point descriptions built at class load must exist before either
 * wrapper runs. Reading back goes through CREATOR and the Parcel constructor, which must read
 * fields in the order the write body emits them.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldevex.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MovingVanService implements Parcelable {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private MovingVanServiceCategoryDetail item;
    private List<MovingVanServiceItem> childrenItemlist;

    static {
        // Runs once at class load, so ajc$tjp_0 and ajc$tjp_1 are set before any instance method
        // builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MovingVanService.java", MovingVanService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents",
                "com.zaldevex.datacenter.remote.responsebody.financial.move.MovingVanService", "", "", "", "int"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcel",
                "com.zaldevex.datacenter.remote.responsebody.financial.move.MovingVanService", "android.os.Parcel:int",
                "dest:flags", "", "void"), 52);
    }

    public MovingVanServiceCategoryDetail getItem() {
        return item;
    }

    public List<MovingVanServiceItem> getChildrenItemlist() {
        return childrenItemlist;
    }

    public void setItem(MovingVanServiceCategoryDetail item) {
        this.item = item;
    }

    public void setChildrenItemlist(List<MovingVanServiceItem> childrenItemlist) {
        this.childrenItemlist = childrenItemlist;
    }

    // The actual body runs inside TraceAspect's around advice.
    @Override
    public int describeContents() {
        try {
            // The instance is passed as both this and target, and the state slots are laid out in
            // the order MovingVanService$AjcClosure1.run reads them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.around(new MovingVanService$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from the advice, checked ones included, leave this
            // method as it is instead of being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    static final void writeToParcel_aroundBody2(MovingVanService ajc$this, Parcel dest, int flags, JoinPoint joinPoint) {
        // Writes the item first and the list second; the Parcel constructor reads them in that
        // same order, so changing the order on either side breaks unparcelling.
        dest.writeParcelable(ajc$this.item, flags);
        dest.writeList(ajc$this.childrenItemlist);
    }

    // The actual body runs inside TraceAspect's around advice.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            // flags is boxed because state is an Object array; the closure unboxes slot 2 back to
            // an int before calling the body.
            Object[] state = {this, dest, Conversions.intObject(flags), joinPoint};
            aspect.around(new MovingVanService$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public MovingVanService() {
    }

    protected MovingVanService(Parcel in) {
        this.item = in.readParcelable(MovingVanServiceCategoryDetail.class.getClassLoader());
        // A fresh list is created before readList fills it, so an unparcelled object always has a
        // non-null childrenItemlist.
        this.childrenItemlist = new ArrayList<>();
        in.readList(this.childrenItemlist, MovingVanServiceItem.class.getClassLoader());
    }

    static final int describeContents_aroundBody0(MovingVanService ajc$this, JoinPoint joinPoint) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Parcelable.Creator<MovingVanService> CREATOR = new Parcelable.Creator<MovingVanService>() {
        @Override
        public MovingVanService createFromParcel(Parcel source) {
            return new MovingVanService(source);
        }

        @Override
        public MovingVanService[] newArray(int size) {
            return new MovingVanService[size];
        }
    };
}
