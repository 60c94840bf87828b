/*
 * Pairs a meter view with its presenter. The presenter loads meters for a lease code and saves or
 * submits them. The view shows lease dates, toasts, images, list updates and delete prompts.
 */
package com.zaldevex.android.manager.maintenance.hire;

import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.main.BasePresenter2;
import com.zaldevex.android.manager.main.BaseView2;

import java.util.List;

public interface MeterContract {
    interface MeterView extends BaseView2<MeterPresenter> {

        void getIntentData();

        void setDate(String leaseStartDate, String leaseEndDate);

        void initTitle();

        void initAdapter();

        void showToast(String msg);

        void showImage(String picPath);

        void notifyAdapter(List<MeterInfo> meterInfoList);

        void saveOrSubmitMeters(int type);

        void showDeleteDialog(int position);
    }

    interface MeterPresenter extends BasePresenter2 {
        void getMeterList(String leaseCode);

        /**
         * The meter list arrives here as one String, while the view receives a List<MeterInfo>
         * through notifyAdapter.
         */
        void saveOrSubmitMeters(int type, String meterInfoList);

    }
}
