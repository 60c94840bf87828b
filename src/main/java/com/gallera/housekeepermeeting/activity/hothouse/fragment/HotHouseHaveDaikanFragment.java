/*
 * Shows a paged list of houses from the "kirintor/fire/withAppoint/list" gateway endpoint in a
 * vertical RecyclerView. loadData, the lazy-load override of HotHouseBaseFragment, runs only when
 * arguments exist. It borrows the empty-state views from the host MeetingActivityHotHouseActivity,
 * builds the adapter over dataList and requests page 1. A scroll listener asks for the next page
 * when scrolling stops on the last row. setData then appends to the list, rolls pageNum back, or
 * shows the empty view. Tapping a row opens the house detail route with that row's invNo.
 */
package com.gallera.housekeepermeeting.activity.hothouse.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.activity.hothouse.MeetingActivityHotHouseActivity;
import com.gallera.housekeepermeeting.adapter.MeetingActivityHotHouseAdapter;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingActivityHotHouseMo;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 看房Fragment - 有带看火房可见
 */
public class HotHouseHaveDaikanFragment extends HotHouseBaseFragment{


    /**
     * Set by newInstance and onAttach. It is used for view inflation, the adapter, the router and
     * the request, and bindEmptyViewsAndLoad casts it to MeetingActivityHotHouseActivity.
     */
    private Context context3;
    /**
     * Found in initCurrentFragmentView, so setupRecycler relies on that view having been inflated
     * before loadData runs.
     */
    private RecyclerView recyclerView;
    /**
     * Written in onScrolled and read in onScrollStateChanged to tell whether the last adapter row
     * is on screen when scrolling stops.
     */
    private int lastVisiblePosition;
    private MeetingActivityHotHouseAdapter adapter;
    /**
     * The 1-based page sent with each request: raised before a next-page request and lowered again
     * when that page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter at construction; setData changes this same list in place and then
     * calls notifyDataSetChanged, and item clicks index into it by position.
     */
    private List<MeetingActivityHotHouseMo.MeetingActivityHotHouseBookMo.MeetingActivityHotHouseDataMo> dataList = new ArrayList<>();

    /**
     * Owned by the host activity, not inflated here; hidden before every request and shown only
     * for an empty first page.
     */
    private RelativeLayout emptyLayout;
    private TextView emptyTextView;

    /**
     * The empty Bundle matters: loadData loads only when getArguments() is non-null, so an
     * instance built without arguments never loads.
     */
    public static HotHouseHaveDaikanFragment newInstance(Context context) {
        Bundle args = new Bundle();
        HotHouseHaveDaikanFragment fragment = new HotHouseHaveDaikanFragment();
        fragment.context3 = context;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context stored by newInstance exists only on that instance; setting it here also covers
     * instances the framework creates itself.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context3 = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initCurrentFragmentView() {
        // Inflated with a null parent, so the layout is not attached here; the returned view is
        // the fragment's content.
        View currentView = LayoutInflater.from(context3).inflate(R.layout.housekeeper_activity_hot_house_other, null);
        this.recyclerView = currentView.findViewById(R.id.hothouse_today_daikan_recyclerview);
        return currentView;
    }

    /**
     * 懒加载，延迟加载数据 - 有带看火房
     */
    @Override
    protected void loadData() {
        if (getArguments() != null){
            LogUtils2.e("HotHouseHaveDaikanFragment","有带看火房可见");
            bindEmptyViewsAndLoad();
        }
    }

    private void bindEmptyViewsAndLoad(){
        // Both casts throw ClassCastException if the fragment is hosted by any other activity.
        this.emptyLayout = ((MeetingActivityHotHouseActivity) context3).getRlEmptyDaikan();
        this.emptyTextView = ((MeetingActivityHotHouseActivity) context3).getTvEmptyDaikan();
        this.setupRecycler();
        // Resetting to 1 makes setData clear dataList, so a repeated loadData reloads from the
        // start instead of appending.
        this.pageNum = 1;
        getFireHouseWithAppointList();
    }

    private void setupRecycler(){
        this.adapter = new MeetingActivityHotHouseAdapter(context3, this.dataList,"HotHouseHaveDaikanFragment");
        // Fixed size and disabled nested scrolling keep the list from resizing or scrolling on its
        // own inside the host layout.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context3,RecyclerView.VERTICAL,false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
                super.onScrollStateChanged(recyclerView2, newState);
                // Determine State
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // Example: with 10 rows (positions 0 to 9) and row 9 visible when scrolling
                    // stops, 9 + 1 == 10, so page 2 is requested.
                    pageNum++;
                    getFireHouseWithAppointList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                super.onScrolled(recyclerView2, dx, dy);
                // findLastVisibleItemPosition returns the adapter position of the last row at
                // least partly on screen.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        this.adapter.setOnItemClickListener(new MeetingActivityHotHouseAdapter.HotHouseItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LogUtils2.e("HotHouseHaveDaikanFragment","跳转到房源详情 - 点击位置:" + position);
                // The clicked adapter position is used directly as the index into dataList, which
                // holds the adapter's rows.
                long invNo = dataList.get(position).getInvNo();
                Bundle bundle = new Bundle();
                bundle.putInt("invNo", (int) invNo);
                ActivityRouter.open(context3, "zaldevexCustomer://zrAppointManagerModule/houseDetail",bundle);
            }

            @Override
            public void onHotHouseSupervideoClick(int position) {

            }
        });
    }

    /***
     * 有带看火房
     */
    public void getFireHouseWithAppointList(){
        // Hidden before each request. setData shows it again only when the first page has no
        // items.
        if (this.emptyLayout != null){
            this.emptyLayout.setVisibility(View.GONE);
        }
        JSONObject jsonObject = new JSONObject();
        // The request carries the logged-in account as empCode and asks for 10 rows of the current
        // page.
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("pageNum",this.pageNum);
        jsonObject.put("pageSize",10);
        GateWayService.requestGateWayService(context3, UrlConfig.baseUrl + "kirintor/fire/withAppoint/list", jsonObject, new LocalCallback<MeetingActivityHotHouseMo>() {

            @Override
            public void onResult(MeetingActivityHotHouseMo result) {
                super.onResult(result);
                // A null result returns early, and pageNum keeps its raised value.
                if (result == null){
                    return;
                }
                setData(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtils2.showToast(errorMsg);
                // Undoing the increment lets the next scroll to the bottom retry the same page;
                // page 1 is never lowered.
                if (pageNum > 1){
                    pageNum--;
                }
            }
        });
    }

    public void setData(MeetingActivityHotHouseMo result){
        MeetingActivityHotHouseMo.MeetingActivityHotHouseBookMo housebook = result.getHousebook();
        // A result without a housebook changes nothing, not even the page counter.
        if (housebook == null){
            return;
        }
        // Only a first page clears the list; later pages append after the rows already shown.
        if (this.pageNum == 1){
            this.dataList.clear();
        }
        if (housebook.getList() != null && housebook.getList().size() > 0) {
            if (emptyLayout != null){
                emptyLayout.setVisibility(View.GONE);
            }
            this.dataList.addAll(housebook.getList());
            this.adapter.notifyDataSetChanged();
        }else if (this.pageNum > 1){
            this.pageNum--;
        }else{
            if (emptyLayout != null && emptyTextView != null){
                // An empty first page leaves the cleared list empty and shows the shared empty
                // view with this fragment's message.
                emptyLayout.setVisibility(View.VISIBLE);
                emptyTextView.setText("暂无有带看火房");
            }
        }
    }

}
