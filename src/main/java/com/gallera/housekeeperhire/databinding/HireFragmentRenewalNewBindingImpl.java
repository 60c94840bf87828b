/*
 * Looks up seven views by id plus the root, passes them to the parent constructor, and keeps only
 * a dirty flag of its own. The root, a ScrollView in slot 0, becomes scrollViewContent.
 * executeBindings clears the flag without touching any view.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public class HireFragmentRenewalNewBindingImpl extends HireFragmentRenewalNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings handles no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.tv_deal_probability_value, 1);
        sViewsWithIds.put(R.id.text_view_status, 2);
        sViewsWithIds.put(R.id.tv_estimated_deal_time_value, 3);
        sViewsWithIds.put(R.id.tv_keeper_level_detail, 4);
        sViewsWithIds.put(R.id.tv_keeper_level_value, 5);
        sViewsWithIds.put(R.id.ll_level_tips, 6);
        sViewsWithIds.put(R.id.tv_level_tips, 7);
    }

    public HireFragmentRenewalNewBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {

        // Uses eight slots: 0 is the root and 1 to 7 come from the id table. An id that is not
        // found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HireFragmentRenewalNewBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Casts follow the parent's parameter order. scrollViewContent takes slot 0, the root
        // itself, so it is the same view that was passed in as root.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (ScrollView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ZOTextView) bindings[5]
            , (ZOTextView) bindings[7]
            );
        // Clears the tag on the root view before setRootTag stores this binding there.
        this.scrollViewContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag value 1 means a rebind is pending; requestRebind is called outside the
                // lock.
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
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the flag under the lock so hasPendingBindings turns false; nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
