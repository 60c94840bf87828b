package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with a LinearLayout root and 34 id'd views. It has no variables and no observed fields.
 */
public class StoreActivityEditServiceOrderBindingImpl extends StoreActivityEditServiceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot from 1 to 34 with no gaps, and slot 0 is kept for the root. A
        // repeated id would overwrite its earlier slot.
        sViewsWithIds.put(2131363602, 1);
        sViewsWithIds.put(2131367281, 2);
        sViewsWithIds.put(2131375136, 3);
        sViewsWithIds.put(2131375133, 4);
        sViewsWithIds.put(2131364156, 5);
        sViewsWithIds.put(2131374369, 6);
        sViewsWithIds.put(2131374366, 7);
        sViewsWithIds.put(2131367710, 8);
        sViewsWithIds.put(2131377642, 9);
        sViewsWithIds.put(2131377641, 10);
        sViewsWithIds.put(2131364302, 11);
        sViewsWithIds.put(2131377640, 12);
        sViewsWithIds.put(2131377639, 13);
        sViewsWithIds.put(2131367820, 14);
        sViewsWithIds.put(2131379193, 15);
        sViewsWithIds.put(2131364328, 16);
        sViewsWithIds.put(2131378302, 17);
        sViewsWithIds.put(2131378301, 18);
        sViewsWithIds.put(2131367941, 19);
        sViewsWithIds.put(2131379301, 20);
        sViewsWithIds.put(2131364349, 21);
        sViewsWithIds.put(2131379300, 22);
        sViewsWithIds.put(2131379299, 23);
        sViewsWithIds.put(2131367248, 24);
        sViewsWithIds.put(2131374095, 25);
        sViewsWithIds.put(2131374086, 26);
        sViewsWithIds.put(2131374085, 27);
        sViewsWithIds.put(2131364139, 28);
        sViewsWithIds.put(2131374093, 29);
        sViewsWithIds.put(2131374084, 30);
        sViewsWithIds.put(2131366099, 31);
        sViewsWithIds.put(2131367095, 32);
        sViewsWithIds.put(2131377934, 33);
        sViewsWithIds.put(2131379155, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StoreActivityEditServiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots are the root plus 34 mapped views. A new id'd view needs a new slot and a
        // higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private StoreActivityEditServiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot its id maps to. For example, the ImageView reads slot 31,
        // and a TextView reads slot 33. A wrong slot throws a ClassCastException, or silently
        // swaps same-typed views.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root before this binding is stored on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one pending bit and schedules the first pass.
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
        // Accepts any id and value, stores nothing and always returns true.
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
            // Clears the flags under the lock. No view is updated, so hasPendingBindings turns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
