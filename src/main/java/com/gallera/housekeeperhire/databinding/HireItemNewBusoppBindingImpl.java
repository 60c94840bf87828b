package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the new business-opportunity item. It locates 25 views and has no variables or
 * observed fields.
 */
public class HireItemNewBusoppBindingImpl extends HireItemNewBusoppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Key is the view id, and value is the slot in the bindings array. Slots run 1 to 25, and
        // 0 is the root.
        sViewsWithIds.put(2131365544, 1);
        sViewsWithIds.put(2131366329, 2);
        sViewsWithIds.put(2131364067, 3);
        sViewsWithIds.put(2131370736, 4);
        sViewsWithIds.put(2131364068, 5);
        sViewsWithIds.put(2131364447, 6);
        sViewsWithIds.put(2131372530, 7);
        sViewsWithIds.put(2131364064, 8);
        sViewsWithIds.put(2131373110, 9);
        sViewsWithIds.put(2131373108, 10);
        sViewsWithIds.put(2131376713, 11);
        sViewsWithIds.put(2131376712, 12);
        sViewsWithIds.put(2131376788, 13);
        sViewsWithIds.put(2131376787, 14);
        sViewsWithIds.put(2131377571, 15);
        sViewsWithIds.put(2131377560, 16);
        sViewsWithIds.put(2131376392, 17);
        sViewsWithIds.put(2131376391, 18);
        sViewsWithIds.put(2131374474, 19);
        sViewsWithIds.put(2131374473, 20);
        sViewsWithIds.put(2131374478, 21);
        sViewsWithIds.put(2131374477, 22);
        sViewsWithIds.put(2131362132, 23);
        sViewsWithIds.put(2131376016, 24);
        sViewsWithIds.put(2131378443, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireItemNewBusoppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = the root at slot 0 + slots 1 to 25. Raise it with any entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HireItemNewBusoppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: barrier is slot 23 but passed first, and footerText
        // is slot 25 but passed last. Each cast must match its slot's view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.FlowLayoutLimitLine) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags. They start with all bits set, so the
            // binding is pending from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-reset is done under the lock used by invalidateAll, so a flag set concurrently
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
