/*
 * Builds the concrete binding for hire_fragment_busopp_detail_whole_process. The public
 * constructor walks the inflated tree once with mapBindings, which uses the static id table to
 * place each view at a fixed index of a 53-slot array. The private constructor then casts those
 * slots into the parent's fields. The layout binds no variables, so the dirty-flag cycle has no
 * work to do: construction marks the binding dirty and schedules a rebind, and executeBindings
 * clears the flag without writing to any view. hasPendingBindings, invalidateAll and
 * executeBindings touch mDirtyFlags only while holding this object's lock.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class HireFragmentBusoppDetailWholeProcessBindingImpl extends HireFragmentBusoppDetailWholeProcessBinding {
    /**
     * This is null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * It is filled once in the static block and shared by every instance, which afterwards only
     * read it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is due. The constructor sets it to -1, invalidateAll sets
     * it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags;
    /**
     * This is the root LinearLayout at bound index 0, kept here because the parent class has no
     * field for it.
     */
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // The method checks only this binding's own flag, since there are no included child
        // bindings.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is set before requestRebind, so the scheduled pass finds pending work. The lock
        // orders this write against the reset in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Maps view ids of the layout to their index in the bound views array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 to 52 are each used once, with no gaps. Index 0 belongs to the root, which
        // mapBindings finds by its binding tag rather than by id. Adding an id here also requires
        // raising the 53 passed to mapBindings.
        sparseIntArray.put(com.zaldevex.android.manager.R.id.relative_layout_progress, 1);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.constraint_layout_body, 2);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.image_view_icon_second, 3);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.zo_text_view_first_2, 4);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.recycler_view_first, 5);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.constraint_layout_header, 6);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.image_view_icon_third, 7);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.zo_text_view_second, 8);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.recycler_view_third, 9);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.constraint_layout_footer, 10);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.title_text_9, 11);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_12, 12);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id, 13);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_32, 14);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_37, 15);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_22, 16);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_27, 17);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_13, 18);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_2, 19);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_33, 20);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_38, 21);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_23, 22);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_28, 23);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_14, 24);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_3, 25);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_34, 26);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_39, 27);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_24, 28);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_29, 29);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_15, 30);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_4, 31);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_35, 32);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_40, 33);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_25, 34);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_30, 35);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_16, 36);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_5, 37);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_36, 38);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_41, 39);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_26, 40);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_31, 41);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_17, 42);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_11, 43);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_10, 44);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_6, 45);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_18, 46);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_7, 47);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_19, 48);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_8, 49);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_20, 50);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_9, 51);
        sparseIntArray.put(com.zaldevex.android.manager.R.id.hire_fragment_busopp_detail_whole_process_id_21, 52);
    }

    public HireFragmentBusoppDetailWholeProcessBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 53 is the array size: 52 mapped ids plus the root. A slot whose view is not in the
        // tree stays null, and the matching field is then null too, because a cast of null
        // succeeds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 53, sIncludes, sViewsWithIds));
    }

    /**
     * Further examples: r is objArr[1], the view with id relative_layout_progress, and s is
     * objArr[5], with id recycler_view_first. The layout id of a slot is the only guide to which
     * view a field holds.
     */
    private HireFragmentBusoppDetailWholeProcessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array indices do not follow field order. For example, h is objArr[6],
        // m is objArr[44] and n is objArr[43]. Each cast must match the type of
        // view at that index, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[19], (ConstraintLayout) objArr[25], (ConstraintLayout) objArr[31], (ConstraintLayout) objArr[37], (ConstraintLayout) objArr[6], (FrameLayout) objArr[45], (FrameLayout) objArr[47], (FrameLayout) objArr[49], (FrameLayout) objArr[51], (Guideline) objArr[44], (Guideline) objArr[43], (ImageView) objArr[3], (ImageView) objArr[7], (LinearLayout) objArr[12], (RelativeLayout) objArr[1], (RecyclerView) objArr[5], (RecyclerView) objArr[9], (ZOTextView) objArr[4], (ZOTextView) objArr[18], (ZOTextView) objArr[24], (ZOTextView) objArr[30], (ZOTextView) objArr[36], (ZOTextView) objArr[42], (ZOTextView) objArr[8], (ZOTextView) objArr[46], (ZOTextView) objArr[48], (ZOTextView) objArr[50], (ZOTextView) objArr[52], (ZOTextView) objArr[11], (View) objArr[16], (View) objArr[22], (View) objArr[28], (View) objArr[34], (View) objArr[40], (View) objArr[17], (View) objArr[23], (View) objArr[29], (View) objArr[35], (View) objArr[41], (View) objArr[14], (View) objArr[20], (View) objArr[26], (View) objArr[32], (View) objArr[38], (View) objArr[15], (View) objArr[21], (View) objArr[27], (View) objArr[33], (View) objArr[39]);
        // -1 sets every bit, marking everything dirty until invalidateAll below narrows the value
        // to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // This clears the binding tag that mapBindings used to find the root. From here on, the
        // root is linked to this binding through setRootTag.
        linearLayout.setTag(null);
        // This stores the binding on the root view, which is what lets DataBindingUtil.getBinding
        // return it later for that view.
        setRootTag(view);
        // This schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
