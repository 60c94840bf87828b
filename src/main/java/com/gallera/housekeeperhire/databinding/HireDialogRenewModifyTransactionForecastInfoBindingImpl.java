package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

public class HireDialogRenewModifyTransactionForecastInfoBindingImpl extends HireDialogRenewModifyTransactionForecastInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_a, 1);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_b, 2);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_c, 3);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_d, 4);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_e, 5);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_f, 6);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_g, 7);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_h, 8);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_i, 9);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_j, 10);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_k, 11);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_l, 12);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_m, 13);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_n, 14);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_o, 15);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_p, 16);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_q, 17);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_r, 18);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_s, 19);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_t, 20);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_u, 21);
        sViewsWithIds.put(R.id.hire_dialog_renew_modify_transaction_forecast_info_v, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireDialogRenewModifyTransactionForecastInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HireDialogRenewModifyTransactionForecastInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
