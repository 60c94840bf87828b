/*
 * Declares the data-binding type for the range-limited time picker dialog layout, holding final
 * references to its title, confirm and cancel texts, divider, container and two recycler lists. It
 * also offers static inflate and bind factories. Each public factory packs its arguments, plus a
 * join point built from one of the static parts, into a closure. It passes that closure to
 * TraceAspect's around advice and casts the returned object back to this type. The helpers
 * inflateBody, inflateDetachedBody and bindBody fill in DataBindingUtil's default component and
 * call the component-taking public overloads, and those overloads' helpers inflate or bind the
 * customer_dialog_range_limited_time_picker layout.
 */
package com.zaldevex.android.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class CustomerDialogRangeLimitedTimePickerBinding extends ViewDataBinding {
    /**
     * Join point static parts, one per public factory, filled once by initJoinPoints. Each is read
     * when its factory builds the join point it hands to the aspect.
     */
    private static JoinPoint.StaticPart bindFirstPart;
    private static JoinPoint.StaticPart bindSecondPart;
    private static JoinPoint.StaticPart inflateFirstPart;
    private static JoinPoint.StaticPart inflateFourthPart;
    private static JoinPoint.StaticPart inflateSecondPart;
    private static JoinPoint.StaticPart inflateThirdPart;

    /**
     * View references for the dialog, assigned once in the constructor from whatever views the
     * subclass passes in, and never reassigned.
     */
    public final TextView cancelText;

    public final TextView confirmText;

    public final View divider;

    public final RecyclerView endList;

    public final RelativeLayout rangeContainer;

    public final RecyclerView startList;

    public final TextView titleText;

    static {
        // Java runs this before any static factory of the class can execute, so the static parts
        // are never read before they are set.
        initJoinPoints();
    }

    /**
     * Passes the binding component, root view and the int to ViewDataBinding, then stores each
     * view in its field in argument order. The subclass decides which mapped view lands in each
     * slot.
     */
    protected CustomerDialogRangeLimitedTimePickerBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i);
        this.rangeContainer = relativeLayout;
        this.startList = recyclerView;
        this.endList = recyclerView2;
        this.titleText = textView;
        this.confirmText = textView2;
        this.cancelText = textView3;
        this.divider = view2;
    }

    /**
     * Builds one method-execution static part per public factory. Each describes that overload's
     * name, declaring type, parameter types and names, and return type as signature strings, so
     * the aspect can tell which overload ran.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomerDialogRangeLimitedTimePickerBinding.java", CustomerDialogRangeLimitedTimePickerBinding.class);
        inflateFirstPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding"), 56);
        inflateSecondPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding"), 71);
        inflateThirdPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding", "android.view.LayoutInflater", "inflater", "", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding"), 77);
        inflateFourthPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding"), 91);
        bindFirstPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding", "android.view.View", "view", "", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding"), 95);
        bindSecondPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding", "android.view.View:java.lang.Object", "view:component", "", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBinding"), 108);
    }

    // Original body of inflate(LayoutInflater, ViewGroup, boolean), run through the aspect closure.
    static final CustomerDialogRangeLimitedTimePickerBinding inflateBody(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, JoinPoint point) {
        // Supplies DataBindingUtil's default component and calls the public four-argument inflate,
        // so this path goes through the aspect wrapper a second time.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerDialogRangeLimitedTimePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The argument array holds the inflater, the parent, the boolean boxed through Conversions
        // and, last, the join point. The join point has no this or target because the method is
        // static.
        try {
            return (CustomerDialogRangeLimitedTimePickerBinding) TraceAspect.aspectOf().around(new RangeLimitedPickerInflateClosure(new Object[]{layoutInflater, viewGroup, Conversions.booleanObject(z), Factory.makeJP(inflateFirstPart, null, null, new Object[]{layoutInflater, viewGroup, Conversions.booleanObject(z)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or unchecked, leaves this method as is rather
            // than wrapped in another exception.
            throw sneakyThrow(throwable);
        }
    }

    // Original body of inflate(LayoutInflater, ViewGroup, boolean, Object), run through the aspect closure.
    static final CustomerDialogRangeLimitedTimePickerBinding inflateWithComponentBody(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj, JoinPoint point) {
        // Inflates the dialog layout into viewGroup, attaching it only when z is true, with obj as
        // the binding component, and casts the result to this type.
        return (CustomerDialogRangeLimitedTimePickerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.customer_dialog_range_limited_time_picker, viewGroup, z, obj);
    }

    @Deprecated
    public static CustomerDialogRangeLimitedTimePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        try {
            // Same shape as the three-argument inflate, with the component carried as a fourth
            // argument and also recorded in the join point's argument array.
            return (CustomerDialogRangeLimitedTimePickerBinding) TraceAspect.aspectOf().around(new RangeLimitedPickerInflateWithTagClosure(new Object[]{layoutInflater, viewGroup, Conversions.booleanObject(z), obj, Factory.makeJP(inflateSecondPart, null, null, new Object[]{layoutInflater, viewGroup, Conversions.booleanObject(z), obj})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original body of inflate(LayoutInflater), run through the aspect closure.
    static final CustomerDialogRangeLimitedTimePickerBinding inflateDetachedBody(LayoutInflater layoutInflater, JoinPoint point) {
        // Uses the default component and goes through the public two-argument inflate, and through
        // its aspect wrapper as well.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerDialogRangeLimitedTimePickerBinding inflate(LayoutInflater layoutInflater) {
        try {
            // With a single argument, Factory.makeJP takes the inflater directly instead of an
            // argument array.
            return (CustomerDialogRangeLimitedTimePickerBinding) TraceAspect.aspectOf().around(new RangeLimitedPickerInflateOnlyClosure(new Object[]{layoutInflater, Factory.makeJP(inflateThirdPart, null, null, layoutInflater)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original body of inflate(LayoutInflater, Object), run through the aspect closure.
    static final CustomerDialogRangeLimitedTimePickerBinding inflateDetachedWithComponentBody(LayoutInflater layoutInflater, Object obj, JoinPoint point) {
        // A null parent with false inflates the layout detached, so the caller has to attach the
        // returned root view itself.
        return (CustomerDialogRangeLimitedTimePickerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.customer_dialog_range_limited_time_picker, null, false, obj);
    }

    @Deprecated
    public static CustomerDialogRangeLimitedTimePickerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        try {
            // The inflater and component are passed to makeJP individually; the closure array
            // holds inflater, component, then join point.
            return (CustomerDialogRangeLimitedTimePickerBinding) TraceAspect.aspectOf().around(new RangeLimitedPickerInflateTagBindClosure(new Object[]{layoutInflater, obj, Factory.makeJP(inflateFourthPart, null, null, layoutInflater, obj)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original body of bind(View), run through the aspect closure.
    static final CustomerDialogRangeLimitedTimePickerBinding bindBody(View view, JoinPoint point) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomerDialogRangeLimitedTimePickerBinding bind(View view) {
        try {
            return (CustomerDialogRangeLimitedTimePickerBinding) TraceAspect.aspectOf().around(new RangeLimitedPickerViewBindClosure(new Object[]{view, Factory.makeJP(bindFirstPart, null, null, view)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original body of bind(View, Object), run through the aspect closure.
    static final CustomerDialogRangeLimitedTimePickerBinding bindWithComponentBody(View view, Object obj, JoinPoint point) {
        // Binds an already inflated view against the same layout id that inflate uses, with obj as
        // the binding component.
        return (CustomerDialogRangeLimitedTimePickerBinding) bind(obj, view, R.layout.customer_dialog_range_limited_time_picker);
    }

    @Deprecated
    public static CustomerDialogRangeLimitedTimePickerBinding bind(View view, Object obj) {
        try {
            return (CustomerDialogRangeLimitedTimePickerBinding) TraceAspect.aspectOf().around(new RangeLimitedPickerBindClosure(new Object[]{view, obj, Factory.makeJP(bindSecondPart, null, null, view, obj)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables need no
        // throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler sees that the catch block ends there.
        throw (T) thrown;
    }
}
