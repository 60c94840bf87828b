/*
 * Shows a clue's basic profile, tip banner, tags and a follow-up countdown in the top part of the
 * clue detail screen. Each onResume asks ClueDetailPresenter for base info, using the clueId, uid
 * and keeperId that initDatas read from the arguments. The result arrives in notifyView, which
 * fills the views and hands the phones and contact flag to CluePoolDetailActivity. For follow
 * status 0 or 1 it also starts the countdown, a Runnable reposted every second on
 * countdownHandler; onPause removes it and the next resume's reload starts a fresh one.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.housekeeperrent.bean.ClueDetailBaseData;
import com.gallera.housekeeperrent.util.TimeFormatter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class BaseInfoFragment extends GodFragment<ClueDetailPresenter> implements View.OnClickListener, ClueDetailContract.View2 {
    ImageView avatarImage;
    View dividerView;
    PictureView userPhotoView;
    TextView userNameText;
    TextView expireText;
    TextView followStatusText;
    TextView dayText;
    TextView hourText;
    TextView minuteText;
    LinearLayout countdownLayout;
    TextView tipTitleText;
    LinearLayout tipLayout;
    TextView tipSummaryText;
    FlowLayoutLimitLine labelsLayout;
    TextView housingTypeText;
    TextView preferBizCircleText;
    TextView areaText;
    TextView intentResblockText;
    TextView bedroomText;
    TextView subwayStationText;
    TextView rentRangeText;
    TextView psychoPriceText;
    ConstraintLayout infoLayout;


    /**
     * Remaining countdown value from the base info; the countdown task lowers it by one on each
     * one-second tick and stops once it reaches zero.
     */
    private long expireTime;
    /**
     * Handler and task of the running countdown, kept so startCountdown and onPause can remove it;
     * both stay null until the first countdown starts, hence the null checks.
     */
    private Handler countdownHandler;
    private Runnable countdownTask;
    /**
     * Tip link and title cached by notifyView for onClick; a later load without a tip hides the
     * layout but leaves these values unchanged.
     */
    private String tipUrl;
    private String tipTitle;


    /**
     * Packs the three ids under "clueId", "uid" and "keeperId"; initDatas reads them back by those
     * exact keys, so both sides must change together.
     */
    public static BaseInfoFragment newInstance(String clueUserCode, String userId, String keeperId) {
    	Bundle bundle = new Bundle();
    	bundle.putString("clueId", clueUserCode);
    	bundle.putString("uid", userId);
    	bundle.putString("keeperId", keeperId);
    	BaseInfoFragment baseInfoFragment = new BaseInfoFragment();
    	baseInfoFragment.setArguments(bundle);
        return baseInfoFragment;
    }

    /**
     * Filled from the arguments in initDatas and sent on every base-info request; they stay null
     * if no arguments were set.
     */
    private String clueId;
    private String uid;
    private String keeperId;


    @Override
    public int getLayoutId() {
        return R.layout.base_info_fragment;
    }

    @Override
    public ClueDetailPresenter getPresenter() {
        return new ClueDetailPresenter(this);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the card reflects current data; onPause stops the countdown,
        // and this reload is what restarts it through notifyView.
        mPresenter.getBaseInfo(clueId, uid, keeperId);
    }

    @Override
    public void initViews(View view) {
        avatarImage = view.findViewById(R.id.avatar_image_3);
        dividerView = view.findViewById(R.id.divider_view_5);
        userPhotoView = view.findViewById(R.id.user_photo_view);
        userNameText = view.findViewById(R.id.user_name_text_2);
        labelsLayout = view.findViewById(R.id.labels_layout_2);
        housingTypeText = view.findViewById(R.id.housing_type_text);
        preferBizCircleText = view.findViewById(R.id.prefer_biz_circle_text);
        areaText = view.findViewById(R.id.area_text);
        intentResblockText = view.findViewById(R.id.intent_resblock_text);
        bedroomText = view.findViewById(R.id.bedroom_text);
        subwayStationText = view.findViewById(R.id.subway_station_text);
        rentRangeText = view.findViewById(R.id.rent_range_text);
        psychoPriceText = view.findViewById(R.id.psycho_price_text_2);
        infoLayout = view.findViewById(R.id.info_layout);
        expireText = view.findViewById(R.id.expire_text);
        followStatusText = view.findViewById(R.id.follow_status_text);
        tipSummaryText = view.findViewById(R.id.tip_summary_text);
        tipTitleText = view.findViewById(R.id.tv_tip);
        tipLayout = view.findViewById(R.id.tip_layout);
        // Only the tip layout gets this fragment as click listener; onClick acts just on its id.
        tipLayout.setOnClickListener(this);
        dayText = view.findViewById(R.id.day_text);
        hourText = view.findViewById(R.id.hour_text);
        minuteText = view.findViewById(R.id.minute_text);
        countdownLayout = view.findViewById(R.id.countdown_layout);
    }

    @Override
    public void initDatas() {
        if (getArguments() != null) {
            clueId = getArguments().getString("clueId");
            uid = getArguments().getString("uid");
            keeperId = getArguments().getString("keeperId");
        }
    }

    @Override
    public void notifyView(ClueDetailBaseData baseData) {
        // A null result keeps whatever the views showed before and only shows a toast.
        if (baseData == null) {
            ToastHelper.showToast("未获取到用户基础信息");
            return;
        }
        if (baseData.getTip() != null) {
            tipLayout.setVisibility(View.VISIBLE);
            tipTitleText.setText(baseData.getTip().getTitle());
            tipSummaryText.setText(baseData.getTip().getSummary());
            tipUrl = baseData.getTip().getContent();
            tipTitle = baseData.getTip().getTitle();
        } else {
            tipLayout.setVisibility(View.GONE);
        }
        // Stored before startCountdown runs, so every reload resets the count to the fresh server
        // value instead of continuing an older one.
        expireTime = baseData.getExpireTime();
        // Each optional text falls back to "未知" when HousekeeperUtils.isEmpty holds for it.
        if (HousekeeperUtils.isEmpty(baseData.getPreferBizCircle())) {
            preferBizCircleText.setText("未知");
        } else {
            preferBizCircleText.setText(baseData.getPreferBizCircle());
        }
        if (HousekeeperUtils.isEmpty(baseData.getPsychoPrice())) {
            psychoPriceText.setText("未知");
        } else {
            psychoPriceText.setText(baseData.getPsychoPrice());
        }
        if (HousekeeperUtils.isEmpty(baseData.getIntentResblock())) {
            intentResblockText.setText("未知");
        } else {
            intentResblockText.setText(baseData.getIntentResblock());
        }
        if (HousekeeperUtils.isEmpty(baseData.getSubwayStation())) {
            subwayStationText.setText("未知");
        } else {
            subwayStationText.setText(baseData.getSubwayStation());
        }
        userPhotoView.setRoundAsCircle(true).setImageUri(baseData.getUserPhoto()).display();
        userNameText.setText(baseData.getUserName());
        // Clearing first matters because notifyView runs after every resume; without it each
        // reload would append the same tags again. A null or empty label list hides the layout.
        labelsLayout.removeAllViews();
        if (baseData.getLabels() != null && baseData.getLabels().size() > 0) {
            labelsLayout.setVisibility(View.VISIBLE);
            for (String label : baseData.getLabels()) {
                FlowTagViews.addTagDefault(mContext, labelsLayout, label);
            }
        } else {
            labelsLayout.setVisibility(View.GONE);
        }

        // Passes the user and keeper phones to the host, which forwards them to its presenter for
        // the contact request, and lets the host choose its bottom buttons from isContact; under
        // any other host this step is skipped.
        if (getActivity() != null && getActivity() instanceof CluePoolDetailActivity) {
            ((CluePoolDetailActivity) getActivity()).setDetail(baseData.getUserPhone(), baseData.getKeeperPhone());
            ((CluePoolDetailActivity) getActivity()).setBottomBtn(baseData.isContact());
        }

        // Status 0 or 1 shows the live countdown; any other status hides the countdown and expiry
        // text while keeping their space (INVISIBLE) and shows the status remark instead.
        if (baseData.getFollowStatus() == 0 || baseData.getFollowStatus() == 1) {
            countdownLayout.setVisibility(View.VISIBLE);
            expireText.setVisibility(View.VISIBLE);
            followStatusText.setVisibility(View.VISIBLE);
            startCountdown();
        } else {
            countdownLayout.setVisibility(View.INVISIBLE);
            expireText.setVisibility(View.INVISIBLE);
            followStatusText.setVisibility(View.VISIBLE);
            followStatusText.setText(baseData.getFollowStatusRemark());
        }
    }

    private void startCountdown() {
        // Removing the earlier task keeps a single tick chain; since each resume reloads and calls
        // this again, skipping it would leave two chains both lowering expireTime, counting down
        // twice per second.
        if (countdownHandler != null && countdownTask != null) {
            countdownHandler.removeCallbacks(countdownTask);
        }
        countdownHandler = new Handler();
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Decrements before checking, including on the immediate first run: starting from
                // 3, ticks show 2 and then 1, and about two seconds later the value reaches 0 and
                // "已过期" appears.
                expireTime--;
                if (expireTime > 0) {
                    followStatusText.setVisibility(View.VISIBLE);
                    // The formatted time is split on commas; three or more parts fill day, hour
                    // and minute, while fewer parts hide the grid and show expireText instead.
                    String[] arrays = TimeFormatter.formatDaySecondTime(expireTime).split(",");
                    if (arrays.length > 2) {
                        countdownLayout.setVisibility(View.VISIBLE);
                        expireText.setVisibility(View.GONE);
                        dayText.setText(arrays[0]);
                        hourText.setText(arrays[1]);
                        minuteText.setText(arrays[2]);
                    } else {
                        countdownLayout.setVisibility(View.GONE);
                        expireText.setVisibility(View.VISIBLE);
                        expireText.setText(Html.fromHtml(""));
                    }
                    // Reposting itself keeps the chain going only while time remains.
                    countdownHandler.postDelayed(this, 1000);
                } else {
                    // At zero or below the chain ends: the task is not reposted, the expiry text
                    // replaces the grid and the status text is hidden.
                    expireText.setText("已过期");
                    countdownLayout.setVisibility(View.GONE);
                    expireText.setVisibility(View.VISIBLE);
                    followStatusText.setVisibility(View.INVISIBLE);
                    countdownHandler.removeCallbacks(this);
                }
            }
        };
        // post runs the first tick right away rather than after a second.
        countdownHandler.post(countdownTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while the fragment is paused; expireTime stays frozen until the next
        // resume's reload overwrites it.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownTask);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Opens the cached tip content in a full-screen web page through the router; the title
        // extra is added only when the tip title is non-empty.
        if (v.getId() == R.id.tip_layout) {
            Bundle bundle = new Bundle();
            bundle.putString("url", tipUrl);
            bundle.putBoolean("isFullWebview", true);
            if (!TextUtils.isEmpty(tipTitle)) {
                bundle.putString("titleString", tipTitle);
            }
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
