/*
 * Plays one video URL in a SuperPlayerView with the title and controls hidden. getInstance stores
 * the URL in the arguments, onCreateView reads it and onActivityCreated starts playback. onCreate
 * keeps the screen on, requests storage permission and writes the shared PlayerConfig and SDK app
 * id. onResume resumes playback in play state 1, restores immersive mode in fullscreen mode 2 and
 * applies a pending seek. onPause and onDestroy pause and release the player, except that play
 * mode 3 skips the pause and reset. The host controls playback through play, pause, seekTo and
 * togglePlayState, and its PlayStateListener reaches the view whether set before or after the view
 * exists.
 */
package com.calbero.live.base.live.player;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbero.live.base.R;
import com.calbero.widget.player.PlayerConfig;
import com.calbero.widget.player.PlayerModel;
import com.calbero.widget.player.PlayerUrlSource;
import com.calbero.widget.player.SuperPlayerView;
import com.calbero.widget.player.controller.PlayStateListener;
import com.calbero.widget.player.controller.TCControllerWindow;
import com.calbero.widget.player.videoinfo.VideoInfoManager;
import com.calbero.widget.player.superplayer.SuperPlayerModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.TXLiveBase;

import java.util.ArrayList;
import java.util.List;

public class SuperPlayerFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SuperPlayerView.PlayerViewCallback {

    private SuperPlayerView playerView;
    /**
     * May be assigned before the view exists; initPlayerView then passes it on, possibly as null.
     */
    PlayStateListener playStateListener;
    private Context context;
    private String playUrl;
    /**
     * Pending position applied by the next onResume when greater than zero, then reset to 0.
     */
    private int seekPosition;
    /**
     * App id placed on every model built by playVideo.
     */
    private int defaultPlayId = 1252463788;

    /**
     * Records status as the pending seek position that onResume applies.
     */
    public void updateStatus(int status, boolean playStatus) {
        seekPosition = status;
    }

    public void updateProgress(int position) {
        seekPosition = position;
    }

    /**
     * The URL goes into the arguments under the same key that onCreateView reads back.
     */
    public static SuperPlayerFragment getInstance(String url) {
        SuperPlayerFragment superPlayerFragment = new SuperPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("", url);
        superPlayerFragment.setArguments(bundle);
        return superPlayerFragment;
    }

    /**
     * Assumes the fragment is attached, since getActivity() is dereferenced. The cached context is
     * what checkStoragePermission uses.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        checkStoragePermission();
        initSdk();
    }

    /**
     * getArguments() must be non-null, so instances are expected to come from getInstance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_superplayer, container, false);
        initPlayerView(view);
        Bundle bd = getArguments();
        playUrl = bd.getString("");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        playVideo(playUrl);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Runs only on API 23 and above. The request goes through the activity with request code 100,
     * so the result arrives in the activity's permission callback.
     */
    private void checkStoragePermission() {
        if (context == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions((Activity) context,
                        permissions.toArray(new String[permissions.size()]), 100);
            }
        }
    }

    /**
     * Must run before play, pause, goOnPlay and onResume, which use playerView without a null
     * check.
     */
    private void initPlayerView(View view) {
        playerView = (SuperPlayerView) view.findViewById(R.id.superVodPlayerView);
        playerView.setHidenTitleAndController(true);
        playerView.setPlayerViewCallback(this);
        playerView.setOnPlayStateListener(playStateListener);
    }

    /**
     * Stores the listener and also pushes it into the view when it already exists, so the call
     * order relative to onCreateView does not matter.
     */
    public void setOnPlayStateListener(PlayStateListener listen) {
        playStateListener = listen;
        if (playerView != null) {
            playerView.setOnPlayStateListener(playStateListener);
        }
    }

    public void togglePlayState() {
        if (playerView != null)
            playerView.togglePlayState();
    }

    /**
     * Writes the player configuration before setting the SDK app id.
     */
    private void initSdk() {
        configPlayer();
        TXLiveBase.setAppID("YOUR_APP_ID");
    }

    public void play() {
        playerView.onResume();
    }

    public void pause() {
        playerView.pausePlay();
    }


    /**
     * Mutates the process-wide PlayerConfig singleton, so these values apply to every player that
     * reads it. They set an 810 by 540 float window at the origin and a cache of 5 items.
     */
    private void configPlayer() {
        PlayerConfig mPlayConfig = PlayerConfig.getInstance();
        mPlayConfig.enableFloatWindow = true;
        PlayerConfig.PlayerViewRect mPlayerViewRect = new PlayerConfig.PlayerViewRect();
        mPlayerViewRect.x = 0;
        mPlayerViewRect.y = 0;
        mPlayerViewRect.width = 810;
        mPlayerViewRect.height = 540;
        mPlayConfig.floatViewRect = mPlayerViewRect;
        mPlayConfig.maxCacheItem = 5;
        mPlayConfig.enableHWAcceleration = true;
        mPlayConfig.renderMode = 1;
        mPlayConfig.playShiftDomain = "vcloudtimeshift.qcloud.com";
    }

    @Override
    public void onResume() {
        super.onResume();

        // In play state 1 the view is resumed, and play mode 3 is switched to mode 1.
        if (playerView.getPlayState() == 1) {
            Log.i("SuperPlayerFragment", "onResume state :" + playerView.getPlayState());
            playerView.onResume();
            if (playerView.getPlayMode() == 3) {
                playerView.requestPlayMode(1);
            }
        }

        // 全屏模式下恢复沉浸式
        if (playerView.getPlayMode() == 2) {
            // Each early return records the resume for analytics first, so every exit path is
            // tracked.
            if (getActivity() == null || getActivity().getWindow() == null) {
                SensorsDataAutoTrackHelper.trackFragmentResume(this);
                return;
            }
            final View decorView = getActivity().getWindow().getDecorView();
            if (decorView == null) {
                SensorsDataAutoTrackHelper.trackFragmentResume(this);
                return;
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);
            }

        }
        // The seek waits 500 ms and clears seekPosition only when it runs. A second onResume
        // before then posts another seek to the same position.
        if(seekPosition>0){
            playerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playerView.seekTo(seekPosition, TCControllerWindow.seekMode);
                    seekPosition = 0;
                }
            },500);
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Null-safe, so it may be called before the view exists, unlike play and pause.
     */
    public void seekTo(int position, int mode)
    {
        if (this.playerView != null)
        {
            playerView.seekTo(position, mode);
        }
    }

    /**
     * Pauses unless the view is in play mode 3, which keeps playing across the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i("SuperPlayerFragment","onPause state :" + playerView.getPlayState());
        if(playerView.getPlayMode() != 3){
            playerView.pausePlay();
        }
    }

    /**
     * Releases the view, resets it unless in mode 3, and clears the VideoInfoManager list listener
     * set elsewhere.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        playerView.release();
        if (playerView.getPlayMode() != 3) {
            playerView.resetPlayer();
        }
        VideoInfoManager.getInstance().setGetVideoInfoListListener(null);
    }

    /**
     * A direct URL takes priority and gets the quality name; otherwise a fileId becomes a URL
     * source. With neither, only the app id is set. The view's onPause is called right after
     * playWithModel.
     */
    private void playModel(SuperPlayerModel model) {
        PlayerModel playModel = new PlayerModel();
        playModel.appId = model.appId;
        if (!TextUtils.isEmpty(model.url)) {
            playModel.title = model.title;
            playModel.url = model.url;
            playModel.qualityName = "原画";
        } else if (!TextUtils.isEmpty(model.fileId)) {
            PlayerUrlSource urlSource = new PlayerUrlSource();
            urlSource.fileId = model.fileId;
            playModel.urlSource = urlSource;
        }
        playerView.playWithModel(playModel);
        playerView.onPause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Same call as play: resumes the view.
     */
    public void goOnPlay() {
        playerView.onResume();
    }


    /**
     * In play state 1, switches to play mode 3; otherwise resets the player.
     */
    private void handleSmallReturn() {
        if (playerView.getPlayState() == 1) {
            playerView.requestPlayMode(3);
        } else {
            playerView.resetPlayer();
        }
    }


    /**
     * Returns early when the result intent has no non-empty "result" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getExtras() == null || TextUtils.isEmpty(data.getExtras().getString("result"))) {
            return;
        }
        data.getExtras().getString("result");
    }

    /**
     * Does nothing when detached. An empty URL shows a toast instead of playing; otherwise the
     * model gets an empty title, no video id and defaultPlayId.
     */
    private void playVideo(String url) {
        if (getContext() == null) return;
        SuperPlayerModel model;
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), "播放地址为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            model = new SuperPlayerModel();
            model.title = "";
            model.url = url;
            model.videoId = null;
            model.appId = defaultPlayId;
        }
        playModel(model);
    }


    @Override
    public void onStartFullScreenPlay() {
    }

    @Override
    public void onClickFloatCloseBtn() {
        playerView.resetPlayer();
    }

    @Override
    public void onClickSmallReturnBtn() {
        handleSmallReturn();
    }

    /**
     * Launches the home screen in a new task, which moves this app to the background.
     */
    @Override
    public void onStartFloatWindowPlay() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onStopFullScreenPlay() {
    }

    /**
     * Returns false before the view is created.
     */
    public boolean isPlaying() {
        if (playerView == null) {
            return false;
        }
        return playerView.isPlaying();
    }

    /**
     * These lifecycle overrides also report to the analytics SDK.
     */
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
