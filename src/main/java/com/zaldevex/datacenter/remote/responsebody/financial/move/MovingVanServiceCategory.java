/*
 * Holds one category detail and a list of MovingVanService entries, and moves both through an
 * Android Parcel, so one parcel carries a category, its services and each service's own children.
 * Both Parcelable methods pass through TraceAspect's around advice by way of closures that call
 * static body methods. The list is written as a typed list and rebuilt with
 * MovingVanService.CREATOR, so each element is restored by that class's Parcel constructor.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.move;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldevex.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MovingVanServiceCategory implements Parcelable {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private MovingVanServiceCategoryDetail item;
    private List<MovingVanService> childrenItemlist;

    static {
        // Runs once at class load, so both static join point parts are set before describeContents
        // or writeToParcel builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MovingVanServiceCategory.java", MovingVanServiceCategory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents",
                "com.zaldevex.datacenter.remote.responsebody.financial.move.MovingVanServiceCategory", "", "", "", "int"),
                37);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcel",
                "com.zaldevex.datacenter.remote.responsebody.financial.move.MovingVanServiceCategory",
                "android.os.Parcel:int", "dest:flags", "", "void"), 42);
    }

    public MovingVanServiceCategoryDetail getItem() {
        return item;
    }

    public List<MovingVanService> getChildrenItemlist() {
        return childrenItemlist;
    }

    public void setItem(MovingVanServiceCategoryDetail item) {
        this.item = item;
    }

    public void setChildrenItemlist(List<MovingVanService> childrenItemlist) {
        this.childrenItemlist = childrenItemlist;
    }

    // The actual body runs inside TraceAspect's around advice.
    @Override
    public int describeContents() {
        try {
            // The instance serves as both this and target, and the state slots follow the order
            // MovingVanServiceCategory$AjcClosure1.run reads them.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.around(new MovingVanServiceCategory$AjcClosure1(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from the advice, checked ones included, escape as it is
            // instead of being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    static final void writeToParcel_aroundBody2(MovingVanServiceCategory ajc$this, Parcel dest, int flags,
            JoinPoint joinPoint) {
        // The item goes first and the typed list second, matching the Parcel constructor's read
        // order. writeTypedList writes elements without their class names, which is why the read
        // side must name MovingVanService.CREATOR.
        dest.writeParcelable(ajc$this.item, flags);
        dest.writeTypedList(ajc$this.childrenItemlist);
    }

    // The actual body runs inside TraceAspect's around advice.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            // flags is boxed because state is an Object array; the closure unboxes slot 2 back to
            // an int.
            Object[] state = {this, dest, Conversions.intObject(flags), joinPoint};
            aspect.around(new MovingVanServiceCategory$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public MovingVanServiceCategory() {
    }

    protected MovingVanServiceCategory(Parcel in) {
        this.item = in.readParcelable(MovingVanServiceCategoryDetail.class.getClassLoader());
        // Each element is rebuilt by MovingVanService.CREATOR, which reads that service's item and
        // then its children in the order MovingVanService writes them.
        this.childrenItemlist = in.createTypedArrayList(MovingVanService.CREATOR);
    }

    static final int describeContents_aroundBody0(MovingVanServiceCategory ajc$this, JoinPoint joinPoint) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Parcelable.Creator<MovingVanServiceCategory> CREATOR = new Parcelable.Creator<MovingVanServiceCategory>() {
        @Override
        public MovingVanServiceCategory createFromParcel(Parcel source) {
            return new MovingVanServiceCategory(source);
        }

        @Override
        public MovingVanServiceCategory[] newArray(int size) {
            return new MovingVanServiceCategory[size];
        }
    };
}
