/*
 * Dialog that lists vacancy periods year by year. setData splits two comma-separated strings into
 * KongzhiPeriedModel rows numbered from year 1, storing them in the periods list. setView passes
 * that same list to a KongzhiPeriodAdapter. setData does not notify any adapter, so rows added
 * after setView has run are not redrawn by this class.
 */
package com.gallera.housekeeperhire.busopp.renew.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.KongzhiPeriodAdapter;
import com.gallera.housekeeperhire.model.renew.KongzhiPeriedModel;
import com.gallera.housekeeperhire.view.dialog.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 空置期对话框
 */
public class KongzhiPeriodDialog extends BaseDialog {

    //空置期列表
    private List<KongzhiPeriedModel> periods = new ArrayList<>();

    public KongzhiPeriodDialog(@NonNull Context context) {
        super(context, R.style.ZrHouseKeeperCommentInputDialogStyle);
    }

    @Override
    public void setView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Passes the periods field, which setData clears and refills in place.
        KongzhiPeriodAdapter adapter = new KongzhiPeriodAdapter(periods);
        recyclerView.setAdapter(adapter);


        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        // Tapping outside closes the dialog, just as the close icon does.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.hire_dialog_kongzhiperiod_layout;
    }

    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置空置期数值
     * 注意：空置期vacancy和递增increase两个数组的格式要完全对应
     */
    public void setData(String vacancy, String increase) {
        // The list is cleared first, so every early return leaves it empty.
        periods.clear();
        if (HousekeeperUtils.isEmpty(vacancy) || HousekeeperUtils.isEmpty(increase)) {
            return;
        }
        String[] vacancys = vacancy.split(",");
        String[] increases = increase.split(",");
        // Strings with different element counts produce no rows at all. String.split drops
        // trailing empty pieces, so "1,2," counts as 2 items.
        if (vacancys.length != increases.length) {
            return;
        }
        for (int i = 0; i < vacancys.length; i++) {
            KongzhiPeriedModel period = new KongzhiPeriedModel();
            // The year is the 1-based index. For example, vacancy "30,15" and increase "0,5" give
            // year 1 with (30, 0) and year 2 with (15, 5).
            period.setYear(i + 1);
            period.setIncrease(increases[i]);
            period.setVacancy(vacancys[i]);
            periods.add(period);
        }
    }
}
