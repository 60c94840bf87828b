/*
 * Links the new sign detail screen to a presenter that fetches one ZraNewSignDetailBean for a data
 * type, a date range, project fids and zo fids.
 */
package com.gallera.databoard;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.databoard.bean.ZraNewSignDetailBean;

import java.util.Map;

public interface ZraNewSignDetailContract {
    interface View2 extends BaseView<Presenter> {
        void setData(ZraNewSignDetailBean data);
    }
    interface Presenter extends BasePresenter2 {
        void getData(int dataType,String startDate, String endDate, Map<String, String> projectFids,Map<String, String> zoFids);
    }
}
