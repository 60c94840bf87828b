/*
 * Implements the follow-question binding for a layout rooted at a LinearLayout. mapBindings fills
 * a 10-slot array from the nine-entry id table plus the root, and the private constructor casts
 * slots to EditText, RelativeLayout, RecyclerView and ZOTextView in the superclass's parameter
 * order. A single dirty-flag long, guarded by the instance lock, records whether a rebind is
 * pending, and executeBindings only clears it.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HireLayoutFollowquestionHouserentBindingImpl extends HireLayoutFollowquestionHouserentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root and the nine ids below are mapped.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes cast in the private constructor, for example
        // slot 4 for the first EditText.
        sViewsWithIds.put(R.id.detail_text52, 1);
        sViewsWithIds.put(R.id.recycler_view_three, 2);
        sViewsWithIds.put(R.id.relative_layout_two_2, 3);
        sViewsWithIds.put(R.id.edit_text_one_2, 4);
        sViewsWithIds.put(R.id.zo_text_view_eight, 5);
        sViewsWithIds.put(R.id.edit_text_two, 6);
        sViewsWithIds.put(R.id.zo_text_view_twelve, 7);
        sViewsWithIds.put(R.id.detail_text43, 8);
        sViewsWithIds.put(R.id.detail_text44, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HireLayoutFollowquestionHouserentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine table entries, with the highest index being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HireLayoutFollowquestionHouserentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 4 becomes editFirst, slot 6 becomes
        // editSecond, and slot 1 becomes actionText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            );
        // The cast throws if the layout root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups by view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because 0 local fields were passed, so false reports that
        // nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock. Afterwards hasPendingBindings is false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
