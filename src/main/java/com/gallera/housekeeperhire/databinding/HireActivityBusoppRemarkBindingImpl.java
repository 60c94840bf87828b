/*
 * Gives the concrete binding for the busopp remark layout. A static table gives each of 49 view
 * ids its own array slot, and mapBindings fills those slots in a single pass over the tree. The
 * private constructor then casts every slot into the matching parent field and registers the
 * binding on the root. No variable or observable field is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag under a lock.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.commonlib.ui.ZOTextView;

public class HireActivityBusoppRemarkBindingImpl extends HireActivityBusoppRemarkBinding {

    /**
     * Null, so no included-layout bindings are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 49 each hold one id, and slot 0 is reserved for the root. That is why the
        // array size passed to mapBindings is 50.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.first_section_layout, 2);
        sViewsWithIds.put(R.id.tv_is_visit, 3);
        sViewsWithIds.put(R.id.first_recycler_view_2, 4);
        sViewsWithIds.put(R.id.second_recycler_view_2, 5);
        sViewsWithIds.put(R.id.second_section_layout, 6);
        sViewsWithIds.put(R.id.tv_owner_status_tip, 7);
        sViewsWithIds.put(R.id.first_tag_select, 8);
        sViewsWithIds.put(R.id.frame_layout, 9);
        sViewsWithIds.put(R.id.third_section_layout, 10);
        sViewsWithIds.put(R.id.tv_next_follow_time_tip, 11);
        sViewsWithIds.put(R.id.tv_tips_2, 12);
        sViewsWithIds.put(R.id.first_linear_layout_2, 13);
        sViewsWithIds.put(R.id.tv_next_follow_time, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.sixth_zo_text, 16);
        sViewsWithIds.put(R.id.seventh_zo_text, 17);
        sViewsWithIds.put(R.id.eighth_zo_text, 18);
        sViewsWithIds.put(R.id.ninth_zo_text, 19);
        sViewsWithIds.put(R.id.tv_deal_probability_tips, 20);
        sViewsWithIds.put(R.id.ll_level_tips, 21);
        sViewsWithIds.put(R.id.tv_level_tips, 22);
        sViewsWithIds.put(R.id.twelfth_zo_text, 23);
        sViewsWithIds.put(R.id.thirteenth_zo_text, 24);
        sViewsWithIds.put(R.id.base_layout, 25);
        sViewsWithIds.put(R.id.fourteenth_zo_text, 26);
        sViewsWithIds.put(R.id.second_tag_select, 27);
        sViewsWithIds.put(R.id.fifteenth_zo_text, 28);
        sViewsWithIds.put(R.id.first_edit_text, 29);
        sViewsWithIds.put(R.id.sixteenth_zo_text, 30);
        sViewsWithIds.put(R.id.seventeenth_zo_text, 31);
        sViewsWithIds.put(R.id.eighteenth_zo_text, 32);
        sViewsWithIds.put(R.id.third_recycler_view, 33);
        sViewsWithIds.put(R.id.fourth_section_layout, 34);
        sViewsWithIds.put(R.id.nineteenth_zo_text, 35);
        sViewsWithIds.put(R.id.third_tag_select, 36);
        sViewsWithIds.put(R.id.twentieth_zo_text, 37);
        sViewsWithIds.put(R.id.second_edit_text, 38);
        sViewsWithIds.put(R.id.twenty_first_zo_text, 39);
        sViewsWithIds.put(R.id.fourth_recycler_view, 40);
        sViewsWithIds.put(R.id.fifth_section_layout, 41);
        sViewsWithIds.put(R.id.twenty_second_zo_text, 42);
        sViewsWithIds.put(R.id.fourth_tag_select, 43);
        sViewsWithIds.put(R.id.relative_layout, 44);
        sViewsWithIds.put(R.id.third_edit_text, 45);
        sViewsWithIds.put(R.id.sixth_section_layout, 46);
        sViewsWithIds.put(R.id.twenty_third_zo_text, 47);
        sViewsWithIds.put(R.id.et_remark_2, 48);
        sViewsWithIds.put(R.id.tv_num, 49);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so a pass is pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public HireActivityBusoppRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single scan of the tree fills the 50-slot array. Views whose ids are not in the table
        // are not captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private HireActivityBusoppRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot feeds one parent field. For example, baseLayout gets bindings[25]
        // (base_layout), fourthEditText gets bindings[48] (et_remark_2), and firstZoText gets
        // bindings[3] (tv_is_visit). If the layout has a different view type at an id, this cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[46]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[2]
            , (CommonTitleView) bindings[1]
            , (EditText) bindings[48]
            , (EditText) bindings[29]
            , (EditText) bindings[38]
            , (EditText) bindings[45]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[13]
            , (NewFlowTagSelectLayout) bindings[27]
            , (NewFlowTagSelectLayout) bindings[8]
            , (NewFlowTagSelectLayout) bindings[43]
            , (NewFlowTagSelectLayout) bindings[36]
            , (RelativeLayout) bindings[44]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[40]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ZOTextView) bindings[20]
            , (ZOTextView) bindings[24]
            , (ZOTextView) bindings[23]
            , (ZOTextView) bindings[19]
            , (ZOTextView) bindings[18]
            , (ZOTextView) bindings[17]
            , (ZOTextView) bindings[16]
            , (ZOTextView) bindings[31]
            , (ZOTextView) bindings[30]
            , (ZOTextView) bindings[26]
            , (ZOTextView) bindings[32]
            , (ZOTextView) bindings[39]
            , (ZOTextView) bindings[3]
            , (ZOTextView) bindings[22]
            , (ZOTextView) bindings[14]
            , (ZOTextView) bindings[11]
            , (ZOTextView) bindings[49]
            , (ZOTextView) bindings[7]
            , (ZOTextView) bindings[42]
            , (ZOTextView) bindings[47]
            , (ZOTextView) bindings[28]
            , (ZOTextView) bindings[37]
            , (ZOTextView) bindings[35]
            , (ZOTextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so the binding can
        // later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later instead of on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so an invalidateAll that races with
            // this call still leaves a pass pending. No view is updated after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
