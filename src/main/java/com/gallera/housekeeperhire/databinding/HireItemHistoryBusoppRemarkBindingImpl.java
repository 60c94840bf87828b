/*
 * Holds the views of one inflated row layout for its parent binding type and tracks whether a
 * rebind is pending. The constructor looks up each view's slot through the static id table, passes
 * the slots to the parent constructor in a fixed order, tags the root and marks the binding dirty.
 * One dirty-flag word, read and written under this object's lock, is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireItemHistoryBusoppRemarkBindingImpl extends HireItemHistoryBusoppRemarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is the root, so the twelve ids
     * take 1 to 12 and mapBindings is asked for 13 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_owner_intention_tip, 1);
        sViewsWithIds.put(R.id.tv_owner_intention, 2);
        sViewsWithIds.put(R.id.hire_item_history_busopp_remark_id_2, 3);
        sViewsWithIds.put(R.id.hire_item_history_busopp_remark_id, 4);
        sViewsWithIds.put(R.id.remark_text_6, 5);
        sViewsWithIds.put(R.id.tv_remark_value, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.tv_keeper, 8);
        sViewsWithIds.put(R.id.tv_keeper_value, 9);
        sViewsWithIds.put(R.id.pair_text1, 10);
        sViewsWithIds.put(R.id.tv_time_value, 11);
        sViewsWithIds.put(R.id.apv_audio_player, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireItemHistoryBusoppRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HireItemHistoryBusoppRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parent's parameters: the audio player at slot 12 comes first,
        // then ZOTextView slots 7, 4, 3, 8, 9, 2, 1, 5, 6, 10, 11. Swapping two ZOTextView slots
        // still compiles and runs, but fills the wrong fields.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.AudioPlayerView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit 0x1 under the lock, then schedules a rebind outside
     * it.
     */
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock and writes nothing to the views, so afterwards
     * hasPendingBindings returns false until the next invalidateAll.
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
