/*
 * Shows a searchable, filterable list of house listings and lets the user pick houses or start a
 * VR session on one of them. onCreateView inflates the layout and creates a HouseListPresenter, so
 * the presenter already exists when onActivityCreated reads the arguments, configures it and
 * builds the list adapter over the presenter's list. The presenter calls back through the View2
 * methods: notifyView redraws the list or the empty state, and finishLoading and setCanLoadMore
 * drive the swipe layout. A row of four filter tabs has one FilterPopup per tab, and popWindows
 * and tabParams are indexed together, so the two lists must stay in the same order.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;
import com.gallera.housekeeperrent.bean.SearchHouseParam;
import com.gallera.housekeeperrent.findhouse.searchhouse.searchpop.FilterPopup;
import com.gallera.im.view.VrEntryDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PaladinHouseFragment extends BaseFragment implements View.OnClickListener, SearchHouseContract2.View2 {
    private SearchHouseContract2.Presenter presenter;
    /**
     * Read from the arguments: 4 skips the initial refresh in onActivityCreated, and 1 selects the
     * recommended-listings empty text in notifyView.
     */
    private int sourceType;
    private RecyclerView recyclerView;
    SearchHouseAdapter adapter;
    private SwipeControlDataLayout swipeLayout;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    Activity activity;
    Context context;
    private String userId;
    private String fromType;
    private String from;
    private int practiceId;
    /**
     * Initial search key from the arguments; when it is non-null it becomes the presenter's search
     * key and triggers a refresh.
     */
    private String param;
    private RecyclerView tabRecyclerView;
    private BaseQuickAdapter<SearchHouseParam, BaseViewHolder> tabAdapter;
    /**
     * Holds one popup per tab, in the same order as tabParams; dismiss handling and tab clicks use
     * an index from one list to reach the other.
     */
    private List<FilterPopup> popWindows = new ArrayList<>();
    private List<SearchHouseParam> tabParams = new ArrayList<>();
    /**
     * Toggle state of the reward filter chip in bindViews; it starts false, so the first tap
     * applies the label.
     */
    private boolean hasReward;

    public static PaladinHouseFragment newInstance() {
        return new PaladinHouseFragment();
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because the presenter, adapter, popups and dialogs all take them, and
        // onCreate runs before onCreateView creates the presenter.
        activity = getActivity();
        context = getContext();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments every field keeps its default: sourceType and practiceId are 0, and
        // the strings are null.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            sourceType = getArguments().getInt("sourceType", 0);
            fromType = getArguments().getString("fromType");
            from = getArguments().getString("from");
            param = getArguments().getString("param");
            practiceId = getArguments().getInt("practiceId");
        }
        // Any fromType containing Vr, such as imChatVr or imChatVrExam, sets the presenter's VR
        // flag to "1" before either refresh call below.
        if (!TextUtils.isEmpty(fromType) && fromType.contains("Vr")) {
            presenter.setHasVr("1");
        }
        // With sourceType 4, as SearchHousePopActivity passes, nothing is loaded here; the first
        // load then comes from setSearchKey or a user refresh.
        if (this.sourceType != 4) {
            presenter.refreshData();
        }
        // The adapter is given whatever getList returns, and notifyView only calls
        // notifyDataSetChanged, so the rows show the presenter's updates only if it changes that
        // same list.
        adapter = new SearchHouseAdapter(activity, presenter.getList(), fromType, new SearchHouseAdapter.HouseClickListener() {
            @Override
            public void onclick(PaladingHouseModel paladingHouseModel) {
                showVrLiveDialog(paladingHouseModel);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Needs tabRecyclerView, which bindViews looked up in onCreateView.
        initTabs();
        // A non-null param, even an empty one, is set as the key and refreshes again, so when
        // sourceType is not 4 two refresh calls are made.
        if (param != null) {
            setSearchKey(param);
        }
    }

    /**
     * Builds the VR entry dialog from the tapped listing plus this fragment's from, userId and
     * practiceId; invNo and practiceId are passed as strings, and practiceId is "0" when the
     * arguments lack it.
     */
    private void showVrLiveDialog(PaladingHouseModel paladingHouseModel) {
        long invNo = paladingHouseModel.getInvNo();
        String vrLiveUrl = paladingHouseModel.getVrLiveUrl();
        String houseSourceCode = paladingHouseModel.getHouseSourceCode();
        VrEntryDialog vrEntryDialog = new VrEntryDialog(context, vrLiveUrl, String.valueOf(invNo), houseSourceCode, from, userId, String.valueOf(practiceId));
        vrEntryDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so this call does not apply the root's XML layout params
        // against a container.
        View view = inflater.inflate(R.layout.fragment_paladin_house_list_findhouse, null);
        // Created here, after onCreate set activity and before bindViews attaches the refresh
        // listeners that call it.
        presenter = new HouseListPresenter(activity, this);
        bindViews(view);
        return view;
    }

    @Override
    public void setParams(JSONObject jsonObject) {
        for (FilterPopup window : popWindows) {
            window.setRequestJson(jsonObject);
        }
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.zo_recyclerView);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        emptyText = view.findViewById(R.id.emptyText);
        tabRecyclerView = view.findViewById(R.id.tab_recycler_view);
        ZOTextView filterView = view.findViewById(R.id.vr);
        // Load-more starts enabled; the presenter can turn it off later through setCanLoadMore.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshData();
            }
        });
        swipeLayout.setOnLoadMoreListener(new SwipeControlDataLayout.LoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.loadMoreData();
            }
        });
        // Toggles the reward filter: when it is off, the tap applies the highlighted style and the
        // label text; when it is on, the tap restores the grey style and clears the label with an
        // empty string. Either way the list reloads.
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (hasReward) {
                    filterView.setBackgroundResource(R.drawable.shape_f5f5f7_radius50dp);
                    filterView.setTextColor(ContextCompat.getColor(context, R.color.a7));
                    presenter.setAnalysisLabels("");
                } else {
                    filterView.setBackgroundResource(R.drawable.shape_f0f5ff_radius50dp);
                    filterView.setTextColor(ContextCompat.getColor(context, R.color.ol));
                    presenter.setAnalysisLabels("有悬赏");
                }
                // Flipped only after styling, because the branch above reads the old value.
                hasReward = !hasReward;
                presenter.refreshData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Public entry for searching, also called by SearchHousePopActivity; it needs the presenter,
     * so it only works after onCreateView.
     */
    public void setSearchKey(String content) {
        presenter.setSearchKey(content);
        presenter.refreshData();
    }


    @Override
    public boolean isActive() {
        // Reports whether the fragment is still attached to its activity, so presenter callbacks
        // can check it before touching views.
        return isAdded();
    }

    @Override
    public void notifyView() {
        // Both branches refresh the adapter, and a null list counts as empty. Only the empty
        // branch shows emptyLayout, with text chosen by sourceType.
        if (presenter.getList() != null && presenter.getList().size() > 0) {
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(View.GONE);
        } else {
            adapter.notifyDataSetChanged();
            if (sourceType == 1) {
                emptyText.setText("暂无推荐房源");
            } else {
                emptyText.setText("暂无房源");
            }
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishView() {

    }

    @Override
    public void finishLoading() {
        swipeLayout.finishLoading();
    }

    @Override
    public void setCanLoadMore(boolean isCanLoadMore) {
        swipeLayout.setCanLoadMore(isCanLoadMore);
    }

    @Override
    public void setPresenter(SearchHouseContract2.Presenter presenter) {

    }

    @Override
    public Context getContent() {
        return context;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(context, msg);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds four tabs with codes 0 to 3 and one popup per tab, in matching order. Both lists are
     * cleared first, so a repeated call rebuilds them rather than appending.
     */
    private void initTabs() {
        // 所属、位置、价格、筛选
        tabParams.clear();
        popWindows.clear();
        SearchHouseParam belong = new SearchHouseParam();
        belong.setShowText("所属");
        belong.setTabCode(0);
        tabParams.add(belong);
        SearchHouseParam wz = new SearchHouseParam();
        wz.setShowText("位置");
        wz.setTabCode(1);
        tabParams.add(wz);
        SearchHouseParam price = new SearchHouseParam();
        price.setShowText("价格");
        price.setTabCode(2);
        tabParams.add(price);
        SearchHouseParam filter = new SearchHouseParam();
        filter.setShowText("筛选");
        filter.setTabCode(3);
        tabParams.add(filter);
        for (SearchHouseParam tabParam : tabParams) {
            // getPop picks the popup type for the tab code, and setCode stores the same code so
            // that notifyOtherPops can skip the popup that sent a request.
            FilterPopup pop = FilterPopup.getPop(context, tabParam.getTabCode());
            pop.setCode(tabParam.getTabCode());
            pop.setOnRequestListener((code, jsonObject) -> onPopRequest(code, jsonObject));
            popWindows.add(pop);
            // On dismiss, the tab's checked look follows the popup's own check state. indexOf
            // returns -1 for a popup no longer in the list, and the range check skips it.
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    int index = popWindows.indexOf(pop);
                    if (index >= 0 && index <= popWindows.size() - 1) {
                        tabParams.get(index).setCheck(pop.isCheck());
                        tabAdapter.notifyDataSetChanged();
                    }
                }
            });
            pop.setListener(keywords -> refreshList(keywords));
        }
        // Four columns, one per tab, so all tabs sit in a single row.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        tabAdapter = new BaseQuickAdapter<SearchHouseParam, BaseViewHolder>(R.layout.item_tab_house_list_findhouse, tabParams) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, SearchHouseParam item) {
                convertTab(helper, item);
            }

            protected void convertTab(BaseViewHolder helper, SearchHouseParam item) {
                helper.setText(R.id.show_text, item.getShowText());
                LinearLayout chooseLayout = helper.getView(R.id.choose_ll);
                TextView showTextView = helper.getView(R.id.show_text);
                // A checked tab gets the up arrow and the highlight color, an unchecked one the
                // down arrow and the hint color. setBounds is needed because setCompoundDrawables
                // draws with the drawable's existing bounds.
                if (item.isCheck()) {
                    Drawable drawableCheck = ContextCompat.getDrawable(context, R.drawable.ic_house_source_arrow_room_info_top);
                    drawableCheck.setBounds(new Rect(0, 0, drawableCheck.getIntrinsicWidth(), drawableCheck.getIntrinsicHeight()));
                    helper.setTextColor(R.id.show_text, ContextCompat.getColor(context, R.color.ol));
                    showTextView.setCompoundDrawables(null, null, drawableCheck, null);
                } else {
                    Drawable drawableUnCheck = ContextCompat.getDrawable(context, R.drawable.ic_house_source_arrow_room_info_bottom);
                    drawableUnCheck.setBounds(new Rect(0, 0, drawableUnCheck.getIntrinsicWidth(), drawableUnCheck.getIntrinsicHeight()));
                    helper.setTextColor(R.id.show_text, ContextCompat.getColor(context, R.color.hintColorTwo));
                    showTextView.setCompoundDrawables(null, null, drawableUnCheck, null);
                }
                // Set on every bind, replacing the listener of a recycled holder.
                chooseLayout.setOnClickListener(v -> onTabClick(item, v));
            }

            // Marks the tab checked first. If its popup is open, the tap closes it and the dismiss
            // listener resets the check from the popup; otherwise every other open popup is closed
            // before this one opens, so only one shows at a time. The adapter position indexes
            // popWindows directly.
            private void onTabClick(SearchHouseParam item, View view) {
                VdsAgent.lambdaOnClick(view);
                item.setCheck(true);
                int position = getItemPosition(item);
                if (popWindows.get(position).isShowing()) {
                    popWindows.get(position).dismiss();
                } else {
                    dismissAllPops();
                    popWindows.get(position).show(view);
                }
                tabAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        tabRecyclerView.setAdapter(tabAdapter);
    }

    private void onPopRequest(int code, JSONObject jsonObject) {
        notifyOtherPops(code, jsonObject);
    }

    /**
     * Reloads the list through the presenter with its current search state.
     */
    private void refreshList(String keywords) {
        presenter.refreshData();
    }

    /**
     * Sends the JSON to every popup whose code differs from the sender's; for example, a request
     * from the price tab (code 2) reaches tabs 0, 1 and 3.
     */
    private void notifyOtherPops(int code, JSONObject jsonObject) {
        for (FilterPopup window : popWindows) {
            if (window.getCode() == code) {
                continue;
            }
            window.setRequestJson(jsonObject);
        }
    }

    /**
     * Closes each open popup and copies its check state into the matching tab, then redraws all
     * tabs with a single notify.
     */
    private void dismissAllPops() {
        for (int i = 0; i < popWindows.size(); i++) {
            if (popWindows.get(i).isShowing()) {
                popWindows.get(i).dismiss();
                tabParams.get(i).setCheck(popWindows.get(i).isCheck());
            }
        }
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null when called before onCreateView has created the presenter.
     */
    public List<HouseInfoModel> getSelectList() {
        return presenter == null ? null : presenter.getSelectList();
    }

}
