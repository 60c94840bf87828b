/*
 * Shows one exam's evaluation screen for the order number passed in the intent. In editable mode
 * it loads the unevaluated record and lets the examiner rate each item, write advice, choose pass
 * or fail and submit; otherwise it shows the saved evaluation read-only. Presenter results arrive
 * in refreshUnEvaData or refreshEvaData, which fill the house and exam details, the score list
 * adapter and, when a recording URL exists, an audio player for position 0. Playback runs through
 * the shared MediaPlayerHelper instance, with PlayerDataHelper holding the current position,
 * status and total milliseconds, and view tags tying the seek bar and countdown to that position.
 */
package com.gallera.im.vr.studyandexam.evaluate;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.im.R;
import com.gallera.im.model.VrEvaModel;
import com.gallera.im.vr.PlayerDataHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class VrEvaluateActivity extends GodActivity<VrEvaluateContract.IPresenter> implements VrEvaluateContract.IView {
    private TextView mTvTitle;
    private TextView mTvExamTimeTitle;
    private TextView mTvExamTime;
    private TextView mTvExaminerTitle;
    private TextView mTvExaminer;
    private TextView mTvDurationTitle;
    private TextView mTvDuration;
    private PictureView mImgInventory;
    private TextView mInventoryAddress;
    private TextView mInventoryJuNum;
    private TextView mTvInventoryPrice;
    private TextView mTvInventoryPriceUnit;
    private RelativeLayout mItemRelView;
    private RelativeLayout mRelHouseContent;
    private TextView mTvNoSoundRecordTip;
    private View mViewAudioBg;
    private ImageView mIvPlay;
    private TextView mTvTotalTime;
    private NotDragSeekBar mZiProgress;
    private TextView mTvCountdown;
    private ConstraintLayout mClContainer;
    private RecyclerView mRvEvalutateStar;
    private EditText mEtAdvice;
    private TextView mTvPass;
    private TextView mTvNotPass;
    private RelativeLayout mRlBottom;
    private ZOTextView mZtvBottomBtn;
    ImageView mIvBack;
    private VrExamEvaAdapter mExamEvaAdapter;
    /**
     * Becomes true once pass or fail is chosen, by a tap or by a loaded PASS/NOT_PASS status;
     * checkCommit refuses to submit until it is true.
     */
    private boolean passClicked;
    /**
     * Chosen result sent as the passed flag on submit; it only counts once passClicked is true.
     */
    private boolean mPass;
    /**
     * Read from the isEditable extra, defaulting to true; it decides which record is loaded,
     * whether inputs are enabled and whether the submit bar shows.
     */
    private boolean mIsEditable;
    private String mOrderNum;
    private MediaPlayerHelper.PlayerCallback2 mAudioPlayerListener;
    /**
     * Holds playback position, status and total milliseconds; created on the first
     * resetAudioPlayer call from initViews.
     */
    private PlayerDataHelper mPlayerDataHelper;
    /**
     * Scratch buffer reused by appendTime for every mm:ss string.
     */
    private final StringBuilder mSb = new StringBuilder();
    private static final String TAG = "VrEvaluateActivity";
    private String examinerRemark;

    @Override
    public int getLayoutId() {
        // Set while the layout id is requested, so the window pans instead of resizing when the
        // keyboard opens for the advice field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_vr_evaluate;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public VrEvaluateContract.IPresenter getPresenter() {
        return new VrEvaluatePresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Depends on initViews having already read mIsEditable and mOrderNum from the intent;
        // editable screens load the unevaluated record, read-only screens the saved evaluation.
        if (mIsEditable) {
            mPresenter.getUnEvaData(mOrderNum);
        } else {
            mPresenter.getEvaData(mOrderNum);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mOrderNum = getIntent().getStringExtra("orderNum");
        mIsEditable = getIntent().getBooleanExtra("isEditable", true);
        // Views are bound before resetAudioPlayer, which checks the seek bar and countdown tags;
        // neither has a tag yet, so those checks return false and the still-null helper is not
        // touched before it is created.
        findViewsById();
        resetAudioPlayer();
    }

    private void findViewsById() {
        mIvBack = findViewById(R.id.iv_left_back);
        mTvTitle = findViewById(R.id.tv_tip);
        mTvExamTimeTitle = findViewById(R.id.tv_exam_time_title);
        mTvExamTime = findViewById(R.id.tv_exam_time);
        mTvExaminerTitle = findViewById(R.id.tv_examiner_title);
        mTvExaminer = findViewById(R.id.tv_examiner);
        mTvDurationTitle = findViewById(R.id.tv_exam_duration);
        mTvDuration = findViewById(R.id.tv_exam_time_duration);
        mImgInventory = findViewById(R.id.img_inventory_description);
        mInventoryAddress = findViewById(R.id.inventory_address);
        mInventoryJuNum = findViewById(R.id.inventory_ju_num);
        mTvInventoryPrice = findViewById(R.id.tv_inventory_price);
        mTvInventoryPriceUnit = findViewById(R.id.tv_inventory_price_unit);
        mItemRelView = findViewById(R.id.item_rel_view);
        mRelHouseContent = findViewById(R.id.rel_house_content);
        mViewAudioBg = findViewById(R.id.view_audio_bg);
        mIvPlay = findViewById(R.id.iv_play);
        mTvTotalTime = findViewById(R.id.tv_total_time);
        mZiProgress = findViewById(R.id.zi_progress);
        mTvCountdown = findViewById(R.id.tv_countdown);
        mClContainer = findViewById(R.id.clContainer);
        mRvEvalutateStar = findViewById(R.id.rv_evalutateStar);
        mEtAdvice = findViewById(R.id.et_advice);
        mTvPass = findViewById(R.id.tv_pass);
        mTvNotPass = findViewById(R.id.tv_not_pass);
        mZtvBottomBtn = findViewById(R.id.ztv_bottomBtn);
        mRlBottom = findViewById(R.id.rl_bottom);
        mTvNoSoundRecordTip = findViewById(R.id.tv_noSoundRecordTip);

        mTvTitle.setText("评价");
        mZtvBottomBtn.setText("提交");
        // Submit goes through checkCommit inside commitEvaData, so an incomplete form only shows a
        // toast.
        mZtvBottomBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            commitEvaData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mIvBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Pass and not-pass act as a two-way toggle; each tap restyles both buttons and marks a
        // choice as made.
        mTvPass.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setPassBtnStatus(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvNotPass.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setPassBtnStatus(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mRvEvalutateStar.setLayoutManager(new LinearLayoutManager(this));
        mExamEvaAdapter = new VrExamEvaAdapter(this);
        mRvEvalutateStar.setAdapter(mExamEvaAdapter);

        // In read-only mode the list, advice box and result buttons are disabled and the submit
        // bar is removed, so nothing can be changed or sent.
        mRvEvalutateStar.setEnabled(mIsEditable);
        mEtAdvice.setEnabled(mIsEditable);
        mTvPass.setEnabled(mIsEditable);
        mTvNotPass.setEnabled(mIsEditable);

        if (mIsEditable) {
            mRlBottom.setVisibility(View.VISIBLE);
        } else {
            mRlBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshUnEvaData(VrEvaModel data) {
        // The unevaluated record fills only the scores and exam details; advice and result stay
        // empty for the examiner to enter.
        initExamEvaInfo(data);
        initExamInfo(data);
    }

    @Override
    public void refreshEvaData(VrEvaModel data) {
        initExamEvaInfo(data);
        initExamInfo(data);
        examinerRemark = data.getExaminerRemark();
        String status = data.getStatus();
        // Saved advice and result are restored only when present; missing values leave the layout
        // defaults.
        if (!TextUtils.isEmpty(examinerRemark)) {
            mEtAdvice.setText(examinerRemark);
        }
        if (!TextUtils.isEmpty(status)) {
            // HAVENT_SCORE greys both buttons without calling setPassBtnStatus, so passClicked
            // stays false; PASS and NOT_PASS select the matching button and set passClicked; any
            // other status leaves the buttons untouched.
            if ("HAVENT_SCORE".equals(status)) {
                mTvPass.setBackgroundResource(R.drawable.shape_6_ffffff_ecf1f8);
                mTvNotPass.setBackgroundResource(R.drawable.shape_6_ffffff_ecf1f8);
                mTvPass.setTextColor(Color.parseColor("#BEBEBE"));
                mTvNotPass.setTextColor(Color.parseColor("#BEBEBE"));
            } else if ("PASS".equals(status)) {
                setPassBtnStatus(true);
            } else if ("NOT_PASS".equals(status)) {
                setPassBtnStatus(false);
            }
        }
    }

    @Override
    public void refreshCommitEvaData() {
        // Called by the presenter after a successful submit; the screen closes right after the
        // toast.
        ToastHelper.showToast("评价成功");
        finish();
    }

    private void initExamEvaInfo(VrEvaModel data) {
        // A null model or null score list leaves the adapter as it is; an empty list hides the
        // rating list but is still handed to the adapter.
        if (data == null) return;
        List<VrEvaModel.ScoreListDTO> scoreList = data.getScoreList();
        if (scoreList == null) return;
        if (scoreList.size() == 0) {
            mRvEvalutateStar.setVisibility(View.GONE);
        }
        // Each score item is flagged with mIsEditable before the list reaches the adapter.
        for (int r = 0; r < scoreList.size(); r++) {
            scoreList.get(r).setEnable(mIsEditable);
        }
        mExamEvaAdapter.setNewInstance(scoreList);
    }

    private void initExamInfo(VrEvaModel data) {
        // data must be non-null here; both callers receive it only after the presenter drops null
        // responses.
        String houseAddress = data.getHouseAddress();
        String houseDesc = data.getHouseDesc();
        String housePrize = data.getHousePrize();
        // The examinee name is shown in mTvExaminer, whose title is set to 考试人 below.
        String examinerName = data.getExamineeName();
        String examLength = data.getLengthOfExamination();
        String examTime = data.getExamTime();

        // Text fields are overwritten only when the model has a non-empty value, otherwise the
        // layout text stays.
        if (!TextUtils.isEmpty(houseAddress)) {
            mInventoryAddress.setText(houseAddress);
        }

        if (!TextUtils.isEmpty(houseDesc)) {
            mInventoryJuNum.setText(houseDesc);
        }

        if (!TextUtils.isEmpty(housePrize)) {
            mTvInventoryPrice.setText(housePrize);
        }

        if (!TextUtils.isEmpty(examTime)) {
            mTvExamTime.setText(examTime);
        }

        if (!TextUtils.isEmpty(examinerName)) {
            mTvExaminer.setText(examinerName);
        }

        mTvExaminerTitle.setText("考试人：");

        String houseImgUrl = data.getHouseImgUrl();

        // Image URL and exam length are applied even when empty or null.
        mImgInventory.setImageUri(houseImgUrl).display();
        mTvDuration.setText(examLength);
        // With a recording URL the player is prepared for position 0 and shown; without one the
        // player is hidden and the model's tip text is shown instead.
        if (!TextUtils.isEmpty(data.getSoundRecordingUrl())) {
            setPlayData(data, 0);
            mClContainer.setVisibility(View.VISIBLE);
            mTvNoSoundRecordTip.setVisibility(View.GONE);
        } else {
            mTvNoSoundRecordTip.setVisibility(View.VISIBLE);
            mTvNoSoundRecordTip.setText(data.getSoundRecordTip());
            mClContainer.setVisibility(View.GONE);
        }
    }

    private void setPassBtnStatus(boolean pass) {
        mPass = pass;
        passClicked = true;
        // The chosen button gets the orange style and text, the other the grey one, so exactly one
        // looks selected.
        if (pass) {
            mTvPass.setBackgroundResource(R.drawable.shape_6_fff5e0_ffa000);
            mTvNotPass.setBackgroundResource(R.drawable.shape_6_ffffff_ecf1f8);
            mTvPass.setTextColor(Color.parseColor("#FFA000"));
            mTvNotPass.setTextColor(Color.parseColor("#BEBEBE"));
        } else {
            mTvNotPass.setBackgroundResource(R.drawable.shape_6_fff5e0_ffa000);
            mTvPass.setBackgroundResource(R.drawable.shape_6_ffffff_ecf1f8);
            mTvNotPass.setTextColor(Color.parseColor("#FFA000"));
            mTvPass.setTextColor(Color.parseColor("#BEBEBE"));
        }
    }

    private void commitEvaData() {
        if (checkCommit()) {
            // Advice is trimmed; an empty string is still sent.
            String adviceStr = mEtAdvice.getText().toString().trim();
//            commit时需要验证星星选中和是否通过的选择
            List<VrEvaModel.ScoreListDTO> data = mExamEvaAdapter.getData();
            // With no order number the submit is skipped without any message.
            if (mOrderNum != null) {
                mPresenter.commitEvaData(mOrderNum, adviceStr, mPass, data);
            }
        }
    }

    //    验证是否完整
    private boolean checkCommit() {
        // Every score item needs a value that is neither empty nor "0"; the first unrated item
        // stops the check with a toast before the result choice is checked. For example values 3,
        // 0, 5 fail at the second item.
        List<VrEvaModel.ScoreListDTO> data = mExamEvaAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            VrEvaModel.ScoreListDTO scoreListDTO = data.get(i);
            String value = scoreListDTO.getValue();
            if (TextUtils.isEmpty(value) || "0".equals(value)) {
                ToastHelper.showToast("请评价本次考试");
                return false;
            }
        }
        if (!passClicked) {
            ToastHelper.showToast("请选择考试是否通过");
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback state is read before stopAudio, since stopping makes isPlaying return false.
        boolean wasPlaying = MediaPlayerHelper.getInstance(mContext).isPlaying();
        stopAudio();
        // Only when audio was playing are the views and helper reset and the icon set back.
        if (wasPlaying) {
            resetAudioPlayer();
            mIvPlay.setImageResource(R.drawable.img_base_pause);
        }
    }

    private void setAudioPlayerListener() {
        // The callback is built once and reused; every call registers it again on the shared
        // MediaPlayerHelper.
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
                public void onProgress(int percent) {
                    LogUtil2.d(TAG, "onProgress 加载进度" + percent);
                }

                @Override
                public void onPlayCompleted() {
                    // At the end of playback the progress, countdown and helper state go back to
                    // the start.
                    resetAudioPlayer();
                }

                @Override
                public void onPlayTime(long currentTime) {
                    LogUtil2.d(TAG, "onPlayTime" + String.valueOf(currentTime));
                    if (mPlayerDataHelper == null) return;
                    // Progress and countdown update only while their tag position is the one
                    // playing.
                    if (isCurrPosition(mZiProgress)) {
                        mZiProgress.setProgress((int) currentTime);
                    }
                    if (isCurrPosition(mTvCountdown)) {
                        // The countdown shows remaining whole seconds: with 95000 total and 30000
                        // elapsed, 65 s becomes 1 min 5 s and the text "-01:05".
                        long totalMills = mPlayerDataHelper.getTotalMills();
                        long countdown = (totalMills - currentTime) / 1000L;
                        long min = countdown / 60;
                        long sec = countdown % 60;
                        String countdownStr = appendTime(min, sec);
                        mTvCountdown.setText("-" + countdownStr);
                    }
                }

                @Override
                public void onThirtySecond(long currentTime) {

                }
            };
        }
        MediaPlayerHelper.getInstance(mContext).setMyMediaInterface(mAudioPlayerListener);
    }

    private void setPlayData(VrEvaModel data, int position) {
        if (data == null) return;
        int duration = 0;
        int totalMills = 0;
        // Call duration is taken as seconds, cast to int and turned into milliseconds for the seek
        // bar maximum; if reading it throws, both stay 0. Example: 125 gives "02:05" and a maximum
        // of 125000.
        try {
            duration = (int) data.getCallDuration();
            totalMills = duration * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String durationStr = appendTime(duration / 60, duration % 60);
        mTvTotalTime.setText(durationStr);
        mZiProgress.setMax(totalMills);

        // The icon follows the helper state for this position; with no state for it the progress
        // is zeroed and the countdown shows the full length.
        if (mPlayerDataHelper.isPauseAtPosition(position)) {
            mIvPlay.setImageResource(R.drawable.img_base_play);
        } else if (mPlayerDataHelper.isPlayingAtPosition(position)) {
            mIvPlay.setImageResource(R.drawable.img_base_pause);
        } else {
            mIvPlay.setImageResource(R.drawable.img_base_pause);
            mZiProgress.setProgress(0);
            mTvCountdown.setText("-" + durationStr);
        }

        // Tags bind the seek bar and countdown to this position, so isCurrPosition and onPlayTime
        // update them only while it plays.
        mTvCountdown.setTag(position);
        mZiProgress.setTag(position);

        int finalTotalMills = totalMills;
        mIvPlay.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // If another position is active, its playback and views are reset before this one
            // starts.
            boolean isNone = mPlayerDataHelper.isNone();
            boolean currPlayStatus = mPlayerDataHelper.isPlayingAtPosition(position);
            boolean currPosition = mPlayerDataHelper.getPosition() == position;
            //判断是否是从暂停到播放的继续
            boolean currContinue = mPlayerDataHelper.isContinueAtPosition(position);
            //说明不是播放状态
            if (!isNone && !currPosition) {
                stopAudioResetPlayer();
            }
            // A tap while this position plays pauses it (status 0), otherwise it plays (status 1);
            // state is saved and the listener registered before playback starts so progress
            // callbacks see the right position.
            int status = currPlayStatus ? 0 : 1;
            savaPlayerData(position, finalTotalMills, status);
            setAudioPlayerListener();
            if (data != null) {
                switchPlayerUI(mIvPlay, status);
                switchPlayerAction(position, data.getSoundRecordingUrl(), currContinue, status);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void switchPlayerAction(int position, String url, boolean continues, int status) {
        // Status 1 plays, any other value pauses.
        if (status == 1) {
            playAduio(url, position, continues);
        } else {
            pauseAudio();
        }
    }

    private void switchPlayerUI(ImageView playIv, int status) {
        if (status == 1) {
            playIv.setImageResource(R.drawable.img_person_call_play);
        } else {
            playIv.setImageResource(R.drawable.img_base_pause);
        }
    }

    private void savaPlayerData(int position, int totalMills, int status) {
        mPlayerDataHelper.setStatus(status);
        mPlayerDataHelper.setPosition(position);
        mPlayerDataHelper.setTotalMills(totalMills);
    }

    private boolean isCurrPosition(View view) {
        // True only for a view whose Integer tag matches the position the helper reports as
        // playing; null or untagged views give false.
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                int currPosition = Integer.valueOf(String.valueOf(tag));
                return mPlayerDataHelper.isPlayingAtPosition(currPosition);
            }
        }
        return false;
    }

    private void playAduio(String url, int position, boolean currContinue) {
        MediaPlayerHelper instance = MediaPlayerHelper.getInstance(mContext);
        if (instance != null) {
            // A resume after pause goes through setSuppotContinueUrl, a fresh start through
            // setUrl; both then trigger onClickPlay.
            if (currContinue) {
                //判断是否是从暂停到播放的继续
                instance.setSuppotContinueUrl(url, position, false);
            } else {
                instance.setUrl(url, position, false);
            }
            instance.onClickPlay();
        }
    }

    public void pauseAudio() {
        MediaPlayerHelper instance = MediaPlayerHelper.getInstance(mContext);
        // Pause is skipped when nothing is playing.
        if (instance.isPlaying())
            instance.pause();
    }

    public void stopAudio() {
        MediaPlayerHelper instance = MediaPlayerHelper.getInstance(mContext);
        // Pause then stop, and only while playing.
        if (instance.isPlaying()) {
            instance.pause();
            instance.stop();
        }
    }

    public void resetAudioPlayerListener() {
        setAudioPlayerListener();
    }

    public void resetAudioPlayer() {
        pauseAudio();
        // The tagged views are checked before reset, because reset clears the playing state
        // isCurrPosition relies on; a 125000 ms total restores "-02:05".
        if (isCurrPosition(mZiProgress)) {
            mZiProgress.setProgress(0);
        }
        if (isCurrPosition(mTvCountdown)) {
            long total = mPlayerDataHelper.getTotalMills() / 1000L;
            mTvCountdown.setText("-" + appendTime(total / 60, total % 60));
        }
        // The helper is created here on first use and cleared on every call.
        if (mPlayerDataHelper == null) {
            mPlayerDataHelper = new PlayerDataHelper();
        }
        mPlayerDataHelper.reset();
    }

    private void stopAudioResetPlayer() {
        int position = mPlayerDataHelper.getPosition();
        pauseAudio();
        // Views are checked before reset for the same reason as in resetAudioPlayer.
        if (isCurrPosition(mZiProgress)) {
            mZiProgress.setProgress(0);
            mZiProgress = null;
        }
        if (isCurrPosition(mTvCountdown)) {
            mTvCountdown = null;
        }
        mPlayerDataHelper.reset();
    }

    private String appendTime(long min, long sec) {
        // Pads both parts to two digits after clearing the shared builder: (3, 7) gives "03:07"
        // and (12, 45) gives "12:45".
        mSb.setLength(0);
        if (min < 10) mSb.append("0");
        mSb.append(min).append(":");
        if (sec < 10) mSb.append("0");
        mSb.append(sec);
        return mSb.toString();
    }
}
