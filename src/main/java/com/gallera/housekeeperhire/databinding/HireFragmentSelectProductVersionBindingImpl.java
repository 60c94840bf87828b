/*
 * Maps fourteen ids plus the root to slots and passes the views to the parent constructor in its
 * parameter order. It also keeps the root RelativeLayout in a private field and holds a dirty
 * flag. The flag drives only hasPendingBindings, because executeBindings and setVariable touch no
 * view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public class HireFragmentSelectProductVersionBindingImpl extends HireFragmentSelectProductVersionBinding  {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.linear_layout_content, 1);
        sViewsWithIds.put(R.id.zo_text_view_submit, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.text_view_label_sixth, 4);
        sViewsWithIds.put(R.id.zo_text_view10_3, 5);
        sViewsWithIds.put(R.id.relative_layout_item_second, 6);
        sViewsWithIds.put(R.id.text_view_label_second, 7);
        sViewsWithIds.put(R.id.relative_layout_item_fourth, 8);
        sViewsWithIds.put(R.id.text_view_label_fourth, 9);
        sViewsWithIds.put(R.id.payment_view, 10);
        sViewsWithIds.put(R.id.relative_layout_item_third, 11);
        sViewsWithIds.put(R.id.text_view_label_seventh, 12);
        sViewsWithIds.put(R.id.relative_layout_item_first, 13);
        sViewsWithIds.put(R.id.text_view_label_fifth, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Uses fifteen slots: 0 for the root RelativeLayout and 1 to 14 from the id table. An id
     * absent from the tree leaves a null slot, and the casts below pass that null through.
     */
    public HireFragmentSelectProductVersionBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HireFragmentSelectProductVersionBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // zoTextViewSubmit, the last parameter, takes slot 2, the view with id
        // zo_text_view_submit. linearLayoutContent takes slot 1, id linear_layout_content. A view
        // of another class under a mapped id fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ZOTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a pending rebind; the lock is released before requestRebind.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flag under the lock, so hasPendingBindings is false afterwards; no
        // view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
