/*
 * Shows share statistics in two lists, with a pop-up user filter and a rule dialog. onCreate
 * builds a SharePresenter, and onActivityCreated sets the logged-in account as user code and
 * loads. Picking a user in the filter, or swiping to refresh, loads again. Both adapters wrap
 * lists taken from the presenter, and notifyView only refreshes those adapters and the header
 * texts, so new rows appear only if the presenter changes those lists in place. The rule dialog
 * reads the presenter's last statistics bean.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;
import com.zaldevex.housekeeperstock.houseshare.filter.FilterPopup;
import com.zaldevex.housekeeperstock.model.ShareStatisticsBean;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.utils.ViewUtils;

public class StatisticsPopFragment extends GodFragment implements View.OnClickListener, HouseShareContract2.View2 {

    TextView lastUpdateText;
    RecyclerView singleRecycler;
    TextView monthTitleText;
    TextView column1Text;

    TextView column3Text;
    TextView column2Text;
    TextView column4Text;

    RecyclerView detailRecycler;
    SwipeRefreshLayout refreshLayout;

    LinearLayoutManager singleLayoutManager;
    LinearLayoutManager detailLayoutManager;
    SingleDataAdapter singleAdapter;
    DetailDataAdapter detailAdapter;

    FilterPopup userPopup;
    PopupWindow popupWindow;
    View popupView;
    TextView userNameText;
    LinearLayout filterLayout;

    TitleDescDialog ruleDialog;
    /**
     * Bound by StatisticsPopFragment_ViewBinding rather than found in initView, so it must be
     * bound before initView runs.
     */
    @BindView(R2.id.img_rule)
    ImageView ruleImg;

    /**
     * A quarter of the screen width, used for the four column headers; it stays 0 if no activity
     * was attached.
     */
    private int screenColumnWidth;
    /**
     * Created in onCreate; setPresenter can replace it with another instance.
     */
    private HouseShareContract2.Presenter presenter;



    public static StatisticsPopFragment newInstance() {
        
        Bundle args = new Bundle();
        
        StatisticsPopFragment fragment = new StatisticsPopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        initView(view);
    }

    public StatisticsPopFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SharePresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Statistics first load for the logged-in account; the filter pop-up can later switch the
        // user code.
        presenter.settUserCode(UserPreferences.getUser_account());
        presenter.getData();
    }

    @Override
    public void closeError() {

    }

    @Override
    public void showError() {

    }

    public void initView(View view) {

        filterLayout = (LinearLayout) view.findViewById(R.id.layout_condition);
        userNameText = (TextView) view.findViewById(R.id.tv_username);

        filterLayout.setOnClickListener(this);
        ruleImg.setOnClickListener(this);
        // When the steward type contains 管家, the filter row is hidden, so that user cannot switch
        // to another user's statistics.
        if (UserPreferences.getStewardType( ).contains( "管家" )) {
            filterLayout.setVisibility(View.GONE);
        }else {
            filterLayout.setVisibility(View.VISIBLE);
        }

        lastUpdateText = (TextView) view.findViewById(R.id.tv_refresh_time);
        singleRecycler = (RecyclerView) view.findViewById(R.id.recycler_singlecus);
        monthTitleText = (TextView) view.findViewById(R.id.tv_statistics_month);
        column1Text = (TextView) view.findViewById(R.id.tv_single_title1);

        column3Text = (TextView) view.findViewById(R.id.tv_detail_title1);
        column2Text = (TextView) view.findViewById(R.id.tv_single_title2);
        column4Text = (TextView) view.findViewById(R.id.tv_detail_title3);

        detailRecycler = (RecyclerView) view.findViewById(R.id.recycler_detailcus);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);

        // Picking a user switches the presenter's user code, reloads, shows the name and closes
        // the pop-up; dismissPop only closes it.
        userPopup = new FilterPopup(getActivity(), new FilterPopup.Listener(){

            @Override
            public void myOnClick(String userCode, String userName) {
                LogUtil2.error("--userCode--",userName+"===="+userCode);
                presenter.settUserCode(userCode);
                presenter.getData();
                userNameText.setText(userName);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void dismissPop() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // The pop-up content is built once here and reused by the PopupWindow that showFilterPopup
        // creates on first use.
        popupView = userPopup.initPopView();
        if (getActivity() != null) {
            // Integer division drops the remainder: a width of 1081 gives columns of 270.
            screenColumnWidth = ViewUtils.getScreenWidth(getActivity()) /4;
        }

        // Each header gets its own LayoutParams with that fixed width and a wrapped height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenColumnWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        column1Text.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(screenColumnWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        column2Text.setLayoutParams(layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(screenColumnWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        column3Text.setLayoutParams(layoutParams5);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(screenColumnWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        column4Text.setLayoutParams(layoutParams6);

        singleLayoutManager = new LinearLayoutManager(getContext());
        singleLayoutManager.setOrientation(RecyclerView.VERTICAL);
        singleRecycler.setLayoutManager(singleLayoutManager);
        singleRecycler.setItemAnimator(new DefaultItemAnimator());

        detailLayoutManager = new LinearLayoutManager(getContext());
        detailLayoutManager.setOrientation(RecyclerView.VERTICAL);
        detailRecycler.setLayoutManager(detailLayoutManager);
        detailRecycler.setItemAnimator(new DefaultItemAnimator());
        // Adapters are made only when an activity is attached; otherwise setAdapter receives null
        // and the lists stay empty.
        if (getActivity() != null) {
            singleAdapter = new SingleDataAdapter(getActivity(), presenter.getSingleList());
            detailAdapter = new DetailDataAdapter(getActivity(), presenter.getShareDataModelList());
        }

        singleRecycler.setAdapter(singleAdapter);
        detailRecycler.setAdapter(detailAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped before reloading, so no refresh indicator shows while the
                // new data loads.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                presenter.getData();
            }
        });
    }

    @Override
    public void notifyView(ShareStatisticsBean bean) {
        singleAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
        // Header texts keep their previous values when the bean lacks an update time or a month
        // title.
        if(bean.lastUpdateDateTime != null) {
            lastUpdateText.setText("更新时间："+bean.lastUpdateDateTime);
        }
        if (bean.monthDetail != null && bean.monthDetail.title != null) {
            monthTitleText.setText(bean.monthDetail.title);
        }
    }

    @Override
    public boolean isViewActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(HouseShareContract2.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_rule) {
            // The rule dialog needs loaded statistics; before the first successful load a toast is
            // shown instead.
            if (presenter.getShareStatisticsBean() == null) {
                ToastUtils2.showToast(getContext(), "获取提示信息失败");
                return;
            }
            showRuleDialog();
        } else if (id == R.id.layout_condition) {
            showFilterPopup(filterLayout);
        }
    }

    private void showFilterPopup(View v) {
        // Created on first use at screen width and match-parent height, not focusable, and closed
        // by outside touches. Later clicks toggle it between shown and dismissed.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, DensityUtils.getScreenWidth(mContext),
					ViewGroup.LayoutParams.MATCH_PARENT, false);
            popupWindow.setOutsideTouchable(true);
            ViewUtils.showPopWindow(getActivity(), popupWindow, v);
        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                ViewUtils.showPopWindow(getActivity(), popupWindow, v);
            }
        }
    }

    public void showRuleDialog() {
        // The dialog is created once and reused. Each show refreshes the title and text from the
        // current statistics bean, with fixed fallbacks when either is null.
        if (ruleDialog == null) {
            ruleDialog = new TitleDescDialog(getActivity());
        }
        ruleDialog.setTitle(presenter.getShareStatisticsBean().promptTitle == null ? "规则标题"
                : presenter.getShareStatisticsBean().promptTitle);
        ruleDialog.setDesc(presenter.getShareStatisticsBean().promptText == null ? "规则内容"
                : presenter.getShareStatisticsBean().promptText);
        ruleDialog.show();
    }
}
