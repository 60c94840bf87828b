/*
 * Shows the result of one video audit, with no actions beyond closing and watching the video. The
 * presenter is built in createPresenter and receives the intent's id and status in readIntentData.
 * It later hands back a VideoAuditBean through setData, which fills the video status block, the
 * evaluation status block and list, and the house info panel with its picture strip. Tapping the
 * inline player toggles playback, and tapping the cover pauses it and opens a full-screen player
 * with the URL and bean. The lifecycle hooks keep the screen awake only while the page is resumed,
 * and pause or stop the player as the page leaves.
 */
package com.gallera.housingaudit.audit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.housingaudit.audit.adapter.HouseEvaluateExpandableAdapter;
import com.gallera.housingaudit.audit.adapter.ImageAdapter;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.ziroomui.widget.SensorLayout;
import com.zaldevex.player.ZrVideoView;

/**
 * <p>
 * Desc : 审核结果页面
 * <p>
 */
public class VideoAuditResultActivity extends BaseActivity implements VideoAuditContract.View2 {
    /**
     * Set to this activity in initView. It serves as the Context for the full-screen Intent, for
     * the cast in startActivityForResult and for the evaluation adapter, so it is null before
     * initView runs.
     */
    private Context                      context;
    /**
     * Recreated on every setData call that gets past the rent unit check. It stays null while no
     * bean with rent unit info has arrived.
     */
    private ImageAdapter                 imageAdapter;
    @BindView(R2.id.iv_close)
    ImageView                            mIvClose;
    @BindView(R2.id.tv_title)
    TextView                             mTvTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout                       mRlTitle;
    @BindView(R2.id.rv_audit_house_image)
    RecyclerView                         mAuditHouseInfoRlvImage;
    @BindView(R2.id.tv_audit_house_area)
    TextView                             mAuditHouseInfoTvArea;
    @BindView(R2.id.tv_audit_house_face)
    TextView                             mAuditHouseInfoTvFace;
    @BindView(R2.id.tv_audit_house_style)
    TextView                             mAuditHouseInfoTvStyle;
    @BindView(R2.id.tv_audit_house_floor)
    TextView                             mAuditHouseInfoTvFloor;
    @BindView(R2.id.tv_audit_house_ladder)
    TextView                             mAuditHouseInfoTvLadder;
    @BindView(R2.id.tv_audit_house_deepBreathe)
    TextView                             mAuditHouseInfoTvDeepBreathe;
    @BindView(R2.id.ll_audit_house_info)
    LinearLayout                         mAuditHouseInfoLlHouseInfo;
    @BindView(R2.id.V_video)
    View                                 mVVideo;
    @BindView(R2.id.pv_vr)
    PictureView                          mPvVr;
    @BindView(R2.id.sl_vr)
    SensorLayout                         mSlVr;
    @BindView(R2.id.zvv)
    ZrVideoView                          mZvv;
    @BindView(R2.id.iv_video)
    ImageView                            mIvVideo;
    @BindView(R2.id.tv_video_tip)
    TextView                             mTvVideoTip;
    @BindView(R2.id.tv_video_cancel)
    TextView                             mTvVideoCancel;
    @BindView(R2.id.tv_video_play)
    TextView                             mTvVideoPlay;
    @BindView(R2.id.ll_video)
    LinearLayout                         mLlVideo;
    @BindView(R2.id.tv_audit_refuse_reason_tv_introduce)
    TextView                             mAuditRefuseReasonTvIntroduce;
    @BindView(R2.id.cl_audit_refuse_reason_ll_introduce)
    ConstraintLayout                     mAuditRefuseReasonLlIntroduce;
    @BindView(R2.id.tv_status_label)
    TextView                             mTvStatusLabel;
    @BindView(R2.id.tv_reset)
    TextView                             mTvReset;
    @BindView(R2.id.ll_status)
    LinearLayout                         mLlStatus;
    @BindView(R2.id.tv_reason_label)
    TextView                             mTvReasonLabel;
    @BindView(R2.id.tv_modify_reason)
    TextView                             mTvModifyReason;
    @BindView(R2.id.audit_video_layout_video_audit)
    FrameLayout                          mAuditVideoLayoutVideoAudit;
    @BindView(R2.id.rv_audit_character)
    RecyclerView                         mRvAuditCharacter;
    @BindView(R2.id.audit_video_layout_video_character)
    ConstraintLayout                     mAuditVideoLayoutVideoCharacter;
    @BindView(R2.id.tv_reject)
    TextView                             mTvReject;
    @BindView(R2.id.tv_pass)
    TextView                             mTvPass;
    @BindView(R2.id.tv_submit)
    TextView                             mTvSubmit;
    @BindView(R2.id.ll_btn)
    LinearLayout                         mLlBtn;
    @BindView(R2.id.tv_audit_house_household)
    TextView                             mAuditHouseInfoTvHousehold;
    @BindView(R2.id.tv_audit_house_room_number)
    TextView                             mAuditHouseInfoTvRoomNum;
    @BindView(R2.id.audit_result_ll_video)
    LinearLayout                         mAuditResultLlVideo;
    @BindView(R2.id.audit_reason_ll_introduce)
     LinearLayout mAuditReasonLlIntroduce;
    /**
     * Copied from the bean in setData and passed as the "videoPath" extra. Until setData runs it
     * is null, so an early tap on the cover opens the player with a null path.
     */
    private String                       videoUrl;
    /**
     * Read from the "id" extra in readIntentData. It is null when the extra is missing and is
     * handed to the presenter as is.
     */
    private String                       videoId;
    private int                          status;
    /**
     * Fixed value passed to the presenter's initData together with videoId and status.
     */
    private final int                    auditType = 2;
    @BindView(R2.id.tv_build_year)
     TextView mTvBuildYear;
    @BindView(R2.id.tv_house_info_pro)
    TextView mTvHouseInfoPro;

    /**
     * Copied from the bean in setData and used only to pick the full-screen orientation. A value
     * of 1 gives portrait; any other value, including the default 0 before data arrives, gives
     * landscape.
     */
    private int                          source;

    @Override
    protected BasePresenter2 createPresenter() {
        return createAuditPresenter();
    }

    /**
     * Kept apart from createPresenter so that a subclass can return another
     * VideoAuditContract.Presenter. The default presenter gets this activity as its view.
     */
    protected VideoAuditContract.Presenter createAuditPresenter() {
        return new VideoAuditPresenter(this);
    }

    /**
     * 设置代理
     */
    @Override
    public void setPresenter(VideoAuditContract.Presenter presenter) {
        // Overwrites the inherited presenter field. readIntentData and onClick cast this field to
        // VideoAuditContract.Presenter, so whatever is stored here must implement that interface.
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the field bindings require, or binding fails.
        return R.layout.activity_video_audit_result;
    }

    @Override
    protected void readIntentData() {
        videoId = getIntent().getStringExtra("id");
        // A missing "status" extra defaults to 1. The presenter field must already be set at this
        // point, because the next step casts it and calls initData.
        status = getIntent().getIntExtra("status", 1);
        // 初始化中控层数据
        ((VideoAuditContract.Presenter) presenter).initData(videoId, status, auditType);
    }

    @Override
    protected void initView() {
        // Fills every @BindView field. Any use of those fields before this call, such as setData
        // or onClick, would hit null.
        ButterKnife.bind(this);
        context = this;
        mTvTitle.setText("审核详情");
        // A vertical list for the evaluation items. Its adapter is attached later, in setData.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAuditCharacter.setLayoutManager(manager);
    }


    /**
     * One handler serves three views. The annotation names them with R2 ids, while the body
     * compares against R ids for the same views.
     */
    @OnClick({R2.id.iv_video, R2.id.zvv, R2.id.iv_close})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Closes the page without setting a result.
            finish();
        } else if (id == R.id.iv_video) {
            // 全屏查看
            if(mZvv.getVideoView()!=null&&mZvv.getVideoView().isPlaying()){
                mZvv.pause();
            }
            // The inline player was paused just above, so only the full-screen player plays. The
            // extras request speed control, codec mode 2, liveStreaming 0, caching and looping,
            // and also carry the presenter's current bean.
            Intent intent = new Intent(context, RentVideoViewActivity.class);
            intent.putExtra("customSpeedEnable", true);
            intent.putExtra("videoPath", videoUrl);
            intent.putExtra("videoAuditBean",((VideoAuditContract.Presenter) presenter).getBean());
            intent.putExtra("mediaCodec", 2);
            intent.putExtra("liveStreaming", 0);
            intent.putExtra("cache", true);
            intent.putExtra("loop", true);
            // Example: with source 1 the player opens in portrait. With source 0 or 2 it opens in
            // landscape.
            if (source == 1) {
                intent.putExtra("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                intent.putExtra("screenOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            ((Activity) context).startActivityForResult(intent, 1);
        }else if (id == R.id.zvv) {
            // A missing inner video view counts as not playing, so the tap falls through to start.
            if (mZvv.getVideoView() != null && mZvv.getVideoView().isPlaying()) {
                mZvv.pause();
            } else {
                mZvv.start();
            }
        }
        // Runs after every branch, including clicks with an unmatched id, and reports the click to
        // the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setData(VideoAuditBean bean) {
        // A null bean leaves all views as the layout and any earlier call left them.
        if (bean == null) {
            return;
        }
        source = bean.getSource();
        // ------------------------------ 设置显示视频或图片区域 ---------------------------------//
        videoUrl = bean.getVideoUrl();
        // A null or empty URL hides the whole video result block. The URL is still passed to
        // setVideoPath further down.
        if (TextUtils.isEmpty(videoUrl)) {
            mAuditResultLlVideo.setVisibility(View.GONE);
        }
        // 有审核结果 按照正常结果显示
        if (bean.getEvaluationShow() == null || bean.getEvaluationShow().isEmpty()) {
            // A null or empty evaluation list hides the evaluation block. Its status, reason and
            // adapter are still filled below.
            mAuditReasonLlIntroduce.setVisibility(View.GONE);
        }
        // ------------------------------------ 设置审核结果 ---------------------------------//
        mAuditResultLlVideo.findViewById(R.id.ll_audit).setVisibility(View.VISIBLE);
        // Both containers include the same inner layout, so the ll_audit, tv_status, tv_reason and
        // ll_reset ids are looked up inside each container. A lookup on the whole activity would
        // return only the first match.
        mAuditReasonLlIntroduce.findViewById(R.id.ll_audit).setVisibility(View.VISIBLE);
        TextView tvStatus = mAuditResultLlVideo.findViewById(R.id.tv_status);
        TextView tvReason = mAuditResultLlVideo.findViewById(R.id.tv_reason);
        TextView tvCharacterStatus = mAuditReasonLlIntroduce.findViewById(R.id.tv_status);
        TextView tvCharacterReason = mAuditReasonLlIntroduce.findViewById(R.id.tv_reason);
        mZvv.setVideoPath(videoUrl);
        mZvv.setPlaceImg(bean.getVideoPicUrl());
        // Video states map as follows: 1 is pending, 2 is passed and hides the reset row, 3 is
        // rejected and shows the reset row. Any other value clears the text and leaves the color
        // and reset row unchanged.
        if (bean.getVideoAuditState() == 1) {
            // 待审核
            tvStatus.setTextColor(getResources().getColor(R.color.c_2791FF));
            tvStatus.setText("待审核");
        } else if (bean.getVideoAuditState() == 2) {
            // 通过
            tvStatus.setTextColor(getResources().getColor(R.color.c_00AA70));
            mAuditResultLlVideo.findViewById(R.id.ll_reset).setVisibility(View.GONE);
            tvStatus.setText("通过");
        } else  if (bean.getVideoAuditState() == 3) {
            // 驳回
            tvStatus.setTextColor(getResources().getColor(R.color.c_2791FF));
            mAuditResultLlVideo.findViewById(R.id.ll_reset).setVisibility(View.VISIBLE);
            tvStatus.setText("驳回");
        } else {
            tvStatus.setText("");
        }
        // The reason text is set whatever the state is.
        tvReason.setText(bean.getVideoReason());


        // The evaluation state uses the same 1/2/3 mapping, but the text is held in statusText and
        // set after the adapter. Any other value leaves the text empty.
        String statusText = "";
        if (bean.getEvalAuditState() == 1) {
            // 待审核
            tvCharacterStatus.setTextColor(getResources().getColor(R.color.c_2791FF));
            statusText = "待审核";
        } else if (bean.getEvalAuditState() == 2) {
            // 通过
            tvCharacterStatus.setTextColor(getResources().getColor(R.color.c_00AA70));
            mAuditReasonLlIntroduce.findViewById(R.id.ll_reset).setVisibility(View.GONE);
            statusText = "通过";
        } else if (bean.getEvalAuditState() == 3) {
            // 驳回
            tvCharacterStatus.setTextColor(getResources().getColor(R.color.c_2791FF));
            mAuditReasonLlIntroduce.findViewById(R.id.ll_reset).setVisibility(View.VISIBLE);
            statusText = "驳回";
        }


        // Built from the raw evaluation list even when that list is null or empty. Each call
        // replaces the previous adapter.
        HouseEvaluateExpandableAdapter adapter = new HouseEvaluateExpandableAdapter(context, bean.getEvaluationShow());
        mRvAuditCharacter.setAdapter(adapter);
        tvCharacterStatus.setText(statusText);
        tvCharacterReason.setText(bean.getEvalReason());

        // ------------------------------------ 设置房源信息 ---------------------------------//
        VideoAuditBean.RentUnitInfo rentUnitInfo = bean.getRentUnitInfo();
        // Without rent unit info the house fields and picture strip keep their earlier contents.
        // No adapter is built in that case.
        if (rentUnitInfo == null) {
            return;
        }
        mAuditHouseInfoTvLadder.setText(rentUnitInfo.getHasElevator());
        mAuditHouseInfoTvDeepBreathe.setText(rentUnitInfo.getDeepBreath());
        mAuditHouseInfoTvArea.setText(rentUnitInfo.getUsageArea());
        mAuditHouseInfoTvFace.setText(rentUnitInfo.getFace());
        mAuditHouseInfoTvFloor.setText(rentUnitInfo.getFloor());
        mAuditHouseInfoTvStyle.setText(rentUnitInfo.getRoomStyle());
        mAuditHouseInfoTvRoomNum.setText(rentUnitInfo.getHouseMsg());
        mAuditHouseInfoTvHousehold.setText(rentUnitInfo.getBedRoomCnt());
        // Appends a fixed suffix, so a build year of 2005 is shown as "2005年建成".
        mTvBuildYear.setText(rentUnitInfo.getBuildYear() + "年建成");
        mTvHouseInfoPro.setText(rentUnitInfo.getProductVersionName());

        // A horizontal picture strip. Both the layout manager and the adapter are recreated on
        // every call.
        mAuditHouseInfoRlvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        imageAdapter.setList(bean.getPics());
        mAuditHouseInfoRlvImage.setAdapter(imageAdapter);
    }

    @Override
    public boolean isActive() {
        // Turns false once finish has been called on this page.
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1551 is handled. When that result is RESULT_OK, this page closes and
        // passes RESULT_OK on to its own caller.
        if (requestCode == 1551) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guards against the player field being null, since bindings can be cleared.
        if (mZvv != null) {
            mZvv.pause();
        }
        // Undoes the flag added in onResume, so the screen can sleep while the page is in the
        // background.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mZvv != null) {
            // Stops playback only when the video is still playing. A paused video is left to the
            // view itself.
            if (mZvv.getVideoView() != null && mZvv.getVideoView().isPlaying()) {
                mZvv.getVideoView().stopPlayback();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added on every resume and cleared in every onPause, so it applies only while the page is
        // in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
