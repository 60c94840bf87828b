/*
 * Drives a screen for auditing a set of property photos one at a time, each marked pass or reject,
 * before the whole audit is submitted. The intent supplies the audit id, status and standard
 * texts, and a presenter loads the photos and hands them back through showAudit. A paged banner
 * and a row of thumbnail tabs stay in step: selecting either one sets currentPic and refreshes the
 * status, reason, remark and button area. Pass and reject change the photo's status in memory and
 * then move to the next pending photo. Submit asks the presenter to validate, then a confirmation
 * dialog asks it to confirm, and success finishes the screen with RESULT_OK.
 */
package com.gallera.housingaudit.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.AuditInfoBean;
import com.gallera.housingaudit.datetime.AuditConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonui.feedback.convenientbanner.ZrConvenientBanner;
import com.zaldevex.commonui.feedback.convenientbanner.holder.Holder;
import com.zaldevex.commonui.feedback.convenientbanner.listener.OnItemClickListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Audit statuses used throughout: 1 is pending and shows the pass/reject buttons, 2 is passed, 3
 * is rejected with a reason; any other value gets no status label or icon.
 */
public class PhotoAuditActivity extends BaseActivity
    implements AuditContract.AuditView, IEchoSystem {

    private final int pageMode = 1;
    /**
     * Recomputed in initViews from the intent status; when false the screen is view-only, the
     * action areas are hidden and showAuditBtn does nothing.
     */
    private boolean autoAudit = true;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory so a subclass can supply another presenter; createPresenter only
     * delegates here.
     */
    protected AuditContract.AuditPresenter newPresenter() {
        return new AuditOrderPresenter(this, new AuditOrderModel());
    }

    /**
     * Uses picId and picStatus, which initViews fills from the intent, so it only works once
     * initViews has run.
     */
    @Override
    protected void loadData() {
        ((AuditContract.AuditPresenter) presenter).initData(picId, picStatus);

        getEchoManageUtils().putEchoArgument(AuditConstants.auditIdLabel, picId);
    }

    private LinearLayout statusButtons;
    private TextView submitButton;
    private RelativeLayout rejectLayout;
    private int picStatus;
    private TextView passButton;
    private TextView helpView;
    private TextView resetButton;
    private int accentColor;
    private RelativeLayout remarkLayout;
    private TextView remarkText;
    /**
     * allPassed and noneRejected are rebuilt by refreshAuditFlags from picList; hasPendingPic
     * comes from the presenter in showAudit and is cleared by reset and by refreshAuditFlags.
     */
    private boolean allPassed;
    private boolean hasPendingPic;
    private boolean noneRejected;
    private String auditTitle;
    private TextView tipView;
    private RecyclerView standardRecycler;
    private ArrayList<String> standardList;
    private TextView tagView;
    private TextView titleView;
    private List<AuditInfoBean.Pic> picList;
    private ZrConvenientBanner banner;
    private TextView detailView;
    /**
     * The photo shown in the banner and the selected tab; it stays null until showAudit receives a
     * non-empty list.
     */
    private AuditInfoBean.Pic currentPic;
    private String auditStandard;
    private String auditStandardTip;
    private TextView resetTextView;
    private ImageView closeButton;
    private View divider;
    private String picId;
    private TabLayout tabLayout;
    private View auditStatusBar;
    private CheckBox confirmCheckBox;
    private TextView auditTitleView;
    private RelativeLayout toolbarLayout;
    private LinearLayout statusLayout;
    private RelativeLayout bottomBar;
    private TextView subtitleView;
    private TextView statusText;
    private TextView rejectReasonText;
    private float density;
    private LayoutInflater inflater;
    private int screenWidth;

    @Override
    protected void initViews() {
        picId = getIntent().getStringExtra("id");
        // A missing status extra reads as -1, which makes autoAudit false and the screen
        // view-only.
        picStatus = getIntent().getIntExtra("status", -1);
        auditStandard = getIntent().getStringExtra("auditStandard");
        auditStandardTip = getIntent().getStringExtra("auditStandardTip");
        standardList = getIntent().getStringArrayListExtra("standardList");
        autoAudit = picStatus == 1;
        inflater = LayoutInflater.from(PhotoAuditActivity.this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.density;
        screenWidth = displayMetrics.widthPixels;
        // Accent color, shared by the selected tab background, the pass label and the dialog
        // confirm text.
        accentColor = ContextCompat.getColor(PhotoAuditActivity.this, R.color.th);

        toolbarLayout = findViewById(R.id.rl_toolbar);
        closeButton = findViewById(R.id.iv_close);
        subtitleView = findViewById(R.id.tv_subtitle);
        tabLayout = findViewById(R.id.tab_layout);
        banner = findViewById(R.id.banner);
        titleView = findViewById(R.id.tv_title);
        statusLayout = findViewById(R.id.ll_status);
        tagView = findViewById(R.id.tv_tag);
        statusText = findViewById(R.id.tv_status);
        bottomBar = findViewById(R.id.rl_bottom);
        auditTitleView = findViewById(R.id.tv_audit_title);
        confirmCheckBox = findViewById(R.id.cb_confirm);
        rejectLayout = findViewById(R.id.rl_audit_reject);
        helpView = findViewById(R.id.tv_help);
        rejectReasonText = findViewById(R.id.tv_reject_reason);
        statusButtons = findViewById(R.id.ll_btns);
        passButton = findViewById(R.id.tv_pass);
        resetButton = findViewById(R.id.tv_reject);
        submitButton = findViewById(R.id.tv_submit);

        toolbarLayout = findViewById(R.id.rl_toolbar);
        subtitleView = findViewById(R.id.tv_subtitle);
        tagView = findViewById(R.id.tv_tag);
        resetTextView = findViewById(R.id.tv_reset_value);
        auditTitleView = findViewById(R.id.tv_audit_title);
        divider = findViewById(R.id.v_divider);
        confirmCheckBox = findViewById(R.id.cb_confirm);
        helpView = findViewById(R.id.tv_help);
        detailView = findViewById(R.id.tv_reject_detail);
        remarkLayout = findViewById(R.id.rl_audit_remark);
        remarkText = findViewById(R.id.tv_audit_remark);
        tipView = findViewById(R.id.tv_tip);
        standardRecycler = findViewById(R.id.recycler_standard);
        auditStatusBar = findViewById(R.id.layout_audit_status_bar);
        // The tip only becomes visible when the intent carries tip text; otherwise it keeps its
        // layout visibility.
        if (!HousekeeperUtils.isEmpty(auditStandardTip)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(auditStandardTip);
        }
        tipView.setOnClickListener(this::onHelpClick);
        // Numbers each audit standard from 1, so the item at position 0 shows "1"; the list comes
        // straight from the intent extra.
        CommonAdapter standardAdapter =
            new CommonAdapter(PhotoAuditActivity.this, R.layout.item_audit_standard,
                standardList) {
                @Override
                protected void convert(ViewHolder holder, Object item, int position) {
                    bindItem(holder, (String) item, position);
                }

                protected void bindItem(ViewHolder holder, String item, int position) {
                    holder.setText(R.id.tv_index, String.valueOf(position + 1));
                    holder.setText(R.id.tv_content, item);
                }
            };

        standardRecycler.setLayoutManager(
            new LinearLayoutManager(PhotoAuditActivity.this, RecyclerView.VERTICAL, false));
        standardRecycler.setAdapter(standardAdapter);
        // View-only mode hides every audit control once here, and showAuditBtn never shows them
        // again.
        if (!autoAudit) {
            bottomBar.setVisibility(View.GONE);
            resetTextView.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);
            statusButtons.setVisibility(View.GONE);
            auditStatusBar.setVisibility(View.GONE);
        }
        // Gives the banner a 1.33:1 aspect from the screen width, e.g. a 1080 px wide screen gives
        // 1080 / 1.33 = 812 px of height; PicViewHolder requests images at the same size.
        banner.getLayoutParams().height = (int) (screenWidth / 1.33);
        closeButton.setOnClickListener(PhotoAuditActivity.this::onCloseClick);
        resetTextView.setOnClickListener(PhotoAuditActivity.this::onResetClick);
        detailView.setOnClickListener(PhotoAuditActivity.this::onRejectClick);
        resetButton.setOnClickListener(PhotoAuditActivity.this::onRejectPicClick);
        passButton.setOnClickListener(PhotoAuditActivity.this::onPassClick);
        submitButton.setOnClickListener(PhotoAuditActivity.this::onSubmitClick);
    }

    /**
     * Opens the audit-standard page only when a standard URL was passed in; the click is tracked
     * either way.
     */
    private void onHelpClick(View view) {
        if (!HousekeeperUtils.isEmpty(auditStandard)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", auditStandard);
            ActivityRouter.open(PhotoAuditActivity.this, "zaldevexCustomer://zrWJSFuctionsModule"
                + "/mainPage", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCloseClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Puts the current photo back to pending and drops its reason. Flags are rebuilt before
     * refreshPicUi because refreshPicUi ends in showAuditBtn, which reads them; the tab icon is
     * refreshed last.
     */
    private void onResetClick(View view) {
        if (currentPic == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        currentPic.setAuditStatus(1);
        currentPic.setRejectReason(null);
        hasPendingPic = false;
        auditStatusBar.setVisibility(View.VISIBLE);
        refreshAuditFlags();
        refreshPicUi();
        refreshTabIcon();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the reason screen with request code 1; the chosen reason comes back through
     * onActivityResult.
     */
    private void onRejectClick(View view) {
        Intent intent = new Intent(PhotoAuditActivity.this, AuditReasonActivity.class);

        if (currentPic != null) {
            intent.putExtra("picUrl", currentPic.getPicUrl());
        }
        intent.putExtra("id", picId);
        startActivityForResult(intent, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets the status before passPic, which sets it again and then refreshes and advances; with no
     * current photo only the click is tracked.
     */
    private void onPassClick(View view) {
        if (currentPic != null) {
            auditStatusBar.setVisibility(View.GONE);
            currentPic.setAuditStatus(2);
            currentPic.setRejectReason(null);
            passPic();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shares request code 1 with the reject-detail view, so both paths end in the same
     * onActivityResult branch.
     */
    private void onRejectPicClick(View view) {
        rejectPic();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the confirm checkbox state as 1 or 0 along with the full photo list; the presenter
     * answers through showValidateResult.
     */
    private void onSubmitClick(View view) {
        boolean checked = confirmCheckBox.isChecked();

        ((AuditContract.AuditPresenter) presenter).validateAuditOrder(checked ? 1 : 0, picList);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    public void setPresenter(AuditContract.AuditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * Called by the presenter with the loaded photos; an empty or null list only sets the title
     * and status bar and leaves banner, tabs and currentPic untouched.
     */
    @Override
    public void showAudit(List<AuditInfoBean.Pic> pics, String title, boolean hasPendingPic) {
        auditStatusBar.setVisibility(View.VISIBLE);
        auditTitle = title;
        this.hasPendingPic = hasPendingPic;
        this.picList = pics;
        auditTitleView.setText(auditTitle);
        if (pics != null && pics.size() > 0) {
            // Without looping, banner positions match list indexes and tab indexes one to one,
            // which the page and tab listeners rely on.
            banner.setCanLoop(false);
            banner.setPages(PhotoAuditActivity.this::createPicHolder, pics);
            banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // 如果viewpager改变的位置在tabLayout显示的内容内
                    if (position < tabLayout.getTabCount()) {
                        currentPic = pics.get(position);
                        refreshPicUi();
                        if (tabLayout.getTabAt(position) != null) {
                            TabLayout.Tab tabAt = tabLayout.getTabAt(position);

                            if (tabAt != null) {
                                tabAt.select();
                            }
                        }
                    }
                }
            });
            // Clears earlier tabs so that a repeat call does not stack a second set of thumbnails.
            tabLayout.removeAllTabs();
            for (AuditInfoBean.Pic pic : pics) {
                TabLayout.Tab tab = createTab(pic);

                tabLayout.addTab(tab);
            }
            // Tab selection moves the banner, whose page listener then sets currentPic and
            // refreshes the photo UI; the tab icon is refreshed here afterwards.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    banner.setcurrentitem(tab.getPosition());
                    refreshTabIcon();
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // The selected tab gets the accent background in refreshTabIcon, so an
                    // unselected tab has its background cleared here.
                    View customView = tab.getCustomView();

                    if (customView != null) {
                        customView.setBackground(null);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Tab 0 may already be selected from being added before the listener existed, so the
            // first photo's UI is refreshed by hand instead of through onTabSelected.
            currentPic = pics.get(0);
            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.select();
            }
            refreshPicUi();
            refreshTabIcon();
            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Photos without a URL cannot be zoomed; otherwise the zoom screen gets the
                    // subtitle and URL.
                    if (HousekeeperUtils.isEmpty(pics.get(position).getPicUrl())) {
                        return;
                    }
                    Bundle bundle = new Bundle();

                    bundle.putString("title", pics.get(position).getPicSubTitle());
                    bundle.putString("imageUrl", pics.get(position).getPicUrl());
                    ActivityRouter.open(PhotoAuditActivity.this,
                        "zaldevexCustomer://zoHousingAuditModule" + "/ZoomImageActivity", bundle);
                }
            });
        }
    }

    private Holder<AuditInfoBean.Pic> createPicHolder() {
        return new PicViewHolder();
    }

    /**
     * A failed validation only shows the message; a passed one asks for confirmation before
     * anything is sent.
     */
    @Override
    public void showValidateResult(boolean enable, String msg) {
        if (enable) {
            CommonEditDialog dialog = CommonEditDialog.newBuilder(PhotoAuditActivity.this)
                .hiddenTitle(true)
                .setContent(msg)
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmTextColor(accentColor)
                .setCancelTextColor(ContextCompat.getColor(PhotoAuditActivity.this,
                    R.color.ty))
                .setOnConfirmClickListener(PhotoAuditActivity.this::onConfirmDialog)
                .build();

            dialog.show();
        } else {
            ToastHelper.showToast(msg);
        }
    }

    /**
     * The presenter's confirm call is made only when the dialog reports isChecked as true.
     */
    private void onConfirmDialog(View confirm, boolean isChecked) {
        if (isChecked) {
            ((AuditContract.AuditPresenter) presenter).comfirmAuditOrder();
        }
    }

    /**
     * Success closes the screen with RESULT_OK; a failure keeps it open and shows the message.
     */
    @Override
    public void showConfirmResult(boolean success, String message) {
        if (success) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastHelper.showToast(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful request 1 that returns data marks the current photo rejected; the
        // reason may still be null if the extra is missing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String result = data != null ? data.getStringExtra("result") : null;

            if (data != null && currentPic != null) {
                currentPic.setAuditStatus(3);
                currentPic.setRejectReason(result);
                auditStatusBar.setVisibility(View.GONE);
                refreshAuditFlags();
                refreshPicUi();
                refreshTabIcon();
                selectNextPendingPic();
            }
        }
    }

    @Override
    protected void onDestroy() {
        ((AuditContract.AuditPresenter) presenter).detachView();
        super.onDestroy();
    }

    /**
     * Styles whichever tab is selected, using currentPic's status, so it assumes currentPic is the
     * photo of the selected tab.
     */
    private void refreshTabIcon() {
        TabLayout layout = tabLayout;
        TabLayout.Tab tabAt = layout.getTabAt(layout.getSelectedTabPosition());

        if (currentPic != null && tabAt != null) {
            View customView = tabAt.getCustomView();

            if (customView != null) {
                customView.setBackgroundColor(accentColor);
                ImageView statusIcon = customView.findViewById(R.id.iv_status);

                updateStatusIcon(statusIcon, currentPic.getAuditStatus());
            }
        }
    }

    /**
     * The status label only shows for passed or rejected photos, the reason panel whenever a
     * reason is set, and the remark only while the photo is still pending.
     */
    private void refreshPicUi() {
        if (currentPic == null) {
            statusLayout.setVisibility(View.GONE);
            rejectLayout.setVisibility(View.GONE);
        } else {
            titleView.setText(currentPic.getPicTitle());
            if (currentPic.getAuditStatus() == 2
                || currentPic.getAuditStatus() == 3) {
                statusLayout.setVisibility(View.VISIBLE);
                if (currentPic.getAuditStatus() == 2) {
                    statusText.setText("通过");
                    statusText.setTextColor(accentColor);
                } else if (currentPic.getAuditStatus() == 3) {
                    statusText.setText("驳回");
                    statusText.setTextColor(ContextCompat.getColor(PhotoAuditActivity.this,
                        R.color.ts));
                }
            } else {
                statusLayout.setVisibility(View.GONE);
            }
            if (!HousekeeperUtils.isEmpty(currentPic.getRejectReason())) {
                rejectLayout.setVisibility(View.VISIBLE);
                rejectReasonText.setText(currentPic.getRejectReason());
            } else {
                rejectLayout.setVisibility(View.GONE);
            }

            if (!HousekeeperUtils.isEmpty(currentPic.getRemark())
                && currentPic.getAuditStatus() == 1) {
                remarkLayout.setVisibility(View.VISIBLE);
                remarkText.setText(currentPic.getRemark());
            } else {
                remarkLayout.setVisibility(View.GONE);
            }
        }
        // Runs even when currentPic is null, so the button area always follows the latest flags.
        showAuditBtn();
    }

    /**
     * Thumbnails are requested at 80 x 60 dp turned into pixels, e.g. density 3.0 gives 240 x 180
     * px.
     */
    private TabLayout.Tab createTab(AuditInfoBean.Pic pic) {
        TabLayout.Tab tab = tabLayout.newTab();
        View customView = inflater.inflate(R.layout.tab_audit_photo, tabLayout, false);
        PictureView pictureView = customView.findViewById(R.id.pdv);
        ImageView statusView = customView.findViewById(R.id.iv_status);

        if (pic != null) {
            if (!HousekeeperUtils.isEmpty(pic.getPicUrl())) {
                pictureView.setController(
                    ImageControllerUtil.frescoResizeController(pic.getPicUrl(),
                        (int) (80 * density), (int) (60 * density)));
            }
            updateStatusIcon(statusView, pic.getAuditStatus());
        }
        tab.setCustomView(customView);
        return tab;
    }

    /**
     * Besides the icon, this shows the audit status bar for pending photos and hides it for passed
     * or rejected ones; a null icon or any other status changes nothing.
     */
    private void updateStatusIcon(ImageView statusIcon, int status) {
        if (statusIcon != null) {
            switch (status) {
                case 1:
                    statusIcon.setVisibility(View.GONE);
                    auditStatusBar.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageDrawable(ContextCompat.getDrawable(PhotoAuditActivity.this,
                        R.drawable.bu_pop_img_qualified));
                    auditStatusBar.setVisibility(View.GONE);
                    break;
                case 3:
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setImageDrawable(ContextCompat.getDrawable(PhotoAuditActivity.this,
                        R.drawable.bu_pop_img_reject));
                    auditStatusBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public EchoItem getDragSuspensionWindowBean() {
        return new EchoItem(AuditConstants.typeCode, "", AuditConstants.imageReviewTitle);
    }

    @Override
    public boolean isCustomerShowDragView() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_photo;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Inner class so banner pages can use the activity's inflater and screenWidth.
     */
    private class PicViewHolder implements Holder<AuditInfoBean.Pic> {
        PictureView pictureView;
        View itemView;
        TextView firstPicTag;
        private TextView roomPicTag;

        @Override
        public View createView(Context context) {
            itemView = inflater.inflate(R.layout.view_image, null);
            pictureView = (PictureView) itemView.findViewById(R.id.pdv);
            firstPicTag = itemView.findViewById(R.id.tv_firstpic);
            roomPicTag = itemView.findViewById(R.id.tv_firstroompic);
            return itemView;
        }

        @Override
        public void UpdateUI(Context context, int position, AuditInfoBean.Pic data) {
            // A photo with no URL leaves the page, including both tags, as it was last set.
            if (data != null && !HousekeeperUtils.isEmpty(data.getPicUrl())) {
                pictureView.setController(
                    ImageControllerUtil.frescoResizeController(data.getPicUrl(), screenWidth,
                        (int) (screenWidth / 1.33)));
                if (data.isFirstPic()) {
                    firstPicTag.setVisibility(View.VISIBLE);
                } else {
                    firstPicTag.setVisibility(View.GONE);
                }

                if (data.isFirstRoomPic()) {
                    roomPicTag.setVisibility(View.VISIBLE);
                } else {
                    roomPicTag.setVisibility(View.GONE);
                }
            }
        }
    }

    public void rejectPic() {
        Intent intent = new Intent(PhotoAuditActivity.this, AuditReasonActivity.class);

        if (currentPic != null) {
            intent.putExtra("picUrl", currentPic.getPicUrl());
            intent.putExtra("id", picId);
        }
        startActivityForResult(intent, 1);
    }

    /**
     * Order matters: flags first for showAuditBtn, then photo UI and tab icon, then the jump to
     * the next pending photo.
     */
    private void passPic() {
        currentPic.setAuditStatus(2);
        currentPic.setRejectReason(null);
        refreshAuditFlags();
        refreshPicUi();
        refreshTabIcon();
        selectNextPendingPic();
    }

    /**
     * allPassed means no photo is still pending, so rejected photos do not clear it; noneRejected
     * means no status is 3. Seeing a pending photo also clears hasPendingPic.
     */
    private void refreshAuditFlags() {
        allPassed = true;
        noneRejected = true;
        if (picList != null) {
            for (AuditInfoBean.Pic pic : picList) {
                if (pic.getAuditStatus() == 1) {
                    allPassed = false;
                    hasPendingPic = false;
                } else if (pic.getAuditStatus() == 3) {
                    noneRejected = false;
                }
                // both flags are settled once they are false
                if (!allPassed && !noneRejected) {
                    return;
                }
            }
        }
    }

    /**
     * Searches round the list from the current photo for the first pending one and selects its
     * tab, which moves the banner through the tab listener. Returns true only when a pending photo
     * is found.
     */
    private boolean selectNextPendingPic() {
        if (picList == null || currentPic == null) {
            return false;
        }
        // indexOf uses the photo's equals; -1 means the current photo is not in the list and
        // nothing is selected.
        int position = picList.indexOf(currentPic);

        if (position > -1) {
            picList.set(position, currentPic);
            // A photo that is still pending stays selected; only a decided photo moves the
            // selection on.
            if (currentPic.getAuditStatus() != 1) {
                // Wraps past the end, e.g. with 4 photos and position 2 it checks indexes 2, 3, 0,
                // 1; index 2 is the current photo, already decided, so it is never chosen.
                for (int i = 0; i < picList.size(); i++) {
                    int nextIndex = position + i;

                    if (nextIndex >= picList.size()) {
                        nextIndex = nextIndex - picList.size();
                    }
                    AuditInfoBean.Pic next = picList.get(nextIndex);

                    if (next != null && next.getAuditStatus() == 1) {
                        if (tabLayout != null && nextIndex < tabLayout.getTabCount()) {
                            TabLayout.Tab tabAt = tabLayout.getTabAt(nextIndex);

                            if (tabAt != null) {
                                tabAt.select();
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * With all photos decided, or when hasPendingPic is set, only submit is offered; otherwise
     * pass and reject show only for a pending photo. That branch reads currentPic's status, so
     * currentPic must be set whenever neither flag holds.
     */
    public void showAuditBtn() {
        if (autoAudit) {
            if (allPassed || hasPendingPic) {
                statusButtons.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                passButton.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                if (noneRejected && !HousekeeperUtils.isEmpty(auditTitle)) {
                    bottomBar.setVisibility(View.GONE);
                } else {
                    bottomBar.setVisibility(View.GONE);
                }
            } else {
                submitButton.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                if (currentPic.getAuditStatus() == 1) {
                    statusButtons.setVisibility(View.VISIBLE);
                    passButton.setVisibility(View.VISIBLE);
                    resetButton.setVisibility(View.VISIBLE);
                } else {
                    statusButtons.setVisibility(View.GONE);
                }
            }
        }
    }
}
