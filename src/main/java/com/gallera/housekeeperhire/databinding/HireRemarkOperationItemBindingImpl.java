/*
 * Fills the remark-operation item handles by walking the inflated view tree once, picking out 24
 * child views by id plus the root LinearLayout. The picked views are handed by position to the
 * superclass constructor. After that the root's tag is cleared, the binding is stored on the root
 * and a first rebind is requested. With no variables or observed fields, the later bind pass only
 * resets the dirty flag under the object lock.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireRemarkOperationItemBindingImpl extends HireRemarkOperationItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_have_remark, 1);
        sViewsWithIds.put(R.id.tv_is_visit, 2);
        sViewsWithIds.put(R.id.tv_is_visit_value, 3);
        sViewsWithIds.put(R.id.tv_owner_status_tip, 4);
        sViewsWithIds.put(R.id.tv_owner_status, 5);
        sViewsWithIds.put(R.id.tv_owner_not_signed_reason_tip, 6);
        sViewsWithIds.put(R.id.tv_owner_not_signed_reason, 7);
        sViewsWithIds.put(R.id.fourteenth_zo_text, 8);
        sViewsWithIds.put(R.id.fourth_text_2, 9);
        sViewsWithIds.put(R.id.nineteenth_text_2, 10);
        sViewsWithIds.put(R.id.eighteenth_text_2, 11);
        sViewsWithIds.put(R.id.seventh_text_2, 12);
        sViewsWithIds.put(R.id.sixth_text_2, 13);
        sViewsWithIds.put(R.id.sixteenth_zo_text, 14);
        sViewsWithIds.put(R.id.seventeenth_zo_text, 15);
        sViewsWithIds.put(R.id.remark_text_6, 16);
        sViewsWithIds.put(R.id.tv_remark_value, 17);
        sViewsWithIds.put(R.id.tv_all, 18);
        sViewsWithIds.put(R.id.tv_keeper, 19);
        sViewsWithIds.put(R.id.tv_keeper_value, 20);
        sViewsWithIds.put(R.id.pair_text1, 21);
        sViewsWithIds.put(R.id.tv_time_value, 22);
        sViewsWithIds.put(R.id.second_recycler_view_2, 23);
        sViewsWithIds.put(R.id.apv_audio_player, 24);
    }

    /**
     * Starts with every bit set so a new binding reads as pending. invalidateAll narrows it to 1
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HireRemarkOperationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots: index 0 is the root and 1 to 24 are the ids in the static map.
        // Adding an id to the map means raising this count by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HireRemarkOperationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index from 0 to 24 is passed exactly once, in the superclass parameter order rather
        // than index order. For example, index 24 comes first as the audio player and index 0 is
        // passed as rootLayout.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.AudioPlayerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            );
        // Uses the rootLayout field because index 0 is the root. Clearing its tag drops the marker
        // the mapping step used to find it, and setRootTag then records this binding on the root
        // that was passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, but the rebind is requested outside it, so
                // requestRebind does not run while this binding's monitor is held.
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
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flag inside one lock means a concurrent invalidateAll either
        // lands first and is cleared here, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
