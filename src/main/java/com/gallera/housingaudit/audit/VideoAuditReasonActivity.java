/*
 * Shows one piece of listing media under audit (a video, an evaluation list, a VR cover, a
 * floor-plan image or a meta video, chosen by the "type" extra) above a list of rejection reasons,
 * and hands the chosen reasons back to the caller. initDatas reads the intent extras, parses the
 * JSON bean, binds the media views and asks the presenter for reasons by city code, id and audit
 * type; the presenter answers through showReasonList. That method builds one flat list of reason
 * groups plus a trailing free-text "other" entry for ReasonAdapter, which expands groups by
 * inserting their sub-reasons into that same list. Selections are counted on each group, and on
 * submit the adapter joins every group's text into one string returned as the "result" extra with
 * RESULT_OK.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.adapter.HouseEvaluateAdapter;
import com.gallera.housingaudit.audit.bean.AuditRejectReasonBean;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;
import com.gallera.housingaudit.audit.bean.VideoAuditRejectReasonBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.player.ZrVideoView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 视频审核展示View
 *
 */
public class VideoAuditReasonActivity extends GodActivity<RejectReasonContract2.Presenter> implements View.OnClickListener, RejectReasonContract2.View2 {

    /**
     * 1：视频  2：评价
     */
    private int displayType;

    /**
     * Forwarded unchanged to the presenter's initData; defaults to 1 when the extra is absent.
     */
    private int auditType;

    private RelativeLayout mHeaderLayout;
    private ImageView mIvBack;
    private TextView mTvTitle;
    /**
     * Holds ReasonAdapter once showReasonList has run; laid out vertically in initViews.
     */
    private RecyclerView mRvReasonList;
    /**
     * Evaluation rows, made visible only for display type 2.
     */
    private RecyclerView mRvHouseEvaluate;
    private LinearLayout mLlBottom;
    private TextView mTvSubmit;

    /**
     * Created in initViews and used by ReasonAdapter to inflate every row, so the adapter can only
     * bind after initViews has run.
     */
    private LayoutInflater inflater;

    // 屏幕方向
    private int screenOrientation;


    /**
     * Stays null until showReasonList gets a non-null list for the current display type;
     * onSubmitClick then skips validation and finishes with RESULT_CANCELED.
     */
    private ReasonAdapter adapter;

    /**
     * Inline player for display type 1; paused in onPause and toggled by tapping it.
     */
    private ZrVideoView videoView;
    private String videoPath;

    private View videoContainer;

    /**
     * Parsed from the "videoAuditBean" JSON extra; stays null when the extra is empty or parsing
     * yields null, and then no reasons are requested.
     */
    private VideoAuditBean videoAuditBean;

    /**
     * vr审核
     */
    private RelativeLayout vrContainer;
    /**
     * VR cover image; tapping it opens vrUrl through the router.
     */
    private PictureView vrPicture;
    private String vrPicUrl;
    private String vrUrl;


    /**
     * 户型图审核
     */
    private View layoutContainer;
    /**
     * Floor-plan thumbnail; tapping it opens a zoomable image page via showLayoutImage.
     */
    private PictureView layoutPicture;
    private String layoutUrl;

    /**
     * 硬装照片审核
     * 软装视频审核
     */
    private RelativeLayout metaVideoLayout;
    /**
     * Cover of the meta video; the play button beside it opens videoUrl.
     */
    private PictureView videoPicture;
    private ImageView videoPlayButton;
    private String videoPicUrl;
    private String videoUrl;


    /**
     * 1：视频审核  2：整体评价
     */
     private final int typeOne = 1;
     private final int typeTwo = 2;

     /**
      * vr审核
      */
     private final int typeThree = 3;

    /**
     * Bound in initViews; of these, only mansionSection changes visibility here, hidden for
     * display types 5 and 6.
     */
    TextView titleView;
    TextView subtitleView;
    LinearLayout bottomBar;
    View mansionSection;

    @Override
    public RejectReasonContract2.Presenter getPresenter() {
        // Builds a fresh presenter paired with a new reason provider each time it is called.
        return new VideoAuditReasonPresenter(this, new RejectReasonProvider());
    }

    @Override
    public void setPresenter(RejectReasonContract2.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that results can still be shown; false once the activity is
        // finishing.
        return !isFinishing();
    }

    @Override
    public void initDatas() {

        // Missing extra falls back to 2, so the evaluation list is shown by default.
        displayType = getIntent().getIntExtra("type", 2);

        videoPath = getIntent().getStringExtra("videoPath");

        // JSON text of a VideoAuditBean; parsed below with fastjson.
        String data = getIntent().getStringExtra("videoAuditBean");

         auditType= getIntent().getIntExtra("auditType", 1);

        // Not used for the inline player; only passed on to the full-screen player.
        screenOrientation = getIntent().getIntExtra("screenOrientation", 0);

        layoutUrl = getIntent().getStringExtra("layoutUrl");

        // All media binding depends on this extra; with no bean JSON the URLs stay null and only
        // the visibility switch below runs.
        if (StringUtils.notNull(data)){

            videoAuditBean = JSONObject.parseObject(data, VideoAuditBean.class);

            if (videoAuditBean != null){

                vrPicUrl = videoAuditBean.getVrPicUrl();

                vrUrl = videoAuditBean.getVrUrl();

                videoPicUrl = videoAuditBean.getVideoPicUrl();

                videoUrl = videoAuditBean.getVideoUrl();

                // A load failure falls back to the default drawable instead of leaving the cover
                // blank.
                vrPicture.setImageUri(vrPicUrl)
                        .setFailureImage(R.drawable.bk_default)
                        .display();

                vrPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // An empty VR link shows a toast instead of opening an empty page.
                        if (!TextUtils.isEmpty(vrUrl)){
                            Bundle bundle=new Bundle();
                            bundle.putString("url",vrUrl);
                            ActivityRouter.open(VideoAuditReasonActivity.this,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                        }else {
                            ToastHelper.showToast("VR链接为空");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
            vrPicture.setImageUri(vrPicUrl)
                    .display();


            // The thumbnail only loads for a non-empty URL, but the click handler is still set so
            // an empty URL produces the "no floor plan" toast.
            if (!TextUtils.isEmpty(layoutUrl)){
                layoutPicture.setImageUri(layoutUrl)
                        .display();
            }

            layoutPicture.setOnClickListener(view -> {
                showLayoutImage(layoutUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            videoPicture.setImageUri(videoPicUrl)
                    .display();

            // Opens the meta video as a router page with a translucent status bar; with an empty
            // URL the tap only reaches the tracking call.
            videoPlayButton.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(videoUrl)){
                    Bundle bundle=new Bundle();
                    bundle.putString("url",videoUrl);
                    bundle.putBoolean("isTranslucentStatus",true);
                    ActivityRouter.open(this,"zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }


        // Each branch shows one media section and hides the others; a type outside 1 to 6 leaves
        // every section as the layout file declares it.
        if (displayType == 1){

            videoContainer.setVisibility(View.VISIBLE);
            mRvHouseEvaluate.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.GONE);

            // The path comes from its own extra, not from the bean, so the video can play even
            // when the bean is null.
            videoView.setVideoPath(videoPath);

            String placeImg = getIntent().getStringExtra("placeImage");
            videoView.setPlaceImg(placeImg);

        }else if (displayType == 2){

            videoContainer.setVisibility(View.GONE);
            mRvHouseEvaluate.setVisibility(View.VISIBLE);
            layoutContainer.setVisibility(View.GONE);

            // Evaluation rows need the parsed bean; without it the list stays visible but empty.
            if (videoAuditBean != null){
                bindEvaluateList(videoAuditBean.getEvaluationShow(), videoAuditBean.getMatchString());
            }

        }else if (displayType == 3){

            videoContainer.setVisibility(View.GONE);
            mRvHouseEvaluate.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.GONE);
            vrContainer.setVisibility(View.VISIBLE);

        }else if (displayType == 4){

            videoContainer.setVisibility(View.GONE);
            mRvHouseEvaluate.setVisibility(View.GONE);
            vrContainer.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.VISIBLE);

        }else if (displayType == 5){

            videoContainer.setVisibility(View.GONE);
            mRvHouseEvaluate.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.GONE);
            vrContainer.setVisibility(View.GONE);
            mansionSection.setVisibility(View.GONE);

        }else if (displayType == 6){
            videoContainer.setVisibility(View.GONE);
            mRvHouseEvaluate.setVisibility(View.GONE);
            layoutContainer.setVisibility(View.GONE);
            vrContainer.setVisibility(View.GONE);
            mansionSection.setVisibility(View.GONE);
            metaVideoLayout.setVisibility(View.VISIBLE);
        }

        // Reasons are requested only with a bean, since city code and id come from it; without one
        // the reason list stays empty.
        if (videoAuditBean!=null) {
            mPresenter.initData(videoAuditBean.getCityCode(), videoAuditBean.getId(), auditType);
        }


    }

    @Override
    public int getLayoutId() {

        // Adjust-pan moves the window so the focused "other" input stays visible above the
        // keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.housekeeper_audit_video_edit_activity;
    }

    //房屋评价绑定
    private void bindEvaluateList(List<VideoAuditBean.EvaluationShow> evaluationShow, List<String> matchString) {

        // A local adapter, separate from the reason adapter field that onSubmitClick reads.
        HouseEvaluateAdapter adapter = new HouseEvaluateAdapter(this, evaluationShow, matchString);
        mRvHouseEvaluate.setAdapter(adapter);
    }

    @Override
    public void initViews() {
        inflater = LayoutInflater.from(this);

        mHeaderLayout = findViewById(R.id.layout_header);
        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mRvReasonList = findViewById(R.id.rv_reason_list);
        mRvHouseEvaluate = findViewById(R.id.rv_house_evaluate);
        mLlBottom = findViewById(R.id.ll_bottom);
        mTvSubmit = findViewById(R.id.tv_submit);
        vrContainer = findViewById(R.id.rl_vr_container);
        vrPicture = findViewById(R.id.pv_vr_picture);
        layoutContainer = findViewById(R.id.layout_container);
        layoutPicture = findViewById(R.id.pv_layout_image);
        metaVideoLayout = findViewById(R.id.rl_soft_video_layout);
        videoPicture = findViewById(R.id.pv_soft_video_pic);
        videoPlayButton = findViewById(R.id.iv_soft_video_play);
        titleView = findViewById(R.id.tv_soft_tip);
        subtitleView = findViewById(R.id.tv_soft_desc);
        bottomBar = findViewById(R.id.ll_soft_bottom_bar);
        mansionSection = findViewById(R.id.layout_mansion_section);

        videoContainer = findViewById(R.id.video_container);
        // Looked up inside the container because the player and its controls live in an included
        // layout.
        videoView = videoContainer.findViewById(R.id.mSuperVideoPlayer);
        ImageView ivFullscreen = videoContainer.findViewById(R.id.mIvFullscreen);
        // Both views route to onClick, which dispatches on view id.
        videoView.setOnClickListener(this);
        ivFullscreen.setOnClickListener(this);

        // Hides two parts of the included player layout that this screen does not use.
        videoContainer.findViewById(R.id.unused_layout).setVisibility(View.GONE);
        videoContainer.findViewById(R.id.mLlBottom).setVisibility(View.GONE);

        LinearLayoutManager llManager = new LinearLayoutManager(this);
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvReasonList.setLayoutManager(llManager);

        LinearLayoutManager llManager2 = new LinearLayoutManager(this);
        llManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRvHouseEvaluate.setLayoutManager(llManager2);
        mRvHouseEvaluate.setNestedScrollingEnabled(true);

        // Back and submit use method references instead of the shared onClick switch.
        mIvBack.setOnClickListener(this::onBackClick);
        mTvSubmit.setOnClickListener(this::onSubmitClick);

    }

    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSubmitClick(View v) {

        // Cancel is set first so that every exit except a non-empty selection reports
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        // With no adapter (reasons never loaded) the screen simply finishes as canceled.
        if (adapter != null) {
            String result = adapter.getResult();
            // An empty string means no group checked, no sub-reason selected and no text typed
            // into the "other" box; the screen stays open with a toast.
            if (!TextUtils.isEmpty(result)) {
                Intent intent = getIntent();
                // Reuses the incoming intent, so the caller receives its own extras back alongside
                // "result".
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
            } else {
                ToastHelper.showToast("请至少选择或填写一项驳回原因！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onBackPressed() {
        // Explicit cancel keeps a back press from returning an earlier result.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {

        // The presenter is detached first so late callbacks do not reach a destroyed view;
        // playback is stopped only if the player still reports playing.
        mPresenter.detachView();
        super.onDestroy();
        if (videoView != null && videoView.getVideoView() != null && videoView.getVideoView().isPlaying()) {
            videoView.stopPlayback();
        }
    }


    @Override
    public void showReasonList(VideoAuditRejectReasonBean reasonList) {

        // A null response leaves any existing list untouched.
        if (reasonList == null){
            return;
        }

        List<AuditRejectReasonBean> list = null;

        // Picks the reason list matching the media shown; an unknown display type leaves list null
        // and no adapter is built.
        if (displayType == 1) {

            list = reasonList.getVideoReasons();
        }else if (displayType == 2){

            list = reasonList.getEvalReasons();

        }else if (displayType == 3){

            list = reasonList.getVrReasons();

        }else if (displayType == 4){

            list = reasonList.getLayoutReasons();
        }else if (displayType == 5){

            list = reasonList.getMansionEvaluateReasons();

        }else if (displayType ==6){

            list = reasonList.getMetaVideoReasons();
        }

        if (list != null){

            List<BaseReason> datas = new ArrayList<>();
            for (AuditRejectReasonBean bean : list) {
                // A reason with empty text is dropped together with all its second-level reasons.
                if (!TextUtils.isEmpty(bean.getReason())) {
                    List<ReasonItem> items = new ArrayList<>();
                    // Sub-reasons are stored on the group, not in datas, so groups start folded
                    // and their items enter the adapter list only when expanded.
                    ReasonGroup group = new ReasonGroup(bean.getReason(), items);
                    if (bean.getSecondReasons() != null) {
                        for (String s : bean.getSecondReasons()) {
                            ReasonItem subReason = new ReasonItem(s, group);
                            items.add(subReason);
                        }
                    }
                    datas.add(group);
                }
            }
            // The "other" group holds exactly one OtherReasonItem, which makes isOtherParent true;
            // both the group header and the input row go into datas, so the input is visible
            // without expanding. Example: groups A (two subs) and B (none) give datas [A, B, other
            // header, other input].
            List<ReasonItem> other = new ArrayList<>();
            ReasonGroup otherGroup = new ReasonGroup("其他", other);
            OtherReasonItem otherReasonItem = new OtherReasonItem(otherGroup);
            other.add(otherReasonItem);
            datas.add(otherGroup);
            datas.add(otherReasonItem);

            adapter = new ReasonAdapter(datas);
            mRvReasonList.setAdapter(adapter);

        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Pauses the inline player, then opens the full-screen player with request code 1,
            // passing the same path, orientation and bean.
            case R.id.mIvFullscreen: {
                if (videoView.getVideoView() != null && videoView.getVideoView().isPlaying()) {
                    videoView.pause();
                }
                Intent intent = new Intent(this, RentVideoViewActivity.class);
                intent.putExtra("customSpeedEnable", true);
                intent.putExtra("videoPath", videoPath);
                intent.putExtra("mediaCodec", 2);
                intent.putExtra("liveStreaming", 0);
                intent.putExtra("cache", true);
                intent.putExtra("loop", true);
                intent.putExtra("screenOrientation", screenOrientation);

                intent.putExtra("videoAuditBean", videoAuditBean);
                startActivityForResult(intent, 1);
            }
            break;
            // Tapping the video toggles between pause and play.
            case R.id.mSuperVideoPlayer: {
                if (videoView.getVideoView() != null && videoView.getVideoView().isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
            break;
        default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here keeps audio from continuing while another screen, such as the full-screen
        // player, is in front.
        if (videoView != null) {
            videoView.pause();
        }
        // Keep-screen-on is added in onResume and cleared here, so it only applies while this
        // screen is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Context getViewContext() {
        return this;
    }


    private void showLayoutImage(String url) {
        // Empty URL shows a "no floor plan" toast and opens nothing.
        if (HousekeeperUtils.isEmpty(url)) {
            ToastHelper.showToast("暂无户型图");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "户型图");
        bundle.putString("imageUrl", url);
        ActivityRouter.open(this, "zaldevexCustomer://zoHousingAuditModule/ZoomImageActivity", bundle);
    }

    /**
     * Common base for list entries; type() returns 1 for a group, 2 for a selectable sub-reason
     * and 3 for the free-text entry, and the adapter uses it directly as the view type. reason is
     * public and mutable because the free-text entry overwrites it as the user types.
     */
    private abstract class BaseReason {

        public BaseReason(String reason) {
            this.reason = reason;
        }

        public String reason;
        public String getReason() {
            return reason;
        }
        public abstract int type();

    }

    // 分组
    private class ReasonGroup extends BaseReason {

        /**
         * Number of selected sub-reasons; changed by ReasonItem.select only when a state really
         * flips, and set straight to 0 or 1 by the free-text watcher.
         */
        int selectedCount;

        /**
         * Checkbox state used only by groups without sub-reasons.
         */
        boolean groupChecked;

        List<ReasonItem> items;

        /**
         * True while this group's items are inserted in the adapter list.
         */
        private boolean expanded;

        public ReasonGroup(String reason, List<ReasonItem> items) {
            super(reason);
            this.items = items;
        }

        public boolean isExpand() {
            return expanded;
        }

        public void expand() {
            expanded = true;
        }

        public void fold() {
            expanded = false;
        }

        /**
         * Identifies the "other" group by its single type-3 child, so its header shows no arrow,
         * checkbox or count.
         */
        public boolean isOtherParent() {
            return items != null && items.size() == 1 && items.get(0).type() == 3;
        }

        @Override
        public int type() {
            return 1;
        }

        /**
         * Works from the counter rather than rescanning. Example: group "A" with items x, y, z
         * where y and z are selected (count 2) builds "A：y，z，", stops after z, swaps the last "，"
         * for "；" and returns "A：y，z；". The other group gives "其他：typed text；". A checked group
         * without items gives "A；", and anything else gives "".
         */
        public String getResult() {
            if (items != null) {
                if (selectedCount > 0) {
                    // Copied so the loop can count down to zero and stop early without altering
                    // the stored count.
                    int selectedNum = selectedCount;
                    StringBuilder builder = new StringBuilder(reason);
                    builder.append("：");
                    for (ReasonItem item : items) {
                        if (item.selected) {
                            builder.append(item.reason);
                            builder.append("，");
                            selectedNum--;
                        }
                        if (selectedNum == 0) {
                            break;
                        }
                    }
                    // Only when every counted item was found is the sub-reason text used;
                    // otherwise it falls through to the checkbox case.
                    if (selectedNum == 0) {
                        builder = new StringBuilder(builder.substring(0, builder.length() - 1)).append("；");
                        return builder.toString();
                    }
                }
                if (groupChecked) {
                    return reason + "；";
                }
            }
            return "";
        }

        public void select(boolean checked) {
            groupChecked = checked;
        }
    }

    // 分组可选择的子理由
    private class ReasonItem extends BaseReason {

        ReasonGroup group;
        boolean selected;

        public ReasonItem(String reason, ReasonGroup group) {
            super(reason);
            this.group = group;
        }

        @Override
        public int type() {
            return 2;
        }

        /**
         * The XOR is true only when the state changes, so calling select again with the current
         * value leaves the count alone; this matters because a row click sets the checkbox, whose
         * listener calls select with the same value.
         */
        public void select(boolean checked) {
            // 是否改变
            if (group != null && selected ^ checked) {
                if (checked) {
                    group.selectedCount++;
                } else {
                    group.selectedCount--;
                }
            }
            selected = checked;
        }

    }

    // 附带输入框的单一理由
    private class OtherReasonItem extends ReasonItem {

        /**
         * Starts with empty text; the input watcher writes the typed string into reason.
         */
        public OtherReasonItem(ReasonGroup group) {
            super("", group);
        }

        @Override
        public int type() {
            return 3;
        }
    }

    // 驳回理由列表
    private class ReasonAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

        /**
         * The same list built in showReasonList, edited in place: expanding inserts a group's
         * items after it and folding removes them.
         */
        private List<BaseReason> reasons;

        public ReasonAdapter(List<BaseReason> reasons) {
            this.reasons = reasons;
        }

        @Override
        public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder2 holder = null;
            View view;
            switch (viewType) {
                case 1:
                    view = inflater.inflate(R.layout.housekeeper_audit_vew_reject_reason_group_layout_manghe,
                            parent, false);
                    holder = new ReasonGroupHolder(view);
                    break;
                case 2:
                    view =
                            inflater.inflate(R.layout.housekeeper_audit_view_reject_reason_item_layout_manghe,
                                    parent, false);
                    holder = new ReasonCheckHolder(view);
                    break;
                case 3:
                    view =
                            inflater.inflate(R.layout.housekeeper_audit_view_reject_reason_edit_layout,
                                    parent, false);
                    holder = new EditInputHolder(view);
                    break;
                default:
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder2 holder, int position) {
            BaseReason reason = reasons.get(position);
            switch (reason.type()) {
                case 1:
                    ReasonGroup group = (ReasonGroup) reason;
                    ReasonGroupHolder groupHolder = (ReasonGroupHolder) holder;
                    groupHolder.groupTitle.setText(reason.reason);
                    // The "已选%d项" count shows only on a folded group with selections, and never on
                    // the "other" group.
                    if (group.selectedCount > 0 && !group.isExpand()) {
                        if (group.isOtherParent()) {
                            groupHolder.selectedCountText.setVisibility(View.GONE);
                        } else {
                            groupHolder.selectedCountText.setVisibility(View.VISIBLE);
                            groupHolder.selectedCountText.setText(String.format(Locale.getDefault(), "已选%d项",
                                            group.selectedCount));
                        }
                    } else {
                        groupHolder.selectedCountText.setVisibility(View.GONE);
                    }
                    if (group.isOtherParent()) {
                        groupHolder.arrowIcon.setVisibility(View.GONE);
                        groupHolder.groupCheck.setVisibility(View.GONE);
                    } else {
                        groupHolder.arrowIcon.setVisibility(View.VISIBLE);
                        if (group.isExpand()) {
                            groupHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(VideoAuditReasonActivity.this, R.drawable.establish_ic_arrow_down));
                        } else {
                            groupHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(VideoAuditReasonActivity.this, R.drawable.establish_ic_arrow_right));
                        }
                        // A group without sub-reasons shows a checkbox in place of the arrow and
                        // is selected directly instead of expanded.
                        if (ListUtil.isEmpty(group.items)) {
                            groupHolder.arrowIcon.setVisibility(View.GONE);
                            groupHolder.groupCheck.setVisibility(View.VISIBLE);
                        } else {
                            groupHolder.arrowIcon.setVisibility(View.VISIBLE);
                            groupHolder.groupCheck.setVisibility(View.GONE);
                        }
                        groupHolder.groupCheck.setChecked(group.groupChecked);
                    }
                    // The position is captured at bind time; toggleGroup uses it as the insertion
                    // point, and notifyDataSetChanged rebinds every row so the captured positions
                    // are refreshed.
                    groupHolder.itemView.setOnClickListener(v -> onGroupClick(group, position, v));
                    break;
                case 2:
                    ReasonItem subReason = (ReasonItem) reason;
                    ReasonCheckHolder checkHolder = (ReasonCheckHolder) holder;
                    checkHolder.reasonText.setText(reason.reason);
                    // Clearing the listener before setChecked keeps a recycled row from firing the
                    // previous item's listener and changing the wrong group's count.
                    checkHolder.reasonCheck.setOnCheckedChangeListener(null);
                    checkHolder.reasonCheck.setChecked(subReason.selected);
                    checkHolder.reasonCheck.setOnCheckedChangeListener((v, isChecked) -> onItemCheckChanged(subReason, v, isChecked));
                    checkHolder.itemView.setOnClickListener(v -> onItemRowClick(subReason, checkHolder, v));
                    break;
                case 3:
                    OtherReasonItem other = (OtherReasonItem) reason;
                    EditInputHolder inputHolder = (EditInputHolder) holder;
                    // The free-text reason is capped at 100 characters.
                    inputHolder.inputText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(100)});
                    // A recycled input row still carries the watcher of its earlier binding;
                    // removing it stops typing here from writing into that other entry.
                    if (inputHolder.watcher != null) {
                        inputHolder.inputText.removeTextChangedListener(inputHolder.watcher);
                    }
                    inputHolder.watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Non-empty text forces count 1 and selected, empty text forces 0;
                            // this keeps getResult in step with the box, and the group's count is
                            // not incremented per keystroke.
                            other.reason = s.toString();
                            if (s.length() > 0) {
                                other.group.selectedCount = 1;
                                other.selected = true;
                            } else {
                                other.group.selectedCount = 0;
                                other.selected = false;
                            }

                        }
                    };
                    inputHolder.inputText.addTextChangedListener(inputHolder.watcher);
                    break;
                default:
                    break;
            }
        }

        private void onGroupClick(ReasonGroup group, int position, View v) {
            // 点击父理由
            VdsAgent.lambdaOnClick(v);
            // Group header taps expand or fold, or toggle the checkbox, through toggleGroup.
            toggleGroup(group, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void onItemCheckChanged(ReasonItem subReason, CompoundButton v, boolean isChecked) {
            // 选中子理由按钮
            VdsAgent.lambdaOnCheckedChangedCompoundButton(v, isChecked);
            subReason.select(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        private void onItemRowClick(ReasonItem subReason, ReasonCheckHolder checkHolder, View v) {
            // 点击可选择子理由
            VdsAgent.lambdaOnClick(v);
            // Flips the state, then syncs the checkbox; the checkbox listener's select call that
            // follows carries the same value and is a no-op.
            subReason.select(!subReason.selected);
            checkHolder.reasonCheck.setChecked(subReason.selected);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * position counts groups only, not adapter rows, and the matching row index is passed on.
         * Example: with rows [A, a1, a2, B], position 1 toggles B at row 3; a position past the
         * last group does nothing.
         */
        public void doClickByPosition(int position) {

            int index = 0;
            BaseReason reason;
            for (int i = 0; i < reasons.size(); i++) {
                reason = reasons.get(i);
                if (reason.type() == 1) {
                    if (index++ == position) {
                        toggleGroup((ReasonGroup) reason, i);
                        return;
                    }
                }
            }

        }

        /**
         * Groups with sub-reasons fold or expand; groups without any toggle their checkbox and
         * rebind just that row; the "other" group ignores taps. Example: [A, B, other, input] with
         * A holding two items, expanded at row 0, becomes [A, a1, a2, B, other, input].
         */
        private void toggleGroup(ReasonGroup group, int position) {
            if (group.type() != 1) {
                return;
            }
            if (group.items != null && group.items.size() > 0 && !group.isOtherParent()) {
                if (group.isExpand()) {
                    group.fold();
                    // An explicit iterator allows removal during the scan; the free-text item has
                    // type 3 and is never removed.
                    for (Iterator<BaseReason> it = reasons.iterator(); it.hasNext(); ) {
                        BaseReason r = it.next();
                        if (r.type() == 2 && ((ReasonItem) r).group == group) {
                            it.remove();
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    group.expand();
                    // The same item objects are reinserted, so selections survive folding and
                    // expanding.
                    reasons.addAll(position + 1, group.items);
                    notifyDataSetChanged();
                }
            } else if (ListUtil.isEmpty(group.items) && !group.isOtherParent()) {
                // 选中父理由按钮
                group.select(!group.groupChecked);
                notifyItemChanged(position);
            }
        }

        @Override
        public int getItemCount() {
            return reasons == null ? 0 : reasons.size();
        }

        @Override
        public int getItemViewType(int position) {
            BaseReason reason = reasons.get(position);
            return reason.type();
        }

        /**
         * Only group entries are visited, since items and the free-text entry report through their
         * group; folded groups still count because selection state lives on the objects. Returns
         * null only when the list is null.
         */
        public String getResult() {
            if (reasons != null) {
                StringBuilder builder = new StringBuilder();
                for (BaseReason reason : reasons) {
                    if (reason.type() == 1) {
                        builder.append(((ReasonGroup) reason).getResult());
                    }
                }
                return builder.toString();
            }
            return null;
        }
    }

    /**
     * Views for a group header: title, selected-count badge, expand arrow and the checkbox used by
     * groups without items.
     */
    private class ReasonGroupHolder extends BaseViewHolder2 {

        TextView groupTitle;
        TextView selectedCountText;
        ImageView arrowIcon;
        CheckBox groupCheck;

        public ReasonGroupHolder(View v) {
            super(v);
            groupTitle = v.findViewById(R.id.tv_group_title);
            selectedCountText = v.findViewById(R.id.tv_selected_count);
            arrowIcon = v.findViewById(R.id.iv_arrow);
            groupCheck = v.findViewById(R.id.cb_group);
        }

        @Override
        public int type() {
            return 1;
        }
    }

    /**
     * Sub-reason row; it uses the same view ids as the group layout, though it is inflated from a
     * different layout.
     */
    private class ReasonCheckHolder extends BaseViewHolder2 {

        TextView reasonText;
        CheckBox reasonCheck;

        public ReasonCheckHolder(View v) {
            super(v);
            reasonText = v.findViewById(R.id.tv_group_title);
            reasonCheck = v.findViewById(R.id.cb_group);
        }

        @Override
        public int type() {
            return 2;
        }

    }

    /**
     * Holds the current watcher so the next bind can detach it before attaching a new one.
     */
    private class EditInputHolder extends BaseViewHolder2 {

        EditText inputText;
        TextWatcher watcher;

        public EditInputHolder(View v) {
            super(v);
            inputText = v.findViewById(R.id.edt_inputtext);
        }

        @Override
        public int type() {
            return 2;
        }
    }

    /**
     * The adapter casts holders according to the item's type(), not this method.
     */
    private abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {


        public BaseViewHolder2(View itemView) {
            super(itemView);
        }

        public abstract int type();

    }
}
