/*
 * Shows a paged list of store visit records for one business opportunity, loaded through
 * VisitRecordPresenter. initDatas and pull-to-refresh reset the page counter and replace the list,
 * and load-more appends the next page; each result returns through onReceiveListDataSuc, which
 * advances the shared pageNum. Row buttons go through buttonListener. Booking or rebooking opens
 * the appointment screen, and cancelling asks for confirmation before calling the presenter. A
 * successful cancel posts an AppointChangedEvent. This activity also subscribes to that event, so
 * any posted event reloads the list from page 1.
 */
package com.gallera.housekeeperhire.busopp.visitrecord;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperhire.databinding.HireActivityBusoppVisitStoreRecordListBinding;
import com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord.AppointChangedEvent;
import com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord.BusoppStoreVisitRecordButtonAdapter;
import com.gallera.housekeeperhire.model.storevisitrecord.BusoppStoreVisitRecordInfo;
import com.gallera.housekeeperhire.model.storevisitrecord.StoreRecordInfo;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BusoppVisitStoreRecordListActivity extends GodActivity<VisitRecordPresenter> implements SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, VisitRecordContract.View2 {
    private HireActivityBusoppVisitStoreRecordListBinding binding;
    private BusoppVisitStoreRecordListAdapter adapter;
    private String ownerPhone;

    /**
     * Next page to request: set to 1 by onRefresh and advanced after each successful response.
     */
    private int pageNum=1;
    /**
     * Also the cutoff for paging: a page with fewer than 10 records turns load-more off.
     */
    private final int pageSize = 10;
    private String busOppNum;
    private String ownerName;

    @Override
    public void fetchIntents() {
        // Absent extras leave these fields null; they are passed unchanged to the presenter and to
        // the appointment screen.
        ownerPhone = getIntent().getStringExtra("ownerPhone");
        busOppNum = getIntent().getStringExtra("busOppNum");
        ownerName = getIntent().getStringExtra("ownerName");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_busopp_visit_store_record_list;
    }

    @Override
    public boolean isRegistEvent() {
        // Returning true opts this activity into event registration, which onCreateOrModify needs
        // in order to receive AppointChangedEvent.
        return true;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.hire_activity_busopp_visit_store_record_list);
        binding.titleBar.setMiddleTitle("到访门店记录");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusoppVisitStoreRecordListAdapter(buttonListener);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeDataLayout.setOnRefreshListener(this);
        binding.swipeDataLayout.setOnLoadMoreListener(this);

        // Load-more starts enabled; onReceiveListDataSuc switches it off after a short page.
        binding.swipeDataLayout.setCanLoadMore(true);
    }

    /**
     * The button type string picks the action. APOINT opens the appointment screen in create mode
     * (type true). CHANGE_APOINT opens it in modify mode (type false) with the record's AppointId.
     * CANCEL_APOINT asks for confirmation first. Any other type does nothing.
     */
    private BusoppStoreVisitRecordButtonAdapter.OnButtonClickListener buttonListener=new BusoppStoreVisitRecordButtonAdapter.OnButtonClickListener() {
        @Override
        public void onClickButton(BusoppStoreVisitRecordInfo.Button button, BusoppStoreVisitRecordInfo.StoreVisitRecord visitRecord) {
            if ("APOINT".equals(button.getButtonType())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", true);
                bundle.putString("busOppNum", busOppNum);
                bundle.putString("owner_name", ownerName);
                bundle.putString("owner_phone", ownerPhone);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/CreatAppointAndModifyAppointActivity", bundle);
            } else if ("CANCEL_APOINT".equals(button.getButtonType())) {//取消预约
                DialogUtils.showBottomTwoButtonDialog(mContext, "", "是否要取消预约", "取消", "确认", 0
                        , 0, new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickRight() {
                        // Only the right-hand confirm button cancels; on success the presenter
                        // calls back cancleAppointSuc.
                        mPresenter.cancleAppoint(busOppNum, visitRecord.getAppointId(), ownerPhone);
                    }
                });
            } else if ("CHANGE_APOINT".equals(button.getButtonType())) {//改约
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", false);
                bundle.putString("AppointId", visitRecord.getAppointId());
                bundle.putString("busOppNum", busOppNum);
                bundle.putString("owner_name", ownerName);
                bundle.putString("owner_phone", ownerPhone);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/CreatAppointAndModifyAppointActivity", bundle);
            }
        }
    };


    @Override
    public VisitRecordPresenter getPresenter() {
        return new VisitRecordPresenter(this);
    }

    @Override
    public void initDatas() {
        // onRefresh is called directly below, which does not show the layout's refresh indicator,
        // so the indicator is switched on here first.
        binding.swipeDataLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onReceiveListDataSuc(StoreRecordInfo info, boolean isRefresh) {
        // Advanced on every successful reply, even one skipped below, so the next loadMore asks
        // for the following page; after the first refresh of page 1, pageNum becomes 2.
        pageNum++;
        binding.swipeDataLayout.finishLoading();
        // Only showType 2 with visit info is drawn; any other reply leaves the list and the empty
        // view as they were.
        if(info==null||info.getShowType()!=2||info.getVisitInfo()==null){
            return;
        }
        List<BusoppStoreVisitRecordInfo.StoreVisitRecord> visitRecords = info.getVisitInfo().getVisitRecords();
        if(isRefresh) {
            adapter.newData(visitRecords);
        }else {
            adapter.appendData(visitRecords);
        }
        // Example: a page of 10 records keeps load-more on, and a page of 7 turns it off.
        binding.swipeDataLayout.setCanLoadMore(visitRecords.size()<pageSize?false:true);
        //缺省页面
        if (adapter.getItemCount() > 0) {
            // The count is above 0 only when records exist, because the adapter adds its footer
            // row only to a non-empty list.
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceiveListDataError() {
        // Only stops the indicators; pageNum is unchanged, so the next attempt requests the same
        // page again.
        binding.swipeDataLayout.finishLoading();
    }

    @Override
    public void cancleAppointSuc() {
        ToastUtils2.showToast("取消预约成功");
        AppointChangedEvent event = new AppointChangedEvent();
        // This event also reaches this activity's own onCreateOrModify, which reloads the list
        // from page 1.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onRefresh() {
        // Resets the counter so the first page is fetched and the reply replaces the adapter's
        // list instead of being appended.
        pageNum=1;
        mPresenter.getVisitRecordList(busOppNum,ownerPhone,pageNum, pageSize,true);
    }

    @Override
    public void loadMore() {
        // Uses pageNum as already advanced by the last successful reply.
        mPresenter.getVisitRecordList(busOppNum,ownerPhone, pageNum, pageSize,false);
    }


    /**
     * Runs on the main thread because initDatas touches views; it fires for every
     * AppointChangedEvent, including the one posted by cancleAppointSuc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrModify(AppointChangedEvent event) {
        initDatas();
    }
}
