/*
 * Shows practice records in a RecyclerView, where each row can play its sound recording through
 * the shared MediaPlayerHelper singleton. A PlayerDataHelper holds the active row's position,
 * status and length. The adapter also keeps a reference to that row's progress bar and countdown
 * views. Play callbacks update those views only after isCurrPosition matches their position tag
 * against the helper, because recycled holders can move them onto other rows. A click first stops
 * any other active row, then saves the new state, registers the listener and plays or pauses.
 * Completion or setData resets everything and rebinds all rows.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.im.R;
import com.gallera.im.vr.PlayerDataHelper;
import com.gallera.im.vr.bean.PracticeListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordAdapter1 extends RecyclerView.Adapter<StudyRecordAdapter1.ItemViewHolder> {

    private static final String TAG = "Client400Adapter";
    /**
     * The adapter's own copy of the rows. setData replaces its contents, so later changes to the
     * caller's list are not seen until setData is called again.
     */
    private final List<PracticeListBean.PracticeBean> mList = new ArrayList<>();
    /**
     * Scratch buffer reused by appendTime. Each call clears it first, so only the returned String
     * is kept.
     */
    private final StringBuilder mSb = new StringBuilder();
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Views of the row the player last drove. They may have been recycled onto another row, so
     * every update first goes through isCurrPosition.
     */
    private ProgressBar mPlayingProgressBar; //当前播放的进度条
    private TextView mTvCountdown;//当前播放的时长
    /**
     * Active row's position, play status and total length in ms. setData replaces it, and it is
     * reset after completion or when another row is started.
     */
    private PlayerDataHelper mPlayerDataHelper;
    private MediaPlayerHelper.PlayerCallback2 mAudioPlayerListener;
    private OnItemCLick mOnItemCLick;


    public StudyRecordAdapter1(Context context, OnItemCLick mOnItemCLick) {
        mContext = context;
        this.mOnItemCLick = mOnItemCLick;
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * A fresh PlayerDataHelper drops play state tied to the old positions. resetAudioPlayer then
     * pauses the player and rebinds every row. A null list leaves the adapter empty.
     */
    public void setData(List<PracticeListBean.PracticeBean> list) {
        mPlayerDataHelper = new PlayerDataHelper();
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        resetAudioPlayer();
    }

    /**
     * Builds the callback only once, but registers it on the shared player on every call. Each
     * play click, and each call to resetAudioPlayerListener, makes this adapter the receiver
     * again.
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

                @Override
                public void onPlayCompleted() {
                    // When a recording ends, the whole list returns to idle: the bar is rewound,
                    // state is cleared and rows are rebound.
                    resetAudioPlayer();
                }

                @Override
                public void onPlayTime(long time) {
                    LogUtil2.d(TAG, "onPlayTime" + String.valueOf(time));
                    if (mPlayerDataHelper == null) {
                        return;
                    }

                    if (isCurrPosition(mPlayingProgressBar)) {
                        // Time is in ms, the same unit as the max that setPlayData gives the bar.
                        mPlayingProgressBar.setProgress((int) time);
                    }

                    if (isCurrPosition(mTvCountdown)) {
                        // Remaining seconds, e.g. total 95000 ms at time 30000 ms gives 65 s,
                        // shown as -01:05.
                        long current = (mPlayerDataHelper.getTotalMills() - time) / 1000;
                        long min = current / 60;
                        long second = current % 60;
                        String currentText = appendTime(min, second);
                        mTvCountdown.setText("-" + currentText);
                    }
                }

                @Override
                public void onThirtySecond(long time) {

                }
            };
        }
        MediaPlayerHelper.getInstance(mContext).setMyMediaInterface(mAudioPlayerListener);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemview = mInflater.inflate(R.layout.ac_vr_study_record_item, parent, false);
        return new ItemViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // Every text field is set even when its value is empty, because a recycled holder would
        // otherwise keep the previous row's text.
        PracticeListBean.PracticeBean practiceBean = mList.get(position);

        //发起时间
        if (!HousekeeperUtils.isEmpty(practiceBean.getInitiateTime())) {
            holder.mTvStudyCreateTime.setText(practiceBean.getInitiateTime());
        } else {
            holder.mTvStudyCreateTime.setText("");
        }

        //发起人
        if (!HousekeeperUtils.isEmpty(practiceBean.getInitiateName())) {
            holder.mTvSponsor.setText(practiceBean.getInitiateName());
        } else {
            holder.mTvSponsor.setText("");
        }

        //使用时长
        if (!HousekeeperUtils.isEmpty(practiceBean.getDurationTime())) {
            holder.mTvTakeLookTime.setText(practiceBean.getDurationTime());
        } else {
            holder.mTvTakeLookTime.setText("");
        }

        //选中vr实操手机编号
        if (!HousekeeperUtils.isEmpty(practiceBean.getPickName())) {
            holder.mTvPickUp.setText(practiceBean.getPickName());
        } else {
            holder.mTvPickUp.setText("");
        }

        //设置录音条的显示
        if (!HousekeeperUtils.isEmpty(practiceBean.getSoundRecordUrl())) {
            // Rows with a recording URL get the player bar. Other rows show the record's tip text
            // instead.
            holder.mClContainer.setVisibility(View.VISIBLE);
            holder.mTvNoSoundRecordTip.setVisibility(View.GONE);
            setPlayData(holder, position);
        } else {
            holder.mTvNoSoundRecordTip.setVisibility(View.VISIBLE);
            holder.mTvNoSoundRecordTip.setText(practiceBean.getSoundRecordTip());
            holder.mClContainer.setVisibility(View.GONE);
        }


        //房源图像
        holder.mImgInventory.setImageUri(practiceBean.getHousePhoto()).display();

        //房源地址
        holder.mInventoryAddress.setText(practiceBean.getHousePropertyAddress());

        //房源单价
        holder.mTvInventoryPrice.setText(practiceBean.getHousePrice());

        //户型描述
        holder.mInventoryJuNum.setText(practiceBean.getHousePropertyDesc());

        holder.itemView.setTag(position);
    }

    //设置播放条显示 播放事件
    private void setPlayData(ItemViewHolder holder, int position) {

        // getCallDuration is taken as seconds, e.g. 125 gives the label 02:05 and a bar max of
        // 125000 ms. If the getter throws, both values stay 0.
        PracticeListBean.PracticeBean item = mList.get(position);

        if (item == null) {
            return;
        }

        int totalSecond = 0;
        int totalMills = 0;
        try {
            totalSecond = (int) item.getCallDuration();
            totalMills = totalSecond * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        //音频时长
        String time = appendTime(totalSecond / 60, totalSecond % 60);
        holder.mTvTotalTime.setText(time);

        holder.mZiProgress.setMax(totalMills);

        // A paused or playing row re-attaches its new views, so progress resumes on them. An idle
        // row is rewound to 0 and shows the full length.
        if (mPlayerDataHelper.isPauseAtPosition(position)) {
            holder.mIvPlay.setImageResource(R.drawable.ic_vr_audio_pause);
            mPlayingProgressBar = holder.mZiProgress;
            mTvCountdown = holder.mTvCountdown;

        } else if (mPlayerDataHelper.isPlayingAtPosition(position)) {
            holder.mIvPlay.setImageResource(R.drawable.ic_vr_audio_play_white);
            mPlayingProgressBar = holder.mZiProgress;
            mTvCountdown = holder.mTvCountdown;

        } else {
            holder.mIvPlay.setImageResource(R.drawable.ic_vr_audio_pause);

            holder.mZiProgress.setProgress(0);
            holder.mTvCountdown.setText("-" + time);
        }

        // These tags let isCurrPosition tell whether the views still belong to the playing row
        // after recycling.
        holder.mTvCountdown.setTag(position);
        holder.mZiProgress.setTag(position);

        final int finalTotalMills = totalMills;
        // The flags are read before any stop, so they describe the state before this click. A
        // click on the row that is playing gives status 0 (pause); any other click gives 1 (play).
        holder.mIvPlay.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            boolean isActive = !mPlayerDataHelper.isNone();
            boolean isPlaying = mPlayerDataHelper.isPlayingAtPosition(position);
            boolean isCurrPosition = mPlayerDataHelper.getPosition() == position;
            boolean isContinue = mPlayerDataHelper.isContinueAtPosition(position);

            //切换到其他条目时先停止当前播放
            if (isActive && !isCurrPosition) {
                stopAudioResetPlayer();
            }

            int currStatus = isPlaying ? 0 : 1;
            // State and view references are stored before playback starts, so onPlayTime callbacks
            // find this row's views.
            savaPlayerData(holder, position, finalTotalMills, currStatus);

            setAudioPlayerListener();
            if (item != null) {
                switchPlayerUI(holder.mIvPlay, currStatus);
                // isContinue decides whether playAduio uses setSuppotContinueUrl or setUrl.
                switchPlayerAction(position, item.getSoundRecordUrl(), isContinue, currStatus);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void switchPlayerAction(int position, String url, boolean isContinue, int status) {
        // Status 1 starts playing the URL; any other value pauses.
        if (status == 1) {
            playAduio(url, position, isContinue);
        } else {
            pauseAudio();
        }
    }

    private void switchPlayerUI(ImageView ivPlay, int status) {
        // A playing row shows ic_vr_audio_play_white and a paused one ic_vr_audio_pause, the same
        // pairing setPlayData uses when rebinding.
        if (status == 1) {
            ivPlay.setImageResource(R.drawable.ic_vr_audio_play_white);
        } else {
            ivPlay.setImageResource(R.drawable.ic_vr_audio_pause);
        }
    }

    private void savaPlayerData(final ItemViewHolder holder, final int position, final int finalTotalMills, final int currStatus) {
        mPlayerDataHelper.setStatus(currStatus);
        mPlayerDataHelper.setPosition(position);
        mPlayerDataHelper.setTotalMills(finalTotalMills);

        mPlayingProgressBar = holder.mZiProgress;
        mTvCountdown = holder.mTvCountdown;
    }

    /**
     * True only when the view exists, carries an Integer tag, and the helper reports playing at
     * that tagged position.
     */
    private boolean isCurrPosition(View view) {
        boolean isCurrPosition = false;
        if (view != null) {
            Object object = view.getTag();
            if (object instanceof Integer) {
                int position = Integer.valueOf(object.toString());
                isCurrPosition = mPlayerDataHelper.isPlayingAtPosition(position);
            }
        }
        return isCurrPosition;
    }

    private void playAduio(String recordPath, int position, boolean isMuchUrl) {
        // isMuchUrl selects the helper's continue-URL call. Both paths pass false as the third
        // argument and then start with onClickPlay. A null instance skips playback.
        MediaPlayerHelper mPlayAudio = MediaPlayerHelper.getInstance(mContext);
        if (mPlayAudio != null) {
            if (isMuchUrl) {
                mPlayAudio.setSuppotContinueUrl(recordPath, position, false);
            } else {
                mPlayAudio.setUrl(recordPath, position, false);
            }
            mPlayAudio.onClickPlay();
        }
    }

    /**
     * Pauses the shared player only while it is playing. Play state and views are left for the
     * caller to reset.
     */
    public void pauseAudio() {
        MediaPlayerHelper mPlayAudio = MediaPlayerHelper.getInstance(mContext);
        if (mPlayAudio.isPlaying()) {
            mPlayAudio.pause();
        }
    }

    /**
     * Called from the fragment's onPause. It halts only a playing player and leaves
     * PlayerDataHelper untouched, so the row's icon keeps its last image until the next bind or
     * reset.
     */
    public void stopAudio() {
        MediaPlayerHelper mPlayAudio = MediaPlayerHelper.getInstance(mContext);
        if (mPlayAudio.isPlaying()) {
            mPlayAudio.pause();
            mPlayAudio.stop();
        }
    }

    public void resetAudioPlayerListener() {
        setAudioPlayerListener();
    }

    /**
     * Full reset used by setData and on completion: pause, rewind the active bar, drop the view
     * references, clear state and rebind every row. The null check covers a call made before
     * setData.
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

        if (mPlayerDataHelper == null) {
            mPlayerDataHelper = new PlayerDataHelper();
        }
        mPlayerDataHelper.reset();
        notifyDataSetChanged();
    }

    private void stopAudioResetPlayer() {
        // The position is read before reset so that only this row needs rebinding. A position of
        // -1 is skipped.
        int position = mPlayerDataHelper.getPosition();

        pauseAudio();
        if (isCurrPosition(mPlayingProgressBar)) {
            mPlayingProgressBar.setProgress(0);
            mPlayingProgressBar = null;
        }
        if (isCurrPosition(mTvCountdown)) {
            mTvCountdown = null;
        }

        mPlayerDataHelper.reset();
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    private String appendTime(long minutes, long second) {
        // Pads each part to two digits, e.g. (2, 5) gives 02:05. Values of 100 or more keep all
        // their digits.
        mSb.setLength(0);

        if (minutes < 10) {
            mSb.append("0");
        }
        mSb.append(minutes).append(":");

        if (second < 10) {
            mSb.append("0");
        }
        mSb.append(second);
        return mSb.toString();
    }

    /**
     * @return Items size
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void initView() {
    }

    public interface OnItemCLick {
        void onclick(String advertNum, String orderTrack);
    }

    /**
     * Looks up the row's views once at creation. The adapter then reads these fields directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvStudyCreateTime;
        private TextView mTvStudyCreateTimeTitle;
        private TextView mTvSponsor;
        private TextView mTvSponsorTitle;
        private TextView mTvTakeLookTime;
        private TextView mTvTakeLookTimeTitle;
        private TextView mTvPickUp;
        private TextView mTvPickUpTitle;

        private LinearLayout mLlExamHouse;
        private RelativeLayout mItemRelView;
        private PictureView mImgInventory;
        private TextView mInventoryAddress;
        private TextView mInventoryJuNum;
        private TextView mTvInventoryPrice;
        private TextView mTvInventoryPriceUnit;

        private ConstraintLayout mClContainer;
        private View mViewAudioBg;
        private ImageView mIvPlay;
        private TextView mTvTotalTime;
        private NotDragSeekBar mZiProgress;
        TextView mTvCountdown;

        private TextView mTvNoSoundRecordTip;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvStudyCreateTimeTitle = itemView.findViewById(R.id.tv_study_create_time_title);
            mTvStudyCreateTime = itemView.findViewById(R.id.tv_study_create_time);

            //使用时长
            mTvTakeLookTimeTitle = itemView.findViewById(R.id.tv_take_look_time_title);
            mTvTakeLookTime = itemView.findViewById(R.id.tv_take_look_time);

            //发起人
            mTvSponsorTitle = itemView.findViewById(R.id.tv_created_sponsor_title);
            mTvSponsor = itemView.findViewById(R.id.tv_created_sponsor);

            //vr实操手机编号
            mTvPickUpTitle = itemView.findViewById(R.id.tv_pick_up_telephone_title);
            mTvPickUp = itemView.findViewById(R.id.tv_pick_up_telephone);

            //房源信息布局
            mLlExamHouse = itemView.findViewById(R.id.ll_exam_house);
            mImgInventory = itemView.findViewById(R.id.img_inventory); // 图片
            mItemRelView = itemView.findViewById(R.id.item_rel_view);  // 卡片布局
            mInventoryAddress = itemView.findViewById(R.id.tv_inventory_address); // 房源地址
            mInventoryJuNum = itemView.findViewById(R.id.tv_inventory_juhao_num); // 几居
            mTvInventoryPrice = itemView.findViewById(R.id.tv_inventory_price);  //租金
            mTvInventoryPriceUnit = itemView.findViewById(R.id.tv_inventory_price_unit); // 租金单位

            //录音播放布局
            mClContainer = itemView.findViewById(R.id.cl_container);
            mViewAudioBg = itemView.findViewById(R.id.v_audio_bg);
            mIvPlay = itemView.findViewById(R.id.iv_play);
            mTvTotalTime = itemView.findViewById(R.id.tv_total_time);
            mZiProgress = itemView.findViewById(R.id.zi_progress);
            mTvCountdown = itemView.findViewById(R.id.tv_countdown);
            mTvNoSoundRecordTip = itemView.findViewById(R.id.tv_no_sound_record_tip);


        }
    }
}
