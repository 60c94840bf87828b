/*
 * Lists exam records in a RecyclerView and lets the user play a record's sound recording from its
 * row. setData copies the list and resets playback. onBindViewHolder fills the result, remark,
 * scores and house data, and passes rows with a recording URL to setPlayData, which wires the play
 * button. Playback goes through the shared MediaPlayerHelper instance, while a PlayerDataHelper
 * holds the active position, status and total length. The adapter keeps references to the progress
 * bar and countdown of the active row, and the player callback updates them only while their
 * position tag matches the position being played.
 */
package com.gallera.im.vr.studyandexam.examrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.im.vr.PlayerDataHelper;
import com.gallera.im.vr.bean.ExamRecordList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordAdapter1 extends RecyclerView.Adapter<ExamRecordAdapter1.ItemViewHolder> {

    private static final String TAG = "ExamRecordAdapter1";

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * The adapter's own list: setData clears and refills it, so later structural changes to the
     * caller's list do not reach the adapter.
     */
    private final List<ExamRecordList.ExamRecordBean> mList = new ArrayList<>();
    // 作为当前播放view的进度条 控制其进度更新
    private ProgressBar mPlayingProgressBar;
    /**
     * Countdown view of the row tied to the player, paired with mPlayingProgressBar; both are
     * re-pointed on bind and on click, and dropped by the reset methods.
     */
    private TextView mTvCountdown;
    /**
     * Reused by appendTime, which empties it on each call; toString returns a new String, so
     * earlier results stay intact.
     */
    private final StringBuilder mSb = new StringBuilder();
    /**
     * Holds the active position, play status and total milliseconds; setData replaces it and
     * resetAudioPlayer creates it when it is still null.
     */
    private PlayerDataHelper mPlayerDataHelper;
    /**
     * 音频播放回调
     */
    private MediaPlayerHelper.PlayerCallback2 mAudioPlayerListener;
    private int mViewFlag = 0;

    public ExamRecordAdapter1(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * onBindViewHolder reads the flag on each bind, so rows bound before a change keep their old
     * label until they are rebound.
     */
    public void setViewFlag(int flag) {
        this.mViewFlag = flag;
    }

    /**
     * A new PlayerDataHelper is made before resetAudioPlayer runs, and the reset pauses audio,
     * clears the helper and calls notifyDataSetChanged so every row binds against the new list. A
     * null list leaves the adapter empty.
     */
    public void setData(List<ExamRecordList.ExamRecordBean> list) {
        mPlayerDataHelper = new PlayerDataHelper();
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // 数据改变重置
        resetAudioPlayer();
    }

    /**
     * The callback object is created once and kept in mAudioPlayerListener, but it is registered
     * again on the shared player at each call, which happens on every play button click.
     */
    private void setAudioPlayerListener() {
        if (mAudioPlayerListener == null) {
            mAudioPlayerListener = new MediaPlayerHelper.PlayerCallback2() {
                @Override
                public void onLoading() {
                    LogUtil2.d(TAG, "onLoading 加载中");
                }

                @Override
                public void onLoadingFinsh() {
                    LogUtil2.d(TAG, "onLoadingFinsh 加载完成");
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil2.d(TAG, "onProgress 加载进度" + progress);
                }

                // resetAudioPlayer rebinds all rows, so the finished row's button, bar and
                // countdown go back to their start state.
                @Override
                public void onPlayCompleted() {
                    // 播放结束 状态还原
                    resetAudioPlayer();
                }

                // mill is treated as milliseconds played, matching the bar's max, which
                // setPlayData sets to the total in milliseconds.
                @Override
                public void onPlayTime(long mill) {
                    LogUtil2.d(TAG, "onPlayTime" + String.valueOf(mill));
                    // Updates are skipped until a PlayerDataHelper exists.
                    if (mPlayerDataHelper == null) {
                        return;
                    }
                    // 进度条控制
                    if (isCurrPosition(mPlayingProgressBar)) {
                        // Reached only when the bar's tag is a position the helper reports as
                        // playing, so a recycled bar now showing another record is not moved.
                        mPlayingProgressBar.setProgress((int) mill);
                    }
                    // 倒计时 控制
                    if (isCurrPosition(mTvCountdown)) {
                        // Example: a total of 95000 ms with mill 30000 leaves 65 seconds, split
                        // into 1 minute and 5 seconds and shown as -01:05; integer division drops
                        // any partial second.
                        long totalMills = mPlayerDataHelper.getTotalMills();
                        long seconds = (totalMills - mill) / 1000;
                        Long minute = seconds / 60;
                        Long second = seconds % 60;
                        String built = appendTime(minute, second);
                        mTvCountdown.setText("-" + built);
                    }
                }

                @Override
                public void onThirtySecond(long mill) {
                    // 忽略
                }
            };
        }
        MediaPlayerHelper.getInstance(mContext).setMyMediaInterface(mAudioPlayerListener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View itemView = mInflater.inflate(R.layout.item_exam_record, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Rows bind when created and again after the reset methods call notifyDataSetChanged or
     * notifyItemChanged, so each field is either set or cleared here to overwrite what a recycled
     * row showed.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        ExamRecordList.ExamRecordBean examRecordBean = mList.get(position);
        if (examRecordBean.getExamRes() != null) {
            ExamRecordList.ExamRes examRes = examRecordBean.getExamRes();
            holder.mTvExamResult.setText(examRes.getExamResDesc());
            // The text set just above is replaced in every case. The three known statuses fall
            // back to a fixed label when the description is empty, and each of them picks its own
            // color resource.
            switch (examRes.getExamResStatus()) {
                case "HAVENT_SCORE":       //待评价
                    holder.mTvExamResult.setText(!HousekeeperUtils.isEmpty(examRes.getExamResDesc()) ? examRes.getExamResDesc() : "待评价");
                    holder.mTvExamResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_a6a6a6));
                    break;
                case "PASS":               //已通过
                    holder.mTvExamResult.setText(!HousekeeperUtils.isEmpty(examRes.getExamResDesc()) ? examRes.getExamResDesc() : "已通过");
                    holder.mTvExamResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_40ba79));
                    break;
                case "UNPASS":             //未通过
                    holder.mTvExamResult.setText(!HousekeeperUtils.isEmpty(examRes.getExamResDesc()) ? examRes.getExamResDesc() : "未通过");
                    holder.mTvExamResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF7978));
                    break;
                // Any other status shows the description with no fallback label and uses the same
                // color as PASS.
                default:
                    holder.mTvExamResult.setText(examRes.getExamResDesc());
                    holder.mTvExamResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_40ba79));
                    break;
            }
            // An empty remark hides the view instead of leaving a blank line.
            if (!HousekeeperUtils.isEmpty(examRes.getExamRemark())) {
                holder.mTvEvaluate.setVisibility(View.VISIBLE);
                holder.mTvEvaluate.setText(examRes.getExamRemark());
            } else {
                holder.mTvEvaluate.setVisibility(View.GONE);
            }
            RecyclerView rvScore = holder.mRvScore;
            if (examRes.getScoreList() != null && examRes.getScoreList().size() > 0) {
                rvScore.setVisibility(View.VISIBLE);
                // Scores are stacked one per line, with a new layout manager and inner adapter on
                // each bind.
                rvScore.setLayoutManager(new LinearLayoutManager(mContext));
                BaseQuickAdapter adapter = new BaseQuickAdapter<ExamRecordList.ScoreBean, BaseViewHolder>(R.layout.item_exam_score_record, examRes.getScoreList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, ExamRecordList.ScoreBean item) {
                        helper.setText(R.id.tv_title, item.getName());
                        helper.setText(R.id.score, item.getValue());
                    }
                };
                rvScore.setAdapter(adapter);
            } else {
                rvScore.setVisibility(View.GONE);
            }
        } else {
            holder.mTvExamResult.setText("");
            holder.mTvEvaluate.setVisibility(View.GONE);
            holder.mRvScore.setVisibility(View.GONE);
        }
        if (examRecordBean.getExamInfo() != null) {
            ExamRecordList.ExamInfo examInfo = examRecordBean.getExamInfo();
            //考试录音
            if (!HousekeeperUtils.isEmpty(examInfo.getSoundRecordUrl())) {
                // setPlayData is reached only when a recording URL exists; without one the
                // record's own tip text is shown and the player container is hidden.
                holder.mClContainerR.setVisibility(View.VISIBLE);
                holder.mTvNoSoundRecordTip.setVisibility(View.GONE);
                setPlayData(holder, position);
            } else {
                holder.mTvNoSoundRecordTip.setVisibility(View.VISIBLE);
                holder.mTvNoSoundRecordTip.setText(examInfo.getSoundRecordTip());
                holder.mClContainerR.setVisibility(View.GONE);
            }
            //0 显示考官，其他显示考试人
            if (mViewFlag == 0) {
                holder.mTvExaminerTitle.setText("考官：");
                holder.mTvExaminer.setText(examInfo.getPickName());
            } else {
                holder.mTvExaminerTitle.setText("考试人：");
                holder.mTvExaminer.setText(examInfo.getInitiateName());
            }
            holder.mTvExamTime.setText(examInfo.getInitiateTime());
            holder.mTvDuration.setText(examInfo.getDurationTime());
            holder.mImgInventory.setVisibility(View.VISIBLE);
            holder.mImgInventory.setImageUri(examInfo.getHousePhoto()).display();
            holder.mInventoryAddress.setText(examInfo.getHousePropertyAddress());
            holder.mTvInventoryPrice.setText(examInfo.getHousePrice());
            holder.mInventoryJuNum.setText(examInfo.getHousePropertyDesc());
        } else {
            // Without exam info both the player container and the no-recording tip are hidden, and
            // the house image is made INVISIBLE so it keeps its space.
            holder.mClContainerR.setVisibility(View.GONE);
            holder.mTvNoSoundRecordTip.setVisibility(View.GONE);
            holder.mTvExaminer.setText("");
            holder.mTvExamTime.setText("");
            holder.mTvDuration.setText("");
            holder.mImgInventory.setVisibility(View.INVISIBLE);
            holder.mInventoryAddress.setText("");
            holder.mTvInventoryPrice.setText("");
            holder.mInventoryJuNum.setText("");
        }
        holder.itemView.setTag(position);
    }

    /**
     * Sets up one row's player area from its stored call duration and the shared PlayerDataHelper
     * state. It then attaches the click handler that starts, pauses, resumes or switches playback.
     */
    private void setPlayData(ItemViewHolder holder, int position) {
        ExamRecordList.ExamRecordBean examRecordBean = mList.get(position);
        ExamRecordList.ExamInfo examInfo = examRecordBean.getExamInfo();
        if (examInfo == null) {
            return;
        }
        // Both stay 0 if reading the duration throws, which gives a 00:00 label and a bar with a
        // max of 0.
        int countDown = 0;
        int max = 0;
        //毫秒单位
        try {
            // Example: a call duration of 95 gives countDown 95 seconds, max 95000 ms and the
            // total label 01:35.
            countDown = (int) examInfo.getCallDuration();
            max = countDown * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //  倒计时
        String builtTime = appendTime(countDown / 60, countDown % 60);
        holder.mTvTotalTime.setText(builtTime);
        //进度条
        holder.mZiProgress.setMax(max);
        // A paused or playing row re-points the shared progress and countdown references at this
        // holder. Later updates then reach the view now bound to that position, and the current
        // progress is kept.
        if(mPlayerDataHelper.isPauseAtPosition(position)){
            //开始 -> 播放 或 暂停
            // 播放按钮
            holder.mIvPlay.setImageResource(R.drawable.ic_pause1);
            //进度条
            mPlayingProgressBar = holder.mZiProgress;
            //倒计时
            mTvCountdown = holder.mTvCountdown;
        } else if(mPlayerDataHelper.isPlayingAtPosition(position)){
            // 暂停 -> 播放
            // 更换播放按钮
            holder.mIvPlay.setImageResource(R.drawable.ic_pause_play);
            mPlayingProgressBar = holder.mZiProgress;
            mTvCountdown = holder.mTvCountdown;
        } else {
            //重置
            //更换播放按钮
            holder.mIvPlay.setImageResource(R.drawable.ic_pause1);
            //进度条
            holder.mZiProgress.setProgress(0);
            //倒计时
            holder.mTvCountdown.setText("-"+builtTime);
        }
        // These tags let isCurrPosition tell, after recycling, whether the views still belong to
        // the playing position.
        holder.mTvCountdown.setTag(position);
        holder.mZiProgress.setTag(position);

        // max is copied to a final local so the click lambda can capture it.
        int finalMax = max;
        // The listener captures this bind's holder and position, and rebinding the row replaces
        // it.
        holder.mIvPlay.setOnClickListener((view) -> {
            VdsAgent.lambdaOnClick(view);
            //1 点击开始播放
            //2 播放中点击暂停
            //3 暂停中点击播放
            boolean isSwitch = !mPlayerDataHelper.isNone();
            boolean isPlaying = mPlayerDataHelper.isPlayingAtPosition(position);
            boolean isCurr = mPlayerDataHelper.getPosition() == position;
            boolean pause = mPlayerDataHelper.isContinueAtPosition(position);
            //1 是否切换播放录音
            if (isSwitch && !isCurr) {
                // Another row holds the player: its audio is paused, its views are cleared and
                // only that row is rebound before this row takes over.
                stopAudioResetPlayer();
            }
            //2播放状态切换 1 播放 0 暂停
            int nextStatus = isPlaying ? 0 : 1;
            // Status 1 means play and 0 means pause, so a click on the playing row pauses it and
            // any other state starts or resumes it.
            savaPlayerData(holder, position, finalMax, nextStatus);
            // The callback is registered before playback is started below.
            setAudioPlayerListener();
            //3UI
            if(examInfo != null){
                switchPlayerUI(holder.mIvPlay, nextStatus);
                //4播放行为
                switchPlayerAction(position, examInfo.getSoundRecordUrl(), pause, nextStatus);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * With status 1, isContinue chooses between resuming from the saved point and a fresh start;
     * any other status pauses.
     */
    private void switchPlayerAction(int position, String abstartPathOrUrl, boolean isContinue, int status) {
        if (status == 1) {
            //开始播放
            playAduio(abstartPathOrUrl, position, isContinue);
        } else {
            //暂停播放
            pauseAudio();
        }
    }

    private void switchPlayerUI(ImageView iv, int status) {
        if (status == 1) {
            //播放中 -> 显示暂停
            iv.setImageResource(R.drawable.ic_pause_play);
        } else {
            iv.setImageResource(R.drawable.ic_pause1);
        }
    }

    /**
     * Stores the new status, position and total in the helper and makes this holder's bar and
     * countdown the targets of onPlayTime; it runs on each click before playback changes.
     */
    private void savaPlayerData(ItemViewHolder holder, int position, int max, int status) {
        mPlayerDataHelper.setStatus(status);
        mPlayerDataHelper.setPosition(position);
        mPlayerDataHelper.setTotalMills(max);
        //设置当前的播放进度条
        mPlayingProgressBar = holder.mZiProgress;
        mTvCountdown = holder.mTvCountdown;
    }

    /**
     * True only when the view's tag is an Integer position that the helper reports as playing; a
     * null view, an untagged view or a paused position gives false.
     */
    private boolean isCurrPosition(View v) {
        if (v != null) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int position = Integer.valueOf(tag.toString());
                return mPlayerDataHelper.isPlayingAtPosition(position);
            }
        }
        return false;
    }

    /**
     * isPause comes from isContinueAtPosition: true goes through setSuppotContinueUrl, false loads
     * the URL with setUrl, and onClickPlay then starts playback.
     */
    private void playAduio(String abstartPathOrUrl, int position, boolean isPause) {
        MediaPlayerHelper audioPlayer = MediaPlayerHelper.getInstance(mContext);
        if (audioPlayer != null) {
            //断点续播
            if(isPause){
                audioPlayer.setSuppotContinueUrl(abstartPathOrUrl, position, false);
            } else {
                audioPlayer.setUrl(abstartPathOrUrl, position, false);
            }
            audioPlayer.onClickPlay();
        }
    }

    /**
     * Pauses only when the shared player reports it is playing, so a call while idle has no effect
     * here.
     */
    public void pauseAudio() {
        MediaPlayerHelper audioPlayer = MediaPlayerHelper.getInstance(mContext);
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
    }

    /**
     * Pauses and then stops, and does so only while playing; it leaves PlayerDataHelper and the
     * row views unchanged.
     */
    public void stopAudio() {
        MediaPlayerHelper audioPlayer = MediaPlayerHelper.getInstance(mContext);
        if (audioPlayer.isPlaying()) {
            audioPlayer.pause();
            audioPlayer.stop();
        }
    }

    /**
     * Public way to register this adapter's callback on the shared player again.
     */
    public void resetAudioPlayerListener() {
        setAudioPlayerListener();
    }

    /**
     * Returns every row to its idle state. Audio is paused, the bar is zeroed and both view
     * references are dropped if they still point at the playing row, then the helper is reset and
     * notifyDataSetChanged rebinds the list.
     */
    public void resetAudioPlayer() {
        pauseAudio();
        if (isCurrPosition(mPlayingProgressBar)) {
            mPlayingProgressBar.setProgress(0);
            mPlayingProgressBar = null;
        }
        if (isCurrPosition(mTvCountdown)) {
            mTvCountdown = null;
        }
        // Creates the helper here when none exists yet, so reset has state to clear.
        if (mPlayerDataHelper == null) {
            mPlayerDataHelper = new PlayerDataHelper();
        }
        mPlayerDataHelper.reset();
        notifyDataSetChanged();

    }

    /**
     * Used when playback switches rows: the old position is read before the reset, and only that
     * row is rebound, so the rest of the list is untouched.
     */
    private void stopAudioResetPlayer() {
        int lastPosition = mPlayerDataHelper.getPosition();
        pauseAudio();
        if (isCurrPosition(mPlayingProgressBar)) {
            mPlayingProgressBar.setProgress(0);
            mPlayingProgressBar = null;
        }
        if (isCurrPosition(mTvCountdown)) {
            mTvCountdown = null;
        }
        mPlayerDataHelper.reset();
        // A stored position of -1 is not a row index, so no refresh is sent for it.
        if(lastPosition != -1){
            notifyItemChanged(lastPosition);
        }
    }

    /**
     * 处理时间文本
     */
    private String appendTime(long minute, long second) {
        // Example: minute 3 and second 7 give 03:07, minute 12 and second 45 give 12:45, and
        // values of 100 or more print in full.
        mSb.setLength(0);
        if (minute < 10) {
            mSb.append("0");
        }
        mSb.append(minute).append(":");
        if (second < 10) {
            mSb.append("0");
        }
        mSb.append(second);
        return mSb.toString();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once per created holder, so later binds reuse them without further
     * findViewById calls.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvExamTimeTitle;              //考试时间title
        private TextView mTvExamResultTitle;            //考试结果title
        private TextView mTvExamResult;                 //考试结果
        private TextView mTvEvaluate;                   //评价
        private RecyclerView mRvScore;                  //模块分数RecyclerView
        private TextView mTvExamTime;                   //考试时间
        private TextView mTvExaminerTitle;              //考官title
        private TextView mTvExaminer;                   //考官
        private TextView mTvDurationTitle;              //考试时时title
        private TextView mTvDuration;                   //考试时长
        private LinearLayout mLlExamHouse;              //考试房源
        private PictureView mImgInventory;              //房源图片
        private RelativeLayout mItemRelView;
        private TextView mInventoryAddress;             //房源地址
        private TextView mInventoryJuNum;               //房源居室号
        private TextView mTvInventoryPrice;             //房源价格
        private TextView mTvInventoryPriceUnit;         //房源价格单位
        private ConstraintLayout mClContainerR;         //播放容器
        private View mViewAudioBg;                      //播放模块的空间背景
        private ImageView mIvPlay;                      //播放控件
        private TextView mTvTotalTime;                  //总时长
        TextView mTvCountdown;                          //倒计时
        private NotDragSeekBar mZiProgress;             //进度条
        TextView mTvNoSoundRecordTip;                   //考试录音为空时显示

        public ItemViewHolder(View view) {
            super(view);
            mTvExamResultTitle = view.findViewById(R.id.tv_exam_result_title);
            mTvExamResult = view.findViewById(R.id.tv_exam_result);
            mTvEvaluate = view.findViewById(R.id.tv_evaluate);
            mRvScore = (RecyclerView) view.findViewById(R.id.rv_score);
            mTvExamTime = view.findViewById(R.id.tv_exam_time);
            mTvExaminerTitle = view.findViewById(R.id.tv_examiner_title);
            mTvExaminer = (TextView) view.findViewById(R.id.tv_examiner);
            mTvDurationTitle = view.findViewById(R.id.tv_duration_title);
            mTvDuration = view.findViewById(R.id.tv_duration);
            mLlExamHouse = view.findViewById(R.id.ll_exam_house);
            mImgInventory = view.findViewById(R.id.img_inventory);
            mItemRelView = view.findViewById(R.id.item_rel_view);
            mInventoryAddress = view.findViewById(R.id.inventory_address);
            mInventoryJuNum = view.findViewById(R.id.inventory_ju_num);
            mTvInventoryPrice = (TextView)view.findViewById(R.id.tv_inventory_price);
            mTvInventoryPriceUnit = view.findViewById(R.id.tv_inventory_price_unit);
            mClContainerR = view.findViewById(R.id.cl_container_r);
            mViewAudioBg = view.findViewById(R.id.view_audio_bg);
            mIvPlay = view.findViewById(R.id.iv_play);
            mTvTotalTime = view.findViewById(R.id.tv_total_time);
            mTvCountdown = view.findViewById(R.id.tv_countdown);
            mZiProgress = view.findViewById(R.id.zi_progress);
            mTvNoSoundRecordTip = view.findViewById(R.id.tv_no_sound_record_tip);
        }
    }

    private void initView() {

    }
}
