/*
 * Concrete binding for the super-store layout: a static table maps view ids to slots in an array,
 * mapBindings fills that array from the inflated tree, and the constructor hands each slot to the
 * matching typed field. Slot 0 holds the root, and slots 1 to 21 hold the views with mapped ids.
 * After the fields are set, a single long of dirty flags tracks pending rebinds under a lock on
 * the instance. The layout has no variables and no expressions, so a rebind only clears those
 * flags.
 */
package com.gallera.management.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Built through the base class's inflate and bind factories with a DataBindingComponent and the
 * inflated root.
 */
public class ManagementFragmentHomeSuperStoreBindingImpl extends ManagementFragmentHomeSuperStoreBinding {

    /**
     * Null means the layout pulls in no included layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and read by every constructor call, so it must not change
     * after class setup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_two, 1);
        sViewsWithIds.put(R.id.view_divider_four, 2);
        sViewsWithIds.put(R.id.tv_ten, 3);
        sViewsWithIds.put(R.id.view_divider_three, 4);
        // Slots 5 to 10 come from the store_* ids. The constructor gives slots 5 through 8 to
        // tvFive through tvEight and slots 9 and 10 to tvEleven and tvTwelve.
        sViewsWithIds.put(R.id.store_count_text, 5);
        sViewsWithIds.put(R.id.store_name_text, 6);
        sViewsWithIds.put(R.id.store_revenue_text, 7);
        sViewsWithIds.put(R.id.store_status_text, 8);
        sViewsWithIds.put(R.id.store_manager_text, 9);
        sViewsWithIds.put(R.id.store_action_text, 10);
        sViewsWithIds.put(R.id.ll_container_one, 11);
        sViewsWithIds.put(R.id.rl_container_one, 12);
        sViewsWithIds.put(R.id.iv_icon_two, 13);
        sViewsWithIds.put(R.id.tv_four, 14);
        sViewsWithIds.put(R.id.tv_three, 15);
        sViewsWithIds.put(R.id.rl_container_two, 16);
        sViewsWithIds.put(R.id.iv_icon_one, 17);
        sViewsWithIds.put(R.id.tv_one, 18);
        sViewsWithIds.put(R.id.tv_nine, 19);
        sViewsWithIds.put(R.id.view_divider_one, 20);
        // Slot 21 is the last index, which is why the constructor asks mapBindings for an array of
        // 22.
        sViewsWithIds.put(R.id.tv_button, 21);
    }

    public ManagementFragmentHomeSuperStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover index 0, where mapBindings puts the root, plus indexes 1 to 21 from
        // the table above. Views without a table entry get no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ManagementFragmentHomeSuperStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that slot has the matching class. For example, slot 21,
        // from tv_button, becomes tvTwo and must be a ZOTextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag once its slot is captured, so the tree keeps no binding markers on
        // that view.
        this.llRoot.setTag(null);
        // Links the root view to this binding so that later lookups on the view find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which replaces the all-ones
        // starting flags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write from mixing with executeBindings reading and clearing the
        // flags on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. Bindings start with all bits set and have
            // pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because there is no variable for any
        // binding to read.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever causes a rebind. The constructor passed 0 local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one step under the lock. A rebind requested while this
        // runs then starts from fresh flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
