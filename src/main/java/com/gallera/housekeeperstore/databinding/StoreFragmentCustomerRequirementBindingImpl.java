package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Maps 41 views plus the root into slots. There are no variables or observed fields, only a
 * pending-rebind flag.
 */
public class StoreFragmentCustomerRequirementBindingImpl extends StoreFragmentCustomerRequirementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // During mapping, each key is matched against a view id, and the value is its slot in the
        // bindings array. Slot 0 is the root, so these slots run from 1 to 41, and each slot
        // appears once.
        sViewsWithIds.put(2131370486, 1);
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
        sViewsWithIds.put(2131367472, 24);
        sViewsWithIds.put(2131375909, 25);
        sViewsWithIds.put(2131364229, 26);
        sViewsWithIds.put(2131375908, 27);
        sViewsWithIds.put(2131375907, 28);
        sViewsWithIds.put(2131367541, 29);
        sViewsWithIds.put(2131376451, 30);
        sViewsWithIds.put(2131364253, 31);
        sViewsWithIds.put(2131376450, 32);
        sViewsWithIds.put(2131375847, 33);
        sViewsWithIds.put(2131367248, 34);
        sViewsWithIds.put(2131374095, 35);
        sViewsWithIds.put(2131374086, 36);
        sViewsWithIds.put(2131374085, 37);
        sViewsWithIds.put(2131364139, 38);
        sViewsWithIds.put(2131374093, 39);
        sViewsWithIds.put(2131374084, 40);
        sViewsWithIds.put(2131366099, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreFragmentCustomerRequirementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 42 slots: the root in slot 0 plus the 41 ids in sViewsWithIds. If an id is
        // added without raising this count, a slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private StoreFragmentCustomerRequirementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // editText1 gets slot 38, imageView slot 41, recyclerView slot 1 and zoTextView1 slot 40.
        // Each cast must match the view type found in its slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[40]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[39]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[35]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[32]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. This replaces the all-ones
                // starting value.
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
        // There are no variables. Every id reports success, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll and
            // hasPendingBindings use.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
