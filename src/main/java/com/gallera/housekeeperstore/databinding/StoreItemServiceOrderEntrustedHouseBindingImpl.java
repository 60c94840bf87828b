/*
 * Concrete binding for the entrusted-house row. It resolves every view of the layout into an array
 * once, casts each slot into the parent's fields, and keeps a dirty flag that the data binding
 * runtime checks before rebinding. The static table sViewsWithIds gives each view id a slot, and
 * the constructor passes that table to mapBindings. The constructor then marks itself dirty so the
 * runtime schedules one executeBindings pass; with no variables or observable fields, that pass
 * only clears the flag.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Adds the id lookup table and dirty-flag handling to the abstract binding; only view references
 * are wired, with no binding expressions.
 */
public class StoreItemServiceOrderEntrustedHouseBindingImpl extends StoreItemServiceOrderEntrustedHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves views from this tree only.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 31 with no gaps; slot 0 is absent because the root fills it. A new
        // id needs a fresh slot and a larger count in the constructor.
        sViewsWithIds.put(R.id.text_view24, 1);
        sViewsWithIds.put(R.id.tv_status_2, 2);
        sViewsWithIds.put(R.id.text_view23, 3);
        sViewsWithIds.put(R.id.text_view22, 4);
        sViewsWithIds.put(R.id.text_view21, 5);
        sViewsWithIds.put(R.id.text_view20, 6);
        sViewsWithIds.put(R.id.text_view17, 7);
        sViewsWithIds.put(R.id.tv_house_address, 8);
        sViewsWithIds.put(R.id.text_view10, 9);
        sViewsWithIds.put(R.id.text_view11, 10);
        sViewsWithIds.put(R.id.text_view8, 11);
        sViewsWithIds.put(R.id.pair_text1, 12);
        sViewsWithIds.put(R.id.text_view4_3, 13);
        sViewsWithIds.put(R.id.remark_text_6, 14);
        sViewsWithIds.put(R.id.text_view5_2, 15);
        sViewsWithIds.put(R.id.text_view18, 16);
        sViewsWithIds.put(R.id.text_view1_2, 17);
        sViewsWithIds.put(R.id.text_view2_3, 18);
        sViewsWithIds.put(R.id.text_view19, 19);
        sViewsWithIds.put(R.id.text_view13_2, 20);
        sViewsWithIds.put(R.id.text_view12, 21);
        sViewsWithIds.put(R.id.text_view15, 22);
        sViewsWithIds.put(R.id.text_view14, 23);
        sViewsWithIds.put(R.id.tv_tips_2, 24);
        sViewsWithIds.put(R.id.space, 25);
        sViewsWithIds.put(R.id.divider_view_2, 26);
        sViewsWithIds.put(R.id.recycler_view_15, 27);
        sViewsWithIds.put(R.id.group1, 28);
        sViewsWithIds.put(R.id.group3, 29);
        sViewsWithIds.put(R.id.group4, 30);
        sViewsWithIds.put(R.id.group2, 31);
    }

    /**
     * Allocates 32 slots, one for the root plus the 31 ids in sViewsWithIds, and lets mapBindings
     * walk the tree once to fill them.
     */
    public StoreItemServiceOrderEntrustedHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, following the id table rather
     * than the field names. For example, textView9 receives bindings[24], the view with id
     * tv_tips_2, and textView6 receives bindings[2], tv_status_2.
     */
    private StoreItemServiceOrderEntrustedHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.legacy.widget.Space) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (android.view.View) bindings[26]
            );
        // Clears the root layout's tag before setRootTag records this binding on the root view, so
        // the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Narrows the flags to a single bit under the object's lock; the same lock in executeBindings
     * keeps its read-and-clear from interleaving with this write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set; the result turns false once executeBindings
     * has cleared them.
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
     * Accepts every variable id and returns true without storing anything, since the class has no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked (the local field count passed up is 0), so a change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock; there are no expressions to evaluate, so the
     * copy goes unused. The flags start with all 64 bits set, so hasPendingBindings is true even
     * before the constructor narrows them to 0x1.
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
