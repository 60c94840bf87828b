/*
 * Renders a vertical timeline of renewal follow-up records, one card per ReNewCustomerFollow, and
 * sends taps either to a detail screen or to an external app that opens a recording URL. setData
 * copies the list. onBindViewHolder then picks one of four content sections from operateType and
 * adds the shared header, the timeline line pieces and the recording row. A separate audio path
 * keeps an AudioPlaybackState and a PlayerCallback2 registered on MediaPlayerHelper, and its
 * progress callbacks update the progress bar and the remaining-time label only when their Integer
 * tags match the playing position. resetAudioPlayer pauses playback, clears that state and rebinds
 * every row, and setData ends by calling it.
 */
package com.zaldevex.renew.detail.follow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.zaldevex.bean.ReNewCustomerFollow;
import com.zaldevex.util.AudioPlaybackState;
import com.zaldevex.util.HandOverNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FollowUpRecordAdapter extends RecyclerView.Adapter<FollowUpRecordAdapter.ItemViewHolder> {

    /**
     * Never null. setData clears and refills this list instead of replacing it, so callers keep
     * their own list and a null argument yields an empty timeline.
     */
    private List<ReNewCustomerFollow> records = new ArrayList<>();

    /**
     * Views the audio callback writes to during playback. Each is checked through its Integer
     * position tag, and resetAudioPlayer nulls it out only when that tagged position is the
     * playing one.
     */
    private TextView remainingTimeView;
    private ProgressBar progressBar;
    /**
     * Reused by formatTime on every progress tick. Each call empties it first, and the returned
     * String is a separate object, so later reuse does not change earlier results.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    /**
     * Built lazily by initAudioListener and then kept, so every registration hands the player this
     * same callback object.
     */
    private MediaPlayerHelper.PlayerCallback2 myMediaListener;
    /**
     * Holds the playing position and the clip's total length in milliseconds. It is null until
     * setData or resetAudioPlayer creates it, which is why onPlayTime checks it first.
     */
    private AudioPlaybackState audioState;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Used to start the detail screen and the URL chooser, so it must be an Activity and not just
     * a Context.
     */
    private Activity activity;

    public FollowUpRecordAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Each call swaps in a fresh playback state before copying, so a late progress callback finds
     * no playing position in the new list. The closing resetAudioPlayer pauses audio and redraws
     * all rows.
     */
    public void setData(List<ReNewCustomerFollow> data) {
        this.audioState = new AudioPlaybackState();
        records.clear();
        if (data != null) {
            records.addAll(data);
        }
        resetAudioPlayer();
    }

    /**
     * Creates the callback only on the first call but registers it with the player from
     * MediaPlayerHelper.getInstance on every call. resetAudioPlayerListener is the public way in.
     */
    private void initAudioListener() {
        if (myMediaListener == null) {
            myMediaListener = new MediaPlayerHelper.PlayerCallback2() {
                @Override
                public void onLoading() {
                    LogUtil2.debug("FollowUpRecordAdapter", "onLoading 加载中");
                }

                @Override
                public void onLoadingFinsh() {
                    LogUtil2.debug("FollowUpRecordAdapter", "onLoadingFinsh 加载完成");
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil2.debug("FollowUpRecordAdapter", "onProgress 加载进度" + progress);
                }

                @Override
                public void onThirtySecond(long pos) {
                }

                // A finished clip runs the full reset: the matching progress bar returns to zero,
                // the state is cleared and all rows are rebound.
                @Override
                public void onPlayCompleted() {
                    resetAudioPlayer();
                }

                @Override
                public void onPlayTime(long pos) {
                    // pos is used as milliseconds here, because it is subtracted from
                    // getTotalMills. It drives the bar directly and the label as a countdown.
                    LogUtil2.debug("FollowUpRecordAdapter", "onPlayTime" + String.valueOf(pos));
                    if (audioState == null) {
                        return;
                    }
                    if (isViewPlaying(progressBar)) {
                        progressBar.setProgress((int) pos);
                    }
                    if (isViewPlaying(remainingTimeView)) {
                        // Example: a total of 95000 ms and pos 20000 ms give 75 s, which splits
                        // into 1 minute 15 seconds and shows as -01:15. Integer division drops any
                        // partial second.
                        long mills = (audioState.getTotalMills() - pos) / 1000;
                        long minus = mills / 60;
                        long seconds = mills % 60;
                        String timeText = formatTime(minus, seconds);
                        remainingTimeView.setText("-" + timeText);
                    }
                }
            };
        }
        // This sits outside the null check, so a repeat call re-attaches the existing callback
        // instead of building a new one.
        MediaPlayerHelper.getInstance(context).setMyMediaInterface(myMediaListener);
    }

    @NonNull
    @Override
    public FollowUpRecordAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved.
        View view = inflater.inflate(R.layout.deal_renew_adapter_customer_follow_record_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowUpRecordAdapter.ItemViewHolder holder, int position) {
        ReNewCustomerFollow data = records.get(position);

        // 时间线：第一条上面不显示灰色竖线，最后一条下面不显示灰色竖线
        if (position == 0) {
            // INVISIBLE hides the line but keeps its space in the layout, unlike GONE. The first
            // row also swaps the regular dot for its own dot icon.
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.firstDotIcon.setVisibility(View.VISIBLE);
            holder.dotIcon.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.firstDotIcon.setVisibility(View.GONE);
            holder.dotIcon.setVisibility(View.VISIBLE);
        }
        // A single record is both first and last, so it shows neither the top nor the bottom line
        // piece.
        if (position == records.size() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // 通用头部：标题和时间
        if (!HousekeeperUtils.isEmpty(data.getOperateTime())) {
            holder.operateTimeText.setText(data.getOperateTime());
        } else {
            holder.operateTimeText.setText("");
        }

        // An empty or missing title falls back to a fixed default label.
        if (!HousekeeperUtils.isEmpty(data.getTitle())) {
            holder.titleText.setText(data.getTitle());
        } else {
            holder.titleText.setText("操作记录");
        }

        // 默认隐藏所有布局
        holder.advisoryContainer.setVisibility(View.GONE);
        // Rows are recycled, so every optional section is hidden here and only the branch below
        // shows what this record needs. Without this, a reused view would keep the section shown
        // for its previous record.
        holder.followUpContainer.setVisibility(View.GONE);
        holder.pushNoticeContainer.setVisibility(View.GONE);
        holder.descText.setVisibility(View.GONE);
        holder.followUpDetailLayout.setVisibility(View.GONE);

        // 根据operateType显示不同布局
        if (isFollowUpType(data.getOperateType()) || "CUSTOMER_CONTACT".equals(data.getOperateType())) {
            // 跟进类型和CUSTOMER_CONTACT显示followUpContainer
            holder.followUpContainer.setVisibility(View.VISIBLE);

            // 管家意见
            if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getKeeperDesc())) {
                // Each field checks getContentList on its own, so a record with no content list
                // renders blank text instead of failing.
                holder.keeperDescText.setText(data.getContentList().getKeeperDesc());
            } else {
                holder.keeperDescText.setText("");
            }

            // 跟进结果
            if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getFollowResult())) {
                holder.followResultText.setText(data.getContentList().getFollowResult());
            } else {
                holder.followResultText.setText("");
            }

            // 备注（如果有则单独显示一行，否则隐藏）
            if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getFollowupRemark())) {
                holder.remarkText.setText(data.getContentList().getFollowupRemark());
                holder.remarkLabel.setVisibility(View.VISIBLE);
                holder.remarkText.setVisibility(View.VISIBLE);
            } else {
                holder.remarkText.setText("");
                holder.remarkLabel.setVisibility(View.GONE);
                holder.remarkText.setVisibility(View.GONE);
            }

            // 处理记录
            if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getFollowupRecordTypeDesc())) {
                holder.recordTypeText.setText(data.getContentList().getFollowupRecordTypeDesc());
                holder.recordTypeLabel.setVisibility(View.VISIBLE);
                holder.recordTypeText.setVisibility(View.VISIBLE);
            } else {
                holder.recordTypeText.setText("");
                holder.recordTypeLabel.setVisibility(View.GONE);
                holder.recordTypeText.setVisibility(View.GONE);
            }

            // 管家跟进记录布局（仅在跟进类型显示，CUSTOMER_CONTACT不显示）
            if (isFollowUpType(data.getOperateType()) && data.getParam() != null &&
                    !HousekeeperUtils.isEmpty(data.getParam().getFollowupOrderCode())) {
                // Only follow-up types with a non-empty followupOrderCode get the link, which lets
                // openFollowUpDetail read getParam without a null check. CUSTOMER_CONTACT records
                // never show it.
                holder.followUpDetailLayout.setVisibility(View.VISIBLE);
                // The lambda captures the record bound at this position, so a tap opens the detail
                // for that record.
                holder.followUpDetailLayout.setOnClickListener(v -> openFollowUpDetail(data, v));
            } else {
                holder.followUpDetailLayout.setVisibility(View.GONE);
            }

        } else if (isPushRenewType(data.getOperateType())) {
            // PUSH_RENEW_NOTICE和PUSH_RENEW_NOTICE_EXPIRES显示pushNoticeContainer
            if (data.getContentList() != null) {
                // The text is filled before the container is shown. A null content list leaves the
                // whole notice hidden.
                holder.pushKeeperDescText.setText(data.getContentList().getKeeperDesc());

                holder.pushNoticeContainer.setVisibility(View.VISIBLE);
                // 根据类型显示"发起时间："或"失效时间："
                if ("PUSH_RENEW_NOTICE".equals(data.getOperateType())) {
                    // Only the exact PUSH_RENEW_NOTICE type shows the push time. Any other type
                    // accepted by isPushRenewType, for example PUSH_RENEW_NOTICE_EXPIRES, shows
                    // the expiry time instead.
                    holder.pushTimeLabel.setText("发起时间：");
                    holder.pushTimeText.setText(data.getContentList().getPushTime());
                } else {
                    holder.pushTimeLabel.setText("失效时间：");
                    holder.pushTimeText.setText(data.getContentList().getExpiresTime());
                }
            } else {
                holder.pushNoticeContainer.setVisibility(View.GONE);
            }
        } else if ("CUSTOMER_ADVISORY".equals(data.getOperateType())) {
            // 客户咨询类型：显示advisoryContainer
            holder.advisoryContainer.setVisibility(View.VISIBLE);
            // The advisory container stays visible even without a content list, with all three
            // fields blanked.
            if (data.getContentList() != null) {
                holder.advisoryKeeperText.setText(data.getContentList().getAdvisoryKeeper());
                holder.advisoryDateText.setText(data.getContentList().getAdvisoryDate());
                holder.callResultText.setText(data.getContentList().getCallResult());
            } else {
                holder.advisoryKeeperText.setText("");
                holder.advisoryDateText.setText("");
                holder.callResultText.setText("");
            }
        } else {
            // 其他类型显示descText
            if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getDesc())) {
                // desc wins over renewKeeper when both are present. With neither, the text stays
                // hidden.
                holder.descText.setVisibility(View.VISIBLE);
                holder.descText.setText(data.getContentList().getDesc());
            } else if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getRenewKeeper())) {
                holder.descText.setVisibility(View.VISIBLE);
                holder.descText.setText(data.getContentList().getRenewKeeper());
            } else {
                holder.descText.setVisibility(View.GONE);
            }
        }

        // 录音/通话记录播放：所有类型都显示
        if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getSoundRecordUrl())) {
            // A sound-record URL takes priority over a call-record URL. Either choice opens the
            // URL outside the app, not through the in-app player.
            holder.recordContainer.setVisibility(View.VISIBLE);
            holder.recordHintText.setVisibility(View.VISIBLE);
            holder.playButton.setOnClickListener(v -> playSoundRecord(data, v));
        } else if (data.getContentList() != null && !HousekeeperUtils.isEmpty(data.getContentList().getCallRecordUrl())) {
            holder.recordContainer.setVisibility(View.VISIBLE);
            holder.recordHintText.setVisibility(View.VISIBLE);
            holder.playButton.setOnClickListener(v -> playCallRecord(data, v));
        } else {
            holder.recordContainer.setVisibility(View.GONE);
            holder.recordHintText.setVisibility(View.GONE);
        }

        // Stores the bound position as an Integer tag, the same form isViewPlaying expects on the
        // views it checks.
        holder.itemView.setTag(position);
    }

    /**
     * Reached only from rows whose param has a non-empty followupOrderCode. The click is reported
     * to analytics after navigation starts.
     */
    private void openFollowUpDetail(ReNewCustomerFollow data, View v) {
        HandOverNavigator.startFollowUpRecordDetailActivity(activity, data.getParam().getFollowupOrderCode());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bound only when the sound URL was non-empty, so getContentList is non-null here.
     * playCallRecord relies on the same rule for the call URL.
     */
    private void playSoundRecord(ReNewCustomerFollow data, View v) {
        // 跳转到浏览器播放
        openUrl(data.getContentList().getSoundRecordUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void playCallRecord(ReNewCustomerFollow data, View v) {
        // 跳转到浏览器播放
        openUrl(data.getContentList().getCallRecordUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Wraps the ACTION_VIEW intent in a chooser so the user picks the app that opens the URL. It
     * is started from the stored Activity.
     */
    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    /**
     * Any non-empty type starting with FOLLOWUP counts, for example FOLLOWUP_SECOND. Null or empty
     * returns false before startsWith could run on it.
     */
    private boolean isFollowUpType(String operateType) {
        if (HousekeeperUtils.isEmpty(operateType)) {
            return false;
        }
        return "FOLLOWUP".equals(operateType) ||
               "FOLLOWUP_FIRST".equals(operateType) ||
               "FOLLOWUP_LAST".equals(operateType) ||
               operateType.startsWith("FOLLOWUP");
    }

    /**
     * Accepts any non-empty type starting with PUSH_RENEW_NOTICE. Null or empty returns false.
     */
    private boolean isPushRenewType(String operateType) {
        if (HousekeeperUtils.isEmpty(operateType)) {
            return false;
        }
        return "PUSH_RENEW_NOTICE".equals(operateType) ||
               "PUSH_RENEW_NOTICE_EXPIRES".equals(operateType) ||
               operateType.startsWith("PUSH_RENEW_NOTICE");
    }

    /**
     * Returns true only for a non-null view whose tag is an Integer that audioState reports as the
     * playing position. A null view or any other tag returns false without touching audioState.
     */
    private boolean isViewPlaying(View view) {
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                int data = Integer.valueOf(tag.toString());
                return audioState.isPlayingAtPosition(data);
            }
        }
        return false;
    }

    /**
     * Pauses only while the player reports playing, so it does nothing when idle.
     */
    public void pauseAudio() {
        MediaPlayerHelper player = MediaPlayerHelper.getInstance(context);
        if (player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Pauses and then stops, and only when playing. The fragment calls this from onPause.
     */
    public void stopAudio() {
        MediaPlayerHelper player = MediaPlayerHelper.getInstance(context);
        if (player.isPlaying()) {
            player.pause();
            player.stop();
        }
    }

    public void resetAudioPlayerListener() {
        initAudioListener();
    }

    /**
     * Pauses first, then zeroes and drops the views tied to the playing position. It then makes
     * sure audioState exists, resets it and rebinds every row.
     */
    public void resetAudioPlayer() {
        pauseAudio();
        if (isViewPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }
        if (isViewPlaying(remainingTimeView)) {
            remainingTimeView = null;
        }
        if (audioState == null) {
            audioState = new AudioPlaybackState();
        }
        audioState.reset();
        notifyDataSetChanged();
    }

    /**
     * Each part gets a leading zero only when below 10. So 5 minutes 7 seconds gives 05:07, while
     * 125 minutes 5 seconds gives 125:05.
     */
    private String formatTime(long minus, long seconds) {
        timeBuilder.setLength(0);
        if (minus < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(minus).append(":");
        if (seconds < 10) {
            timeBuilder.append("0");
        }
        timeBuilder.append(seconds);
        return timeBuilder.toString();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up every row view once per inflated item, so binding only sets text, visibility and
     * listeners.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout timelineTopLayout;
        public View topLine;
        public View bottomLine;
        public View dotIcon;
        public View firstDotIcon;
        public LinearLayout contentContainer;

        public TextView titleText;
        public TextView operateTimeText;

        // 通用描述文本（用于显示desc或renewKeeper）
        public TextView descText;

        // 跟进记录内容布局（全部收拢）
        public ConstraintLayout followUpContainer;
        public TextView unusedTextL;
        public TextView keeperDescText;
        public TextView unusedTextN;
        public TextView followResultText;
        public TextView remarkLabel;
        public TextView remarkText;
        public TextView recordTypeLabel, recordTypeText;
        public LinearLayout followUpDetailLayout;
        // 发送提醒内容布局
        public ConstraintLayout pushNoticeContainer;
        public TextView pushKeeperDescText;
        public TextView pushTimeLabel, pushTimeText;

        // 客户咨询内容布局
        public ConstraintLayout advisoryContainer;
        public TextView advisoryKeeperText;
        public TextView advisoryDateText;
        public TextView callResultText;

        // 录音布局
        public ConstraintLayout recordContainer;
        public TextView recordHintText;
        public View unusedViewV; // v_93
        public ImageView playButton;
        public TextView unusedTextX; // tv_90
        public NotDragSeekBar progressSeekBar; // svb_progress_playing
        public TextView unusedTextZ; // tv_totalsec

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            timelineTopLayout = itemView.findViewById(R.id.timeline_top_layout);
            followUpDetailLayout = itemView.findViewById(R.id.lyd_classify);
            topLine = itemView.findViewById(R.id.top_line);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            dotIcon = itemView.findViewById(R.id.dot_icon);
            firstDotIcon = itemView.findViewById(R.id.first_dot_icon);
            contentContainer = itemView.findViewById(R.id.cl_bar);
            titleText = itemView.findViewById(R.id.tv_claimresult);
            operateTimeText = itemView.findViewById(R.id.tv_transferd);

            descText = itemView.findViewById(R.id.tv_keyh);

            followUpContainer = itemView.findViewById(R.id.clt_dunte);
            unusedTextL = itemView.findViewById(R.id.tv_renewform);
            keeperDescText = itemView.findViewById(R.id.tv_renewformd);
            unusedTextN = itemView.findViewById(R.id.tv_reltype);
            followResultText = itemView.findViewById(R.id.tv_claim_staff);
            remarkLabel = itemView.findViewById(R.id.tv_renewdlabel);
            remarkText = itemView.findViewById(R.id.tv_casectode);
            recordTypeLabel = itemView.findViewById(R.id.tv_reminbtn);
            recordTypeText = itemView.findViewById(R.id.tv_demandres);

            pushNoticeContainer = itemView.findViewById(R.id.cl_cjv);
            pushKeeperDescText = itemView.findViewById(R.id.tv_keyd);
            pushTimeLabel = itemView.findViewById(R.id.tv_keyt);
            pushTimeText = itemView.findViewById(R.id.tv_keyw);

            advisoryContainer = itemView.findViewById(R.id.clli);
            advisoryKeeperText = itemView.findViewById(R.id.tv_gnoti);
            advisoryDateText = itemView.findViewById(R.id.tv_electronic);
            callResultText = itemView.findViewById(R.id.tv_vartype);

            recordContainer = itemView.findViewById(R.id.cl_distance);
            recordHintText = itemView.findViewById(R.id.tv_cipil);
            unusedViewV = itemView.findViewById(R.id.v_93);
            playButton = itemView.findViewById(R.id.iv_tall);
            unusedTextX = itemView.findViewById(R.id.tv_90);
            progressSeekBar = itemView.findViewById(R.id.svb_progress_playing);
            unusedTextZ = itemView.findViewById(R.id.tv_totalsec);
        }
    }


}
