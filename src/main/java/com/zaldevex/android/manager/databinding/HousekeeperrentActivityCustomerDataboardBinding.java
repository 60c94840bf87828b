/*
 * Creates or attaches the binding for the housekeeperrent_activity_customer_databoard layout and
 * exposes five of its views as final fields. Each public inflate or bind overload builds a
 * JoinPoint from a StaticPart prepared once in the static initializer. It then packs its arguments
 * plus that JoinPoint into a closure and hands the closure to TraceAspect's around advice. The
 * doInflate and doBind bodies without a component call the public component overloads with
 * DataBindingUtil.getDefaultComponent(), so such a call goes through the advice a second time. Any
 * throwable from the advice is rethrown unchanged, including checked ones.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class HousekeeperrentActivityCustomerDataboardBinding extends ViewDataBinding {

    /**
     * One static part per public static overload, set by initJoinPoints and shared by every later
     * call; each overload must use the part whose signature matches its own parameters.
     */
    private static JoinPoint.StaticPart inflateWithRootPart = null;
    private static JoinPoint.StaticPart inflateWithRootComponentPart = null;
    private static JoinPoint.StaticPart inflateDefaultPart = null;
    private static JoinPoint.StaticPart inflateWithComponentPart = null;
    private static JoinPoint.StaticPart bindDefaultPart = null;
    private static JoinPoint.StaticPart bindWithComponentPart = null;

    /**
     * Assigned once by the constructor; the Impl subclass supplies them from its mapped bindings
     * array, slots 2, 3, 5, 6 and 4 in field order.
     */
    public final RelativeLayout rootLayout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView textView;

    static {
        // Runs when the class initializes, so the static parts are set before any overload can
        // build a JoinPoint from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The file name and class given here become the source location reported by every join
        // point made from this factory.
        Factory factory = new Factory("HousekeeperrentActivityCustomerDataboardBinding.java", HousekeeperrentActivityCustomerDataboardBinding.class);
        // Parameter types and names are colon-separated lists in declaration order, e.g. inflater,
        // root and attachToRoot for the three-argument inflate; they must match the overload that
        // uses this part.
        inflateWithRootPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding"), 50);
        inflateWithRootComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding"), 65);
        inflateDefaultPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding", "android.view.LayoutInflater", "inflater", "", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding"), 71);
        inflateWithComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding"), 85);
        bindDefaultPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding", "android.view.View", "view", "", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding"), 89);
        bindWithComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding", "android.view.View:java.lang.Object", "view:component", "", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding"), 102);
    }

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding unchanged; the five views
     * must come from the same inflated layout as root.
     */
    protected HousekeeperrentActivityCustomerDataboardBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    /**
     * Gets the JoinPoint of the three-argument inflate and ignores it; it supplies the default
     * component and calls the public four-argument inflate, which builds its own JoinPoint and
     * enters TraceAspect again.
     */
    static final HousekeeperrentActivityCustomerDataboardBinding doInflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, JoinPoint joinPoint) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Each public entry point runs its body through TraceAspect's around advice.
    public static HousekeeperrentActivityCustomerDataboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // Arguments are captured twice: in the JoinPoint for the advice to inspect, and in the
            // closure array with the JoinPoint appended last. attachToRoot is boxed because both
            // hold only objects.
            JoinPoint joinPoint = Factory.makeJP(inflateWithRootPart, null, null, new Object[]{inflater, root, Conversions.booleanObject(attachToRoot)});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureArgs = {inflater, root, Conversions.booleanObject(attachToRoot), joinPoint};
            // The advice's result is cast back, so advice that returns any other type raises
            // ClassCastException here.
            return (HousekeeperrentActivityCustomerDataboardBinding) aspectOf.around(new DataboardInflateClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw in front lets the method end without a
            // return after the catch.
            throw rethrow(throwable);
        }
    }

    /**
     * Passes root, attachToRoot and component straight to inflateInternal with this layout id; the
     * JoinPoint is not used.
     */
    static final HousekeeperrentActivityCustomerDataboardBinding doInflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component, JoinPoint joinPoint) {
        return ViewDataBinding.<HousekeeperrentActivityCustomerDataboardBinding>inflateInternal(inflater, R.layout.housekeeperrent_activity_customer_databoard, root, attachToRoot, component);
    }

    @Deprecated
    public static HousekeeperrentActivityCustomerDataboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        try {
            JoinPoint joinPoint = Factory.makeJP(inflateWithRootComponentPart, null, null, new Object[]{inflater, root, Conversions.booleanObject(attachToRoot), component});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureArgs = {inflater, root, Conversions.booleanObject(attachToRoot), component, joinPoint};
            return (HousekeeperrentActivityCustomerDataboardBinding) aspectOf.around(new DataboardInflateWithTagClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gets the JoinPoint of inflate(LayoutInflater) and ignores it; it forwards to the advised
     * two-argument overload with the default component.
     */
    static final HousekeeperrentActivityCustomerDataboardBinding doInflate(LayoutInflater inflater, JoinPoint joinPoint) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HousekeeperrentActivityCustomerDataboardBinding inflate(LayoutInflater inflater) {
        try {
            JoinPoint joinPoint = Factory.makeJP(inflateDefaultPart, null, null, inflater);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureArgs = {inflater, joinPoint};
            return (HousekeeperrentActivityCustomerDataboardBinding) aspectOf.around(new DataboardInflateOnlyClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned binding's root view is not
     * added to any parent.
     */
    static final HousekeeperrentActivityCustomerDataboardBinding doInflate(LayoutInflater inflater, Object component, JoinPoint joinPoint) {
        return ViewDataBinding.<HousekeeperrentActivityCustomerDataboardBinding>inflateInternal(inflater, R.layout.housekeeperrent_activity_customer_databoard, null, false, component);
    }

    @Deprecated
    public static HousekeeperrentActivityCustomerDataboardBinding inflate(LayoutInflater inflater, Object component) {
        try {
            JoinPoint joinPoint = Factory.makeJP(inflateWithComponentPart, null, null, inflater, component);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureArgs = {inflater, component, joinPoint};
            // InflateNoRootClosure reads this array as inflater, component, JoinPoint and calls
            // doInflate(LayoutInflater, Object, JoinPoint).
            return (HousekeeperrentActivityCustomerDataboardBinding) aspectOf.around(new InflateNoRootClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Run by BindViewClosure; it binds through the advised bind(View, Object) with the default
     * component, so TraceAspect sees this call twice.
     */
    static final HousekeeperrentActivityCustomerDataboardBinding doBind(View view, JoinPoint joinPoint) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HousekeeperrentActivityCustomerDataboardBinding bind(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindDefaultPart, null, null, view);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureArgs = {view, joinPoint};
            return (HousekeeperrentActivityCustomerDataboardBinding) aspectOf.around(new BindViewClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final HousekeeperrentActivityCustomerDataboardBinding doBind(View view, Object component, JoinPoint joinPoint) {
        // Binds an already inflated view using this layout id and the given component; the
        // JoinPoint is not used.
        return ViewDataBinding.<HousekeeperrentActivityCustomerDataboardBinding>bind(component, view, R.layout.housekeeperrent_activity_customer_databoard);
    }

    @Deprecated
    public static HousekeeperrentActivityCustomerDataboardBinding bind(View view, Object component) {
        try {
            JoinPoint joinPoint = Factory.makeJP(bindWithComponentPart, null, null, view, component);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The array order, view, then component, then JoinPoint, must match the order the
            // closure reads its state in.
            Object[] closureArgs = {view, component, joinPoint};
            return (HousekeeperrentActivityCustomerDataboardBinding) aspectOf.around(new DataboardBindClosure(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
