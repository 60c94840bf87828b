/*
 * Shows the paged visit records of sample rooms for one busOppId, with pull-to-refresh and
 * load-more. The screen loads page 1 on start; refresh resets to page 1 and replaces the list,
 * while load-more bumps pageIndex and appends. Item buttons either open a confirm dialog that
 * sends a clock-status update, or open a detail screen by route. A successful update posts a
 * RefreshEvent, which this activity's subscriber turns into a page-1 reload. recordList is shared
 * with the adapter, so list changes plus notifyDataSetChanged are what redraw the list.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.activity.sampleroomlookrecords;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.lookrecords.data.ButtonInfo2;
import com.gallera.housekeeperhire.busopp.lookrecords.data.LookRecord;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RecordPage;
import com.gallera.housekeeperhire.busopp.lookrecords.data.RefreshEvent;
import com.gallera.housekeeperhire.busopp.lookrecords.adapter.SampleRoomLookRecordsItemAdapter;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SampleRoomLookRecordsActivity extends GodActivity<SampleRoomLookRecordsPresenter> implements SampleRoomLookRecordsContract.SampleRoomLookRecordsView {

    /**
     * These package-visible fields are filled by SampleRoomLookRecordsActivity_ViewBinding.
     */
    @BindView(R2.id.rv_look_records)
    RecyclerView mRvLookRecords;

    @BindView(R2.id.view_bottom_diver)
    View mViewBottomDiver;
    @BindView(R2.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R2.id.scdLayout)
    SwipeControlDataLayout mScdLayout;

    private SampleRoomLookRecordsItemAdapter adapter;

    /**
     * Set just before each clock update request and read in clockStatusUpdateSuccess to pick the
     * toast; if two requests overlap, the toast follows the last dialog confirmed.
     */
    private boolean lastActionConfirmed = true;
    // 分页相关
    private int pageIndex = 1;
    /**
     * Fixed page size sent with every query.
     */
    private int pageSize = 10;

    /**
     * Same instance the adapter holds; it is only cleared and appended to, never replaced.
     */
    private List<LookRecord> recordList;
    private String busOppId;

    @BindView(R2.id.ll_no_result)
    LinearLayout mLlNoResult;

    /**
     * The list exists before initViews hands it to the adapter.
     */
    public SampleRoomLookRecordsActivity() {
        this.recordList = new ArrayList<>();
        this.busOppId = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_sample_room_look_records;
    }

    @Override
    public SampleRoomLookRecordsPresenter getPresenter() {
        return new SampleRoomLookRecordsPresenter(this);
    }

    @Override
    public void fetchIntents() {
        busOppId = getIntent().getStringExtra("busOppId");
        mPresenter.initData(getIntent());
    }

    @Override
    public void initViews() {
        adapter = new SampleRoomLookRecordsItemAdapter(recordList);
        mRvLookRecords.setAdapter(adapter);

        adapter.setButtonClick(new SampleRoomLookRecordsItemAdapter.OperationListener() {
            @Override
            public void clockConfirm(Long aLong, String tips) {
                // Cancel does nothing; confirm sends status 2 for this record, with the other
                // arguments fixed as shown.
                DialogUtils.showBottomTwoButtonDialog(SampleRoomLookRecordsActivity.this,
                        "", tips, "取消", "确定", 25, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                lastActionConfirmed = true;
                                mPresenter.clockStatusUpdate(busOppId, aLong, 1, 2, "", "", 0, "", 1);
                            }

                            @Override
                            public void onClickLeft() {

                            }
                        });
            }

            @Override
            public void clockReject(Long aLong, String tips) {
                DialogUtils.showBottomTwoButtonDialog(SampleRoomLookRecordsActivity.this,
                        "", tips, "取消", "确定", 25, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                lastActionConfirmed = false;
                                // Same request as confirm except status 3, and the flag is set so
                                // the success toast reads as a reject.
                                mPresenter.clockStatusUpdate(busOppId, aLong, 1, 3, "", "", 0, "", 1);
                            }

                            @Override
                            public void onClickLeft() {

                            }
                        });
            }

            @Override
            public void findDetailGJ(Long aLong) {
                Bundle bundle = new Bundle();
                // The record id is passed as a decimal string, the form the detail screens read.
                bundle.putString("recordId", aLong + "");

                ActivityRouter.open(SampleRoomLookRecordsActivity.this, "zaldevexCustomer://zrRenewBusOppModule/SampleRoomVisitKeeperDetailsActivity", bundle);
            }

            @Override
            public void findDetailYZ(Long aLong) {
                Bundle bundle = new Bundle();
                bundle.putString("recordId", aLong + "");
                // This detail route also gets busOppId, the other route only recordId.
                bundle.putString("busOppId", busOppId + "");

                ActivityRouter.open(SampleRoomLookRecordsActivity.this, "zaldevexCustomer://zrRenewBusOppModule/SampleRoomVisitDetailsActivity", bundle);
            }
        });

        // Must run after the views are bound, as it uses mScdLayout.
        bindRefreshListeners();
    }

    @Override
    public void initDatas() {
        // First load: page 1 with the replace flag, so a success fills an empty list.
        mPresenter.querySampleRoomTakeRecord(pageIndex, pageSize, false);
    }

    private void bindRefreshListeners() {
        mScdLayout.setOnRefreshListener(this::reloadFirstPage);
        mScdLayout.setOnLoadMoreListener(this::loadNextPage);

    }

    /**
     * 加载第一页
     */
    private void reloadFirstPage() {
        // finishLoading is called right after the request is sent, without waiting for the
        // response.
        pageIndex = 1;
        mPresenter.querySampleRoomTakeRecord(pageIndex, pageSize, false);
        mScdLayout.finishLoading();
    }


    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Example: after page 1 a load-more asks for page 2 with the append flag, so 10 records
        // plus 4 more gives 14 rows.
        pageIndex++;
        mPresenter.querySampleRoomTakeRecord(pageIndex, pageSize, true);
        mScdLayout.finishLoading();
    }

    @Override
    public void querySampleRoomTakeRecordSuccess(RecordPage recordPage, boolean isLoadMoreRequested) {
        // A null page leaves the list and load-more state as they were.
        if (recordPage == null) {
            return;
        }
        // A nextPageFlag of 0 disables load-more; any other value enables it.
        if (recordPage.getNextPageFlag() == 0) {
            mScdLayout.setCanLoadMore(false);
        } else {
            mScdLayout.setCanLoadMore(true);
        }
        // Only a reload clears first; a load-more keeps earlier pages.
        if (!isLoadMoreRequested) {
            recordList.clear();
        }
        List<LookRecord> takeRecordList = recordPage.getTakeRecordList();
        recordList.addAll(takeRecordList);
        adapter.notifyDataSetChanged();

        // An empty result hides the list, divider and bottom bar and shows the no-result layout
        // instead.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            mScdLayout.setVisibility(View.GONE);
            mViewBottomDiver.setVisibility(View.GONE);
            mLinBottom.setVisibility(View.GONE);
            mLlNoResult.setVisibility(View.VISIBLE);
        } else {
            mScdLayout.setVisibility(View.VISIBLE);
            mViewBottomDiver.setVisibility(View.VISIBLE);
            mLinBottom.setVisibility(View.VISIBLE);
            mLlNoResult.setVisibility(View.GONE);
        }

    }

    @Override
    public void clockStatusUpdateSuccess() {
        // Posts a refresh on the default bus, which onRefreshListEvent answers by reloading page
        // 1.
        EventBus.getDefault().post(new RefreshEvent(true));

        if (lastActionConfirmed) {
            ToastHelper.showToast("确认成功");
        } else {
            ToastHelper.showToast("驳回成功");
        }
    }

    @Override
    public void clockStatusUpdateErr() {

    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Both bottom buttons trigger the same presenter call; the click is tracked afterwards.
     */
    @OnClick({R2.id.tv_bottom_one, R2.id.tv_bottom_two})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_bottom_one || id == R.id.tv_bottom_two) {
            mPresenter.addLookRecords();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs on the main thread; ignores null or non-refresh events and activities already
     * finishing, then reloads page 1 with replace.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(RefreshEvent refreshEvent) {
        if (refreshEvent != null && refreshEvent.refresh) {
            if (isFinishing()) {
                return;
            }
            pageIndex = 1;
            mPresenter.querySampleRoomTakeRecord(pageIndex, pageSize, false);
        }
    }

    /**
     * Returns five references to one LookRecord carrying clockConfirm, clockReject and findDetail
     * buttons, so changing one entry changes all five.
     */
    public List<LookRecord> getDataList() {
        List<LookRecord> list = new ArrayList<>();
        LookRecord lookRecord = new LookRecord();
        lookRecord.setRecordId(333L);
        lookRecord.setOwnerName("业主姓名");
        lookRecord.setTakeDate("带看时间");
        lookRecord.setAddress("示例区示例小区1号楼1单元1层101");
        lookRecord.setKeeperName("带看管家姓名");
        lookRecord.setClockType("2");
        lookRecord.setKeeperOwnerHappyLevel("3");
        lookRecord.setOwnerOverallFeelingLevel("5");
        lookRecord.setClockStatus(0);
        lookRecord.setBaseTips("待确认");
        lookRecord.setDakaTimer("打卡时间");
        lookRecord.setLightTips("高亮标题");
        lookRecord.setExtendTips("确认打卡后，将奖励业主100元家服优惠券");

        List<ButtonInfo2> buttonList = new ArrayList<>();

        ButtonInfo2 buttonInfo2 = new ButtonInfo2();
        buttonInfo2.setCode("clockConfirm");
        buttonInfo2.setName("确认打卡");
        buttonList.add(buttonInfo2);

        ButtonInfo2 buttonInfo3 = new ButtonInfo2();
        buttonInfo3.setCode("clockReject");
        buttonInfo3.setName("驳回打卡");
        buttonList.add(buttonInfo3);

        ButtonInfo2 buttonInfo4 = new ButtonInfo2();
        buttonInfo4.setCode("findDetail");
        buttonInfo4.setName("查看详情");
        buttonList.add(buttonInfo4);


        lookRecord.setButtonList(buttonList);

        list.add(lookRecord);
        list.add(lookRecord);
        list.add(lookRecord);
        list.add(lookRecord);
        list.add(lookRecord);

        return list;
    }

}
