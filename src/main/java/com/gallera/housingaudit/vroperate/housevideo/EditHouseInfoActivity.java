/*
 * Lets a user edit a house evaluation text and its video, then save or submit them through the
 * gateway service, in one of three modes picked by the "listType" intent extra. onCreate reads the
 * extras and calls one of three detail loaders; each loader callback fills shared fields
 * (videoUrl, invId, the house and room codes) and shows or hides panels to match the returned
 * audit states. A replacement video comes back as a VideoUrlHolder over EventBus, is resolved by
 * loadVideoUrl, and overwrites videoUrl and uploadedVideoUrl. The submit button picks a validator
 * and a submit call by listType; every successful save or submit posts a ListTypeHolder carrying a
 * mode value and then finishes the activity.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.RentVideoViewActivity;
import com.gallera.housingaudit.datetime.ActivityLauncher;
import com.gallera.housingaudit.evaluate.bean.EditHouseInfoBean;
import com.gallera.housingaudit.evaluate.bean.EditUploadHouseInfo;
import com.gallera.housingaudit.evaluate.bean.VideoBean;
import com.gallera.housingaudit.vroperate.EmptySelectVideoActivity;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.player.ZrVideoView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑上传视频和房评的Activity
 */
public class EditHouseInfoActivity extends EmptySelectVideoActivity {
    /**
     * Mode values compared against listType: 5 loads through uploadDetail by record id, 3 through
     * houseDetail by house and room id, 0 through rectifyDetail by record id. A missing extra
     * leaves listType at -1, which matches none of them, so no detail is loaded.
     */
    private final int typeEvaluate = 5;
    private final int typeHouse = 3;
    private final int typeRectify = 0;
    /**
     * 房评编辑框
     */
    private EditText evaluationEdit;
    /**
     * 字数统计
     */
    private TextView wordCountView;
    private TextView evaluationLabelView;
    /**
     * 房评审核结果
     */
    private TextView evaluationAuditView;
    private TextView evaluationRuleView;
    /**
     * 房评审核原因
     */
    private TextView evaluationReasonView;
    /**
     * Hidden by loadUploadDetail and loadHouseDetail before their requests; the rectify loader
     * leaves it as the layout defines it.
     */
    private LinearLayout rejectLayout;
    /**
     * 备注
     */
    private TextView remarkView;
    private TextView videoAuditLabelView;
    /**
     * 视频审核结果
     */
    private TextView videoAuditView;
    /**
     * The house loader writes both the evaluation and the video rejection reason into
     * auditReasonView, while the rectify loader uses evaluationReasonView for the evaluation
     * reason.
     */
    private TextView evaluationSubLabelView;
    /**
     * 有可能是视频或者房评的审核原因
     */
    private TextView auditReasonView;
    private LinearLayout auditLayout;
    /**
     * 复用视频的layout
     */
    private RelativeLayout reuseVideoLayout;
    /**
     * 保存
     */
    private TextView saveView;
    /**
     * 提交审核
     */
    private TextView submitView;
    /**
     * 传入的id
     */
    private int recordId;
    /**
     * 是否已复用视频
     */
    private boolean videoReused;
    // 播放的按钮
    private ImageView playButton;
    /**
     * 是否要重新上传视频
     */
    private boolean videoRejected;
    /**
     * 上传后返回的url
     */
    private String uploadedVideoUrl;
    /**
     * 当前使用的视频url
     */
    private String videoUrl;
    /**
     * 视频播放控件
     */
    private ZrVideoView videoView;
    /**
     * Always shown or hidden together with videoCard, depending on whether the current videoUrl is
     * empty.
     */
    private LinearLayout videoActionLayout;
    /**
     * 待办列表的类型
     */
    private int listType;
    /**
     * 视频卡片
     */
    private CardView videoCard;
    private LinearLayout contentLayout;
    private LinearLayout footerLayout;
    private RelativeLayout videoAuditLayout;
    private RelativeLayout evaluationAuditLayout;
    /**
     * 帮助
     */
    private TextView helpView;
    /**
     * Used only in the house mode, both for the houseDetail request and for submitHouseInfo.
     */
    private String houseId;
    private String roomId;
    /**
     * Made visible by tapping the reuse-video entry, and hidden again by tapping the backdrop, the
     * camera entry or the gallery entry.
     */
    private LinearLayout popupLayout;
    /**
     * Keeps the word-count label in step with the evaluation text and trims input past 500
     * characters.
     */
    TextWatcher textWatcher = new TextWatcher() {

        private CharSequence text;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged always runs before afterTextChanged for the same edit, so text is set
            // by the time afterTextChanged reads its length.
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = evaluationEdit.getSelectionStart();
            selectionEnd = evaluationEdit.getSelectionEnd();
            // The count is written before trimming, so a text that has just gone past 500 briefly
            // shows a figure above 500. The setText call below runs this watcher again and writes
            // the count for the trimmed text.
            wordCountView.setText(text.length() + "/500");
            if (text.length() > 500) {
                // Removes the characters from one before the saved selection start up to the saved
                // selection end. setText then puts the edited text back, which fires this watcher
                // again, and the cursor is moved to the saved start position.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                evaluationEdit.setText(s);
                evaluationEdit.setSelection(tempSelection);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };

    /**
     * The values from here to roomCode are filled by the detail loaders and handed to setSelect
     * when the camera entry is tapped. They stay null until a loader succeeds.
     */
    private String productVersion;
    private String houseSourceCode;
    private String houseSource;
    private String ratingAddress;
    /**
     * uploadInvId and invId both receive the record's invId in every loader; invId is the one sent
     * with the getVideoUrl request.
     */
    private String uploadInvId;
    private String invId;
    private String roomCode;
    private String resblockId;
    private String resblockName;
    /**
     * Applied to the evaluation box in initViews. Each insertion is checked against the pattern
     * before it reaches the text.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern pattern = Pattern
                .compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE
                        | Pattern.CASE_INSENSITIVE);

        @Override

        public CharSequence filter(CharSequence source, int start,

                                   int end, Spanned dest, int dstart, int dend) {

            // The matcher runs over the whole source sequence, not only the start to end slice the
            // framework passes in.
            Matcher matcher = pattern.matcher(source);

            if (matcher.find()) {

                // Returning an empty string drops the entire insertion, so a pasted text with a
                // single matching character inserts nothing at all.
                return "";

            }

            // Null tells the framework to keep the inserted text unchanged.
            return null;

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_house_info);
        // Registered before any loading starts so a VideoUrlHolder posted later reaches onFinish;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // uploadType is an inherited field that is set here before the views are wired.
        uploadType = 2;
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // 获取进来的参数
            recordId = intent.getIntExtra("id", -1);
            listType = intent.getIntExtra("listType", -1);
            resblockId = intent.getStringExtra("resblockId");
            resblockName = intent.getStringExtra("resblockName");
            // 获取房源编号和卧室编号
            houseId = intent.getStringExtra("houseId");
            roomId = intent.getStringExtra("roomId");
        }
        // Only one loader runs, chosen by listType; the same value later decides which validator
        // and submit endpoint the submit button uses.
        if (listType == typeEvaluate) {
            loadUploadDetail(recordId);
        } else if (listType == typeHouse) {
            loadHouseDetail(houseId, roomId);
        } else if (listType == typeRectify) {
            loadRectifyDetail(recordId);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        evaluationEdit = findViewById(R.id.et_edit_evaluation);
        wordCountView = findViewById(R.id.tv_word_count);
        evaluationLabelView = findViewById(R.id.tv_label_evaluation);
        evaluationAuditView = findViewById(R.id.tv_label_evaluation_audit);
        evaluationRuleView = findViewById(R.id.tv_pingjia_wenan_guifan);
        evaluationReasonView = findViewById(R.id.tv_pingjia_reason);
        rejectLayout = findViewById(R.id.ll_reject);
        remarkView = findViewById(R.id.tv_reject_remark);
        videoAuditLabelView = findViewById(R.id.tv_label_video);
        videoAuditView = findViewById(R.id.tv_label_video_audit);
        evaluationSubLabelView = findViewById(R.id.tv_label_pingjia_reason);
        auditReasonView = findViewById(R.id.tv_video_reason);
        auditLayout = findViewById(R.id.ll_audit);
        reuseVideoLayout = findViewById(R.id.ll_reuse_video);
        saveView = findViewById(R.id.tv_save);
        submitView = findViewById(R.id.tv_submit_video);
        videoCard = findViewById(R.id.card_video);
        contentLayout = findViewById(R.id.content);
        footerLayout = findViewById(R.id.footer);
        videoAuditLayout = findViewById(R.id.video_audit_layout);
        evaluationAuditLayout = findViewById(R.id.evaluation_audit_layout);
        helpView = findViewById(R.id.tv_help);
        videoView = findViewById(R.id.video_view);
        popupLayout = findViewById(R.id.ll_popup);
        View layoutView = findViewById(R.id.layout_view);
        TextView cameraView = findViewById(R.id.camera_view);
        TextView galleryView = findViewById(R.id.gallery_view);
        videoActionLayout = findViewById(R.id.layout_video_action);
        // setFilters replaces the whole filter array, so this filter is the only one on the box;
        // the 500-character limit is enforced by textWatcher instead.
        evaluationEdit.setFilters(new InputFilter[]{emojiFilter});
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.setVisibility(View.GONE);
            }
        });
        // Hides the popup, opens the picker, then passes the codes stored by the detail loader to
        // the parent's setSelect with a final argument of 1. If the loader has not returned yet,
        // these arguments are null.
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.setVisibility(View.GONE);
                ActivityLauncher.goPickerActivity(EditHouseInfoActivity.this);
                ((EmptySelectVideoActivity) context).
                        setSelect(houseSourceCode, ratingAddress, productVersion, roomCode, uploadInvId, 1);
            }
        });
        // Only dismisses the popup.
        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.setVisibility(View.GONE);
            }
        });
        // Opens the help page through the router, passing the page address in the bundle under the
        // "url" key.
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://help.example/page/view/5ecb31a2bf15fe002fbae114");
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            }
        });
        reuseVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
        // 保存
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The validators return true when input is invalid, after showing a toast, so the
                // save request goes out only on false. saveTodo is sent whatever the mode.
                if (!validateSaveInput()) {
                    saveTodo(recordId, videoUrl, evaluationEdit.getText().toString());
                }
            }
        });
        // 提交审核
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each mode pairs its own validator with its own endpoint; a listType outside 0, 3
                // and 5 makes the button do nothing.
                if (listType == typeRectify) {// 整改
                    if (!validateRectifyInput()) {
                        submitRectify(recordId, videoUrl, evaluationEdit.getText().toString());
                    }
                } else if (listType == typeHouse) {// 房源详情
                    if (!validateHouseInput()) {
                        // 房评的提交
                        submitHouseInfo(houseId, roomId, UserPreferences.getUser_account(), videoUrl, evaluationEdit.getText().toString());
                    }
                } else if (listType == typeEvaluate) {// 视频待编辑
                    if (!validateVideoInput()) {
                        submitEvaluation(recordId, videoUrl, evaluationEdit.getText().toString());
                    }
                }
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getVideoView may return null before the player is prepared; in that case the tap
                // starts playback instead of pausing.
                if (videoView.getVideoView() != null && videoView.getVideoView().isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pauses inline playback before handing the current videoUrl to the full-screen
                // viewer, which is started with request code 1.
                if (videoView.getVideoView() != null && videoView.getVideoView().isPlaying()) {
                    videoView.pause();
                }
                Intent intent = new Intent(context, RentVideoViewActivity.class);
                intent.putExtra("customSpeedEnable", true);
                intent.putExtra("videoPath", videoUrl);
                intent.putExtra("mediaCodec", 2);
                intent.putExtra("liveStreaming", 0);
                intent.putExtra("cache", true);
                intent.putExtra("loop", true);
                intent.putExtra("screenOrientation", 0);
                intent.putExtra("introduce", "");
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
        // Added during initViews, before any loader runs, so text set by a loader callback also
        // updates the word count.
        evaluationEdit.addTextChangedListener(textWatcher);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * EventBus delivers this on the main thread, so the view updates made in loadVideoUrl's
     * callback stay on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    /**
     * 接收拿取视频的url
     */
    public void onFinish(VideoUrlHolder urlHolder) {
        if (urlHolder != null) {
            // A null holder is ignored; otherwise the raw URL is sent to the server to get the
            // playable URL and a cover image.
            loadVideoUrl(urlHolder.getVideoUrl());
        }
    }

    /**
     * 验证整改提交的数据是否符合规范
     */
    private boolean validateRectifyInput() {
        // Checks run in order and the first failure shows its toast and returns true, so the
        // submit is skipped.
        if (TextUtils.isEmpty(evaluationEdit.getText().toString())) {
            ToastHelper.showToast("房源介绍不能为空");
            return true;
        }
        // length() counts UTF-16 chars: 49 characters is rejected and 50 passes.
        if (evaluationEdit.getText().toString().length() < 50) {
            ToastHelper.showToast("房评不能少于50字");
            return true;
        }
        // Applies only when the rectify loader saw a video status of 3. Example: status 3 and no
        // new upload yet means uploadedVideoUrl is still null, so the submit is blocked; a
        // successful loadVideoUrl sets it and lifts the block.
        if (videoRejected && uploadedVideoUrl == null) {
            ToastHelper.showToast("请上传房源视频");
            return true;
        }
        return false;
    }

    /**
     * 验证房评提交的数据是否符合规范
     */
    private boolean validateHouseInput() {
        // An empty evaluation passes this check, so the house submit goes out with an empty text;
        // only a non-empty text under 50 characters is blocked. No video check is made in this
        // mode.
        if (TextUtils.isEmpty(evaluationEdit.getText().toString())) {
            return false;
        }
        if (evaluationEdit.getText().toString().length() < 50) {
            ToastHelper.showToast("房评不能少于50字");
            return true;
        }
        return false;
    }


    /**
     * 验证房评保存时输入的数据是否符合要求
     */
    private boolean validateSaveInput() {
        // Same text checks as the rectify validator, without the video condition.
        if (TextUtils.isEmpty(evaluationEdit.getText().toString())) {
            ToastHelper.showToast("房源介绍不能为空");
            return true;
        }
        if (evaluationEdit.getText().toString().length() < 50) {
            ToastHelper.showToast("房评不能少于50字");
            return true;
        }
        return false;
    }

    /**
     * Unlike the other checks there is no 50-character minimum here. A null or empty videoUrl is
     * rejected.
     */
    private boolean validateVideoInput() {
        if (TextUtils.isEmpty(evaluationEdit.getText().toString())) {
            ToastHelper.showToast("房源介绍不能为空");
            return true;
        }
        // videoUrl holds either the URL from the detail loader or the one returned by loadVideoUrl
        // after a new upload.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastHelper.showToast("请上传房源视频");
            return true;
        }
        return false;
    }

    /**
     * The parameter shadows the field, so the callback writes through EditHouseInfoActivity.this
     * to reach the fields. invId comes from the loaded detail and is null if no loader has
     * succeeded.
     */
    private void loadVideoUrl(String videoUrl) {
        JSONObject paramObject = new JSONObject();
        paramObject.put("videoUrl", videoUrl);
        paramObject.put("invId", invId);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/getVideoUrl",
                paramObject, new ContextCallback<VideoBean>(EditHouseInfoActivity.this, new ResponseParser2<>(
                        VideoBean.class, new
                        BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, VideoBean parsedData) {
                        super.onSuccess(code, parsedData);
                        // Both fields get the server URL; a non-null uploadedVideoUrl is what
                        // satisfies the rejected-video check in validateRectifyInput.
                        EditHouseInfoActivity.this.videoUrl = EditHouseInfoActivity.this.uploadedVideoUrl =
                                parsedData.getVideoUrl();
                        String showVideoUrl = parsedData.getVideoPicUrl();
                        videoView.setPlaceImg(showVideoUrl);
                        // The card and action row are shown unconditionally here, even if the
                        // loader had hidden them because the record had no video.
                        videoCard.setVisibility(View.VISIBLE);
                        videoActionLayout.setVisibility(View.VISIBLE);
                        videoView.setVideoPath(EditHouseInfoActivity.this.videoUrl);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * 视频待修改直接提交的接口
     */
    private void submitEvaluation(int recordId, String videoUrl, String evaluation) {
        // Sends the record id, the current video URL and the text. On success it posts
        // ListTypeHolder(5), the typeEvaluate value, then closes; on failure it only defers to the
        // base callback.
        JSONObject submitRequest = new JSONObject();
        submitRequest.put("id", recordId);
        submitRequest.put("videoUrl", videoUrl);
        submitRequest.put("evaluation", evaluation);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/submit", submitRequest, new ContextCallback<Object>(EditHouseInfoActivity.this, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object parsedData) {
                super.onSuccess(code, parsedData);
                ToastHelper.showToast("提交成功");
                EventBus.getDefault().post(new ListTypeHolder(5));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * On success it posts ListTypeHolder(3), the typeHouse value, then closes the screen.
     */
    private void submitHouseInfo(String houseId, String roomId, String accountToken, String videoUrl, String evaluation) {
        JSONObject submitRequest = new JSONObject();
        submitRequest.put("houseId", houseId);
        submitRequest.put("roomId", roomId);
        submitRequest.put("belongsKeeperCode", accountToken);
        submitRequest.put("videoUrl", videoUrl);
        submitRequest.put("evaluation", evaluation);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/houseInfoSubmit", submitRequest,
                new ContextCallback<Object>(EditHouseInfoActivity.this,
                        new ResponseParser2<>(Object.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, Object parsedData) {
                        super.onSuccess(code, parsedData);
                        ToastHelper.showToast("提交成功");
                        EventBus.getDefault().post(new ListTypeHolder(3));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * On success it posts ListTypeHolder(0), the typeRectify value, then closes the screen.
     */
    private void submitRectify(int recordId, String videoUrl, String evaluation) {
        JSONObject submitRequest = new JSONObject();
        submitRequest.put("id", recordId);
        submitRequest.put("videoUrl", videoUrl);
        submitRequest.put("evaluation", evaluation);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/rectifySubmit", submitRequest, new ContextCallback<Object>(this, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object parsedData) {
                super.onSuccess(code, parsedData);
                ToastHelper.showToast("提交成功");
                EventBus.getDefault().post(new ListTypeHolder(0));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * Posts ListTypeHolder(5) on success whatever the mode. The house and rectify loaders hide the
     * save button, so in those modes it can be reached only before their callbacks run.
     */
    private void saveTodo(int recordId, String videoUrl, String evaluation) {
        JSONObject submitRequest = new JSONObject();
        submitRequest.put("id", recordId);
        submitRequest.put("videoUrl", videoUrl);
        submitRequest.put("evaluation", evaluation);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/saveTodo", submitRequest, new ContextCallback<Object>(EditHouseInfoActivity.this, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, Object parsedData) {
                super.onSuccess(code, parsedData);
                EventBus.getDefault().post(new ListTypeHolder(5));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Adds the dim flag and sets the window alpha to the given value; for example 0.5f renders the
     * window at half opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 通过待编辑的接口加载数据
     */
    private void loadUploadDetail(int recordId) {
        // Hides the reject, remark and audit panels before the request so they stay hidden in this
        // mode unless the callback shows the remark.
        rejectLayout.setVisibility(View.GONE);
        remarkView.setVisibility(View.GONE);
        auditLayout.setVisibility(View.GONE);
        JSONObject paramObject = new JSONObject();
        paramObject.put("id", recordId);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/uploadDetail",
                paramObject, new ContextCallback<EditUploadHouseInfo>(EditHouseInfoActivity.this, new ResponseParser2<>(
                        EditUploadHouseInfo.class, new
                        BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EditUploadHouseInfo parsedData) {
                        super.onSuccess(code, parsedData);
                        // These codes are kept for the setSelect call made by the camera entry.
                        houseSourceCode = parsedData.getHouseSourceCode();
                        ratingAddress = parsedData.getRatingAddress();
                        productVersion = parsedData.getProductVersion();
                        houseSource = parsedData.getHouseSourceCode();
                        roomCode = parsedData.getRoomCode();

                        String remarkValue = parsedData.getRemark();
                        uploadInvId = parsedData.getInvId();
                        int videoReuseCode = parsedData.getVideoReuse();
                        videoUrl = parsedData.getVideoUrl();
                        invId = parsedData.getInvId();
                        String showVideoUrl = parsedData.getVideoPicUrl();
                        videoView.setPlaceImg(showVideoUrl);
                        videoView.setVideoPath(videoUrl);
                        String evaluation = parsedData.getEvaluation();
                        String evaluationRemindValue = parsedData.getEvaluationReminder();
                        // An existing evaluation is put in the box, which fires textWatcher and
                        // updates the count; otherwise the server's reminder text becomes the
                        // hint.
                        if (!TextUtils.isEmpty(evaluation)) {
                            evaluationEdit.setText(evaluation);
                        } else {
                            evaluationEdit.setHint(evaluationRemindValue);
                        }
                        if (!TextUtils.isEmpty(videoUrl)) {
                            videoCard.setVisibility(View.VISIBLE);
                            videoActionLayout.setVisibility(View.VISIBLE);
                        } else {
                            videoCard.setVisibility(View.GONE);
                            videoActionLayout.setVisibility(View.GONE);
                        }
                        // Reuse code 1 hides the reuse entry and 0 shows it; any other value
                        // leaves both videoReused and the entry unchanged.
                        if (videoReuseCode == 1) {
                            videoReused = true;
                            reuseVideoLayout.setVisibility(View.GONE);
                        } else if (videoReuseCode == 0) {
                            videoReused = false;
                            reuseVideoLayout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(remarkValue)) {
                            remarkView.setVisibility(View.VISIBLE);
                            remarkView.setText(remarkValue);
                        } else {
                            remarkView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * 加载待编辑-房评信息的详情
     */
    private void loadHouseDetail(String houseId, String roomId) {
        // Unlike loadUploadDetail, remarkView is not hidden here.
        rejectLayout.setVisibility(View.GONE);
        auditLayout.setVisibility(View.GONE);
        JSONObject paramObject = new JSONObject();
        paramObject.put("houseId", houseId);
        paramObject.put("roomId", roomId);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/houseDetail",
                paramObject, new ContextCallback<EditHouseInfoBean>(EditHouseInfoActivity.this, new ResponseParser2<>(
                        EditHouseInfoBean.class, new
                        BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EditHouseInfoBean parsedData) {
                        super.onSuccess(code, parsedData);
                        String evaluation = parsedData.getEvaluation();
                        String evaluationRemindValue = parsedData.getEvaluationReminder();
                        if (TextUtils.isEmpty(evaluation)) {
                            evaluationEdit.setHint(evaluationRemindValue);
                        } else {
                            evaluationEdit.setText(parsedData.getEvaluation());
                        }
                        // 房评审核状态：2通过 3驳回
                        // 视频审核状态：2通过 3驳回
                        int evalAuditStatus = parsedData.getEvaluationAudit();
                        int videoAuditStatus = parsedData.getVideoAudit();
                        houseSourceCode = parsedData.getHouseSourceCode();
                        ratingAddress = parsedData.getRatingAddress();
                        productVersion = parsedData.getProductVersion();
                        roomCode = parsedData.getRoomCode();
                        uploadInvId = parsedData.getInvId();
                        houseSource = parsedData.getHouseSourceCode();
                        invId = parsedData.getInvId();
                        videoUrl = parsedData.getVideoUrl();
                        videoView.setVideoPath(videoUrl);
                        String videoPlaceImg = parsedData.getVideoPicUrl();
                        videoView.setPlaceImg(videoPlaceImg);
                        if (TextUtils.isEmpty(videoUrl)) {
                            videoCard.setVisibility(View.GONE);
                            videoActionLayout.setVisibility(View.GONE);
                        } else {
                            videoCard.setVisibility(View.VISIBLE);
                            videoActionLayout.setVisibility(View.VISIBLE);
                        }
                        if (evalAuditStatus == 2) {
                            evaluationAuditView.setText("通过");
                        } else if (evalAuditStatus == 3) {
                            evaluationAuditView.setText("驳回");
                            // The evaluation and the video rejection reasons both go into
                            // auditReasonView. If both are rejected, the video reason is written
                            // second and is the one shown.
                            auditReasonView.setText(parsedData.getEvaluationAuditReason());
                        }
                        if (videoAuditStatus == 2) {
                            videoAuditView.setText("通过");
                        } else if (videoAuditStatus == 3) {
                            videoAuditView.setText("驳回");
                            auditReasonView.setText(parsedData.getVideoAuditReason());
                        }
                        // Hiding save leaves submit as the only action in this mode.
                        saveView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    /**
     * 加载待编辑-视频-整改详情
     */
    private void loadRectifyDetail(int recordId) {
        JSONObject paramObject = new JSONObject();
        paramObject.put("id", recordId);
        GateWayService.requestGateWayService(this, ApiUrls.rentStatisticsUrl + "cqss/house/keeper/rectifyDetail",
                paramObject, new ContextCallback<EditHouseInfoBean>(EditHouseInfoActivity.this,
                        new ResponseParser2<>(EditHouseInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, EditHouseInfoBean parsedData) {
                        super.onSuccess(code, parsedData);
                        // Save is hidden in rectify mode, so the only path out is submitRectify
                        // after validateRectifyInput.
                        saveView.setVisibility(View.GONE);
                        String evaluationText = parsedData.getEvaluation();
                        String evalRemindText = parsedData.getEvaluationReminder();
                        videoUrl = parsedData.getVideoUrl();
                        houseSourceCode = parsedData.getHouseSourceCode();
                        ratingAddress = parsedData.getRatingAddress();
                        productVersion = parsedData.getProductVersion();
                        roomCode = parsedData.getRoomCode();
                        uploadInvId = parsedData.getInvId();
                        houseSource = parsedData.getHouseSourceCode();
                        String videoPlayImg = parsedData.getVideoPicUrl();
                        videoView.setPlaceImg(videoPlayImg);
                        videoView.setVideoPath(videoUrl);
                        int videoAuditStatus = parsedData.getVideoAudit();
                        String videoReasonText = parsedData.getVideoAuditReason();
                        int evalAuditStatus = parsedData.getEvaluationAudit();
                        String evalReasonText = parsedData.getEvaluationAuditReason();
                        invId = parsedData.getInvId();
                        if (TextUtils.isEmpty(evaluationText)) {
                            evaluationEdit.setHint(evalRemindText);
                        } else {
                            evaluationEdit.setText(evaluationText);
                        }
                        // This runs after setText above, whose watcher already wrote a "/500"
                        // count. The count shown here uses the same "/500" limit as the watcher.
                        wordCountView.setText((evaluationText == null ? 0 : evaluationText.length()) + "/500");
                        if (!TextUtils.isEmpty(videoUrl)) {
                            videoCard.setVisibility(View.VISIBLE);
                            videoActionLayout.setVisibility(View.VISIBLE);
                        } else {
                            videoCard.setVisibility(View.GONE);
                            videoActionLayout.setVisibility(View.GONE);
                        }
                        // 审核状态：2通过 3驳回
                        if (videoAuditStatus == 2) {
                            // videoRejected decides whether validateRectifyInput requires a newly
                            // uploaded video.
                            videoRejected = false;
                            videoAuditView.setText("通过");
                            // A passed video hides its audit panel and the reuse entry, so the
                            // video cannot be replaced.
                            videoAuditLayout.setVisibility(View.GONE);
                            reuseVideoLayout.setVisibility(View.GONE);
                        } else if (videoAuditStatus == 3) {
                            videoRejected = true;
                            videoAuditView.setText("驳回");
                            auditReasonView.setText(videoReasonText);
                            reuseVideoLayout.setVisibility(View.VISIBLE);
                        }
                        if (evalAuditStatus == 2) {
                            // A passed evaluation locks the box and hides its audit panel, but its
                            // text is still read and sent by submitRectify. Statuses other than 2
                            // and 3 leave the box editable and the panels as the layout defines
                            // them.
                            evaluationEdit.setEnabled(false);
                            evaluationAuditView.setText("通过");
                            evaluationAuditLayout.setVisibility(View.GONE);
                        } else if (evalAuditStatus == 3) {
                            evaluationAuditView.setText("驳回");
                            // The evaluation reason goes to evaluationReasonView while the video
                            // reason went to auditReasonView, so in this mode both can be shown at
                            // once.
                            evaluationReasonView.setText(evalReasonText);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                    }
                });
    }

    /**
     * Stores houseCode into the inherited taskId field and houseSourceCode into the inherited
     * houseCode field.
     */
    public void setSelect(String houseCode, String houseSourceCode) {
        this.taskId = houseCode;
        this.houseCode = houseSourceCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus no longer holds this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        // Playback stops when the screen leaves the foreground. The keep-screen-on flag is cleared
        // here and added again in onResume, so the screen is held on only while this activity is
        // resumed.
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
