/*
 * Lets the user preview background-music tracks and pick one for a recorded video. Launch
 * parameters arrive as a JSON extra and go to the presenter, which hands the track list back
 * through refreshBgmList into the adapter. Tapping a row plays or pauses its URL on one shared
 * MediaPlayer. The use button downloads the track to a fixed file and returns the track JSON and
 * the file path to the caller. The player is created lazily, released on choose, back or destroy,
 * and set to null after each release so later code can test for it.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.ChooseBgmAdapter;
import com.gallera.housingaudit.datetime.BgmDownloader;
import com.gallera.housingaudit.evaluate.bean.BaseParamBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;
import com.jaltero.baselibrary.dialog.ProgressDialog2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频配乐
 */
public class ChooseBgmActivity extends GodActivity<BgmContract.BgmPresenter> implements BgmContract.BgmView {


    private CommonTitleView titleView;
    private RecyclerView recyclerView;
    private ChooseBgmAdapter adapter;
    private ProgressDialog2 progressDialog;
    private MediaPlayer mediaPlayer;
    private String roomCode;
    private String houseId;
    private Long cttTodoId;
    private Long cttOrderId;
    /**
     * Sent as the result code instead of RESULT_OK once a track has downloaded, so the caller must
     * compare against 112.
     */
    private final int resultCode=112;

    List<SmartVideoBgmBean> bgmList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bgm;
    }

    @Override
    public BgmContract.BgmPresenter getPresenter() {
        return new BgmPresenterImpl(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The extra must hold a JSON BaseParamBean. The four ids read from it go unchanged to the
        // presenter's list request, whose answer arrives in refreshBgmList.
        String json = getIntent().getStringExtra("json");
        BaseParamBean baseParamBean = JSON.parseObject(json, BaseParamBean.class);
        roomCode  =baseParamBean.getRoomCode();
        houseId = baseParamBean.getHouseId();
        cttTodoId = baseParamBean.getCttTodoId();
        cttOrderId = baseParamBean.getCttOrderId();
        mPresenter.getBgmList(cttTodoId, cttOrderId, houseId, roomCode);
    }

    @Override
    public void initViews() {
        super.initViews();
        StatusBarUtil.setColor(this, 0xff000000);
        initMediaPlayer();
        progressDialog = new ProgressDialog2(this);

        titleView = findViewById(R.id.title_view);
        titleView.setLeftIcon(R.drawable.bt_back_ico_white);
        titleView.setMiddleColor(Color.WHITE);
        titleView.setRightColor(Color.WHITE);
        titleView.setOnLeftClickListener(new CommonTitleView.OnLeftClickListener() {
            @Override
            public void onClick() {
                // The player is set to null once released, so this branch frees it only while it
                // is still held; the screen finishes either way.
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                finish();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new ChooseBgmAdapter(this,1);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Only clicks on these two child views reach the listener below: the row body previews a
        // track and the use button downloads it.
        adapter.addChildClickViewIds(R.id.rl_item,R.id.tv_use);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId()==R.id.rl_item){
                SmartVideoBgmBean itemBean = adapter.getData().get(position);

                // Every row's playing flag is cleared and only the tapped row's is set, so one
                // track is highlighted before playback is decided; the same-row branch may clear
                // it again on pause.
                List<SmartVideoBgmBean> data = adapter.getData();
                if (data!=null && data.size()>0){
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setPlaying(false);
                    }
                    data.get(position).setPlaying(true);
                }
                adapter.notifyDataSetChanged();

                // The player is null after a track was chosen or back was pressed, so a new one is
                // made here before use.
                if (mediaPlayer == null) {
                    initMediaPlayer();
                }
                if (mediaPlayer!=null) {
                    // playingPosition starts at -1, so the first tap always takes the other
                    // branch. A second tap on the same row pauses if it is playing; otherwise it
                    // resets and plays the URL again from its start, since reset discards the
                    // paused position.
                    if (position == playingPosition){
                        if (mediaPlayer.isPlaying()){
                            mediaPlayer.pause();
                            data.get(position).setPlaying(false);
                        }else {
                            data.get(position).setPlaying(true);

                            String path = adapter.getData().get(position).getUrl();
                            mediaPlayer.reset();
                            Uri uri = Uri.parse(path);
                            try {
                                mediaPlayer.setDataSource(this, uri);
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        // For a different row, any current track is stopped and the player reset
                        // before the new URL is loaded. prepare is synchronous, so start follows
                        // only once the source is ready; an IOException is printed and leaves
                        // nothing playing.
                        if (mediaPlayer.isPlaying()){
                            mediaPlayer.stop();
                        }

                        String path = adapter.getData().get(position).getUrl();
                        mediaPlayer.reset();
                        try {
                            mediaPlayer.setDataSource(path);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }

                // Recorded even when playback failed, so the next tap on this row is treated as
                // the pause or resume toggle.
                playingPosition = position;
            }else if (view.getId()==R.id.tv_use ){
                // The whole track bean is serialized so the caller gets it back as the bgm extra
                // once the download ends.
                String json = JSONObject.toJSONString(adapter.getData().get(position));

                String url = adapter.getData().get(position).getUrl();
                downloadBgm(url,json);

                // Choosing a track ends preview playback. The player is released, and a later row
                // tap creates a new one.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        });
    }

    /**
     * -1 means no row has been tapped yet; compared with each tapped position to choose between
     * toggle and switch.
     */
    private int playingPosition = -1;

    @Override
    public void refreshBgmList(List<SmartVideoBgmBean> bgmList) {
        // Replaces the adapter's rows with the presenter's list.
        adapter.setNewInstance(bgmList);
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
    }

    //下载音乐
    private void downloadBgm(String path, String bgm) {
        // Every download goes to this one file, so choosing another track overwrites the previous
        // one; the same path is returned as mp3Path.
        String mp3Path = Environment.getExternalStorageDirectory() + "/short_video4/111.mp3";
        BgmDownloader.getInstance().downLoad(path, new BgmDownloader.DownloadCallback() {
            @Override
            public void onStartLoading(long l) {
                // Each callback posts its work with runOnUiThread, so dialog changes, setResult
                // and finish happen on the main thread whatever thread the downloader calls from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
            }

            @Override
            public void onLoading(long max, float percent, float download_Progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Scales percent by 100 and truncates, e.g. 0.457 gives 45.
                        progressDialog.setProgress((int) (percent * 100));

                    }
                });
            }

            @Override
            public void onLoadingFinish(long l) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success returns the result and closes the screen; onFailure only
                        // dismisses the dialog and leaves the user on the list.
                        progressDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("bgm", bgm);
                        intent.putExtra("mp3Path", mp3Path);
                        setResult(resultCode, intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        }, new File(mp3Path));
    }

    @Override
    protected void onDestroy() {
        // Releases the player if back or the use button has not already done so.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
