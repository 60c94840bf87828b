/*
 * Gives the concrete binding for the add-look-records layout. It scans the inflated tree once,
 * hands each view it finds to the parent's fields, and tracks whether a rebind is pending. The
 * static id table goes to mapBindings in the public constructor, and the private constructor then
 * casts each array slot into place. No variable or observable field is bound, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.levelselectdisplay.LevelSelectDisplayView;

public class HireActivityAddLookRecordsBindingImpl extends HireActivityAddLookRecordsBinding {

    /**
     * Null, so mapBindings collects no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
     * so the values run from 1 to 19 and the array needs 20 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.mll_submit, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.text_view_three_3, 6);
        sViewsWithIds.put(R.id.level_select_display_view_one, 7);
        sViewsWithIds.put(R.id.level_select_display_view_two, 8);
        sViewsWithIds.put(R.id.rv_photo_list, 9);
        sViewsWithIds.put(R.id.ll_keeper_rating_info_model, 10);
        sViewsWithIds.put(R.id.placeholder_view, 11);
        sViewsWithIds.put(R.id.fifth_text_3, 12);
        sViewsWithIds.put(R.id.tv_next_follow_time, 13);
        sViewsWithIds.put(R.id.tv_predict_sign_rate, 14);
        sViewsWithIds.put(R.id.tv_deal_probability_tips, 15);
        sViewsWithIds.put(R.id.tv_predict_sign_start_time, 16);
        sViewsWithIds.put(R.id.tv_bus_grade, 17);
        sViewsWithIds.put(R.id.ll_level_tips, 18);
        sViewsWithIds.put(R.id.tv_level_tips, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public HireActivityAddLookRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 20 slots filled from sViewsWithIds. A
        // view whose id is not in the table is not captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HireActivityAddLookRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast supplies one parent field. For example, titleBar gets bindings[1]
        // (title_view_3) and bottomLayout gets bindings[18] (ll_level_tips). If the layout has a
        // different view type at that id, this throws ClassCastException. The 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (CommonTitleView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (ZOTextView) bindings[15]
            , (LevelSelectDisplayView) bindings[7]
            , (TextView) bindings[6]
            , (LevelSelectDisplayView) bindings[8]
            , (ZOTextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the binding
        // can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, since a new binding has not yet run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use to
                // read it.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later instead of right away.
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
        // Stores nothing and reports any id and value as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so a concurrent invalidateAll is
            // either caught here or leaves the flag set for the next pass. No view is updated
            // after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
