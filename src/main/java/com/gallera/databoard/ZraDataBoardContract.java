/*
 * Links the data board screen to its presenter: one request loads the board data and another loads
 * the projects that match a project fid map. The view also exposes its SwipeRefreshLayout so the
 * presenter can stop the refresh spinner.
 */
package com.gallera.databoard;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.databoard.bean.ConditionBean;
import com.gallera.databoard.bean.ZraDataBoardBean;
import com.gallera.databoard.bean.ZraDataBoardParam;

import java.util.Map;

public interface ZraDataBoardContract {
    interface View2 extends BaseView<ZraDataBoardContract.Presenter> {

        void setData(ZraDataBoardBean datas);

        /**
         * May return null; the presenter checks for that before touching the spinner.
         */
        SwipeRefreshLayout getSwipeRefreshLayout();

        void getProjectByConditionSuccess(ConditionBean conditionBean);
    }
    interface Presenter extends BasePresenter2 {
        void getData(ZraDataBoardParam zraDataBoardParam);
        /**
         * Takes only the fid map; the presenter adds the role name itself.
         */
        void getProjectByCondition(Map<String, String> projectFids);
    }
}
