/*
 * Binds a LinearLayout-rooted layout of a title view, text views, two LevelSelectDisplayView
 * widgets and a RecyclerView, and declares no data variables. The public constructor maps the
 * inflated tree into slots through the static id map. The private constructor casts those slots
 * into the parent's fields, keeps slot 0 as the root and marks the binding dirty. invalidateAll
 * sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, each under the
 * binding's own monitor.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HireActivitySampleRoomVisitKeeperDetailsBindingImpl extends HireActivitySampleRoomVisitKeeperDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.linear_layout_one_2, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.linear_layout_two_2, 5);
        sViewsWithIds.put(R.id.tv_keeper_name, 6);
        sViewsWithIds.put(R.id.view_2, 7);
        sViewsWithIds.put(R.id.relative_layout_one_2, 8);
        sViewsWithIds.put(R.id.text_view_three_3, 9);
        sViewsWithIds.put(R.id.level_select_display_view_one, 10);
        sViewsWithIds.put(R.id.view_one_3, 11);
        sViewsWithIds.put(R.id.relative_layout_two_3, 12);
        sViewsWithIds.put(R.id.level_select_display_view_two, 13);
        sViewsWithIds.put(R.id.view_two_3, 14);
        sViewsWithIds.put(R.id.rv_photo_list, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HireActivitySampleRoomVisitKeeperDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 16 is root slot 0 plus the highest mapped slot, 15, so an id added to the map
        // needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HireActivitySampleRoomVisitKeeperDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        // Each cast throws ClassCastException at construction if the view in that slot has another
        // class; for example, slot 15 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested, and it drops
        // mDirtyFlags from all ones to 0x1.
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
        // Accepts every id and value without storing anything, so the result never tells a caller
        // that a variable was unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a later invalidateAll stays pending for
            // the next pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
