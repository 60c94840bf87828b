/*
 * Lists VR records and plays each record's sound clip through the player from
 * MediaPlayerHelper.getInstance. Playback state is held in playerHelper, which stores the active
 * position, a status and the clip length. progressBar and playTime point at the views of the
 * active row. A tap on a play button goes through onPlayClick: it resets any other active row,
 * records the new state, registers playerListener, then starts or pauses the player. The
 * listener's onPlayTime moves the bar and countdown, and onPlayCompleted returns every row to
 * idle. Audio views carry their position as a tag, so progress is drawn only on views still bound
 * to the active row.
 */
package com.gallera.housekeeperrent.findhouse.vrrecord;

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
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.VrRecordBean;
import com.gallera.im.vr.PlayerDataHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *  VR记录列表 适配器
 */

public class VrRecordAdapter1 extends RecyclerView.Adapter<VrRecordAdapter1.ItemViewHolder> {

    private final Context context;
    private final List<VrRecordBean> records;

    private final LayoutInflater inflater;
    /**
     * Replaced in setData and created in resetAudioPlayer if missing. bindAudio and onPlayClick
     * use it without a null check.
     */
    private PlayerDataHelper playerHelper;
    /**
     * Chooses the row layout. It is read only in onCreateViewHolder, so a change through
     * setViewFlag affects only holders created afterwards.
     */
    private int viewFlag = 0;

    /**
     * Shared by formatTime, which clears it at the start of every call.
     */
    private final StringBuilder builder;

    /** 播放进度 */
    private ProgressBar progressBar;
    /** 播放时间 */
    private TextView playTime;
    /** 播放监听者 */
    private MediaPlayerHelper.PlayerCallback2 playerListener;

    public VrRecordAdapter1(Context context, int viewFlag) {
        records = new ArrayList<>();
        builder = new StringBuilder();
        this.viewFlag = 0;
        this.context = context;
        this.viewFlag = viewFlag;
        inflater = LayoutInflater.from(context);
    }

    public void setViewFlag(int viewFlag){
        this.viewFlag = viewFlag;
    }

    public void setData(List<VrRecordBean> records){
        // A fresh PlayerDataHelper drops the previous playback state. resetAudioPlayer then pauses
        // the player and rebinds every row.
        playerHelper = new PlayerDataHelper();
        this.records.clear();
        // The entries are copied into the adapter's own list, so a null argument simply leaves the
        // list empty.
        if (records != null) {
            this.records.addAll(records);
        }
        resetAudioPlayer();
    }

    /**
     * 绑定 播放监听者
     */
    private void attachPlayerListener() {
        // The listener is built once and reused. The call at the end registers it every time, so
        // the player reports to this adapter again even if another listener was set meanwhile.
        if (playerListener == null) {
            playerListener = new MediaPlayerHelper.PlayerCallback2() {
                @Override
                public void onLoading() {
                    LogUtil2.d("VrRecordAdapter1", "onLoading 加载中");
                }

                @Override
                public void onLoadingFinsh() {
                    LogUtil2.d("VrRecordAdapter1", "onLoadingFinsh 加载完成");
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil2.d("VrRecordAdapter1", "onProgress 加载进度"+progress);

                }

                @Override
                public void onPlayCompleted() {
                    // When a clip ends, every row goes back to the pause icon with zero progress.
                    resetAudioPlayer();
                }

                /**
                 * 刷小界面进度
                 *
                 * @param msec
                 */
                @Override
                public void onPlayTime(long msec) {
                    LogUtil2.d("VrRecordAdapter1", "onPlayTime"+String.valueOf(msec));

                    if (playerHelper == null) {
                        return;
                    }
                    // The bar's max is the clip length in milliseconds, so msec is applied
                    // directly. The tag check leaves a recycled bar that now shows another
                    // position untouched.
                    if (isViewPlaying(progressBar)) {
                        progressBar.setProgress((int) msec);
                    }

                    if (isViewPlaying(playTime)) {
                        // Remaining time counts down. With getTotalMills 95000 and msec 20000, 75
                        // seconds remain: minute 1, second 15, shown as "-01:15".
                        long duration = (playerHelper.getTotalMills() - msec) / 1000;
                        long minute = duration / 60;
                        long second = duration % 60;
                        String time = formatTime(minute, second);
                        playTime.setText("-" + time);
                    }
                }

                @Override
                public void onThirtySecond(long msec) {

                }
            };
        }
        MediaPlayerHelper.getInstance(context).setMyMediaInterface(playerListener);
    }



    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View flag 0 inflates item_vr_record1 and any other value item_vr_record3. The holder
        // looks up the same ids in either layout.
        if(viewFlag == 0){
            view = inflater.inflate(R.layout.item_vr_record1,parent, false);
        }else{
            view = inflater.inflate(R.layout.item_vr_record3,parent, false);
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final VrRecordBean itemData = records.get(position);
        if (itemData == null) {
            return;
        }
        // Each branch sets the visibility of all four views, so a reused holder never keeps
        // another row's state. Unpicked records show no sound or watch details at all.
        if(itemData.isUNPICK()){
            holder.soundLayout.setVisibility(View.GONE);
            holder.soundTipText.setVisibility(View.GONE);
            holder.watchDurationText.setVisibility(View.GONE);
            holder.watchTimeText.setVisibility(View.GONE);

        }else{
            holder.watchDurationText.setVisibility(View.VISIBLE);
            holder.watchTimeText.setVisibility(View.VISIBLE);

            holder.watchDurationText.setText(itemData.getWatchDurationTime());
            // A row with a sound URL gets the player controls. Without one, it shows the record's
            // sound tip text instead.
            if(!HousekeeperUtils.isEmpty(itemData.getSoundRecordUrl())){
                holder.soundLayout.setVisibility(View.VISIBLE);
                holder.soundTipText.setVisibility(View.GONE);
                bindAudio(holder, position);
            }else{
                holder.soundTipText.setVisibility(View.VISIBLE);
                holder.soundTipText.setText(itemData.getSoundRecordTip());
                holder.soundLayout.setVisibility(View.GONE);
            }

        }

        holder.initiateTypeText.setText(itemData.getInitiateTypeName());
        holder.statusText.setText(itemData.getStatusName());
        holder.initiateTimeText.setText(itemData.getInitiateTime());
        holder.callDurationText.setText(itemData.getCallDurationTime());
        holder.housePhoto.setImageUri(itemData.getHousePhoto()).display();
        holder.addressText.setText(itemData.getHousePropertyAddress());
        holder.priceText.setText(itemData.getHousePrice());
        holder.descText.setText(itemData.getHousePropertyDesc());

        // The lambda captures this bind's itemData, so a recycled holder always opens the row it
        // currently shows.
        holder.clickArea.setOnClickListener(v -> onHouseClick(itemData, v));
        holder.itemView.setTag(position);
    }

    private void onHouseClick(VrRecordBean itemData, View v) {
        VdsAgent.lambdaOnClick(v);
        // getInvNo is parsed as an int. When it is empty, the tap opens nothing but is still
        // tracked.
        if(!HousekeeperUtils.isEmpty(itemData.getInvNo())){
            ActivityNavigator.startHouseInfoActivityC(context, Integer.parseInt(itemData.getInvNo()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 绑定音频控件 数据
     *
     * @param holder
     * @param position
     */
    private void bindAudio(ItemViewHolder holder, int position) {
        final VrRecordBean itemData = records.get(position);
        if (itemData == null) {
            return;
        }
        int maxInt;
        long max;
        try {
            // The duration is used as seconds for the label and multiplied by 1000 for the bar.
            // For example, 125 gives "02:05" and a max of 125000. Any exception falls back to a
            // zero length.
            maxInt = itemData.getSoundDurationTime();
            max = maxInt * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            maxInt = 0;
            max = 0;
        }
        String time = formatTime(maxInt/ 60, maxInt% 60);
        holder.soundDurationText.setText(time);
        holder.progressSeekBar.setMax((int) max);
        //设置播放进度

        if (playerHelper.isPauseAtPosition(position)) {
            // A paused or playing row takes over this holder's bar and time text, since it may now
            // be shown by a different holder. This lets progress resume on the visible views.
            holder.playButton.setImageResource(R.mipmap.icon_brroadcast_pause);
            progressBar = holder.progressSeekBar;
            playTime = holder.playTimeText;
        } else if (playerHelper.isPlayingAtPosition(position)) {
            // While the clip plays or buffers, the row shows icon_play_loading, the same icon
            // setPlayIcon uses for the playing state.
            holder.playButton.setImageResource(R.mipmap.icon_play_loading);
            progressBar = holder.progressSeekBar;
            playTime = holder.playTimeText;
        } else {
            // Any other row is shown idle: zero progress and its full length as the countdown, for
            // example "-02:05".
            holder.playButton.setImageResource(R.mipmap.icon_brroadcast_pause);
            holder.progressSeekBar.setProgress(0);
            holder.playTimeText.setText("-" + time);
        }

        // These tags are what isViewPlaying checks, so the views count as the playing row's views
        // only while they are bound to that position.
        holder.playTimeText.setTag(position);
        holder.progressSeekBar.setTag(position);

        final int totalMax = (int) max;
        // totalMax is a final copy so the click handler gets the clip length of this bind.
        holder.playButton.setOnClickListener(v -> onPlayClick(position, holder, totalMax, itemData, v));
    }

    private void onPlayClick(int position, ItemViewHolder holder, int max, VrRecordBean itemData, View v) {
        VdsAgent.lambdaOnClick(v);
        // All four flags are read before any reset, so they describe the state the tap found.
        boolean oldPlayerMsgExist = !playerHelper.isNone(); //之前有播放的数据
        boolean isPlayingHere = playerHelper.isPlayingAtPosition(position); //true:播放中或缓冲  false:已停止(未播放)或已暂停或发生错误
        boolean isSamePosition = playerHelper.getPosition() == position; //之前播放的是当前项    true:上一次是点击的当前项  false:上一次点击的是其他项
        boolean isContinue = playerHelper.isContinueAtPosition(position); //是否继续从断点播放

        //先重置上一项(除了暂停的情况)
        if (oldPlayerMsgExist && !isSamePosition) {
            resetCurrentPlayback(); //重置前一项播放的状态
        }

        // Tapping a row that is playing or buffering pauses it. Every other tap, including one on
        // a paused row, starts playback.
        boolean isPlay = !isPlayingHere;
        updatePlayState(holder, position, max, isPlay);
        // Registered before the player starts, so its first callbacks reach this adapter.
        attachPlayerListener();
        if (itemData != null) {
            setPlayIcon(holder.playButton, isPlay);
            // isContinue decides whether playUrl calls setSuppotContinueUrl or setUrl before
            // onClickPlay.
            togglePlayback(position, itemData.getSoundRecordUrl(), isContinue, isPlay);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 切换播放状态
     *
     * @param position
     * @param url
     * @param isContinuePlay
     * @param isPlay
     */
    private void togglePlayback(int position, String url, boolean isContinuePlay, boolean isPlay) {
        if (isPlay) {
            playUrl(url, position, isContinuePlay);
        } else {
            pauseAudio();
        }
    }

    /**
     * 设置 播放/暂停 icon 状态
     *
     * @param playIcon
     * @param isPlay
     */
    private void setPlayIcon(ImageView playIcon, boolean isPlay) {
        if (isPlay) {
            playIcon.setImageResource(R.mipmap.icon_play_loading);
        } else {
            playIcon.setImageResource(R.mipmap.icon_brroadcast_pause);
        }
    }

    /**
     * 更新 播放状态
     *
     * @param holder
     * @param position
     * @param max
     * @param isPlay
     */
    private void updatePlayState(ItemViewHolder holder, int position, int max, boolean isPlay) {
        // Status 1 is written for play and 0 for pause, along with the position and the clip
        // length in milliseconds. onPlayTime uses that length for the countdown.
        playerHelper.setStatus(isPlay ? 1 : 0);
        playerHelper.setPosition(position);
        playerHelper.setTotalMills(max);
        // The tapped holder's bar and time text become the views onPlayTime updates.
        progressBar = holder.progressSeekBar;
        playTime = holder.playTimeText;
    }

    private boolean isViewPlaying(View view) {
        if (null != view) {
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                // The Integer tag is the position stored by bindAudio. Views never bound with
                // audio carry no such tag and count as not playing.
                int position = Integer.valueOf(tag.toString());
                return playerHelper.isPlayingAtPosition(position);
            }
        }
        return false;
    }

    private void playUrl(String url, int position, boolean isContinuePlay) {
        MediaPlayerHelper instance = MediaPlayerHelper.getInstance(context);
        if (instance != null) {
            /**
             * 播放地址
             */
            if (isContinuePlay) {
                instance.setSuppotContinueUrl(url, position, false);
            } else {
                instance.setUrl(url, position, false);
            }
            instance.onClickPlay();
        }
    }

    /**
     * 外部暂停播放
     */
    public void pauseAudio() {
        MediaPlayerHelper instance = MediaPlayerHelper.getInstance(context);
        // Pausing only when the player reports it is playing means repeated calls do nothing.
        if (instance.isPlaying()) {
            instance.pause();
        }
    }

    /**
     * 外部停止播放
     */
    public void stopAudio() {
        MediaPlayerHelper instance = MediaPlayerHelper.getInstance(context);
        // Stop and clear run only while playing; a paused player is kept so that it can continue,
        // and releaseAudio clears it.
        if (instance.isPlaying()) {
            instance.pause();
            instance.stop();
            instance.clear();
        }
    }

    /**
     * 释放暂停的播放
     */
    public void releaseAudio() {
        // Only a paused state is stopped and cleared here. A player that is still playing is left
        // to stopAudio.
        if (playerHelper != null && playerHelper.isPause()) {
            MediaPlayerHelper instance = MediaPlayerHelper.getInstance(context);
            instance.stop();
            instance.clear();
        }
    }

    /**
     * 重新设置播放监听者
     */
    public void resetAudioPlayerListener() {
        attachPlayerListener();
    }

    /**
     * 重置 音频播放
     */
    public void resetAudioPlayer() {
        pauseAudio();
        // The views are zeroed and dropped only while they still show the playing row. The helper
        // reset then clears the state, and notifyDataSetChanged rebinds every row to its idle
        // look.
        if (isViewPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }
        if (isViewPlaying(playTime)) {
            playTime = null;
        }
        if (playerHelper == null) {
            playerHelper = new PlayerDataHelper();
        }
        playerHelper.reset();
        notifyDataSetChanged();
    }

    private void resetCurrentPlayback() {
        // The position is read before playerHelper.reset() so the former row can still be rebound
        // afterwards. NO_POSITION (-1) skips the rebind when no row was recorded.
        int position = playerHelper.getPosition();
        pauseAudio();
        if (isViewPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }
        if (isViewPlaying(playTime)) {
            playTime = null;
        }
        playerHelper.reset();
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position);
        }
    }

    /**
     * Pads each part below 10 with a leading zero. For example, minute 3 and second 7 give
     * "03:07", while a minute of 100 or more keeps all its digits.
     */
    private String formatTime(long minute, long second) {
        builder.setLength(0);

        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute).append(":");

        if (second < 10) {
            builder.append("0");
        }
        builder.append(second);
        return builder.toString();
    }



    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds the views of one row. The same ids are looked up whichever layout onCreateViewHolder
     * inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView statusText,  initiateTimeText,callDurationText,
                watchDurationText,initiateTypeText,watchTimeText;
        private TextView recordLabelText, callLabelText;
        private TextView priceText,descText,extraText;
        private ZOTextView houseTitleText;
        private LinearLayout infoLayout;
        private PictureView housePhoto;
        private RelativeLayout clickArea;
        private RelativeLayout photoContainer;
        private TextView addressText;
        private ConstraintLayout soundLayout;
        private TextView soundTipText;
        private View divider;
        private ImageView playButton ;
        private TextView soundDurationText;
        private NotDragSeekBar progressSeekBar;
        TextView playTimeText ;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            houseTitleText = itemView.findViewById(R.id.tv_house_title);
            statusText = itemView.findViewById(R.id.tv_status);
            initiateTypeText = itemView.findViewById(R.id.tv_header_record_type);
            recordLabelText = itemView.findViewById(R.id.tv_header_record_label);
            initiateTimeText = itemView.findViewById(R.id.tv_header_record_time);
            watchTimeText = itemView.findViewById(R.id.tv_watch_record_time);
            callLabelText = itemView.findViewById(R.id.tv_header_phone_label);
            callDurationText = itemView.findViewById(R.id.tv_header_phone_duration);
            watchDurationText = itemView.findViewById(R.id.tv_watch_vr_duration);
            infoLayout = itemView.findViewById(R.id.rl_call_info_layout);
            clickArea = itemView.findViewById(R.id.rl_click_area);
            housePhoto = itemView.findViewById(R.id.iv_house_photo);
            photoContainer = itemView.findViewById(R.id.rl_house_photo_container);
            addressText = itemView.findViewById(R.id.tv_house_address);
            descText = itemView.findViewById(R.id.tv_house_desc);
            priceText = itemView.findViewById(R.id.tv_house_price);
            extraText = itemView.findViewById(R.id.tv_house_price_extra);

            soundLayout = itemView.findViewById(R.id.cl_audio_layout);
            divider = itemView.findViewById(R.id.v_worker_call_title_divider);
            playButton = itemView.findViewById(R.id.iv_play_btn);
            soundDurationText = itemView.findViewById(R.id.tv_audio_length);
            progressSeekBar = itemView.findViewById(R.id.player_seekbar);
            soundTipText = itemView.findViewById(R.id.tv_sound_tip);
            playTimeText = itemView.findViewById(R.id.track_tv_time);

        }

    }
}
