/*
 * Runs a 30-second matchmaking countdown that starts asking the server for a random opponent about
 * 3 seconds in. While the server answers "still searching", it asks again every 3 seconds.
 * startTime drives the countdown, and its tick calls searchRandomPlayer. The success callback of
 * that call either reposts pollTask on the shared handler or opens the challenge screen and
 * finishes. The timer and the callbacks share matchRound, so late answers from an ended countdown
 * do nothing. When time runs out, polling stops and a dialog offers a fresh countdown or leaving.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.RandomSearchUserModel;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.view.CircleImageView;

public class PkLoadingActivity extends GodActivity {

    ReformCommonTitles commonTitles;
    TextView countdownText;
    TextView backText;
    CircleImageView agentAvatar;
    TextView agentNameText;
    LottieAnimationView loadingAnimation;
    CountDownTimer matchTimer;
    /**
     * Created with the activity, so it posts to the thread that built it. pollTask is queued and
     * removed through this one instance, so removeCallbacks only cancels what was posted here.
     */
    public Handler handler = new Handler();

    /**
     * Kept in a field so the button listeners created in showDialog can dismiss it.
     */
    ConfirmDialog failureDialog;

    /**
     * Taken from the "bets" intent extra and sent unchanged with every search request. It is null
     * when the extra is absent.
     */
    private String bets;

    /**
     * Counts matching rounds. It moves on when a countdown starts or ends, so a response from an
     * earlier or ended round is ignored.
     */
    private int matchRound;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk_loading;
    }

    @Override
    public void initViews() {
        initView();
        // Read before startTime, so the searches that the countdown triggers carry it.
        bets = getIntent().getStringExtra("bets");
        loadingAnimation = findViewById(R.id.loadingAnimation);
        // The Lottie images used by data.json are looked up in the lsj/ assets folder. The
        // animation loops until the screen closes.
        loadingAnimation.setImageAssetsFolder("lsj/");
        loadingAnimation.setAnimation("data.json");
        loadingAnimation.loop(true);
        loadingAnimation.playAnimation();
        startTime();

    }

    public void initView() {
        commonTitles = findViewById(R.id.commonTitles);
        countdownText = findViewById(R.id.countdown_text);
        backText = findViewById(R.id.back_text);
        agentAvatar = findViewById(R.id.agent_avatar);
        agentNameText = findViewById(R.id.agent_name_text);
        //初始化标题栏
        commonTitles.showRightButton(false);
        commonTitles.showLeftButton(true, 5);
        commonTitles.setMiddleTitle("匹配中");
        commonTitles.setNewBackgroundColor(3);
        commonTitles.setMiddleTitleColor(ContextCompat.getColor(this, R.color.house_ffffff));
        // Both back controls only finish the screen. onDestroy then stops the timer and any queued
        // poll.
        commonTitles.setOnLeftClickListener(v -> {
            finish();
        });
        backText.setOnClickListener(v -> finish());
        //加载头像
        Glide.with(this)
                .load(UserPreferences.getAgentPhoto())
                .asBitmap()
                .dontAnimate()
                .transform(new GlideCircleTransform(this))
                .fallback(R.mipmap.default_header)
                .error(R.mipmap.default_header)
                .placeholder(R.mipmap.default_header)
                .into(agentAvatar);
        agentNameText.setText(UserPreferences.getAgentName());
    }

    /**
     * Bumps matchRound first, so a request sent during an earlier countdown is ignored when it
     * answers. The countdown lasts 30000 ms with 1000 ms ticks.
     */
    public void startTime() {
        matchRound++;
        matchTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long countInt = millisUntilFinished / 1000;
                // The seconds are truncated. For example, 27400 ms left gives 27400 / 1000 = 27,
                // so the first search starts about 3 seconds after the countdown begins.
                if (countInt == 27) {//计时3秒后开始匹配
                    LogUtil2.i("----", "开始匹配----------");
                    searchRandomPlayer(bets);
                }
                countdownText.setText("匹配倒计时：" + countInt + " s");
            }

            @Override
            public void onFinish() {
                // Removing the queued poll and bumping matchRound keeps a request still in flight
                // from reposting pollTask or navigating after the failure is shown.
                handler.removeCallbacks(pollTask); // 停止定时查询
                matchRound++;
                countdownText.setText("匹配失败");
                // No dialog is built for a screen that is already closing.
                if (isFinishing()) {
                    return;
                }
                showDialog();
            }
        }.start();
    }

    /**
     * A single reusable instance, so the Runnable passed to postDelayed is the same one that
     * removeCallbacks cancels.
     */
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            searchRandomPlayer(bets); // 再次发起请求
        }
    };

    /**
     * Posts userCode and bets and records the current matchRound as round. A resultFlag of 0
     * queues pollTask again after 3000 ms. A resultFlag of 1 opens the challenge screen with
     * arenaCode and closes this one. Any other flag queues nothing, so polling stops and the
     * countdown runs on to the failure dialog.
     */
    private void searchRandomPlayer(String bets) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("bets", bets);
        final int round = matchRound;
        GateWayService.requestGateWayService(mContext,
                ApiUrls.toreadUrl + "azeroth/app/arena/randomSearchPlayer", jsonObject,
                new ToastCallback<RandomSearchUserModel>(new ResponseParser2<>(RandomSearchUserModel.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(final int statusCode, RandomSearchUserModel entity2) {
                        super.onSuccess(statusCode, entity2);
                        // A response can arrive after the page started closing. Without this it
                        // would keep polling or navigate twice. A response from an ended round is
                        // dropped as well.
                        if (isFinishing() || round != matchRound) {
                            return;
                        }
                        // resultFlag==0表示筛选中，resultFlag==1表示匹配成功
                        if (entity2.resultFlag == 0) {
                            // 3秒后继续发起请求
                            handler.postDelayed(pollTask, 3000);
                        } else if (entity2.resultFlag == 1) {
                            // Cleared before navigating so a poll queued earlier cannot fire a
                            // further request.
                            handler.removeCallbacks(pollTask);
                            ActivityNavigator.startChallengeActivity(PkLoadingActivity.this, entity2.arenaCode, true);
                            finish();
                        }
                    }

                    // Nothing is reposted on failure, so one failed request ends polling for this
                    // countdown. The timer still ends in the failure dialog.
                    @Override
                    public void onFailure(final Throwable error) {
                        super.onFailure(error);
                    }
                });
    }

    public void showDialog() {
        failureDialog = new ConfirmDialog(this, "返回PK", "重新匹配");
        failureDialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                failureDialog.dismiss();
                //重新匹配，则重新计时
                matchTimer.cancel();
                matchTimer = null;
                startTime();
            }
        });

        failureDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                failureDialog.dismiss();
                finish();
            }
        });
        failureDialog.show();
        failureDialog.setContent("温馨提示");
        failureDialog.setTitle("匹配对手失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queued poll and the countdown so neither runs after the activity is gone. Late
        // network answers are caught by the isFinishing check.
        handler.removeCallbacks(pollTask); // 停止定时查询
        //关闭页面时，取消倒计时
        matchTimer.cancel();
        matchTimer = null;
    }
}
