/*
 * Loads the reject records of one order and shows them in a list. start reads orderCode from the
 * launch Intent, then requests the records. A result builds a new
 * FinalCheckCostRejectRecordAdapter and hands it to the view. A failure shows the message as a
 * toast.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.util.Log;

import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.garbevia.api.FinalCheckApi;
import com.garbevia.bean.FinalCheckCostRejectRecordBean;

public class FinalCheckRejectRecordPresenter implements FinalCheckRejectRecordContract.Presenter {

    private Activity activity;
    private FinalCheckRejectRecordContract.View2 view;
    private String orderCode;

    /**
     * The activity must implement the record View2, or the cast throws ClassCastException.
     */
    public FinalCheckRejectRecordPresenter(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull((FinalCheckRejectRecordContract.View2) activity);
        view.setPresenter(this);
    }

    @Override
    public void start() {
        if (this.view == null || !this.view.isActive() || this.activity == null) {
            return;
        }
        // loadExtras must run first, because the request reads orderCode; otherwise null is sent.
        this.loadExtras();
        this.fetchRejectRecords();
    }

    private void loadExtras() {
        if (view.getExtraData() == null) {
            return;
        }
        this.orderCode = view.getExtraData().getStringExtra("orderCode");
    }

    private void fetchRejectRecords() {
        FinalCheckApi.finalCheckCostRejectRecord(activity, orderCode, new LocalCallback<FinalCheckCostRejectRecordBean>() {
            @Override
            public void onResult(FinalCheckCostRejectRecordBean bean) {
                super.onResult(bean);
                // Exceptions from showRejectRecords are logged, and the list stays empty.
                try {
                    showRejectRecords(bean);
                } catch (Exception e) {
                    Log.e("FinalCheckRejectRecord", "Failed to show reject records", e);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * Each call builds a fresh adapter over data.getRejectList(). A null bean or an inactive view
     * leaves the current adapter as it is.
     */
    private void showRejectRecords(FinalCheckCostRejectRecordBean data) {
        if (this.view == null || !this.view.isActive() || this.activity == null) {
            return;
        }
        if (data == null) {
            return;
        }

        FinalCheckCostRejectRecordAdapter adapter = new FinalCheckCostRejectRecordAdapter(this.activity, data.getRejectList());
        this.view.setAdapter(adapter);
    }

}
