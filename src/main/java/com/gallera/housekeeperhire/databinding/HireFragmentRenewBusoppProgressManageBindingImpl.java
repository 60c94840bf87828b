/*
 * Finds each view of the layout by id, hands the views to the parent constructor, then marks the
 * binding dirty. The static id table is built once per class. The public constructor passes it to
 * mapBindings, which returns an array: slot 0 holds the root and the other slots hold the views
 * found by id. setVariable ignores its arguments and executeBindings writes to no view, so the
 * dirty flag only drives hasPendingBindings.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class HireFragmentRenewBusoppProgressManageBindingImpl extends HireFragmentRenewBusoppProgressManageBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.relative_layout_progress, 1);
        sViewsWithIds.put(R.id.linear_layout_first, 2);
        sViewsWithIds.put(R.id.constraint_layout_body, 3);
        sViewsWithIds.put(R.id.image_view_icon_second, 4);
        sViewsWithIds.put(R.id.zo_text_view_first_2, 5);
        sViewsWithIds.put(R.id.recycler_view_first, 6);
        sViewsWithIds.put(R.id.constraint_layout_header, 7);
        sViewsWithIds.put(R.id.image_view_icon_third, 8);
        sViewsWithIds.put(R.id.zo_text_view_second, 9);
        sViewsWithIds.put(R.id.recycler_view_third, 10);
        sViewsWithIds.put(R.id.constraint_layout_footer, 11);
        sViewsWithIds.put(R.id.title_text_9, 12);
        sViewsWithIds.put(R.id.recycler_view_second, 13);
        sViewsWithIds.put(R.id.zo_text_view_fourth, 14);
        sViewsWithIds.put(R.id.linear_layout_second, 15);
        sViewsWithIds.put(R.id.tv_look_detail, 16);
        sViewsWithIds.put(R.id.iv_icon, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings fills an 18-slot array, with index 0 for the root and 1 to 17 for the ids in the
     * table. A slot whose id is not found in the tree stays null.
     */
    public HireFragmentRenewBusoppProgressManageBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HireFragmentRenewBusoppProgressManageBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Each slot is cast to its parameter type, so a view of another class under a mapped id
        // throws ClassCastException here. For example, zoTextViewFirst receives slot 5, the view
        // with id zo_text_view_first_2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[16]
            , (ZOTextView) bindings[5]
            , (ZOTextView) bindings[14]
            , (ZOTextView) bindings[9]
            , (ZOTextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout view before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock and the rebind is requested outside it;
                // hasPendingBindings stays true until executeBindings runs.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // No observable field is registered (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flag under the lock, after which hasPendingBindings returns false
        // until invalidateAll runs again. No view is written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
