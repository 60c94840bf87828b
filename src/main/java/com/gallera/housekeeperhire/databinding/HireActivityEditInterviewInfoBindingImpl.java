/*
 * Binds the 30 views of the interview-info layout by id, hands them to the parent and keeps a
 * single dirty bit for the data binding runtime. mapBindings fills a 31-slot array. The private
 * constructor then casts each slot to its declared type, clears the root's tag, stores itself on
 * the root and lets invalidateAll schedule the first pass. The layout has no variables, so
 * executeBindings only resets the bit, and hasPendingBindings turns false after that pass.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallera.housekeeperhire.R;

public class HireActivityEditInterviewInfoBindingImpl extends HireActivityEditInterviewInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 30 go to views with ids in an order unrelated to the field order, and slot 0
        // is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view field is fed from the common_title_view id, not from an id named after
        // the field.
        sViewsWithIds.put(R.id.common_title_view, 1);
        sViewsWithIds.put(R.id.divider_second, 2);
        sViewsWithIds.put(R.id.scroll_container, 3);
        sViewsWithIds.put(R.id.layout_sixth, 4);
        sViewsWithIds.put(R.id.remark_edit, 5);
        sViewsWithIds.put(R.id.layout_fifth, 6);
        sViewsWithIds.put(R.id.text_third, 7);
        sViewsWithIds.put(R.id.layout_fourth, 8);
        sViewsWithIds.put(R.id.second_recycler, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.text_fifth, 11);
        sViewsWithIds.put(R.id.relative_container, 12);
        sViewsWithIds.put(R.id.image_first, 13);
        sViewsWithIds.put(R.id.frame_container, 14);
        sViewsWithIds.put(R.id.name_edit, 15);
        sViewsWithIds.put(R.id.text_plain, 16);
        sViewsWithIds.put(R.id.divider_third, 17);
        sViewsWithIds.put(R.id.layout_second, 18);
        sViewsWithIds.put(R.id.text_eighth, 19);
        sViewsWithIds.put(R.id.text_sixth, 20);
        sViewsWithIds.put(R.id.layout_first, 21);
        sViewsWithIds.put(R.id.first_recycler, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.image_second, 24);
        sViewsWithIds.put(R.id.text_fourth, 25);
        sViewsWithIds.put(R.id.text_seventh, 26);
        sViewsWithIds.put(R.id.divider_first, 27);
        sViewsWithIds.put(R.id.layout_third, 28);
        sViewsWithIds.put(R.id.text_first, 29);
        sViewsWithIds.put(R.id.text_second, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HireActivityEditInterviewInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is the 30 mapped views plus the root, so every value in sViewsWithIds must
        // stay below 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HireActivityEditInterviewInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id maps to. For example, contentLayout takes slot 10 from
        // content_layout, and textPlain takes slot 16 from text_plain. If sViewsWithIds were
        // reordered without updating these indices, a cast would fail or wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root view itself, the only mapped view that has no field in the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can change, and invalidateAll always
                // resets the flags to exactly 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the constructor
            // leaves the flag at 1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one synchronized block keeps a concurrent invalidateAll from
        // being wiped out without its rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no bound variables; only the dirty flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
