/*
 * Screen where an examinee picks a practice house and a video, uploads the video, and submits both
 * for an exam. initDatas fills the header from the exam detail passed in the intent. Tapping the
 * choose-house text or the video area opens routed pickers whose results come back through
 * onActivityResult, which either fills the house card or uploads the chosen file and stores the
 * returned URL. Submit needs the exam detail, a selected house and a non-empty video URL before it
 * calls the commit presenter, whose success callback sets result 111 and closes the screen.
 * Removing the video clears the URL, so submit then refuses.
 */
package com.gallera.exam.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.bean.IAction;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.VideoUtils2;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.gallera.exam.bean.Media;
import com.gallera.exam.util.VideoLauncher;
import com.gallera.exam.widget.MaxLineFlowLayout;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Date;
import java.util.List;

public class UploadVideoExamActivity extends GodActivity<ExamCommitContract.ExamCommitPresenterApi> implements ExamCommitContract.ExamCommitViewApi, View.OnClickListener {
    private ZOTextView backText;
    private ZOTextView submitText;
    /**
     * Exam passed in under the intent's bean extra. When it is null, a submit tap does nothing,
     * because the submit branch checks it first.
     */
    private ExamDetail4ExamineeBean examDetail;
    //房源信息
    private ConstraintLayout houseInfoLayout;
    /**
     * House returned by the house picker. It stays null until a pick returns, and submit asks for
     * a house while it is null.
     */
    private ExamHouseBean selectedHouse;
    /**
     * Media parsed from the picker's latest result. It is reset to null before each parse, so a
     * bad result leaves nothing to upload.
     */
    private List<Media> mediaList;
    /**
     * Server URL of the uploaded video. A null or empty value means there is no usable upload:
     * submit refuses, and tapping the thumbnail shows a toast instead of playing.
     */
    private String videoUrl;
    /**
     * Single loading dialog reused across uploads, created lazily by showLoading.
     */
    private ProgressDialog progressDialog;
    // 视频
    private View removeVideoView;
    private CommonTitleView titleView;
    private TextView nameText;
    private TextView endDateText;
    private TextView examTypeText;
    private ZOTextView tipText;
    private ZOTextView chooseHouseText;
    private ZOTextView houseNameText;
    private PictureView housePictureView;
    private MaxLineFlowLayout labelLayout;
    private TextView houseInfoText;
    private TextView labelsText;
    private LinearLayout detailLayout;
    private TextView statusText;
    private TextView scoreText;
    private TextView candidateNameText;
    private TextView candidateIdText;
    private TextView candidatePhoneText;
    private TextView remarkText;
    private ZOTextView priceText;
    private ZOTextView priceUnitText;
    private ZOTextView depositText;
    private ZOTextView extraText;
    private RelativeLayout videoPickLayout;
    private View videoPlaceholder;
    private PictureView videoThumbnailView;
    private LinearLayout videoContainer;
    /**
     * The two request codes only need to differ from each other, so that onActivityResult can
     * route each result to its own handler.
     */
    private final int REQUEST_CHOOSE_HOUSE = 0xd3;
    private final int REQUEST_PICK_VIDEO = 200;

    /**
     * Reads the file's duration in milliseconds from Android's media metadata. Any failure leaves
     * the result at 0, including an unreadable path or a missing duration key whose null value
     * makes parseInt throw.
     */
    private int getVideoDuration(String videoPath) {
        int duration = 0;

        MediaMetadataRetriever data = null;
        try {
            data = new MediaMetadataRetriever();
            data.setDataSource(videoPath);
            duration = Integer.parseInt(data.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
        } finally {
            if (data != null) {
                // release can throw IOException, which is caught so cleanup cannot stop the method
                // from returning; the retriever is released whether or not reading worked.
                try { data.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
            }
        }

        return duration;
    }

    /**
     * Uploads one local file. videoUrl is set only when the callback delivers at least one value,
     * and a failed upload clears it.
     */
    private void uploadVideo2(String path) {
        // The dialog is shown before the upload starts, and both callback paths hide it again.
        showLoading();
        VideoUtils2.sendVideoToServer(path, new IAction() {
            @Override
            public void onAction(Object... objects) {
                // A null or empty result counts as a failed upload, and any previous URL is
                // dropped so an earlier video cannot be submitted.
                if (objects == null || objects.length <= 0) {
                    hideLoading();
                    videoUrl = null;
                    ToastUtils2.showToast("视频上传失败");
                    return;
                }
                hideLoading();
                Object object = objects[0];
                // The first value is taken as the URL; any further values are ignored.
                videoUrl = object.toString();
            }
        }, UploadVideoExamActivity.this);
    }


    /**
     * Parses the picker's select_result extra as a JSON array of Media and uploads each entry that
     * has a non-empty path. With several entries, each upload writes videoUrl when its callback
     * runs, so the last callback to finish decides the stored URL. pickVideo asks the picker for
     * at most one item.
     */
    private void handleVideoSelected(Intent data) {
        String result = data.getStringExtra("select_result");

        mediaList = null;
        if (result != null) {
            try {
                // Malformed JSON is caught and leaves mediaList null, so nothing is uploaded.
                mediaList = JSONObject.parseArray(result, Media.class);
            } catch (Exception e) {
            }
        }

        if (mediaList != null) {
            for (Media media : mediaList) {
                long size = media.getSize();
                String selectedVideo = media.getPath();
                long duration = getVideoDuration(media.getPath());
                int currentStatus = duration < 1000 ? -1 : (duration == 1000 ? 0 : 1);
                // An entry without a path gets a prompt to pick a video instead of an upload.
                if (!HousekeeperUtils.isEmpty(selectedVideo)) {
                    uploadVideo2(selectedVideo);
                } else {
                    ToastHelper.showToast("请选择视频");
                }


            }
        }

    }

    /**
     * Creates the dialog on first use and afterwards only re-shows it if it is hidden, so repeated
     * calls never stack several dialogs.
     */
    private void showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", "请稍后...", true);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideLoading() {
        // Posting to the main looper lets the upload callback call this from any thread while the
        // dismiss itself runs on the UI thread. The null and isShowing checks make extra calls
        // harmless.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fills the house card from the ExamHouseBean under the bean extra. If that extra is absent,
     * selectedHouse becomes null and the card is left as it was, so submit asks for a house again.
     */
    private void showHouse(Intent data) {
        selectedHouse = (ExamHouseBean) data.getSerializableExtra("bean");
        if (selectedHouse != null) {
            houseInfoLayout.setVisibility(View.VISIBLE);
            housePictureView.setImageUri(selectedHouse.getImage())
                    .setCornersRadii(DensityUtils.dip2px(this, 2.0F), DensityUtils.dip2px(this, 2.0F), DensityUtils.dip2px(this, 2.0F), DensityUtils.dip2px(this, 2.0F)).display();
            houseNameText.setText(selectedHouse.getName());
            // A price of 2000 with unit month is shown as ¥2000 and /month.
            priceText.setText("¥" + selectedHouse.getPrice());
            priceUnitText.setText("/" + selectedHouse.getPriceUnit());
            // Joins the layout, the version-name field and the size with three spaces, adding 平
            // after the size.
            String houseInfo = selectedHouse.getLayout() + "   " + selectedHouse.getZaldevexVersionName() + "   " + selectedHouse.getSize() + "平";
            houseInfoText.setText(houseInfo);
            StringBuilder labels = new StringBuilder();
            if (selectedHouse.getBaseLabels() != null) {
                // Takes at most the first four base labels, each followed by " | ".
                for (int i = 0; i < selectedHouse.getBaseLabels().size() && i < 4; i++) {
                    labels.append(selectedHouse.getBaseLabels().get(i)).append(" | ");
                }
                // The length check skips an empty builder. Otherwise the two deletions strip the
                // final "| ", so labels A and B go from "A | B | " to "A | B ".
                if (labels.length() > 2) {
                    labels.deleteCharAt(labels.length() - 1);
                    labels.deleteCharAt(labels.length() - 1);
                }
            }
            labelsText.setText(labels.toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a loading dialog that is still visible before the window goes away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_video_exam;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The same detail object is later forwarded to the house picker under the bean key.
        examDetail = (ExamDetail4ExamineeBean) getIntent().getSerializableExtra("bean");
        if (examDetail != null) {
            ExamDetail4ExamineeBean.InspectInfoBaseResultDTO bean = examDetail.getInspectInfoBaseResult();
            if (bean != null) {
                String examName = bean.getName();
                long endTime = bean.getEndTime();
                nameText.setText(examName);
                // The exam type is fixed text and is not read from the bean.
                examTypeText.setText("传统");
                // The end time is treated as epoch milliseconds by new Date.
                endDateText.setText("结束日期: " + DateUtils.date2String(new Date(endTime), "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }

    @Override
    public void refreshCommit() {
        ToastHelper.showToast("提交成功");
        // 111 is the only result this screen sets, so the opener can tell a successful submit from
        // a back press, which finishes without setting one.
        setResult(111);
        finish();
    }

    /**
     * The upload runs in uploadVideo2 rather than through the presenter, so this callback has
     * nothing to do.
     */
    @Override
    public void refreshUploadVideo() {

    }

    @Override
    public ExamCommitContract.ExamCommitPresenterApi getPresenter() {
        // Builds an ExamCommitPresenter bound to this activity as its view; its commit method is
        // what submit calls.
        return new ExamCommitPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    /**
     * Looks up every view once. The later methods write to these fields without null checks, so
     * this has to run before them.
     */
    private void bindViews() {
//标题名称
        titleView = (CommonTitleView) findViewById(R.id.vw_title);
        nameText = (TextView) findViewById(R.id.tv_name);
        endDateText = (TextView) findViewById(R.id.tv_end_date);
        examTypeText = (TextView) findViewById(R.id.tv_exam_type);
        tipText = (ZOTextView) findViewById(R.id.tv_tip);
        chooseHouseText = (ZOTextView) findViewById(R.id.tv_choose_house);
        houseNameText = (ZOTextView) findViewById(R.id.tv_house_name);
        housePictureView = (PictureView) findViewById(R.id.iv_picture);
        labelLayout = (MaxLineFlowLayout) findViewById(R.id.ml_fl);
        houseInfoText = (TextView) findViewById(R.id.tv_house_info);
        labelsText = (TextView) findViewById(R.id.tv_labels);
        detailLayout = (LinearLayout) findViewById(R.id.ll_base_info);
        statusText = (TextView) findViewById(R.id.tv_exam_status);
        scoreText = (TextView) findViewById(R.id.tv_score);
        candidateNameText = (TextView) findViewById(R.id.tv_candidate_name);
        candidateIdText = (TextView) findViewById(R.id.tv_candidate_id);
        candidatePhoneText = (TextView) findViewById(R.id.tv_candidate_phone);
        remarkText = (TextView) findViewById(R.id.tv_remark);
        priceText = (ZOTextView) findViewById(R.id.tv_house_price);
        priceUnitText = (ZOTextView) findViewById(R.id.tv_house_price_unit);
        depositText = (ZOTextView) findViewById(R.id.tv_house_deposit);
        extraText = (ZOTextView) findViewById(R.id.tv_house_title_extra);
        videoPickLayout = (RelativeLayout) findViewById(R.id.rv_video);
        videoPlaceholder = findViewById(R.id.video_placeholder);
        videoThumbnailView = (PictureView) findViewById(R.id.iv_video);
        houseInfoLayout = (ConstraintLayout) findViewById(R.id.top);
        videoContainer = (LinearLayout) findViewById(R.id.ll_video);
        removeVideoView = findViewById(R.id.iv_delete_video);
        backText = (ZOTextView) findViewById(R.id.tv_back);
        submitText = (ZOTextView) findViewById(R.id.tv_submit);

        // Only these six views react to taps, and each one is routed to onClick by its id.
        chooseHouseText.setOnClickListener(this);
        backText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        videoPickLayout.setOnClickListener(this);
        removeVideoView.setOnClickListener(this);
        videoThumbnailView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choose_house) {
            Bundle bundle = new Bundle();
            // The house picker receives the exam detail and upload set to true, and returns its
            // pick under bean to REQUEST_CHOOSE_HOUSE.
            bundle.putSerializable("bean", examDetail);
            bundle.putBoolean("upload", true);
            ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperexam/ChooseExamListActivity", bundle, REQUEST_CHOOSE_HOUSE);
        } else if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            {
                // Without exam detail, the tap does nothing. The checks run house first, then
                // video, so a user missing both is only told about the house.
                if (examDetail != null) {
                    if (selectedHouse == null) {
                        ToastHelper.showToast("请选择考试房源");
                        // Records the click with the analytics helper before the early return.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (HousekeeperUtils.isEmpty(videoUrl)) {
                        ToastHelper.showToast("请上传考试视频");
                    } else {
                        // Sends the person id, the uploaded URL and the whole house bean. The
                        // screen stays open until refreshCommit runs.
                        mPresenter.commit(examDetail.getPersonId(), videoUrl, selectedHouse);
                    }
                }
            }
        } else if (id == R.id.rv_video) {
            pickVideo();
        } else if (id == R.id.iv_delete_video) {
            // Hides the thumbnail and clears videoUrl, so a new video has to be picked before
            // submit will accept it.
            setVideoState(false);
        } else if (id == R.id.iv_video) {
            // Playback uses the uploaded URL, so the thumbnail only plays after an upload has
            // succeeded.
            if (HousekeeperUtils.isEmpty(videoUrl)) {
                ToastHelper.showToast("视频链接为空");
            } else {
                VideoLauncher.toVideoView(this, videoUrl, true);
            }
        }
    }

    /**
     * Asks the routed picker for one item, with the mode and size limit keys it reads, and the
     * result comes back through REQUEST_PICK_VIDEO.
     */
    private void pickVideo() {
        Bundle bundle = new Bundle();
        bundle.putInt("select_mode", 0x65);
        bundle.putLong("max_select_size", 0x40000000);
        bundle.putInt("max_select_count", 1);

        ActivityRouter.openForResult(this, "zaldevexCustomer://housingaudit/PickerActivity", bundle, REQUEST_PICK_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as from a cancelled picker, is ignored; resultCode itself is never
        // checked.
        if (null == data) return;
        if (requestCode == REQUEST_CHOOSE_HOUSE) {
            showHouse(data);
        } else if (requestCode == REQUEST_PICK_VIDEO) {
            // The video area switches to its shown state before parsing and uploading begin.
            setVideoState(true);
            handleVideoSelected(data);
        }
    }

    /**
     * Toggles the placeholder against the thumbnail and delete button. Only hiding changes data,
     * by clearing videoUrl; showing sets no URL, because the URL arrives from the upload.
     */
    private void setVideoState(boolean show) {
        if (show) {
            videoPlaceholder.setVisibility(View.GONE);
            videoThumbnailView.setVisibility(View.VISIBLE);
            removeVideoView.setVisibility(View.VISIBLE);
        } else {
            videoPlaceholder.setVisibility(View.VISIBLE);
            videoThumbnailView.setVisibility(View.GONE);
            removeVideoView.setVisibility(View.GONE);
            videoUrl = null;
        }
    }
}
