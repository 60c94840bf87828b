package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of the terminate-user item layout into the base class's fields and keeps the
 * root LinearLayout privately.
 */
public class HireTerminateUserItemBindingImpl extends HireTerminateUserItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fifty-eight ids map to indexes 1 to 58; index 0 is the root. The array size of 59 below
        // must stay one more than the highest index, or mapping writes past the end.
        sViewsWithIds.put(2131369973, 1);
        sViewsWithIds.put(2131369009, 2);
        sViewsWithIds.put(2131362804, 3);
        sViewsWithIds.put(2131370690, 4);
        sViewsWithIds.put(2131376989, 5);
        sViewsWithIds.put(2131366562, 6);
        sViewsWithIds.put(2131367312, 7);
        sViewsWithIds.put(2131374687, 8);
        sViewsWithIds.put(2131367313, 9);
        sViewsWithIds.put(2131374686, 10);
        sViewsWithIds.put(2131376771, 11);
        sViewsWithIds.put(2131365917, 12);
        sViewsWithIds.put(2131378042, 13);
        sViewsWithIds.put(2131364658, 14);
        sViewsWithIds.put(2131375133, 15);
        sViewsWithIds.put(2131372737, 16);
        sViewsWithIds.put(2131372733, 17);
        sViewsWithIds.put(2131374245, 18);
        sViewsWithIds.put(2131374244, 19);
        sViewsWithIds.put(2131375251, 20);
        sViewsWithIds.put(2131375245, 21);
        sViewsWithIds.put(2131374641, 22);
        sViewsWithIds.put(2131374639, 23);
        sViewsWithIds.put(2131375247, 24);
        sViewsWithIds.put(2131375246, 25);
        sViewsWithIds.put(2131374099, 26);
        sViewsWithIds.put(2131377674, 27);
        sViewsWithIds.put(2131377190, 28);
        sViewsWithIds.put(2131373114, 29);
        sViewsWithIds.put(2131373102, 30);
        sViewsWithIds.put(2131373732, 31);
        sViewsWithIds.put(2131377619, 32);
        sViewsWithIds.put(2131375474, 33);
        sViewsWithIds.put(2131375475, 34);
        sViewsWithIds.put(2131365367, 35);
        sViewsWithIds.put(2131374947, 36);
        sViewsWithIds.put(2131374948, 37);
        sViewsWithIds.put(2131367622, 38);
        sViewsWithIds.put(2131367917, 39);
        sViewsWithIds.put(2131379121, 40);
        sViewsWithIds.put(2131380137, 41);
        sViewsWithIds.put(2131367445, 42);
        sViewsWithIds.put(2131375726, 43);
        sViewsWithIds.put(2131379962, 44);
        sViewsWithIds.put(2131377921, 45);
        sViewsWithIds.put(2131377920, 46);
        sViewsWithIds.put(2131377738, 47);
        sViewsWithIds.put(2131377737, 48);
        sViewsWithIds.put(2131367709, 49);
        sViewsWithIds.put(2131367715, 50);
        sViewsWithIds.put(2131377679, 51);
        sViewsWithIds.put(2131380089, 52);
        sViewsWithIds.put(2131367177, 53);
        sViewsWithIds.put(2131373511, 54);
        sViewsWithIds.put(2131379916, 55);
        sViewsWithIds.put(2131370988, 56);
        sViewsWithIds.put(2131370111, 57);
        sViewsWithIds.put(2131378210, 58);
    }

    /**
     * All bits set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootView;

    public HireTerminateUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private HireTerminateUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 58 views are passed in the base class's parameter order, not by index. For example,
        // the first argument is bindings[3] and the last is bindings[41]. Many arguments share the
        // TextView or ZOTextView type, so a misplaced index still compiles. Each cast throws
        // ClassCastException if the view's type in the layout changes, for example if a plain
        // TextView becomes a ZOTextView or the reverse.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner) bindings[3]
            , (com.gallera.commonlib.ui.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (com.zaldevex.commonlib.ziroomimage.view.PictureView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[36]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[37]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[33]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[41]
            );
        // Index 0 is always the root view, kept here rather than exposed through the base class.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every write to mDirtyFlags happens under this lock, matching the read in
                // hasPendingBindings.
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
        // No fields are observed, because the base constructor got a local field count of 0. No
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a concurrent invalidateAll
            // sets them again rather than being overwritten.
            mDirtyFlags = 0;
        }
    }
}
