package com.zaldevex.renew.detail.follow;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.zaldevex.bean.FollowUpDetailBean;
import com.zaldevex.renew.RenewApi;

import java.util.List;

/**
 * Loads one follow-up order for FollowUpRecordDetailActivity and plays its call recording.
 */
public class FollowUpDetailPresenter extends BasePresenter2<FollowUpDetailContract.View2> implements FollowUpDetailContract.DetailPresenter {

    private FollowUpShotScreenDetailAdapter weChatAdapter;
    private FollowUpShotScreenDetailAdapter callShotAdapter;
    private FollowUpShotScreenDetailAdapter otherShotAdapter;

    public FollowUpDetailPresenter(FollowUpDetailContract.View2 view) {
        super(view);
    }

    /** Makes the three screenshot lists and hands them to the view. */
    public void initAdapter() {
        weChatAdapter = new FollowUpShotScreenDetailAdapter();
        callShotAdapter = new FollowUpShotScreenDetailAdapter();
        otherShotAdapter = new FollowUpShotScreenDetailAdapter();
        mView.setAdapter(weChatAdapter, callShotAdapter, otherShotAdapter);
    }

    public void getFollowUpDetail(String followupOrderCode) {
        JSONObject params = new JSONObject();
        params.put("followupOrderCode", followupOrderCode);
        getResponse(getService(RenewApi.class).getFollowUpDetail(params), new ApiResultCallback<FollowUpDetailBean>() {
            @Override
            public void onNext(FollowUpDetailBean detail) {
                if (detail == null) {
                    return;
                }
                showDetail(detail);
            }
        });
    }

    private void showDetail(FollowUpDetailBean detail) {
        mView.setFollowUpTip(detail.getFollowupTip());
        mView.setBaseInfo(detail.getFollowupRecordTypeDesc(), detail.getFollowupTime());
        // The call block shows only for a follow-up that has a call record.
        boolean hasCall = !TextUtils.isEmpty(detail.getCallId()) || !TextUtils.isEmpty(detail.getCallRecordUrl());
        mView.setCallRecordVisible(hasCall);
        if (hasCall) {
            mView.setCallRecordInfo(detail.getCallStartTime(), DateUtils.getCountTimeByLong1(detail.getCallDuration()),
                    detail.getContactResult(), detail.getCallRecordUrl(), detail.getCallDuration());
        }
        showShots(weChatAdapter, detail.getWxPhotoList());
        mView.setWeChatShotScreenVisible(!isEmpty(detail.getWxPhotoList()));
        showShots(callShotAdapter, detail.getContactPhotoList());
        mView.setCallShotScreenVisible(!isEmpty(detail.getContactPhotoList()));
        showShots(otherShotAdapter, detail.getOtherPhotoList());
        mView.setOtherShotScreenVisible(!isEmpty(detail.getOtherPhotoList()));
    }

    private static void showShots(FollowUpShotScreenDetailAdapter adapter, List<String> urls) {
        if (adapter != null) {
            adapter.setData(urls);
        }
    }

    private static boolean isEmpty(List<String> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Plays the recording; a tap while it plays pauses it. The player starts by itself once the
     * url is prepared.
     */
    public void playRecord(Activity activity, String url) {
        MediaPlayerHelper player = MediaPlayerHelper.getInstance(activity);
        if (player.isPlaying()) {
            player.pause();
            return;
        }
        // The shared player reports to whichever screen set it last; this screen shows no
        // progress, so its callback has nothing to do.
        player.setMyMediaInterface(new MediaPlayerHelper.PlayerCallback2() {
            @Override
            public void onThirtySecond(long time) {
            }

            @Override
            public void onPlayCompleted() {
            }

            @Override
            public void onPlayTime(long time) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onLoadingFinsh() {
            }

            @Override
            public void onProgress(int percent) {
            }
        });
        player.setUrl(url, false);
    }
}
