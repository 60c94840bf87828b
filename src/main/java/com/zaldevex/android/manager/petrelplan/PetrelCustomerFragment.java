/*
 * Shows one of two paged customer lists under a row of four filter chips: chip 0 loads a pool list
 * through a gateway JSON request, and chips 1 to 3 load a follow-up list through
 * FollowListCallback with query parameters chosen per chip. requestPetrelList is the single switch
 * point: it sets followFilter, swaps which SwipeRefreshLayout is visible and reloads page 1 of the
 * matching list. Each list keeps its own page counter, server total and row list. Scrolling to the
 * last row while fewer rows than the total are held asks for the next page, and a pull reloads
 * page 1. findView must run before onResume, because onResume uses filterAdapter and the views
 * findView wires.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AllPetrelListBean;
import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetrelCustomerFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_customers_manage)
    RecyclerView rvCustomersManage;
    @BindView(R.id.rv_customers_petrel)
    RecyclerView rvCustomersPetrel;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R.id.swipe_refresh_petrel)
    SwipeRefreshLayout swipeRefreshPetrel;
    @BindView(R.id.rv_subscribe_filter)
    RecyclerView rvSubscribeFilter;
    @BindView(R.id.tv_edit_subscribe)
    TextView tvEditSubscribe;
    /**
     * Kept from ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields.
     */
    Unbinder unbinder;
    private CommonAdapter<String> filterAdapter;
    private List<String> filterLabels = new ArrayList<>();
    /**
     * Index into filterLabels of the highlighted chip: 0 is the pool list and 1 to 3 are the
     * follow-up lists. convert compares each bound position against it.
     */
    private int selectedFilter = 0;
    /***管理下的最后一项游标**/
    private int manageLastVisibleItem;
    /**
     * Last visible adapter position of the pool list. onScrolled updates it and the idle check
     * reads it.
     */
    private int petrelLastVisibleItem;
    private AllPetrelListAdapter petrelAdapter;
    private LinearLayoutManager petrelLayoutManager;
    private List<AllPetrelListBean.Results> petrelList = new ArrayList<>();
    /**
     * 1-based page of the pool list last requested. Load-more raises it; a pull, a chip switch and
     * onRequest reset it to 1; a failed further page lowers it again.
     */
    private int petrelPage;
    /**待跟进页码**/
    private int managePageNum;
    /**
     * Total pool rows reported by the server; load-more stops once petrelList holds this many.
     * Example: with a total of 25 and 10 rows per page, pages 2 and 3 are fetched, and with 25
     * rows held no further request is made.
     */
    private int petrelTotal;
    /**
     * Set by requestPetrelList: "3" for the pool, "0", "1" or "2" for the follow-up chips.
     * getPetrelFollowList turns it into query parameters, and onClick hands it to the search
     * screen.
     */
    private String followFilter;
    private PetrelPlanListAdapter manageAdapter;
    private LinearLayoutManager manageLayoutManager;
    private List<PetrelPlanBean.Data.Results> manageList = new ArrayList<>();
    /**
     * Written by FollowListCallback.onSuccess from res.data.total and compared with
     * manageList.size() before each load-more.
     */
    private int manageTotal;

    @Override
    protected void findView() {
        tvEditSubscribe.setText("搜索");
        tvEditSubscribe.setOnClickListener(this);
        // Clearing first keeps a second call on the same instance from adding the four labels
        // again.
        filterLabels.clear();
        filterLabels.add("海燕池");
        filterLabels.add("待跟进");
        filterLabels.add("意向明确");
        filterLabels.add("意向待定");

        rvSubscribeFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new CommonAdapter<String>(getContext(), R.layout.item_filter, filterLabels) {
            @Override
            protected void convert(ViewHolder holder, String s, final int position) {
                // Both branches set the state because holder views are recycled, and a reused view
                // would otherwise keep a stale selection.
                if (position == selectedFilter) {
                    holder.getView(R.id.tv_item_filter).setSelected(true);
                } else {
                    holder.getView(R.id.tv_item_filter).setSelected(false);
                }
                holder.setText(R.id.tv_item_filter, s);
                holder.setOnClickListener(R.id.tv_item_filter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        LogUtils.error("============position=========", position + "");
                        // The position is stored before notifyDataSetChanged, so the rebind
                        // highlights the new chip and clears the old one.
                        selectedFilter = position;
                        filterAdapter.notifyDataSetChanged();
                        requestPetrelList(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvSubscribeFilter.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();



        petrelLayoutManager = new LinearLayoutManager(activity);
        petrelLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The callbacks mutate petrelList in place and then call notifyDataSetChanged on this
        // adapter.
        petrelAdapter = new AllPetrelListAdapter(activity, petrelList,this);
        rvCustomersPetrel.setAdapter(petrelAdapter);
        rvCustomersPetrel.setLayoutManager(petrelLayoutManager);
        rvCustomersPetrel.setItemAnimator(new DefaultItemAnimator());
        /**海燕池 滚动到底部加载更多**/
        rvCustomersPetrel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (petrelLastVisibleItem + 1 == petrelAdapter.getItemCount()) {
                        //加载更多
                        if (petrelList.size() < petrelTotal) {
                            // The spinner is turned off before the request is sent, not when the
                            // result arrives; neither callback touches it.
                            swipeRefreshPetrel.setRefreshing(false);
                            // Example: after page 1 with petrelTotal 25, stopping at the bottom
                            // raises petrelPage to 2 and asks for page 2 with size 10.
                            petrelPage++;
                            getAllPetrelList(petrelPage);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The idle check in onScrollStateChanged only sees the position recorded by the
                // latest scroll, so it is tracked here.
                petrelLastVisibleItem = petrelLayoutManager.findLastVisibleItemPosition();
            }
        });
        swipeRefreshPetrel.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshPetrel.stopNestedScroll();
                swipeRefreshPetrel.setRefreshing(false);
                // A pull always reloads from page 1, which makes onSuccess replace the rows rather
                // than append them.
                petrelPage = 1;
                getAllPetrelList(petrelPage);
            }
        });


        manageLayoutManager = new LinearLayoutManager(activity);
        manageLayoutManager.setOrientation(RecyclerView.VERTICAL);
        manageAdapter = new PetrelPlanListAdapter(activity, manageList, this);
        rvCustomersManage.setAdapter(manageAdapter);
        rvCustomersManage.setLayoutManager(manageLayoutManager);
        rvCustomersManage.setItemAnimator(new DefaultItemAnimator());
        /**滚动到底部加载更多**/
        rvCustomersManage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (manageLastVisibleItem + 1 == manageAdapter.getItemCount()) {
                        //加载更多
                        if (manageList.size() < manageTotal) {
                            swipeRefreshWidget.setRefreshing(false);
                            managePageNum++;
                            // Uses the current followFilter, so further pages keep the parameters
                            // of the selected chip.
                            getPetrelFollowList(managePageNum);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                manageLastVisibleItem = manageLayoutManager.findLastVisibleItemPosition();
            }
        });
        swipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshWidget.stopNestedScroll();
                swipeRefreshWidget.setRefreshing(false);
                // Resets only the follow-up paging. The pool page counter is left as it was.
                managePageNum = 1;
                getPetrelFollowList(managePageNum);
            }
        });


    }

    public static PetrelCustomerFragment newInstance(String args) {
        PetrelCustomerFragment customerFragment = new PetrelCustomerFragment();
        Bundle bundle = new Bundle();
        // The value is stored under the key FragmentFlag in the arguments bundle, which the
        // framework keeps across fragment recreation.
        bundle.putString("FragmentFlag", args);
        customerFragment.setArguments(bundle);
        return customerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_petrel_customer_view, container, false);
        // Binding right after inflation fills the @BindView fields that findView uses later.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wires listeners and adapters. onResume, which follows, loads the first pool page and
        // shows the pool list.
        findView();
    }

    @Override
    public void onResume() {
        // The filter goes back to the pool, and the chips and the shown list are brought in line
        // with it.
        super.onResume();
        //恢复默认选中所有
        selectedFilter = 0;
        filterAdapter.notifyDataSetChanged();
        requestPetrelList(selectedFilter);
    }

    /**
     * Reloads page 1 of the pool list without changing the selected chip. The pool list is shown
     * again only if selectedFilter is still 0 when the response arrives.
     */
    public void onRequest() {
        petrelPage = 1;
        getAllPetrelList(petrelPage);
    }

    @Override
    protected void fillData() {
        // Reloads page 1 of whichever list the current chip selects.
        requestPetrelList(selectedFilter);
    }

    /**
     * Called by PetrelPlanListAdapter after a customer was added to the customer manager: the
     * shown list is loaded again.
     */
    @Override
    public void initViews() {
        fillData();
    }

    private void requestPetrelList(int position) {
        switch (position) {
            case 0:
                // Pool chip: "3" matches none of the branches in getPetrelFollowList, and the pool
                // list is made visible before its data arrives.
                followFilter = "3";
                swipeRefreshPetrel.setVisibility(View.VISIBLE);
                swipeRefreshWidget.setVisibility(View.GONE);
                petrelPage = 1;
                getAllPetrelList(petrelPage);
                break;
            case 1:
                // In getPetrelFollowList this becomes isFollowed 0 with no followState.
                followFilter = "0";
                swipeRefreshPetrel.setVisibility(View.GONE);
                swipeRefreshWidget.setVisibility(View.VISIBLE);
                managePageNum = 1;
                getPetrelFollowList(managePageNum);
                break;
            case 2:
                // In getPetrelFollowList this becomes followState 1 with isFollowed 1.
                followFilter = "1";
                swipeRefreshPetrel.setVisibility(View.GONE);
                swipeRefreshWidget.setVisibility(View.VISIBLE);
                managePageNum = 1;
                getPetrelFollowList(managePageNum);
                break;
            case 3:
                // In getPetrelFollowList this becomes followState 2 with isFollowed 1.
                followFilter = "2";
                swipeRefreshPetrel.setVisibility(View.GONE);
                swipeRefreshWidget.setVisibility(View.VISIBLE);
                managePageNum = 1;
                getPetrelFollowList(managePageNum);
                break;
            // Positions outside 0 to 3 leave the filter, the visibility and both lists unchanged.
            default:
                break;
        }
    }


    /**
     * 海燕池列表
     *
     * @param page
     */
    private void getAllPetrelList(int page) {
        // The body sent to the gateway holds keeperId, then page and size as strings, with 10 rows
        // per page.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("page", String.valueOf(page));
        jsonObject.put("size", "10");
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "order/activity/haiyan/getAllHaiyan",
                jsonObject, new GateWayCallback<AllPetrelListBean>(activity,
                        new ResponseParser2<>(AllPetrelListBean.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(AllPetrelListBean object) {
                        // An empty response leaves the rows and petrelTotal unchanged, and the
                        // adapter is not notified.
                        if (object == null || object.result == null) {
                            return;
                        }
                        petrelTotal = object.total;
                        if (object.total > 0) {
                            List<AllPetrelListBean.Results> results = object.result;
                            // Page 1 replaces the rows and, while the pool filter is selected,
                            // shows the pool list. Later pages append.
                            if (page == 1) {
                                petrelList.clear();
                                petrelList.addAll(results);
                                // The selectedFilter check keeps a late pool response from hiding
                                // a follow-up list that the user switched to in the meantime.
                                if (swipeRefreshPetrel != null && selectedFilter == 0) {
                                    swipeRefreshPetrel.setVisibility(View.VISIBLE);
                                    swipeRefreshWidget.setVisibility(View.GONE);
                                }
                            } else {
                                petrelList.addAll(results);
                            }
                        } else if (page == 1) {
                            petrelList.clear();
                        }
                        petrelAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(String message) {
                        // a failed further page is asked for again on the next load-more
                        if (page > 1 && page == petrelPage) {
                            // Example: page 3 fails while petrelPage is 3, so it drops to 2 and
                            // the next load-more asks for 3 again. If a pull has already reset
                            // petrelPage to 1, the counter is left alone.
                            petrelPage--;
                        }
                    }
                });
    }


    /**
     * 查询跟进列表
     */
    private void getPetrelFollowList(int pageNum) {
        Map<String, String> params = new HashMap<>(10);
        params.put("keeperId", UserPreferences.getUser_account());
        // For followFilter "3" none of these branches match, so only keeperId and the paging keys
        // are sent.
        if ("1".equals(followFilter)) {
            params.put("followState", "1");
            params.put("isFollowed", "1");
        } else if ("2".equals(followFilter)) {
            params.put("followState", "2");
            params.put("isFollowed", "1");
        } else if ("0".equals(followFilter)) {
            params.put("isFollowed", "0");
        }
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));
        // The page number is passed to the callback so that it can choose between replacing and
        // appending rows. The remaining arguments go to NetRequest unchanged.
        FollowListCallback followListCallback = new FollowListCallback(this, activity, ApiUrls.rentOrderUrl, "activity/haiyan/getFollowList", params, PetrelPlanBean.class, UserPreferences.postMethod, 1, true, pageNum);
        followListCallback.commonRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //搜索
        ActivityNavigator.startPetrelSearchActivity(activity, followFilter);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Request for the follow-up list. It reaches the fragment through an explicit reference and
     * keeps the page it asked for, so onSuccess and onError can tell page 1 from later pages.
     */
    static class FollowListCallback extends NetRequest<PetrelPlanBean> {
        private int page;
        private PetrelCustomerFragment fragment;

        FollowListCallback(PetrelCustomerFragment fragment, Context context, String url, String method, Map<String, String> params,
                           Class<PetrelPlanBean> cls, String flag, int carryPublicParam, boolean addJsonParam, int page) {
            super(context, url, method, params, cls, flag, carryPublicParam, addJsonParam);
            this.fragment = fragment;
            this.page = page;
        }

        @Override
        public void onSuccess(PetrelPlanBean res) {
            if (res == null || res.data == null) {
                return;
            }
            // The total is written before the rows, so the next load-more check compares against
            // the newest value.
            fragment.manageTotal = res.data.total;
            // Page 1 replaces the rows and later pages append. Unlike the pool callback, page 1
            // clears the list whatever the total is.
            if (page == 1) {
                fragment.manageList.clear();
            }
            fragment.manageList.addAll(res.data.result);
            fragment.manageAdapter.notifyDataSetChanged();

        }

        @Override
        public void onError(BaseJson res, VolleyError error) {
            super.onError(res, error);
            // a failed further page is asked for again on the next load-more
            if (page > 1 && page == fragment.managePageNum) {
                fragment.managePageNum--;
            }
        }
    }

}
