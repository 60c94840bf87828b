/*
 * Hosts a live video room inside a fragment by reading connection settings from its arguments and
 * handing them, with a video layout, to a presenter that does the room work. Setup is split across
 * lifecycle steps. onCreate reads the arguments, and onCreateView clears cached room data and
 * builds the layout and loading dialog. onActivityCreated builds and starts the presenter, and
 * onResume enters the room and starts the live stream once each time its flag is armed. Public
 * methods forward playback and room commands to the presenter, and several lifecycle hooks also
 * report to the analytics tracker.
 */
package com.calbero.live.base.live.trtc;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbero.widget.player.controller.PlayStateListener;
import com.calbero.widget.trtc.data.cache.RoomDataCache;
import com.calbero.widget.trtc.widget.videolayout.TRTCVideoLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TRTCLiveRoomFragment extends Fragment implements TRTCLiveRoomContract.View2 {
    private ProgressDialog loadingDialog;
    private Handler handler;
    /**
     * Meant to run on handler to hide the loading dialog; onDestroy removes any pending post of it
     * so it cannot fire after teardown.
     */
    private Runnable dismissLoadingTask = new Runnable() {
        @Override
        public void run() {
            dismissLoading();
        }
    };

    private int appScene;
    private int sdkAppId;
    private int roomId;
    private String userId;
    private String userSig;
    private int role;
    private int autoAudioVolumeType = 0;
    private boolean handFreeMode = true;
    /**
     * Gates the enter-and-start sequence in onResume; it defaults to true only when arguments
     * exist, since a null bundle leaves it false.
     */
    private boolean isEnterRoom;

    /**
     * Assigned only through setPresenter, by cast, so any presenter passed there must be an
     * AuditMeetingPresenterImpl or a ClassCastException is thrown.
     */
    private AuditMeetingPresenterImpl presenter;
    private TRTCVideoLayoutManager videoLayoutManager;
    private PlayStateListener onPlayListener;

    /**
     * Arguments are read in onCreate, so the keys used in readArguments must be set in this bundle
     * to take effect.
     */
    public static TRTCLiveRoomFragment getInstance(Bundle args) {
        TRTCLiveRoomFragment f = new TRTCLiveRoomFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ZT1", "TRTCLiveRoomFragment-onCreate");
        Bundle bundle = getArguments();
        readArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View decor = inflater.inflate(R.layout.fragment_trtc_live_room, container, false);
        initViews(decor);
        Log.i("ZT1", "TRTCLiveRoomFragment-onCreateView");
        return decor;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("ZT1", "TRTCLiveRoomFragment-onActivityCreated");
        // The new instance is not stored here; the next lines use the presenter field, which only
        // setPresenter assigns, so it must be set by now. A listener must be given through
        // setOnPlayListener before this point to reach the presenter.
        new AuditMeetingPresenterImpl(videoLayoutManager,this, userId, sdkAppId, roomId, role, userSig, appScene);
        presenter.setOnPlayListener(onPlayListener);
        presenter.start();
    }

    private void readArguments(Bundle args) {
        // With no bundle every field keeps its initial value: ids, scene and role 0, user id and
        // signature null, hands-free on, and isEnterRoom false, so onResume never enters the room.
        if (args == null) return;
        appScene = args.getInt("app_scene", 1);
        sdkAppId = args.getInt("sdk_app_id", 0);
        roomId = args.getInt("room_id", 0);
        userId = args.getString("user_id");
        userSig = args.getString("user_sig");
        role = args.getInt("role", 21);
        autoAudioVolumeType = args.getInt("auto_audio_volumeType", 0);
        handFreeMode = args.getBoolean("HandFreeMode", true);
        isEnterRoom = args.getBoolean("enterRoom", true);
    }

    public void setIsEnterRoom(boolean enterRoom) {
        isEnterRoom = enterRoom;
    }

    private void initViews(View view) {
        //清理掉麦位信息
        RoomDataCache.getInstance().clear();

        videoLayoutManager = view.findViewById(R.id.tcv_audit_layout);
        // userId is already set here because onCreate runs before onCreateView.
        videoLayoutManager.setMySelfUserId(userId);
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("切换中");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Binds to the looper of the calling thread, which is the main thread during onCreateView.
        handler = new Handler();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("ZT1", "TRTCLiveRoomFragment-onResume");
        // Runs once, then clears the flag so later resumes skip it; setIsEnterRoom(true) re-arms
        // it. start is repeated here after the call in onActivityCreated.
        if (isEnterRoom) {
            presenter.start();
            presenter.enterRoom();
            presenter.startLive();
            isEnterRoom = false;
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void dismissLoading() {
        Log.d("TRTCVideoRoomActivity", "dismissLoading");
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("ZT1", "TRTCLiveRoomFragment-onPause");
        // Detached on every pause, while onResume calls start again only when isEnterRoom is set.
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("ZT1", "TRTCLiveRoomFragment-onDestroy");
        // Also called by onPause before this, so detachView runs twice on the way to destruction.
        presenter.detachView();
        handler.removeCallbacks(dismissLoadingTask);
    }

    @Override
    public void setPresenter(TRTCLiveRoomContract.Presenter presenter) {
        this.presenter = (AuditMeetingPresenterImpl) presenter;
    }

    @Override
    public boolean isActive() {
        return !isDetached();
    }

    @Override
    public Context getViewContext() {
        // Null when the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public void finish() {

    }

    public void togglePlayState() {
        if (presenter != null) {
            presenter.togglePlayState();
        }
    }

    public void setOnPlayListener(PlayStateListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public void removeListener() {
        // Requires a presenter to be set. The fragment's own listener is cleared too, so it is not
        // handed to the presenter again in a later onActivityCreated.
        presenter.removeListener();
        onPlayListener = null;
    }

    public void updateListener() {
        // Requires a presenter; start is rerun after the listener update.
        presenter.updateListener();
        presenter.start();
    }

    public void enterRoom() {
        if (presenter != null) {
            presenter.enterRoom();
        }
    }

    public void startLive() {
        if (presenter != null) {
            presenter.startLive();
        }
    }

    public void exitRoom() {
        if (presenter != null) {
            presenter.exitRoom();
        }
    }

    public boolean getIsPlaying() {
        if (presenter != null) {
            // Reads the presenter's field directly; it is false when no presenter has been set.
            return presenter.isPlaying;
        }
        return false;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
