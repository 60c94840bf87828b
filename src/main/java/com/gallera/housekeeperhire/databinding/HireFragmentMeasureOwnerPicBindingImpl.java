/*
 * Locates every view of hire_fragment_measure_owner_pic once, hands them to the abstract parent's
 * constructor, and then runs the ViewDataBinding dirty-flag cycle. The static sViewsWithIds table
 * maps view ids to slots in a 31-entry Object array that mapBindings fills while walking the tree.
 * The private constructor reads those slots back by index and casts each one to its field type.
 * The layout declares no variables or observable fields, so the flag cycle only sets and clears a
 * single bit, and executeBindings writes nothing to the views.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HireFragmentMeasureOwnerPicBindingImpl extends HireFragmentMeasureOwnerPicBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings needs no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots from 1 to 30. Slot 0 is not listed; the
        // constructor reads the root view from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_recycler_view_2, 1);
        sViewsWithIds.put(R.id.second_recycler_view_2, 2);
        sViewsWithIds.put(R.id.detail_text52, 3);
        sViewsWithIds.put(R.id.arrow_view, 4);
        sViewsWithIds.put(R.id.zo_text_view_ten, 5);
        sViewsWithIds.put(R.id.recycler_view_three, 6);
        sViewsWithIds.put(R.id.relative_layout_two_2, 7);
        sViewsWithIds.put(R.id.detail_text49, 8);
        // edit_text_one_2 lands in slot 9, which the constructor casts to EditText and passes as
        // editTextOne.
        sViewsWithIds.put(R.id.edit_text_one_2, 9);
        sViewsWithIds.put(R.id.zo_text_view_eight, 10);
        sViewsWithIds.put(R.id.zo_text_view_eleven, 11);
        sViewsWithIds.put(R.id.edit_text_two, 12);
        sViewsWithIds.put(R.id.zo_text_view_twelve, 13);
        sViewsWithIds.put(R.id.detail_text43, 14);
        sViewsWithIds.put(R.id.detail_text44, 15);
        sViewsWithIds.put(R.id.decoration_text, 16);
        sViewsWithIds.put(R.id.text_view_three_2, 17);
        sViewsWithIds.put(R.id.tv_rent_years, 18);
        sViewsWithIds.put(R.id.tv_is_yidi_value, 19);
        sViewsWithIds.put(R.id.rl_lighting, 20);
        sViewsWithIds.put(R.id.tv_expected_rent_time_value, 21);
        sViewsWithIds.put(R.id.tv_keeper_level_tips, 22);
        sViewsWithIds.put(R.id.tv_deal_probability_value, 23);
        sViewsWithIds.put(R.id.tv_deal_probability_tips, 24);
        // text_view_status takes slot 25, which becomes textViewFour. Field names follow the
        // parent's parameter order, not the slot numbers.
        sViewsWithIds.put(R.id.text_view_status, 25);
        sViewsWithIds.put(R.id.tv_estimated_deal_time_value, 26);
        sViewsWithIds.put(R.id.tv_keeper_level_detail, 27);
        sViewsWithIds.put(R.id.tv_keeper_level_value, 28);
        sViewsWithIds.put(R.id.ll_level_tips, 29);
        sViewsWithIds.put(R.id.tv_level_tips, 30);
    }

    public HireFragmentMeasureOwnerPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: one more than the highest slot, 30. A view added with slot 31
        // would need this raised to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HireFragmentMeasureOwnerPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent's parameter order. Two slots swapped
        // between parameters of the same type would compile and silently exchange the views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            );
        // Clears the tag that identified the root during mapping, leaving the view without a
        // leftover layout tag.
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, and requestRebind runs after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the scheduled pass clears the flags. For example, flags
     * are 0x1 right after the constructor, so this reports true until executeBindings runs.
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
     * No variables are declared, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The switch is empty because no observable field is registered, so every change report
     * returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so an invalidateAll that runs during the pass
        // sets a fresh bit rather than being wiped. With no bound expressions, nothing else is
        // written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
