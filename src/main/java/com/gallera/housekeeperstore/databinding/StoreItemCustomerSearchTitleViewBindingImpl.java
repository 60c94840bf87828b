/*
 * Builds the title binding from an inflated view tree. A static table maps each view id to a slot
 * in an array that the library fills while walking the tree, and the constructor reads the typed
 * views back out of those slots. The layout declares no variables, so the dirty-flag cycle only
 * records whether a binding pass is due and writes nothing to the views. The flag field starts
 * with every bit set, so the binding counts as pending from construction.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;

public class StoreItemCustomerSearchTitleViewBindingImpl extends StoreItemCustomerSearchTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.title_view lands in slot 1; slot 0 is kept for the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreItemCustomerSearchTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root in slot 0 plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreItemCustomerSearchTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables exist, so every id is reported as accepted and nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as invalidateAll lets hasPendingBindings report false
            // afterwards. An invalidate that lands after this point sets the flag again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
