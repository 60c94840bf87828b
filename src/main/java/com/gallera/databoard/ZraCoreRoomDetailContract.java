/*
 * Links the core room detail screen to a presenter that fetches one ZraCoreRoomDetailBean for a
 * date range and project fid map and hands it back through setData.
 */
package com.gallera.databoard;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.databoard.bean.ZraCoreRoomDetailBean;

import java.util.Map;

public interface ZraCoreRoomDetailContract {
    interface View2 extends BaseView<Presenter> {
        void setData(ZraCoreRoomDetailBean data);
    }
    interface Presenter extends BasePresenter2 {
        void getData(String startDate, String endDate, Map<String, String> projectFids);
    }
}
