package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the base fields from the inflated view tree. It has no variables and no observed fields,
 * so executeBindings only clears the dirty state.
 */
public class StoreItemServiceOrderRentHouseBindingImpl extends StoreItemServiceOrderRentHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root layout, which is not listed here. The ids take indices 1 to
        // 26, each used once.
        sViewsWithIds.put(2131376605, 1);
        sViewsWithIds.put(2131378421, 2);
        sViewsWithIds.put(2131376848, 3);
        sViewsWithIds.put(2131376847, 4);
        sViewsWithIds.put(2131377664, 5);
        sViewsWithIds.put(2131377663, 6);
        sViewsWithIds.put(2131373487, 7);
        sViewsWithIds.put(2131373488, 8);
        sViewsWithIds.put(2131377694, 9);
        sViewsWithIds.put(2131377693, 10);
        sViewsWithIds.put(2131378882, 11);
        sViewsWithIds.put(2131378844, 12);
        sViewsWithIds.put(2131377571, 13);
        sViewsWithIds.put(2131377560, 14);
        sViewsWithIds.put(2131378107, 15);
        sViewsWithIds.put(2131375270, 16);
        sViewsWithIds.put(2131373160, 17);
        sViewsWithIds.put(2131379100, 18);
        sViewsWithIds.put(2131371549, 19);
        sViewsWithIds.put(2131379886, 20);
        sViewsWithIds.put(2131370384, 21);
        sViewsWithIds.put(2131364994, 22);
        sViewsWithIds.put(2131365013, 23);
        sViewsWithIds.put(2131365016, 24);
        sViewsWithIds.put(2131365015, 25);
        sViewsWithIds.put(2131365005, 26);
    }

    public StoreItemServiceOrderRentHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 27 slots: the root at index 0 plus the 26 ids above. An id added
        // without raising this count indexes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private StoreItemServiceOrderRentHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order: textView1 is
        // bindings[17], textView2 is bindings[5]. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.legacy.widget.Space) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (android.view.View) bindings[20]
            );
        // The root layout's tag is reset once its slot is filled, so it does not carry over into
        // later reads of that tag.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind on it returns this instance.
        setRootTag(root);
        // Leaves one rebind pending, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until executeBindings runs, because the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Reads and resets under the same lock as invalidateAll. An invalidate after the reset
        // sets the flag again and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
