/*
 * Lists a clue's follow-up records in a RecyclerView. Each row gets its time, keeper, reason and
 * remark text, and shows an audio area only when the record has a sound URL. Tapping the audio
 * button hands that URL to another app. The adapter also keeps playback bookkeeping tied to the
 * shared MediaPlayerHelper instance: a PlaybackState, a progress bar and a time label. A listener
 * updates these on play-time ticks and resets them on completion. setData and resetAudioPlayer
 * both pause any playback and redraw all rows.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueFollowRecordData;
import com.gallera.housekeeperrent.util.PlaybackState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FollowUpRecordAdapter extends RecyclerView.Adapter<FollowUpRecordAdapter.ItemViewHolder> {

    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private List<ClueFollowRecordData> records;
    /**
     * Created on the first initAudioListener call and reused afterwards, so
     * resetAudioPlayerListener re-registers the same object with the shared player.
     */
    private MediaPlayerHelper.PlayerCallback2 mediaListener;

    /**
     * Tracks the playing row and the total length. setData replaces it, and resetAudioPlayer
     * creates one when it is missing before clearing it.
     */
    private PlaybackState playHelper;
    /**
     * Row views driven by playback; each needs an Integer position tag for isViewPlaying to match
     * it.
     */
    private ProgressBar progressBar;
    private TextView timeText;
    /**
     * Reused by formatTime, which clears it on every call, so only the returned String should be
     * kept.
     */
    private final StringBuilder timeBuilder = new StringBuilder();


    public FollowUpRecordAdapter(Context mContext, Activity activity) {
        this.records = new ArrayList<>();
        this.context = mContext;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the records with a copy of the given list (null clears them) and starts a fresh
     * PlaybackState. resetAudioPlayer then pauses playback and redraws every row.
     */
    public void setData(List<ClueFollowRecordData> list) {
        this.playHelper = new PlaybackState();
        this.records.clear();
        if (list != null) {
            this.records.addAll(list);
        }
        resetAudioPlayer();
    }

    /**
     * Installs this adapter's callbacks on the shared MediaPlayerHelper instance, building the
     * listener only on the first call.
     */
    private void initAudioListener() {
        if (mediaListener == null) {
            mediaListener = new MediaPlayerHelper.PlayerCallback2() {
                @Override
                public void onLoading() {
                    LogUtil2.debug("FollowUpRecordAdapter", "onLoading 加载中");
                }

                @Override
                public void onLoadingFinsh() {
                    LogUtil2.debug("FollowUpRecordAdapter", "onLoadingFinsh 加载完成");
                }

                @Override
                public void onProgress(int i) {
                    LogUtil2.debug("FollowUpRecordAdapter", "onProgress 加载进度" + i);
                }

                @Override//播放结束
                public void onPlayCompleted() {
                    //播放完成
                    resetAudioPlayer();

                }

                @Override//播放中时间更新
                public void onPlayTime(long playTime) {
                    LogUtil2.debug("FollowUpRecordAdapter", "onPlayTime" + String.valueOf(playTime));
                    // playHelper is null until setData or resetAudioPlayer has run.
                    if (playHelper == null) return;
                    if (isViewPlaying(progressBar)) {
                        progressBar.setProgress((int) playTime);
                    }
                    if (isViewPlaying(timeText)) {
                        // Shows time remaining, not time elapsed. With a total of 95000 ms and
                        // playTime 30000 ms, decrease is 65000, which gives 1 minute 5 seconds and
                        // the text -01:05.
                        long decrease = playHelper.getTotalMills() - playTime;
                        long mintue = (decrease / 1000) / 60;//分
                        long second = (decrease / 1000) % 60;//秒
                        timeText.setText("-" + formatTime(mintue, second));
                    }
                }

                @Override
                public void onThirtySecond(long time) {

                }
            };
        }
        MediaPlayerHelper.getInstance(context).setMyMediaInterface(mediaListener);
    }



    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.holder_follow_up_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ClueFollowRecordData data = records.get(position);

        // Every text field is set on both branches so a recycled row never keeps text from an
        // earlier record.
        if (!HousekeeperUtils.isEmpty(data.getFollowUpTime())) {
            holder.followTime.setText(data.getFollowUpTime());
        } else {
            holder.followTime.setText("");
        }

        if (!HousekeeperUtils.isEmpty(data.getKeeperInfo())) {
            holder.followUser.setText(data.getKeeperInfo());
        } else {
            holder.followUser.setText("");
        }

        if (!HousekeeperUtils.isEmpty(data.getReasonRemark())) {
            holder.reasonRemark.setText(data.getReasonRemark());
        } else {
            holder.reasonRemark.setText("");
        }

        if (!HousekeeperUtils.isEmpty(data.getRemark())) {
            holder.remark.setText(data.getRemark());
        } else {
            holder.remark.setText("");
        }

        // Rows without a sound URL set the audio area to GONE so it takes no space. The click
        // listener is attached only when there is a URL to open.
        if (!HousekeeperUtils.isEmpty(data.getSoundRecordUrl())) {
            holder.audio.setVisibility(View.VISIBLE);
            holder.audioBtn.setOnClickListener(view -> onOpenSoundRecord(data,view));
        } else {
            holder.audio.setVisibility(View.GONE);
        }
        // Stores the row position as an Integer tag, the tag type isViewPlaying expects on the
        // views it checks.
        holder.itemView.setTag(position);
    }

    // Opens the sound record URL through a browser chooser
    private void onOpenSoundRecord(ClueFollowRecordData data,View v) {
        VdsAgent.lambdaOnClick(v);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(data.getSoundRecordUrl()));
        activity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * True only when the view is non-null, carries an Integer tag, and PlaybackState reports that
     * position as playing. Any other tag type gives false.
     */
    private boolean isViewPlaying(View v) {
        if (v != null) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int position = Integer.valueOf(tag.toString());
                return playHelper.isPlayingAtPosition(position);
            }
        }
        return false;
    }

    /**
     * Does nothing while the shared player reports that it is not playing.
     */
    public void pauseAudio() {
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance(context);
        if (helper.isPlaying()) {
            helper.pause();//暂停播放
        }
    }

    /**
     * Does nothing unless isPlaying reports true; in that case it pauses before stopping.
     */
    public void stopAudio() {
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance(context);
        if (helper.isPlaying()) {
            helper.pause();//暂停播放
            helper.stop();
        }
    }

    /**
     * Public entry point for installing this adapter's callbacks on the shared player again.
     */
    public void resetAudioPlayerListener() {
        this.initAudioListener();
    }

    /**
     * The view checks run before playHelper.reset, against the state as it stood during playback.
     * Matching views are cleared and dropped so later ticks skip them. The method ends by
     * redrawing all rows.
     */
    public void resetAudioPlayer() {
        this.pauseAudio();
        if (isViewPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }

        if (isViewPlaying(timeText)) {
            timeText = null;
        }

        if (playHelper == null) {
            playHelper = new PlaybackState();
        }
        playHelper.reset();
        notifyDataSetChanged();
    }

    /**
     * Zero-pads both parts to two digits: minute 3 and second 7 give 03:07, while minute 12 stays
     * 12.
     */
    private String formatTime(long mintue, long second) {
        timeBuilder.setLength(0);
        if (mintue < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(mintue).append(":");
        if (second < 10) {
            timeBuilder.append("0");
        }
        return timeBuilder.append(second).toString();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Holds every view looked up from holder_follow_up_item. onBindViewHolder uses only
     * followTime, followUser, reasonRemark, remark, audioBtn and audio.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        View root;
        View clueTag;
        TextView followTime;
        TextView followUserTitle;
        TextView followUser;
        TextView reason;
        TextView reasonRemark;
        TextView remarkTitle;
        TextView remark;
        View line;
        ImageView audioBtn;
        TextView playTime;
        NotDragSeekBar seekBar;
        TextView totalTime;
        ConstraintLayout audio;
        ConstraintLayout recordLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            clueTag = itemView.findViewById(R.id.clue_tag);
            followTime = itemView.findViewById(R.id.follow_time);
            followUserTitle = itemView.findViewById(R.id.follow_user_title);
            followUser = itemView.findViewById(R.id.follow_user);
            reason = itemView.findViewById(R.id.tv_reason_label);
            reasonRemark = itemView.findViewById(R.id.reason_remark);
            remarkTitle = itemView.findViewById(R.id.tv_remark_label);
            remark = itemView.findViewById(R.id.tv_remark);
            line = itemView.findViewById(R.id.divider);
            audioBtn = itemView.findViewById(R.id.audio_btn);
            playTime = itemView.findViewById(R.id.audio_play_time);
            seekBar = itemView.findViewById(R.id.audio_seekbar);
            totalTime = itemView.findViewById(R.id.audio_total_time);
            audio = itemView.findViewById(R.id.audio_layout);
            recordLayout = itemView.findViewById(R.id.cl_record);
        }
    }
}
