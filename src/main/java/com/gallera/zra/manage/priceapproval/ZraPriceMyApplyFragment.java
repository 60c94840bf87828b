/*
 * Shows the user's own price applications as a paged, refreshable card list under a drop-down
 * filter menu with a search box. The status list arrives as JSON in the arguments and is parsed in
 * fetchIntents. On the first onResume it goes to the presenter's initPriceApplyTabs, and every
 * later resume reloads page one instead. initMenu, a view callback, creates the refresh layout,
 * list and empty views and requests the first page, so callbacks such as finishRefresh and
 * getMyApplyDataFailed depend on it having run. Refresh, load-more, search and clear events are
 * forwarded to the presenter. The apply button reads projects from user preferences and opens the
 * change screen for the first one.
 */
package com.gallera.zra.manage.priceapproval;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.conversation.rent.KeyboardHeightWatcher;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.zra.adapter.ZraPriceMyApplyCardAdapter;
import com.gallera.zra.manage.housemanage.ZraHouseManageFragment;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;
import com.gallera.zra.utils.ZraActivityNavigator;
import com.gallera.zra.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZraPriceMyApplyFragment extends GodFragment<MyApplyPresenter> implements TextWatcher,
        View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, MyApplyContract.View2,
        com.scwang.smartrefresh.layout.c.b_2, com.scwang.smartrefresh.layout.c.d_2 {
    private LinearLayout searchBar;
    private EditText searchEdit;
    private ImageView clearButton;

    private TextView searchTextView;
    private RelativeLayout rootLayout;
    private DropDownMenu dropDownMenu;
    //列表
    private RecyclerView recyclerView;
    //空布局
    private LinearLayout emptyLayout;
    /**
     * Created in initMenu, not initViews, and null until then.
     */
    private SmartRefreshLayout refreshLayout;
    //搜索关键字
    private String searchKeyword;
    /**
     * Parsed from the sApplyStatus argument and passed to the presenter once, on the first resume.
     */
    private List<ZraPriceApplyAndApproveTabsBean.StatusBean> statusList;
    //2两个角色都有；1只有申请角色
    private int roleType;
    //申请按钮
    private TextView changeButton;
    /**
     * Cleared and refilled by loadProjects on each apply-button tap; for non-keyword jobs the
     * field is replaced by the deserialised list.
     */
    private List<MbsLoginBean.ProjectInfoList> projectList = new ArrayList<>();
    /**
     * Maps project fid to name and is rebuilt together with projectList.
     */
    private Map<String, String> projectNameMap = new HashMap<>();
    /**
     * Separates the first onResume, which sets up the filter tabs, from later ones, which reload
     * page one.
     */
    private boolean firstResume = true;

    /**
     * The keys sApplyStatus and roleType must match the ones read in fetchIntents.
     */
    public static ZraPriceMyApplyFragment newInstance(String applyStatus, int roleType) {

        Bundle args = new Bundle();
        ZraPriceMyApplyFragment fragment = new ZraPriceMyApplyFragment();
        args.putString("sApplyStatus", applyStatus);
        args.putInt("roleType", roleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zra_price_my_apply;
    }

    @Override
    public MyApplyPresenter getPresenter() {
        return new MyApplyPresenter(this);
    }


    @Override
    public void fetchIntents(Bundle arguments) {
        super.fetchIntents(arguments);
        // The string is the parent's Gson output of the status list; the TypeToken turns it back
        // into a typed list, and a missing argument gives a null list.
        String applyStatus = arguments.getString("sApplyStatus");
        Gson gson = new Gson();
        statusList = gson.fromJson(applyStatus,
                new TypeToken<List<ZraPriceApplyAndApproveTabsBean.StatusBean>>() {
                }.getType());
        roleType = arguments.getInt("roleType");
    }

    /**
     * Binds only the search bar and drop-down menu; the list views come later in initMenu.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        rootLayout = view.findViewById(R.id.rl_root_layout);
        searchBar = view.findViewById(R.id.ll_search_root);
        searchEdit = view.findViewById(R.id.et_search_content);
        clearButton = view.findViewById(R.id.iv_clear_visible);
        searchTextView = view.findViewById(R.id.tv_search_action);
        dropDownMenu = view.findViewById(R.id.dropDownMenu);
        searchTextView.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        initSearchListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            mPresenter.initPriceApplyTabs(statusList);
        } else {
            // Later resumes, such as returning from another screen, reload page one so the list
            // reflects changes made meanwhile.
            mPresenter.getMyApplyCardData(true);
        }
    }

    @Override
    public void initMenu(List<View> popupViews, List<String> tabLists) {
        // item_tab_content holds the refresh layout, list, failure view and apply button, and is
        // given to dropDownMenu as the content shown under its filter tabs.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_content, null);
        refreshLayout = contentView.findViewById(R.id.srl);
        recyclerView = contentView.findViewById(R.id.rv);
        emptyLayout = contentView.findViewById(R.id.ll_empty_list);
        changeButton = contentView.findViewById(R.id.tv_button_action);
        emptyLayout.setOnClickListener(this);
        // The footer follows the content once no more data remains, so the end-of-list footer sits
        // right below the last card.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        changeButton.setOnClickListener(this);
        // 12dp of left and right padding is converted to pixels for the current screen density.
        dropDownMenu.setTabMenuPadding(DensityUtils.dip2px(mContext, 12), 0,
                DensityUtils.dip2px(mContext, 12), 0);
        dropDownMenu.setDropDownMenu(tabLists, popupViews, contentView);
        //初始化卡片适配器
        mPresenter.initAdapter(roleType);
        //初始化列表
        mPresenter.getMyApplyCardData(true);
    }

    /**
     * 绑定列表适配器
     */
    @Override
    public void bindAdapter(ZraPriceMyApplyCardAdapter adapter) {
        // The empty view is set on the adapter, so an empty result shows inside the list, while
        // emptyLayout is reserved for failed requests.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View emptyView = View.inflate(mContext, R.layout.item_empty_layout, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty_tips);
        emptyText.setText("今日风和日丽，列表空空");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Choosing a status filter updates the menu tab's text and closes the open menu; the date and
     * end-time callbacks below do the same.
     */
    @Override
    public void setMyApplyRatifyStatusTab(String status) {
        dropDownMenu.setTabText(status);
        dropDownMenu.closeMenu();
    }

    @Override
    public void setMyApplyRatifyDateTab(String dateStr) {
        dropDownMenu.setTabText(dateStr);
        dropDownMenu.closeMenu();
    }

    /**
     * The search box starts unfocused with a hidden cursor. A touch turns the cursor on in
     * onTouch, and hiding the keyboard turns it off again, so the cursor shows only while typing.
     */
    private void initSearchListeners() {
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnTouchListener(this);
        searchEdit.setOnEditorActionListener(this);
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        // Registered on the host activity; only the hide callback changes state, by dropping focus
        // and hiding the cursor.
        KeyboardHeightWatcher.setListener(getActivity(), new KeyboardHeightWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtil2.error(ZraHouseManageFragment.class.getSimpleName(),
                        "keyBoardShow----- " + height);
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil2.error(ZraHouseManageFragment.class.getSimpleName(),
                        "keyBoardHide----- " + height);
                searchEdit.clearFocus();
                searchEdit.setCursorVisible(false);
            }
        });
    }

    //刷新结束
    @Override
    public void finishRefresh() {
        // Called after a successful load: brings the list back if the failure view was showing and
        // clears any no-more-data state left from a previous last page before ending the refresh
        // animation.
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.resetNoMoreData();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getMyApplyDataFailed() {
        // Both animations are stopped because either a refresh or a load-more may be running when
        // the request fails.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the project list from user preferences. A job name containing the keyword reads a
     * single project object, and any other job reads the full project list from the menu data. On
     * a null or empty result it shows a toast and returns with the list already cleared, which
     * onClick treats as a reason not to navigate.
     */
    private void loadProjects() {
        projectList.clear();
        projectNameMap.clear();
        String job = UserPreferences.getJobName();
        if (job.contains("管家")) {
            String projectData = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + projectData);
            MbsLoginBean.ProjectInfoList bean = new Gson().fromJson(projectData,
                    MbsLoginBean.ProjectInfoList.class);
            if (bean == null) {
                ToastUtil.showToast("项目为空");
                return;
            }
            projectList.add(bean);
        } else {
            String memberData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + memberData);
            MbsLoginBean cityData = new Gson().fromJson(memberData,
                    new TypeToken<MbsLoginBean>() {
                    }.getType());
            if (cityData == null || cityData.getProjectInfoList() == null || cityData.getProjectInfoList().size() == 0) {
                ToastUtil.showToast("项目为空");
                return;
            }
            // projectList now refers to the deserialised list, so the next loadProjects clears
            // that list.
            projectList = cityData.getProjectInfoList();
        }
        for (MbsLoginBean.ProjectInfoList tag : projectList) {
            // If two projects share a fid, the later name overwrites the earlier.
            projectNameMap.put(tag.getFid(), tag.getName());
        }
    }

    /**
     * Takes the text as typed, including an empty string, closes the keyboard, hides the cursor,
     * then passes the keyword to the presenter.
     */
    private void doSearch() {
        searchKeyword = searchEdit.getText().toString();
        KeyboardUtil.hideKeyboard(searchEdit);
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        mPresenter.setSearchText(searchKeyword);
    }

    //搜索框变化
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTextChanged----- true");
        String currentKeyWord = searchEdit.getText().toString();
        // INVISIBLE keeps the button's space, so the text box width does not change as text
        // appears or disappears.
        clearButton.setVisibility(TextUtils.isEmpty(currentKeyWord) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //输入框监听
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTouch----- true");
            searchEdit.requestFocus();
            searchEdit.setCursorVisible(true);
        }
        // Returns false so the EditText still handles the touch itself, placing the cursor and
        // opening the keyboard.
        return false;
    }

    //搜索按钮监听
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed and triggers a search; other actions
        // return false and get default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.e(ZraHouseManageFragment.class.getSimpleName(), "onEditorAction----- true");
            doSearch();
            return true;
        }
        return false;
    }

    //刷新数据
    @Override
    public void onRefresh(j refreshLayout) {
        // Resets no-more-data on the field's layout before asking the presenter for a full
        // refresh, so load-more works again after the list restarts.
        this.refreshLayout.resetNoMoreData();
        mPresenter.refreshData(true);
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        // false is the flag used for the next page; every call that restarts the list passes true.
        mPresenter.getMyApplyCardData(false);
    }

    @Override
    public void getEndTime(String endTime) {
        dropDownMenu.setTabText(endTime);
        dropDownMenu.closeMenu();
    }

    @Override
    public void notifyUserWithdrawView() {
        // After a withdrawal the list reloads from page one.
        mPresenter.getMyApplyCardData(true);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        case R.id.tv_search_action:
            doSearch();
            break;
        case R.id.iv_clear_visible:
            searchKeyword = searchEdit.getText().toString();
            // Clearing an already empty box only records the click and returns, so no extra search
            // is sent.
            if (TextUtils.isEmpty(searchKeyword)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            KeyboardUtil.hideKeyboard(searchEdit);
            searchEdit.setText("");
            searchKeyword = "";
            searchEdit.clearFocus();
            searchEdit.setCursorVisible(false);
            // Sends the empty keyword to the presenter, just as doSearch sends typed text.
            mPresenter.setSearchText(searchKeyword);
            break;
        case R.id.ll_empty_view:
            mPresenter.getMyApplyCardData(true);
            break;
        case R.id.ll_empty_list:
            // Tapping the failure view retries page one.
            mPresenter.getMyApplyCardData(true);
            break;
        case R.id.tv_button_action:
            loadProjects();
            //没有项目时不跳转
            if (projectList.isEmpty()) {
                break;
            }
            // Opens the change screen with roleType and the first project's name and fid; for
            // keyword jobs that is their only project.
            ZraActivityNavigator.startZraPriceApplyChangeMultiActivity(getContext(), roleType,
                    projectList.get(0).getName(), projectList.get(0).getFid());
            break;
        default:
            break;
        }
    }
}
