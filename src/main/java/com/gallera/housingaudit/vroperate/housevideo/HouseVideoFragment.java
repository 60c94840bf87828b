/*
 * Shows a paged list of house videos, filtered by a row of status chips and by either a house code
 * or a residential-block name, with a cover banner and a filter popup. The presenter is built in
 * onCreateView, and initView starts the status and ad fetches at once. The presenter answers
 * through getStatusSuccess, refreshAdInfo and notifyView. Every list load goes through loadVideos,
 * which maps a status code to one presenter query. houseSourceCode, resblockName and typeCode are
 * shared filter state, read by scroll paging, pull-to-refresh, chip taps, search and EventBus
 * reloads, so each of these reloads with whatever filters are current.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.bean.KeeperAdsPositionBean;
import com.gallera.housingaudit.datetime.ActivityLauncher;
import com.gallera.housingaudit.evaluate.bean.CodeNameBean;
import com.gallera.housingaudit.evaluate.bean.HouseEvaluateRefreshEvent;
import com.gallera.housingaudit.evaluate.bean.StateConditionBean;
import com.zaldevex.android.manager.view.videopicker.utils.ScreenUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HouseVideoFragment extends BaseFragment implements View.OnClickListener, com.gallera.housingaudit.vroperate.housevideo.HouseVideoTypeAdapter.OnItemClickListener2, HouseVideoContract.View2 {
    private RecyclerView typeList;
    /**
     * Status chips shown in typeList; each successful status response clears and refills this list
     * and hands it to the type adapter.
     */
    private List<CodeNameBean> statusList = new ArrayList<>();
    public HouseVideoContract.Presenter presenter;
    RecyclerView recyclerView;
    private HouseVideoAdapter adapter;
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    /**
     * The filter popup and setSearch set at most one of houseSourceCode and resblockName, and they
     * null the other.
     */
    private String houseSourceCode;//期望的房源编号
    private String resblockName;//期望的楼盘编号
    /**
     * Status code of the current tab. It starts at "5", which loadVideos routes to
     * getWillUploadList.
     */
    private String typeCode = "5";
    /**
     * Chip index from the last tap, forwarded to the search screen. selectedPosition is the index
     * that a search applies.
     */
    private int selectedTypePosition;
    private HouseVideoTypeAdapter typeAdapter;
    private LinearLayout hintLayout;
    /**
     * Read from the arguments and passed unchanged as the first argument of every presenter list
     * query. When no listType is given and this is empty, the first automatic load is skipped.
     */
    public String type;
    /**
     * 最后一个可见的ITEM
     */
    private int lastVisiblePosition;
    private PopupWindow filterPopup;
    private TextView filterText;
    private LinearLayout filterLayout;
    private ImageView arrowIcon;
    private TextView searchText;
    private boolean searchShow;
    private int selectedPosition;
    /**
     * Set by setSearch so that notifyView reveals the chip row that search mode hides.
     */
    private boolean hasSearched;
    public String searchKey;
    public View rootView6;
    private final String houseCodeLabel = "房源编号";
    private final String resblockLabel = "楼盘名称";
    private PictureView coverImage;
    private String creativeCollegeTargetUrl;
    private String initialHouseSourceCode;
    private String adUrl;
    /**
     * -1 means no list type was passed. Any other value makes getStatusSuccess load that type and
     * flag its chip.
     */
    private int listType = -1;

    public HouseVideoFragment() {

    }

    /**
     * Builds a fragment that opens on a given list type; a listType from 0 to 5 picks the initial
     * tab once the statuses arrive.
     */
    public static HouseVideoFragment newInstance(boolean isSearchShow, String type, String houseSourceCode, int listType) {
        Bundle args = new Bundle();
        args.putBoolean("isSearchShow", isSearchShow);
        args.putString("type", type);
        args.putString("houseSourceCode", houseSourceCode);
        args.putInt("listType", listType);
        HouseVideoFragment fragment = new HouseVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as above without listType, so onCreateView falls back to -1 and the first load depends
     * on type.
     */
    public static HouseVideoFragment newInstance(boolean isSearchShow, String type, String houseSourceCode) {
        Bundle args = new Bundle();
        args.putBoolean("isSearchShow", isSearchShow);
        args.putString("type", type);
        args.putString("houseSourceCode", houseSourceCode);
        HouseVideoFragment fragment = new HouseVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the two @Subscribe reloads run
        // only while the view exists.
        EventBus.getDefault().register(this);
        rootView6 = inflater.inflate(R.layout.fragment_video_pick, container, false);
        // The presenter must exist before initView, which calls it at once.
        presenter = new HouseVideoListPresenterImpl(this);
        if (getArguments() != null) {
            searchShow = getArguments().getBoolean("isSearchShow", false);
            type = getArguments().getString("type");
            initialHouseSourceCode = getArguments().getString("houseSourceCode");
            listType = getArguments().getInt("listType", -1);
        }
        initView();
        return rootView6;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen resets the presenter's page counter before any further load.
        this.presenter.resetPageNum();
    }

    @Override
    public void setPresenter(HouseVideoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sizes the banner to the screen width minus 32dp, with a height of one third of that. For
     * example, a 1080px screen where 32dp is 96px gives 984 by 328.
     */
    private void loadCover(String url) {
        int screenWidth = ScreenUtils2.getScreenWidth(getContext());
        int verticalSpacing = DensityUtils.dip2px(getContext(), 32);
        int contentWidth = screenWidth - verticalSpacing;
        int contentHeight = contentWidth / 3;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) coverImage.getLayoutParams();
        params.height = contentHeight;
        params.width = contentWidth;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        coverImage.setLayoutParams(params);

        // The layout params are applied even when the banner is hidden; an empty URL hides it.
        if (TextUtils.isEmpty(url)) {
            coverImage.setVisibility(View.GONE);
        } else {
            coverImage.setVisibility(View.VISIBLE);
            coverImage.setImageUri(url)
                    .setCornersRadii(DensityUtils.dip2px(getContext(), 4), DensityUtils.dip2px(getContext(), 4), DensityUtils.dip2px(getContext(), 4), DensityUtils.dip2px(getContext(), 4))
                    .display();
        }
    }

    /**
     * Fires the status and ad requests, binds views, and hides the chip row and hint in search
     * mode. It then sets up the list, with paging when scrolling stops and with pull-to-refresh.
     */
    public void initView() {
        presenter.getStatus();
        presenter.getAdPositionInfo();

        hintLayout = rootView6.findViewById(R.id.ll_hint);
        filterLayout = rootView6.findViewById(R.id.layout_filter);
        filterText = rootView6.findViewById(R.id.tv_filter);
        arrowIcon = rootView6.findViewById(R.id.iv_arrow);
        searchText = rootView6.findViewById(R.id.tv_search);

        typeList = rootView6.findViewById(R.id.recyclerView);
        emptyLayout = rootView6.findViewById(R.id.empty_layout);
        emptyText = rootView6.findViewById(R.id.empty_text);
        recyclerView = rootView6.findViewById(R.id.rv_list);
        swipeRefreshLayout = rootView6.findViewById(R.id.swipe);

        coverImage = rootView6.findViewById(R.id.iv_cover);
        coverImage.setOnClickListener(this);

        typeList.setVisibility(searchShow ? View.GONE : View.VISIBLE);
        hintLayout.setVisibility(searchShow ? View.GONE : View.VISIBLE);

        bindClickListeners();
        initPopup();

        if (presenter == null) {
            return;
        }

        // The adapter is built from presenter.getHouseList(), and notifyView redraws it after each
        // query.
        adapter = new HouseVideoAdapter(getActivity(), presenter.getHouseList());
        layoutManager = new LinearLayoutManager(getViewContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads the next page only when scrolling has stopped on the final item. With 20
                // items, lastVisiblePosition 19 gives 19 + 1 == 20, so the page number is bumped
                // if getMore() is true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    swipeRefreshLayout.setRefreshing(false);
                    if (presenter == null) return;
                    if (presenter.getMore()) {
                        presenter.addPageNum();
                        loadVideos(houseSourceCode, resblockName, typeCode);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.stopNestedScroll();
                // The spinner is stopped at once rather than when the reload finishes.
                swipeRefreshLayout.setRefreshing(false);
                if (presenter == null) return;
                presenter.resetPageNum();
                // Reloads page one of the current tab with the current filters.
                loadVideos(houseSourceCode, resblockName, typeCode);
            }
        });
    }

    private void initPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_view_house_filter, null);
        // Popup is 110dp wide and 100dp high. Being focusable and outside-touchable, a tap outside
        // it dismisses it.
        filterPopup = new PopupWindow(popupView, DensityUtils2.dp2px(110), DensityUtils2.dp2px(100));
        filterPopup.setContentView(popupView);
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        // Any dismissal, whether by a tap outside or by a menu choice, turns the arrow back down.
        filterPopup.setOnDismissListener(() -> HouseVideoFragment.this.resetArrowIcon());

        popupView.findViewById(R.id.tv_filter_resblock).setOnClickListener(this::onResblockFilterClick);
        popupView.findViewById(R.id.tv_filter_house).setOnClickListener(this::onHouseCodeFilterClick);
    }

    private void resetArrowIcon() {
        arrowIcon.setImageResource(R.drawable.icon_arrow_down_dark);
    }

    /**
     * Chooses block-name filtering. The label text is what the search button later passes to the
     * search screen to say which field the key fills.
     */
    private void onResblockFilterClick(View v) {
        filterPopup.dismiss();
        filterText.setText(resblockLabel);
        houseSourceCode = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onHouseCodeFilterClick(View v) {
        filterPopup.dismiss();
        filterText.setText(houseCodeLabel);
        // Chooses house-code filtering, clearing the block name.
        resblockName = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindClickListeners() {
        filterLayout.setOnClickListener(this);
        searchText.setOnClickListener(this);
    }

    /**
     * Called by the search screen. The key fills resblockName when filterLabel equals the block
     * label, and houseSourceCode for any other label. filterLabel must be non-null because equals
     * is called on it.
     */
    public void setSearch(String filterLabel, String statusCode, String key, int position) {
        searchKey = key;
        selectedPosition = position;
        hasSearched = true;

        presenter.resetPageNum();

        if (filterLabel.equals(resblockLabel)) {
            houseSourceCode = null;
            resblockName = searchKey;
        } else {
            resblockName = null;
            houseSourceCode = searchKey;
        }

        // typeAdapter exists only after a status response, so it may be null on the first search.
        if (typeAdapter != null) {
            typeAdapter.setItemSelected(position);
        }

        // statusCode drives this load only; typeCode is left as it was, so later scroll and
        // refresh loads use the tab code it holds.
        loadVideos(houseSourceCode, resblockName, statusCode);
        // Refetches the status chips for the new filter; getStatusSuccess then rebuilds them.
        presenter.getStatus(resblockName, houseSourceCode);
    }

    @Override
    public boolean isAdd() {
        return this.isAdded();
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    @Override
    public void notifyView(int listType) {
        // Search mode hid the chip row; it appears with the first result after a search.
        if (hasSearched) {
            typeList.setVisibility(View.VISIBLE);
        }

        LogUtils2.e("houseVideoModelList", "houseVideoModelList" + presenter.getHouseList().size());

        // An empty result swaps the list for the empty-state layout.
        if (presenter.getHouseList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // The list type reported by the presenter reaches the adapter before the redraw.
        adapter.setListType(listType);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getStatusSuccess(StateConditionBean data) {
        // Null or empty status data leaves the chips, cover and list untouched.
        if (data == null) {
            return;
        }

        if (data.getStateCondition() == null || data.getStateCondition().size() == 0) {
            return;
        }

        if (statusList.size() != 0) {
            statusList.clear();
        }

        String backgroundUrl = data.getCreativeCollegeUrl();
        creativeCollegeTargetUrl = data.getCreativeCollegeTargetUrl();
        loadCover(backgroundUrl);

        statusList.addAll(data.getStateCondition());
        LogUtils2.e("mStatusList", "mStatusList.size ---------   " + statusList.size());
        // A new layout manager and adapter are made on every response, and chip taps are wired to
        // that new adapter.
        typeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new HouseVideoTypeAdapter(getContext(), R.layout.item_house_video_type, statusList);
        typeList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);

        if (data.getStateCondition() != null
                && data.getStateCondition().size() > 0
                && data.getStateCondition().get(0) != null) {
            // An explicit listType loads that code and flags a chip one to the right, wrapping 5
            // to 0. For example, listType 2 calls getCheckedList with status 2 and flags chip 3.
            if (listType != -1) {
                loadVideos(houseSourceCode, resblockName, String.valueOf(listType));
                if (listType == 0) {
                    selectType(1);
                } else if (listType == 1) {
                    selectType(2);
                } else if (listType == 2) {
                    selectType(3);
                } else if (listType == 3) {
                    selectType(4);
                } else if (listType == 4) {
                    selectType(5);
                } else if (listType == 5) {
                    selectType(0);
                }
            } else if (!TextUtils.isEmpty(type)) {
                loadVideos(houseSourceCode, resblockName, data.getStateCondition().get(0).getCode());
            }
        }

        // Reapplies selectedPosition, which stays 0 unless setSearch changed it.
        if (typeAdapter != null) {
            typeAdapter.setItemSelected(selectedPosition);
        }
    }

    @Override
    public void refreshAdInfo(KeeperAdsPositionBean data) {
        // Only key 1 builds adUrl. A URL that already has ? gets &token=…&userCode=…, and one
        // without gets ?token=… instead.
        if (data.getKey() == 1) {
            data.getTitle();
            adUrl = data.getUrl();
            if (adUrl.contains("?")) {
                adUrl = adUrl + "&token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
            } else {
                adUrl = adUrl + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
            }
        }
    }

    /**
     * Sets the select flag on the adapter's data for one index and clears the rest, without a
     * redraw. A position past the end clears every flag.
     */
    private void selectType(int position) {
        List<CodeNameBean> list = typeAdapter.getDatas();
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(position).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
    }

    @Override
    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_filter) {
            showFilterPopup();

        } else if (id == R.id.tv_search) {
            // The search screen receives the current filter label, tab code and last tapped chip
            // index.
            ActivityLauncher.startSearchHouseVideoActivity(getActivity(), filterText.getText().toString(), typeCode, selectedTypePosition);

        } else if (id == R.id.iv_cover) {
            openWebPage(creativeCollegeTargetUrl);
        }

        // Every click, matched or not, is reported to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openWebPage(String url) {
        // A null URL, as before any status response, does nothing.
        if (url != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }

    private void showFilterPopup() {
        arrowIcon.setImageResource(R.drawable.icon_arrow_up_dark);
        filterPopup.showAsDropDown(filterLayout);
    }

    /**
     * Maps a status code to one presenter query: "0" to "2" go to getCheckedList with that number
     * as the status, "3" to getAllHouseVideo, "4" to getCancelOrder and "5" to getWillUploadList.
     * Null or any other code loads nothing.
     */
    private void loadVideos(String houseCode, String resblockName, String type) {
        if ("0".equals(type) || "1".equals(type) || "2".equals(type)) {
            presenter.getCheckedList(this.type, Integer.parseInt(type), houseCode, resblockName);

        } else if ("3".equals(type)) {
            presenter.getAllHouseVideo(this.type, houseCode, resblockName);

        } else if ("4".equals(type)) {
            presenter.getCancelOrder(this.type, houseCode, resblockName);

        } else if ("5".equals(type)) {
            presenter.getWillUploadList(this.type, houseCode, resblockName);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Ignores taps before any status list has loaded.
        if (statusList.size() == 0) return;

        selectedTypePosition = position;
        typeCode = statusList.get(position).getCode();
        Log.e("onItemClick", "mHouseSourceCode --- " + houseSourceCode + " ----- mResblockName" + resblockName + "------code" + typeCode);
        loadVideos(houseSourceCode, resblockName, typeCode);
        presenter.resetPageNum();

        // The empty-state text is chosen by chip index, not by status code.
        if (position == 0) {
            emptyText.setText("当前暂无待上传的房源视频");

        } else if (position == 1) {
            emptyText.setText("当前暂无待整改的房源视频");

        } else if (position == 2) {
            emptyText.setText("当前暂无待审核的房源视频");

        } else if (position == 3) {
            emptyText.setText("当前暂无审核通过的房源视频");

        } else if (position == 4) {
            emptyText.setText("当前暂无数据");

        } else if (position == 5) {
            emptyText.setText("当前暂无已取消的房源视频");
        }
    }

    /**
     * EventBus reload: refetches the current tab with the current filters, then the status chips.
     */
    @Subscribe
    public void refreshList(ListTypeHolder holder) {
        loadVideos(houseSourceCode, resblockName, typeCode);
        presenter.getStatus();
    }

    /**
     * Same reload for the evaluate refresh event.
     */
    @Subscribe
    public void refreshListFromNew(HouseEvaluateRefreshEvent holder) {
        loadVideos(houseSourceCode, resblockName, typeCode);
        presenter.getStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
