/*
 * Builds the reception clerk binding from an inflated tree by mapping two view ids into slots of a
 * three-slot array, with the root in slot 0. The constructor hands those slots to the base fields.
 * The layout has no variables, so binding passes only reset the dirty flag and change no view. The
 * flag starts with every bit set, so a pass counts as due from construction.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;

public class StoreItemEditReceptionClerkBindingImpl extends StoreItemEditReceptionClerkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Text goes to slot 1 and image to slot 2; slot 0 holds the root.
        sViewsWithIds.put(R.id.reception_clerk_text, 1);
        sViewsWithIds.put(R.id.reception_clerk_image, 2);
    }

    public StoreItemEditReceptionClerkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 means the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoreItemEditReceptionClerkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: slot 0 (root) becomes
        // receptionClerkLayout, slot 2 the image and slot 1 the text.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            );
        // The root is receptionClerkLayout here, so its tag is cleared through that field after
        // mapBindings has used it.
        this.receptionClerkLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark the binding dirty; requestRebind schedules
                // the pass.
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
                // No variables exist, so every id is reported as accepted and nothing is kept.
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
            // Clearing under the lock makes hasPendingBindings false until the next invalidate;
            // with no variables, nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
