/*
 * Shows one paopan task as a pager of detail fragments, one per category the presenter returns,
 * with a horizontal category strip, previous/next/finish footer buttons and a title popup for
 * switching to another task. fetchIntents reads the launch extras, the views are bound and the
 * pager created in initViews, and initDatas asks the presenter for the guide; refreshPaopanGuide
 * then fills the strip, rebuilds the fragments and sets the footer. When operationTask is true,
 * each navigation first sends the current fragment's data through savePaopanTab. The presenter
 * callbacks refreshSavePaopanTab, refreshSavePaopanFail and refreshCompletePaopan then decide
 * whether to reload the guide, run the completion check or finish with RESULT_OK. The
 * RecordEntryWindow singleton follows the overlay permission and the activity lifecycle, and
 * camera captures go through one shared temp file whose path is handed to the current fragment.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.InputMethodUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.adapter.CategoryPopupAdapter;
import com.gallera.housekeeperbuilding.adapter.PaopanTaskGuideAdapter;
import com.gallera.housekeeperbuilding.model.CheckCompletePaopanTabBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskGuideBean;
import com.gallera.housekeeperbuilding.model.PaopanTaskListBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.gallera.housekeeperbuilding.util.RecordEntryWindow;
import com.gallera.housekeeperbuilding.util.TrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's view, so the presenter reports back through the refresh callbacks. It
 * also handles footer clicks, pager page changes and category strip item clicks itself.
 */
public class PaoPanTaskDetailActivity extends GodActivity<PaopanContract.PaopanPresenter> implements View.OnClickListener, ViewPager.OnPageChangeListener, OnItemClickListener, PaopanContract.PaopanView {
    private CommonTitleView titleView;
    private RecyclerView categoryRecycler;
    private NoScrollViewPager viewPager;
    private LinearLayout bottomLayout;
    private ZOTextView prevButton;
    private ZOTextView nextButton;
    /**
     * Index of the page shown. Set in onPageSelected and used to choose which fragment to save,
     * where prev/next moves, and which fragment gets activity results.
     */
    private int currentPage;
    private PaopanTaskGuideAdapter guideAdapter;
    private TaskPagerAdapter pagerAdapter;
    /**
     * Comes from getLongExtra with -1 as the default, so it is -1 rather than null when the extra
     * is missing.
     */
    private Long applyId;
    private String taskCode;
    private String taskName;
    private String taskCategory;
    private String categoryListJson;
    /**
     * Parsed from categoryListJson and used only as the data of the switch-task popup. It stays
     * null when the extra is empty.
     */
    private List<PaopanTaskListBean.TaskInfoDTO.TaskListDTO> taskCategories;
    /**
     * Only checked in onActivityResult when the result code is not RESULT_OK, because any
     * RESULT_OK result goes to the camera branch first.
     */
    public static int overlayRequestCode = 1234; // 权限申请请求码
    private TextView tipText;
    /**
     * Backing list read live by TaskPagerAdapter and rebuilt by loadTaskFragments. Its positions
     * are assumed to line up with guideAdapter's category list.
     */
    private List<PaopanTaskDetailFragment> fragments = new ArrayList<>();
    /**
     * Defaults to true. When false the screen is read-only: nothing is saved, the finish button is
     * disabled, back and the left title button just finish, and the floating window stays hidden.
     */
    private boolean operationTask;
    /**
     * Together with the next four fields, holds the position, size and index passed to
     * startCamera. They are replayed into the current fragment through setAdapterPosition when a
     * RESULT_OK result arrives.
     */
    private int adapterX;
    private int adapterY;
    private int adapterWidth;
    private int adapterHeight;
    private int adapterIndex;
    private String latitude;
    private String longitude;
    /**
     * Set only on a full guide refresh. It is passed into every fragment that loadTaskFragments
     * creates and shown in tipText.
     */
    private String categoryDesc;
    private String avatarUrl;

    @Override
    public int getLayoutId() {
        // Pan mode shifts the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_paopan_task_detail;
    }

    @Override
    public PaopanContract.PaopanPresenter getPresenter() {
        return new PaopanGuidePresenterImpl(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindViews must run first: it assigns viewPager, which setupViewPager uses, along with
        // the buttons and title.
        bindViews();
        setupViewPager();
        initFloatingWindow();
    }

    /**
     * Without overlay permission, only the permission dialog is shown and no window is created
     * here. Otherwise the record window is created and made visible only for operation tasks.
     */
    private void initFloatingWindow() {
        if (needsOverlayPermission()) {
            showOverlayPermissionDialog();
        } else {
            RecordEntryWindow.getInstance().showPermissionWindow(this, null, applyId, taskCode, operationTask);
            if (operationTask) {
                RecordEntryWindow.getInstance().visibleWindow();
            } else {
                RecordEntryWindow.getInstance().hideWindow();
            }
        }
    }

    private boolean needsOverlayPermission() {
        // Overlay drawing became a runtime permission at API 23. Below that this returns false and
        // no dialog appears.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this);
    }

    private void showOverlayPermissionDialog() {
        // Confirming opens the system overlay settings for this package, with the result expected
        // under overlayRequestCode. Cancelling closes the screen.
        CenterButtonDialog.newBuilder(this).setBtnConfirmText("去授权").setContent("“随手记”功能支持自行记录跑盘过程中获取到的图片和文字，需开启超级Z.O浮窗权限。").setBtnCancelText("取消").setCanceledOnTouchOutside(false).setOnConfirmClickListener((view, isConfirm) -> {
            if (isConfirm) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), overlayRequestCode);
            } else {
                finish();
            }
        }).show();
    }

    /**
     * Does nothing for read-only tasks. It creates the window only if it is not already showing,
     * then makes it visible and sets its label. For example, a picNum extra of 3 arrives here as
     * "3".
     */
    public void showWindowNum(String usedTime) {
        if (operationTask) {
            if (!RecordEntryWindow.getInstance().isShowingWindow()) {
                RecordEntryWindow.getInstance().showWindow(this, usedTime, applyId, true);
            }
            RecordEntryWindow.getInstance().visibleWindow();
            RecordEntryWindow.getInstance().setWindowNum(usedTime);
        }
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        taskCode = getIntent().getStringExtra("taskCode");
        taskName = getIntent().getStringExtra("taskName");
        taskCategory = getIntent().getStringExtra("taskCategory");
        applyId = getIntent().getLongExtra("applyId", -1L);
        categoryListJson = getIntent().getStringExtra("categoryList");
        latitude = getIntent().getStringExtra("lat");
        longitude = getIntent().getStringExtra("lng");
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        // The read-only mode applies only when the caller passes false explicitly.
        operationTask = getIntent().getBooleanExtra("operationTask", true);

        if (!TextUtils.isEmpty(categoryListJson)) {
            taskCategories = JSONArray.parseArray(categoryListJson, PaopanTaskListBean.TaskInfoDTO.TaskListDTO.class);
        }
    }

    private void setupViewPager() {
        // With this behavior only the visible fragment is resumed, while the other pages are
        // capped at STARTED.
        pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setNoScroll(true);
        viewPager.setAdapter(pagerAdapter);
        // currentPage is still 0 here, so the pager starts on the first page.
        viewPager.setCurrentItem(currentPage);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // true asks for the full-rebuild branch of refreshPaopanGuide, which creates the fragments
        // and footer. Until then fragments is empty.
        mPresenter.getPaopanGuide(true, applyId, taskCode);
        TrackHelper.trackPublicParams("building_running_details_view", taskCode);
    }

    /**
     * Creates one fragment per non-null category and overwrites the taskCategory field with each
     * code, so it ends as the last code. Null entries are skipped, which can make the fragment
     * list shorter than the category list. A null or empty list yields a single fragment created
     * without a category code.
     */
    private void loadTaskFragments(List<PaopanTaskGuideBean.CategoryBean> mTypeChildList) {
        fragments.clear();
        if (!CollectionUtils.isEmpty(mTypeChildList)) {
            for (int i = 0; i < mTypeChildList.size(); i++) {
                PaopanTaskGuideBean.CategoryBean categoryBean = mTypeChildList.get(i);
                if (null != categoryBean) {
                    taskCategory = categoryBean.getCategoryCode();
                    PaopanTaskDetailFragment taskDetailFragment = PaopanTaskDetailFragment.newInstance(applyId, taskCode, taskCategory, categoryDesc, latitude, longitude,avatarUrl,operationTask);
                    fragments.add(taskDetailFragment);
                }
            }
        } else {
            PaopanTaskDetailFragment tabDetailFragment = PaopanTaskDetailFragment.newInstance(applyId, taskCode, categoryDesc, latitude, longitude,avatarUrl,operationTask);
            fragments.add(tabDetailFragment);
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager drop every old page
        // and request the new fragments.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the footer for the page. For example, with 3 categories: position 0 shows only "下一页",
     * position 1 shows both buttons, and position 2 shows "上一页" and "完成" tagged "lastPage". A
     * null, empty or single-item list goes straight to the finish layout. onClick and
     * refreshSavePaopanTab test the tag.
     */
    private void updateFooterButtons(List<PaopanTaskGuideBean.CategoryBean> mTypeChildList, int currentPosition) {
        if (CollectionUtils.isEmpty(mTypeChildList) || mTypeChildList.size() == 1) {
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setText("完成");
            nextButton.setTag("lastPage");
            // The finish action is enabled only for operation tasks; read-only tasks get the
            // disabled style.
            if (operationTask){
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.building_confirm_button_style);
            }else {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.building_confirm_button_disable_style);
            }
        } else {
            if (currentPosition == 0) {
                prevButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                // A null tag makes onClick treat the next button as a move forward instead of
                // finish.
                nextButton.setTag(null);
                nextButton.setText("下一页");
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.building_confirm_button_style);
            } else if (currentPosition == mTypeChildList.size() - 1) {
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                prevButton.setText("上一页");
                nextButton.setText("完成");
                nextButton.setTag("lastPage");
                if (operationTask){
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(R.drawable.building_confirm_button_style);
                }else {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.building_confirm_button_disable_style);
                }
            } else {

                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                prevButton.setText("上一页");
                nextButton.setText("下一页");
                nextButton.setTag(null);
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.building_confirm_button_style);
            }
        }
    }

    private void bindViews() {
        // Hides the keyboard when the user touches outside the input view.
        InputMethodUtils.hideInputWhenTouchOtherView(this);
        tipText = (TextView) findViewById(R.id.tv_title_tip);
        titleView = (CommonTitleView) findViewById(R.id.ctv_task_title);
        categoryRecycler = (RecyclerView) findViewById(R.id.rv_category_type_container);
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_paopan_task_content);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_container);
        prevButton = (ZOTextView) findViewById(R.id.btn_prev);
        nextButton = (ZOTextView) findViewById(R.id.btn_next);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        guideAdapter = new PaopanTaskGuideAdapter();
        categoryRecycler.setAdapter(guideAdapter);
        guideAdapter.setOnItemClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Falls back to a fixed title when the launch intent gave no task name.
        if (TextUtils.isEmpty(taskName)) {
            titleView.setMiddleTitle("跑盘任务");
        } else {
            titleView.setMiddleTitle(taskName);
        }
        titleView.setOnRightClickListener(new CommonTitleView.OnRightClickListener() {
            @Override
            public void onClick() {
                showCategoryPop();
            }
        });
        // For operation tasks the left button behaves like back: it saves with isFinishPage=true
        // and leaves closing to the presenter callback.
        titleView.setOnLeftClickListener(new CommonTitleView.OnLeftClickListener() {
            @Override
            public void onClick() {
                if (operationTask) {
                    saveCurrentTab(true, false, false);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * For operation tasks this does not finish directly. The screen closes only when
     * refreshSavePaopanTab or refreshSavePaopanFail receives isFinishPage=true, which requires
     * saveCurrentTab to actually send data.
     */
    @Override
    public void onBackPressed() {
        if (operationTask) {
            saveCurrentTab(true, false, false);
        }else {
            finish();
        }
    }

    /**
     * Builds a new popup on each call, listing taskCategories with a half-transparent background,
     * anchored to the title view with a -17dp offset converted to pixels.
     */
    public void showCategoryPop() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.building_category_type_dialog, null);
        RecyclerView popupRecyclerView = popView.findViewById(R.id.popup_recycler_view);

        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CategoryPopupAdapter categoryPopupAdapter = new CategoryPopupAdapter(applyId);
        popupRecyclerView.setAdapter(categoryPopupAdapter);
        categoryPopupAdapter.setNewInstance(taskCategories);
        SmartPopupWindow mSmartPopupWindow = SmartPopupWindow.PopupBuilder.build(this, popView).setAlpha(0.5f).createPopupWindow();
        mSmartPopupWindow.showAtAnchorView(titleView, 2, 4, DensityUtils.dip2px(this, -17.0f), 0);
        // The click position indexes the popup adapter's data. Switching happens before the popup
        // is dismissed, and the click is tracked under the old taskCode only if switchTask found a
        // null entry.
        categoryPopupAdapter.setOnPopItemClickListener((position) -> {
            PaopanTaskListBean.TaskInfoDTO.TaskListDTO taskListDTO = categoryPopupAdapter.getData().get(position);
            switchTask(taskListDTO);
            mSmartPopupWindow.dismiss();
            TrackHelper.trackPublicParams("building_running_position_switch_ck", taskCode);
        });
    }

    /**
     * Changes the task fields first and then saves with isChangeTask=true. saveCurrentTab takes
     * the task code from the fragment, not from the field, so the data still goes under the old
     * task. Both save callbacks then reload the guide for the new taskCode.
     */
    private void switchTask(PaopanTaskListBean.TaskInfoDTO.TaskListDTO taskListDTO) {
        if (taskListDTO != null) {
            taskCode = taskListDTO.getTaskCode();
            taskName = taskListDTO.getTaskName();
            RecordEntryWindow.getInstance().changeTaskCode(taskCode);
            saveCurrentTab(false, false, true);
            titleView.setMiddleTitle(taskName);
        }
    }

    @Override
    public void refreshPaopanGuide(boolean refreshFragments, PaopanTaskGuideBean paopanTaskGuideBean) {
        if (paopanTaskGuideBean != null) {
            List<PaopanTaskGuideBean.CategoryBean> categoryList = paopanTaskGuideBean.getCategoryList();
            if (refreshFragments) {
                categoryDesc = paopanTaskGuideBean.getCategoryDesc();
                paopanTaskGuideBean.getResblockInfo();
                if (!CollectionUtils.isEmpty(categoryList)) {
                    for (int i = 0; i < categoryList.size(); i++) {
                        categoryList.get(i).setSelected(false);
                    }
                    categoryRecycler.setVisibility(View.VISIBLE);
                    categoryRecycler.setAdapter(guideAdapter);
                    guideAdapter.getData().clear();
                    guideAdapter.setNewInstance(categoryList);
                    // This is called before the fragments are rebuilt, and it fires onPageSelected
                    // only when the page actually changes.
                    viewPager.setCurrentItem(0);
                    categoryList.get(0).setSelected(true);
                    guideAdapter.notifyItemRangeChanged(0, categoryList.size());
                } else {
                    categoryRecycler.setVisibility(View.GONE);
                }
                loadTaskFragments(categoryList);
                // Set explicitly because, if the pager was already on page 0, onPageSelected never
                // ran.
                updateFooterButtons(categoryList, 0);

                if (!TextUtils.isEmpty(categoryDesc)) {
                    tipText.setVisibility(View.VISIBLE);
                    tipText.setText(categoryDesc);
                } else {
                    tipText.setVisibility(View.GONE);
                }

            } else {
                // The partial path assumes the new list has an entry at the pager's current index.
                // For example, on page 2 it needs at least 3 categories.
                if (!CollectionUtils.isEmpty(categoryList)) {
                    guideAdapter.getData().clear();
                    guideAdapter.setNewInstance(categoryList);
                    for (int i = 0; i < guideAdapter.getData().size(); i++) {
                        guideAdapter.getData().get(i).setSelected(false);
                    }
                    guideAdapter.getData().get(viewPager.getCurrentItem()).setSelected(true);
                    guideAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void refreshSavePaopanTab(boolean isFinishPage, boolean isNextPage, boolean isChangeTask) {
        if (isChangeTask) {
            mPresenter.getPaopanGuide(true, applyId, taskCode);
        } else {
            if (isFinishPage) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                if ("lastPage".equals(nextButton.getTag()) && isNextPage) {
                    // On the last page the last fragment is also the current one, so its category
                    // code identifies the page just saved.
                    String categoryCode = fragments.get(fragments.size() - 1).getCategoryCode();
                    mPresenter.checkCompletePaopan(applyId, taskCode, categoryCode);
                } else {
                    mPresenter.getPaopanGuide(false, applyId, taskCode);
                }
            }
        }
    }

    @Override
    public void refreshCompletePaopan(CheckCompletePaopanTabBean checkCompletePaopanTabBean) {
        if (checkCompletePaopanTabBean != null) {
            String message = checkCompletePaopanTabBean.getMessage();
            if (checkCompletePaopanTabBean.getIsSuccess() == 1) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                CenterButtonDialog.newBuilder(this).setBtnConfirmText("稍后补充").setContent(message).setBtnCancelText("去填写").setCanceledOnTouchOutside(false).setOnConfirmClickListener((view, isConfirm) -> {
                    if (isConfirm) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }).show();
            }
        }
    }

    @Override
    public void refreshSavePaopanFail(boolean isFinishPage, boolean isChangeTask) {
        if (isFinishPage) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (isChangeTask) {
            mPresenter.getPaopanGuide(true, applyId, taskCode);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        if (guideAdapter != null) {
            List<PaopanTaskGuideBean.CategoryBean> mTypeChildList = guideAdapter.getData();

            if (!CollectionUtils.isEmpty(mTypeChildList)) {
                for (int i = 0; i < mTypeChildList.size(); i++) {
                    mTypeChildList.get(i).setSelected(false);
                }
                mTypeChildList.get(position).setSelected(true);
                guideAdapter.notifyItemRangeChanged(0, mTypeChildList.size());

                updateFooterButtons(mTypeChildList, position);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Saves only when a fragment exists at currentPage and returns non-null data. The applyId and
     * the fragment's own task and category codes are added to that data. The three flags go to the
     * presenter unchanged, and the refresh callbacks branch on them.
     */
    private void saveCurrentTab(boolean isFinishPage, boolean isNextPage, boolean isChangeTask) {
        if (!CollectionUtils.isEmpty(fragments) && fragments.size() > currentPage) {
            PaopanTaskDetailFragment tabDetailFragment = fragments.get(currentPage);
            if (null != tabDetailFragment) {
                JSONObject currentTabData = tabDetailFragment.getCurrentTabData();
                if (currentTabData != null) {
                    currentTabData.put("applyId", applyId);
                    currentTabData.put("taskCode", tabDetailFragment.getTaskCode());
                    currentTabData.put("categoryCode", tabDetailFragment.getCategoryCode());
                    mPresenter.savePaopanTab(isFinishPage, isNextPage, isChangeTask, currentTabData);
                }
            }
        }
    }

    /**
     * Reads the outer fragments list each time the pager asks, so replacing that list and then
     * notifying the adapter swaps the pages.
     */
    private class TaskPagerAdapter extends FragmentStatePagerAdapter {
        public TaskPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE treats every existing page as removed on each notify, so the rebuilt
            // fragments replace the old ones.
            return POSITION_NONE;
        }
    }

    @Override
    public void onClick(View v) {
        // Click analytics hooks wrap the handler, with one at the start and one at the end.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_prev) {
            viewPager.setCurrentItem(currentPage - 1);
            if (operationTask){
                saveCurrentTab(false, false, false);
            }
            TrackHelper.trackPublicParams("building_running_previous_page_ck", taskCode);
        } else if (id == R.id.btn_next) {
            // With a null tag, the page is saved before the pager moves forward. With the
            // "lastPage" tag, the save is sent with isNextPage=true, so refreshSavePaopanTab runs
            // the completion check instead of paging.
            if (nextButton.getTag() == null) {
                if (operationTask){
                    saveCurrentTab(false, false, false);
                }
                viewPager.setCurrentItem(currentPage + 1);
            } else {
                if (operationTask){
                    saveCurrentTab(false, true, false);
                }else {
                    finish();
                }
            }
            TrackHelper.trackPublicParams("building_running_next_page_ck", taskCode);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        if (view.getId() == R.id.tv_title_name) {
            if (operationTask){
                saveCurrentTab(false, false, false);
            }
            for (int j = 0; j < guideAdapter.getData().size(); j++) {
                guideAdapter.getData().get(j).setSelected(false);
            }
            guideAdapter.getData().get(i).setSelected(true);
            guideAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(i);
            TrackHelper.trackPublicParams("building_running_details_page_ck", taskCode);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        RecordEntryWindow.getInstance().hideWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (operationTask) {
            RecordEntryWindow.getInstance().visibleWindow();
        }
    }

    /**
     * Shows nothing itself; it only sends an implicit broadcast with the action
     * "window_broad_cast".
     */
    public void showPermissionDialog() {
        Intent intent = new Intent("window_broad_cast");
        sendBroadcast(intent);
    }

    /**
     * Returns -1 when applyId is null, matching the default used in fetchIntents.
     */
    public long getApplyId() {
        return applyId != null ? applyId : -1L;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (!CollectionUtils.isEmpty(fragments)) {
                PaopanTaskDetailFragment tabDetailFragment = fragments.get(currentPage);
                // Restores the geometry saved in startCamera, so the fragment knows which item the
                // photo belongs to.
                tabDetailFragment.setAdapterPosition(adapterX, adapterY, adapterWidth, adapterHeight, adapterIndex);
                Intent intent = new Intent();
                intent.putExtra("cameraPath", cameraImageFile.getAbsolutePath());
                fragments.get(currentPage).onActivityResult(requestCode, resultCode, intent);
            }
        } else if (requestCode == overlayRequestCode) {
            if (!Settings.canDrawOverlays(this)) {
                ToastHelper.showToast("权限授予失败，无法开启悬浮窗");
                finish();
            } else {
                mPresenter.getPaopanGuide(true, applyId, taskCode);
                fragments.get(currentPage).onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == BuildingConstants.requestCode && data != null) {
            showWindowNum(String.valueOf(data.getIntExtra("picNum", 0)));
        }
    }

    /**
     * Fixed "temp.jpg" in the external storage root, overwritten by every capture.
     */
    private File cameraImageFile;

    /**
     * Stores the item's geometry for onActivityResult, then asks a camera app to write the full
     * image to cameraImageFile.
     */
    public void startCamera(int x, int y, int width, int height, int position) {
        adapterX = x;
        adapterY = y;
        adapterWidth = width;
        adapterHeight = height;
        adapterIndex = position;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.zaldevex.android.manager.activity.fileProvider", cameraImageFile);
        } else {
            uri = Uri.fromFile(cameraImageFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result is recognised in onActivityResult by RESULT_OK, not by this request code.
        startActivityForResult(cameraIntent, BuildingConstants.maxLength);
    }

    public String getTaskCode() {
        return taskCode;
    }

    /**
     * Delegates to the current page's fragment and returns null when no fragments have been built
     * yet.
     */
    public String getPicNum() {
        if (!CollectionUtils.isEmpty(fragments)) {
            return fragments.get(currentPage).getPicNum();
        }
        return null;
    }
}
