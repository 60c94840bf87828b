/*
 * Plays a rental-house video on top of the inherited player screen. When the audit bean in the
 * launch intent carries evaluation content, it adds an entry button that opens a popup showing
 * that content. Player callbacks registered in onCreate record when playback was prepared, the
 * furthest position reached through seeks and stops, and the position at the last stop, all in
 * fields of this activity. The popup is built on the first click and hides the entry button while
 * it is open. When the popup is dismissed, the button comes back, and so does the controller if
 * the click had hidden it.
 */
package com.gallera.housingaudit.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.audit.widget.RentHouseVideoPop;
import com.gallera.housingaudit.bean.HouseInfoHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.player.ZrVideoViewActivity;

import org.greenrobot.eventbus.EventBus;

import com.zaldevex.commonlib.utils.ToastHelper;

public class RentVideoViewActivity extends ZrVideoViewActivity {
    private RentHouseVideoPop evaluationPop;
    private VideoAuditBean auditBean;
    private String videoPath = "";
    private long prepareTime = 0;
    private long playPosition = 0;
    private long maxPlayPosition = 0;
    private long stopPosition = 0;
    private long createTime = 0;
    private long destroyTime = 0;
    /**
     * Set only when a click on the evaluation entry hid a pending controller, so that dismissing
     * the popup shows the controller again exactly once.
     */
    private boolean resumeControllerAfterPop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createTime = System.currentTimeMillis();
        videoPath = getIntent().getStringExtra("videoPath");
        auditBean = (VideoAuditBean) getIntent().getSerializableExtra("videoAuditBean");

        // The player callbacks are registered right after super.onCreate, before any evaluation UI
        // is added, so they apply whether or not the entry button exists.
        setmOnVideoPrepareListener(this::recordPrepareTime);
        setmOnVideoSeekComplete(position -> updateMaxPlayPosition(position));
        setOnVideoCompletion(l -> onVideoCompleted(l));

        // The entry is added only when the bean exists and its evaluation content is non-null and
        // non-empty; otherwise no popup can ever be opened.
        if(auditBean!=null && auditBean.getEvaluationShow()!=null && !auditBean.getEvaluationShow().isEmpty()){
            FrameLayout rl = (FrameLayout)findViewById(R.id.fl_function);
            // Inflating with the container as root attaches the bottom layout to it, which is why
            // the entry views are then looked up inside that container.
            LayoutInflater.from(this).inflate(R.layout.activity_video_play_end_bottom_layout,rl);
            LinearLayout evaluationEntry = (LinearLayout)rl.findViewById(R.id.ll_evaluation_btn);
            TextView tvHasEvaluation = (TextView)rl.findViewById(R.id.tv_has_evaluation);

            evaluationEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The popup and its dismiss listener are created on the first click only and
                    // reused afterwards.
                    if(evaluationPop==null){
                        evaluationPop = new RentHouseVideoPop(RentVideoViewActivity.this);
                        evaluationPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                evaluationEntry.setVisibility(View.VISIBLE);
                                if(resumeControllerAfterPop){
                                    resumeControllerAfterPop = false;
                                    showController();
                                }
                            }
                        });
                    }
                    // The flag is recorded before hiding, so the dismiss listener knows to bring
                    // the controller back; if no show was pending, dismissal leaves the controller
                    // alone.
                    if(isControllerPendingShow()){
                        resumeControllerAfterPop = true;
                        hideController();
                    }
                    // The entry button is hidden while the popup is up and made visible again in
                    // onDismiss.
                    evaluationEntry.setVisibility(View.GONE);
                    evaluationPop.show(findViewById(R.id.action_bar), RentVideoViewActivity.this, auditBean.getEvaluationShow());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        setOnStatusListener(new OnStatusListener() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop(long startPosition) {
                stopPosition = startPosition;
                // A stop can report a position past any seek, so the furthest position is widened
                // here too. For example, a max of 30000 and a stop at 45000 give 45000, while a
                // stop at 10000 leaves 30000.
                maxPlayPosition = Math.max(startPosition, maxPlayPosition);
            }
        });
    }

    /**
     * 记录视频开始播放时间
     */
    private void recordPrepareTime(long l){
        prepareTime = l;
    }

    /**
     * 视频播放时长由拖动导致，需要更新最大播放程度
     */
    private void updateMaxPlayPosition(long position){
        maxPlayPosition = Math.max(maxPlayPosition, position);
    }

    /**
     * 视频播完
     */
    private static void onVideoCompleted(long l){
        ToastHelper.showToast("房源视频已播完");
        EventBus.getDefault().post(new HouseInfoHolder());
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Dismissing the popup here also runs its dismiss listener, which restores the entry
        // button and, if flagged, the controller before the activity stops.
        if(evaluationPop!=null){
            if(evaluationPop.isShowing()){
                evaluationPop.dismiss();
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keep-screen-on flag is held only between onResume and onPause, so the display may
        // sleep once playback is not in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
