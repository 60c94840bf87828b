/*
 * Runs a housing audit screen that shows house details and pictures, then reviews a video, a
 * written evaluation, or both, each on its own pager page. initViews binds the views and creates
 * the empty page list, pager adapter and picture adapter. initDatas reads the audit id, status and
 * type from the intent and asks the presenter to load them. The presenter answers through setData,
 * which needs those adapters and adds a page only for each part the data contains. Each page keeps
 * its own status and reason: updateAuditStatus turns them into two flags that recolour the submit
 * button, and submitAudit checks them again before handing them to the presenter.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.R2;
import com.gallera.housingaudit.audit.adapter.ImageAdapter;
import com.gallera.housingaudit.audit.adapter.MyPageAdapter;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.audit.fragment.CharacterAuditFragment;
import com.gallera.housingaudit.audit.fragment.VideoAuditFragment;
import com.zaldevex.android.manager.view.CustomViewPager;
import com.gallera.housingaudit.datetime.AuditConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;

public class VideoAuditActivity extends GodActivity<VideoAuditContract2.Presenter> implements
        View.OnClickListener,VideoAuditContract2.View2, IEchoSystem {

    @BindView(R2.id.mIvClose)
    ImageView mIvClose;
    @BindView(R2.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R2.id.mRlTitle)
    RelativeLayout mRlTitle;
    @BindView(R2.id.mAuditHouseInfoRlvImage)
    RecyclerView mAuditHouseInfoRlvImage;
    @BindView(R2.id.mAuditHouseInfoTvArea)
    TextView mAuditHouseInfoTvArea;
    @BindView(R2.id.mAuditHouseInfoTvProName)
    TextView mAuditHouseInfoTvProName;
    @BindView(R2.id.mAuditHouseInfoTvFace)
    TextView mAuditHouseInfoTvFace;
    @BindView(R2.id.mAuditHouseInfoTvStyle)
    TextView mAuditHouseInfoTvStyle;
    @BindView(R2.id.mAuditHouseInfoTvFloor)
    TextView mAuditHouseInfoTvFloor;
    @BindView(R2.id.mAuditHouseInfoTvLadder)
    TextView mAuditHouseInfoTvLadder;
    @BindView(R2.id.mAuditHouseInfoTvDeepBreathe)
    TextView mAuditHouseInfoTvDeepBreathe;
    @BindView(R2.id.mTvBuildYear)
    TextView mTvBuildYear;
    @BindView(R2.id.mAuditHouseInfoLlHouseInfo)
    LinearLayout mAuditHouseInfoLlHouseInfo;
    @BindView(R2.id.mAuditVideoLlTitleVideo)
    LinearLayout mAuditVideoLlTitleVideo;
    @BindView(R2.id.mAuditVideoLlTitleCharacter)
    LinearLayout mAuditVideoLlTitleCharacter;
    @BindView(R2.id.mAuditVideoLlTitle)
    LinearLayout mAuditVideoLlTitle;
    @BindView(R2.id.mVpAudit)
    CustomViewPager mVpAudit;
    @BindView(R2.id.mTvReject)
    TextView mTvReject;
    @BindView(R2.id.mTvPass)
    TextView mTvPass;
    @BindView(R2.id.mTvSubmit)
    TextView mTvSubmit;
    @BindView(R2.id.mLlBtn)
    LinearLayout mLlBtn;
    @BindView(R2.id.mAuditHouseInfoTvHousehold)
    TextView mAuditHouseInfoTvHousehold;
    @BindView(R2.id.mAuditHouseInfoTvRoomNum)
    TextView mAuditHouseInfoTvRoomNum;

    private ImageAdapter imageAdapter;
    private CharacterAuditFragment characterFragment;
    private VideoAuditFragment videoFragment;
    private String auditId;
    /**
     * Read in both initViews (default -1) and initDatas (default 1). initDatas passes its own
     * reading straight to the presenter.
     */
    private int status;
    private int type;
    /**
     * Shared with pageAdapter, so the order of adds in setData decides each page's pager index:
     * video first, evaluation second.
     */
    private ArrayList<Fragment> fragments;
    private MyPageAdapter pageAdapter;
    //视频审核完成
    private boolean videoAudited;
    //评价审核完成
    private boolean characterAudited;
    private final int defaultTab = 1;
    //当前的tab
    private int currentTab = 0;

    public VideoAuditActivity() {
    }

    /**
     * Fills the detail fields, then adds the video page only when a video URL is present and the
     * evaluation page only when evaluation content is non-empty. The pager therefore ends with
     * zero, one or two pages in that order.
     */
    @Override
    public void setData(VideoAuditBean videoData) {
        imageAdapter.setList(videoData.getPics());
        imageAdapter.notifyDataSetChanged();
        VideoAuditBean.RentUnitInfo rentUnitInfo = videoData.getRentUnitInfo();
        mAuditHouseInfoTvLadder.setText(rentUnitInfo.getHasElevator());
        mAuditHouseInfoTvDeepBreathe.setText(rentUnitInfo.getDeepBreath());
        // The build year gets the "built in" suffix appended, so 2005 displays as "2005年建成".
        mTvBuildYear.setText(rentUnitInfo.getBuildYear()+"年建成");
        mAuditHouseInfoTvArea.setText(rentUnitInfo.getUsageArea());
        mAuditHouseInfoTvFace.setText(rentUnitInfo.getFace());
        mAuditHouseInfoTvFloor.setText(rentUnitInfo.getFloor());
        mAuditHouseInfoTvStyle.setText(rentUnitInfo.getRoomStyle());
        mAuditHouseInfoTvRoomNum.setText(rentUnitInfo.getHouseMsg());
        mAuditHouseInfoTvHousehold.setText(rentUnitInfo.getBedRoomCnt());
        mAuditHouseInfoTvProName.setText(rentUnitInfo.getProductVersionName());
        if(!TextUtils.isEmpty(videoData.getVideoUrl())){
            videoFragment = new VideoAuditFragment();
            fragments.add(videoFragment);
            videoFragment.setAuditInfo(videoData);
            mAuditVideoLlTitleVideo.setVisibility(View.VISIBLE);
        }
        if(videoData.getEvaluationShow()!=null && !videoData.getEvaluationShow().isEmpty()){
            characterFragment = new CharacterAuditFragment();
            fragments.add(characterFragment);
            characterFragment.setAuditInfo(videoData);
            mAuditVideoLlTitleCharacter.setVisibility(View.VISIBLE);
        }
        pageAdapter.setFragmentArrayList(fragments);
        pageAdapter.notifyDataSetChanged();
        // Runs after the pages exist, so an absent part already counts as decided when the flags
        // are first computed.
        updateAuditStatus();
        // The argument is a header index, not a pager index: header 1 (evaluation) is highlighted
        // whenever there is no video page, even though that page then sits at pager index 0.
        if(videoFragment!=null){
            highlightTab(0);
        }else {
            highlightTab(1);
        }
    }

    @Override
    public VideoAuditContract2.Presenter getPresenter() {
        // Each call builds a new presenter bound to this view.
        return new VideoAuditPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_audit;
    }

    @Override
    public void setPresenter(VideoAuditContract2.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void initDatas() {
        auditId = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 1);
        type = getIntent().getIntExtra("type", 2);
        mPresenter.initData(auditId, status, type);
        // The audit id is registered with the echo manager under the order-id label.
        getEchoManageUtils().putEchoArgument(AuditConstants.orderIdLabel,auditId);
    }

    @Override
    public void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding must happen before any annotated view field is used below.
        ButterKnife.bind(this);
        auditId = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", -1);
        type = getIntent().getIntExtra("type", 2);
        fragments = new ArrayList<>();
        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        mVpAudit.setAdapter(pageAdapter);
        mVpAudit.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentTab = position;
                //将视频暂停
                if (position == 1 && videoFragment!=null) {
                    videoFragment.setVideoPause();
                }
                highlightTab(position);
            }
        });
        mIvClose.setOnClickListener(this);
        mAuditVideoLlTitleVideo.setOnClickListener(this);
        mAuditVideoLlTitleCharacter.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        initImageAdapter();
    }

    @Override public void onBackPressed() {
        // Backing out reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override protected void onDestroy() {
        // The presenter is detached before the activity is torn down.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mIvClose) {
            finish();
        } else if (i == R.id.mAuditVideoLlTitleVideo) {
            currentTab = 0;
            mVpAudit.setCurrentItem(currentTab);
            highlightTab(currentTab);
        } else if (i == R.id.mAuditVideoLlTitleCharacter) {
            // The evaluation page is at pager index 1 only when a video page comes before it, and
            // at 0 otherwise; the highlighted header is always 1.
            currentTab = videoFragment != null ? 1 : 0;
            mVpAudit.setCurrentItem(currentTab);
            highlightTab(1);
        } else if (i == R.id.mTvSubmit) {
            // When submission is blocked, a toast is shown for each undecided part, so both toasts
            // can appear one after the other.
            if(characterAudited && videoAudited){
                submitAudit();
            }else {
                if(!characterAudited){
                    ToastHelper.showToast("请审核房评后再提交");
                }
                if(!videoAudited){
                    ToastHelper.showToast("请审核视频后再提交");
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks each present part in turn and stops at the first failed check with a toast. An absent
     * part is sent to the presenter as a null status and reason.
     */
    private void submitAudit(){
        String videoReason = null;
        String videoStatus = null;
        if(videoFragment!=null){
            videoReason = videoFragment.getReason();
            videoStatus = videoFragment.getStatus();
            boolean isFinished = videoFragment.isPlayerComplete();
            // A missing status, or a reason still equal to "待审核" (pending review), counts as no
            // choice made.
            if(TextUtils.isEmpty(videoStatus) || "待审核".equals(videoReason)){
                ToastHelper.showToast("请选择视频审核结果");
                return;
            }
            // A reason is required unless the status is "通过" (pass); for example, status "驳回"
            // (reject) with an empty reason stops here.
            if(TextUtils.isEmpty(videoReason) && !"通过".equals(videoStatus)){
                ToastHelper.showToast("请选择视频审核驳回原因");
                return;
            }
            // The playback check comes last, so the result prompts above take priority over the
            // watch-in-full prompt.
            if(!isFinished){
                ToastHelper.showToast("请观看完整视频再提交审核");
                return;
            }
        }

        String characterReason = null;
        String characterStatus = null;
        // The evaluation checks match the video checks, except there is no pending-reason test and
        // no playback test.
        if(characterFragment!=null){
            characterReason = characterFragment.getReason();
            characterStatus = characterFragment.getStatus();
            if(TextUtils.isEmpty(characterStatus)){
                ToastHelper.showToast("请选择房评审核结果");
                return;
            }
            if(TextUtils.isEmpty(characterReason) && !"通过".equals(characterStatus)){
                ToastHelper.showToast("请选择房评审核驳回原因");
                return;
            }
        }
        mPresenter.submit(auditId,videoStatus,videoReason,characterStatus,characterReason);
    }

    /**
     * 高亮展示tab项
     */
    private void highlightTab(int index){
        LinearLayout topTab = (LinearLayout)mAuditVideoLlTitle.getChildAt(index);
        TextView topTitle = (TextView)topTab.getChildAt(0);
        topTitle.setTextColor(getResources().getColor(R.color.m));
        topTitle.setTextSize(17);
        topTitle.setTypeface(Typeface.DEFAULT_BOLD);
        topTab.getChildAt(1).setVisibility(View.VISIBLE);

        LinearLayout bottomTab = (LinearLayout)mAuditVideoLlTitle.getChildAt(index ^ 1);
        TextView bottomTitle = (TextView) bottomTab.getChildAt(0);
        bottomTitle.setTextColor(getResources().getColor(R.color.b));
        bottomTitle.setTextSize(15);
        bottomTitle.setTypeface(Typeface.DEFAULT);
        bottomTab.getChildAt(1).setVisibility(View.GONE);
    }

    /**
     * 初始化图片列表adapter
     */
    public void initImageAdapter() {
        // Pictures scroll in a single horizontal row.
        mAuditHouseInfoRlvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        mAuditHouseInfoRlvImage.setAdapter(imageAdapter);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded only when currentTab points at an existing page. The flags are
        // then recomputed so the submit button reflects whatever that page changed.
        if(fragments!=null && fragments.size()>currentTab &&fragments.get(currentTab)!=null){
            fragments.get(currentTab).onActivityResult(requestCode, resultCode, data);
            updateAuditStatus();
        }
    }

    @Override
    public void setResult(int resultCode, String message) {
        // RESULT_CANCELED shows the presenter's message and keeps the screen open. Any other code
        // shows a success toast, passes the code to the caller and finishes.
        if (resultCode == RESULT_CANCELED) {
            ToastHelper.showToast(message);
        } else {
            ToastHelper.showToast("审核成功");
            // This is the one-argument Activity.setResult, not this two-argument overload.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(AuditConstants.typeCode,"",AuditConstants.roomReviewTitle);
    }

    @Override public boolean isCustomerShowDragView() {
        return true;
    }

    @Override public Context getViewContext() {
        return this;
    }

    @Override public String getTrackEventName() {
        return "";
    }

    public void updateAuditStatus(){
        // Both flags are rebuilt from scratch. A part counts as decided when its status is "通过",
        // or "驳回" with a non-empty reason, and an absent part always counts as decided. For
        // example, a video "驳回" with no reason leaves videoAudited false.
        videoAudited = false;
        characterAudited = false;
        if(videoFragment!=null){
            String videoReason = videoFragment.getReason();
            String videoStatus = videoFragment.getStatus();
            if("通过".equals(videoStatus) || (!TextUtils.isEmpty(videoReason) && "驳回".equals(videoStatus))){
                videoAudited = true;
            }
        }else {
            videoAudited = true;
        }

        if(characterFragment!=null){
            String characterReason = characterFragment.getReason();
            String characterStatus = characterFragment.getStatus();
            if("通过".equals(characterStatus) || (!TextUtils.isEmpty(characterReason) && "驳回".equals(characterStatus))){
                characterAudited = true;
            }
        }else {
            characterAudited = true;
        }
        //显示不同颜色背景的审核房源按钮
        if(characterAudited && videoAudited){
            mTvSubmit.setOnClickListener(this);
            mTvSubmit.setBackground(ContextCompat.getDrawable(this,R.drawable.background_red));
        }else {
            mTvSubmit.setOnClickListener(this);
            mTvSubmit.setBackground(ContextCompat.getDrawable(this,R.drawable.background_red_disable));
        }
    }

}
