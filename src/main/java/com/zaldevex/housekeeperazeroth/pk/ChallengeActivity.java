/*
 * Shows a two-sided arena challenge identified by an arenaCode taken from the launching intent.
 * onCreate binds the views, reads the extras and starts an asynchronous base-info request. When
 * that request succeeds, showChallengeInfo decides whether the signed-in user is the challenger
 * and fills in both users' panels. The role it stores, together with randomPkFlag, then picks
 * which gateway call onViewClicked makes. Most of those calls close the screen on success. Until
 * the response arrives, role keeps its default of 1, so an early click takes the challenger path.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.ChallengeInfoBean;
import com.zaldevex.android.manager.view.CircleImageView;

public class ChallengeActivity extends AzeBaseActivity {
    @BindView(11904)
    Button btnChallengeAbandon;
    @BindView(11906)
    Button btnChallengeRight;
    @BindView(12111)
    ReformCommonTitles commonTitles;
    @BindView(12558)
    CircleImageView ivChallengeHead;
    @BindView(12559)
    ImageView ivChallengeLevel;
    @BindView(12560)
    CircleImageView ivChallengedHead;
    @BindView(12561)
    ImageView ivChallengedLevel;
    @BindView(14192)
    TextView mTvMustTargetOne;
    @BindView(14193)
    TextView mTvMustTargetTwo;
    @BindView(13917)
    TextView tvChallengeCoins;
    @BindView(13918)
    TextView tvChallengeDesc;
    @BindView(13919)
    TextView tvChallengeEndTime;
    @BindView(13920)
    TextView tvChallengeJob;
    @BindView(13921)
    TextView tvChallengeLevelName;
    @BindView(13922)
    TextView tvChallengeNameCode;
    @BindView(13923)
    TextView tvChallengePveLevel;
    @BindView(13925)
    TextView tvChallengedJob;
    @BindView(13926)
    TextView tvChallengedLevelName;
    @BindView(13927)
    TextView tvChallengedNameCode;
    @BindView(13928)
    TextView tvChallengedPveLevel;

    /**
     * Read once in onCreate and sent as the arenaCode field of every request below. A missing
     * extra leaves it null, and it is sent as is.
     */
    private String arenaCode;

    // 1: the current user is the challenger, 2: the current user is the challenged side
    private int role = 1;

    /**
     * Defaults to false when the extra is absent. When true, it overrides role for the titles and
     * for the right button's action.
     */
    private boolean randomPkFlag;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the content this call installs.
        setContentView(R.layout.bs9);
        ButterKnife.bind(this);
        this.arenaCode = getIntent().getStringExtra("arenaCode");
        this.randomPkFlag = getIntent().getBooleanExtra("randomPkFlag", false);
        LogUtil2.e("arenaCode", "---" + this.arenaCode);
        initTitleBar();
        // Returns before the response arrives; the panels keep their layout defaults until
        // showChallengeInfo runs on success.
        requestBaseInfo();
        if (this.randomPkFlag) {
            // This is set here as well as in showChallengeInfo, so the buttons are
            // right even when the info request fails.
            this.btnChallengeAbandon.setVisibility(View.GONE);
            this.btnChallengeRight.setText("选指标");
        }
    }

    @Override
    protected void initTitleBar() {
        // The left title button only finishes the activity; the two calls around finish record the
        // click for tracking.
        this.commonTitles.showRightButton(false);
        this.commonTitles.showLeftButton(true, 5);
        this.commonTitles.setNewBackgroundColor(3);
        this.commonTitles.setMiddleTitleColor(ContextCompat.getColor(this, R.color.a_4));
        this.commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ChallengeActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void requestBaseInfo() {
        JSONObject object = new JSONObject();
        object.put("arenaCode", this.arenaCode);
        // Posts arenaCode to the getBaseInfo path and parses the body into a ChallengeInfoBean. A
        // null result is ignored, so the screen stays unfilled and role stays 1.
        GateWayService.requestGateWayService(this, ApiUrls.baseUrl + "azeroth/app/arena/getBaseInfo", object, new ContextCallback<ChallengeInfoBean>(this, new ResponseParser2<>(ChallengeInfoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, ChallengeInfoBean challengeInfoBean) {
                super.onSuccess(i, challengeInfoBean);
                if (challengeInfoBean != null) {
                    ChallengeActivity.this.showChallengeInfo(challengeInfoBean);
                }
            }

            @Override
            public void onFailure(Throwable th) {
                // Failure only delegates to the base callback and leaves the screen and role
                // unchanged.
                super.onFailure(th);
            }
        });
    }

    private void showChallengeInfo(ChallengeInfoBean challengeInfoBean) {
        // Only an exact match between the signed-in account and challengeUser.userCode gives role
        // 1; every other account, the challenged user included, gets role 2.
        if (UserPreferences.getUser_account().equals(challengeInfoBean.challengeUser.userCode)) {
            this.role = 1;
        } else {
            this.role = 2;
        }
        // randomPkFlag is tested before role, so a random match shows the same title, text and
        // button label whichever side the user is on.
        if (this.randomPkFlag) {
            this.commonTitles.setMiddleTitle("PK竞技场");
            this.tvChallengeDesc.setText("已为您匹配到对手");
            this.btnChallengeRight.setText("选指标");
        } else if (1 == this.role) {
            this.commonTitles.setMiddleTitle("挑战方");
            this.tvChallengeDesc.setText("正在等待对手应战…");
            this.btnChallengeRight.setText("提醒对手");
        } else {
            this.commonTitles.setMiddleTitle("应战方");
            this.tvChallengeDesc.setText("是否接受对方挑战？");
            this.btnChallengeRight.setText("接受挑战");
        }
        this.tvChallengeCoins.setText("下注示例币：" + challengeInfoBean.arena.bets);
        this.tvChallengeEndTime.setText(challengeInfoBean.arena.banEndTime);
        // An empty target name hides the label instead of showing a bare
        // prefix.
        if (!HousekeeperUtils.isEmpty(challengeInfoBean.challengeUser.mustChooseTargetName)) {
            this.mTvMustTargetOne.setVisibility(View.VISIBLE);
            this.mTvMustTargetOne.setText("必选：" + challengeInfoBean.challengeUser.mustChooseTargetName);
        } else {
            this.mTvMustTargetOne.setVisibility(View.GONE);
        }
        // Each avatar and arena-level image uses the same drawable as placeholder and error image,
        // so an empty or failing URL still shows a circular default.
        Glide.with(this).load(challengeInfoBean.challengeUser.userHeadPic).asBitmap().dontAnimate().error(R.drawable.ble).placeholder(R.drawable.ble).transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(this.ivChallengeHead);
        this.tvChallengePveLevel.setText(challengeInfoBean.challengeUser.userLevel);
        this.tvChallengeNameCode.setText(challengeInfoBean.challengeUser.userName + "-" + challengeInfoBean.challengeUser.userCode);
        // With a city the line reads city-dept-level, for example cityName "Hangzhou",
        // userDeptName "Sales", userLevelName "L2" gives "Hangzhou-Sales-L2". An empty city drops
        // the first part, giving "Sales-L2".
        if (!HousekeeperUtils.isEmpty(challengeInfoBean.challengeUser.cityName)) {
            this.tvChallengeJob.setText(challengeInfoBean.challengeUser.cityName + "-" + challengeInfoBean.challengeUser.userDeptName + "-" + challengeInfoBean.challengeUser.userLevelName);
        } else {
            this.tvChallengeJob.setText(challengeInfoBean.challengeUser.userDeptName + "-" + challengeInfoBean.challengeUser.userLevelName);
        }
        Glide.with(this).load(challengeInfoBean.challengeUser.userArenaLevelImg).asBitmap().dontAnimate().error(R.drawable.ble).placeholder(R.drawable.ble).transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(this.ivChallengeLevel);
        this.tvChallengeLevelName.setText(challengeInfoBean.challengeUser.userArenaLevelName);
        if (!HousekeeperUtils.isEmpty(challengeInfoBean.challengedUser.mustChooseTargetName)) {
            this.mTvMustTargetTwo.setVisibility(View.VISIBLE);
            this.mTvMustTargetTwo.setText("必选：" + challengeInfoBean.challengedUser.mustChooseTargetName);
        } else {
            this.mTvMustTargetTwo.setVisibility(View.GONE);
        }
        Glide.with(this).load(challengeInfoBean.challengedUser.userHeadPic).asBitmap().dontAnimate().error(R.drawable.ble).placeholder(R.drawable.ble).transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(this.ivChallengedHead);
        // Both heads get the same border colour, which is set after their image loads have been
        // queued.
        this.ivChallengedHead.setBorderColor(this.mContext.getResources().getColor(R.color.a_b));
        this.ivChallengeHead.setBorderColor(this.mContext.getResources().getColor(R.color.a_b));
        this.tvChallengedPveLevel.setText(challengeInfoBean.challengedUser.userLevel);
        this.tvChallengedNameCode.setText(challengeInfoBean.challengedUser.userName + "-" + challengeInfoBean.challengedUser.userCode);
        // Mirrors the challenger's job line: city-dept-level, or dept-level when the challenged
        // user's cityName is empty.
        if (!HousekeeperUtils.isEmpty(challengeInfoBean.challengedUser.cityName)) {
            this.tvChallengedJob.setText(challengeInfoBean.challengedUser.cityName + "-" + challengeInfoBean.challengedUser.userDeptName + "-" + challengeInfoBean.challengedUser.userLevelName);
        } else {
            this.tvChallengedJob.setText(challengeInfoBean.challengedUser.userDeptName + "-" + challengeInfoBean.challengedUser.userLevelName);
        }
        Glide.with(this).load(challengeInfoBean.challengedUser.userArenaLevelImg).asBitmap().dontAnimate().error(R.drawable.ble).placeholder(R.drawable.ble).transform(new BitmapTransformation[]{new GlideCircleTransform(this)}).into(this.ivChallengedLevel);
        this.tvChallengedLevelName.setText(challengeInfoBean.challengedUser.userArenaLevelName);
    }

    /**
     * Reached only in role 2 without randomPkFlag. On success the screen closes; on failure it
     * stays open, so the user can try again.
     */
    private void acceptChallenge() {
        JSONObject object = new JSONObject();
        object.put("arenaCode", this.arenaCode);
        GateWayService.requestGateWayService(this, ApiUrls.baseUrl + "azeroth/app/arena/acceptChallenge", object, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, String str) {
                super.onSuccess(i, str);
                ChallengeActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
            }
        });
    }

    /**
     * Unlike the other actions, this one sends the caller's own account and a fixed type of 1, and
     * it keeps the screen open, only showing a toast on success.
     */
    private void remindOpponent() {
        JSONObject object = new JSONObject();
        object.put("arenaCode", this.arenaCode);
        object.put("userCode", UserPreferences.getUser_account());
        object.put("type", 1);
        GateWayService.requestGateWayService(this, ApiUrls.baseUrl + ApiUrls.arenaRemindPath, object, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, String str) {
                super.onSuccess(i, str);
                ToastUtils2.showToast("提醒对手成功");
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
            }
        });
    }

    /**
     * Reached from R.id.j_k when role is 1. Success closes the screen, and failure leaves it open.
     */
    private void giveUpChallenge() {
        JSONObject object = new JSONObject();
        object.put("arenaCode", this.arenaCode);
        GateWayService.requestGateWayService(this, ApiUrls.baseUrl + "azeroth/app/arena/giveUpChallenge", object, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, String str) {
                super.onSuccess(i, str);
                ChallengeActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
            }
        });
    }

    /**
     * Reached from R.id.j_k when role is 2. Success closes the screen, and failure leaves it open.
     */
    private void rejectChallenge() {
        JSONObject object = new JSONObject();
        object.put("arenaCode", this.arenaCode);
        GateWayService.requestGateWayService(this, ApiUrls.baseUrl + "azeroth/app/arena/rejectChallenge", object, new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, String str) {
                super.onSuccess(i, str);
                ChallengeActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
            }
        });
    }

    /**
     * Dispatches on the clicked view's id. R.id.j_k calls giveUpChallenge for role 1 or
     * rejectChallenge otherwise. R.id.j_m opens the filter screen when randomPkFlag is set;
     * otherwise it calls remindOpponent for role 1 or acceptChallenge for role 2. Any other id
     * does nothing.
     */
    @OnClick({11904, 11906})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.j_k) {
            if (1 == this.role) {
                giveUpChallenge();
            } else {
                rejectChallenge();
            }
        } else if (id == R.id.j_m) {
            if (this.randomPkFlag) {
                // The activity finishes right after starting the filter screen, so going back from
                // that screen skips this one.
                ActivityNavigator.startPKFilterActivity(this, this.arenaCode);
                finish();
            } else if (1 == this.role) {
                remindOpponent();
            } else {
                acceptChallenge();
            }
        }
    }
}
