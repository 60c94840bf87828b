/*
 * Runs a three-step wizard for building a short video: a script step, a background-music step and
 * a shooting step. Each step is a fragment swapped into one container and keyed by First, Second
 * or Third. Next saves the current step and moves on; leaving the music step pushes the selected
 * music id and the script's field list into the shooting fragment. From the shooting step it
 * gathers the clip paths, appends an ending clip copied from raw resources at start-up, and merges
 * them with the short-video composer. On success it opens the edit screen, while the presenter
 * only supplies the header guide text and banner link, and event-bus messages deliver shot clips
 * or close the screen.
 */
package com.gallera.housingaudit.evaluate.wisdom;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.ChooseBgmAdapter;
import com.gallera.housingaudit.bean.VideoFragmentBean;
import com.gallera.housingaudit.bean.VideoInfoHolder;
import com.gallera.housingaudit.evaluate.bean.EditVideoItemBean;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoHeaderBean;
import com.gallera.housingaudit.evaluate.recordvideo.VideoPaths;
import com.gallera.housingaudit.evaluate.wisdom.choose_audit.ChooseAudioFragmet;
import com.gallera.housingaudit.evaluate.wisdom.second.SecondFragment;
import com.gallera.housingaudit.evaluate.wisdom.smartscript.SmartScriptFragment;
import com.jaltero.baselibrary.dialog.ProgressDialog2;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.shortvideo.utils.RecordSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends GodActivity<HomeContract.HomePresenterContract> implements View.OnClickListener, HomeContract.HomeViewContract {
    private ReformCommonTitles titleBar;
    private TextView saveText, nextText;
    private ImageView stepIcon1, stepIcon2, stepIcon3, stepIcon4;
    private TextView stepLabel1, stepLabel2, stepLabel3, stepLabel4;
    private TextView guideText;
    private LinearLayout adLayout;
    /**
     * Maps First, Second and Third to the script, music and shooting fragments; initFragment fills
     * it and must run before setCurrentFragment.
     */
    private HashMap<String, Fragment> fragmentMap;
    /**
     * Key of the visible step. onClick and saveCurrentStep branch on it, so it has to stay one of
     * the three map keys.
     */
    private String currentTab = "First";
    private String baseParam;// 基础信息
    private int idType;
    private SmartScriptFragment scriptFragment;
    private ChooseAudioFragmet audioFragment;
    private SecondFragment secondFragment;
    /**
     * Holds a default name until setAudioName replaces it; it is only read back through
     * getAudioName.
     */
    private String audioName = "x2_yezi";
    /**
     * Id of the first music item marked selected when leaving the music step. It is 0 at first and
     * keeps its previous value if nothing is selected.
     */
    private long acousticsId;
    private PLShortVideoComposer composer;
    private ProgressDialog2 progressDialog;
    /**
     * Clip paths handed to the composer in play order; rebuilt on each Next from the shooting step
     * and also sent to the edit screen as JSON.
     */
    private List<String> videoPaths = new ArrayList<>();
    /**
     * Name and path for each entry of videoPaths, index-aligned with it, and sent to the edit
     * screen as JSON.
     */
    private List<EditVideoItemBean> editVideoItems = new ArrayList<>();
    /**
     * Set by refreshHeaderAd; the banner click does nothing while it is empty.
     */
    private String adUrl;
    private String investigationId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_wisdom;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        // The composer, the progress dialog and the ending clip on storage are prepared before any
        // step is shown.
        initComposer();
        copyEndingVideo();

        // baseParam has to be read before initFragment, because the music fragment is created with
        // it.
        baseParam = getIntent().getStringExtra("baseParamStr");
        idType = getIntent().getIntExtra("idType", 0);
        // investigationId is used only when opening the edit screen after a successful merge.
        investigationId = getIntent().getStringExtra("invId");

        titleBar = findViewById(R.id.title_home_wisdom);
        titleBar.setMiddleTitle("拍摄视频");
        titleBar.setOnLeftClickListener(this::onTitleBackClick);
        saveText = findViewById(R.id.tv_save_home_wisdom);
        nextText = findViewById(R.id.tv_next_home_wisdom);
        stepIcon1 = findViewById(R.id.iv_tab_1);
        stepIcon2 = findViewById(R.id.iv_tab_2);
        stepIcon3 = findViewById(R.id.iv_tab_3);
        stepIcon4 = findViewById(R.id.iv_tab_4);

        stepLabel1 = findViewById(R.id.tv_label_1);
        stepLabel2 = findViewById(R.id.tv_label_2);
        stepLabel3 = findViewById(R.id.tv_label_3);
        stepLabel4 = findViewById(R.id.tv_label_4);
        guideText = findViewById(R.id.tv_guide_home_wisdom);
        adLayout = findViewById(R.id.ll_ad_home_wisdom);

        saveText.setOnClickListener(this);
        nextText.setOnClickListener(this);
        adLayout.setOnClickListener(this);
        initFragment();
        // Shows the first step, since currentTab still holds its initial value First here.
        setCurrentFragment(currentTab);

    }

    @Override
    public void initDatas() {
        // After the base setup the header request starts, and its reply arrives in
        // refreshHeaderAd.
        super.initDatas();
        //获取顶部信息
        mPresenter.getHeaderAd();
    }

    /**
     * 初始化碎片
     */
    public void initFragment() {
        // Each fragment instance is created once and kept, so values pushed into secondFragment
        // stay with that instance across step changes.
        scriptFragment = SmartScriptFragment.newInstance();
        secondFragment = SecondFragment.newInstance();
        audioFragment = ChooseAudioFragmet.newInstance(baseParam);
        fragmentMap = new HashMap<>();
        fragmentMap.put("First", scriptFragment);
        fragmentMap.put("Second", audioFragment);
        fragmentMap.put("Third", secondFragment);
    }

    /**
     * 获取基础信息
     */
    public String getBaseParamString() {
        return baseParam;
    }

    /**
     * 设置碎片
     */
    public void setCurrentFragment(String tabInfo) {
        // Replace puts the fragment for tabInfo in the container; callers pass only the three map
        // keys. commitAllowingStateLoss lets the switch run even after the activity state is
        // saved, though such a change can be lost on restore.
        this.currentTab = tabInfo;
        updateStepIndicator(currentTab);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentMap.get(currentTab);
        ft.replace(R.id.fls_home_wisdom, fragment).commitAllowingStateLoss();
    }

    /**
     * 设置是否可以下一步
     */
    public void setCanNext(boolean canNext) {
        // Setting clickable to false stops Next from firing; the background swap only shows that
        // state.
        nextText.setClickable(canNext);
        if (canNext)
            nextText.setBackgroundResource(R.drawable.bg_audit_record_submit);
        else
            nextText.setBackgroundResource(R.drawable.bg_audit_record_cancel_submit);
    }

    /**
     * 设置背景音乐
     */
    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    /**
     * 获取背景音乐名称
     */
    public String getAudioName() {
        return audioName;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_save_home_wisdom) {//保存
            saveCurrentStep();

        } else if (i == R.id.ll_ad_home_wisdom) {//广告
            // The banner opens the routed page with adUrl under the key url, and only when the
            // header reply carried a link.
            if (!TextUtils.isEmpty(adUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", adUrl);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }

        } else if (i == R.id.tv_next_home_wisdom) {//下一步
            // Saving happens before the step key changes, so the save targets the step being left.
            saveCurrentStep();

            //更改页面
            if ("First".equals(currentTab)) {
                setCurrentFragment("Second");
            } else if ("Second".equals(currentTab)) {
                //保存音乐id
                if (audioFragment != null) {
                    //音频
                    ChooseBgmAdapter audioAdapter = audioFragment.getBgmAdapter();
                    if (audioAdapter != null) {
                        List<SmartVideoBgmBean> list = audioAdapter.getData();
                        for (int j = 0; j < list.size(); j++) {
                            // The first item flagged selected wins; its id is stored, pushed to
                            // secondFragment, and the loop stops.
                            if (list.get(j).isSelected()) {
                                acousticsId = list.get(j).getId();
                                secondFragment.setAcousticsId(acousticsId);
                                break;
                            }
                        }
                    }
                }

                //保存关键词
                if (scriptFragment != null && secondFragment != null) {
                    // The shooting step gets the script's current field list each time the music
                    // step is left.
                    secondFragment.setFieldList(scriptFragment.getFieldList());
                }
                setCurrentFragment("Third");

            } else if ("Third".equals(currentTab)) {
                //拼接视频
                if (videoPaths.size() > 0)
                    videoPaths.clear();

                // Together with the videoPaths clear above, these clears keep a repeated Next from
                // the shooting step from appending the same clips twice.
                if (editVideoItems.size() > 0)
                    editVideoItems.clear();
                if (smartVideos.size() > 0)
                    smartVideos.clear();
                if (secondFragment != null && secondFragment.getList() != null) {
                    List<SmartVideoBean> list = secondFragment.getList();
                    smartVideos.addAll(list);
                    //添加最后片尾
                    SmartVideoBean endingVideo = new SmartVideoBean();
                    endingVideo.setUrl(Environment.getExternalStorageDirectory().getPath() + "/download/" +
                            "smart_video_ending.mp4");
                    endingVideo.setTitle("ending");
                    smartVideos.add(endingVideo);

                    //本地录制视频的路径
                    for (int videoIndex = 0; videoIndex < smartVideos.size(); videoIndex++) {
                        String s = smartVideos.get(videoIndex).getUrl();
                        String title = smartVideos.get(videoIndex).getTitle();
                        // Entries with an empty url are skipped in both lists, which keeps them
                        // aligned by index. For example, clips A, an empty one, B, plus the ending
                        // clip give three paths: A, B, ending.
                        if (!TextUtils.isEmpty(s)) {
                            videoPaths.add(s);
                            EditVideoItemBean itemBean = new EditVideoItemBean();
                            itemBean.setVideoName(title);
                            itemBean.setVideoPath(s);
                            editVideoItems.add(itemBean);
                        }
                    }

                    //开始拼接
                    composeVideos();
                }
            }
        }
        // Every click is reported to analytics after its branch runs, whichever branch that was.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void onTitleBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    /**
     * Returns null when the music fragment is absent, otherwise whatever that fragment's adapter
     * getter returns.
     */
    public ChooseBgmAdapter getAudioAdapter() {
        if (audioFragment != null)
            return audioFragment.getBgmAdapter();
        return null;
    }
    
    /**
     * 初始化合成
     */
    private void initComposer() {
        // Cancelling the progress dialog asks the composer to cancel the running merge.
        composer = new PLShortVideoComposer(this);

        progressDialog = new ProgressDialog2(this);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                composer.cancelComposeVideos();
            }
        });
    }

    /**
     * 开始合成视频
     */
    private void composeVideos() {
        PLVideoEncodeSetting setting = new PLVideoEncodeSetting(this);
        setting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        setting.setEncodingBitrate(getEncodingBitrate(7));
        setting.setEncodingFps(31);
        // A false result means the merge did not start, so no progress is shown and an error
        // dialog appears. Otherwise the dialog stays until a listener callback dismisses it.
        boolean result = composer.composeVideos(videoPaths, VideoPaths.COMPOSED_VIDEO_PATH, setting, saveListener);
        if (result) {
            progressDialog.show();
        } else {
            CenterButtonDialog.b_f_dialog_c01(this, "开始拼接失败", "知道了", (view, confirmed) -> {
            });
        }
    }

    /**
     * 获取合成的编码比特率
     */
    private int getEncodingBitrate(int level) {
        // level must be a valid index into ENCODING_BITRATE_LEVEL_ARRAY, or
        // ArrayIndexOutOfBoundsException is thrown.
        return RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[level];
    }

    /**
     * 合成的监听
     */
    private PLVideoSaveListener saveListener = new PLVideoSaveListener() {
        // On success the edit screen receives the clip paths and clip items as JSON strings, along
        // with the composed file path from the composer, the investigation id and baseParam.
        @Override
        public void onSaveVideoSuccess(String s) {
            progressDialog.dismiss();
            String videoPathsString = JSON.toJSONString(videoPaths);
            String itemBeansString = JSON.toJSONString(editVideoItems);
            Bundle bundle = new Bundle();
            bundle.putString("videos", videoPathsString);
            bundle.putString("composedVideo", s);
            bundle.putString("invId", investigationId);
            bundle.putString("baseJson", baseParam);
            bundle.putString("videosJsonString", itemBeansString);
            ActivityRouter.open(HomeActivity.this, "zaldevexCustomer://housingaudit/EditVideoActivity", bundle);

        }

        @Override
        public void onSaveVideoFailed(final int i) {
            // The failure and progress callbacks post to the UI thread before touching the dialog,
            // and the failure dialog shows the composer's error code.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    CenterButtonDialog.b_f_dialog_c01(HomeActivity.this, "错误码:" + i, "知道了", (view, confirmed) -> {
                    });
                }
            });
        }

        @Override
        public void onSaveVideoCanceled() {
            progressDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(final float v) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The value is scaled by 100 and truncated, so 0.427 shows as 42.
                    progressDialog.setProgress((int) (v * 100));
                }
            });
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 保存当前步骤
     */
    private void saveCurrentStep() {
        // Each step saves through its own fragment: script save, shooting saveVideo, and for the
        // music step an audio draft with the script's field list. The music step saves nothing
        // when scriptFragment is null.
        if ("First".equals(currentTab)) {
            if (scriptFragment != null)
                scriptFragment.save();
        } else if ("Third".equals(currentTab)) {
            if (secondFragment != null)
                secondFragment.saveVideo();
        } else if ("Second".equals(currentTab)) {
            //保存关键词
            if (scriptFragment == null)
                return;
            List<SmartScriptBean> fieldList = scriptFragment.getFieldList();

            //草稿保存音频
            if (audioFragment != null)
                audioFragment.draftAudio(fieldList);
        }
    }

    /**
     * 更新步骤图标
     */
    private void updateStepIndicator(String currentTab) {
        // The active step gets the start icon and the highlight color. Earlier steps get
        // iv_tab_step_2_off_record, and later ones get the end icon. The fourth icon always shows
        // the end icon, and the fourth label is never recolored.
        if ("First".equals(currentTab)) {
            stepIcon1.setImageResource(R.drawable.icon_start_wisdom);
            stepIcon2.setImageResource(R.drawable.icon_end_wisdom);
            stepIcon3.setImageResource(R.drawable.icon_end_wisdom);
            stepIcon4.setImageResource(R.drawable.icon_end_wisdom);
            stepLabel1.setTextColor(ContextCompat.getColor(mContext, R.color.color_15D0AB));
            stepLabel2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            stepLabel3.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        } else if ("Second".equals(currentTab)) {
            stepIcon1.setImageResource(R.drawable.iv_tab_step_2_off_record);
            stepIcon2.setImageResource(R.drawable.icon_start_wisdom);
            stepIcon3.setImageResource(R.drawable.icon_end_wisdom);
            stepIcon4.setImageResource(R.drawable.icon_end_wisdom);
            stepLabel1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            stepLabel2.setTextColor(ContextCompat.getColor(mContext, R.color.color_15D0AB));
            stepLabel3.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

        } else if ("Third".equals(currentTab)) {
            stepIcon1.setImageResource(R.drawable.iv_tab_step_2_off_record);
            stepIcon2.setImageResource(R.drawable.iv_tab_step_2_off_record);
            stepIcon3.setImageResource(R.drawable.icon_start_wisdom);
            stepIcon4.setImageResource(R.drawable.icon_end_wisdom);
            stepLabel1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            stepLabel2.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            stepLabel3.setTextColor(ContextCompat.getColor(mContext, R.color.color_15D0AB));

        }
    }

    /**
     * Working list of the shooting step's clips plus the ending clip, rebuilt on each Next from
     * that step.
     */
    private List<SmartVideoBean> smartVideos = new ArrayList<>();

    /**
     * 从res复制到存储
     */
    private void copyEndingVideo() {
        //res中的ending文件
        InputStream is = getResources().openRawResource(R.raw.smart_video_ending);
        FileOutputStream fos = null;
        try {
            // The raw ending clip is written to download/smart_video_ending.mp4 on external
            // storage each time the screen starts, overwriting any earlier copy.
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/download/");
            if (!folder.exists())
                folder.mkdirs();
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/download/" + "smart_video_ending.mp4");
            if (!f.exists()) {
                f.createNewFile();
            }
            fos = new FileOutputStream(f);
            // The whole resource is read into memory through a 10-byte buffer, then written to the
            // file in one call.
            byte[] buffer = new byte[10];
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            int readlen = -1;
            while ((readlen = is.read(buffer)) != -1) {
                content.write(buffer, 0, readlen);
            }
            fos.write(content.toByteArray());
            content.close();
            is.close();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
        } finally {
            // Failures are only printed, and both streams are closed here, so start-up continues
            // even when the copy fails.
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public HomeContract.HomePresenterContract getPresenter() {
        // Creates the HomePresenter with this activity as its view.
        return new HomePresenter(this);
    }

    /**
     * Any posted VideoInfoHolder event closes this screen; its content is ignored.
     */
    @Subscribe
    public void finishMe(VideoInfoHolder cameraDataHolder) {
        finish();
    }

    @Subscribe
    public void getSonVideoPath(VideoFragmentBean videoFragmentBean) {
        // The shot clip's path, fragment id and index go to the shooting fragment, which places
        // the clip.
        String videoPath = videoFragmentBean.getSonVideoPath();
        String fragmentId = videoFragmentBean.getFragmentId();
        int videoIndex = videoFragmentBean.getVideoIndex();

        //设置录制好的视频
        if (secondFragment != null)
            secondFragment.setVideoInfoAfterShot(videoPath, fragmentId, videoIndex);

    }

    /**
     * 刷新广告
     */
    @Override
    public void refreshHeaderAd(SmartVideoHeaderBean headerBean) {
        // A null reply leaves the guide text and link unchanged. An empty guide keeps the current
        // text, while adUrl is still replaced, and an empty value turns the banner click into a
        // no-op.
        if (headerBean == null)
            return;

        String guide = headerBean.getGuide();
        adUrl = headerBean.getUrl();
        if (!TextUtils.isEmpty(guide))
            guideText.setText(guide);
    }
}
