/*
 * Shows a list of call recordings as rows with the dialed phone, tags, call time, connection
 * status, a playback area and a verification button. One shared MediaPlayerHelper and one
 * CountDownTimer serve every row. Tapping a play area sets the isPlay flag on exactly one record
 * and refreshes the list, and the next full bind then loads and starts that row's recording while
 * pausing playback when no row is flagged. Player callbacks move the seek bar, start the
 * remaining-time countdown, and report listened seconds to the gateway. They also mark playStatus
 * "finish", which lets the verification button open the evaluation dialog. A bind with a record
 * payload refreshes only the action button.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.dialog.DaiKeSpotCheckDialog;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckEvaluateMo;
import com.gallera.housekeepermeeting.model.MeetingActivityDaiKeSpotCheckMo;
import com.gallera.housekeepermeeting.ui.NotDragSeekBar;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MeetingActivityDaiKeSpotCheckAdapter extends RecyclerView.Adapter<MeetingActivityDaiKeSpotCheckAdapter.MeetingActivityDaiKeSpotCheckAdapterViewHolder> {

    private Context context;
    private List<MeetingActivityDaiKeSpotCheckMo.RecordListBean> records;
    /**
     * One player is shared by all rows, and setupPlayer replaces its callback each time a row
     * starts, so only the most recently started row receives progress and completion events.
     */
    private MediaPlayerHelper player;
    /**
     * Last row whose play area was tapped; -1 until the first tap. Every branch of the click
     * handler sets it to the tapped position.
     */
    private int selectedPosition = -1;
    private PhoneClickListener phoneClickListener;
    /**
     * One timer is shared by all rows; prepareCountdown replaces it, and it only starts once the
     * player reports that loading finished.
     */
    private CountDownTimer countDownTimer;
    /**
     * Position whose recording was last loaded into the player, -1 if none.
     */
    private int playerPosition = -1;
    /**
     * meetingCode, agentCode and spotCheckType are passed to the evaluation dialog, and
     * meetingCode is also sent with each listen request.
     */
    private final String meetingCode;
    private final String agentCode;
    private final String spotCheckType;

    /**
     * Stores the given list reference itself, so click handlers and player callbacks change
     * isPlay, playStatus and the commit flag on the caller's records in place.
     */
    public MeetingActivityDaiKeSpotCheckAdapter(Context context, MediaPlayerHelper player, List<MeetingActivityDaiKeSpotCheckMo.RecordListBean> records, String meetingCode, String agentCode, String spotCheckType) {
        this.context = context;
        this.player = player;
        this.records = records;
        this.meetingCode = meetingCode;
        this.agentCode = agentCode;
        this.spotCheckType = spotCheckType;

    }

    @Override
    public MeetingActivityDaiKeSpotCheckAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_meeting_activity_daike_spot_check, viewGroup, false);
        return new MeetingActivityDaiKeSpotCheckAdapterViewHolder(view);
    }

    /**
     * @param payloads 更新 play 状态的核验按钮
     */
    @Override
    public void onBindViewHolder(@NonNull MeetingActivityDaiKeSpotCheckAdapterViewHolder holder, int position, @NonNull List<Object> payloads) {

        // An empty payload list means a full bind; a non-empty list comes from notifyItemChanged
        // with a payload, as sent by onThirtySecond.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            LogUtils2.e("adapter", "payloads = " + JSON.toJSONString(payloads));
            MeetingActivityDaiKeSpotCheckMo.RecordListBean mo = records.get(position);

            // Only the first payload is checked. The button is then drawn from the record at this
            // position, not from the payload object.
            Object o = payloads.get(0);

            if (o != null && o instanceof MeetingActivityDaiKeSpotCheckMo.RecordListBean) {
                updateActionButton(holder, mo);
            }

        }


    }

    @Override
    public void onBindViewHolder(@NonNull MeetingActivityDaiKeSpotCheckAdapterViewHolder holder, int position) {
        String dialingPhone = records.get(position).getDialingPhone();
        holder.dialingPhoneTv.setText(dialingPhone);

        List<String> tags = records.get(position).getTags();
        // Rows are recycled, so the previous row's tags are removed before adding this record's
        // tags; otherwise tags would accumulate.
        if (holder.tagsLayout instanceof ViewGroup) {
            holder.tagsLayout.removeAllViews();
        }

        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                // Null entries are skipped, and a null tag list leaves the layout empty.
                if (tags.get(i) != null) {
                    FlowTagViews.addCustomizeTag(context, holder.tagsLayout, tags.get(i), R.color.defaultcolor, R.drawable.shape_radius5_fafafa_bg);
                }
            }
        }

        long initiateDate = records.get(position).getInitiateDate();
        int totalSeconds = records.get(position).getTotalSeconds();
        String dialingStatus = records.get(position).getDialingStatus();

        // A new formatter is built on each bind and uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        try {
            // initiateDate is treated as epoch milliseconds and shown as a time of day, for
            // example "来电时间14:05:09". If this throws, the label keeps whatever text it already
            // had.
            Date date = simpleDateFormat.parse(simpleDateFormat.format(initiateDate));

            holder.callTimeTv.setText("来电时间" + simpleDateFormat.format(date));

        } catch (Exception e) {
            e.printStackTrace();
        }


        long length = totalSeconds;
        // 计算时分秒
        long hour = length / 3600;
        long minute = (length - hour * 3600) / 60;
        long second = (length - hour * 3600 - minute * 60) ;
        String totalFirstListenTime;

        // 如果秒小于 10
        if (second < 10) {
            // 分钟小于 10
            if (minute < 10) {
                totalFirstListenTime = "0" + minute + ":0" + second;
            } else {
                totalFirstListenTime = minute + ":0" + second;
            }
        } else {
            if (minute < 10) {
                totalFirstListenTime = "0" + minute + ":" + second;
            } else {
                totalFirstListenTime = minute + ":" + second;
            }
        }

        // Only the exact value "success" counts as connected; any other value, including null,
        // gets the red not-connected text.
        if (TextUtils.equals("success", dialingStatus)) {
            holder.dialStatusTv.setTextColor(context.getResources().getColor(R.color.color_00BF66));
            holder.dialStatusTv.setText("来电接通" + totalFirstListenTime);

        } else {
            holder.dialStatusTv.setTextColor(context.getResources().getColor(R.color.color_FF0000));
            holder.dialStatusTv.setText("来电未接通" + totalFirstListenTime);
        }


        // 底部操作者区域
        String calledName = records.get(position).getCalledName();
        holder.calledNameTv.setText(calledName);
        String callId = records.get(position).getCallId();

        String callStatus = records.get(position).getCallStatus();
        boolean evaluateStatus = records.get(position).isEvaluateStatus();
        // 播放状态： init 初始化 finish 播放完成
        String playStatus = records.get(position).getPlayStatus();

        holder.actionTv.setVisibility(View.VISIBLE);

        // 按钮状态
        if (TextUtils.equals("inspected", callStatus) || (TextUtils.equals("finish", playStatus) && evaluateStatus)) {
            holder.actionTv.setText("已评价");
            holder.actionTv.setBackgroundResource(R.drawable.bg_dfdfdf_radius14);
            holder.actionTv.setTextColor(context.getResources().getColor(R.color.color_555555));
        } else {
            holder.actionTv.setText("完成核验");
            holder.actionTv.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            // Listening has finished but no evaluation exists yet, so the button gets the
            // attention background.
            if (TextUtils.equals("finish", playStatus) && !evaluateStatus) {
                holder.actionTv.setBackgroundResource(R.drawable.selector_meeting_evaluate_btn_attention_bg);
            } else {
                holder.actionTv.setBackgroundResource(R.drawable.selector_meeting_evaluate_btn_normal_bg);
            }
        }


        String recordUrl = records.get(position).getRecordUrl();
        holder.totalTimeTv.setText(totalFirstListenTime);
        holder.remainTimeTv.setText("-" + totalFirstListenTime);
        // The seek bar works in whole seconds, matching onPlayTime, which divides milliseconds by
        // 1000.
        holder.seekBar.setMax(totalSeconds);

        // 如果不是当前编辑状态，则播放按钮是一个暂停按钮
        // 当前编辑状态的播放按钮根据 player 状态变化，且当前点击的那一个播放按钮由被点击触发的播放动作可以变成暂停状态
        // 其余位置就算执行了播放动作但是也是显示为待播放状态
        if (!records.get(position).isPlay()) {
            // isAnyPlaying scans every record. The shared player and timer are stopped only when
            // no row is flagged, so binding an idle row while another row plays leaves that
            // playback running.
            holder.playIv.setImageResource(R.drawable.meeting_activity_daike_item_play);

            try {
                if (player != null && !isAnyPlaying()) {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }


            if (countDownTimer != null && !isAnyPlaying()) {
                countDownTimer.cancel();
            }
            holder.seekBar.setProgress(0);
        } else {
            holder.seekBar.setProgress(0);
            holder.playIv.setImageResource(R.drawable.meeting_activity_daike_item_pause);
            // True when this same row is rebound while its recording already plays, for example by
            // a notifyDataSetChanged from another event. The recording is then not restarted.
            boolean alreadyPlaying = player != null && playerPosition == position && player.isPlaying();

            if (countDownTimer != null && !alreadyPlaying) {
                countDownTimer.cancel();
            }

            if (player != null && !alreadyPlaying) {
                // The previous recording is paused and stopped before the shared player is pointed
                // at this row's URL.
                player.pause();
                player.stop();

                if (!player.isPlaying()) {
                    // A row without a recording URL does not load the player.
                    if (TextUtils.isEmpty(recordUrl)) {
                        return;
                    }

                    player.setUrl(recordUrl, position, true);
                    // Recording playerPosition here lets a later rebind of this row detect
                    // alreadyPlaying.
                    playerPosition = position;
                    player.onClickPlay();

                    // Installs this row's callbacks and a fresh countdown for its remaining-time
                    // label.
                    setupPlayer(position, holder.seekBar, holder.remainTimeTv);
                }
            }
        }


        // The handler uses the position captured at bind time. Example: with nothing selected,
        // tapping row 2 flags row 2 and clears the others. Tapping row 2 again clears every flag,
        // which stops playback on the refresh. Tapping row 4 next moves the flag to row 4.
        holder.playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // 切换 position
                // 切换当前选中状态
                if (selectedPosition == -1) {
                    selectedPosition = position;

                    for (int i = 0; i < records.size(); i++) {
                        if (selectedPosition == i) {
                            records.get(selectedPosition).setPlay(true);
                        } else {
                            records.get(i).setPlay(false);
                        }
                    }
                } else {
                    if (selectedPosition == position) {
                        if (records.get(selectedPosition).isPlay()) {
                            for (int i = 0; i < records.size(); i++) {
                                records.get(i).setPlay(false);
                            }

                        } else {
                            for (int i = 0; i < records.size(); i++) {
                                if (selectedPosition == i) {
                                    records.get(selectedPosition).setPlay(true);
                                } else {
                                    records.get(i).setPlay(false);
                                }
                            }
                        }

                        selectedPosition = position;
                    } else {

                        for (int i = 0; i < records.size(); i++) {
                            if (position == i) {
                                records.get(position).setPlay(true);
                            } else {
                                records.get(i).setPlay(false);
                            }
                        }

                        selectedPosition = position;

                    }

                }

                // A full refresh is needed because flags on every row may have changed. Each row's
                // full bind then starts or pauses the player according to its flag.
                notifyDataSetChanged();
            }
        });


        holder.actionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // evaluateStatus and callStatus are captured at bind time. playStatus is read
                // again at click time because the player callbacks change it, and the payload bind
                // does not reattach this listener.
                if (!evaluateStatus && !TextUtils.equals("inspected", callStatus)) {
                    String currentPlayStatus = records.get(position).getPlayStatus();
                    // 播放完成
                    if (TextUtils.equals("finish", currentPlayStatus)) {
                        // The dialog receives the record's callId, meetingCode, an empty string,
                        // agentCode and spotCheckType.
                        new DaiKeSpotCheckDialog(context, records.get(position).getCallId(), meetingCode, "", agentCode, spotCheckType).show();
                    } else {
                        // 时长大于 30 秒的需至少播放 30 秒
                        if (records.get(position).getTotalSeconds() > 30) {
                            ToastHelper.showToast("至少播放30秒才能完成检核");
                        } else {
                            ToastHelper.showToast("请耐心听完再检核");

                        }
                    }
                }
            }
        });

        holder.callPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens without a registered listener or when the record's custom phone
                // is empty. That custom phone, not the displayed dialing phone, is the number
                // passed on.
                if (phoneClickListener != null) {
                    if (TextUtils.isEmpty(records.get(position).getDialingCustomPhone())) {
                        return;
                    }
                    phoneClickListener.onItemPhoneClick(view, records.get(position).getDialingCustomPhone());
                }
            }
        });


    }

    /**
     * 更新核验按钮的状态
     */
    private void updateActionButton(@NonNull MeetingActivityDaiKeSpotCheckAdapterViewHolder holder, MeetingActivityDaiKeSpotCheckMo.RecordListBean mo) {
        // 底部操作者区域
        String callStatus = mo.getCallStatus();
        // The same rule as in the full bind, repeated so a payload bind can redraw only the
        // button.
        String playStatus = mo.getPlayStatus();
        boolean evaluateStatus = mo.isEvaluateStatus();

        // 按钮状态
        if (TextUtils.equals("inspected", callStatus) || (TextUtils.equals("finish", playStatus) && evaluateStatus)) {
            holder.actionTv.setText("已评价");
            holder.actionTv.setBackgroundResource(R.drawable.bg_dfdfdf_radius14);
            holder.actionTv.setTextColor(context.getResources().getColor(R.color.color_555555));
        } else {
            holder.actionTv.setText("完成核验");
            holder.actionTv.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            if (TextUtils.equals("finish", playStatus) && !evaluateStatus) {
                holder.actionTv.setBackgroundResource(R.drawable.selector_meeting_evaluate_btn_attention_bg);
            } else {
                holder.actionTv.setBackgroundResource(R.drawable.selector_meeting_evaluate_btn_normal_bg);
            }
        }
    }

    /**
     * 设置播放状态和更新进度
     */
    private void setupPlayer(int mPosition, NotDragSeekBar mSeekBar, TextView mTimeTv) {
        if (!records.get(mPosition).isCommitThirtySecond()) {
            records.get(mPosition).setCommitThirtySecond(false);
        }

        // The shared timer is replaced before the callback is installed. It is started in
        // onLoadingFinsh, so the countdown begins only once the recording has loaded.
        prepareCountdown(mPosition, mTimeTv);

        // The callbacks keep mPosition, the seek bar and the time label from the bind that started
        // playback.
        player.setMyMediaInterface(new MediaPlayerHelper.PlayerCallback2() {
            @Override
            public void onLoading() {
                Log.e("Adapter", "onLoading 加载中");
            }

            @Override
            public void onLoadingFinsh() {
                Log.e("Adapter", "onLoadingFinsh 加载完成");
                // 加载完成之后开始执行倒计时
                if (countDownTimer != null) {
                    countDownTimer.start();
                }

            }

            @Override
            public void onProgress(int p) {
                Log.e("Adapter", "onProgress 加载进度" + p);
            }

            @Override
            public void onPlayCompleted() {
                // A tracking event is sent each time a recording plays to the end.
                TrackManager.trackEvent("meetingMp3End");

                // 对于小时长的语音，当播放结束请求一个接口
                // 对于播放秒数为 30 秒的，在播放 30 秒的时候已经触发过请求了
                if (records.get(mPosition).getTotalSeconds() < 30) {
                    commitListenSeconds(mPosition, records.get(mPosition).getTotalSeconds());
                }

                // The log reads the current time for selectedPosition, not mPosition.
                Log.e("Adapter", "播放完成" + player.getPlayCurrentTime(selectedPosition));

                // 播放完成
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (player != null) {
                    player.pause();
                }
                // 修改播放状态
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).setPlay(false);
                }

                // Only "init" moves to "finish"; any other status is kept.
                if (TextUtils.equals("init",records.get(mPosition).getPlayStatus())) {
                    records.get(mPosition).setPlayStatus("finish");
                }

                if (!records.get(mPosition).isEvaluateStatus()) {
                    records.get(mPosition).setEvaluateStatus(false);
                }

                // A full refresh is needed because every row's play icon and flag changed.
                notifyDataSetChanged();

            }


            @Override
            public void onThirtySecond(long duration) {
                // The duration is converted to whole seconds despite the variable name, for
                // example 30500 ms becomes 30, and this value is submitted.
                int millisecond = (int) (duration / 1000);
                Log.e("Adapter", "30秒" + String.valueOf(millisecond));

                // 只需要从接口 30 秒的时候提交就可以了
                if (!records.get(mPosition).isCommitThirtySecond()) {
                    // isCommitThirtySecond is set in commitListenSeconds once the request returns,
                    // whether it succeeds or fails, so later thirty-second callbacks for this
                    // record do not submit again.
                    commitListenSeconds(mPosition, millisecond);
                }

                // Reaching thirty seconds counts as finished listening, so the verification button
                // can open the dialog without waiting for the end.
                if (TextUtils.equals("init",records.get(mPosition).getPlayStatus())) {
                    records.get(mPosition).setPlayStatus("finish");
                }

                if (!records.get(mPosition).isEvaluateStatus()) {
                    records.get(mPosition).setEvaluateStatus(false);
                }

                // 30秒可以评分了，可以触发更新操作
                MeetingActivityDaiKeSpotCheckMo.RecordListBean recordListBean = records.get(mPosition);

                // The payload makes onBindViewHolder take the partial path and refresh only the
                // action button. A full bind of the playing row would also reset its seek bar to
                // zero.
                notifyItemChanged(mPosition, recordListBean);
            }

            @Override
            public void onPlayTime(long ms) {
                // Milliseconds become whole seconds because the seek bar's maximum is
                // totalSeconds.
                int millisecond = (int) (ms / 1000);
                Log.e("Adapter", "onPlayTime对应的毫秒 : " + String.valueOf(ms));
                Log.e("Adapter", "onPlayTime对应的秒 : " + String.valueOf(millisecond));
                mSeekBar.setProgress(millisecond);
            }
        });

    }


    /**
     * 准备倒计时
     */
    private void prepareCountdown(int mPosition, TextView mTimeTv) {
        // Multiplying by 1000L keeps the arithmetic in long. The timer ticks every second over the
        // recording's full length and is created here but not started.
        countDownTimer = new CountDownTimer(records.get(mPosition).getTotalSeconds() * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long length = millisUntilFinished;

                // Worked example: 95000 ms left gives day 0, hour 0, minute 1, s 35, so the label
                // shows "-01:35".
                long day = length / (60 * 60 * 24 * 1000);
                length = length - day * (60 * 60 * 24) * 1000;
                long hour = length / (60 * 60 * 1000);
                length = length - hour * (60 * 60 * 1000);
                long minute = length / (60 * 1000);
                length = length - minute * (60 * 1000);
                long s = length / 1000;

                String time;
                if (s < 10) {
                    if (minute < 10) {
                        time = "0" + minute + ":0" + s;
                    } else {
                        time = minute + ":0" + s;
                    }
                } else {

                    if (minute < 10) {
                        time = "0" + minute + ":" + s;
                    } else {
                        time = minute + ":" + s;
                    }
                }

                mTimeTv.setText("-" + time);


            }

            // The label keeps the last tick's text when the countdown ends.
            @Override
            public void onFinish() {

            }
        };

    }


    /**
     * 提交收听秒数
     */
    private void commitListenSeconds(int mPosition, int listenSeconds) {
        // The request body carries the call, the meeting, the seconds listened and the logged-in
        // account from user preferences.
        JSONObject jb = new JSONObject();
        jb.put("callId", records.get(mPosition).getCallId());
        jb.put("meetingCode", meetingCode);
        jb.put("listenSeconds", listenSeconds);
        jb.put("userCode", UserPreferences.getUser_account());

        // The request is posted to the check/listen path under the configured base URL.
        GateWayService.requestGateWayService(context, UrlConfig.baseUrl + "kirintor/check/listen", jb, new LocalCallback<MeetingActivityDaiKeSpotCheckEvaluateMo>() {
            @Override
            public void onResult(MeetingActivityDaiKeSpotCheckEvaluateMo mo) {
                super.onResult(mo);
                records.get(mPosition).setCommitThirtySecond(true);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The record is marked committed on failure as well, so it is not retried from
                // onThirtySecond; the server message is shown as a toast.
                records.get(mPosition).setCommitThirtySecond(true);

                ToastUtils2.showToast(msg);
            }
        });

    }


    /**
     * Returns true as soon as any record has isPlay set; an empty list returns false.
     */
    private boolean isAnyPlaying() {
        for (MeetingActivityDaiKeSpotCheckMo.RecordListBean record : records) {
            if (record.isPlay()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return records == null ? 0 : records.size();
    }

    /**
     * Caches each row's views once so binds do not repeat the findViewById lookups.
     */
    public class MeetingActivityDaiKeSpotCheckAdapterViewHolder extends RecyclerView.ViewHolder {

        private TextView dialingPhoneTv;
        private FlowLayoutLimitLine tagsLayout;
        private TextView callTimeTv;
        private TextView dialStatusTv;
        private TextView calledNameTv;
        private ConstraintLayout contentLayout;
        private RelativeLayout playLayout;
        private ImageView playIv;
        private TextView totalTimeTv;
        private NotDragSeekBar seekBar;
        private TextView remainTimeTv;
        private TextView descTv;
        private TextView actionTv;
        private TextView callPhoneTv;

        public MeetingActivityDaiKeSpotCheckAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            dialingPhoneTv = itemView.findViewById(R.id.tv_dialing_phone);
            tagsLayout = itemView.findViewById(R.id.flow_layout);

            callTimeTv = itemView.findViewById(R.id.tv_call_time);
            dialStatusTv = itemView.findViewById(R.id.tv_dial_status);

            contentLayout = itemView.findViewById(R.id.cl_content);

            // 播放区域
            playLayout = itemView.findViewById(R.id.progress_rl);
            playIv = itemView.findViewById(R.id.iv_play);
            totalTimeTv = itemView.findViewById(R.id.tv_left);
            seekBar = itemView.findViewById(R.id.seek_bar);
            remainTimeTv = itemView.findViewById(R.id.tv_right);
            descTv = itemView.findViewById(R.id.tv_desc);

            // 操作
            calledNameTv = itemView.findViewById(R.id.tv_called_name);
            actionTv = itemView.findViewById(R.id.tv_action);
            callPhoneTv = itemView.findViewById(R.id.tv_call_phone);
        }
    }


    /**
     * Registers the phone click listener and replaces any earlier one.
     */
    public void OnItemViewPhoneClick(PhoneClickListener listener) {
        this.phoneClickListener = listener;

    }

    /**
     * Receives the clicked view and the record's custom phone, which is never empty when passed.
     */
    public interface PhoneClickListener {
        void onItemPhoneClick(View view, String phone);
    }


}
