/*
 * Shows and edits the houses chosen for a viewing appointment, and turns them into the data that
 * is submitted. Houses are held in chooseData as a list of detail entries, and each entry holds
 * its own house list. Data arrives through setLookHouseChooseData and initSelectHouseSuccess,
 * changes through addHouse, removeHouse and the recommend-reason flow, and each change ends in
 * refreshChooseHouse, which redraws the adapter, the count and the recommend controls and notifies
 * the listeners. Deleted houses that carry the keep tag are collected in removeData, so
 * parseSubmitHouseData can report them with the delete tag. On resume the clipboard is read after
 * a delay, and a house found that way can be quick-added from a dialog.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.InitSelectHouseBean;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.gallera.housekeeperrent.bean.LookHouseInfo;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.bean.RecommendReasonEvent;
import com.gallera.housekeeperrent.dialog.HouseInfoDialog;
import com.gallera.housekeeperrent.util.ClipboardUtil;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.album.decoration.RecycleViewDivider;

import org.greenrobot.eventbus.Subscribe;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 *代客约看-房源列表
 */

public class LookHouseChooseListFragment extends GodFragment<LookHouseChooseContract.Presenter>
        implements LookHouseChooseContract.View2 {

    private RecyclerView recyclerView;
    /**
     * Shows "共N间", where N is getHouseNum; initViews sets it to 0 before any data arrives.
     */
    private TextView houseCountText;//房源数量
    private TextView titleTextView;
    private TextView chooseStatusText;

    private TextView recommendSubTitleText;//力推房源提示

    private RelativeLayout recommendBanner;//力推房源提示
    private ImageView closeBannerButton;//关闭力推房源提示
    /**
     * Read once from preferences in initViews. Together with isRecommendCharger it decides whether
     * the banner is visible.
     */
    private boolean isRecommendTipClosed;//力推房源提示是否已关闭
    /**
     * Starts as true and is replaced by the server value in initSelectHouseSuccess. Until then,
     * refreshChooseHouse treats the user as allowed to see the recommend controls.
     */
    private boolean isRecommendCharger = true;
    /**
     * Filled from the server recommend info. notRecommendDesc becomes the body of the "cannot
     * recommend" dialog, so it stays null until initSelectHouseSuccess has run.
     */
    private String subTitle, notRecommendDesc;
    /**
     * Target pages opened through the router when the subtitle or the banner is tapped. Both stay
     * null until initSelectHouseSuccess supplies them.
     */
    private String subTitleUrl, bannerUrl;

    private ConstraintLayout chooseHouseLayout;
    private ImageView headerImage;
    private OnFragmentResumeListener fragmentResumeListener;

    /**
     * Arguments are read in initViews under the keys "mainOrderNum", "source", "userId" and
     * "relationCode"; any key left out stays null.
     */
    public static LookHouseChooseListFragment newInstance(Bundle args) {
        LookHouseChooseListFragment fragment = new LookHouseChooseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mainOrderNum decides whether an existing order is loaded. Without it, getChooseData does
     * nothing and addHouse starts from an empty model.
     */
    private String mainOrderNum, source, userId, relationCode;
    /**
     * 当前选中的数据
     */
    private LookHouseChooseData chooseData;
    /**
     * 已删除的房源数据
     */
    private List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> removeData;

    private SelectHouseListAdapter adapter;
    private LookHouseChooseCallback chooseDataCallback;
    /**
     * Told once the header text views exist, and told again whenever the house count changes.
     */
    private AppointInfoListener lookHouseDataListener;
    private SelectHouseListener selectHouseListener;
    private CommonConfirmDialog cannotRecommendDialog;//不可力推弹窗
    /**
     * The builders are created once and reused, so each show only resets their texts and
     * listeners. onDestroy drops them.
     */
    private CommonConfirmDialog.Builder cannotRecommendBuilder;
    private CommonConfirmDialog cancelRecommendDialog;//取消力推弹窗
    private CommonConfirmDialog.Builder cancelRecommendBuilder;

    //进入来源
    private String sourceFromArgs;
    /**
     * True only when the "source" argument equals "source_modify". In that mode the recommend
     * buttons open the recommend-effect page instead of editing a reason.
     */
    private boolean isModifySource;//是否是修改模式

    @Override
    public int getLayoutId() {
        return R.layout.fragment_look_house_choose_list;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void initViews(View view) {
        // Arguments are read before any view work, because isModifySource and the listeners below
        // depend on them.
        super.initViews(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mainOrderNum = bundle.getString("mainOrderNum");
            source = bundle.getString("source");
            userId = bundle.getString("userId");
            relationCode = bundle.getString("relationCode");
            sourceFromArgs =bundle.getString("source");
        }
        // equals is called on the literal, so a missing argument gives false and never throws.
        isModifySource = "source_modify".equals(sourceFromArgs);
        // Starts empty, so getRemoveData never returns null, even before any data has loaded.
        removeData = new ArrayList<>();
        recyclerView = view.findViewById(R.id.rv_house_list_choose);
        houseCountText = view.findViewById(R.id.count_txt);
        titleTextView = view.findViewById(R.id.title_txt);
        recommendSubTitleText = view.findViewById(R.id.recommend_subtitle_txt);

        recommendBanner = view.findViewById(R.id.recommend_banner);
        closeBannerButton = view.findViewById(R.id.close_btn);
        chooseHouseLayout = view.findViewById(R.id.choose_house_layout);
        headerImage = view.findViewById(R.id.header_image);
        houseCountText.setText("共0间");

        initRecyclerView();

        // Called only if the listener was set before the views were created; a listener set later
        // misses this call.
        if (lookHouseDataListener != null) {
            lookHouseDataListener.isDetailTextViewInit(true);
        }

        // Default false, so the banner shows on first use until the user closes it.
        isRecommendTipClosed = PreferenceHelper.getBoolean(mContext, "isCloseRecommendRoomTopTip", false);

        recommendSubTitleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Reads subTitleUrl when clicked, not when the listener is set, so the click uses
                // the value loaded most recently.
                Bundle bundle = new Bundle();
                bundle.putString("url", subTitleUrl);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
            }
        });

        recommendBanner.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerUrl);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
            }
        });

        closeBannerButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                recommendBanner.setVisibility(View.GONE);
                // Saving the flag keeps the banner hidden in later sessions too, because initViews
                // reads this same key.
                PreferenceHelper.putBoolean(mContext, "isCloseRecommendRoomTopTip", true);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Two separate loads. The recommend setup is always requested, but the chosen houses are
        // requested only when there is an order number (see getChooseData).
        mPresenter.initSelectHouse(userId, relationCode,mainOrderNum);
        getChooseData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 延迟读取剪贴板中的房源
        clipboardHandler.postDelayed(clipboardRunnable, 1000);

        if (fragmentResumeListener != null) {
            fragmentResumeListener.onFragmentResume();
        }
    }

    private final Handler clipboardHandler = new Handler();
    private final Runnable clipboardRunnable = new Runnable() {
        @Override
        public void run() {
            queryClipboardHouse();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback stops the clipboard read from running while the fragment is
        // paused.
        clipboardHandler.removeCallbacks(clipboardRunnable);
    }

    /**
     * Reads the clipboard text as an inventory number and asks the presenter to look it up when it
     * is not empty.
     */
    private void queryClipboardHouse() {
        String invNo = ClipboardUtil.getClipboardContent(mContext);
        LogUtil2.e(getClass().getSimpleName(), invNo);
        if (!TextUtils.isEmpty(invNo)) {
            mPresenter.getData(invNo);
        }
        // The clipboard is cleared whether or not the text was used, so the same text is not
        // looked up again on the next resume.
        ClipboardUtil.clearClipboard(mContext);
    }

    @Override
    public LookHouseChooseContract.Presenter getPresenter() {
        return new LookHouseChoosePresenter(this);
    }

    /**
     * 获取原始列表数据
     */
    public void getChooseData() {
        if (!TextUtils.isEmpty(mainOrderNum)) {
            mPresenter.getChooseHouse(mainOrderNum);
        }
    }

    /**
     * Sets up the selected-house list. Row clicks open the house detail page, and child-view
     * clicks go to delete, edit-reason or the recommend menu, chosen by the view id.
     */
    private void initRecyclerView() {
        recyclerView.addItemDecoration(
                new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 3, getResources().getColor(R.color.zus_color_f5f5f5)));

        adapter = new SelectHouseListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view has an add button that opens the house search. It shows while the adapter
        // holds no items.
        adapter.setEmptyView(createEmptyView());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The outer adapter field is used, not the callback parameter, so the item is
                // typed as a BaseNode. Only rows that are houses react, and detail-entry rows are
                // ignored.
                BaseNode item = LookHouseChooseListFragment.this.adapter.getItem(position);
                if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) {
                    LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean=
                            (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
                    ActivityNavigator.startHouseInfoActivityC(mContext, (int) bean.getInvNo());
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaseNode item = LookHouseChooseListFragment.this.adapter.getItem(position);
                // The id of the clicked child view picks the action. Ids not listed here do
                // nothing.
                int id = view.getId();
                if (id == R.id.tv_delete) {
                    confirmDeleteHouse(item, position);
                } else if (id == R.id.recommend_btn) {
                    openRecommendMenu(item, position);
                } else if (id == R.id.btn_edit_recommend_reason) {
                    editRecommendReason(item, position);
                } else if (id == R.id.recommend_state_txt) {
                    onRecommendClick(view, item, position);
                }
            }
        });
    }

    /**
     * The recommend button: in modify mode it opens the effect page, otherwise it goes straight to
     * the reason editor.
     */
    private void openRecommendMenu(BaseNode item, int position) {
        if(isModifySource){
            openRecommendEffect(item,position);
        }else {
            editRecommendReason(item, position);
        }
    }

    /**
     * The recommend-state label: in modify mode it opens the effect page, otherwise it pops up the
     * two-item menu next to the label.
     */
    private void onRecommendClick(View view, BaseNode item, int position) {
        if (isModifySource){
            openRecommendEffect(item,position);
        }else {
            showRecommendMenu(view, item, position);
        }
    }

    /**
     * Opens the recommend-effect web page for a house. Nothing happens when the house has no
     * recommend info.
     */
    private void openRecommendEffect(BaseNode item, int position) {
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean){
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean
                    = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean.RecommendInfo recommendInfo = bean.getRecommendInfo();
            if (recommendInfo != null){
                String recommendEffectUrl = recommendInfo.getRecommendEffectUrl();
                Bundle bundle = new Bundle();
                bundle.putString("url", recommendEffectUrl);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
            }
        }
    }

    /**
     * Menu index 0 edits the reason and index 1 asks to cancel the recommendation. The click
     * handler in showRecommendMenu relies on this order.
     */
    private final String[] recommendMenuItems = {"修改力推理由", "取消力推此房源"};
    List<HouseInfoModel> searchSelectedHouses = new ArrayList<>();
    /**
     * Starts false, so editRecommendReason shows the "cannot recommend" dialog until
     * initSelectHouseSuccess reports that recommending is allowed.
     */
    private boolean canRecommend = false;
    private void showRecommendMenu(View view, BaseNode item, int position) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_recommend_house_menu, null);
        RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
        rvMenu.setLayoutManager(new LinearLayoutManager(mContext));
        RecommendRoomAdapter recommendRoomAdapter = new RecommendRoomAdapter(R.layout.item_rv_recommend_menu);
        rvMenu.setAdapter(recommendRoomAdapter);
        recommendRoomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position1) {
                // position1 is the menu index, while the captured position is the house row that
                // opened the menu.
                if (position1 == 0) {
                    editRecommendReason(item, position);
                } else if (position1 == 1) {
                    showCancelRecommendDialog(item, position);
                }
                // The popup is closed after any menu click, including an index that matches
                // neither case.
                popupWindow.dismiss();
            }
        });
        recommendRoomAdapter.setNewInstance(Arrays.asList(recommendMenuItems));
        // 每次使用当前房源的菜单重建弹窗
        popupWindow = SmartPopupWindow.Builder.build(getActivity(), rootView)
                .createPopupWindow();
        // A new popup is built on each call so that its click handler keeps this row's item and
        // position.
        popupWindow.showAtAnchorView(view, 2, 1, 100, 0);
    }

    private SmartPopupWindow popupWindow ;
    private void showCancelRecommendDialog(BaseNode item, int position) {
        // Only the first call creates the builder. Later calls reuse it and overwrite every
        // setting below.
        if (cancelRecommendBuilder == null) {
            cancelRecommendBuilder = CommonConfirmDialog.newBuilder(mContext);
        }
        cancelRecommendDialog = cancelRecommendBuilder
                .setTitle("取消力推")
                .setContent("您已经填写了此房源的力推理由，取消力推，力推理由将不会被保存，确定要取消吗？")
                .setCancelText("取消")
                .setCancelTextColor(ContextCompat.getColor(mContext, R.color.zu_color_9b9b9b))
                .setConfirmText("确认")
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.zu_color_4a90e2))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View view, boolean isCancel) {
                        if (isCancel) {
                            resetRecommendState(item, position);
                        }
                    }
                })
                .build();
        // Guards against showing the same dialog twice.
        if (!cancelRecommendDialog.isShowing()) {
            cancelRecommendDialog.show();
        }
    }

    /**
     * Clears the reason of every house, not only the chosen one, and then lets the adapter offer
     * recommend buttons again. item and position are not used.
     */
    private void resetRecommendState(BaseNode item, int position) {
        clearAllRecommendInfo();
        if (adapter != null) {
            adapter.setRecommendRoom(true);
        }
    }

    private void confirmDeleteHouse(BaseNode item, int position) {
        // Houses created by ZALDEVEX_USER need an explicit confirmation first. Other houses are
        // removed at once. Nodes that are not houses are ignored.
        if (item == null) return;
        // Rows that are not houses fall through here and nothing happens.
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean){
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean
                    = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
            if ("ZALDEVEX_USER".equals(bean.getCreatorType())) {
                CommonEditDialog.newBuilder(mContext)
                        .setTitle("删除客户约看房源？")
                        .setContent("该房源为客户约看，删除前请与客户达成一致")
                        .setCanceledOnTouchOutside(false)
                        .setConfirmText("取消")
                        .setCancelText("确定删除")
                        .setIsCancelable(false)
                        .setConfirmTextColor(Color.parseColor("#FFFF961E"))
                        .setCancelTextColor(ContextCompat.getColor(mContext, R.color.zu_color_000000))
                        .setOnConfirmClickListener((view, isCancel) -> onDeleteConfirmed(position, view, isCancel))
                        .build()
                        .show();
            } else {
                removeHouse(position);
            }
        }
    }

    /**
     * Removes the house only when the callback reports isCancel as false.
     */
    private void onDeleteConfirmed(int position, View view, boolean isCancel) {
        if (!isCancel) {
            removeHouse(position);
        }
    }

    /**
     * Opens the reason editor for a house, or the "cannot recommend" dialog when the server has
     * not allowed recommending.
     */
    private void editRecommendReason(BaseNode item, int position) {
        if (item == null) return;
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean){
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean =
                    (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
            if (!canRecommend){
                showCannotRecommendDialog();
            }else {
                LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean.RecommendInfo recommendInfo =
                        bean.getRecommendInfo();
                Bundle bundle = new Bundle();
                // The editor gets the house's display data and any current reason, so an existing
                // reason can be edited rather than typed again.
                bundle.putString("houseSourceName", bean.getHouseDesc());
                bundle.putString("houseSourceTag", bean.getHousePropertyDesc());
                bundle.putString("houseSourcePrice", bean.getHousePriceDesc());
                bundle.putString("houseSourcePic", bean.getHousePhoto());
                if (recommendInfo != null) {
                    bundle.putString("recommendReason", recommendInfo.getReason());
                }
                bundle.putString("invNo", String.valueOf(bean.getInvNo()));
                // The adapter row is passed along so the result can be matched back to the same
                // row.
                bundle.putInt("position", position);
                ActivityRouter.open(mContext, "zaldevexCustomer://lookhouse/RecommondHouseReasonActivity", bundle);
            }
        }
    }

    private void showCannotRecommendDialog() {
        if (cannotRecommendBuilder == null) {
            cannotRecommendBuilder = CommonConfirmDialog.newBuilder(mContext);
        }
        cannotRecommendDialog = cannotRecommendBuilder
                .setTitle("您不能使用力推此房")
                .setContent(notRecommendDesc)
                .hiddenCancelButton(true)
                .setConfirmText("知道了")
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.zu_color_4a90e2))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View view, boolean isCancel) {
                        cannotRecommendDialog.dismiss();
                    }
                })
                .build();
        if (!cannotRecommendDialog.isShowing()) {
            cannotRecommendDialog.show();
        }
    }

    /**
     * Receives reason results through EventBus, which is enabled because isRegistEvent returns
     * true.
     */
    @Subscribe
    public void recommendHouseSuccess(RecommendReasonEvent event) {
        if (event != null) {
            String recommendReason = event.getRecommendReason();
            String avatarUrl = event.getAvatarUrl();
            // An empty reason is ignored, and the house keeps whatever recommend info it already
            // had.
            if (TextUtils.isEmpty(recommendReason)) return;
            // The event position is used directly as an adapter index, the same kind of index
            // editRecommendReason puts in its bundle. If the list changed in the meantime, a
            // different row may be hit, or the row may not be a house and is then skipped.
            int position = event.getPosition();
            BaseNode item = adapter.getItem(position);
            if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean){
                LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean =
                        (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
                // A new RecommendInfo replaces the old one, so only the reason and avatar are kept
                // and any other recommend fields are dropped.
                LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean.RecommendInfo recommendInfo =
                        new LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean.RecommendInfo();
                recommendInfo.setReason(recommendReason);
                recommendInfo.setHeadCorn(avatarUrl);
                bean.setRecommendInfo(recommendInfo);
                // Once a reason exists the recommend buttons are switched off. refreshChooseHouse
                // does the same, because it checks hasRecommendReason.
                adapter.setRecommendRoom(false);
            }
        }
    }

    /**
     * 增加房源方法,供外部调用
     */
    public void addHouse(LookRecommendHouseData  lookRecommendHouseData,LookRecommendHouseData.DataBean.HouseListBean bean,String searchKey) {
        // Without an order number this is a new appointment, so an empty model is created to
        // collect houses.
        if (TextUtils.isEmpty(mainOrderNum) && chooseData == null) {
            chooseData = new LookHouseChooseData();
        }

        // With an order number but no loaded data yet, the add is dropped, so that server data
        // cannot later overwrite a partly built list.
        if (chooseData == null) {
            return;
        }

        // The presenter returns the model to use from now on, and it is stored before the refresh
        // reads it.
        chooseData = mPresenter.addHouse(chooseData, bean,searchKey);
        refreshChooseHouse();
    }

    /**
     * Adds a list of houses from search or the quick-add dialog. It follows the same null rules as
     * the single-house overload above.
     */
    public void addHouse(List<HouseInfoModel> houseInfoModels){
        if (TextUtils.isEmpty(mainOrderNum) && chooseData == null) {
            chooseData = new LookHouseChooseData();
        }

        if (chooseData == null) {
            return;
        }
        chooseData = mPresenter.addHouse(chooseData, houseInfoModels);
        refreshChooseHouse();
    }

    /**
     * 删除房源
     *
     * @param position
     */
    public void removeHouse(int position) {
        // Looks up the adapter row, finds the house with the same invNo in chooseData, and removes
        // it. A detail entry that becomes empty is removed too.
        if (chooseData == null) return;

        RentTrackManger.trackEventLookFragment(getActivity(),"ZOKHXQ_CJKDF_xiugai_click", "minus");

        BaseNode item = adapter.getItem(position);
        if (item instanceof LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean){
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean
                    = (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean) item;
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean detailBean
                    : chooseData.getAppointHouse().getAppointDtlList()) {
                for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean subBean
                        : detailBean.getAppointHouseList()) {
                    // Houses are matched by invNo, not by object identity, so the adapter item and
                    // the model entry can be different objects.
                    if (subBean.getInvNo() == bean.getInvNo()) {
                        // Houses with the keep tag are remembered for submit as deletions, while
                        // other houses just disappear.
                        if (HouseChoosePresenter.KEEP_TAG.equals(bean.getEditTag())) {
                            removeData.add(subBean);
                        }
                        detailBean.getAppointHouseList().remove(subBean);
                        if (detailBean.getAppointHouseList().size() == 0) {
                            // Drops the detail entry once its last house is gone, so no empty
                            // entry remains in the list.
                            chooseData.getAppointHouse().getAppointDtlList().remove(detailBean);
                        }
                        if (getActivity() instanceof LookHouseChooseActivity) {
                            ((LookHouseChooseActivity) getActivity()).refreshFindHouse();
                        }
                        refreshChooseHouse();
                        // Returning right after the removal ends both loops, so iteration never
                        // continues over a list that has just changed.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Clears the recommend info of every house, but does not redraw. Callers follow it with an
     * adapter update or a refresh.
     */
    private void clearAllRecommendInfo() {
        if (adapter == null) return;
        if (chooseData == null
                || chooseData.getAppointHouse() == null
                || chooseData.getAppointHouse().getAppointDtlList() == null) return;
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean detailBean
                : chooseData.getAppointHouse().getAppointDtlList()) {
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean subBean
                    : detailBean.getAppointHouseList()) {
                subBean.setRecommendInfo(null);
            }
        }
    }

    /**
     * 获取选中的房源
     */
    public void getLookHouseChooseData(LookHouseChooseCallback chooseDataCallback) {
        // The callback is stored. If data is already loaded it is answered now, otherwise
        // setLookHouseChooseData answers it when data arrives.
        this.chooseDataCallback = chooseDataCallback;
        if (chooseData != null && this.chooseDataCallback != null) {
            this.chooseDataCallback.callBack(chooseData);
        }
    }

    public LookHouseChooseData getData() {
        return chooseData;
    }

    /**
     * 获取所有已删除的房源
     */
    @Override
    public List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> getRemoveData() {
        return removeData;
    }

    private HouseInfoDialog recommendHouseDialog;

    @Override
    public void notifyView(List<PaladingHouseModel> entity2) {
        if (entity2 == null || entity2.size() == 0) {
            return;
        }
        if (isHouseAlreadyChosen(entity2)) {
            return;//房源已在列表中,不弹窗
        }
        recommendHouseDialog = new HouseInfoDialog(mContext);
        recommendHouseDialog.setCanceledOnTouchOutside(false);
        recommendHouseDialog.show();
        recommendHouseDialog.setHouseInfoData(entity2.get(0));
        recommendHouseDialog.setConfirmText("快速添加 ");
        recommendHouseDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The presenter turns the shown house into entries that can be added. When it
                // returns none, the dialog stays open and nothing is added.
                List<HouseInfoModel> selectInfoList = mPresenter.getSelectList(entity2.get(0));
                if(selectInfoList == null || selectInfoList.size() == 0){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                addHouse(selectInfoList);
                recommendHouseDialog.dismiss();
            }
        });

    }

    @Override
    public void initSelectHouseSuccess(InitSelectHouseBean entity2) {
       if (entity2 == null){
           return;
       }
       // Example: tip not closed and charger true gives VISIBLE; tip closed, or charger false,
       // gives GONE.
       isRecommendCharger = entity2.isRecommendCharger();
       recommendInfo = entity2.getRecommendInfo();
       int visibility = isRecommendTipClosed || !isRecommendCharger ? View.GONE : View.VISIBLE;
       recommendBanner.setVisibility(visibility);
       boolean showRecommendSubTitle = recommendInfo != null && !TextUtils.isEmpty(recommendInfo.getSubTitle());
       recommendSubTitleText.setVisibility(showRecommendSubTitle ? View.VISIBLE : View.GONE);
       // Uses the count as it is now, before the recommend info below is applied.
       // refreshChooseHouse later also takes existing reasons into account.
       adapter.setRecommendRoom(getHouseNum() > 1 && isRecommendCharger);
       if (null != recommendInfo) {
           subTitle = recommendInfo.getSubTitle();
           notRecommendDesc = recommendInfo.getNotRecommendDesc();
           // canRecommend is only updated when the server sends recommend info; otherwise it stays
           // at its last value.
           canRecommend = recommendInfo.isCanRecommend();
           subTitleUrl = recommendInfo.getSubTitleUrl();
           bannerUrl = recommendInfo.getBannerUrl();
           recommendSubTitleText.setText(subTitle);
           adapter.setIsCanRecommend(canRecommend);
       }
    }

    private InitSelectHouseBean.RecommendInfoBean recommendInfo;


    /**
     * Returns true when the first looked-up house has the same non-empty house source code as any
     * chosen house.
     */
    private boolean isHouseAlreadyChosen(List<PaladingHouseModel> list) {
        if (list == null || list.size() == 0) {
            return false;
        }
        if (chooseData == null
                || chooseData.getAppointHouse() == null
                || chooseData.getAppointHouse().getAppointDtlList().size() == 0) {
            return false;//选中的房源数据为空,不匹配
        }
        boolean result = false;
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean subBean
                : chooseData.getAppointHouse().getAppointDtlList()) {
            List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> appointHouseList =
                    subBean.getAppointHouseList();
            if (appointHouseList == null || appointHouseList.size() == 0) {
                continue;
            }
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean house
                    : appointHouseList) {
                String houseSourceCode = house.getHouseSourceCode();
                // Only the first element of the lookup list is compared, matching the one house
                // notifyView shows.
                String codeInList = list.get(0).getHouseSourceCode();
                // Both codes must be non-empty, so two houses that both lack a code never count as
                // a match.
                if (!TextUtils.isEmpty(houseSourceCode) && !TextUtils.isEmpty(codeInList) && houseSourceCode.equals(codeInList)) {
                    result = true;
                    break;
                }
            }
            if (result) {
                break;
            }
        }
        return result;
    }

    @Override
    public void setLookHouseChooseData(LookHouseChooseData chooseData) {
        if (chooseData == null) {
            if (chooseStatusText != null) chooseStatusText.setText(R.string.not_select_look);
        } else {
            if (chooseStatusText != null) chooseStatusText.setText(R.string.selected_look);
        }

        // A null result becomes an empty model, so later addHouse calls for an existing order are
        // no longer dropped.
        this.chooseData = chooseData;
        if (this.chooseData == null) {
            this.chooseData = new LookHouseChooseData();
        }

        // Answers a callback that was waiting in getLookHouseChooseData before this data arrived.
        if (chooseDataCallback != null) {
            chooseDataCallback.callBack(this.chooseData);
        }

        // A fresh load starts a fresh deletion record, so deletions are counted against the data
        // that was just loaded.
        removeData = new ArrayList<>();
        refreshChooseHouse();

        // Passes modify mode to the adapter after the list has been set.
        adapter.isUpdateChooseHouse(isModifySource);

    }

    /**
     * 按小区名称进行排序
     */
    @Deprecated
    public void sortData() {
        // Sorts the detail entries in place by village name with a Chinese collator, and does
        // nothing when there is no list.
        try {
            if (chooseData == null
                    || chooseData.getAppointHouse() == null
                    || chooseData.getAppointHouse().getAppointDtlList() == null) {
                return;
            }
            //利用中文排序的Comparator对象
            final Comparator cmp = Collator.getInstance(Locale.CHINA);
            Collections.sort(chooseData.getAppointHouse().getAppointDtlList(),
                    (o1, o2) -> cmp.compare(o1.getVillageName(), o2.getVillageName())
            );
        } catch (Exception e) {
        }
    }

    /**
     * Central redraw: list, count, subtitle, recommend flags and listeners. Every change to
     * chooseData should end here.
     */
    public void refreshChooseHouse() {
        if (chooseData == null) return;
        int houseNum = getHouseNum();
        if (chooseData.getAppointHouse() != null) {
            // The adapter gets the model's own list, so the in-place edits made by removeHouse
            // show after this call.
            adapter.setList(chooseData.getAppointHouse().getAppointDtlList());
        }
        houseCountText.setText("共" + houseNum + "间");
        // The chosen-house header is hidden when the count is 0.
        chooseHouseLayout.setVisibility(houseNum != 0 ? View.VISIBLE : View.GONE);

        // True means the subtitle is hidden. Example: one house with a subtitle gives false, so it
        // is shown; two houses, or no subtitle, give true, so it is hidden.
        boolean showRecommendSubTitle = (houseNum >= 2 || (recommendInfo == null || TextUtils.isEmpty(recommendInfo.getSubTitle())));
        recommendSubTitleText.setVisibility(showRecommendSubTitle ? View.GONE : View.VISIBLE);

        // Recommending needs at least two houses, so going below that clears every reason before
        // hasRecommendReason is checked.
        if (houseNum < 2) {
            // 当房源数量小于两套，取消所有力推
            clearAllRecommendInfo();
        }
        boolean hasReason = hasRecommendReason();
        // Example: 3 houses, charger true, and no reason yet gives true. With one reason already
        // filled in it gives false, so only one house can carry a reason at a time.
        adapter.setRecommendRoom(houseNum > 1 && isRecommendCharger && !hasReason);
        // 刷新选中房源个数
        if (lookHouseDataListener != null) {
            lookHouseDataListener.onHouseNumChange(houseNum);
        }
        // 更新已选房源列表
        if (selectHouseListener != null
                && chooseData.getAppointHouse() != null
                && chooseData.getAppointHouse().getAppointDtlList() != null) {
            selectHouseListener.onSelectHouseList(chooseData.getAppointHouse().getAppointDtlList());
        }
    }

    /**
     * 是否已经填写了力推理由
     */
    private boolean hasRecommendReason() {
        boolean reasonFound = false;
        if (chooseData != null
                && chooseData.getAppointHouse() != null
                && chooseData.getAppointHouse().getAppointDtlList() != null
                && chooseData.getAppointHouse().getAppointDtlList().size() != 0) {
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean bean : chooseData.getAppointHouse().getAppointDtlList()) {
                for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean it : bean.getAppointHouseList()) {
                    if (it.getRecommendInfo() != null && !TextUtils.isEmpty(it.getRecommendInfo().getReason())) {
                        reasonFound = true;
                        break;
                    }
                }
                if (reasonFound) {
                    break;
                }
            }
        }
        return reasonFound;
    }

    /**
     * 获取房源总数
     */
    public int getHouseNum() {
        int houseSize = 0;
        if (chooseData != null
                && chooseData.getAppointHouse() != null
                && chooseData.getAppointHouse().getAppointDtlList() != null) {
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean detailBean
                    : chooseData.getAppointHouse().getAppointDtlList()) {
                houseSize += detailBean.getAppointHouseList().size();
            }
        }
        return houseSize;
    }

    /**
     * 解析提交前数据
     */
    public List<LookHouseInfo> parseSubmitHouseData(){
        if (null == chooseData){
            return null;
        }
        List<LookHouseInfo> data = new ArrayList<>();
        LookHouseChooseData houseData = getData();
        if (houseData != null
                && houseData.getAppointHouse() != null
                && houseData.getAppointHouse().getAppointDtlList() != null) {
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean bean
                    : houseData.getAppointHouse().getAppointDtlList()) {
                for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean subBean
                        : bean.getAppointHouseList()) {
                    // invNo is sent as a string. The edit tag tells whether each house is new or
                    // kept.
                    LookHouseInfo housDetailBean = new LookHouseInfo(String.valueOf(subBean.getInvNo()), subBean.getEditTag(), subBean.getAddSource());
                    LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean.RecommendInfo recommendInfo = subBean.getRecommendInfo();
                    if (recommendInfo != null) {
                        housDetailBean.setRecommendReason(recommendInfo.getReason());
                    }
                    housDetailBean.setCreatorType(subBean.getCreatorType());
                    data.add(housDetailBean);
                }
            }
        }

        // Removed houses come last and use the two-argument constructor, so they carry no add
        // source.
        List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> removHouses = getRemoveData();
        if (null != removHouses){
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean bean : removHouses){
                LookHouseInfo  houseDetailBean
                        = new LookHouseInfo(String.valueOf(bean.getInvNo()), HouseChoosePresenter.DEL_TAG);
                LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean.RecommendInfo recommendInfo = bean.getRecommendInfo();
                if (recommendInfo != null) {
                    houseDetailBean.setRecommendReason(recommendInfo.getReason());
                }
                houseDetailBean.setCreatorType(bean.getCreatorType());
                data.add(houseDetailBean);
            }
        }
        return data;
    }

    private View createEmptyView() {
        // Inflated against the RecyclerView without attaching, so the adapter can attach it
        // itself.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_look_house_choose_list, recyclerView, false);
        TextView addTv = emptyView.findViewById(R.id.add_txt);
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                startSearchActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return emptyView;
    }

    public void startSearchActivity() {
        // Started from this fragment, so the result comes back to onActivityResult below.
        ActivityNavigator.startSearchHouseActivity(this, null);
    }

    public void startSearchActivity(String content) {
        // Events are tracked both before and after opening search for the given text.
        RentTrackManger.trackEventLookFragment(getActivity(), "ZOKHXQ_CJKDF_tabmore_click", null);
        ActivityNavigator.startSearchHouseActivity(this, content);
        RentTrackManger.trackEventLookFragment(getActivity(), "ZOKHXQ_SEARCH_imp", "ZOKHXQ_CJKDF");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code with data is used. The "searchSelect" list is added through the
        // list overload of addHouse, which drops it when an order is still loading.
        if (resultCode == 1915 && data != null) {
            searchSelectedHouses = (List<HouseInfoModel>) data.getSerializableExtra("searchSelect");
            addHouse(searchSelectedHouses);
        }
    }

    /**
     * Exposes the header views so the host can set their text.
     */
    public TextView getTilteTextView() {
        return titleTextView;
    }

    public TextView getTilteDetailTextView() {
        return houseCountText;
    }

    public void setOnLookHouseDataListener(AppointInfoListener lookHouseDataListener) {
        this.lookHouseDataListener = lookHouseDataListener;
    }

    public void setOnSelectHouseListener(SelectHouseListener listener) {
        this.selectHouseListener = listener;
    }

    public void setOnFragmentResumeListener(OnFragmentResumeListener fragmentResumeListener) {
        this.fragmentResumeListener = fragmentResumeListener;
    }

    @Override
    public void onDestroy() {
        // The dialogs are dismissed and the references dropped so nothing here keeps the
        // fragment's context after destroy.
        super.onDestroy();
        if (recommendHouseDialog != null) {
            recommendHouseDialog.dismiss();
            recommendHouseDialog = null;
        }
        // Dismissed only while showing; a dialog that is not showing keeps its reference.
        if (cannotRecommendDialog != null && cannotRecommendDialog.isShowing()) {
            cannotRecommendDialog.dismiss();
            cannotRecommendDialog = null;
        }
        if (cannotRecommendBuilder != null) {
            cannotRecommendBuilder = null;
        }
        if (cancelRecommendDialog != null && cancelRecommendDialog.isShowing()) {
            cancelRecommendDialog.dismiss();
            cancelRecommendDialog = null;
        }
        if (cancelRecommendBuilder != null) {
            cancelRecommendBuilder = null;
        }
    }

    /**
     * Called at the end of every onResume, after the clipboard read has been scheduled.
     */
    public interface OnFragmentResumeListener {
        void onFragmentResume();
    }
}
