package com.zaldevex.ziroomcustomer.im.ui.album;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.compress.Luban;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureSelectionConfig;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMediaFolder;
import com.zaldevex.ziroomcustomer.im.ui.album.immersive.ImmersiveManage;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.DoubleUtils;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * What the album screens share: the picker's options (from the intent, kept across a restart),
 * the waiting and compressing dialogs, compression of the chosen pictures, cropping, folders, and
 * handing the chosen media back to the caller under IMAlbumPictureSelector.EXTRA_RESULT_MEDIA.
 */
public class IMAlbumPictureBaseActivity extends AppCompatActivity {
    private static final String STATE_CONFIG = "PictureSelectorConfig";

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;

    protected Context mContext;
    protected PictureSelectionConfig config;
    /** The file the camera writes to, while a capture is under way. */
    protected String cameraPath;
    /** Paths still to crop after the one being cropped. */
    protected ArrayList<String> cropPaths = new ArrayList<>();
    protected ProgressDialog dialog;
    protected ProgressDialog compressDialog;

    static {
        ajc$preClinit();
    }

    private static JoinPoint.StaticPart sjp(Factory factory, String modifiers, String name, String types, String names, String returns, int line) {
        return factory.makeSJP("method-execution", factory.makeMethodSig(modifiers, name,
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureBaseActivity", types, names, "", returns), line);
    }

    private static void ajc$preClinit() {
        Factory f = new Factory("IMAlbumPictureBaseActivity.java", IMAlbumPictureBaseActivity.class);
        ajc$tjp_0 = sjp(f, "2", "immersive", "", "", "void", 70);
        ajc$tjp_1 = sjp(f, "4", "onCreate", "android.os.Bundle", "savedInstanceState", "void", 75);
        ajc$tjp_2 = sjp(f, "2", "initConfig", "", "", "void", 90);
        ajc$tjp_3 = sjp(f, "4", "onSaveInstanceState", "android.os.Bundle", "outState", "void", 96);
        ajc$tjp_4 = sjp(f, "4", "startActivity", "java.lang.Class:android.os.Bundle", "clz:bundle", "void", 102);
        ajc$tjp_5 = sjp(f, "4", "startActivity", "java.lang.Class:android.os.Bundle:int", "clz:bundle:requestCode", "void", 113);
        ajc$tjp_6 = sjp(f, "4", "showPleaseDialog", "", "", "void", 124);
        ajc$tjp_7 = sjp(f, "4", "dismissDialog", "", "", "void", 134);
        ajc$tjp_8 = sjp(f, "4", "showCompressDialog", "", "", "void", 143);
        ajc$tjp_9 = sjp(f, "4", "dismissCompressDialog", "", "", "void", 153);
        ajc$tjp_10 = sjp(f, "4", "compressImage", "java.util.List", "result", "void", 162);
        ajc$tjp_11 = sjp(f, "2", "handleCompressCallBack", "java.util.List:java.util.List", "images:files", "void", 200);
        ajc$tjp_12 = sjp(f, "4", "startCrop", "java.lang.String", "originalPath", "void", 215);
        ajc$tjp_13 = sjp(f, "4", "startCrop", "java.util.ArrayList", "list", "void", 235);
        ajc$tjp_14 = sjp(f, "1", "rotateImage", "int:java.io.File", "degree:file", "void", 245);
        ajc$tjp_15 = sjp(f, "4", "handlerResult", "java.util.List", "result", "void", 270);
        ajc$tjp_16 = sjp(f, "4", "createNewFolder", "java.util.List", "folders", "void", 280);
        ajc$tjp_17 = sjp(f, "4", "getImageFolder", "java.lang.String:java.util.List", "path:imageFolders",
                "com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMediaFolder", 292);
        ajc$tjp_18 = sjp(f, "4", "onResult", "java.util.List", "images", "void", 310);
        ajc$tjp_19 = sjp(f, "4", "closeActivity", "", "", "void", 322);
        ajc$tjp_20 = sjp(f, "4", "onDestroy", "", "", "void", 328);
        ajc$tjp_21 = sjp(f, "4", "getLastImageId", "boolean", "eqVideo", "int", 335);
        ajc$tjp_22 = sjp(f, "4", "removeImage", "int:boolean", "id:eqVideo", "void", 360);
        ajc$tjp_23 = sjp(f, "4", "getAudioPath", "android.content.Intent", "data", "java.lang.String", 375);
        ajc$tjp_24 = sjp(f, "4", "getAudioFilePathFromUri", "android.net.Uri", "uri", "java.lang.String", 385);
        ajc$tjp_25 = f.makeSJP("method-execution", f.makeMethodSig("1008", "access$000",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureBaseActivity",
                "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPictureBaseActivity:java.util.List:java.util.List",
                "x0:x1:x2", "", "void"), 1);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Object around(org.aspectj.runtime.internal.AroundClosure closure, int flags) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(flags));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void immersive_aroundBody0(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        ImmersiveManage.immersiveAboveAPI23(activity, Color.parseColor("#1D1D1D"), Color.parseColor("#1D1D1D"), false);
    }

    private void immersive() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure1(new Object[]{this, joinPoint}), 69648);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Options come from the intent on a first start, from the saved state after a restart. */
    static final void onCreate_aroundBody2(IMAlbumPictureBaseActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        if (savedInstanceState != null && savedInstanceState.getSerializable(STATE_CONFIG) instanceof PictureSelectionConfig) {
            activity.config = (PictureSelectionConfig) savedInstanceState.getSerializable(STATE_CONFIG);
            activity.cameraPath = savedInstanceState.getString("CameraPath");
        } else {
            activity.initConfig();
        }
        activity.superOnCreate(savedInstanceState);
        activity.mContext = activity;
        activity.immersive();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
        around(new IMAlbumPictureBaseActivity$AjcClosure3(new Object[]{this, savedInstanceState, joinPoint}), 69648);
    }

    static final void initConfig_aroundBody4(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        activity.config = PictureSelectionConfig.from(activity.getIntent());
    }

    private void initConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure5(new Object[]{this, joinPoint}), 69648);
    }

    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    static final void onSaveInstanceState_aroundBody6(IMAlbumPictureBaseActivity activity, Bundle outState, JoinPoint joinPoint) {
        activity.superOnSaveInstanceState(outState);
        outState.putString("CameraPath", activity.cameraPath);
        outState.putSerializable(STATE_CONFIG, activity.config);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, outState);
        around(new IMAlbumPictureBaseActivity$AjcClosure7(new Object[]{this, outState, joinPoint}), 69648);
    }

    /** A second tap within the double-tap time starts nothing. */
    static final void startActivity_aroundBody8(IMAlbumPictureBaseActivity activity, Class clz, Bundle bundle, JoinPoint joinPoint) {
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent intent = new Intent();
            intent.setClass(activity, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
        }
    }

    protected void startActivity(Class clz, Bundle bundle) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, clz, bundle);
        around(new IMAlbumPictureBaseActivity$AjcClosure9(new Object[]{this, clz, bundle, joinPoint}), 69648);
    }

    static final void startActivity_aroundBody10(IMAlbumPictureBaseActivity activity, Class clz, Bundle bundle, int requestCode, JoinPoint joinPoint) {
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent intent = new Intent();
            intent.setClass(activity, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    protected void startActivity(Class clz, Bundle bundle, int requestCode) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{clz, bundle, Conversions.intObject(requestCode)});
        around(new IMAlbumPictureBaseActivity$AjcClosure11(new Object[]{this, clz, bundle, Conversions.intObject(requestCode), joinPoint}), 69648);
    }

    static final void showPleaseDialog_aroundBody12(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        if (!activity.isFinishing()) {
            activity.dismissDialog();
            activity.dialog = new ProgressDialog(activity);
            activity.dialog.setMessage(activity.getString(R.string.im_album_loading));
            activity.dialog.setCancelable(false);
            activity.dialog.show();
        }
    }

    protected void showPleaseDialog() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure13(new Object[]{this, joinPoint}), 69648);
    }

    static final void dismissDialog_aroundBody14(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }

    protected void dismissDialog() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure15(new Object[]{this, joinPoint}), 69648);
    }

    static final void showCompressDialog_aroundBody16(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        if (!activity.isFinishing()) {
            activity.dismissCompressDialog();
            activity.compressDialog = new ProgressDialog(activity);
            activity.compressDialog.setMessage(activity.getString(R.string.im_album_compressing));
            activity.compressDialog.setCancelable(false);
            activity.compressDialog.show();
        }
    }

    protected void showCompressDialog() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure17(new Object[]{this, joinPoint}), 69648);
    }

    static final void dismissCompressDialog_aroundBody18(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        if (!activity.isFinishing() && activity.compressDialog != null && activity.compressDialog.isShowing()) {
            activity.compressDialog.dismiss();
        }
    }

    protected void dismissCompressDialog() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure19(new Object[]{this, joinPoint}), 69648);
    }

    /**
     * synOrAsy: compressed in one go on the io thread, the files come back to
     * handleCompressCallBack; else Luban compresses on its own thread and calls back.
     */
    static final void compressImage_aroundBody20(IMAlbumPictureBaseActivity activity, List result, JoinPoint joinPoint) {
        activity.showCompressDialog();
        if (activity.config.synOrAsy) {
            Flowable.just((List<LocalMedia>) result)
                    .observeOn(Schedulers.io())
                    .map(new IMAlbumPictureBaseActivity$2(activity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IMAlbumPictureBaseActivity$1(activity, result));
        } else {
            Luban.with(activity)
                    .loadLocalMedia(result)
                    .ignoreBy(activity.config.minimumCompressSize)
                    .setTargetDir(activity.config.compressSavePath)
                    .setCompressListener(new IMAlbumPictureBaseActivity$3(activity, result))
                    .launch();
        }
    }

    protected void compressImage(List<LocalMedia> result) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, result);
        around(new IMAlbumPictureBaseActivity$AjcClosure21(new Object[]{this, result, joinPoint}), 69648);
    }

    /** Each media gets its compressed file's path when there is one file for each. */
    static final void handleCompressCallBack_aroundBody22(IMAlbumPictureBaseActivity activity, List images, List files, JoinPoint joinPoint) {
        if (files.size() == images.size()) {
            for (int i = 0; i < images.size(); i++) {
                LocalMedia media = (LocalMedia) images.get(i);
                media.setCompressed(true);
                media.setCompressPath(((File) files.get(i)).getPath());
            }
        }
        activity.onResult(images);
    }

    private void handleCompressCallBack(List<LocalMedia> images, List<File> files) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, images, files);
        around(new IMAlbumPictureBaseActivity$AjcClosure23(new Object[]{this, images, files, joinPoint}), 69648);
    }

    /** Asks the system's crop screen to crop the picture; the result comes under UCrop.REQUEST_CROP. */
    static final void startCrop_aroundBody24(IMAlbumPictureBaseActivity activity, String originalPath, JoinPoint joinPoint) {
        activity.startSystemCrop(originalPath, UCrop.REQUEST_CROP);
    }

    protected void startCrop(String originalPath) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, originalPath);
        around(new IMAlbumPictureBaseActivity$AjcClosure25(new Object[]{this, originalPath, joinPoint}), 69648);
    }

    /**
     * Crops the first picture under UCrop.REQUEST_MULTI_CROP and keeps the rest in cropPaths for
     * the next rounds.
     */
    static final void startCrop_aroundBody26(IMAlbumPictureBaseActivity activity, ArrayList list, JoinPoint joinPoint) {
        if (list == null || list.isEmpty()) {
            return;
        }
        activity.cropPaths = new ArrayList<String>(list);
        String first = activity.cropPaths.remove(0);
        activity.startSystemCrop(first, UCrop.REQUEST_MULTI_CROP);
    }

    protected void startCrop(ArrayList<String> list) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, list);
        around(new IMAlbumPictureBaseActivity$AjcClosure27(new Object[]{this, list, joinPoint}), 69648);
    }

    /** The cropped copy of a picture being cropped: where the crop screen writes it. */
    protected File cropOutput(String originalPath) {
        File dir = new File(getCacheDir(), "im_album_crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, new File(originalPath).getName().replaceAll("\\.\\w+$", "") + "_crop.jpg");
    }

    private void startSystemCrop(String originalPath, int requestCode) {
        Uri source = Uri.fromFile(new File(originalPath));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropOutput(originalPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("originalPath", originalPath);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    /** Turns the picture file upright by degree (as its EXIF orientation gives it); 0 leaves it. */
    static final void rotateImage_aroundBody28(IMAlbumPictureBaseActivity activity, int degree, File file, JoinPoint joinPoint) {
        if (degree <= 0) {
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            FileOutputStream out = new FileOutputStream(file);
            try {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            rotated.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void rotateImage(int degree, File file) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(degree), file);
        around(new IMAlbumPictureBaseActivity$AjcClosure29(new Object[]{this, Conversions.intObject(degree), file, joinPoint}), 69648);
    }

    /** Pictures are compressed first when the options ask for it. */
    static final void handlerResult_aroundBody30(IMAlbumPictureBaseActivity activity, List result, JoinPoint joinPoint) {
        if (activity.config.isCompress) {
            activity.compressImage(result);
        } else {
            activity.onResult(result);
        }
    }

    protected void handlerResult(List<LocalMedia> result) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, result);
        around(new IMAlbumPictureBaseActivity$AjcClosure31(new Object[]{this, result, joinPoint}), 69648);
    }

    /** An album with no folder yet gets the all-media folder, chosen. */
    static final void createNewFolder_aroundBody32(IMAlbumPictureBaseActivity activity, List folders, JoinPoint joinPoint) {
        if (folders.size() == 0) {
            LocalMediaFolder folder = new LocalMediaFolder(activity.config.mimeType == PictureMimeType.ofVideo() ? "所有视频" : "相机胶卷", "");
            folder.setChecked(true);
            folders.add(folder);
        }
    }

    protected void createNewFolder(List<LocalMediaFolder> folders) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, folders);
        around(new IMAlbumPictureBaseActivity$AjcClosure33(new Object[]{this, folders, joinPoint}), 69648);
    }

    /** The folder of the file's directory; a new one, added to the list, when there is none. */
    static final LocalMediaFolder getImageFolder_aroundBody34(IMAlbumPictureBaseActivity activity, String path, List imageFolders, JoinPoint joinPoint) {
        File directory = new File(path).getParentFile();
        String directoryPath = directory == null ? "" : directory.getAbsolutePath();
        for (Object o : imageFolders) {
            LocalMediaFolder folder = (LocalMediaFolder) o;
            if (directoryPath.equals(folder.getPath())) {
                return folder;
            }
        }
        LocalMediaFolder folder = new LocalMediaFolder(directory == null ? "" : directory.getName(), directoryPath);
        imageFolders.add(folder);
        return folder;
    }

    protected LocalMediaFolder getImageFolder(String path, List<LocalMediaFolder> imageFolders) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, path, imageFolders);
        return (LocalMediaFolder) around(new IMAlbumPictureBaseActivity$AjcClosure35(new Object[]{this, path, imageFolders, joinPoint}), 69648);
    }

    /** Hands the media back to the caller and closes the picker. */
    static final void onResult_aroundBody36(IMAlbumPictureBaseActivity activity, List images, JoinPoint joinPoint) {
        activity.dismissCompressDialog();
        Intent intent = new Intent();
        intent.putExtra(IMAlbumPictureSelector.EXTRA_RESULT_MEDIA, (Serializable) new ArrayList<LocalMedia>(images));
        activity.setResult(RESULT_OK, intent);
        activity.closeActivity();
    }

    protected void onResult(List<LocalMedia> images) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, images);
        around(new IMAlbumPictureBaseActivity$AjcClosure37(new Object[]{this, images, joinPoint}), 69648);
    }

    static final void closeActivity_aroundBody38(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    protected void closeActivity() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure39(new Object[]{this, joinPoint}), 69648);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    static final void onDestroy_aroundBody40(IMAlbumPictureBaseActivity activity, JoinPoint joinPoint) {
        activity.dismissDialog();
        activity.dismissCompressDialog();
        activity.superOnDestroy();
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
        around(new IMAlbumPictureBaseActivity$AjcClosure41(new Object[]{this, joinPoint}), 69648);
    }

    /** The id of the newest picture (or video) in the media store; -1 when there is none. */
    static final int getLastImageId_aroundBody42(IMAlbumPictureBaseActivity activity, boolean eqVideo, JoinPoint joinPoint) {
        Uri uri = eqVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String id = eqVideo ? MediaStore.Video.Media._ID : MediaStore.Images.Media._ID;
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{id}, null, null, id + " DESC");
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    protected int getLastImageId(boolean eqVideo) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.booleanObject(eqVideo));
        return Conversions.intValue(around(new IMAlbumPictureBaseActivity$AjcClosure43(new Object[]{this, Conversions.booleanObject(eqVideo), joinPoint}), 69648));
    }

    /** Deletes the media store's picture (or video) row of that id. */
    static final void removeImage_aroundBody44(IMAlbumPictureBaseActivity activity, int id, boolean eqVideo, JoinPoint joinPoint) {
        try {
            ContentResolver resolver = activity.getContentResolver();
            Uri uri = eqVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String selection = (eqVideo ? MediaStore.Video.Media._ID : MediaStore.Images.Media._ID) + "=?";
            resolver.delete(uri, selection, new String[]{Long.toString(id)});
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    protected void removeImage(int id, boolean eqVideo) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(id), Conversions.booleanObject(eqVideo));
        around(new IMAlbumPictureBaseActivity$AjcClosure45(new Object[]{this, Conversions.intObject(id), Conversions.booleanObject(eqVideo), joinPoint}), 69648);
    }

    /** The file of the recording the sound recorder handed back; "" when there is none. */
    static final String getAudioPath_aroundBody46(IMAlbumPictureBaseActivity activity, Intent data, JoinPoint joinPoint) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return "";
        }
        return activity.getAudioFilePathFromUri(uri);
    }

    protected String getAudioPath(Intent data) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, data);
        return (String) around(new IMAlbumPictureBaseActivity$AjcClosure47(new Object[]{this, data, joinPoint}), 69648);
    }

    static final String getAudioFilePathFromUri_aroundBody48(IMAlbumPictureBaseActivity activity, Uri uri, JoinPoint joinPoint) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Audio.AudioColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return TextUtils.isEmpty(path) ? "" : path;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    protected String getAudioFilePathFromUri(Uri uri) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, uri);
        return (String) around(new IMAlbumPictureBaseActivity$AjcClosure49(new Object[]{this, uri, joinPoint}), 69648);
    }

    static final void _access$000_aroundBody50(IMAlbumPictureBaseActivity activity, List images, List files, JoinPoint joinPoint) {
        activity.handleCompressCallBack(images, files);
    }

    /** The synchronous compression's consumer (IMAlbumPictureBaseActivity$1) hands its files here. */
    static void access$000(IMAlbumPictureBaseActivity activity, List images, List files) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, null, null, new Object[]{activity, images, files});
        around(new IMAlbumPictureBaseActivity$AjcClosure51(new Object[]{activity, images, files, joinPoint}), 65536);
    }
}
