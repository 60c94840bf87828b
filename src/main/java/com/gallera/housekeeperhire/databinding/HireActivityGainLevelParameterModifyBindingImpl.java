package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables or observable fields exist in this layout, so the methods below only manage the
 * dirty flag.
 */
public class HireActivityGainLevelParameterModifyBindingImpl extends HireActivityGainLevelParameterModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This id also maps to slot 1 in the general-rent approve layout, but slot numbers are
        // local to each table.
        sViewsWithIds.put(2131363602, 1);
        sViewsWithIds.put(2131367651, 2);
        sViewsWithIds.put(2131377724, 3);
        sViewsWithIds.put(2131371008, 4);
        sViewsWithIds.put(2131370053, 5);
        sViewsWithIds.put(2131364303, 6);
        sViewsWithIds.put(2131377648, 7);
        sViewsWithIds.put(2131364352, 8);
        sViewsWithIds.put(2131379364, 9);
        sViewsWithIds.put(2131376733, 10);
        sViewsWithIds.put(2131376734, 11);
        sViewsWithIds.put(2131367730, 12);
        sViewsWithIds.put(2131374087, 13);
        sViewsWithIds.put(2131374088, 14);
        sViewsWithIds.put(2131379377, 15);
        sViewsWithIds.put(2131379378, 16);
        sViewsWithIds.put(2131377701, 17);
        sViewsWithIds.put(2131377705, 18);
        sViewsWithIds.put(2131375489, 19);
        sViewsWithIds.put(2131375490, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HireActivityGainLevelParameterModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 21: twenty table entries in slots 1 to 20 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HireActivityGainLevelParameterModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, firstInput is slot 6 and
        // secondInput is slot 8. A cast of the wrong type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag consumed by mapping before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect, since no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
