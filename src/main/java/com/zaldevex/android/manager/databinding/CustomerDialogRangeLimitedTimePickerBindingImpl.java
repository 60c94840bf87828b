/*
 * Concrete binding for the range-limited time picker dialog, built from a root view whose child
 * views are found through a fixed id-to-slot map. The constructor maps the views, passes them up
 * to the parent's fields, tags the root and calls invalidateAll. One dirtyFlags long, guarded by
 * the instance lock, tracks pending work: markDirty sets it, isDirty reads it and clearDirty
 * zeroes it. Each overridden binding method hands a closure holding this instance and a join point
 * to TraceAspect's around advice, following the same pattern as the parent's factories.
 */
package com.zaldevex.android.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CustomerDialogRangeLimitedTimePickerBindingImpl extends CustomerDialogRangeLimitedTimePickerBinding {
    private static JoinPoint.StaticPart executeBindingsPart;
    private static JoinPoint.StaticPart hasPendingBindingsPart;
    private static JoinPoint.StaticPart invalidateAllPart;
    private static JoinPoint.StaticPart onFieldChangePart;
    private static JoinPoint.StaticPart setVariablePart;
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Ids use slots 1 to 7,
     * and slot 0 holds the root LinearLayout read in the constructor.
     */
    private static final SparseIntArray viewIdIndexMap;

    /**
     * Pending-rebind bits. The field starts at -1, becomes 1 once the constructor's invalidateAll
     * reaches markDirty, and becomes 0 after clearDirty. The static helpers read and write it
     * under the binding's lock.
     */
    private long dirtyFlags;
    private final LinearLayout linearLayout;

    static {
        // initJoinPoints runs first, so invalidateAllPart is set before any constructor can call
        // invalidateAll.
        initJoinPoints();
        includedLayouts = null;
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdIndexMap = sparseArray;
        sparseArray.put(R.id.customer_dialog_range_limited_time_picker_id_2, 1);
        viewIdIndexMap.put(R.id.rl_title, 2);
        viewIdIndexMap.put(R.id.title_text_9, 3);
        viewIdIndexMap.put(R.id.tv_confirm, 4);
        viewIdIndexMap.put(R.id.tv_cancel, 5);
        viewIdIndexMap.put(R.id.recycler_view_21, 6);
        viewIdIndexMap.put(R.id.customer_dialog_range_limited_time_picker_id, 7);
    }

    public CustomerDialogRangeLimitedTimePickerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 8 is the array size: the root plus the seven ids in viewIdIndexMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdIndexMap));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CustomerDialogRangeLimitedTimePickerBindingImpl.java", CustomerDialogRangeLimitedTimePickerBindingImpl.class);
        invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBindingImpl", "", "", "", "void"), 55);
        hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBindingImpl", "", "", "", "boolean"), 63);
        setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 73);
        onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79);
        executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.zaldevex.android.manager.databinding.CustomerDialogRangeLimitedTimePickerBindingImpl", "", "", "", "void"), 86);
    }

    private CustomerDialogRangeLimitedTimePickerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Indexes refer to the slots assigned in viewIdIndexMap. Each cast must match the type of
        // the view found for that id, or a ClassCastException is thrown.
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[2], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout layout = (LinearLayout) bindings[0];
        this.linearLayout = layout;
        // Clears the root layout's tag before setRootTag records this binding on view. If both are
        // the same view, the reverse order would wipe the binding tag.
        layout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    // Original body of invalidateAll(), run through the aspect closure.
    static final void markDirty(CustomerDialogRangeLimitedTimePickerBindingImpl binding, JoinPoint point) {
        // Sets the flag under the same lock that isDirty and clearDirty use; requestRebind is
        // called only after the lock is released.
        synchronized (binding) {
            binding.dirtyFlags = 1L;
        }
        binding.requestRebind();
    }

    @Override
    public void invalidateAll() {
        try {
            // As an instance method, the join point records this as both the this and the target
            // object.
            TraceAspect.aspectOf().around(new RangeLimitedPickerVoidClosure(new Object[]{this, Factory.makeJP(invalidateAllPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original body of hasPendingBindings(), run through the aspect closure.
    static final boolean isDirty(CustomerDialogRangeLimitedTimePickerBindingImpl binding, JoinPoint point) {
        synchronized (binding) {
            // Any nonzero value, including the initial -1, counts as a pending binding.
            if (binding.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            // The advice returns an Object, which Conversions.booleanValue unboxes back to the
            // boolean result.
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new RangeLimitedPickerBooleanClosure(new Object[]{this, Factory.makeJP(hasPendingBindingsPart, this, this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        try {
            // variableId is boxed with Conversions.intObject both in the closure array and in the
            // join point's arguments.
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new RangeLimitedPickerBooleanIntClosure(new Object[]{this, Conversions.intObject(variableId), variable, Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Both int ids are boxed, and the argument array order is this, localFieldId, object,
            // fieldId, then the join point.
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new RangeLimitedPickerBooleanIntIntClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)})}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            TraceAspect.aspectOf().around(new RangeLimitedPickerVoidIntClosure(new Object[]{this, Factory.makeJP(executeBindingsPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original body of executeBindings(), run through the aspect closure.
    static final void clearDirty(CustomerDialogRangeLimitedTimePickerBindingImpl binding, JoinPoint point) {
        // Zeroes the flags under the lock, so hasPendingBindings reports false until the next
        // markDirty.
        synchronized (binding) {
            long dirtyFlags = binding.dirtyFlags;
            binding.dirtyFlags = 0L;
            return;
        }
    }

    // Original body of onFieldChange(int, Object, int), run through the aspect closure.
    static final boolean onFieldChangeAdvice(CustomerDialogRangeLimitedTimePickerBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint point) {
        // Returns false for every field change, so no observed field ever requests a rebind.
        return false;
    }

    // Original body of setVariable(int, Object), run through the aspect closure.
    static final boolean setVariableAdvice(CustomerDialogRangeLimitedTimePickerBindingImpl binding, int variableId, Object variable, JoinPoint point) {
        // Returns true for any id and value without storing anything on the binding.
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
