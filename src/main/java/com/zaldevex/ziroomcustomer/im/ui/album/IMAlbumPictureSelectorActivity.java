package com.zaldevex.ziroomcustomer.im.ui.album;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.adapter.IMAlbumPictureImageGridAdapter;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureSelectionConfig;
import com.zaldevex.ziroomcustomer.im.ui.album.decoration.GridSpacingItemDecoration;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMediaFolder;
import com.zaldevex.ziroomcustomer.im.ui.album.model.LocalMediaLoader;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.RxBus;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.Subscribe;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.ThreadMode;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ToastManage;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.UCrop;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The album picker IMAlbumPictureSelector opens: a grid of the device's pictures and/or videos
 * (one folder at a time, all media first), a selection up to maxSelectNum with its count on the
 * done button, the folder list, the camera (the grid's first cell when asked for), previews and
 * the recording player. Done hands the selection, compressed when asked for, back to the caller.
 */
public class IMAlbumPictureSelectorActivity extends IMAlbumPictureBaseActivity
        implements View.OnClickListener, IMAlbumPictureImageGridAdapter.OnPhotoSelectChangedListener {

    /** The camera, video recorder and sound recorder answer under this code. */
    public static final int REQUEST_CAMERA = 909;
    /** The folder list answers under this code. */
    public static final int REQUEST_DIRECTORY = 910;
    /** The preview of the chosen pictures; it reads its options from the intent's extras. */
    static final String PREVIEW_ACTIVITY = "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPicturePreviewActivity";
    static final String FILE_PROVIDER_AUTHORITY = "com.zaldevex.android.manager.im.album.file_provider";

    private static final JoinPoint.StaticPart[] TJP = new JoinPoint.StaticPart[55];
    private static final String TYPE = "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureSelectorActivity";

    private TextView pictureTitle;
    private TextView pictureRight;
    private TextView pictureTvOk;
    private TextView idPreview;
    private TextView tvEmpty;
    private CheckBox cbOriginal;
    private RecyclerView pictureRecycler;
    private IMAlbumPictureImageGridAdapter adapter;
    private LocalMediaLoader mediaLoader;
    private List<LocalMedia> images = new ArrayList<>();
    private List<LocalMediaFolder> foldersList = new ArrayList<>();
    private boolean destroyed;
    /** Whether the original (uncompressed) pictures are asked for. */
    static boolean isOriginal;
    private Handler mHandler;

    private MediaPlayer mediaPlayer;
    private SeekBar musicSeekBar;
    private TextView tvMusicStatus;
    private TextView tvMusicTime;
    private TextView tvMusicTotal;
    private TextView tvPlayPause;
    private Dialog audioDialog;
    private boolean isPlayAudio;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** While the player's dialog shows, moves its bar and times along with the recording. */
    private final Runnable runnable = () -> {
        if (mediaPlayer != null && musicSeekBar != null) {
            try {
                tvMusicTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
                musicSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                musicSeekBar.setMax(mediaPlayer.getDuration());
                tvMusicTotal.setText(formatTime(mediaPlayer.getDuration()));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            IMAlbumPictureSelectorActivity.this.handler.postDelayed(IMAlbumPictureSelectorActivity.this.runnable, 200);
        }
    };

    static {
        ajc$preClinit();
    }

    private static JoinPoint.StaticPart sjp(Factory f, String modifiers, String name, String types, String names, String returns, int line) {
        return f.makeSJP("method-execution", f.makeMethodSig(modifiers, name, TYPE, types, names, "", returns), line);
    }

    private static void ajc$preClinit() {
        Factory f = new Factory("IMAlbumPictureSelectorActivity.java", IMAlbumPictureSelectorActivity.class);
        String activity = TYPE;
        String list = "java.util.List";
        String media = "com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia";
        TJP[0] = sjp(f, "1", "eventBus", "com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity", "obj", "void", 120);
        TJP[1] = sjp(f, "4", "onCreate", "android.os.Bundle", "savedInstanceState", "void", 140);
        TJP[2] = sjp(f, "2", "initView", "android.os.Bundle", "savedInstanceState", "void", 160);
        TJP[3] = sjp(f, "4", "onSaveInstanceState", "android.os.Bundle", "outState", "void", 210);
        TJP[4] = sjp(f, "4", "readLocalMedia", "", "", "void", 220);
        TJP[5] = sjp(f, "1", "startCamera", "", "", "void", 226);
        TJP[6] = sjp(f, "1", "startOpenCamera", "", "", "void", 246);
        TJP[7] = sjp(f, "1", "startOpenCameraVideo", "", "", "void", 262);
        TJP[8] = sjp(f, "1", "startOpenCameraAudio", "", "", "void", 278);
        TJP[9] = sjp(f, "2", "parUri", "java.io.File", "cameraFile", "android.net.Uri", 288);
        TJP[10] = sjp(f, "1", "onClick", "android.view.View", "v", "void", 297);
        TJP[11] = sjp(f, "2", "setResult", "", "", "void", 320);
        TJP[12] = sjp(f, "2", "compress", list + ":int", "images:mimeType", "void", 340);
        TJP[13] = sjp(f, "2", "getImagePath", media, "media", "java.lang.String", 349);
        TJP[14] = sjp(f, "2", "audioDialog", "java.lang.String", "path", "void", 360);
        TJP[15] = sjp(f, "2", "initPlayer", "java.lang.String", "path", "void", 395);
        TJP[16] = sjp(f, "2", "playAudio", "", "", "void", 410);
        TJP[17] = sjp(f, "1", "stop", "java.lang.String", "path", "void", 428);
        TJP[18] = sjp(f, "1", "playOrPause", "", "", "void", 443);
        TJP[19] = sjp(f, "1", "onTakePhoto", "", "", "void", 456);
        TJP[20] = sjp(f, "1", "onChange", list, "selectImages", "void", 468);
        TJP[21] = sjp(f, "1", "onPictureClick", media + ":int", "media:position", "void", 473);
        TJP[22] = sjp(f, "1", "startPreview", list + ":int", "previewImages:position", "void", 484);
        TJP[23] = sjp(f, "1", "changeImageNumber", list, "selectImages", "void", 515);
        TJP[24] = sjp(f, "4", "onActivityResult", "int:int:android.content.Intent", "requestCode:resultCode:data", "void", 530);
        TJP[25] = sjp(f, "2", "singleRadioMediaImage", "", "", "void", 600);
        TJP[26] = sjp(f, "2", "manualSaveFolder", media, "media", "void", 614);
        TJP[27] = sjp(f, "1", "onBackPressed", "", "", "void", 630);
        TJP[28] = sjp(f, "4", "onDestroy", "", "", "void", 635);
        TJP[29] = sjp(f, "1", "onItemClick", "int", "position", "void", 650);
        TJP[30] = sjp(f, "4", "onNewIntent", "android.content.Intent", "intent", "void", 662);
        TJP[31] = sjp(f, "1", "onKeyDown", "int:android.view.KeyEvent", "keyCode:event", "boolean", 672);
        TJP[32] = sjp(f, "2", "startDirListActivity", "", "", "void", 681);
        TJP[33] = sjp(f, "1002", "lambda$audioDialog$4", "java.lang.String:android.content.DialogInterface", "path:dialog", "void", 388);
        TJP[34] = sjp(f, "1002", "lambda$setResult$3", "java.lang.Throwable", "throwable", "void", 336);
        TJP[35] = sjp(f, "1002", "lambda$setResult$2", list, "result", "void", 332);
        TJP[36] = sjp(f, "1002", "lambda$setResult$1", "io.reactivex.ObservableEmitter", "emitter", "void", 325);
        TJP[37] = sjp(f, "100a", "lambda$initView$0", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "void", 180);
        String[] accessors = {"access$000", "access$100", "access$202", "access$300", "access$302", "access$400", "access$500",
                "access$600", "access$700", "access$800", "access$900", "access$1000", "access$1100", "access$1200",
                "access$1300", "access$1400", "access$1600"};
        for (int i = 0; i < accessors.length; i++) {
            TJP[38 + i] = f.makeSJP("method-execution", f.makeMethodSig("1008", accessors[i], activity, activity, "x0", "", "java.lang.Object"), 1);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Object around(AroundClosure closure, int flags) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(flags));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private JoinPoint jp(int index, Object... args) {
        return Factory.makeJP(TJP[index], this, this, args);
    }

    private static JoinPoint staticJp(int index, Object... args) {
        return Factory.makeJP(TJP[index], null, null, args);
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private static boolean isVideo(LocalMedia media) {
        return media.getPictureType() != null && media.getPictureType().startsWith("video");
    }

    private static boolean isAudio(LocalMedia media) {
        return media.getPictureType() != null && media.getPictureType().startsWith("audio");
    }

    // ---- events

    /**
     * The folder list hands the chosen folder's media (2772); they fill the grid. The preview hands
     * its changed choice (2774), which the grid takes, and its finished choice (2771), which is
     * handed on as done hands it.
     */
    static final void eventBus_aroundBody0(IMAlbumPictureSelectorActivity activity, EventEntity obj, JoinPoint joinPoint) {
        if (obj.getWhat() == 2772 && obj.getMedias() != null) {
            activity.images = obj.getMedias();
            if (activity.adapter != null) {
                activity.adapter.bindImagesData(activity.images);
                activity.tvEmpty.setVisibility(activity.images.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                activity.pictureRecycler.scrollToPosition(0);
            }
        } else if (obj.getWhat() == IMAlbumPicturePreviewActivity.FLAG_UPDATE_SELECTION && obj.getMedias() != null && activity.adapter != null) {
            activity.adapter.bindSelectImages(obj.getMedias());
        } else if (obj.getWhat() == IMAlbumPicturePreviewActivity.FLAG_PREVIEW_RESULT && obj.getMedias() != null && !obj.getMedias().isEmpty()) {
            activity.lambda$setResult$2(obj.getMedias());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure1(new Object[]{this, obj, jp(0, obj)}), 69648);
    }

    // ---- creation

    private void selectorSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static final void onCreate_aroundBody2(IMAlbumPictureSelectorActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.selectorSuperOnCreate(savedInstanceState);
        RxBus.getDefault().register(activity);
        activity.mHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 0) {
                activity.showPleaseDialog();
            } else if (msg.what == 1) {
                activity.dismissDialog();
            }
            return true;
        });
        activity.mediaLoader = new LocalMediaLoader(activity, activity.config.mimeType, activity.config.isGif, 0L, 0L);
        activity.setContentView(R.layout.im_album_activity_picture_selector);
        activity.initView(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure3(new Object[]{this, savedInstanceState, jp(1, savedInstanceState)}), 69648);
    }

    static final void initView_aroundBody4(IMAlbumPictureSelectorActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.findViewById(R.id.picture_left_back).setOnClickListener(activity);
        activity.pictureTitle = activity.findViewById(R.id.picture_title);
        activity.pictureRight = activity.findViewById(R.id.picture_right);
        activity.pictureTvOk = activity.findViewById(R.id.picture_tv_ok);
        activity.idPreview = activity.findViewById(R.id.picture_id_preview);
        activity.tvEmpty = activity.findViewById(R.id.tv_empty);
        activity.cbOriginal = activity.findViewById(R.id.cb_original);
        activity.pictureRecycler = activity.findViewById(R.id.picture_recycler);
        activity.pictureTitle.setOnClickListener(activity);
        activity.pictureRight.setOnClickListener(activity);
        activity.pictureTvOk.setOnClickListener(activity);
        activity.idPreview.setOnClickListener(activity);
        isOriginal = activity.cbOriginal.isChecked();
        activity.cbOriginal.setOnCheckedChangeListener((buttonView, isChecked) -> lambda$initView$0(buttonView, isChecked));
        activity.findViewById(R.id.ll_original).setOnClickListener(new IMAlbumPictureSelectorActivity$3(activity));
        String folderName = activity.getIntent().getStringExtra("folderName");
        activity.pictureTitle.setText(TextUtils.isEmpty(folderName)
                ? (activity.config.mimeType == PictureMimeType.ofVideo() ? "所有视频" : "相机胶卷") : folderName);
        activity.idPreview.setVisibility(activity.config.mimeType == PictureMimeType.ofVideo() ? View.GONE : View.VISIBLE);

        activity.pictureRecycler.setHasFixedSize(true);
        activity.pictureRecycler.addItemDecoration(new GridSpacingItemDecoration(activity.config.imageSpanCount,
                ScreenUtils.dip2px(activity, 2), false));
        activity.pictureRecycler.setLayoutManager(new GridLayoutManager(activity, activity.config.imageSpanCount));
        activity.adapter = new IMAlbumPictureImageGridAdapter(activity.mContext, activity.config);
        activity.adapter.setShowCamera(activity.config.camera);
        activity.adapter.setOnPhotoSelectChangedListener(activity);
        List<LocalMedia> selected = activity.config.selectionMedias;
        if (savedInstanceState != null && savedInstanceState.getSerializable("selectList") instanceof List) {
            selected = (List<LocalMedia>) savedInstanceState.getSerializable("selectList");
        }
        activity.adapter.bindSelectImages(selected == null ? new ArrayList<LocalMedia>() : selected);
        activity.pictureRecycler.setAdapter(activity.adapter);
        activity.changeImageNumber(activity.adapter.getSelectedImages());

        new PermissionRequest.Builder(activity)
                .addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setCallback(new IMAlbumPictureSelectorActivity$4(activity))
                .build()
                .request();
    }

    private void initView(Bundle savedInstanceState) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure5(new Object[]{this, savedInstanceState, jp(2, savedInstanceState)}), 69648);
    }

    private void selectorSuperOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    static final void onSaveInstanceState_aroundBody6(IMAlbumPictureSelectorActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.selectorSuperOnSaveInstanceState(outState);
        if (activity.adapter != null) {
            outState.putSerializable("selectList", new ArrayList<>(activity.adapter.getSelectedImages()));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure7(new Object[]{this, outState, jp(3, outState)}), 69648);
    }

    /** Shows the waiting dialog while the media store is read; the folders come to $5. */
    static final void readLocalMedia_aroundBody8(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        activity.mHandler.sendEmptyMessage(0);
        activity.mediaLoader.loadAllMedia(new IMAlbumPictureSelectorActivity$5(activity));
    }

    protected void readLocalMedia() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure9(new Object[]{this, jp(4)}), 69648);
    }

    // ---- camera

    /** Pictures and videos both: the user picks photo (0) or video (1) first. */
    static final void startCamera_aroundBody10(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        int mimeType = activity.config.mimeType;
        if (mimeType == PictureMimeType.ofImage()) {
            activity.startOpenCamera();
        } else if (mimeType == PictureMimeType.ofVideo()) {
            activity.startOpenCameraVideo();
        } else if (mimeType == PictureMimeType.ofAudio()) {
            activity.startOpenCameraAudio();
        } else {
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"拍照", "录像"}, (dialog, which) -> activity.onItemClick(which))
                    .show();
        }
    }

    public void startCamera() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure11(new Object[]{this, jp(5)}), 69648);
    }

    private File cameraFile(String suffix) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = new File(getFilesDir(), "DCIM");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
    }

    static final void startOpenCamera_aroundBody12(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File file = activity.cameraFile(".jpg");
            activity.cameraPath = file.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.parUri(file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    public void startOpenCamera() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure13(new Object[]{this, jp(6)}), 69648);
    }

    static final void startOpenCameraVideo_aroundBody14(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File file = activity.cameraFile(".mp4");
            activity.cameraPath = file.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.parUri(file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    public void startOpenCameraVideo() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure15(new Object[]{this, jp(7)}), 69648);
    }

    /** The sound recorder, once recording is allowed ($6). */
    static final void startOpenCameraAudio_aroundBody16(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        new PermissionRequest.Builder(activity)
                .addPermission(Manifest.permission.RECORD_AUDIO)
                .setCallback(new IMAlbumPictureSelectorActivity$6(activity))
                .build()
                .request();
    }

    public void startOpenCameraAudio() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure17(new Object[]{this, jp(8)}), 69648);
    }

    /** The uri another app may write the file through: the album's file provider from Android 7 on. */
    static final Uri parUri_aroundBody18(IMAlbumPictureSelectorActivity activity, File cameraFile, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity.mContext, FILE_PROVIDER_AUTHORITY, cameraFile);
        }
        return Uri.fromFile(cameraFile);
    }

    private Uri parUri(File cameraFile) {
        return (Uri) around(new IMAlbumPictureSelectorActivity$AjcClosure19(new Object[]{this, cameraFile, jp(9, cameraFile)}), 69648);
    }

    // ---- buttons

    static final void onClick_aroundBody20(IMAlbumPictureSelectorActivity activity, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.picture_left_back || id == R.id.picture_right) {
            activity.closeActivity();
        } else if (id == R.id.picture_title) {
            activity.startDirListActivity();
        } else if (id == R.id.picture_id_preview) {
            List<LocalMedia> selected = activity.adapter.getSelectedImages();
            if (!selected.isEmpty()) {
                activity.startPreview(new ArrayList<>(selected), 0);
            }
        } else if (id == R.id.picture_tv_ok) {
            activity.setResult();
        }
    }

    @Override
    public void onClick(View v) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure21(new Object[]{this, v, jp(10, v)}), 69648);
    }

    /**
     * Done: too few chosen gives a toast; else the chosen files are checked on the io thread (one
     * gone fails the whole choice) and handed on.
     */
    static final void setResult_aroundBody22(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        List<LocalMedia> selected = activity.adapter.getSelectedImages();
        if (selected.isEmpty()) {
            return;
        }
        if (activity.config.minSelectNum > 0 && selected.size() < activity.config.minSelectNum) {
            ToastManage.s(activity.mContext, activity.getString(R.string.im_album_min_num, activity.config.minSelectNum));
            return;
        }
        activity.showPleaseDialog();
        Observable.create((ObservableEmitter<List<LocalMedia>> emitter) -> activity.lambda$setResult$1(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> activity.lambda$setResult$2(result), throwable -> activity.lambda$setResult$3(throwable));
    }

    private void setResult() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure23(new Object[]{this, jp(11)}), 69648);
    }

    /** Pictures are compressed when asked for (and the originals are not); other media go as they are. */
    static final void compress_aroundBody24(IMAlbumPictureSelectorActivity activity, List images, int mimeType, JoinPoint joinPoint) {
        if (mimeType == PictureMimeType.ofImage() && activity.config.isCompress && !isOriginal) {
            activity.compressImage(images);
        } else {
            activity.onResult(images);
        }
    }

    private void compress(List<LocalMedia> images, int mimeType) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure25(new Object[]{this, images, Conversions.intObject(mimeType),
                jp(12, images, Conversions.intObject(mimeType))}), 69648);
    }

    /** The file that stands for the media: its cropped copy, else its compressed copy, else itself. */
    static final String getImagePath_aroundBody26(IMAlbumPictureSelectorActivity activity, LocalMedia media, JoinPoint joinPoint) {
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return media.getPath();
    }

    private String getImagePath(LocalMedia media) {
        return (String) around(new IMAlbumPictureSelectorActivity$AjcClosure27(new Object[]{this, media, jp(13, media)}), 69648);
    }

    // ---- the recording player

    static final void audioDialog_aroundBody28(IMAlbumPictureSelectorActivity activity, String path, JoinPoint joinPoint) {
        activity.audioDialog = new Dialog(activity);
        activity.audioDialog.setContentView(R.layout.im_album_dialog_audio);
        activity.tvMusicStatus = activity.audioDialog.findViewById(R.id.tv_musicStatus);
        activity.tvMusicTime = activity.audioDialog.findViewById(R.id.tv_musicTime);
        activity.musicSeekBar = activity.audioDialog.findViewById(R.id.musicSeekBar);
        activity.tvMusicTotal = activity.audioDialog.findViewById(R.id.tv_musicTotal);
        activity.tvPlayPause = activity.audioDialog.findViewById(R.id.tv_PlayPause);
        TextView tvStop = activity.audioDialog.findViewById(R.id.tv_Stop);
        TextView tvQuit = activity.audioDialog.findViewById(R.id.tv_Quit);
        activity.mHandler.postDelayed(new IMAlbumPictureSelectorActivity$7(activity, path), 30);
        audioOnClick onClick = new audioOnClick(activity, path);
        activity.tvPlayPause.setOnClickListener(onClick);
        tvStop.setOnClickListener(onClick);
        tvQuit.setOnClickListener(onClick);
        activity.musicSeekBar.setOnSeekBarChangeListener(new IMAlbumPictureSelectorActivity$8(activity));
        activity.audioDialog.setOnDismissListener(dialog -> activity.lambda$audioDialog$4(path, dialog));
        activity.handler.post(activity.runnable);
        activity.audioDialog.show();
    }

    private void audioDialog(String path) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure29(new Object[]{this, path, jp(14, path)}), 69648);
    }

    static final void initPlayer_aroundBody30(IMAlbumPictureSelectorActivity activity, String path, JoinPoint joinPoint) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
        }
        activity.mediaPlayer = new MediaPlayer();
        try {
            activity.mediaPlayer.setDataSource(path);
            activity.mediaPlayer.prepare();
            activity.mediaPlayer.setLooping(true);
            activity.playAudio();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void initPlayer(String path) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure31(new Object[]{this, path, jp(15, path)}), 69648);
    }

    static final void playAudio_aroundBody32(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        if (activity.mediaPlayer != null) {
            activity.musicSeekBar.setProgress(activity.mediaPlayer.getCurrentPosition());
            activity.musicSeekBar.setMax(activity.mediaPlayer.getDuration());
        }
        boolean willPlay = activity.tvPlayPause.getText().toString().equals(activity.getString(R.string.im_album_audio_play));
        activity.tvPlayPause.setText(willPlay ? R.string.im_album_audio_pause : R.string.im_album_audio_play);
        activity.tvMusicStatus.setText(willPlay ? R.string.im_album_audio_playing : R.string.im_album_audio_paused);
        activity.playOrPause();
        if (!activity.isPlayAudio) {
            activity.handler.post(activity.runnable);
            activity.isPlayAudio = true;
        }
    }

    private void playAudio() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure33(new Object[]{this, jp(16)}), 69648);
    }

    /** Stops the recording and readies it again from its start. */
    static final void stop_aroundBody34(IMAlbumPictureSelectorActivity activity, String path, JoinPoint joinPoint) {
        if (activity.mediaPlayer != null) {
            try {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.reset();
                activity.mediaPlayer.setDataSource(path);
                activity.mediaPlayer.prepare();
                activity.mediaPlayer.seekTo(0);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void stop(String path) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure35(new Object[]{this, path, jp(17, path)}), 69648);
    }

    static final void playOrPause_aroundBody36(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        try {
            if (activity.mediaPlayer != null) {
                if (activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.pause();
                } else {
                    activity.mediaPlayer.start();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void playOrPause() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure37(new Object[]{this, jp(18)}), 69648);
    }

    // ---- the grid

    /** The camera cell: the camera opens once it is allowed ($11). */
    static final void onTakePhoto_aroundBody38(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        new PermissionRequest.Builder(activity)
                .addPermission(Manifest.permission.CAMERA)
                .setCallback(new IMAlbumPictureSelectorActivity$11(activity))
                .build()
                .request();
    }

    @Override
    public void onTakePhoto() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure39(new Object[]{this, jp(19)}), 69648);
    }

    static final void onChange_aroundBody40(IMAlbumPictureSelectorActivity activity, List selectImages, JoinPoint joinPoint) {
        activity.changeImageNumber(selectImages);
    }

    @Override
    public void onChange(List<LocalMedia> selectImages) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure41(new Object[]{this, selectImages, jp(20, selectImages)}), 69648);
    }

    /** Single choice without preview takes the media at once; else the preview opens at it. */
    static final void onPictureClick_aroundBody42(IMAlbumPictureSelectorActivity activity, LocalMedia media, int position, JoinPoint joinPoint) {
        if (activity.config.selectionMode == PictureSelectionConfig.SINGLE && !activity.config.enablePreview) {
            activity.adapter.bindSelectImages(Collections.singletonList(media));
            activity.singleRadioMediaImage();
        } else {
            activity.startPreview(activity.adapter.getImages(), position);
        }
    }

    @Override
    public void onPictureClick(LocalMedia media, int position) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure43(new Object[]{this, media, Conversions.intObject(position),
                jp(21, media, Conversions.intObject(position))}), 69648);
    }

    /** A picture opens the preview, a video the video player, a recording the player dialog. */
    static final void startPreview_aroundBody44(IMAlbumPictureSelectorActivity activity, List previewImages, int position, JoinPoint joinPoint) {
        if (position < 0 || position >= previewImages.size()) {
            return;
        }
        LocalMedia media = (LocalMedia) previewImages.get(position);
        if (isAudio(media)) {
            activity.audioDialog(media.getPath());
        } else if (isVideo(media)) {
            if (!activity.config.enPreviewVideo) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(activity.parUri(new File(media.getPath())), "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } else if (activity.config.enablePreview) {
            Intent intent = new Intent();
            intent.setClassName(activity, PREVIEW_ACTIVITY);
            intent.putExtra("previewSelectList", (Serializable) new ArrayList<>(activity.adapter.getSelectedImages()));
            intent.putExtra("previewList", (Serializable) new ArrayList<LocalMedia>(previewImages));
            intent.putExtra("position", position);
            intent.putExtra("config", activity.config);
            activity.startActivity(intent);
        }
    }

    public void startPreview(List<LocalMedia> previewImages, int position) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure45(new Object[]{this, previewImages, Conversions.intObject(position),
                jp(22, previewImages, Conversions.intObject(position))}), 69648);
    }

    /** Done and preview work only with a choice; done shows how many of the most are chosen. */
    static final void changeImageNumber_aroundBody46(IMAlbumPictureSelectorActivity activity, List selectImages, JoinPoint joinPoint) {
        boolean enable = selectImages.size() != 0;
        activity.pictureTvOk.setEnabled(enable);
        activity.idPreview.setEnabled(enable);
        if (enable && activity.config.selectionMode == PictureSelectionConfig.MULTIPLE) {
            activity.pictureTvOk.setText(activity.getString(R.string.im_album_done_num, selectImages.size(), activity.config.maxSelectNum));
        } else {
            activity.pictureTvOk.setText(R.string.im_album_done);
        }
    }

    public void changeImageNumber(List<LocalMedia> selectImages) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure47(new Object[]{this, selectImages, jp(23, selectImages)}), 69648);
    }

    private void selectorSuperOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The camera's (or recorder's) file joins the grid, chosen while there is room; a crop's copy
     * stands for its picture. The folder list's answer (cmd 1 when it was closed) needs nothing:
     * a chosen folder comes through eventBus and onNewIntent.
     */
    static final void onActivityResult_aroundBody48(IMAlbumPictureSelectorActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.selectorSuperOnActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            boolean audio = activity.config.mimeType == PictureMimeType.ofAudio();
            String path = audio ? activity.getAudioPath(data) : activity.cameraPath;
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                return;
            }
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
            String type;
            if (audio) {
                type = "audio/mpeg";
            } else if (path.endsWith(".mp4")) {
                type = "video/mp4";
            } else {
                type = "image/jpeg";
                activity.rotateImage(readPictureDegree(path), new File(path));
            }
            LocalMedia media = new LocalMedia(path, Uri.fromFile(new File(path)).toString(), new File(path).getName(), type, 0, 0, 0);
            activity.images.add(0, media);
            activity.manualSaveFolder(media);
            List<LocalMedia> selected = new ArrayList<>(activity.adapter.getSelectedImages());
            if (activity.config.selectionMode == PictureSelectionConfig.SINGLE) {
                selected.clear();
                selected.add(media);
            } else if (selected.size() < activity.config.maxSelectNum) {
                selected.add(media);
            }
            activity.adapter.bindImagesData(activity.images);
            activity.adapter.bindSelectImages(selected);
            activity.tvEmpty.setVisibility(View.INVISIBLE);
        } else if (requestCode == UCrop.REQUEST_CROP || requestCode == UCrop.REQUEST_MULTI_CROP) {
            String originalPath = data == null ? null : data.getStringExtra("originalPath");
            List<LocalMedia> selected = activity.adapter.getSelectedImages();
            for (LocalMedia media : selected) {
                if (media.getPath() != null && (originalPath == null || media.getPath().equals(originalPath))) {
                    File cut = activity.cropOutput(media.getPath());
                    if (cut.exists()) {
                        media.setCut(true);
                        media.setCutPath(cut.getAbsolutePath());
                    }
                    if (originalPath != null) {
                        break;
                    }
                }
            }
            if (requestCode == UCrop.REQUEST_MULTI_CROP && !activity.cropPaths.isEmpty()) {
                activity.startCrop(activity.cropPaths);
            } else {
                activity.handlerResult(new ArrayList<>(selected));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure49(new Object[]{this, Conversions.intObject(requestCode),
                Conversions.intObject(resultCode), data, jp(24, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data)}), 69648);
    }

    /** A single picture is cropped first when asked for; else the choice is done. */
    static final void singleRadioMediaImage_aroundBody50(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        List<LocalMedia> selected = activity.adapter.getSelectedImages();
        if (selected.isEmpty()) {
            return;
        }
        LocalMedia media = selected.get(0);
        if (activity.config.enableCrop && !isVideo(media) && !isAudio(media) && !PictureMimeType.isGif(media.getPictureType())) {
            activity.startCrop(media.getPath());
        } else {
            activity.setResult();
        }
    }

    private void singleRadioMediaImage() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure51(new Object[]{this, jp(25)}), 69648);
    }

    /** A media the camera made goes first into the all-media folder and into its own folder. */
    static final void manualSaveFolder_aroundBody52(IMAlbumPictureSelectorActivity activity, LocalMedia media, JoinPoint joinPoint) {
        activity.createNewFolder(activity.foldersList);
        LocalMediaFolder allFolder = activity.foldersList.get(0);
        if (allFolder.getImages() != activity.images && !allFolder.getImages().contains(media)) {
            allFolder.getImages().add(0, media);
        }
        LocalMediaFolder folder = activity.getImageFolder(media.getPath(), activity.foldersList);
        if (folder != allFolder) {
            folder.getImages().add(0, media);
        }
    }

    private void manualSaveFolder(LocalMedia media) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure53(new Object[]{this, media, jp(26, media)}), 69648);
    }

    static final void onBackPressed_aroundBody54(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        activity.closeActivity();
    }

    @Override
    public void onBackPressed() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure55(new Object[]{this, jp(27)}), 69648);
    }

    private void selectorSuperOnDestroy() {
        super.onDestroy();
    }

    static final void onDestroy_aroundBody56(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        activity.destroyed = true;
        RxBus.getDefault().unregister(activity);
        activity.handler.removeCallbacks(activity.runnable);
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        activity.selectorSuperOnDestroy();
    }

    @Override
    protected void onDestroy() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure57(new Object[]{this, jp(28)}), 69648);
    }

    /** The camera's choice: 0 photo, 1 video. */
    static final void onItemClick_aroundBody58(IMAlbumPictureSelectorActivity activity, int position, JoinPoint joinPoint) {
        if (position == 0) {
            activity.startOpenCamera();
        } else if (position == 1) {
            activity.startOpenCameraVideo();
        }
    }

    public void onItemClick(int position) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure59(new Object[]{this, Conversions.intObject(position),
                jp(29, Conversions.intObject(position))}), 69648);
    }

    private void selectorSuperOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /** The folder list comes back here with the chosen folder's name. */
    static final void onNewIntent_aroundBody60(IMAlbumPictureSelectorActivity activity, Intent intent, JoinPoint joinPoint) {
        activity.selectorSuperOnNewIntent(intent);
        activity.setIntent(intent);
        String folderName = intent.getStringExtra("folderName");
        if (!TextUtils.isEmpty(folderName) && activity.pictureTitle != null) {
            activity.pictureTitle.setText(folderName);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure61(new Object[]{this, intent, jp(30, intent)}), 69648);
    }

    private boolean selectorSuperOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    static final boolean onKeyDown_aroundBody62(IMAlbumPictureSelectorActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        return activity.selectorSuperOnKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return Conversions.booleanValue(around(new IMAlbumPictureSelectorActivity$AjcClosure63(new Object[]{this, Conversions.intObject(keyCode),
                event, jp(31, Conversions.intObject(keyCode), event)}), 69648));
    }

    static final void startDirListActivity_aroundBody64(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, IMAlbumDirectoryActivity.class);
        intent.putExtra("mimeType", activity.config.mimeType);
        activity.startActivityForResult(intent, REQUEST_DIRECTORY);
    }

    private void startDirListActivity() {
        around(new IMAlbumPictureSelectorActivity$AjcClosure65(new Object[]{this, jp(32)}), 69648);
    }

    // ---- lambdas

    /** The player's dialog went: the progress stops and the recording is readied again. */
    static final void _lambda$audioDialog$4_aroundBody66(IMAlbumPictureSelectorActivity activity, String path, DialogInterface dialog, JoinPoint joinPoint) {
        activity.handler.removeCallbacks(activity.runnable);
        activity.isPlayAudio = false;
        activity.stop(path);
    }

    private void lambda$audioDialog$4(String path, DialogInterface dialog) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure67(new Object[]{this, path, dialog, jp(33, path, dialog)}), 69648);
    }

    static final void _lambda$setResult$3_aroundBody68(IMAlbumPictureSelectorActivity activity, Throwable throwable, JoinPoint joinPoint) {
        activity.dismissDialog();
        ToastManage.s(activity.mContext, activity.getString(R.string.im_album_media_error));
    }

    private void lambda$setResult$3(Throwable throwable) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure69(new Object[]{this, throwable, jp(34, throwable)}), 69648);
    }

    static final void _lambda$setResult$2_aroundBody70(IMAlbumPictureSelectorActivity activity, List result, JoinPoint joinPoint) {
        activity.dismissDialog();
        LocalMedia first = (LocalMedia) result.get(0);
        int mimeType = isVideo(first) ? PictureMimeType.ofVideo() : isAudio(first) ? PictureMimeType.ofAudio() : PictureMimeType.ofImage();
        activity.compress(result, mimeType);
    }

    private void lambda$setResult$2(List<LocalMedia> result) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure71(new Object[]{this, result, jp(35, result)}), 69648);
    }

    static final void _lambda$setResult$1_aroundBody72(IMAlbumPictureSelectorActivity activity, ObservableEmitter emitter, JoinPoint joinPoint) {
        List<LocalMedia> result = new ArrayList<>(activity.adapter.getSelectedImages());
        for (LocalMedia media : result) {
            String path = activity.getImagePath(media);
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                emitter.onError(new FileNotFoundException(path));
                return;
            }
        }
        emitter.onNext(result);
        emitter.onComplete();
    }

    private void lambda$setResult$1(ObservableEmitter<List<LocalMedia>> emitter) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure73(new Object[]{this, emitter, jp(36, emitter)}), 69648);
    }

    static final void _lambda$initView$0_aroundBody74(CompoundButton buttonView, boolean isChecked, JoinPoint joinPoint) {
        isOriginal = isChecked;
    }

    private static void lambda$initView$0(CompoundButton buttonView, boolean isChecked) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure75(new Object[]{buttonView, Conversions.booleanObject(isChecked),
                staticJp(37, buttonView, Conversions.booleanObject(isChecked))}), 65536);
    }

    // ---- accessors of the listeners ($3..$11, audioOnClick)

    static final Object _access$000_aroundBody76(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.cbOriginal;
    }

    static CheckBox access$000(IMAlbumPictureSelectorActivity activity) {
        return (CheckBox) around(new IMAlbumPictureSelectorActivity$AjcClosure77(new Object[]{activity, staticJp(38, activity)}), 65536);
    }

    static final boolean _access$100_aroundBody78(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.destroyed;
    }

    static boolean access$100(IMAlbumPictureSelectorActivity activity) {
        return Conversions.booleanValue(around(new IMAlbumPictureSelectorActivity$AjcClosure79(new Object[]{activity, staticJp(39, activity)}), 65536));
    }

    static final Object _access$202_aroundBody80(IMAlbumPictureSelectorActivity activity, List folders, JoinPoint joinPoint) {
        activity.foldersList = folders;
        return folders;
    }

    static List access$202(IMAlbumPictureSelectorActivity activity, List folders) {
        return (List) around(new IMAlbumPictureSelectorActivity$AjcClosure81(new Object[]{activity, folders, staticJp(40, activity, folders)}), 65536);
    }

    static final Object _access$300_aroundBody82(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.images;
    }

    static List<LocalMedia> access$300(IMAlbumPictureSelectorActivity activity) {
        return (List<LocalMedia>) around(new IMAlbumPictureSelectorActivity$AjcClosure83(new Object[]{activity, staticJp(41, activity)}), 65536);
    }

    static final Object _access$302_aroundBody84(IMAlbumPictureSelectorActivity activity, List images, JoinPoint joinPoint) {
        activity.images = images;
        return images;
    }

    static List access$302(IMAlbumPictureSelectorActivity activity, List images) {
        return (List) around(new IMAlbumPictureSelectorActivity$AjcClosure85(new Object[]{activity, images, staticJp(42, activity, images)}), 65536);
    }

    static final Object _access$400_aroundBody86(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.adapter;
    }

    static IMAlbumPictureImageGridAdapter access$400(IMAlbumPictureSelectorActivity activity) {
        return (IMAlbumPictureImageGridAdapter) around(new IMAlbumPictureSelectorActivity$AjcClosure87(new Object[]{activity, staticJp(43, activity)}), 65536);
    }

    static final Object _access$500_aroundBody88(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.tvEmpty;
    }

    static TextView access$500(IMAlbumPictureSelectorActivity activity) {
        return (TextView) around(new IMAlbumPictureSelectorActivity$AjcClosure89(new Object[]{activity, staticJp(44, activity)}), 65536);
    }

    static final Object _access$600_aroundBody90(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.mHandler;
    }

    static Handler access$600(IMAlbumPictureSelectorActivity activity) {
        return (Handler) around(new IMAlbumPictureSelectorActivity$AjcClosure91(new Object[]{activity, staticJp(45, activity)}), 65536);
    }

    static final void _access$700_aroundBody92(IMAlbumPictureSelectorActivity activity, String path, JoinPoint joinPoint) {
        activity.initPlayer(path);
    }

    static void access$700(IMAlbumPictureSelectorActivity activity, String path) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure93(new Object[]{activity, path, staticJp(46, activity, path)}), 65536);
    }

    static final Object _access$800_aroundBody94(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.mediaPlayer;
    }

    static MediaPlayer access$800(IMAlbumPictureSelectorActivity activity) {
        return (MediaPlayer) around(new IMAlbumPictureSelectorActivity$AjcClosure95(new Object[]{activity, staticJp(47, activity)}), 65536);
    }

    static final Object _access$900_aroundBody96(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.tvMusicStatus;
    }

    static TextView access$900(IMAlbumPictureSelectorActivity activity) {
        return (TextView) around(new IMAlbumPictureSelectorActivity$AjcClosure97(new Object[]{activity, staticJp(48, activity)}), 65536);
    }

    static final Object _access$1000_aroundBody98(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.tvPlayPause;
    }

    static TextView access$1000(IMAlbumPictureSelectorActivity activity) {
        return (TextView) around(new IMAlbumPictureSelectorActivity$AjcClosure99(new Object[]{activity, staticJp(49, activity)}), 65536);
    }

    static final Object _access$1100_aroundBody100(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.handler;
    }

    static Handler access$1100(IMAlbumPictureSelectorActivity activity) {
        return (Handler) around(new IMAlbumPictureSelectorActivity$AjcClosure101(new Object[]{activity, staticJp(50, activity)}), 65536);
    }

    static final void _access$1200_aroundBody102(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        activity.playAudio();
    }

    static void access$1200(IMAlbumPictureSelectorActivity activity) {
        around(new IMAlbumPictureSelectorActivity$AjcClosure103(new Object[]{activity, staticJp(51, activity)}), 65536);
    }

    static final Object _access$1300_aroundBody104(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.runnable;
    }

    static Runnable access$1300(IMAlbumPictureSelectorActivity activity) {
        return (Runnable) around(new IMAlbumPictureSelectorActivity$AjcClosure105(new Object[]{activity, staticJp(52, activity)}), 65536);
    }

    static final Object _access$1400_aroundBody106(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.audioDialog;
    }

    static Dialog access$1400(IMAlbumPictureSelectorActivity activity) {
        return (Dialog) around(new IMAlbumPictureSelectorActivity$AjcClosure107(new Object[]{activity, staticJp(53, activity)}), 65536);
    }

    static final Object _access$1600_aroundBody108(IMAlbumPictureSelectorActivity activity, JoinPoint joinPoint) {
        return activity.musicSeekBar;
    }

    static SeekBar access$1600(IMAlbumPictureSelectorActivity activity) {
        return (SeekBar) around(new IMAlbumPictureSelectorActivity$AjcClosure109(new Object[]{activity, staticJp(54, activity)}), 65536);
    }

    /**
     * The player dialog's buttons: play/pause, stop (back to the start), quit (the dialog goes,
     * the recording stops a moment later).
     */
    public static class audioOnClick implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        private final IMAlbumPictureSelectorActivity activity;
        private final String path;

        static {
            Factory f = new Factory("IMAlbumPictureSelectorActivity.java", audioOnClick.class);
            String type = TYPE + "$audioOnClick";
            ajc$tjp_0 = f.makeSJP("method-execution", f.makeMethodSig("1", "onClick", type, "android.view.View", "v", "", "void"), 700);
            ajc$tjp_1 = f.makeSJP("method-execution", f.makeMethodSig("1008", "access$1500", type, type, "x0", "", "java.lang.String"), 1);
        }

        public audioOnClick(IMAlbumPictureSelectorActivity activity, String path) {
            this.activity = activity;
            this.path = path;
        }

        static final void onClick_aroundBody0(audioOnClick onClick, View v, JoinPoint joinPoint) {
            IMAlbumPictureSelectorActivity activity = onClick.activity;
            int id = v.getId();
            if (id == R.id.tv_PlayPause) {
                IMAlbumPictureSelectorActivity.access$1200(activity);
            } else if (id == R.id.tv_Stop) {
                IMAlbumPictureSelectorActivity.access$900(activity).setText(R.string.im_album_audio_stopped);
                IMAlbumPictureSelectorActivity.access$1000(activity).setText(R.string.im_album_audio_play);
                IMAlbumPictureSelectorActivity.access$1600(activity).setProgress(0);
                activity.stop(access$1500(onClick));
            } else if (id == R.id.tv_Quit) {
                IMAlbumPictureSelectorActivity.access$1100(activity).removeCallbacks(IMAlbumPictureSelectorActivity.access$1300(activity));
                IMAlbumPictureSelectorActivity.access$1100(activity).postDelayed(new IMAlbumPictureSelectorActivity$9(activity, access$1500(onClick)), 30);
                Dialog dialog = IMAlbumPictureSelectorActivity.access$1400(activity);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public void onClick(View v) {
            around(new IMAlbumPictureSelectorActivity$audioOnClick$AjcClosure1(new Object[]{this, v,
                    Factory.makeJP(ajc$tjp_0, this, this, v)}), 69648);
        }

        static final Object _access$1500_aroundBody2(audioOnClick onClick, JoinPoint joinPoint) {
            return onClick.path;
        }

        static String access$1500(audioOnClick onClick) {
            return (String) around(new IMAlbumPictureSelectorActivity$audioOnClick$AjcClosure3(new Object[]{onClick,
                    Factory.makeJP(ajc$tjp_1, null, null, onClick)}), 65536);
        }
    }
}
