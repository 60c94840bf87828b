/*
 * Concrete binding for the acceptance layout. It looks up the layout's tagged views once in the
 * constructor and passes them to the parent as typed fields. No variable is stored and no field is
 * observed, so a rebind only clears mDirtyFlags. That flag, guarded by this object's lock, is the
 * only state that changes after construction.
 */
package com.gallera.housekeeperdecoration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DecorationActivityDecorationAcceptanceBindingImpl extends DecorationActivityDecorationAcceptanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array. Slot 0 is the root, so the six ids fill
        // slots 1 to 6 and mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.divider_view_4, 2);
        sViewsWithIds.put(R.id.bottom_frame_layout, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.recycler_view_28, 5);
        sViewsWithIds.put(R.id.frame_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DecorationActivityDecorationAcceptanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DecorationActivityDecorationAcceptanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in id order: titleView gets slot
        // 1, but topFrameLayout gets slot 6, which belongs to frame_layout.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock and then requests a rebind. The field's
                // starting value of all ones also counts as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a concurrent invalidateAll is either
            // seen in this pass or left for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
