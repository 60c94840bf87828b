/*
 * Shows a paged list of houses from the "kirintor/fire/withSigned/list" gateway endpoint in a
 * vertical RecyclerView. loadData, the lazy-load override of HotHouseBaseFragment, runs only when
 * arguments exist. It borrows the empty-state views from the host MeetingActivityHotHouseActivity,
 * builds the adapter over dataList and requests the page held in pageNum. Scrolling that stops on
 * the last row requests the next page. setData appends to the list, rolls pageNum back, or shows
 * the empty view with this fragment's message. Tapping a row opens the house detail route with its
 * invNo.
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
 * @Description: 看房Fragment - 昨日新出火房可见
 */
public class HotHouseYesterdayFragment extends HotHouseBaseFragment{

    /**
     * Set by newInstance and onAttach. It is used for view inflation, the adapter, the router and
     * the request, and bindEmptyViewsAndLoad casts it to MeetingActivityHotHouseActivity.
     */
    private Context context4;
    /**
     * Found in initCurrentFragmentView; setupRecycler relies on that view having been inflated
     * before loadData runs.
     */
    private RecyclerView recyclerView;
    /**
     * Updated in onScrolled and compared against the adapter's item count when scrolling stops.
     */
    private int lastVisiblePosition;
    private MeetingActivityHotHouseAdapter adapter;
    /**
     * The 1-based page sent with each request: raised for the next page and lowered when that page
     * fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Given to the adapter and changed in place by setData; item clicks read rows from it by
     * adapter position.
     */
    private List<MeetingActivityHotHouseMo.MeetingActivityHotHouseBookMo.MeetingActivityHotHouseDataMo> dataList = new ArrayList<>();

    /**
     * Taken from the host activity; hidden before each request and shown only when the first page
     * is empty.
     */
    private RelativeLayout emptyLayout;
    private TextView emptyTextView;

    /**
     * The empty Bundle is what lets loadData proceed, since loading is skipped when getArguments()
     * is null.
     */
    public static HotHouseYesterdayFragment newInstance(Context context) {
        Bundle args = new Bundle();
        HotHouseYesterdayFragment fragment = new HotHouseYesterdayFragment();
        fragment.context4 = context;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the context set even for instances the framework creates without going through
     * newInstance.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context4 = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initCurrentFragmentView() {
        // Inflated with a null parent; the returned view becomes the fragment's content.
        View currentView = LayoutInflater.from(context4).inflate(R.layout.housekeeper_activity_hot_house_other, null);
        this.recyclerView = currentView.findViewById(R.id.hothouse_today_daikan_recyclerview);
        return currentView;
    }

    /**
     * 懒加载，延迟加载数据 - 昨日新出火房
     */
    @Override
    protected void loadData() {
        if (getArguments() != null){
            getArguments().getString("");
            LogUtils2.e("HotHouseYesterdayFragment","昨日新出火房可见");
            bindEmptyViewsAndLoad();
        }
    }

    private void bindEmptyViewsAndLoad(){
        // Casting the context ties this fragment to MeetingActivityHotHouseActivity and its shared
        // empty-state views.
        this.emptyLayout = ((MeetingActivityHotHouseActivity) context4).getRlEmptyDaikan();
        this.emptyTextView = ((MeetingActivityHotHouseActivity) context4).getTvEmptyDaikan();
        // pageNum is not reset here, so a repeated load requests whatever page it holds, and
        // setData clears the list only when that page is 1.
        this.setupRecycler();
        getFireHouseYesterdaySignedList();
    }

    private void setupRecycler(){
        this.adapter = new MeetingActivityHotHouseAdapter(context4, this.dataList,"HotHouseYesterdayFragment");
        // The RecyclerView keeps a fixed size and does not take part in nested scrolling with its
        // parent.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context4,RecyclerView.VERTICAL,false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
                super.onScrollStateChanged(recyclerView2, newState);
                // Determine State
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // Example: 10 rows with row 9 last visible when scrolling stops gives 9 + 1 ==
                    // 10, so page 2 is requested.
                    pageNum++;
                    getFireHouseYesterdaySignedList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                super.onScrolled(recyclerView2, dx, dy);
                // Takes the adapter position of the last row at least partly on screen.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        this.adapter.setOnItemClickListener(new MeetingActivityHotHouseAdapter.HotHouseItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LogUtils2.e("HotHouseYesterdayFragment","跳转到房源详情 - 点击位置:" + position);
                // The adapter position is used as the index into dataList, the same list the
                // adapter shows.
                long invNo = dataList.get(position).getInvNo();
                Bundle bundle = new Bundle();
                bundle.putInt("invNo", (int) invNo);
                ActivityRouter.open(context4, "zaldevexCustomer://zrAppointManagerModule/houseDetail",bundle);
            }

            @Override
            public void onHotHouseSupervideoClick(int position) {

            }
        });
    }

    /***
     * 昨日新出火房
     */
    public void getFireHouseYesterdaySignedList(){
        // Hidden before each request. setData shows it again only when the first page has no
        // items.
        if (this.emptyLayout != null){
            this.emptyLayout.setVisibility(View.GONE);
        }
        JSONObject jsonObject = new JSONObject();
        // The body carries the logged-in account as empCode, the current page and a page size of
        // 10.
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("pageNum",this.pageNum);
        jsonObject.put("pageSize",10);
        GateWayService.requestGateWayService(context4, UrlConfig.baseUrl + "kirintor/fire/withSigned/list", jsonObject, new LocalCallback<MeetingActivityHotHouseMo>() {

            @Override
            public void onResult(MeetingActivityHotHouseMo result) {
                super.onResult(result);
                // A null result is dropped without changing pageNum.
                if (result == null){
                    return;
                }
                setData(result);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // Rolling back the raised page lets the next scroll to the bottom ask for it
                // again; page 1 stays at 1.
                if (pageNum > 1){
                    pageNum--;
                }
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    public void setData(MeetingActivityHotHouseMo result){
        MeetingActivityHotHouseMo.MeetingActivityHotHouseBookMo housebook = result.getHousebook();
        // A missing housebook leaves the list and page counter as they were.
        if (housebook == null){
            return;
        }
        // Page 1 replaces the shown rows, and later pages add to them.
        if (this.pageNum == 1){
            this.dataList.clear();
        }
        if (housebook.getList() != null && housebook.getList().size() > 0) {
            if (emptyLayout != null){
                emptyLayout.setVisibility(View.GONE);
            }
            this.dataList.addAll(housebook.getList());
            // Unlike the sibling list fragment, this one checks the adapter for null before
            // refreshing.
            if (this.adapter != null){
                this.adapter.notifyDataSetChanged();
            }
        }else if (this.pageNum > 1){
            // Example: an empty page 4 sets pageNum back to 3, so reaching the end again requests
            // page 4 once more.
            this.pageNum--;
        }else{
            if (emptyLayout != null && emptyTextView != null){
                // Only an empty first page shows the shared empty view, with the
                // yesterday-specific text.
                emptyLayout.setVisibility(View.VISIBLE);
                emptyTextView.setText("暂无昨日新出火房");
            }
        }
    }
}
