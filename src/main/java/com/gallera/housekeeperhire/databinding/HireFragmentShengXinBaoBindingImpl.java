/*
 * Maps seven ids plus the root to slots and passes the views to the parent constructor. The root
 * FrameLayout fills flShengxinbaoParent. Its own state is one dirty flag, which hasPendingBindings
 * reports and executeBindings clears without updating any view.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class HireFragmentShengXinBaoBindingImpl extends HireFragmentShengXinBaoBinding  {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.title_text_9, 1);
        sViewsWithIds.put(R.id.zo_text_view_first, 2);
        sViewsWithIds.put(R.id.constraint_layout_root, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.placeholder_view, 5);
        sViewsWithIds.put(R.id.pair_text1, 6);
        sViewsWithIds.put(R.id.recycler_view_list, 7);
    }

    public HireFragmentShengXinBaoBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {

        // Uses eight slots: 0 is the root FrameLayout and 1 to 7 come from the id table. A missing
        // id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HireFragmentShengXinBaoBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // flShengxinbaoParent comes from slot 0, which is the root. The other slots follow the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (ZOTextView) bindings[4]
            , (ZOTextView) bindings[2]
            , (ZOTextView) bindings[6]
            , (ZOTextView) bindings[1]
            , (View) bindings[5]
            );
        // flShengxinbaoParent is the root, so its tag is cleared before setRootTag stores this
        // binding on root.
        this.flShengxinbaoParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means a rebind is pending; requestRebind runs after the lock is released.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock so hasPendingBindings turns false; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
