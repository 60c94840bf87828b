/*
 * Concrete binding for the service-card row. An id-to-slot table drives mapBindings into a 21-slot
 * array, whose entries are cast into the parent's fields. A lock-guarded dirty flag lets the
 * runtime ask for pending work and clear it in executeBindings. No values are bound, so clearing
 * is all that pass does.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides the slot table and dirty-flag methods; it holds no binding variables.
 */
public class StoreItemServiceOrderServiceCardBindingImpl extends StoreItemServiceOrderServiceCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only this tree is searched.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Twenty ids take slots 1 to 20, and slot 0 is reserved for the root; new views need a new
        // slot and a larger array count.
        sViewsWithIds.put(R.id.text_view24, 1);
        sViewsWithIds.put(R.id.tv_status_2, 2);
        sViewsWithIds.put(R.id.text_view9_3, 3);
        sViewsWithIds.put(R.id.text_view8_2, 4);
        sViewsWithIds.put(R.id.text_view10, 5);
        sViewsWithIds.put(R.id.text_view11, 6);
        sViewsWithIds.put(R.id.text_view8, 7);
        sViewsWithIds.put(R.id.pair_text1, 8);
        sViewsWithIds.put(R.id.text_view4_3, 9);
        sViewsWithIds.put(R.id.remark_text_6, 10);
        sViewsWithIds.put(R.id.text_view14_4, 11);
        sViewsWithIds.put(R.id.text_view12_3, 12);
        sViewsWithIds.put(R.id.text_view13_4, 13);
        sViewsWithIds.put(R.id.tv_tips_2, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.divider_view_2, 16);
        sViewsWithIds.put(R.id.recycler_view_15, 17);
        sViewsWithIds.put(R.id.group1, 18);
        sViewsWithIds.put(R.id.group2_2, 19);
        sViewsWithIds.put(R.id.group3, 20);
    }

    /**
     * The count 21 is the root slot plus 20 mapped ids, filled in a single tree walk.
     */
    public StoreItemServiceOrderServiceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Field slots follow the id table, not the names. For example, textView1 receives bindings[5],
     * id text_view10; textView11 receives bindings[1], id text_view24; and group2 receives
     * bindings[19], id group2_2.
     */
    private StoreItemServiceOrderServiceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.legacy.widget.Space) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    /**
     * Writes flag 0x1 under the lock and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, since no variable fields exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields (count 0), so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock; no further work follows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
