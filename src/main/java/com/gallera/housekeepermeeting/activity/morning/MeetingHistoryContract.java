/*
 * Contract between the meeting history screen's view and presenter. The view supplies the intent
 * through getExtraData and shows the title, loading, empty and load-more states. The presenter
 * asks for the title and for pages of meeting records.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingHistoryModel;

import java.util.List;

public class MeetingHistoryContract {
    interface MeetingHistoryView extends BaseView2<MeetingHistoryPresenter> {
        void setTitle(String titleName,String itemDes,boolean finish);
        void setTitleTips(String tips);
        void setRefresh(boolean isRefresh);//是否显示Loading
        void setList(List<MeetingHistoryModel.RecordList> data);
        void setEmptyList(boolean isEmpty);//数据为空设置
        void setLoadMore(boolean isLoadMore);//加载更多是否有数据
        void loadMoreData(List<MeetingHistoryModel.RecordList> data);//加载更多数据
        Intent getExtraData();
    }

    interface MeetingHistoryPresenter extends BasePresenter2 {
        void getTitleName();//title展示
        void getData(boolean isRefresh);//列表请求
    }
}
