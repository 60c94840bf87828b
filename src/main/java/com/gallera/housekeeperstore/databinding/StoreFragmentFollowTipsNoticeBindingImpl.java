package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.view.StoreTextSwitchView;

/**
 * Binding of store_fragment_follow_tips_notice.xml with no variables: it looks the views up once and rebinds nothing.
 */
public class StoreFragmentFollowTipsNoticeBindingImpl extends StoreFragmentFollowTipsNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.c, 2);
        sViewsWithIds.put(R.id.d, 3);
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.f, 5);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreFragmentFollowTipsNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreFragmentFollowTipsNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (StoreTextSwitchView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
