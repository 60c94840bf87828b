/*
 * Screen for viewing and editing rectification proof photos and videos. onCreate reads reviseId
 * and resultId from the intent, sets editability from ReformItemsActivity.tag, builds the title
 * bar and grids, and fetches proofs. Responses arrive in the numbered listener classes, which
 * reach private state through the static access bridges. refreshUI draws images directly, and
 * videos through a background thumbnail thread and uiHandler. The user adds media through the add
 * button, deletes it with a long press, and saves by uploading local paths. Most methods are split
 * into a wrapper that calls TraceAspect's around advice and a static Body method holding the
 * logic.
 */
package com.zaldevex.android.manager.quality;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ReformProof;
import com.zaldevex.android.manager.bean.ReformSubItem;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.ResultCallback;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.takerecord.TakePhotoManager;
import com.zaldevex.android.manager.view.CommonTitle;
import com.gallera.commonlib.ui.FlowLayout;
import com.zaldevex.android.manager.view.MImageDialog;
import com.zaldevex.android.manager.view.QualityImageView;
import com.zaldevex.android.manager.view.RecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MonitorCertificateActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * The two media types are values of mediaType, which decides only what the add button opens.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Static join-point parts, one per traced method, filled in by initPointcuts when the class
     * loads. The ones named as access points serve the static bridge methods near the end of the
     * class.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart getCertificatePoint = null;
    private static JoinPoint.StaticPart getCertificatereviserPoint = null;
    private static JoinPoint.StaticPart refreshUIPoint = null;
    private static JoinPoint.StaticPart inittitlePoint = null;
    private static JoinPoint.StaticPart initViewPoint = null;
    private static JoinPoint.StaticPart initTakePhotoPoint = null;
    private static JoinPoint.StaticPart onClickPoint = null;
    private static JoinPoint.StaticPart uploadFilePoint = null;
    private static JoinPoint.StaticPart takePhotosPoint = null;
    private static JoinPoint.StaticPart takeSysVideoRecordPoint = null;
    private static JoinPoint.StaticPart takeVideoPoint = null;
    private static JoinPoint.StaticPart addBodyImgPoint = null;
    private static JoinPoint.StaticPart setDefaultCameraPoint = null;
    private static JoinPoint.StaticPart deletePhotosPoint = null;
    private static JoinPoint.StaticPart onActivityResultPoint = null;
    private static JoinPoint.StaticPart deletepicDialogPoint = null;
    private static JoinPoint.StaticPart deleteVideoDialogPoint = null;
    private static JoinPoint.StaticPart playVideoPoint = null;
    private static JoinPoint.StaticPart setVideoImagePoint = null;
    static JoinPoint.StaticPart photoGridViewSourceAccessPoint = null;
    static JoinPoint.StaticPart refreshUIAccessPoint = null;
    static JoinPoint.StaticPart proofListAccessPoint = null;
    static JoinPoint.StaticPart photoGridViewAccessPoint = null;
    private static JoinPoint.StaticPart setVideoImageAccessPoint = null;
    static JoinPoint.StaticPart localImagePathsAccessPoint = null;
    static JoinPoint.StaticPart uploadFileAccessPoint = null;
    static JoinPoint.StaticPart titleBarAccessPoint = null;
    static JoinPoint.StaticPart uploadCallbackAccessPoint = null;
    static JoinPoint.StaticPart deletepicDialogAccessPoint = null;
    static JoinPoint.StaticPart deletePhotosAccessPoint = null;
    static JoinPoint.StaticPart setDefaultCameraAccessPoint = null;
    static JoinPoint.StaticPart playVideoAccessPoint = null;
    static JoinPoint.StaticPart isEditableAccessPoint = null;
    static JoinPoint.StaticPart deleteVideoDialogAccessPoint = null;

    /**
     * Static, so it is shared by every instance; initViewBody sets it from a dimension resource,
     * and all tile layouts read it for their margins.
     */
    private static int itemMargin;
    private CommonTitle titleBar;
    /**
     * Paths handed to the camera, newest last. showLastTakenPhoto polls from the end when a photo
     * result arrives. A cancelled capture leaves its path queued, and a later success still takes
     * the newest path.
     */
    private LinkedList<String> pendingPhotoPaths = new LinkedList<String>();
    /**
     * itemWidth and itemHeight form the square tile size that initViewBody computes once.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Mirrors the latest ReviseProof response. The delete dialogs map a tile's URL to a fileId
     * through it.
     */
    private List<ReformProof.Data.Proof> proofList = new ArrayList<ReformProof.Data.Proof>();

    /**
     * reviserGridView shows OrderProof results through getPhotoGridViewSource. photoGridView holds
     * the tiles the user edits, together with the add button.
     */
    private FlowLayout reviserGridView;
    private FlowLayout photoGridView;
    /**
     * Both values are read from intent extras in onCreateBody and become null when the extra is
     * absent. They are sent as request parameters.
     */
    String reviseId = "";
    String resultId = "";
    /**
     * Each tile's flag is compared with this value; only tiles with an equal flag get long-press
     * deletion and the add-button removal rules.
     */
    public String reviserRole = "reviser";
    /**
     * 获取监察凭证的接口
     */
    String orderProofUrl = "qualityCheck/OrderProof";
    String reviseProofUrl = "qualityCheck/ReviseProof";
    /**
     * Found in the layout by initViewBody and replaced by addLastPendingPhotoBody. The tile adders
     * rewrite its left margin so that it lines up in the grid.
     */
    private ImageView addPhotoButton;
    /**
     * isEditable 是否可编辑
     */
    private boolean isEditable = true;
    private Drawable normalDrawable;
    private Drawable altDrawable;
    private boolean isLocalImage;
    /**
     * Starts as image; refreshUIBody resets it from the first proof's type.
     */
    private int mediaType = MEDIA_TYPE_IMAGE;

    /**
     * Hands the bundle and a join point to TraceAspect's around advice; rethrow lets anything
     * thrown there propagate unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateCreateInvocation(new Object[] { this, savedInstanceState, Factory.makeJP(onCreatePoint, this, this, savedInstanceState) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The order of steps matters. Editability must be known before inittitle chooses the right
     * button. initView must finish before the fetches, because refreshUI uses the grids and
     * addPhotoButton.
     */
    static final void onCreateBody(MonitorCertificateActivity monitorCertificateActivity, Bundle bundle, JoinPoint thisJoinPoint) {
        // A static method cannot call super directly, so superOnCreate passes the bundle to
        // FragmentActivity.onCreate.
        monitorCertificateActivity.superOnCreate(bundle);
        monitorCertificateActivity.setContentView(R.layout.monitor_certificate_activity);
        monitorCertificateActivity.reviseId = monitorCertificateActivity.getIntent().getStringExtra("reviseId");
        monitorCertificateActivity.resultId = monitorCertificateActivity.getIntent().getStringExtra("resultId");

        // The tag "0" makes the screen read-only and "1" makes it editable; any other value, null
        // included, keeps the default of true.
        if ("0".equals(ReformItemsActivity.tag)) {
            monitorCertificateActivity.isEditable = false;
        } else if ("1".equals(ReformItemsActivity.tag)) {
            monitorCertificateActivity.isEditable = true;
        }
        // ImageLoader is a process-wide singleton, so it is set up with the default configuration
        // only the first time.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(monitorCertificateActivity);
            ImageLoader.getInstance().init(configuration);
        }
        monitorCertificateActivity.inittitle();
        monitorCertificateActivity.initView();
        monitorCertificateActivity.initTakePhoto();
        // The empty flag never equals reviserRole, so tiles from this request cannot be deleted.
        // The next call passes reviserRole itself.
        monitorCertificateActivity.getCertificate("");
        monitorCertificateActivity.getCertificatereviser(monitorCertificateActivity.reviserRole);
    }

    /**
     * Wrapper that passes the flag to TraceAspect's around advice.
     */
    private void getCertificate(String flag) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateSelectInvocation(new Object[] { this, flag, Factory.makeJP(getCertificatePoint, this, this, flag) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the form parameters, including the logged-in account and resultId with jcType
     * "accept". It sends them through a MonitorCertificateActivity$1 request, whose success
     * handler draws the proofs into reviserGridView with this flag.
     */
    static final void getCertificateBody(MonitorCertificateActivity monitorCertificateActivity, String flag, JoinPoint thisJoinPoint) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("appKey", "YOUR_APP_KEY");
        parameters.put("appVersionStr", "v1");
        parameters.put("jcType", "accept");
        parameters.put("userCode", UserPreferences.getUser_account());
        parameters.put("resultId", monitorCertificateActivity.resultId);
        String url = monitorCertificateActivity.orderProofUrl;
        new MonitorCertificateActivity$1(monitorCertificateActivity, monitorCertificateActivity, url, parameters, ReformProof.class, flag).crmrequest();
    }

    /**
     * Wrapper that hands the reviser flag and its join point to TraceAspect's around advice.
     */
    private void getCertificatereviser(String flag) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateNameInvocation(new Object[] { this, flag, Factory.makeJP(getCertificatereviserPoint, this, this, flag) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Draws a proof list into gridLayout. The first entry's type decides the mode for the whole
     * list. Example: [a.mp4, b.jpg] takes the video branch and produces one video tile, while
     * [b.jpg, a.mp4] takes the image branch and adds two network image tiles. When isLegal rejects
     * the list, the grid is emptied and setDefaultCamera runs.
     */
    static final void refreshUIBody(MonitorCertificateActivity monitorCertificateActivity, List<ReformProof.Data.Proof> proof, FlowLayout gridLayout, String flag, JoinPoint joinPoint) {
        if (StringUtils.isLegal(proof)) {
            if (proof.get(0).type.endsWith(".mp4")) {
                monitorCertificateActivity.mediaType = MEDIA_TYPE_VIDEO;
                // In both branches the add button's visibility depends only on isEditable.
                if (monitorCertificateActivity.isEditable) {
                    monitorCertificateActivity.addPhotoButton.setVisibility(View.VISIBLE);
                } else {
                    monitorCertificateActivity.addPhotoButton.setVisibility(View.GONE);
                }
                // The thumbnail is built off the main thread; the tile itself is added later by
                // uiHandler.
                new Thread(new MonitorCertificateActivity$10(monitorCertificateActivity, proof, flag, gridLayout)).start();
            } else {
                monitorCertificateActivity.mediaType = MEDIA_TYPE_IMAGE;
                if (monitorCertificateActivity.isEditable) {
                    monitorCertificateActivity.addPhotoButton.setVisibility(View.VISIBLE);
                } else {
                    monitorCertificateActivity.addPhotoButton.setVisibility(View.GONE);
                }
                Iterator<ReformProof.Data.Proof> it = proof.iterator();
                while (it.hasNext()) {
                    ReformProof.Data.Proof pr = it.next();
                    // isLocalImg false makes the tile load its image from the network, and lets
                    // the delete dialog send server deletions for it.
                    monitorCertificateActivity.addBodyImg(pr.url, pr.isQuali, false, gridLayout, flag);

                }
            }
        } else {
            gridLayout.removeAllViews();
            monitorCertificateActivity.setDefaultCamera();
        }
    }

    /**
     * Wrapper that hands the list, grid and flag to TraceAspect's around advice as a single
     * argument array.
     */
    private void refreshUI(List<ReformProof.Data.Proof> proof, FlowLayout gridLayout, String flag) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityAFlowCall(new Object[] { this, proof, gridLayout, flag, Factory.makeJP(refreshUIPoint, this, this, new Object[] { proof, gridLayout, flag }) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A read-only screen gets a disabled right button with no listener. An editable screen labels
     * it 保存 (save) and attaches the upload listener. The left button always finishes the screen.
     */
    static final void inittitleBody(MonitorCertificateActivity monitorCertificateActivity, JoinPoint thisJoinPoint) {
        monitorCertificateActivity.titleBar = (CommonTitle) monitorCertificateActivity.findViewById(R.id.title);
        monitorCertificateActivity.titleBar.setMiddleText("监察整改凭证");
        monitorCertificateActivity.titleBar.setOnLeftButtonClickListener(new MonitorCertificateActivity$11(monitorCertificateActivity));
        if (monitorCertificateActivity.isEditable) {
            monitorCertificateActivity.titleBar.setRightButtonTextAndShowText("保存");
            monitorCertificateActivity.titleBar.setOnRightButtonClickListener(new MonitorCertificateActivity$12(monitorCertificateActivity));
        } else {
            monitorCertificateActivity.titleBar.setRightButtonEnable(false);
        }
    }

    /**
     * Wrapper that hands the call and its join point to TraceAspect's around advice.
     */
    public void inittitle() {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityACall(new Object[] { this, Factory.makeJP(inittitlePoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initView() {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateStartInvocation(new Object[] { this, Factory.makeJP(initViewPoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Tile side = (screen width − 2 × divider − 2 × margin) / 3, with both values taken from the
     * same dimension resource. Example: a width of 1080 and a dimension of 30 give (1080 − 60 −
     * 60) / 3 = 320 px for both width and height. The integer division drops any remainder.
     */
    static final void initViewBody(MonitorCertificateActivity monitorCertificateActivity, JoinPoint thisJoinPoint) {
        int dividernum = monitorCertificateActivity.getResources().getDimensionPixelSize(R.dimen.monitor_certificate_activity_dimen);
        itemMargin = monitorCertificateActivity.getResources().getDimensionPixelSize(R.dimen.monitor_certificate_activity_dimen);
        int h = monitorCertificateActivity.getResources().getDisplayMetrics().widthPixels - dividernum * 2 - itemMargin * 2;
        monitorCertificateActivity.itemWidth = h / 3;
        monitorCertificateActivity.itemHeight = monitorCertificateActivity.itemWidth;
        monitorCertificateActivity.reviserGridView = (FlowLayout) monitorCertificateActivity.findViewById(R.id.fl_reviser_picture);
        monitorCertificateActivity.photoGridView = (FlowLayout) monitorCertificateActivity.findViewById(R.id.fl_master_picture);
        // The add button from the layout gets the same square size, a top margin, and the activity
        // as its click listener, which routes taps to onClickBody.
        monitorCertificateActivity.addPhotoButton = (ImageView) monitorCertificateActivity.findViewById(R.id.button_add_pic_btn);
        ViewGroup.MarginLayoutParams LP = new ViewGroup.MarginLayoutParams(monitorCertificateActivity.itemWidth, monitorCertificateActivity.itemHeight);
        LP.topMargin = itemMargin;
        monitorCertificateActivity.addPhotoButton.setLayoutParams(LP);
        monitorCertificateActivity.addPhotoButton.setOnClickListener(monitorCertificateActivity);
        monitorCertificateActivity.normalDrawable = monitorCertificateActivity.getResources().getDrawable(R.drawable.monitor_certificate_activity_drawable_2);
        monitorCertificateActivity.normalDrawable.setBounds(0, 0, monitorCertificateActivity.normalDrawable.getMinimumWidth(), monitorCertificateActivity.normalDrawable.getMinimumHeight());
        // The second drawable's bounds are taken from the first drawable's minimum size, so both
        // draw at the same size.
        monitorCertificateActivity.altDrawable = monitorCertificateActivity.getResources().getDrawable(R.drawable.monitor_certificate_activity_drawable);
        monitorCertificateActivity.altDrawable.setBounds(0, 0, monitorCertificateActivity.normalDrawable.getMinimumWidth(), monitorCertificateActivity.normalDrawable.getMinimumHeight());
    }

    /**
     * Wrapper that hands the call and its join point to TraceAspect's around advice.
     */
    private void initTakePhoto() {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateStopInvocation(new Object[] { this, Factory.makeJP(initTakePhotoPoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * TakePhotoManager is set up only while its photoFolder is empty, so later screens reuse the
     * existing setup.
     */
    static final void initTakePhotoBody(MonitorCertificateActivity monitorCertificateActivity, JoinPoint thisJoinPoint) {
        if (StringUtils.isEmpty(TakePhotoManager.photoFolder)) {
            TakePhotoManager.initTakePhoto(monitorCertificateActivity);
        }
    }

    /**
     * Wrapper that hands the clicked view to TraceAspect's around advice.
     */
    @Override
    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateClickInvocation(new Object[] { this, v, Factory.makeJP(onClickPoint, this, this, v) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Handles only the add button. It opens the camera when any local path is present or the
     * screen is in image mode, and the video recorder otherwise. Example: after the server
     * returned a video proof, mediaType is video; with no local photos in the grid, a tap opens
     * TakeVideoActivity.
     */
    static final void onClickBody(MonitorCertificateActivity monitorCertificateActivity, View v, JoinPoint thisJoinPoint) {
        VdsAgent.onClick(monitorCertificateActivity, v);
        switch (v.getId()) {
            case R.id.button_add_pic_btn:
                if (monitorCertificateActivity.getLocalImagePaths().size() > 0 || monitorCertificateActivity.mediaType == MEDIA_TYPE_IMAGE) {
                    monitorCertificateActivity.takePhotos();
                } else {
                    monitorCertificateActivity.takeFessionalVideoRecoid();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取本地图片列表
     */
    private List<String> getLocalImagePaths() {
        List<String> localImagePaths = new ArrayList<String>();
        List<String> imagesPath = getNetworkImageUrls();
        for (String str : imagesPath) {
            if (!StringUtils.isEmpty(str) && !isNetworkUrl(str)) {
                LogUtils.i("---", str);
                localImagePaths.add(str);
            }
        }
        return localImagePaths;
    }

    boolean isNetworkUrl(String imageUrl) {
        return !StringUtils.isEmpty(imageUrl) && imageUrl.startsWith("http://");
    }

    /**
     * One callback instance per activity, shared by every upload thread of a save, which lets it
     * count the results down through pendingUploadCount.
     */
    private ResultCallback uploadCallback = new MonitorCertificateActivity$14(this);

    /**
     * Uploads each path on its own thread. When isLegal rejects the list, the count is reset and
     * the screen closes without any request. Otherwise pendingUploadCount is set to the number of
     * paths before any thread starts, so that the callback can count it down. Example: two paths
     * give a count of 2 and two threads.
     */
    static final void uploadFileBody(MonitorCertificateActivity monitorCertificateActivity, List<String> pathList, JoinPoint thisJoinPoint) {
        if (!StringUtils.isLegal(pathList)) {
            monitorCertificateActivity.pendingUploadCount = 0;
            monitorCertificateActivity.finish();
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("appKey", "YOUR_APP_KEY");
        params.put("appVersionStr", "v1");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("reviseId", monitorCertificateActivity.reviseId);
        params.put("cityCode", UserPreferences.getCityCode());
        monitorCertificateActivity.pendingUploadCount = pathList.size();

        if (monitorCertificateActivity.pendingUploadCount <= 0) {
            monitorCertificateActivity.titleBar.setRightButtonEnable(true);
            monitorCertificateActivity.finish();
        }
        Iterator<String> it = pathList.iterator();
        while (it.hasNext()) {
            String path = it.next();
            // Every thread receives the same params map instance.
            new Thread(new MonitorCertificateActivity$13(monitorCertificateActivity, params, path)).start();
        }
    }

    /**
     * Wrapper that hands the path list to TraceAspect's around advice.
     */
    private void uploadFile(List<String> pathList) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateListInvocation(new Object[] { this, pathList, Factory.makeJP(uploadFilePoint, this, this, pathList) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Wrapper that hands the call and its join point to TraceAspect's around advice.
     */
    private void takePhotos() {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateResumeInvocation(new Object[] { this, Factory.makeJP(takePhotosPoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The target path is queued before the camera starts, so that a successful result can find it
     * in showLastTakenPhoto.
     */
    static final void takePhotosBody(MonitorCertificateActivity monitorCertificateActivity, JoinPoint thisJoinPoint) {
        String path = TakePhotoManager.setPhotoPath();
        monitorCertificateActivity.pendingPhotoPaths.add(path);
        TakePhotoManager.takePhoto(monitorCertificateActivity, path);
    }

    /**
     * Wrapper that hands the call to TraceAspect's around advice.
     */
    private void takeFessionalVideoRecoid() {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificatePauseInvocation(new Object[] { this, Factory.makeJP(takeVideoPoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Request code 12288 is matched in onActivityResultBody, which reads the recorded file path
     * from the "uri_video" extra.
     */
    static final void takeVideoBody(MonitorCertificateActivity monitorCertificateActivity, JoinPoint thisJoinPoint) {
        Intent intent = new Intent(monitorCertificateActivity, TakeVideoActivity.class);
        monitorCertificateActivity.startActivityForResult(intent, 12288);
    }

    /**
     * Click listener for tiles; addBodyImgBody creates a new instance for each tile. As an inner
     * class it is tied to the activity that created it, which getActivity returns.
     */
    public class PhotoPreviewListener implements View.OnClickListener {
        private static JoinPoint.StaticPart previewPhotoPoint = null;

        /**
         * Wrapper that hands the clicked view to TraceAspect's around advice.
         */
        @Override
        public void onClick(View v) {
            try {
                TraceAspect.aspectOf().around(new MonitorCertificateActivityBViewHandlerCall(new Object[] { this, v, Factory.makeJP(previewPhotoPoint, this, this, v) }).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void previewPhotoBody(PhotoPreviewListener photoPreviewListener, View v, JoinPoint thisJoinPoint) {
            if (v.getTag() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Object tag = v.getTag();
            if (tag instanceof String) {
                String netUrl = (String) tag;
                String imageUrl = "";
                if (netUrl.startsWith("http:")) {
                    imageUrl = netUrl;
                    netUrl = "";
                }
                MImageDialog imageDialog = new MImageDialog(photoPreviewListener.getActivity(), R.style.questions_explan_activity_style, netUrl, imageUrl);
                imageDialog.setCanceledOnTouchOutside(true);
                imageDialog.setCanceledOnTouchOutside(true);
                imageDialog.show();
                // The dismiss-on-touch listener is attached after show, on the dialog's image
                // view.
                imageDialog.imageView.setOnTouchListener(new MonitorCertificateActivity$PhotoPreviewListener$1(photoPreviewListener, imageDialog));
            }
        }

        /**
         * Builds this class's single static part; its arguments are passed to the factory as they
         * stand.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("MonitorCertificateActivity.java", PhotoPreviewListener.class);
            previewPhotoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.quality.MonitorCertificateActivity$PhotoPreViewListener", "android.view.View", "view", "", "void"), 0);
        }

        static {
            // The static block runs after the field's null initializer, so the part it builds is
            // the value that remains.
            initJoinPoints();
        }

        /**
         * Lets a checked Throwable from the advice escape without being wrapped.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static body a way to reach the enclosing activity through the listener
         * instance.
         */
        private MonitorCertificateActivity getActivity() {
            return MonitorCertificateActivity.this;
        }
    }

    /**
     * Carries the result of a background thumbnail job, together with its target grid, flag, URL
     * and status, from the worker thread to uiHandler.
     */
    public class ProofThumbHolder {
        FlowLayout gridLayout;
        Bitmap thumbnail; // 缩略图
        String tag;
        String url;
        String isQuali;
    }

    /**
     * 缩略图生成后在主线程添加视频
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // The one-argument Handler constructor binds to the looper of the thread that creates
            // the activity, normally the main thread, so the tile is added on the UI thread.
            // msg.obj must be a ProofThumbHolder; isNetVideo is always passed as true here.
            ProofThumbHolder viewPresent = (ProofThumbHolder) msg.obj;
            LoadingDialogFragment.myDismiss();
            MonitorCertificateActivity.accessSetVideoImage(MonitorCertificateActivity.this, viewPresent.thumbnail, viewPresent.isQuali, viewPresent.url, true, viewPresent.gridLayout, viewPresent.tag);
            return false;
        }
    });

    /**
     * Wrapper that boxes the boolean through Conversions and hands all arguments to TraceAspect's
     * around advice.
     */
    private void addBodyImg(String path, String status, boolean isLocalImg, FlowLayout mPhotoGridView, String falg) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateFlowSaveInvocation(new Object[] { this, path, status, Conversions.booleanObject(isLocalImg), mPhotoGridView, falg, Factory.makeJP(addBodyImgPoint, this, this, new Object[] { path, status, Conversions.booleanObject(isLocalImg), mPhotoGridView, falg }) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Inserts an image tile just before the grid's last child, normally the add button. Margins
     * keep three tiles per row. Example: when the grid holds only the button (count 1), the tile
     * goes to index 0 with a left margin of 0, and the button moves to index 1 and gets
     * itemMargin.
     */
    static final void addBodyImgBody(MonitorCertificateActivity monitorCertificateActivity, String path, String status, boolean isLocalImg, FlowLayout mPhotoGridView, String falg, JoinPoint thisJoinPoint) {
        QualityImageView imageview = new QualityImageView(monitorCertificateActivity);
        imageview.setpasstag(status);
        imageview.setTag(path);
        // Long-press deletion is given only to tiles carrying the reviser flag on an editable
        // screen; every tile still gets tap-to-preview below.
        if (monitorCertificateActivity.reviserRole.equals(falg) && monitorCertificateActivity.isEditable) {
            imageview.setOnLongClickListener(new MonitorCertificateActivity$15(monitorCertificateActivity, isLocalImg));
        }
        imageview.setOnClickListener(monitorCertificateActivity.new PhotoPreviewListener());
        ViewGroup.MarginLayoutParams LP = new ViewGroup.MarginLayoutParams(monitorCertificateActivity.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int count = mPhotoGridView.getChildCount();
        // The new tile's index is count − 1, so a multiple of 3 marks the start of a row.
        if ((count - 1) % 3 == 0) {
            LP.leftMargin = 0;
        } else {
            LP.leftMargin = itemMargin;
        }
        // After the insertion the button sits at index count, so the same rule is applied to its
        // position.
        if (count % 3 == 0) {
            ((ViewGroup.MarginLayoutParams) monitorCertificateActivity.addPhotoButton.getLayoutParams()).leftMargin = 0;
        } else {
            ((ViewGroup.MarginLayoutParams) monitorCertificateActivity.addPhotoButton.getLayoutParams()).leftMargin = itemMargin;
        }
        LP.topMargin = itemMargin;
        LP.bottomMargin = itemMargin;
        // An index of count − 1 keeps the add button last; on an empty grid the index is −1, which
        // ViewGroup treats as appending.
        mPhotoGridView.addView(imageview, mPhotoGridView.getChildCount() - 1, LP);
        mPhotoGridView.requestLayout();
        if (isLocalImg) {
            imageview.setlocalimg(path);
        } else {
            imageview.setnetimg(path);
        }
        // Once a reviser grid holds three tiles plus the button (four children), the button is
        // removed, which caps that grid at three tiles.
        if (mPhotoGridView.getChildCount() > 3 && monitorCertificateActivity.reviserRole.equals(falg)) {
            mPhotoGridView.removeView(monitorCertificateActivity.findViewById(R.id.button_add_pic_btn));
        }
    }

    /**
     * Runs on a successful camera result. It adds the newest pending path as a local tile unless
     * the grid has no room left.
     */
    private void showLastTakenPhoto() {
        if (!canAddPhoto()) {
            return;
        }

        // pollLast removes the path from the queue and returns null when the queue is empty; both
        // null and empty are caught below.
        String path = pendingPhotoPaths.pollLast();

        if (StringUtils.isEmpty(path)) {
            return;
        }

        addPhotoButton.setVisibility(View.VISIBLE);
        addBodyImg(path, null, true, photoGridView, reviserRole);
    }

    private boolean canAddPhoto() {
        // Fewer than three children always leaves room. Otherwise there is room only when the last
        // child is the add button. Example: [tile, tile, button] returns true, while [tile, tile,
        // tile] returns false.
        int count = photoGridView.getChildCount();
        if (count < 3) {
            return true;
        }

        return photoGridView.getChildAt(count - 1).getId() == R.id.button_add_pic_btn;
    }

    /**
     * 获取图片列表中所有路径标签
     */
    private List<String> getNetworkImageUrls() {
        // Only String tags are collected, so the add button, whose tag is null, never appears in
        // the list.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < photoGridView.getChildCount(); i++) {
            if (photoGridView.getChildAt(i).getTag() instanceof String) {
                list.add((String) photoGridView.getChildAt(i).getTag());
            }
        }
        return list;
    }

    // add button
    static final void addLastPendingPhotoBody(MonitorCertificateActivity monitorCertificateActivity, JoinPoint thisJoinPoint) {
        // Builds a new add button with the layout's button id, so that the id checks elsewhere
        // still find it, and stores it in addPhotoButton. It is appended at the end of
        // photoGridView.
        ImageView addbtn = new ImageView(monitorCertificateActivity);
        // A null tag keeps the button out of getNetworkImageUrls and out of the preview.
        addbtn.setTag(null);
        addbtn.setId(R.id.button_add_pic_btn);
        addbtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addbtn.setImageResource(R.drawable.article_adapter_drawable);
        monitorCertificateActivity.addPhotoButton = addbtn;
        addbtn.setOnClickListener(monitorCertificateActivity);

        ViewGroup.MarginLayoutParams LP = new ViewGroup.MarginLayoutParams(monitorCertificateActivity.itemWidth, monitorCertificateActivity.itemHeight);

        // Example: with three tiles already present, 3 % 3 == 0, so the button starts a new row
        // with no left margin.
        if (monitorCertificateActivity.photoGridView.getChildCount() % 3 == 0) {
            LP.leftMargin = 0;
        } else {
            LP.leftMargin = itemMargin;
        }
        LP.topMargin = itemMargin;
        monitorCertificateActivity.photoGridView.addView(addbtn, LP);
        monitorCertificateActivity.photoGridView.requestLayout();
    }

    /**
     * Wrapper that hands the call to TraceAspect's around advice.
     */
    private void setDefaultCamera() {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateDestroyInvocation(new Object[] { this, Factory.makeJP(setDefaultCameraPoint, this, this) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Posts deleteReviseProof with the fileId, resultId and reviseId. The
     * MonitorCertificateActivity$2 handler only reports errors, so this request changes nothing on
     * screen.
     */
    static final void deleteReviseProofBody(MonitorCertificateActivity monitorCertificateActivity, String fileId, JoinPoint thisJoinPoint) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("appKey", "YOUR_APP_KEY");
        parameters.put("appVersionStr", "v1");
        parameters.put("userCode", UserPreferences.getUser_account());
        parameters.put("fileId", fileId);
        parameters.put("resultId", monitorCertificateActivity.resultId);
        parameters.put("reviseId", monitorCertificateActivity.reviseId);
        String url = "qualityCheck/deleteReviseProof";
        new MonitorCertificateActivity$2(monitorCertificateActivity, monitorCertificateActivity, url, parameters, ReformSubItem.class, true).crmrequest();
    }

    /**
     * Wrapper that hands the fileId to TraceAspect's around advice.
     */
    private void deletePhotos(String fileId) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateTextInvocation(new Object[] { this, fileId, Factory.makeJP(deletePhotosPoint, this, this, fileId) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Requests the ReviseProof list for reviseId. The fileId is not sent; it is handed to
     * MonitorCertificateActivity$8 as the flag that it forwards into refreshUI.
     */
    static final void uploadPhotoDeleteBody(MonitorCertificateActivity monitorCertificateActivity, String fileId, JoinPoint thisJoinPoint) {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("appKey", "YOUR_APP_KEY");
        parameters.put("appVersionStr", "v1");
        parameters.put("jcType", "accept");
        parameters.put("userCode", UserPreferences.getUser_account());
        parameters.put("reviseId", monitorCertificateActivity.reviseId);
        String url = monitorCertificateActivity.reviseProofUrl;
        new MonitorCertificateActivity$8(monitorCertificateActivity, monitorCertificateActivity, url, parameters, ReformProof.class, fileId).crmrequest();
    }

    /**
     * Wrapper that boxes both codes through Conversions before handing them to TraceAspect's
     * around advice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateResultInvocation(new Object[] { this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, Factory.makeJP(onActivityResultPoint, this, this, new Object[] { Conversions.intObject(requestCode), Conversions.intObject(resultCode), data }) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onActivityResultBody(MonitorCertificateActivity monitorCertificateActivity, int requestCode, int resultCode, Intent data, JoinPoint thisJoinPoint) {
        // The framework's handling runs first, before the result is examined.
        monitorCertificateActivity.superOnActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 256 is the photo result; it shows the newest pending path. 257 is accepted and
            // ignored.
            case 256:
                monitorCertificateActivity.showLastTakenPhoto();
                break;
            case 257:
                break;
            case 512:
                // 512 is a picked video. The returned content URI is queried for its _id and _data
                // columns, and a micro thumbnail is fetched by id. The tile is added as a local
                // video carrying the reviser flag.
                Uri tudu = data.getData();
                Cursor cursor = monitorCertificateActivity.getContentResolver().query(tudu, null, null, null, null);
                // With a null cursor, or an empty cursor, nothing is added.
                if (cursor != null && cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    String dateUri = cursor.getString(cursor.getColumnIndex("_data"));
                    Bitmap thumb = MediaStore.Video.Thumbnails.getThumbnail(monitorCertificateActivity.getContentResolver(), id, MediaStore.Video.Thumbnails.MICRO_KIND,
                            null);
                    cursor.close();
                    monitorCertificateActivity.setVideoImage(thumb, null, dateUri, false, monitorCertificateActivity.photoGridView, monitorCertificateActivity.reviserRole);

                }
                break;
            case 12288: {
                // 12288 comes from takeVideoBody. The thumbnail is built from the file path, and
                // an empty path adds nothing.
                final String uriPath = data.getStringExtra("uri_video");
                if (!StringUtils.isEmpty(uriPath)) {
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(uriPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                    monitorCertificateActivity.setVideoImage(bitmap, null, uriPath, false, monitorCertificateActivity.photoGridView, monitorCertificateActivity.reviserRole);
                }
                break;
            }
        }

    }

    /**
     * 
     * 整改照片删除对话框
     * 
     */
    private void deletepicDialog(final View v, boolean isLocalImg) {
        // Wrapper that boxes the flag and hands the view to TraceAspect's around advice.
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateToggleInvocation(new Object[] { this, v, Conversions.booleanObject(isLocalImg), Factory.makeJP(deletepicDialogPoint, this, this, v, Conversions.booleanObject(isLocalImg)) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a confirm/cancel dialog. The confirm handler receives the tile and its local-file
     * flag, which arrives here under the name endsWith.
     */
    static final void deletepicDialogBridgeBody(MonitorCertificateActivity monitorCertificateActivity, View view, boolean endsWith, JoinPoint thisJoinPoint) {
        new AlertDialog.Builder(monitorCertificateActivity).setPositiveButton("确认", new MonitorCertificateActivity$4(monitorCertificateActivity, view, endsWith)).setNegativeButton("取消", new MonitorCertificateActivity$3(monitorCertificateActivity)).setTitle("是否删除该图片文件").create().show();
    }

    /**
     * 
     * 视频删除对话框
     * 
     */
    private void deleteVideoDialog(RecordView view) {
        // Wrapper that hands the video tile to TraceAspect's around advice.
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateRecordInvocation(new Object[] { this, view, Factory.makeJP(deleteVideoDialogPoint, this, this, view) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void deleteVideoDialogBridgeBody(MonitorCertificateActivity monitorCertificateActivity, RecordView view, JoinPoint thisJoinPoint) {
        // Confirm deletes every proof and resets the grid; cancel only closes the dialog.
        new AlertDialog.Builder(monitorCertificateActivity).setPositiveButton("确认", new MonitorCertificateActivity$6(monitorCertificateActivity, view)).setNegativeButton("取消", new MonitorCertificateActivity$5(monitorCertificateActivity)).setTitle("是否删除该视频文件").create().show();
    }

    /**
     * Uses the same "uri_video" extra key under which the recorder's result arrives.
     */
    static final void startPlayVideoBody(MonitorCertificateActivity monitorCertificateActivity, String path, JoinPoint thisJoinPoint) {
        Intent intent = new Intent(monitorCertificateActivity, PlayVideoActivity.class);
        intent.putExtra("uri_video", path);
        monitorCertificateActivity.startActivity(intent);
    }

    /**
     * Wrapper that hands the path to TraceAspect's around advice.
     */
    private void playVideo(String path) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateUploadInvocation(new Object[] { this, path, Factory.makeJP(playVideoPoint, this, this, path) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Wrapper that boxes the boolean and hands all six arguments to TraceAspect's around advice.
     */
    private void setVideoImage(Bitmap bitmap, String status, String path, boolean isNetVideo, FlowLayout mPhotoGridView, String flag) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateImageSaveInvocation(new Object[] { this, bitmap, status, path, Conversions.booleanObject(isNetVideo), mPhotoGridView, flag, Factory.makeJP(setVideoImagePoint, this, this, new Object[] { bitmap, status, path, Conversions.booleanObject(isNetVideo), mPhotoGridView, flag }) }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setVideoImageBody(MonitorCertificateActivity monitorCertificateActivity, Bitmap bitmap, String status, String path, boolean isNetVideo, FlowLayout mPhotoGridView, String flag, JoinPoint thisJoinPoint) {
        // A null thumbnail or an empty path is skipped rather than adding an empty tile.
        if (bitmap == null || StringUtils.isEmpty(path)) {
            return;
        }

        // For a reviser grid the add button is removed before the tile is added, so a reviser grid
        // that shows a video has no add button.
        if (monitorCertificateActivity.reviserRole.equals(flag)) {
            mPhotoGridView.removeView(monitorCertificateActivity.findViewById(R.id.button_add_pic_btn));
        }

        // The field receives the isNetVideo argument as given.
        monitorCertificateActivity.isLocalImage = isNetVideo;
        RecordView recordView = new RecordView(monitorCertificateActivity);
        recordView.setTag(path);
        recordView.setRecordBitmap(bitmap);
        recordView.setRecordColorFilter("#77000000");
        recordView.setpasstag(status);
        recordView.setOnRecordListener(new MonitorCertificateActivity$7(monitorCertificateActivity, path, flag, recordView));

        // A video tile measures itemWidth + itemMargin on each side, which is one margin larger
        // than an image tile.
        ViewGroup.MarginLayoutParams LP = new ViewGroup.MarginLayoutParams(monitorCertificateActivity.itemWidth + itemMargin, monitorCertificateActivity.itemHeight + itemMargin);
        int count = mPhotoGridView.getChildCount();
        if ((count - 1) % 3 == 0) {
            LP.leftMargin = 0;
        } else {
            LP.leftMargin = itemMargin;
        }
        if (count % 3 == 0) {
            ((ViewGroup.MarginLayoutParams) monitorCertificateActivity.addPhotoButton.getLayoutParams()).leftMargin = 0;
        } else {
            ((ViewGroup.MarginLayoutParams) monitorCertificateActivity.addPhotoButton.getLayoutParams()).leftMargin = itemMargin;
        }
        LP.topMargin = itemMargin;
        // The tile goes in before the last remaining child; on an empty grid the index is −1 and
        // the tile is appended.
        mPhotoGridView.addView(recordView, mPhotoGridView.getChildCount() - 1, LP);
        mPhotoGridView.requestLayout();
    }

    /**
     * Static bridge that returns reviserGridView, not photoGridView, and is used by
     * MonitorCertificateActivity$1. Like every access bridge below, it runs through the aspect
     * with a null this and target, since the method is static.
     */
    static FlowLayout getPhotoGridViewSource(MonitorCertificateActivity activity) {
        try {
            return (FlowLayout) TraceAspect.aspectOf().around(new MonitorCertificateLoadInvocation(new Object[] { activity, Factory.makeJP(photoGridViewSourceAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final FlowLayout getPhotoGridViewSourceBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        return activity.reviserGridView;
    }

    /**
     * Lets the listener classes call the private refreshUI.
     */
    static void accessRefreshUI(MonitorCertificateActivity activity, List<ReformProof.Data.Proof> proof, FlowLayout gridLayout, String flag) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateTagInvocation(new Object[] { activity, proof, gridLayout, flag, Factory.makeJP(refreshUIAccessPoint, null, null, new Object[] { activity, proof, gridLayout, flag }) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessRefreshUIBody(MonitorCertificateActivity activity, List<ReformProof.Data.Proof> proof, FlowLayout gridLayout, String flag, JoinPoint thisJoinPoint) {
        activity.refreshUI(proof, gridLayout, flag);
    }

    @SuppressWarnings("unchecked")
    static List<ReformProof.Data.Proof> accessProofList(MonitorCertificateActivity activity) {
        try {
            return (List<ReformProof.Data.Proof>) TraceAspect.aspectOf().around(new MonitorCertificateReadyInvocation(new Object[] { activity, Factory.makeJP(proofListAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final List<ReformProof.Data.Proof> accessProofListBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        return activity.proofList;
    }

    /**
     * Returns the editable grid that holds the add button.
     */
    static FlowLayout accessPhotoGridView(MonitorCertificateActivity activity) {
        try {
            return (FlowLayout) TraceAspect.aspectOf().around(new MonitorCertificateCountInvocation(new Object[] { activity, Factory.makeJP(photoGridViewAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final FlowLayout accessPhotoGridViewBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        return activity.photoGridView;
    }

    /**
     * Used by uiHandler to add a video tile after a background thumbnail job.
     */
    static void accessSetVideoImage(MonitorCertificateActivity activity, Bitmap bitmap, String status, String path, boolean isNetVideo, FlowLayout mPhotoGridView, String flag) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateImageLoadInvocation(new Object[] { activity, bitmap, status, path, Conversions.booleanObject(isNetVideo), mPhotoGridView, flag, Factory.makeJP(setVideoImageAccessPoint, null, null, new Object[] { activity, bitmap, status, path, Conversions.booleanObject(isNetVideo), mPhotoGridView, flag }) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessSetVideoImageBody(MonitorCertificateActivity activity, Bitmap bitmap, String status, String path, boolean isNetVideo, FlowLayout mPhotoGridView, String flag, JoinPoint thisJoinPoint) {
        activity.setVideoImage(bitmap, status, path, isNetVideo, mPhotoGridView, flag);
    }

    @SuppressWarnings("unchecked")
    static List<String> accessLocalImagePaths(MonitorCertificateActivity activity) {
        try {
            return (List<String>) TraceAspect.aspectOf().around(new MonitorCertificateFlagInvocation(new Object[] { activity, Factory.makeJP(localImagePathsAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final List<String> accessLocalImagePathsBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        return activity.getLocalImagePaths();
    }

    /**
     * Gives the save listener access to the private uploadFile.
     */
    static void accessUploadFile(MonitorCertificateActivity activity, List<String> pathList) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityBListCall(new Object[] { activity, pathList, Factory.makeJP(uploadFileAccessPoint, null, null, activity, pathList) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessUploadFileBody(MonitorCertificateActivity activity, List<String> pathList, JoinPoint thisJoinPoint) {
        activity.uploadFile(pathList);
    }

    /**
     * Gives listeners the title bar, so they can enable or disable the save button.
     */
    static CommonTitle accessTitleBar(MonitorCertificateActivity activity) {
        try {
            return (CommonTitle) TraceAspect.aspectOf().around(new MonitorCertificateActivityKCall(new Object[] { activity, Factory.makeJP(titleBarAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final CommonTitle accessTitleBarBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        return activity.titleBar;
    }

    /**
     * Returns the one shared upload callback.
     */
    static ResultCallback accessUploadCallback(MonitorCertificateActivity activity) {
        try {
            return (ResultCallback) TraceAspect.aspectOf().around(new MonitorCertificateActivityLCall(new Object[] { activity, Factory.makeJP(uploadCallbackAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final ResultCallback accessUploadCallbackBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        return activity.uploadCallback;
    }

    /**
     * Used by the long-press listener on image tiles.
     */
    static void accessDeletepicDialog(MonitorCertificateActivity activity, View view, boolean isLocalImg) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityBViewCall(new Object[] { activity, view, Conversions.booleanObject(isLocalImg), Factory.makeJP(deletepicDialogAccessPoint, null, null, new Object[] { activity, view, Conversions.booleanObject(isLocalImg) }) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessDeletepicDialogBody(MonitorCertificateActivity activity, View view, boolean isLocalImg, JoinPoint thisJoinPoint) {
        activity.deletepicDialog(view, isLocalImg);
    }

    /**
     * Used by both delete dialogs.
     */
    static void accessDeletePhotos(MonitorCertificateActivity activity, String fileId) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityECall(new Object[] { activity, fileId, Factory.makeJP(deletePhotosAccessPoint, null, null, activity, fileId) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessDeletePhotosBody(MonitorCertificateActivity activity, String fileId, JoinPoint thisJoinPoint) {
        activity.deletePhotos(fileId);
    }

    /**
     * Used by both delete dialogs after tiles are removed.
     */
    static void accessSetDefaultCamera(MonitorCertificateActivity activity) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityMCall(new Object[] { activity, Factory.makeJP(setDefaultCameraAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessSetDefaultCameraBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        activity.setDefaultCamera();
    }

    /**
     * Used by a video tile's tap.
     */
    static void accessPlayVideo(MonitorCertificateActivity activity, String path) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityFCall(new Object[] { activity, path, Factory.makeJP(playVideoAccessPoint, null, null, activity, path) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessPlayVideoBody(MonitorCertificateActivity activity, String path, JoinPoint thisJoinPoint) {
        activity.playVideo(path);
    }

    /**
     * The advice returns an Object, which Conversions unboxes into the boolean.
     */
    static boolean accessIsEditable(MonitorCertificateActivity activity) {
        try {
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new MonitorCertificateActivityNCall(new Object[] { activity, Factory.makeJP(isEditableAccessPoint, null, null, activity) }).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean accessIsEditableBody(MonitorCertificateActivity activity, JoinPoint thisJoinPoint) {
        return activity.isEditable;
    }

    /**
     * Used by a video tile's long press.
     */
    static void accessDeleteVideoDialog(MonitorCertificateActivity activity, RecordView view) {
        try {
            TraceAspect.aspectOf().around(new MonitorCertificateActivityBRecordCall(new Object[] { activity, view, Factory.makeJP(deleteVideoDialogAccessPoint, null, null, activity, view) }).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void accessDeleteVideoDialogBody(MonitorCertificateActivity activity, RecordView view, JoinPoint thisJoinPoint) {
        activity.deleteVideoDialog(view);
    }

    private static void initPointcuts() {
        // Builds every static join-point part once. The signature strings and numbers are
        // descriptive data for the aspect and are passed to the factory as they stand.
        Factory factory = new Factory("MonitorCertificateActivity.java", MonitorCertificateActivity.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 114);
        getCertificatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCertificate", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "java.lang.String", "flag", "", "void"), 142);
        getCertificatereviserPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCertificatereviser", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "java.lang.String", "flag", "", "void"), 179);
        refreshUIPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshUI", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "java.util.List:com.zaldevex.android.manager.view.FlowLayout:java.lang.String", "proofs:mPhotoGridView:flag", "", "void"), 237);
        inittitlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "inittitle", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "", "", "", "void"), 286);
        initViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "", "", "", "void"), 321);
        initTakePhotoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTakePhoto", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "", "", "", "void"), 352);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "android.view.View", "v", "", "void"), 0);
        uploadFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "uploadFile", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "java.util.List", "pathList", "", "void"), 423);
        takePhotosPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhotos", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "", "", "", "void"), 486);
        takeSysVideoRecordPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takeSysVideoRecord", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "", "", "", "void"), 495);
        takeVideoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takeFessionalVideoRecoid", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "", "", "", "void"), 504);
        addBodyImgPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addBodyImg", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "java.lang.String:java.lang.String:boolean:com.zaldevex.android.manager.view.FlowLayout:java.lang.String", "path:isQuali:isLocalImg:mPhotoGridView:falg", "", "void"), 519);
        setDefaultCameraPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDefaultCamera", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "", "", "", "void"), 660);
        deletePhotosPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deletePhotos", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "java.lang.String", "fileId", "", "void"), 686);
        onActivityResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 722);
        deletepicDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deletepicDialog", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "android.view.View:boolean", "v:isLocalImg", "", "void"), 758);
        deleteVideoDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteVideoDialog", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.view.RecordView", "v", "", "void"), 795);
        playVideoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "playVideo", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "java.lang.String", "vodeoPath", "", "void"), 823);
        setVideoImagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setVideoImage", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "android.graphics.Bitmap:java.lang.String:java.lang.String:boolean:com.zaldevex.android.manager.view.FlowLayout:java.lang.String", "bitmap:isquail:path:isNetVideo:mPhotoGridView:flag", "", "void"), 836);
        photoGridViewSourceAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "com.zaldevex.android.manager.view.FlowLayout"), 57);
        refreshUIAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity:java.util.List:com.zaldevex.android.manager.view.FlowLayout:java.lang.String", "x0:x1:x2:x3", "", "void"), 57);
        proofListAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "java.util.List"), 57);
        photoGridViewAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "com.zaldevex.android.manager.view.FlowLayout"), 57);
        setVideoImageAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity:android.graphics.Bitmap:java.lang.String:java.lang.String:boolean:com.zaldevex.android.manager.view.FlowLayout:java.lang.String", "x0:x1:x2:x3:x4:x5:x6", "", "void"), 57);
        localImagePathsAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "java.util.List"), 57);
        uploadFileAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity:java.util.List", "x0:x1", "", "void"), 57);
        titleBarAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "com.zaldevex.android.manager.view.CommonTitle"), 57);
        uploadCallbackAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "com.zaldevex.android.manager.utils.UploadFileCallBack"), 57);
        deletepicDialogAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity:android.view.View:boolean", "x0:x1:x2", "", "void"), 57);
        deletePhotosAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1000", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity:java.lang.String", "x0:x1", "", "void"), 57);
        setDefaultCameraAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1100", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "void"), 57);
        playVideoAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1200", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity:java.lang.String", "x0:x1", "", "void"), 57);
        isEditableAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1300", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "x0", "", "boolean"), 57);
        deleteVideoDialogAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.android.manager.quality.MonitorCertificateActivity", "com.zaldevex.android.manager.quality.MonitorCertificateActivity:com.zaldevex.android.manager.view.RecordView", "x0:x1", "", "void"), 57);
    }

    static {
        // Static initializers run in textual order. Because this block comes after the fields
        // declared as null, its assignments are the values that remain when any wrapper first
        // builds a join point.
        initPointcuts();
    }

    /**
     * The number of files from the current save still waiting for a success callback.
     * uploadFileBody sets it, and MonitorCertificateActivity$14 counts it down.
     */
    int pendingUploadCount;

    // 将切面抛出的受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type exists so that callers can write throw rethrow(t) and
        // the compiler treats that path as ended.
        throw (T) thrown;
    }

    /**
     * Lets the static result body reach FragmentActivity.onActivityResult, which static code
     * cannot call through super.
     */
    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets the static onCreate body reach FragmentActivity.onCreate, which static code cannot call
     * through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
