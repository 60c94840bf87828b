/*
 * Lists the cloud recordings of one camera for a chosen day, and shows an empty view when there
 * are none. The date button asks the presenter to show a time dialog. The choice comes back
 * through onTimeSelect, which reloads the records and updates the date label and the calendar.
 * Records load on an IO pool and the results are posted to the UI thread, where any response
 * except the one for the latest request is dropped. initData9 must run before initView, because
 * initView uses the adapter that initData9 creates.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CloudRecord;
import com.qihoo.jiasdk.entity.CloudRecordDayList;
import com.qihoo.jiasdk.play.CameraCmdApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.Presenter;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 摄像机的云端档录像回放，需要连接网络。
 */
public class ZsworkCameraHistoryActivity extends ZsworkPresenterBaseActivity implements View.OnClickListener,DateSelectContract.View2 {

    private TextView dateText;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private View dateButton;
    /**
     * Holds the last picked date and is passed to the dialog as its starting point.
     */
    private Calendar calendar = Calendar.getInstance();
    private CarmeraListAdapter adapter;
    private Camera camera;

    @Override
    protected Presenter createPresenter() {
        return createDateSelectPresenter();
    }

    public void setPresenter(DateSelectContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view stays active until it starts finishing.
        return !isFinishing();
    }

    protected DateSelectContract.Presenter createDateSelectPresenter() {
        return new DateSelectPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zswork_activity_camera_history;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void bindViewData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        setTitleText("录像回放");

        camera = (Camera)getIntent().getSerializableExtra("camera");
        // The adapter comes from initData9, so that method must already have run.
        adapter.setCamera(camera);
        // Records for the current day load first.
        loadCloudRecords(new Date().getTime());
    }

    @Override
    protected void initData9() {
        dateText = (TextView) findViewById(R.id.date_text);
        dateButton = findViewById(R.id.date_button);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);

        adapter = new CarmeraListAdapter(this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        dateButton.setOnClickListener(this);

        // The label shows the current day before any date is picked.
        showDate(new Date());
    }

    private void showDate(Date time) {
        // Formats the label as a four-digit year, two-digit month and two-digit day joined by
        // dots.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        String timeText = sdf.format(time);
        dateText.setText(timeText);
    }

    private CloudRecordDayList cloudRecordDayList;
    private long latestRequestTime;
    private void loadCloudRecords(final long time) {
        // Stored before the work is queued, so a slower older response can be recognised and
        // dropped on the UI thread.
        latestRequestTime = time;
        ThreadPoolUtils.getInstance().getIOThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String endDay = sdf.format(time);
                String startDay = sdf.format(time - 24 * 60 * 60 * 1000);

                LogUtils2.d("aaaaaaaa","endDay:"+endDay);
                LogUtils2.d("aaaaaaaa","startDay:"+startDay);
                // A blocking call, so it runs on the IO pool. endDay is passed as both bounds, so
                // only the chosen day is queried.
                final CloudRecordDayList dayList = CameraCmdApi.loadCloudRecordList(camera, endDay, endDay, 1000, 0, 1);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If two dates are picked quickly and the first reply arrives after the
                        // second time was stored, the times differ and the first reply is
                        // discarded.
                        if (time != latestRequestTime) {
                            return;
                        }
                        cloudRecordDayList = dayList;
                        // An errorCode of 0 means success. Any other code shows a toast and leaves
                        // the list as it was.
                        if (cloudRecordDayList.errorCode == 0) {
                            LogUtils2.d("360", "云端录像：" + cloudRecordDayList.data.size() + "个 总共：" + cloudRecordDayList.total + "个");
                            adapter.setDataList(cloudRecordDayList.data);
                            // The empty view shows exactly when the returned list has no entries.
                            if(cloudRecordDayList.data.size()>0){
                                emptyView.setVisibility(View.GONE);
                                CloudRecord cursor = cloudRecordDayList.data.get(0);
                            }else{
                                emptyView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ToastHelper.showToast("获取失败 errorCode：" + cloudRecordDayList.errorCode);
                        }
                    }
                });

            }
        });

    }

    @Override
    public void onTimeSelect(Date time) {
        loadCloudRecords(time.getTime());
        showDate(time);

        // Updating the calendar makes the next dialog open at this date.
        calendar.setTime(time);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.date_button:
                ((DateSelectContract.Presenter) presenter).showTimeDialog(calendar);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
