/*
 * Activity for the search screen: it shows one search box, a search-type label and a single
 * RecyclerView, and passes user actions to a SearchContract.Presenter that calls back into it.
 * onCreate builds a SearchSubPresenter, then asks it for intent extras, start, the type list and
 * the current type, and finally installs the keyboard search listener. Submitting a keyword or
 * picking a type goes to the presenter, which answers through the init*Adapter methods to put a
 * fresh adapter on the list, and later through notify*Adapter to refresh it. Each notify method
 * needs its matching init method to have run first.
 */
package com.zaldevex.android.manager.search;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BusOppModel;
import com.zaldevex.android.manager.bean.ClewModel;
import com.zaldevex.android.manager.bean.NewSignModel;
import com.zaldevex.android.manager.bean.OwnerModel;
import com.zaldevex.android.manager.bean.RentBackModel;
import com.zaldevex.android.manager.bean.ResignModel;
import com.zaldevex.android.manager.bean.RoomListModel;
import com.zaldevex.android.manager.bean.SearchCustomerModel;
import com.zaldevex.android.manager.bean.ToolBoxModel;
import com.zaldevex.android.manager.bean.UserModel;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.search.searchadapter.BusOppAdapter;
import com.zaldevex.android.manager.search.searchadapter.ClewAdapter;
import com.zaldevex.android.manager.search.searchadapter.CustomerAdapter;
import com.zaldevex.android.manager.search.searchadapter.HouseAdapter;
import com.zaldevex.android.manager.search.searchadapter.NewSignAdapter;
import com.zaldevex.android.manager.search.searchadapter.OwnerAdapter;
import com.zaldevex.android.manager.search.searchadapter.RentBackAdapter;
import com.zaldevex.android.manager.search.searchadapter.ResignAdapter;
import com.zaldevex.android.manager.search.searchadapter.UserAdapter;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

/**
 * This is the view side of SearchContract. A single list is reused for every search type,
 * getting a fresh adapter each time the presenter picks a type.
 */
public class GeneralSearchSubActivity extends BaseActivity implements SearchContract.View2 {
    @BindView(R.id.ll_search_zone) LinearLayout llSearchZone;
    @BindView(R.id.et_search_key) EditText etSearchKey;
    @BindView(R.id.tv_search_type) TextView tvSearchType;
    @BindView(R.id.no_data) TextView noData;
    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshWidget) SwipeRefreshLayout mSwipeRefreshWidget;
    @BindView(R.id.search_cancel) TextView searchCancel;

    /**
     * Last keyword submitted from the keyboard, stored with its plain spaces removed.
     */
    private String searchKeyword = "";

    /**
     * One adapter field per result type. Each is assigned only by its init method and read only by
     * its notify method, so a notify call before the matching init call meets a null field.
     */
    private HouseAdapter houseAdapter;
    private UserAdapter userAdapter;
    private NewSignAdapter newSignAdapter;
    private ResignAdapter resignAdapter;
    private RentBackAdapter rentBackAdapter;
    private ClewAdapter clewAdapter;
    private BusOppAdapter busOppAdapter;
    private OwnerAdapter ownerAdapter;
    private CustomerAdapter customerAdapter;

    /**
     * Popup state, rebuilt on every showSearchTypePop call. popupWindow is set back to null
     * whenever a listener below dismisses it.
     */
    private View popupView;
    private ListView searchTypeListView;
    private PopupWindow popupWindow;


    private SearchContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.root_generalsearchsubactivity);
        ButterKnife.bind(this);
        // The presenter field is assigned only in setPresenter, so the calls below rely on this
        // constructor having handed itself back through that method.
        new SearchSubPresenter(this, this);
        // Order matters here: extras are read before start, the type list, and the type handling
        // that may depend on them.
        presenter.getIntentExtras();
        presenter.start();
        presenter.getSearchTypeList();
        presenter.handleSearchType();
        searchOnEditorActionListener();
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        // Stores the presenter through CommonUtils.checkNotNull, the only place the field is
        // written.
        this.presenter = CommonUtils.checkNotNull(presenter);
    }

    private void searchOnEditorActionListener(){
        //添加确定按钮点击的监听
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    ViewUtils.closeSoftInput(GeneralSearchSubActivity.this, etSearchKey);
                    /*搜索框的值*/
                    searchKeyword = etSearchKey.getText().toString().replaceAll(" ", "");

                    // Every plain space is stripped, so "A 12" is sent as "A12", while tabs and
                    // full-width spaces stay. An empty box still reaches the presenter as an empty
                    // string.
                    presenter.searchPageOneByContent(searchKeyword);

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * ButterKnife routes clicks on both views to this method, and the view id chooses the branch.
     */
    @OnClick({R.id.tv_search_type, R.id.search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type://点击搜索条件
                // Tapping the type label lets the presenter decide which list to pass back into
                // showSearchTypePop.
                presenter.showSearchType();
                break;
            case R.id.search_cancel://取消
                // Cancel closes the screen without a search.
                finish();
                break;
        }
    }

    @Override
    public void setSearchHint(String hintStr) {
        // Sets the hint text that the presenter picks for the active search type.
        etSearchKey.setHint(hintStr);
    }

    @Override
    public void setSearchType(String searchTypeStr) {
        tvSearchType.setText(searchTypeStr);
    }

    @Override
    public void initHouseAdapter(List<RoomListModel> list) {
        // A new adapter replaces any earlier one on the shared list; the other init methods follow
        // the same pattern for their own types.
        houseAdapter = new HouseAdapter(this, list);
        initRecyclerView(houseAdapter);
    }

    @Override
    public void initUserAdapter(List<UserModel> list) {
        userAdapter = new UserAdapter(GeneralSearchSubActivity.this,list);
        initRecyclerView(userAdapter);
    }

    @Override
    public void initNewSignAdapter(List<NewSignModel> list) {
        newSignAdapter = new NewSignAdapter(GeneralSearchSubActivity.this,list);
        initRecyclerView(newSignAdapter);
    }

    @Override
    public void initResignAdapter(List<ResignModel> list) {
        resignAdapter = new ResignAdapter(GeneralSearchSubActivity.this,list);
        initRecyclerView(resignAdapter);
    }

    @Override
    public void initRentBackAdapter(List<RentBackModel> list) {
        rentBackAdapter = new RentBackAdapter(GeneralSearchSubActivity.this,list);
        initRecyclerView(rentBackAdapter);
    }

    @Override
    public void initClewAdapter(List<ClewModel> list) {
        clewAdapter = new ClewAdapter(GeneralSearchSubActivity.this, list);
        initRecyclerView(clewAdapter);
    }

    @Override
    public void initBusOppAdapter(List<BusOppModel> list) {
        busOppAdapter = new BusOppAdapter(GeneralSearchSubActivity.this, list);
        initRecyclerView(busOppAdapter);
    }

    @Override
    public void initOwnerAdapter(List<OwnerModel> list) {
        ownerAdapter = new OwnerAdapter(GeneralSearchSubActivity.this, list);
        initRecyclerView(ownerAdapter);
    }

    @Override
    public void initCustomerAdapter(List<SearchCustomerModel> list) {
        customerAdapter = new CustomerAdapter(GeneralSearchSubActivity.this,list);
        initRecyclerView(customerAdapter);
    }

    @Override
    public void notifyHouseAdapter() {
        // Refreshes whatever rows the presenter has changed in the list it passed to
        // initHouseAdapter; the other notify methods do the same for their types.
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyUserAdapter() {
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyNewSignAdapter() {
        newSignAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyResignAdapter() {
        resignAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyRentBackAdapter() {
        rentBackAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyClewAdapter() {
        clewAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyBusOppAdapter() {
        busOppAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyOwnerAdapter() {
        ownerAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyCustomerAdapter() {
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoDataViewVisible() {
        // Sets the empty-result text to GONE, so it also stops taking layout space.
        noData.setVisibility(View.GONE);
    }

    @Override
    public void setNoDataViewInvisible() {
        // Makes the empty-result text VISIBLE.
        noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSearchTypePop(final List<ToolBoxModel> list) {
        // Each call inflates a new popup view and list, so no rows or listeners carry over from an
        // earlier popup.
        popupView = LayoutInflater.from(GeneralSearchSubActivity.this).inflate(R.layout.pop_search_type, null);
        searchTypeListView = (ListView) popupView.findViewById(R.id.lv_search_type);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup receives key and touch input, so the back key dismisses it.
        popupWindow.setFocusable(true);
        ViewUtils.showPopWindow(GeneralSearchSubActivity.this, popupWindow, llSearchZone);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets PopupWindow dismiss on outside touches on older Android
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A touch that reaches the popup's root view rather than a list row dismisses the popup
        // and clears the field.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
        // Each row shows the ToolBoxModel title in the simple text layout.
        CommonAdapter2<ToolBoxModel> typeAdapter = new CommonAdapter2<ToolBoxModel>(GeneralSearchSubActivity.this, list, R.layout.item_simple_text) {
            @Override
            public void convert(ViewHolder2 helper, ToolBoxModel item) {
                helper.setText(R.id.tv_content, item.title);
            }
        };
        searchTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes the same list the adapter was built from, and the
                // presenter maps it to a type before the popup closes.
                presenter.handleSearchTypeClick(i);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        searchTypeListView.setAdapter(typeAdapter);
    }

    /**
     * Configures the {@link RecyclerView}
     */
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll step and read when scrolling stops.
     */
    private int lastVisiblePosition;//屏幕上 最后一个View的位置
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Called by every init*Adapter method. It gives the reused RecyclerView a new layout manager
     * and adapter, and swaps the scroll listener so only one is ever attached.
     */
    private void initRecyclerView(final RecyclerView.Adapter adapter) {
        //设置垂直滚动布局
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置适配器
        mRecyclerView.setAdapter(adapter);
        //设置滑动监听
        if (scrollListener != null) {
            // Without this removal, listeners from earlier adapters would stack and keep checking
            // stale item counts.
            mRecyclerView.removeOnScrollListener(scrollListener);
        }
        // The new listener captures this call's adapter, so its bottom check counts the current
        // result set.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the last row in view, for example 20 items and last
                // visible index 19 (19 + 1 == 20), the refresh indicator is turned off.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {// 如果拖到底
                    mSwipeRefreshWidget.setRefreshing(false);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取屏幕上最后一个可见的View的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
        // Setting the listener replaces the earlier one. A pull only stops the spinner and loads
        // nothing new.
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshWidget.stopNestedScroll();
                mSwipeRefreshWidget.setRefreshing(false);
            }
        });
    }

    //隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down event, ViewUtils decides from the focused view and the touch whether
        // the keyboard should close. The event is then dispatched as usual, so the tap still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtils.isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // Other events go to the window first and fall back to onTouchEvent only when no view
            // consumed them, which keeps the normal touch flow for every view on the screen.
            return true;
        }
        return onTouchEvent(ev);
    }
}
