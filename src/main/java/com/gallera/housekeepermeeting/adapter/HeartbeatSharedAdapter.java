/*
 * Shows a list of keepers where each row has an avatar, a name, an optional delete button and a
 * voice clip that plays in place. One shared PlaybackState records which row is playing or paused,
 * along with its position and length. The views of that row are held in progressBar and timeText,
 * and the callback on the MediaPlayerHelper singleton writes progress and remaining time into them
 * while their position tags still match the playing row. A tap on play stops any other row,
 * records the new state, registers the callback and then starts, resumes or pauses the player.
 * setData and a finished clip both go through resetAudioPlayer, which pauses the player and
 * redraws every row as idle.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.HeartbeatShareBean;
import com.gallera.housekeepermeeting.ui.NotDragSeekBar;
import com.gallera.housekeepermeeting.util.PlaybackState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter itself is the click listener for every delete button, and onClick reads the row
 * position from the button's tag.
 */
public class HeartbeatSharedAdapter extends RecyclerView.Adapter<HeartbeatSharedAdapter.ItemViewHolder> implements View.OnClickListener {

    /**
     * The adapter's own list of rows; setData replaces its contents but never the reference.
     */
    private final List<HeartbeatShareBean.Keeper> keepers = new ArrayList<>();

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * When false, the next bind hides each delete button and removes its listener.
     */
    private boolean deleteVisible;
    private final OnDeleteListener deleteListener;
    /**
     * These are the seekBar and remainingText of the row last bound or clicked as playing;
     * onPlayTime writes into them, and they are set to null when playback stops or resets.
     */
    private ProgressBar progressBar;
    private TextView timeText;
    /**
     * Null until setData runs, and onBindViewHolder and onPlayClicked read it without a null
     * check, so setData must come before rows bind.
     */
    private PlaybackState playState;
    private MediaPlayerHelper.PlayerCallback2 playerCallback;

    /**
     * Reused by formatTime so no new builder is made per call; toString copies the text out, so
     * each caller keeps its own string.
     */
    private final StringBuilder timeBuilder = new StringBuilder();

    public HeartbeatSharedAdapter(Context context, OnDeleteListener deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Replaces the rows and the playback state, then resetAudioPlayer pauses any clip and calls
     * notifyDataSetChanged, so no separate refresh is needed. A null list leaves the adapter
     * empty.
     */
    public void setData(List<HeartbeatShareBean.Keeper> data, boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
        playState = new PlaybackState();
        keepers.clear();
        if (data != null) {
            keepers.addAll(data);
        }
        resetAudioPlayer();
    }


    private void bindPlayerCallback() {
        // Built once and reused, so repeated clicks register the same instance.
        if (playerCallback == null) {
            playerCallback = new MediaPlayerHelper.PlayerCallback2() {
                @Override
                public void onLoading() {
                    LogUtil2.d("HeartbeatSharedAdapter", "onLoading 加载中");
                }

                @Override
                public void onLoadingFinsh() {
                    LogUtil2.d("HeartbeatSharedAdapter", "onLoadingFinsh 加载完成");
                }

                @Override
                public void onPlayCompleted() {
                    // A finished clip puts every row back to idle with zero progress.
                    resetAudioPlayer();
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil2.d("HeartbeatSharedAdapter", "onProgress 加载进度" + progress);
                }

                @Override
                public void onThirtySecond(long l) {

                }

                @Override
                public void onPlayTime(long time) {
                    LogUtil2.d("HeartbeatSharedAdapter", "onPlayTime" + time);
                    if (playState == null) {
                        return;
                    }
                    // The tag check confirms the view still shows the playing row, so a recycled
                    // holder now bound to another position gets no updates.
                    if (isCurrentPlaying(progressBar)) {
                        progressBar.setProgress((int) time);
                    }
                    if (isCurrentPlaying(timeText)) {
                        // Time is in milliseconds: with totalMills 65000 and time 5000, 60 seconds
                        // remain, which gives minute 1, second 0 and the text -01:00.
                        long second = (playState.getTotalMills() - time) / 1000;
                        long minute = second / 60;
                        second = second % 60;
                        String text = formatTime(minute, second);
                        timeText.setText("-" + text);
                    }
                }
            };
        }
        // Runs on every play click, so this adapter's callback is handed to the shared helper each
        // time.
        MediaPlayerHelper.getInstance(context).setMyMediaInterface(playerCallback);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mt_item_share_song_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        int duration = 0;
        String imgUrl = null;
        int totalMills;
        final HeartbeatShareBean.Keeper keeper = keepers.get(position);
        if (keeper != null) {
            imgUrl = keeper.portrait;
            holder.nameText.setText(keeper.userName);
            try {
                // fileLength is taken as seconds: 95 gives the label 01:35 and a seek bar max of
                // 95000 ms.
                duration = (int) keeper.fileLength;
                totalMills = duration * 1000;
            } catch (Exception e) {
                e.printStackTrace();
                duration = 0;
                totalMills = 0;
            }
        } else {
            totalMills = 0;
        }

        holder.avatar.setImageUri(imgUrl)
                .setFailureImage(R.mipmap.st_default_avatar)
                .setActualImageScaleType(2)
                .display();

        // 删除
        if (deleteVisible) {
            // The tag holds the position at bind time, and onDeleteClicked passes it to the
            // listener.
            holder.deleteButton.setTag(position);
            holder.deleteButton.setOnClickListener(this);
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the space of the button in the row layout.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }

        // 语音
        int second = duration % 60;
        int minute = duration / 60;
        String text = formatTime(minute, second);
        holder.durationText.setText(text);

        holder.seekBar.setMax(totalMills);

        // Points progressBar and timeText at this holder, so a playing row that scrolls away and
        // binds again keeps getting updates. A paused row keeps its bar and text as they were; an
        // idle row is reset to zero progress and the full length.
        if (playState.isPlayingAtPosition(position)) {
            holder.playButton.setImageResource(R.mipmap.im_icon_stop_play);
            progressBar = holder.seekBar;
            timeText = holder.remainingText;
        } else if (playState.isPauseAtPosition(position)) {
            holder.playButton.setImageResource(R.mipmap.icon_play);
        } else {
            holder.playButton.setImageResource(R.mipmap.icon_play);
            holder.seekBar.setProgress(0);
            holder.remainingText.setText("-" + text);
        }
        // These tags let isCurrentPlaying tell whether a view still belongs to the playing row.
        holder.remainingText.setTag(position);
        holder.seekBar.setTag(position);
        // totalMills is not effectively final, so it is copied for the lambda.
        int finalDuration = totalMills;
        holder.playButton.setOnClickListener(v -> onPlayClicked(position, holder, finalDuration, keeper, v));
    }

    private void onPlayClicked(int position, ItemViewHolder holder, int totalMills, HeartbeatShareBean.Keeper keeper, View view) {
        VdsAgent.lambdaOnClick(view);
        // All four flags are read before stopPlayback or updatePlayState change the state.
        boolean isCurrent = !playState.isNone();
        boolean isPlaying = playState.isPlayingAtPosition(position);
        boolean isAtSamePosition = playState.getPosition() == position;
        boolean isPause = playState.isContinueAtPosition(position);

        // Another row was active, so it is reset and only that row is refreshed before switching.
        if (isCurrent && !isAtSamePosition) {
            stopPlayback();
        }
        // 1: 播放, 0: 停止
        int status = isPlaying ? 0 : 1;
        updatePlayState(holder, position, totalMills, status);
        bindPlayerCallback();
        // With a null keeper the state is still recorded, but the icon and the player are left as
        // they are.
        if (keeper != null) {
            updatePlayIcon(holder.playButton, status);
            applyPlayState(position, keeper.fileUrl, isPause, status);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void applyPlayState(int position, String url, boolean isPause, int status) {
        if (status == 1) {
            playUrl(url, position, isPause);
        } else {
            pausePlayer();
        }
    }

    private void updatePlayIcon(ImageView imageView, int status) {
        if (status == 1) {
            imageView.setImageResource(R.mipmap.im_icon_stop_play);
        } else {
            imageView.setImageResource(R.mipmap.im_icon_start_play);
        }
    }

    private void updatePlayState(ItemViewHolder holder, int position, int totalMills1, int status) {
        playState.setStatus(status);
        playState.setPosition(position);
        playState.setTotalMills(totalMills1);
        progressBar = holder.seekBar;
        timeText = holder.remainingText;
    }

    /**
     * True only when the view has an Integer position tag and the state reports that position as
     * playing.
     */
    private boolean isCurrentPlaying(View view) {
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                int position = Integer.valueOf(tag.toString());
                return playState.isPlayingAtPosition(position);
            }
        }
        return false;
    }

    private void playUrl(String url, int position, boolean isPause) {
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance(context);
        if (helper != null) {
            // A paused row goes through setSuppotContinueUrl and any other row through setUrl;
            // onClickPlay then starts either one.
            if (isPause) {
                helper.setSuppotContinueUrl(url, position, false);
            } else {
                helper.setUrl(url, position, false);
            }
            helper.onClickPlay();
        }
    }

    private void pausePlayer() {
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance(context);
        // Pauses only when the helper reports it is playing, so a call while idle does nothing.
        if (helper.isPlaying()) {
            helper.pause();
        }
    }

    /**
     * Lets the owner hand this adapter's callback to the shared helper again without waiting for a
     * click.
     */
    public void resetAudioPlayerListener() {
        bindPlayerCallback();
    }

    /**
     * Pauses the player, clears the playing row's bar, resets the state and redraws all rows; if
     * setData has not run yet, it creates the state first.
     */
    public void resetAudioPlayer() {
        pausePlayer();
        if (isCurrentPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }

        if (isCurrentPlaying(timeText)) {
            timeText = null;
        }
        if (playState == null) {
            playState = new PlaybackState();
        }
        playState.reset();
        notifyDataSetChanged();
    }

    private void stopPlayback() {
        // The position is read before reset, which would otherwise lose it.
        int position = playState.getPosition();
        pausePlayer();
        if (isCurrentPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }
        if (isCurrentPlaying(timeText)) {
            timeText = null;
        }
        playState.reset();
        // Skips the row refresh when the stored position is -1.
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * Pads both parts to two digits: minute 3 and second 7 give 03:07, and minutes over 99 print
     * in full, as in 125:00.
     */
    private String formatTime(long minute, long second) {
        timeBuilder.setLength(0);
        if (minute < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(minute).append(":");
        if (second < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(second);
        return timeBuilder.toString();
    }

    @Override
    public int getItemCount() {
        return keepers.size();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.img_del) {
            onDeleteClicked(v.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDeleteClicked(Object tag) {
        // Only the Integer tags set in onBindViewHolder lead to a delete callback.
        if (tag instanceof Integer) {
            int position = (int) tag;
            HeartbeatShareBean.Keeper keeper = keepers.get(position);
            deleteListener.onDel(position, keeper);
        }
    }

    /**
     * Gets the position and row the delete button was bound to; the adapter does not remove the
     * row itself.
     */
    public interface OnDeleteListener {
        void onDel(int position, HeartbeatShareBean.Keeper keeper);
    }

    /**
     * Looks up the row views once by ID, and the adapter reads them on each bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView deleteButton;
        private PictureView avatar;
        private TextView nameText;
        private ImageView playButton;
        private TextView durationText;
        private NotDragSeekBar seekBar;
        private TextView remainingText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.pic_avatar2);
            nameText = itemView.findViewById(R.id.tv_name);
            deleteButton = itemView.findViewById(R.id.img_del);
            playButton = itemView.findViewById(R.id.img_play);
            durationText = itemView.findViewById(R.id.tv_duration);
            seekBar = itemView.findViewById(R.id.seek_bar);
            remainingText = itemView.findViewById(R.id.tv_remaining);
        }
    }
}
