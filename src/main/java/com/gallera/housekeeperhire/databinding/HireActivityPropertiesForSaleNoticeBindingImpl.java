/*
 * Gives typed handles to the views of a layout that has no data variables. A static table maps 20
 * view ids to slots 1 to 20 of an array. The public constructor has mapBindings fill that array
 * from the inflated view tree. The private constructor casts each slot and passes it to the
 * superclass in that constructor's parameter order. The dirty-flag methods follow the
 * ViewDataBinding rebind cycle, but since nothing is bound to data, a rebind only clears the flag.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class HireActivityPropertiesForSaleNoticeBindingImpl extends HireActivityPropertiesForSaleNoticeBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids take slots 1 to 20.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Rebind state: -1 right after construction, 1 after invalidateAll and 0 once executeBindings
     * has run. It is read and written only while holding this object's lock.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.photo_view, 1);
        viewsWithIds.put(R.id.rl_title, 2);
        viewsWithIds.put(R.id.iv_back_2, 3);
        viewsWithIds.put(R.id.tv_content_2, 4);
        viewsWithIds.put(R.id.tv_tip, 5);
        viewsWithIds.put(R.id.constraint_three, 6);
        viewsWithIds.put(R.id.iv_icon, 7);
        viewsWithIds.put(R.id.text_eight, 8);
        viewsWithIds.put(R.id.text_two, 9);
        viewsWithIds.put(R.id.village_name_view, 10);
        viewsWithIds.put(R.id.bottom_row, 11);
        viewsWithIds.put(R.id.text_five, 12);
        viewsWithIds.put(R.id.first_group_text1, 13);
        viewsWithIds.put(R.id.text_six, 14);
        viewsWithIds.put(R.id.list_one, 15);
        viewsWithIds.put(R.id.constraint_one, 16);
        viewsWithIds.put(R.id.text_seven, 17);
        viewsWithIds.put(R.id.text_one_2, 18);
        viewsWithIds.put(R.id.text_ten, 19);
        viewsWithIds.put(R.id.list_two, 20);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public HireActivityPropertiesForSaleNoticeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and returns 21 slots: the root at 0 plus slots 1 to
        // 20 from viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, includedLayouts, viewsWithIds));
    }

    private HireActivityPropertiesForSaleNoticeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Order must match the superclass parameters. For example, R.id.bottom_row maps to 11, so
        // bindings[11] becomes the first view argument, cast to ConstraintLayout. A view of
        // another class at that id throws ClassCastException here.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[6], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[7], (RelativeLayout) bindings[2], (RecyclerView) bindings[15], (RecyclerView) bindings[20], (ZOTextView) bindings[8], (ZOTextView) bindings[13], (ZOTextView) bindings[12], (ZOTextView) bindings[4], (ZOTextView) bindings[5], (ZOTextView) bindings[18], (ZOTextView) bindings[17], (ZOTextView) bindings[14], (ZOTextView) bindings[19], (ZOTextView) bindings[10], (ZOTextView) bindings[9]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Removes the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root view so it can be looked up from the view later.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
