/*
 * Shows a list of call records in a RecyclerView, where each row can have a recording player, a
 * call-state block with an optional countdown, and a linked house or village card. The adapter
 * tracks one active audio row through playState, plus progressBar and remainingTimeText, which
 * point at that row's views. The shared MediaPlayerHelper reports playback progress through
 * audioListener, which is attached when a play button is tapped. A Timer started in the
 * constructor ticks once a second on the UI thread, lowers each record's remaining seconds and
 * flags the row for refresh, so onBindViewHolder takes a short path that updates only the
 * countdown. setData replaces the records, resets playback and rebinds every row.
 */
package com.gallera.housekeeperrent.findhouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CallRecordVOList;
import com.gallera.housekeeperrent.findhouse.listener.RefreshListener;
import com.gallera.housekeeperrent.findhouse.view.HouseXinSheView;
import com.gallera.housekeeperrent.util.PlaybackState;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Client400Adapter extends RecyclerView.Adapter<Client400Adapter.ItemViewHolder> {
    /**
     * The list is owned by the adapter, but addAll copies only references, so the timer's
     * countdown changes write into the same bean objects the caller passed to setData.
     */
    private final List<CallRecordVOList.CallRecordVOBean> records = new ArrayList<>();
    private final Context context;
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Reused by formatTime on every call; each call clears it first, and toString hands back a
     * separate String, so earlier results are not overwritten.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    /**
     * Holds the position, status and total length of the one row whose audio is active. It stays
     * null until setData or resetAudioPlayer creates it.
     */
    private PlaybackState playState;    // 播放状态
    /**
     * Points at the seek bar of the active row. Its tag holds a position, so isViewPlaying can
     * tell whether a recycled view still belongs to the playing row.
     */
    private ProgressBar progressBar;

    private TextView remainingTimeText;
    /**
     * Cancelled only from inside its own task, once the activity is finishing or destroyed.
     */
    Timer countdownTimer;
    //列表模式，决定条目布局
    private int mode = 1;
    private RefreshListener houseCallback;
    /**
     * Built once on first use and then handed to the shared helper on every registerAudioListener
     * call.
     */
    private MediaPlayerHelper.PlayerCallback2 audioListener;

    /**
     * The timer starts before any data arrives. While records is empty, each tick loops over
     * nothing.
     */
    public Client400Adapter(Context context, Activity activity, int mode, RefreshListener houseCallback) {
        this.context = context;
        this.activity = activity;
        this.mode = mode;
        this.inflater = LayoutInflater.from(this.context);
        this.houseCallback = houseCallback;
        startCountdownTimer();//启动定时器
    }

    /**
     * A fresh PlaybackState drops the previous active row. Records are filled before
     * resetAudioPlayer runs, so its notifyDataSetChanged rebinds against the new list.
     */
    public void setData(List<CallRecordVOList.CallRecordVOBean> callRecordVOBeans) {
        playState = new PlaybackState();
        records.clear();
        if (callRecordVOBeans != null) {
            records.addAll(callRecordVOBeans);
        }
        resetAudioPlayer();
    }

    /**
     * Playback callbacks from the shared helper land here. Progress is written only into views
     * whose tag still matches the playing position.
     */
    private void registerAudioListener() {
        if (audioListener == null) {
            audioListener = new MediaPlayerHelper.PlayerCallback2() {
                @Override
                public void onLoading() {
                    LogUtil2.d("Client400Adapter", "onLoading 加载中");
                }

                @Override
                public void onLoadingFinsh() {
                    LogUtil2.d("Client400Adapter", "onLoadingFinsh 加载完成");
                }

                @Override
                public void onProgress(int progress) {
                    LogUtil2.d("Client400Adapter", "onProgress 加载进度" + progress);
                }

                @Override
                public void onThirtySecond(long milliseconds) {
                }

                @Override
                public void onPlayCompleted() {
                    // On completion the whole playback state is reset and every row is rebound, so
                    // the finished row shows the idle icon and a zero seek bar again.
                    resetAudioPlayer();
                }

                @Override
                public void onPlayTime(long milliseconds) {
                    LogUtil2.d("Client400Adapter", "onPlayTime" + String.valueOf(milliseconds));
                    // playState can be null if a callback arrives before setData or
                    // resetAudioPlayer has created it.
                    if (playState == null) return;
                    // After scrolling, the holder may have been rebound to another row. The tag
                    // check keeps this row's progress from being drawn on it.
                    if (isViewPlaying(progressBar)) {
                        progressBar.setProgress((int) milliseconds);
                    }
                    if (isViewPlaying(remainingTimeText)) {
                        // Worked example: totalMills 95000 and milliseconds 30500 give 64500/1000
                        // = 64 seconds, which is 1 minute 4 seconds and displays as "-01:04".
                        long lastSecond = (playState.getTotalMills() - milliseconds) / 1000;
                        long minutes = lastSecond / 60;
                        long seconds = lastSecond % 60;
                        String stringTime = formatTime(minutes, seconds);
                        remainingTimeText.setText("-" + stringTime);

                    }
                }
            };
        }
        MediaPlayerHelper.getInstance(context).setMyMediaInterface(audioListener);

    }


    /**
     * There is only one view type, so the layout is picked by mode alone: mode 1 inflates
     * client400_adapter_2, and any other value inflates client400_adapter.
     */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        if (mode == 1) {
            itemView = inflater.inflate(R.layout.client400_adapter_2, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.client400_adapter, parent, false);
        }
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Binding has two paths. A row flagged by the timer, whose view is on screen, only has its
        // countdown redrawn. Every other bind runs the full path below, which sets audio, state,
        // house and the rest.
        CallRecordVOList.CallRecordVOBean recordBean = records.get(position);
        if (mode == 1) {
            holder.modeContainer.setVisibility(View.VISIBLE);
        } else {
            holder.modeContainer.setVisibility(View.GONE);
        }

        // The flag stays true until resetAudioPlayer or resetPlaybackState clears it, so a ticking
        // row keeps taking the short path while it is visible.
        if (holder.itemView.isShown() && recordBean.ismRefreshTime()) {
            try {
                refreshCountdown(holder, position);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // A row with a recording URL shows the player and hides the hint. Without a URL it
            // shows the server-provided tip text instead.
            if (!HousekeeperUtils.isEmpty(recordBean.getSoundRecordUrl())) {
                holder.audioLayout.setVisibility(View.VISIBLE);
                holder.audioHintText.setVisibility(View.GONE);
                bindAudioRow(holder, position);
            } else {
                holder.audioHintText.setVisibility(View.VISIBLE);
                holder.audioHintText.setText(recordBean.getSoundRecordTip());
                holder.audioLayout.setVisibility(View.GONE);
            }
            // Call states 0 to 3 are handled here; any other value leaves the colours and
            // visibilities from the holder's previous binding untouched. Case 0 styles the state
            // and fills the tip and countdown from ZoTimelyVO, case 1 hides every extra, case 2
            // shows the beyond-time pair, and case 3 shows the call-back and hang-up buttons.
            switch (recordBean.getCallState()) {

                case 0:
                    holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
                    if (recordBean.getZoTimelyVO() != null) {
                        CallRecordVOList.ZoTimelyVO timelyBean = recordBean.getZoTimelyVO();
                        holder.tipText.setText(timelyBean.getTip());
                        holder.tipText.setVisibility(View.VISIBLE);
                        // Only isInTimely 1 shows a countdown; 0 and 2 hide it. Exceptions from
                        // refreshCountdown in this branch are swallowed, so the row still binds.
                        if (2 == timelyBean.getIsInTimely()) {
                            holder.countdownText.setVisibility(View.GONE);
                        } else if (1 == timelyBean.getIsInTimely()) {
                            holder.countdownText.setVisibility(View.VISIBLE);
                            try {
                                refreshCountdown(holder, position);
                            } catch (Exception e) {

                            }
                        } else if (timelyBean.getIsInTimely() == 0) {
                            holder.countdownText.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    holder.countdownText.setVisibility(View.GONE);
                    holder.tipText.setVisibility(View.GONE);
                    holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.fast_rent_is_not_adapter_color));
                    holder.callBackButton.setVisibility(View.GONE);
                    holder.hangUpButton.setVisibility(View.GONE);
                    holder.beyondTimeText.setVisibility(View.GONE);
                    holder.beyondLabel.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.countdownText.setVisibility(View.GONE);
                    holder.tipText.setVisibility(View.GONE);
                    holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_2));
                    holder.callBackButton.setVisibility(View.GONE);
                    holder.hangUpButton.setVisibility(View.GONE);
                    holder.beyondTimeText.setVisibility(View.VISIBLE);
                    holder.beyondLabel.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    holder.countdownText.setVisibility(View.GONE);
                    holder.tipText.setVisibility(View.GONE);
                    holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.renew_gain_level_detail_activity_color));
                    holder.callBackButton.setVisibility(View.VISIBLE);
                    holder.hangUpButton.setVisibility(View.VISIBLE);
                    holder.beyondTimeText.setVisibility(View.GONE);
                    holder.beyondLabel.setVisibility(View.GONE);
                    break;
            }
            holder.stateText.setText(recordBean.getCallStateDesc());
            holder.answerTimeText.setText(recordBean.getAnswerTimeBegin());

            // An empty house status tip hides the field, so a recycled holder does not keep the
            // previous row's status.
            if (!HousekeeperUtils.isEmpty(recordBean.getHouseStatusTip())) {
                holder.houseStatusText.setVisibility(View.VISIBLE);
                holder.houseStatusText.setText(recordBean.getHouseStatusTip());
            } else {
                holder.houseStatusText.setVisibility(View.GONE);
            }
            if (HousekeeperUtils.isEmpty(recordBean.getCallSource())) {
                holder.sourceText.setVisibility(View.GONE);
                holder.sourceLabel.setVisibility(View.GONE);
            } else {
                holder.sourceLabel.setVisibility(View.VISIBLE);
                holder.sourceText.setVisibility(View.VISIBLE);
                holder.sourceText.setText(recordBean.getCallSource());
            }
            holder.callBackButton.setText(recordBean.getCallBackTime());//回拨时间
            holder.beyondTimeText.setText(recordBean.getBeyondTime());//已超过
            // Three cases are handled. A record with invNo shows the house card with a price and
            // opens house details on click. A record with only villageId shows village text
            // without a price and no click action. Otherwise the card is hidden.
            if (!HousekeeperUtils.isEmpty(recordBean.getInvNo())) {
                //关联房源有房源id
                holder.houseLayout.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.VISIBLE);
                holder.addressText.setText(recordBean.getHouseAddressDesc());
                holder.priceText.setText(recordBean.getHousepriceDesc());
                holder.bizCircleText.setText(recordBean.getHousePropertyDesc());
                try {
                    ImageLoader.getInstance().displayImage(recordBean.getHousePhoto(), holder.houseImage);
                } catch (Exception e) {
                }
                // The lambda captures recordBean and checks invNo again at click time.
                // Integer.valueOf needs invNo to be a decimal integer string, otherwise it throws
                // NumberFormatException.
                holder.houseLayout.setOnClickListener((v) -> {
                    if (!com.gallera.commonlib.utils.HousekeeperUtils.isEmpty(recordBean.getInvNo())) {
                        //点击房源跳转房源
                        RentTrackManger.trackEventDetail("KHXQ_khld_click", "dianjifangyuan");
                        ActivityNavigator.startHouseInfoActivity(activity, Integer.valueOf(recordBean.getInvNo()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (!HousekeeperUtils.isEmpty(recordBean.getVillageId())) {
                //关联房源如果有小区id
                holder.houseLayout.setVisibility(View.VISIBLE);
                holder.priceText.setVisibility(View.GONE);
                holder.addressText.setText(recordBean.getVillageName());
                holder.bizCircleText.setText(recordBean.getVillageBizCircle());
                holder.propertyText.setText(recordBean.getVillagePropertyDesc());
                // Clearing the listener stops a recycled holder from keeping the previous row's
                // house click.
                holder.houseLayout.setOnClickListener(null);
                try {
                    ImageLoader.getInstance().displayImage(recordBean.getHousePhoto(), holder.houseImage);
                } catch (Exception e) {
                }
            } else {
                holder.houseLayout.setVisibility(View.GONE);
            }
        }
        // Tags the item view with its adapter position, as the audio views are tagged in
        // bindAudioRow.
        holder.itemView.setTag(position);
        if (recordBean.getXinSheInfo() != null) {
            holder.xinSheView.setVisibility(View.VISIBLE);
            holder.xinSheView.setXinSheShowInfo(recordBean.getXinSheInfo());
        } else {
            holder.xinSheView.setVisibility(View.GONE);
        }

    }

    /**
     * callDuration is in seconds, and the seek bar max is in milliseconds to match the player's
     * progress callbacks. For example, 125 seconds shows "02:05" with a max of 125000. If the
     * duration read throws, both stay 0.
     */
    private void bindAudioRow(ItemViewHolder holder, int position) {
        CallRecordVOList.CallRecordVOBean recordBean = records.get(position);
        if (recordBean == null) return;
        int callDuration = 0;
        int maxProgress = 0;
        try {
            callDuration = (int) recordBean.getCallDuration();
            maxProgress = callDuration * 1000;/*因为MediaPlayer返回的是毫秒，所以*1000*/
        } catch (Exception e) {
            e.printStackTrace();
        }
        long minutes = callDuration / 60;
        long seconds = callDuration % 60;
        String stringTime = formatTime(minutes, seconds);
        holder.timeText.setText(stringTime);
        holder.seekBar.setMax(maxProgress);
        // Paused and playing rows keep their seek bar progress and become the active views again.
        // After recycling, progress updates then reach whichever holder now shows that position.
        if (playState.isPauseAtPosition(position)) {
            //暂停
            holder.playButton.setImageResource(R.drawable.client400_adapter_drawable);
            progressBar = holder.seekBar;
            remainingTimeText = holder.remainingText;
        } else if (playState.isPlayingAtPosition(position)) {
            //播放
            holder.playButton.setImageResource(R.drawable.audio_player_view_drawable_2);
            progressBar = holder.seekBar;
            remainingTimeText = holder.remainingText;
        } else {
            // Idle rows start from zero with the full duration shown as remaining time.
            holder.playButton.setImageResource(R.drawable.audio_player_view_drawable);
            holder.seekBar.setProgress(0);
            holder.remainingText.setText("-" + stringTime);
        }
        // These tags are what isViewPlaying reads to match a view against playState.
        holder.remainingText.setTag(position);
        holder.seekBar.setTag(position);
        int finalMaxProgress = maxProgress;
        // Despite its name, isDiffrentPosition is true when no row is active or when the tapped
        // row is the active one. Only a tap on a different row resets the old one first. Example:
        // row 3 is playing and row 5 is tapped, so row 3 is paused and rebound, then row 5 plays.
        // Tapping row 5 again finds it playing, so newStatus is 0 and playback pauses.
        holder.playButton.setOnClickListener((v) -> {
            RentTrackManger.trackEventDetail("KHXQ_khld_click", "bofang");
            boolean isDiffrentPosition = playState.isNone();
            boolean isNeedSetProgerss = playState.isPlayingAtPosition(position);
            isDiffrentPosition = isDiffrentPosition || (playState.getPosition() == position);
            // Read before any reset, so it describes the tapped row's own state and decides
            // whether playUrl resumes or starts over.
            boolean isContinue = playState.isContinueAtPosition(position);
            if (!isDiffrentPosition) {
                //非本条数据
                resetPlaybackState();
            }
            // 1 表示开始播放，0 表示暂停
            int newStatus = isNeedSetProgerss ? 0 : 1;
            // The state is saved before the listener is attached and playback starts. That way the
            // first progress callback already finds the tagged views matching the playing
            // position.
            savePlayState(holder, position, finalMaxProgress, newStatus);
            registerAudioListener();
            if (recordBean != null) {
                setPlayIcon(holder.playButton, newStatus);
                togglePlayback(position, recordBean.getSoundRecordUrl(), isContinue, newStatus);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Status 1 starts or resumes the URL. Any other status pauses the shared player.
     */
    private void togglePlayback(int position, String soundRecordUrl, boolean isContinue, int newStatus) {
        if (newStatus == 1) {
            playUrl(soundRecordUrl, position, isContinue);
        } else {
            pauseAudio();
        }
    }

    /**
     * Status 1 sets the icon that bindAudioRow uses for a playing row. Every other status sets the
     * idle icon, not the paused icon that bindAudioRow uses.
     */
    private void setPlayIcon(ImageView imageButton, int playStatus) {
        if (playStatus == 1) {
            imageButton.setImageResource(R.drawable.audio_player_view_drawable_2);
        } else {
            imageButton.setImageResource(R.drawable.audio_player_view_drawable);
        }

    }

    /**
     * Besides recording status, position and length, this makes the holder's seek bar and
     * remaining-time text the targets of progress callbacks.
     */
    private void savePlayState(ItemViewHolder holder, int position, int finalMaxProgress, int status) {
        playState.setStatus(status);
        playState.setPosition(position);
        playState.setTotalMills(finalMaxProgress);
        progressBar = holder.seekBar;
        remainingTimeText = holder.remainingText;
    }

    /**
     * Returns false for a null view or a tag that is not an Integer. Otherwise it asks playState
     * whether the tagged position is the one currently playing.
     */
    private boolean isViewPlaying(View view) {
        if (view != null) {
            Object obj = view.getTag();
            if (obj instanceof Integer) {
                int position = Integer.valueOf(obj.toString());
                return playState.isPlayingAtPosition(position);
            }
        }
        return false;
    }

    /**
     * With isContinue true, the URL is set through the helper's continue-capable setter, and
     * otherwise through a plain setUrl. onClickPlay then starts playback either way.
     */
    private void playUrl(String url, int position, boolean isContinue) {/*播放*/
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance(context);
        if (helper != null) {
            if (isContinue) {
                helper.setSuppotContinueUrl(url, position, false);
            } else {
                helper.setUrl(url, position, false);/*设置参数*/
            }
            helper.onClickPlay();
        }
    }

    /**
     * Pauses only when the helper reports that it is playing, so calling this while idle does
     * nothing.
     */
    public void pauseAudio() {
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance(context);
        if (helper.isPlaying()) {
            helper.pause();
        }
    }

    /**
     * Like pauseAudio, this acts only while audio is playing; it pauses and then stops the helper.
     */
    public void stopAudio() {
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance(context);
        if (helper.isPlaying()) {
            helper.pause();
            helper.stop();
        }
    }

    /**
     * Public entry point that hands this adapter's listener to the shared helper again.
     */
    public void resetAudioPlayerListener() {
        registerAudioListener();
    }

    /**
     * A full reset: pause, detach the active views, clear playState and rebind every row. The
     * refresh flags are cleared right after notifyDataSetChanged, before RecyclerView's next
     * layout pass rebinds rows, so that rebind takes the full path.
     */
    public void resetAudioPlayer() {
        pauseAudio();
        if (isViewPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }
        if (isViewPlaying(remainingTimeText)) {
            remainingTimeText = null;
        }
        if (playState == null) {
            playState = new PlaybackState();
        }
        playState.reset();
        notifyDataSetChanged();
        for (CallRecordVOList.CallRecordVOBean recordBean : records) {
            recordBean.setmRefreshTime(false);
        }

    }

    /**
     * Unlike resetAudioPlayer, this rebinds only the previously active row, and only clears the
     * refresh flags when a row was active. An old position of -1 means none was.
     */
    private void resetPlaybackState() {
        int oldPosition = playState.getPosition();
        pauseAudio();
        if (isViewPlaying(progressBar)) {
            progressBar.setProgress(0);
            progressBar = null;
        }
        if (isViewPlaying(remainingTimeText)) {
            remainingTimeText = null;
        }
        playState.reset();
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
            for (CallRecordVOList.CallRecordVOBean recordBean : records) {
                recordBean.setmRefreshTime(false);
            }
        }

    }

    /**
     * Pads minutes and seconds to two digits: 5 and 7 give "05:07". Minutes are never folded into
     * hours, so 75 minutes gives "75:00".
     */
    private String formatTime(long minutes, long seconds) {
        timeBuilder.setLength(0);/*清空*/
        if (minutes < 10) {
            timeBuilder.append("0"); // 如果分钟小于10，在前面添加一个0
        }
        timeBuilder.append(minutes).append(":");
        if (seconds < 10) {
            timeBuilder.append("0"); // 如果秒数小于10，在前面添加一个0
        }
        timeBuilder.append(seconds);
        return timeBuilder.toString();
    }

    /**
     * Timer runs its task on a background thread. The task checks the activity first, then moves
     * the data changes onto the UI thread, the same thread as binding. Each tick lowers every
     * positive remaining-seconds value by one, sets its refresh flag and notifies that item. For
     * example, 3 goes to 2, then 1, then 0. Once a value reaches 0, no more ticks touch it.
     */
    private void startCountdownTimer() {
        // 创建一个定时器
        countdownTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {// 减少remainingTime,并在UI线程上更新UI
                if (activity.isFinishing() || activity.isDestroyed()) {
                    countdownTimer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {       //循环修改list中的数据remainTimelySec然后刷新页面
                        for (int i = 0; i < records.size(); i++) {
                            if(records.get(i) != null && records.get(i).getZoTimelyVO() != null){
                                long remainingTime = records.get(i).getZoTimelyVO().getRemainTimelySec();
                                if (remainingTime > 0) {
                                    remainingTime--;
                                    records.get(i).getZoTimelyVO().setRemainTimelySec(remainingTime);
                                    records.get(i).setmRefreshTime(true);
                                    notifyItemChanged(i);
                                }
                            }
                        }
                    }

                });
            }
        };// 每隔1秒执行一次
        // Runs right away, then every 1000 ms, until the task cancels the timer.
        countdownTimer.schedule(task, 0, 1000);
    }

    /**
     * A positive remaining time is shown through DateUtils.formatSecondTime. At zero or below, the
     * countdown is hidden and the tip switches to the record's beyond-time tip. A null record or
     * ZoTimelyVO leaves the holder unchanged.
     */
    private void refreshCountdown(ItemViewHolder holder, int position) throws ParseException {
        CallRecordVOList.CallRecordVOBean recordBean = records.get(position);
        if(recordBean == null){
            return;
        }
        if(recordBean.getZoTimelyVO() == null){
            return;
        }
        long remainingTime = recordBean.getZoTimelyVO().getRemainTimelySec();
        if (remainingTime > 0) {
            holder.countdownText.setText(DateUtils.formatSecondTime(remainingTime));
            holder.countdownText.setTextColor(ContextCompat.getColor(context, R.color.entry_adapter_color_3));
        }else{
            holder.countdownText.setVisibility(View.GONE);
            holder.tipText.setText(recordBean.getBeyondTimeTip());
        }
    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Caches each child view by id once per inflated layout. An id that is missing from the chosen
     * layout leaves its field null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView playButton;
        private TextView timeText;
        private NotDragSeekBar seekBar;
        private TextView remainingText;
        private TextView stateText, tipText;
        private TextView countdownText, extraText, answerTimeText, sourceLabel, sourceText;
        private ImageView houseImage;
        TextView beyondLabel, beyondTimeText, hangUpButton, callBackButton;
        private TextView addressText, bizCircleText, priceText, propertyText;
        private  View unusedView;
        private View modeContainer;
        private RelativeLayout houseLayout;
        ConstraintLayout audioLayout;
        TextView audioHintText;
        private TextView houseStatusText;
        private HouseXinSheView xinSheView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            playButton = itemView.findViewById(R.id.iv_play);
            timeText = itemView.findViewById(R.id.tv_time);
            seekBar = itemView.findViewById(R.id.sb_play_progress);
            remainingText = itemView.findViewById(R.id.tv_remainning_time);
            stateText = itemView.findViewById(R.id.tv_state);
            tipText = itemView.findViewById(R.id.tv_tip);
            countdownText = itemView.findViewById(R.id.tv_countdown);
            extraText = itemView.findViewById(R.id.tv_extralable);
            answerTimeText = itemView.findViewById(R.id.tv_answertime);
            sourceLabel = itemView.findViewById(R.id.tv_sourcelabel);
            sourceText = itemView.findViewById(R.id.tv_source);
            houseImage = itemView.findViewById(R.id.iv_image);
            addressText = itemView.findViewById(R.id.tv_address);
            bizCircleText = itemView.findViewById(R.id.tv_biz);
            priceText = itemView.findViewById(R.id.tv_average_price);
            propertyText = itemView.findViewById(R.id.tv_property);
            unusedView = itemView.findViewById(R.id.order_note);
            modeContainer = itemView.findViewById(R.id.cl_container);
            hangUpButton = itemView.findViewById(R.id.tv_hang_up);
            callBackButton = itemView.findViewById(R.id.tv_call_back);
            beyondLabel = itemView.findViewById(R.id.tv_already_label);
            beyondTimeText = itemView.findViewById(R.id.tv_already);
            houseLayout = itemView.findViewById(R.id.rl_houselay);
            audioLayout = itemView.findViewById(R.id.cl_audio_layout);
            audioHintText = itemView.findViewById(R.id.tv_audio_hint);
            houseStatusText = itemView.findViewById(R.id.tv_house_status);
            xinSheView = itemView.findViewById(R.id.xin_she_view);
        }
    }
}
