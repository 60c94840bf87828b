/*
 * Links the operating data detail screen to a presenter that fetches one
 * ZraOperatingDataDetailBean for a date range and project fids and hands it back through setData.
 */
package com.gallera.databoard;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.databoard.bean.ZraOperatingDataDetailBean;

import java.util.Map;

public interface ZraOperatingDataDetailContract {
    interface View2 extends BaseView<Presenter> {

        void setData(ZraOperatingDataDetailBean data);
    }
    interface Presenter extends BasePresenter2 {
        void getData(String startDate, String endDate, Map<String, String> projectFids);
    }
}
