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

/**
 * The layout has no variables or observable fields, so only view lookup and the dirty flag live
 * here.
 */
public class HireFragmentSelectProductVersionBindingImpl extends HireFragmentSelectProductVersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids fill slots 1 to 14 and slot 0 is the root, giving the 15 slots passed to
        // mapBindings. Indexes must stay below that count, and a repeated id keeps only its last
        // index.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131367783, 1);
        sViewsWithIds.put(2131377194, 2);
        sViewsWithIds.put(2131365827, 3);
        sViewsWithIds.put(2131377186, 4);
        sViewsWithIds.put(2131377190, 5);
        sViewsWithIds.put(2131370002, 6);
        sViewsWithIds.put(2131377180, 7);
        sViewsWithIds.put(2131369701, 8);
        sViewsWithIds.put(2131374177, 9);
        sViewsWithIds.put(2131374176, 10);
        sViewsWithIds.put(2131370004, 11);
        sViewsWithIds.put(2131377181, 12);
        sViewsWithIds.put(2131369524, 13);
        sViewsWithIds.put(2131372559, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HireFragmentSelectProductVersionBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HireFragmentSelectProductVersionBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Casts are positional, following the parent's parameter list. A view of another type at
        // one of these ids throws ClassCastException here.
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
        // The plain tag is cleared after mapBindings has read it. setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings takes, so a concurrent pass either
                // sees it or has already cleared the older value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means pending. The field starts with all bits set, and the constructor's
        // invalidateAll leaves only bit 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }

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
