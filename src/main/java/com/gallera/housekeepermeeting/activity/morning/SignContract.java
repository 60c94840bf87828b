/*
 * Declares the sign-in screen contract. The view shows meeting start data, the refresh state and
 * the sign button's status, and it continues the meeting with a socket token bean. The presenter
 * covers loading, refreshing, signing in now or later, setting the location as text plus latitude
 * and longitude, and linking the socket. The presenter also exposes the meeting status and the
 * flow entry bean so the view can query them.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.FlowEnterBean;
import com.gallera.housekeepermeeting.model.SocketTokenBean;
import com.gallera.housekeepermeeting.model.StartInitBean;

public class SignContract {

    interface View2 extends BaseView2<Presenter> {
        void setTitle(String title);

        void fillLayoutData(StartInitBean datas, String flowEnter);

        void setRefresh(boolean refresh);

        void switchLayoutSignBtnStatus(int signFlag);

        void ContinueMeeting(SocketTokenBean currentUserBean);

        Intent getExtraData();
    }

    interface Presenter extends BasePresenter2 {
        /**
         * 获取开会数据
         * */
        void getData();
        /**
         * 获取会议状态
         * */
        int getMeetingStatus();
        /**
         * 获取流程入口
         * */
        FlowEnterBean getFlowEnterBean();

        /**
         * 获取签到按钮当前状态
         * */
        boolean isSignBtnStatusLater();

        /**
         * 稍后签到
         * */
        void laterSign();

        /**
         * 刷新
         * */
        void refresh();

        /**
         * 签到
         * */
        void signDo(String client_version);

        /**
         * 设置地址
         * */
        void setAddress(String address, double lat, double lng);

        /**
         * 连接socket
         * */
        void LinkedSocket();
    }
}
