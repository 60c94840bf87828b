/*
 * Connects the add-visit screen's inflated view tree to typed view references. A static table
 * gives each view id a slot, and the library's mapBindings fills an array of 38 views from the
 * tree. The private constructor passes 37 of those slots to the parent binding and keeps slot 0,
 * the root LinearLayout, for itself. The layout has no variables or observable fields, so the
 * rebind cycle only raises and clears a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreActivityAddVisitBindingImpl extends StoreActivityAddVisitBinding {

    /**
     * No included sub-layouts are bound, so mapBindings receives null here and treats every slot
     * as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. The indices run from 1 to 37 with no
     * gaps, and 0 is left for the root view, which mapBindings places without an id. Every value
     * here must stay below the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.recycler_view2, 2);
        sViewsWithIds.put(R.id.relative_layout1, 3);
        sViewsWithIds.put(R.id.text_view1, 4);
        sViewsWithIds.put(R.id.constraint_layout1, 5);
        sViewsWithIds.put(R.id.text_view10_2, 6);
        sViewsWithIds.put(R.id.text_view11_2, 7);
        sViewsWithIds.put(R.id.tv_keeper_name, 8);
        sViewsWithIds.put(R.id.text_view9, 9);
        sViewsWithIds.put(R.id.iv_manager_phone, 10);
        sViewsWithIds.put(R.id.text_view13_3, 11);
        sViewsWithIds.put(R.id.text_view14_3, 12);
        sViewsWithIds.put(R.id.tv_tips_2, 13);
        sViewsWithIds.put(R.id.divider_view_2, 14);
        sViewsWithIds.put(R.id.recycler_view_15, 15);
        sViewsWithIds.put(R.id.relative_layout2, 16);
        sViewsWithIds.put(R.id.recycler_view3_2, 17);
        sViewsWithIds.put(R.id.relative_layout3_2, 18);
        sViewsWithIds.put(R.id.text_view18_3, 19);
        sViewsWithIds.put(R.id.constraint_layout2, 20);
        sViewsWithIds.put(R.id.text_view21_2, 21);
        sViewsWithIds.put(R.id.text_view22_2, 22);
        sViewsWithIds.put(R.id.text_view6, 23);
        sViewsWithIds.put(R.id.text_view7, 24);
        sViewsWithIds.put(R.id.text_view2_2, 25);
        sViewsWithIds.put(R.id.text_view3, 26);
        sViewsWithIds.put(R.id.text_view4, 27);
        sViewsWithIds.put(R.id.text_view5, 28);
        sViewsWithIds.put(R.id.remark_text_6, 29);
        sViewsWithIds.put(R.id.tv_remark_value, 30);
        sViewsWithIds.put(R.id.divider2_2, 31);
        sViewsWithIds.put(R.id.text_view12_2, 32);
        sViewsWithIds.put(R.id.et_remark_2, 33);
        sViewsWithIds.put(R.id.text_view16, 34);
        sViewsWithIds.put(R.id.content_frame_2, 35);
        sViewsWithIds.put(R.id.content_layout_7, 36);
        // R.id.tv_save takes slot 37, the highest index, which is why the array holds 38 entries.
        // It is also the only slot cast to a plain TextView below.
        sViewsWithIds.put(R.id.tv_save, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Used when the layout is inflated. mapBindings walks root, stores each view whose id appears
     * in sViewsWithIds at its mapped index and the root at 0, and hands the array to the private
     * constructor. The 38 must stay one greater than the largest index, or the walk writes past
     * the end of the array.
     */
    public StoreActivityAddVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private StoreActivityAddVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the parent constructor's parameter order, not in index order, and 0
        // declares no observable fields. Each index from 1 to 37 is passed exactly once. Each cast
        // must match the view type declared in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[33]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[32]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[29]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[34]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[30]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[31]
        );
        // Slot 0 is the layout root. Its plain tag is cleared, and setRootTag then records this
        // binding on the root so the library can find it from the view later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows the
        // flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, because flags can be written from more than one thread, then
     * asks the library to run executeBindings on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. Any nonzero value
     * counts, whether 1 or the all-ones starting value.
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
     * The binding declares no variables, so nothing is stored. It returns true for every id and
     * every object, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable field is registered (the local field count is 0), so no change callback ever
     * causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flag in one locked step so that a concurrent invalidateAll lands
     * either before or after the reset. No view is written, because nothing reads a variable.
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
