package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingRankItemBean;
import com.gallera.housekeepermeeting.model.MeetingSignShareHeadBean;
import com.jaltero.baselibrary.prefs.UserPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到分享的头部（轮播图、介绍）和签到榜。
 */
public class MeetingHeadBannerPresenter extends BasePresenter3<HomeContract.HomeView> implements HomeContract.HomePresenter {

    /** 头部：轮播图和介绍 (path: no file gives it; in the form of kirintor/start/signGuide) */
    static final String HEAD_PATH = "kirintor/sign/share/head";
    /** 签到榜 (path: no file gives it; in the form of kirintor/start/signGuide) */
    static final String HERO_LIST_PATH = "kirintor/sign/share/rank";

    public MeetingHeadBannerPresenter(HomeContract.HomeView view) {
        super(view);
    }

    @Override
    public void requestHeadData() {
        HomeContract.HomeView view = getView();
        if (view == null) {
            return;
        }
        requestHead(view.getViewContext(), view.getExtraData(), new Result<MeetingSignShareHeadBean>() {
            @Override
            public void onResult(MeetingSignShareHeadBean head) {
                HomeContract.HomeView view = getView();
                if (view == null || !view.isActive()) {
                    return;
                }
                if (head.rotationPic != null) {
                    view.updateBanner(head.rotationPic);
                }
                if (head.sharePic != null) {
                    view.updateIntroduce(head.sharePic.img, head.sharePic.title, head.sharePic.content);
                }
            }
        });
    }

    @Override
    public void requestHeroList() {
        HomeContract.HomeView view = getView();
        if (view == null) {
            return;
        }
        requestRank(view.getViewContext(), view.getExtraData(), new Result<List<MeetingRankItemBean>>() {
            @Override
            public void onResult(List<MeetingRankItemBean> rank) {
                HomeContract.HomeView view = getView();
                if (view != null && view.isActive()) {
                    view.updateSignBills(rank);
                }
            }
        });
    }

    interface Result<T> {
        void onResult(T data);
    }

    private static JSONObject params(Intent extras) {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", extras.getStringExtra("meetingCode"));
        params.put("meetingRole", extras.getStringExtra("meetingRole"));
        params.put("stepCode", extras.getStringExtra("stepCode"));
        return params;
    }

    static void requestHead(Context context, Intent extras, final Result<MeetingSignShareHeadBean> result) {
        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + HEAD_PATH, params(extras),
                new ToastDialogCallback<MeetingSignShareHeadBean>(context,
                        new ResponseParser2<>(MeetingSignShareHeadBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, MeetingSignShareHeadBean head) {
                        super.onSuccess(statusCode, head);
                        if (head != null) {
                            result.onResult(head);
                        }
                    }
                });
    }

    /** The rank comes as {rank: [...]}; a missing list reaches the view as an empty one. */
    static void requestRank(Context context, Intent extras, final Result<List<MeetingRankItemBean>> result) {
        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + HERO_LIST_PATH, params(extras),
                new ToastDialogCallback<MeetingRankItemBean.ListBean>(context,
                        new ResponseParser2<>(MeetingRankItemBean.ListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, MeetingRankItemBean.ListBean list) {
                        super.onSuccess(statusCode, list);
                        result.onResult(list == null || list.rank == null ? new ArrayList<>() : list.rank);
                    }
                });
    }
}
