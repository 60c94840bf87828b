/*
 * Declares the contract between the checkout room fragment and its presenter: the presenter takes
 * a JSON parameter map for each request, and the view receives each parsed model plus a call to
 * stop refreshing.
 */
package com.norrilio.new_checkout_room.fragment

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.model.CommonTableModel
import com.norrilio.model.AchievementManagementModle

class NewCheckoutRoomContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
        fun requestTeamInfo(paramsMap: JSONObject);
        fun requestAchievementManagement(paramsMap: JSONObject);

    }

    interface View2 : MvpView {
        fun responseTeamInfo(modle: CommonTableModel);
        fun responseAchievementManagement(modle: AchievementManagementModle);
        fun finishRefresh();

    }
}
