/*
 * Concrete databoard binding that maps the layout's views and keeps pending work in a single
 * dirty-flag word. The constructor maps seven views, clears the tags of two unnamed containers,
 * tags the root and calls invalidateAll. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings later resets it to 0, and hasPendingBindings reports whether it is non-zero.
 * Each override wraps a static helper in a closure run by TraceAspect's around advice, and the
 * helpers lock on the binding while touching mDirtyFlags. setVariable answers true for any id and
 * onFieldChange answers false.
 */
package com.zaldevex.android.manager.databinding;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HousekeeperrentActivityCustomerDataboardBindingImpl extends HousekeeperrentActivityCustomerDataboardBinding  {

    /**
     * Static parts for the five advised overrides, filled by initJoinPoints at the start of the
     * static block.
     */
    private static JoinPoint.StaticPart invalidateAllPart = null;
    private static JoinPoint.StaticPart hasPendingBindingsPart = null;
    private static JoinPoint.StaticPart setVariablePart = null;
    private static JoinPoint.StaticPart onFieldChangePart = null;
    private static JoinPoint.StaticPart executeBindingsPart = null;
    /**
     * Null here because mapBindings is told the layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        // Gives each view id its slot in the bindings array; for example imageView maps to slot 3,
        // which the constructor passes as the ImageView. Slots 0 and 1 are not listed and are read
        // as mboundView0 and mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * Non-zero means bindings are pending. It starts at -1, all bits set, so even before
     * invalidateAll narrows it to 1 the binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public HousekeeperrentActivityCustomerDataboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a seven-slot array, indices 0 to 6, using
        // sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HousekeeperrentActivityCustomerDataboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount, then slots 2, 3, 5, 6 and 4 in the parent constructor's
        // view order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tags these views carried in the layout; setRootTag then lets the root view be
        // traced back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the rebind it requests finds a fully built
        // binding.
        invalidateAll();
    }

    // Each override runs its body through TraceAspect's around advice.
    @Override
    public void invalidateAll() {
        try {
            // The binding is passed as both the this object and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(invalidateAllPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureArgs = new Object[2];
            closureArgs[0] = this;
            closureArgs[1] = joinPoint;
            aspectOf.around(new InvalidateAllClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasPendingBindingsPart, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new HasPendingBindingsClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        try {
            // variableId is boxed once for the JoinPoint and again for the closure, whose array
            // SetVariableClosure reads as binding, id, variable, JoinPoint.
            JoinPoint joinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new SetVariableClosure(new Object[]{this, Conversions.intObject(variableId), variable, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new OnFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            JoinPoint joinPoint = Factory.makeJP(executeBindingsPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureArgs = new Object[2];
            closureArgs[0] = this;
            closureArgs[1] = joinPoint;
            aspectOf.around(new ExecuteBindingsClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Ignores both arguments and returns true for every variableId; no value is stored.
     */
    static final boolean setVariableImpl(HousekeeperrentActivityCustomerDataboardBindingImpl binding, int variableId, Object variable, JoinPoint joinPoint) {
        return true;
    }

    static final void clearDirtyFlags(HousekeeperrentActivityCustomerDataboardBindingImpl binding, JoinPoint joinPoint) {
        // Locks the same monitor as markAllDirty and hasDirtyFlags, so the reset cannot interleave
        // with them.
        synchronized (binding) {
            long dirtyFlags = binding.mDirtyFlags;
            binding.mDirtyFlags = 0;
        }
    }

    /**
     * Reports no change for any field, whatever the ids.
     */
    static final boolean onFieldChangeImpl(HousekeeperrentActivityCustomerDataboardBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    static final void markAllDirty(HousekeeperrentActivityCustomerDataboardBindingImpl binding, JoinPoint joinPoint) {
        // The flag is set inside the lock, but requestRebind is called after leaving it, so rebind
        // scheduling never runs while holding the binding's monitor.
        synchronized (binding) {
            binding.mDirtyFlags = 0x1L;
        }
        binding.requestRebind();
    }

    static final boolean hasDirtyFlags(HousekeeperrentActivityCustomerDataboardBindingImpl binding, JoinPoint joinPoint) {
        // Read under the same lock; after construction the flag is 1 and this returns true, and
        // after executeBindings it is 0 and this returns false.
        synchronized (binding) {
            if (binding.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HousekeeperrentActivityCustomerDataboardBindingImpl.java", HousekeeperrentActivityCustomerDataboardBindingImpl.class);
        invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBindingImpl", "", "", "", "void"), 55);
        hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBindingImpl", "", "", "", "boolean"), 63);
        setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 73);
        onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79);
        executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBindingImpl", "", "", "", "void"), 86);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T checks nothing, so checked throwables leave unwrapped even
        // though no caller declares them.
        throw (T) thrown;
    }
}
