/*
 * Displays the most recent follow-up record of a renewal business opportunity. The record, the
 * total record count, the opportunity number and a group flag travel through the argument bundle
 * built by newInstance, are read back in fetchIntents and are drawn by initViews. An embedded
 * audio player plays the record's sound clip, and the fragment's resume, pause and destroy
 * callbacks drive it. Tapping the picture link opens a picture viewer through the router. Tapping
 * the see-more text opens the full follow-record list.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.busopp.renew.activity.RenewFollowRecordListActivity;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.view.AudioPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class RenewBusoppDetailHaveFollowItemFragment extends GodFragment {

    @BindView(15789)
    TextView mTvFollowSeeMore;
    @BindView(16494)
    TextView mTvOwnerIntentionValue;
    @BindView(15782)
    TextView mTvFollowModeValue;
    @BindView(16751)
    TextView mTvRemarkValue;
    @BindView(15187)
    TextView mTvBelowKeeperValue;
    @BindView(15456)
    TextView mTvCreateTime;
    @BindView(14879)
    TextView mTextView13;
    @BindView(16559)
    TextView mTvPictureNumber;
    @BindView(16994)
    TextView mTvShowPicture;
    /**
     * Only fetchIntents fills these fields, and initViews and the click handlers read them. A null
     * latestFollow leaves the views at their layout defaults and makes the see-more tap do nothing
     * beyond logging its event.
     */
    private RenewBusoppDetailModel.LatestFollow latestFollow;
    private int recordCount;
    private String busOppNum;
    @BindView(11817)
    AudioPlayerView mPlayer;

    /**
     * The record count is stored under the key "size", not "recordCount". fetchIntents must read
     * exactly these keys, or the other side silently gets 0, null or false.
     */
    public static RenewBusoppDetailHaveFollowItemFragment newInstance(RenewBusoppDetailModel.LatestFollow latestFollow, int recordCount, String busOppNum, boolean isHasGroup) {
        RenewBusoppDetailHaveFollowItemFragment fragment = new RenewBusoppDetailHaveFollowItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("latestFollow", latestFollow);
        bundle.putInt("size", recordCount);
        bundle.putString("busOppNum", busOppNum);
        bundle.putBoolean("isHasGroup", isHasGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        latestFollow = (RenewBusoppDetailModel.LatestFollow) bundle.getSerializable("latestFollow");
        recordCount = bundle.getInt("size");
        busOppNum = bundle.getString("busOppNum");
        hasGroup = bundle.getBoolean("isHasGroup");
    }

    private boolean hasGroup;

    @Override
    public void initViews(View view) {
        // Without a record nothing is bound, so every view keeps the text and visibility defined
        // in the layout.
        if (latestFollow == null) {
            return;
        }
        // The title is replaced only when hasGroup is true; otherwise the layout's own title
        // stays.
        if (hasGroup) {
            mTextView13.setText("最新跟进");
        }
        mPlayer.setMLength(latestFollow.getSoundDuration());
        mPlayer.setMUrl(latestFollow.getSoundUrl());
        // TextUtils.isEmpty treats null and "" alike. A record with no sound URL therefore hides
        // the player, although its length and URL have still been set.
        mPlayer.setVisibility(TextUtils.isEmpty(latestFollow.getSoundUrl()) ? View.GONE : View.VISIBLE);

        mTvOwnerIntentionValue.setText(latestFollow.getCustomerIntentName());
        mTvFollowModeValue.setText(latestFollow.getFollowTypeName());
        mTvRemarkValue.setText(latestFollow.getRemark());
        mTvBelowKeeperValue.setText(latestFollow.getCreateName());
        mTvCreateTime.setText(latestFollow.getCreateTime());
        // For a recordCount of 3 the template produces 共3条记录. Locale.getDefault decides how the
        // digits are formatted.
        mTvFollowSeeMore.setText(String.format(Locale.getDefault(), "共%d条记录", recordCount));
        String pictureText = latestFollow.getPictureText();
        mTvPictureNumber.setText(pictureText);
        mTvPictureNumber.setVisibility(TextUtils.isEmpty(pictureText)? View.GONE: View.VISIBLE);
        // The link is hidden first and revealed only for a non-empty picture list, so a record
        // without pictures offers no viewer link.
        mTvShowPicture.setVisibility(View.GONE);
        // Declared final so that the click listener below can capture it.
        final List<String> pictureList = latestFollow.getPictureList();
        if (pictureList != null&& pictureList.size()>0){
            mTvShowPicture.setVisibility(View.VISIBLE);
            mTvShowPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the viewer on the first picture (index 0) and then logs the view
                    // event.
                    openPictureViewer(pictureList, "跟进照片", 0);
                    trackViewPicture();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Sends the event with an empty parameter object.
     */
    private void trackViewPicture() {
        JSONObject paramObject = new JSONObject();
        TrackManager.trackEvent("YzViewPicture",paramObject);
    }

    /**
     * Wraps each URL in its own LicenseImg in list order, so two URLs give two entries and
     * childPos 0 selects the first. A null or empty list opens nothing.
     */
    private void openPictureViewer(List<String> recordList, String imgTitle, int childPos) {
        if (recordList != null && recordList.size() > 0) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imglist = new ArrayList<>();
            for (int i = 0; i < recordList.size(); i++) {
                RenewLicenseDetailModel.LicenseImg licenseImg = new RenewLicenseDetailModel.LicenseImg();
                licenseImg.setImgUrl(recordList.get(i));
                imglist.add(licenseImg);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("imgList", imglist);
            bundle.putInt("childPos", childPos);
            bundle.putString("imgTitle", imgTitle);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireBigBeiJianPicActivity", bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_busopp_detail_have_follow_item_fragment;
    }

    /**
     * Each lifecycle step is forwarded to the player so that playback follows the fragment. Here
     * the player is released after the fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPlayer.onDestory();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.w("ZT1", "onResume");
        mPlayer.onResume();
    }

    @Override
    public void onPause() {
        // After pausing playback the player is also switched to its paused view.
        super.onPause();
        mPlayer.onPause();
        Log.w("ZT1", "onPause");
        mPlayer.showPauseView();
    }


    @OnClick(15789)
    public void onViewClicked() {
        // The analytics event fires before the null check, so it is counted even when no record
        // exists and no screen opens.
        MobclickAgent.onEvent(mContext, "home_detail_addgj1");
        if (latestFollow == null) {
            return;
        }
        Intent intent = new Intent(mContext, RenewFollowRecordListActivity.class);
        intent.putExtra("busOppNum", busOppNum);
        // The whole record object is passed under the extra key "followType", together with the
        // opportunity number.
        intent.putExtra("followType", latestFollow);
        mContext.startActivity(intent);
    }
}
