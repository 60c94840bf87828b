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

/**
 * The layout declares no variables and has no observed fields, so a rebind only clears the dirty
 * flag. This binding's work is the single view lookup at construction.
 */
public class HireFragmentBusoppDetailWholeProcessBindingImpl extends HireFragmentBusoppDetailWholeProcessBinding {
    /**
     * No layouts are included, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. It is read and written only while holding the
     * lock on this.
     */
    private long mDirtyFlags;
    /**
     * This is the root LinearLayout at index 0. It has no public field and is a different view
     * from linearLayout, which comes from index 12.
     */
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Maps view ids of the layout to their index in the bound views array.
    static {
        // Indices 1 to 52 must each appear exactly once. Index 0 is left for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131369649, 1);
        sparseIntArray.put(2131363153, 2);
        sparseIntArray.put(2131366147, 3);
        sparseIntArray.put(2131376258, 4);
        sparseIntArray.put(2131370818, 5);
        sparseIntArray.put(2131363267, 6);
        sparseIntArray.put(2131366449, 7);
        sparseIntArray.put(2131378541, 8);
        sparseIntArray.put(2131371133, 9);
        sparseIntArray.put(2131363200, 10);
        sparseIntArray.put(2131378941, 11);
        sparseIntArray.put(2131367654, 12);
        sparseIntArray.put(2131363201, 13);
        sparseIntArray.put(2131380006, 14);
        sparseIntArray.put(2131380018, 15);
        sparseIntArray.put(2131379904, 16);
        sparseIntArray.put(2131379909, 17);
        sparseIntArray.put(2131377165, 18);
        sparseIntArray.put(2131363202, 19);
        sparseIntArray.put(2131380007, 20);
        sparseIntArray.put(2131380019, 21);
        sparseIntArray.put(2131379905, 22);
        sparseIntArray.put(2131379910, 23);
        sparseIntArray.put(2131377166, 24);
        sparseIntArray.put(2131363203, 25);
        sparseIntArray.put(2131380008, 26);
        sparseIntArray.put(2131380020, 27);
        sparseIntArray.put(2131379906, 28);
        sparseIntArray.put(2131379911, 29);
        sparseIntArray.put(2131377167, 30);
        sparseIntArray.put(2131363204, 31);
        sparseIntArray.put(2131380009, 32);
        sparseIntArray.put(2131380021, 33);
        sparseIntArray.put(2131379907, 34);
        sparseIntArray.put(2131379912, 35);
        sparseIntArray.put(2131377168, 36);
        sparseIntArray.put(2131363205, 37);
        sparseIntArray.put(2131380010, 38);
        sparseIntArray.put(2131380022, 39);
        sparseIntArray.put(2131379908, 40);
        sparseIntArray.put(2131379913, 41);
        sparseIntArray.put(2131377169, 42);
        sparseIntArray.put(2131365025, 43);
        sparseIntArray.put(2131365024, 44);
        sparseIntArray.put(2131364660, 45);
        sparseIntArray.put(2131378883, 46);
        sparseIntArray.put(2131364661, 47);
        sparseIntArray.put(2131378884, 48);
        sparseIntArray.put(2131364662, 49);
        sparseIntArray.put(2131378885, 50);
        sparseIntArray.put(2131364663, 51);
        sparseIntArray.put(2131378886, 52);
    }

    public HireFragmentBusoppDetailWholeProcessBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 53 is the 52 ids in sViewsWithIds plus the root at index 0. Adding a view id means
        // raising this count and adding the matching constructor cast.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 53, sIncludes, sViewsWithIds));
    }

    private HireFragmentBusoppDetailWholeProcessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array indices do not follow field order. For example, h is objArr[6],
        // m is objArr[44] and n is objArr[43]. Each cast must match the type of
        // view at that index, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[10], (ConstraintLayout) objArr[13], (ConstraintLayout) objArr[19], (ConstraintLayout) objArr[25], (ConstraintLayout) objArr[31], (ConstraintLayout) objArr[37], (ConstraintLayout) objArr[6], (FrameLayout) objArr[45], (FrameLayout) objArr[47], (FrameLayout) objArr[49], (FrameLayout) objArr[51], (Guideline) objArr[44], (Guideline) objArr[43], (ImageView) objArr[3], (ImageView) objArr[7], (LinearLayout) objArr[12], (RelativeLayout) objArr[1], (RecyclerView) objArr[5], (RecyclerView) objArr[9], (ZOTextView) objArr[4], (ZOTextView) objArr[18], (ZOTextView) objArr[24], (ZOTextView) objArr[30], (ZOTextView) objArr[36], (ZOTextView) objArr[42], (ZOTextView) objArr[8], (ZOTextView) objArr[46], (ZOTextView) objArr[48], (ZOTextView) objArr[50], (ZOTextView) objArr[52], (ZOTextView) objArr[11], (View) objArr[16], (View) objArr[22], (View) objArr[28], (View) objArr[34], (View) objArr[40], (View) objArr[17], (View) objArr[23], (View) objArr[29], (View) objArr[35], (View) objArr[41], (View) objArr[14], (View) objArr[20], (View) objArr[26], (View) objArr[32], (View) objArr[38], (View) objArr[15], (View) objArr[21], (View) objArr[27], (View) objArr[33], (View) objArr[39]);
        // All bits are set so the binding counts as dirty until invalidateAll narrows the flag to
        // 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the root's layout tag once mapBindings has used it to find the views.
        linearLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores obj, because the layout declares no variables.
        return true;
    }
}
