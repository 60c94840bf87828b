/*
 * A test screen that links two text views to router destinations and plays three audio items
 * through a shared MediaPlayerHelper. Tapping a row lets the adapter update that row's selection,
 * and the row's check state then decides what happens. A checked row hands its URL to the player
 * and starts playback. An unchecked row pauses it. playingIndex records the row last started so
 * the completion callback can ask the player for that row's time, and onDestroy releases the
 * player.
 */
package com.gallera.housekeepermeeting.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.czt.mp3recorder.b_2;
import com.czt.mp3recorder.d_2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.MediaPlayerHelper;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.DemoMediaPlayerdapter;
import com.gallera.housekeepermeeting.base.BaseActivity;
import com.gallera.housekeepermeeting.model.TabModel;
import com.gallera.housekeepermeeting.util.PermissionHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainTestActivity extends BaseActivity {

    private TextView flowControlView;
    private TextView okrView;
    private RecyclerView recyclerView;
    private Context context;
    private MediaPlayerHelper mediaManager;

    /**
     * Set only when a tapped row ends up checked, and read in onPlayCompleted. It stays 0 until
     * the first row is started.
     */
    private int playingIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);

        flowControlView = (TextView) findViewById(R.id.tv_flow_control);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        okrView = (TextView) findViewById(R.id.tv_okr);

        context = this;

        // The returned flag is ignored. The call only shows a toast when permissions are missing,
        // and setup continues either way.
        isPermissionOK();

        mediaManager = MediaPlayerHelper.getInstance(getApplicationContext());

        // The player is initialised before its callback is set and before the adapter exists, so
        // no row can be tapped against an uninitialised player.
        mediaManager.initPlayer();

        mediaManager.setMyMediaInterface(new MediaPlayerHelper.PlayerCallback2() {
            @Override
            public void onProgress(int progress) {
                ToastHelper.showToast("onProgress");
            }

            @Override
            public void onLoading() {
                ToastHelper.showToast("onLoading");
            }

            @Override
            public void onLoadingFinsh() {
                ToastHelper.showToast("onLoadingFinsh");
            }

            @Override
            public void onPlayCompleted() {
                // Reports the time the player holds for the row last started, not necessarily the
                // row currently displayed as selected.
                ToastHelper.showToast(String.valueOf(mediaManager.getPlayCurrentTime(playingIndex)));
            }

            @Override
            public void onThirtySecond(long time) {
                ToastHelper.showToast(String.valueOf(time));
            }

            @Override
            public void onPlayTime(long time) {

            }
        });

        flowControlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                // The routed screen receives its title through the "title" key of this bundle.
                bundle.putString("title", "流程控制");
                ActivityRouter.open(context, "zaldevexCustomer://zrMeetingModule/ManagerMeetingMainActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        okrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityRouter.open(MainTestActivity.this, "zaldevexCustomer://zrMeetingModule/RouterMeetingActivityOKRActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each TabModel's name is the row label and its code field holds the stream URL that is
        // later passed to the player.
        final List<TabModel> tabs = new ArrayList<>();
        final TabModel tabModel = new TabModel();
        tabModel.setName("第1条录音");
        tabModel.setCode("http://music.163.com/song/media/outer/url?id=476592630.mp3");
        final TabModel tabModel2 = new TabModel();
        tabModel2.setName("第2条录音");
        tabModel2.setCode("http://music.163.com/song/media/outer/url?id=22452987.mp3");
        final TabModel tabModel3 = new TabModel();
        tabModel3.setName("第3条录音");
        tabModel3.setCode("http://music.163.com/song/media/outer/url?id=1396973729.mp3");
        tabs.add(tabModel);
        tabs.add(tabModel2);
        tabs.add(tabModel3);

        final DemoMediaPlayerdapter adapter = new DemoMediaPlayerdapter(context, tabs);
        adapter.setOnItemClickListener(new DemoMediaPlayerdapter.OnItemClickListener2() {
            @Override
            public void OnItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // selectItem runs before the check state is read, so the state after the tap
                // decides between play and pause.
                adapter.selectItem(position);
                if (adapter.getData().get(position).isCheck()) {

                    playingIndex = position;
                    // playingIndex is updated before playback starts, so a completion callback for
                    // this row reads the matching index.
                    mediaManager.setSuppotContinueUrl(tabs.get(position).getCode(), position, true);
                    mediaManager.onClickPlay();
                } else {
                    mediaManager.onClickPause(view);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        b_2 mRecorder = new b_2(new File("testvideo"));
        mRecorder.setRecordExceptionListener(new d_2() {
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Checks whether the required permissions are granted and shows a toast if not
     */
    public boolean isPermissionOK() {
        boolean isPermission = true;
        PermissionHelper permissionHelper = new PermissionHelper(this);
        // From Android 6.0 (API 23) dangerous permissions are granted at runtime, so only then is
        // PermissionHelper asked. Older versions grant them at install time and the result is
        // always true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0
            if (!permissionHelper.checkPermission()) {
                isPermission = false;
            }
        } else {
            // Android 6.0以下
            isPermission = true;
        }

        if (!isPermission) {
            Toast.makeText(this, "Some permissions is not approved !!!", Toast.LENGTH_SHORT).show();
        }
        return isPermission;
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        mediaManager.onDestroy();
        super.onDestroy();
    }
}
