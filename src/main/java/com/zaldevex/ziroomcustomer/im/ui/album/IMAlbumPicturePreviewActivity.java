package com.zaldevex.ziroomcustomer.im.ui.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.ui.album.adapter.IMAlbumPictureGalleryAdapter;
import com.zaldevex.ziroomcustomer.im.ui.album.adapter.IMAlbumPreviewAdapter;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureSelectionConfig;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity;
import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.RxBus;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.Subscribe;
import com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.ThreadMode;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.ToastManage;
import com.zaldevex.ziroomcustomer.im.ui.album.tools.UCrop;
import com.zaldevex.ziroomcustomer.im.ui.album.widget.PointerViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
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
 * The picker's preview (IMAlbumPictureSelectorActivity.startPreview): the media of "previewList"
 * page by page from "position", the current one's check (numbered in checkNumMode), the chosen
 * ones ("previewSelectList") as a strip of thumbnails, the original-picture switch and done.
 * The chosen media go back to the picker over the RxBus (2771), which finishes the choice; a
 * change of the choice goes back too (2774) so the picker's grid follows it. The picker's end of
 * a compression (2770) closes this screen.
 */
public class IMAlbumPicturePreviewActivity extends IMAlbumPictureBaseActivity
        implements View.OnClickListener, Animation.AnimationListener, IMAlbumPreviewAdapter.OnCallBackActivity {

    /** The picker takes these media as the finished choice. No file gives this code. */
    static final int FLAG_PREVIEW_RESULT = 2771;
    /** The picker takes these media as its current choice. No file gives this code. */
    static final int FLAG_UPDATE_SELECTION = 2774;
    /** The picker has finished compressing; this screen closes. */
    static final int FLAG_CLOSE_PREVIEW = 2770;

    private static final JoinPoint.StaticPart[] TJP = new JoinPoint.StaticPart[29];
    private static final String TYPE = "com.zaldevex.ziroomcustomer.im.ui.album.IMAlbumPicturePreviewActivity";

    PointerViewPager viewPager;
    /** The current media's check: selected when it is chosen, its number in checkNumMode. */
    TextView selectIndicator;
    /** The original-picture switch. */
    CheckBox selectCheckBox;
    private TextView tvOk;
    private RecyclerView rvGallery;
    private IMAlbumPreviewAdapter adapter;
    private IMAlbumPictureGalleryAdapter galleryAdapter;
    Animation selectAnimation;
    List<LocalMedia> previewList = new ArrayList<>();
    List<LocalMedia> selectedList = new ArrayList<>();
    int currentPosition;
    /** The current media's place in the picker's grid (LocalMedia.getPosition). */
    int currentMediaPosition;
    /** Whether the choice changed since this screen opened. */
    private boolean refresh;

    static {
        ajc$preClinit();
    }

    private static JoinPoint.StaticPart sjp(Factory f, String modifiers, String name, String types, String names, String returns, int line) {
        return f.makeSJP("method-execution", f.makeMethodSig(modifiers, name, TYPE, types, names, "", returns), line);
    }

    private static void ajc$preClinit() {
        Factory f = new Factory("IMAlbumPicturePreviewActivity.java", IMAlbumPicturePreviewActivity.class);
        String list = "java.util.List";
        String media = "com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia";
        String animation = "android.view.animation.Animation";
        TJP[0] = sjp(f, "1", "eventBus", "com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity", "obj", "void", 90);
        TJP[1] = sjp(f, "4", "onCreate", "android.os.Bundle", "savedInstanceState", "void", 100);
        TJP[2] = sjp(f, "2", "initRecyclerView", "", "", "void", 140);
        TJP[3] = sjp(f, "2", "createItemDecoration", "", "", "androidx.recyclerview.widget.RecyclerView$ItemDecoration", 155);
        TJP[4] = sjp(f, "2", "singleRadioMediaImage", "", "", "void", 160);
        TJP[5] = sjp(f, "2", "initViewPageAdapterData", "", "", "void", 175);
        TJP[6] = sjp(f, "0", "notifyCheckChanged", media, "imageBean", "void", 195);
        TJP[7] = sjp(f, "2", "subSelectPosition", "", "", "void", 210);
        TJP[8] = sjp(f, "1", "onImageChecked", "int", "position", "void", 220);
        TJP[9] = sjp(f, "2", "getSelectedPosition", media, "image", "int", 232);
        TJP[10] = sjp(f, "1", "onSelectNumChange", "boolean", "isRefresh", "void", 245);
        TJP[11] = sjp(f, "2", "updateSelector", "boolean", "isRefresh", "void", 265);
        TJP[12] = sjp(f, "1", "onAnimationStart", animation, "animation", "void", 275);
        TJP[13] = sjp(f, "1", "onAnimationEnd", animation, "animation", "void", 279);
        TJP[14] = sjp(f, "1", "onAnimationRepeat", animation, "animation", "void", 284);
        TJP[15] = sjp(f, "1", "onClick", "android.view.View", "view", "void", 288);
        TJP[16] = sjp(f, "2", "setResult", "", "", "void", 302);
        TJP[17] = sjp(f, "2", "compress", list + ":int", "images:mimeType", "void", 322);
        TJP[18] = sjp(f, "2", "getImagePath", media, "media", "java.lang.String", 331);
        TJP[19] = sjp(f, "4", "onResult", list, "images", "void", 341);
        TJP[20] = sjp(f, "4", "onActivityResult", "int:int:android.content.Intent", "requestCode:resultCode:data", "void", 348);
        TJP[21] = sjp(f, "1", "onBackPressed", "", "", "void", 372);
        TJP[22] = sjp(f, "4", "onDestroy", "", "", "void", 377);
        TJP[23] = sjp(f, "1", "onActivityBackPressed", "", "", "void", 384);
        TJP[24] = sjp(f, "4", "closeActivity", "", "", "void", 389);
        TJP[25] = sjp(f, "1002", "lambda$setResult$3", "java.lang.Throwable", "throwable", "void", 318);
        TJP[26] = sjp(f, "1002", "lambda$setResult$2", list, "result", "void", 314);
        TJP[27] = sjp(f, "1002", "lambda$setResult$1", "io.reactivex.ObservableEmitter", "emitter", "void", 307);
        TJP[28] = sjp(f, "100a", "lambda$onCreate$0", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "void", 120);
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

    private static boolean isImage(LocalMedia media) {
        return media.getPictureType() != null && media.getPictureType().startsWith("image");
    }

    // ---- events

    /** The picker has finished compressing the choice (2770): nothing is left to show here. */
    static final void eventBus_aroundBody0(IMAlbumPicturePreviewActivity activity, EventEntity obj, JoinPoint joinPoint) {
        if (obj.getWhat() == FLAG_CLOSE_PREVIEW) {
            activity.dismissDialog();
            activity.closeActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        around(new EventBusClosure(new Object[]{this, obj, jp(0, obj)}), 69648);
    }

    // ---- creation

    private void previewSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    static final void onCreate_aroundBody2(IMAlbumPicturePreviewActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.previewSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.im_album_activity_picture_preview);
        RxBus.getDefault().register(activity);
        Intent intent = activity.getIntent();
        if (intent.getSerializableExtra("config") instanceof PictureSelectionConfig) {
            activity.config = (PictureSelectionConfig) intent.getSerializableExtra("config");
        }
        if (intent.getSerializableExtra("previewList") instanceof List) {
            activity.previewList = (List<LocalMedia>) intent.getSerializableExtra("previewList");
        }
        if (intent.getSerializableExtra("previewSelectList") instanceof List) {
            activity.selectedList = (List<LocalMedia>) intent.getSerializableExtra("previewSelectList");
        }
        activity.currentPosition = intent.getIntExtra("position", 0);

        activity.findViewById(R.id.picture_left_back).setOnClickListener(activity);
        activity.viewPager = activity.findViewById(R.id.preview_pager);
        activity.selectIndicator = activity.findViewById(R.id.preview_check);
        activity.selectCheckBox = activity.findViewById(R.id.cb_original);
        activity.tvOk = activity.findViewById(R.id.picture_tv_ok);
        activity.rvGallery = activity.findViewById(R.id.rv_preview_gallery);
        activity.tvOk.setOnClickListener(activity);
        activity.findViewById(R.id.ll_preview_check).setOnClickListener(new PreviewSelectClickListener(activity));
        activity.selectCheckBox.setChecked(IMAlbumPictureSelectorActivity.isOriginal);
        activity.selectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> lambda$onCreate$0(buttonView, isChecked));
        activity.findViewById(R.id.ll_original).setOnClickListener(new CheckToggleClickListener(activity));
        activity.findViewById(R.id.ll_original).setVisibility(activity.config.mimeType == PictureMimeType.ofVideo() ? View.GONE : View.VISIBLE);
        activity.selectAnimation = AnimationUtils.loadAnimation(activity, R.anim.im_album_modal_in);
        activity.selectAnimation.setAnimationListener(activity);

        activity.initViewPageAdapterData();
        activity.initRecyclerView();
        activity.onSelectNumChange(false);
        activity.onImageChecked(activity.currentPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        around(new OnCreateClosure(new Object[]{this, savedInstanceState, jp(1, savedInstanceState)}), 69648);
    }

    /** The strip of chosen thumbnails; a tap on one turns the pager to it. */
    static final void initRecyclerView_aroundBody4(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        activity.rvGallery.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.rvGallery.addItemDecoration(activity.createItemDecoration());
        activity.galleryAdapter = new IMAlbumPictureGalleryAdapter(activity);
        activity.galleryAdapter.setOnItemClickListener(new IMAlbumPictureGalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LocalMedia media) {
                for (int i = 0; i < activity.previewList.size(); i++) {
                    if (TextUtils.equals(activity.previewList.get(i).getPath(), media.getPath())) {
                        activity.viewPager.setCurrentItem(i, false);
                        return;
                    }
                }
            }
        });
        activity.rvGallery.setAdapter(activity.galleryAdapter);
        activity.galleryAdapter.fresh(activity.selectedList);
    }

    private void initRecyclerView() {
        around(new IMAlbumPicturePreviewActivity$AjcClosure5(new Object[]{this, jp(2)}), 69648);
    }

    static final RecyclerView.ItemDecoration createItemDecoration_aroundBody6(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        return new PreviewItemSpacing(activity);
    }

    private RecyclerView.ItemDecoration createItemDecoration() {
        return (RecyclerView.ItemDecoration) around(new IMAlbumPicturePreviewActivity$AjcClosure7(new Object[]{this, jp(3)}), 69648);
    }

    /** Single choice: the chosen picture is cropped first when asked for; else the choice is done. */
    static final void singleRadioMediaImage_aroundBody8(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        if (activity.selectedList.isEmpty()) {
            return;
        }
        LocalMedia media = activity.selectedList.get(0);
        if (activity.config.enableCrop && isImage(media) && !PictureMimeType.isGif(media.getPictureType())) {
            activity.startCrop(media.getPath());
        } else {
            activity.setResult();
        }
    }

    private void singleRadioMediaImage() {
        around(new IMAlbumPicturePreviewActivity$AjcClosure9(new Object[]{this, jp(4)}), 69648);
    }

    /** The pager shows previewList from the position it was opened at. */
    static final void initViewPageAdapterData_aroundBody10(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        activity.adapter = new IMAlbumPreviewAdapter(activity.previewList, activity, activity);
        activity.viewPager.setAdapter(activity.adapter);
        activity.viewPager.setCurrentItem(activity.currentPosition);
        activity.viewPager.addOnPageChangeListener(new PreviewPageChangeListener(activity));
        if (activity.currentPosition >= 0 && activity.currentPosition < activity.previewList.size()) {
            LocalMedia media = activity.previewList.get(activity.currentPosition);
            activity.currentMediaPosition = media.getPosition();
            if (activity.config.checkNumMode) {
                activity.notifyCheckChanged(media);
            }
        }
    }

    private void initViewPageAdapterData() {
        around(new InitViewPageAdapterDataClosure(new Object[]{this, jp(5)}), 69648);
    }

    /** checkNumMode: the check shows the media's number in the choice, or nothing when it is not chosen. */
    static final void notifyCheckChanged_aroundBody12(IMAlbumPicturePreviewActivity activity, LocalMedia imageBean, JoinPoint joinPoint) {
        if (!activity.config.checkNumMode) {
            return;
        }
        activity.selectIndicator.setText("");
        for (LocalMedia media : activity.selectedList) {
            if (TextUtils.equals(media.getPath(), imageBean.getPath())) {
                imageBean.setNum(media.getNum());
                activity.selectIndicator.setText(String.valueOf(imageBean.getNum()));
            }
        }
    }

    void notifyCheckChanged(LocalMedia imageBean) {
        around(new NotifyCheckChangedClosure(new Object[]{this, imageBean, jp(6, imageBean)}), 69648);
    }

    /** The strip marks the current media when it is chosen. */
    static final void subSelectPosition_aroundBody14(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        if (activity.galleryAdapter == null || activity.currentPosition < 0 || activity.currentPosition >= activity.previewList.size()) {
            return;
        }
        int selected = activity.getSelectedPosition(activity.previewList.get(activity.currentPosition));
        activity.galleryAdapter.select(selected);
        if (selected >= 0) {
            activity.rvGallery.scrollToPosition(selected);
        }
    }

    private void subSelectPosition() {
        around(new SubSelectPositionClosure(new Object[]{this, jp(7)}), 69648);
    }

    /** The check follows whether the media at that page is chosen. */
    static final void onImageChecked_aroundBody16(IMAlbumPicturePreviewActivity activity, int position, JoinPoint joinPoint) {
        if (position < 0 || position >= activity.previewList.size()) {
            return;
        }
        activity.selectIndicator.setSelected(activity.getSelectedPosition(activity.previewList.get(position)) >= 0);
        activity.subSelectPosition();
    }

    public void onImageChecked(int position) {
        around(new OnImageCheckedClosure(new Object[]{this, Conversions.intObject(position), jp(8, Conversions.intObject(position))}), 69648);
    }

    /** The media's place in the choice (by path); -1 when it is not chosen. */
    static final int getSelectedPosition_aroundBody18(IMAlbumPicturePreviewActivity activity, LocalMedia image, JoinPoint joinPoint) {
        for (int i = 0; i < activity.selectedList.size(); i++) {
            if (TextUtils.equals(activity.selectedList.get(i).getPath(), image.getPath())) {
                return i;
            }
        }
        return -1;
    }

    private int getSelectedPosition(LocalMedia image) {
        return Conversions.intValue(around(new GetSelectedPositionClosure(new Object[]{this, image, jp(9, image)}), 69648));
    }

    /** Done shows how many of the most are chosen; the strip shows the choice. */
    static final void onSelectNumChange_aroundBody20(IMAlbumPicturePreviewActivity activity, boolean isRefresh, JoinPoint joinPoint) {
        activity.refresh = isRefresh;
        boolean enable = activity.selectedList.size() != 0;
        activity.tvOk.setEnabled(enable);
        if (enable && activity.config.selectionMode == PictureSelectionConfig.MULTIPLE) {
            activity.tvOk.setText(activity.getString(R.string.im_album_done_num, activity.selectedList.size(), activity.config.maxSelectNum));
        } else {
            activity.tvOk.setText(R.string.im_album_done);
        }
        activity.rvGallery.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (activity.galleryAdapter != null) {
            activity.galleryAdapter.fresh(activity.selectedList);
            activity.subSelectPosition();
        }
        activity.updateSelector(isRefresh);
    }

    public void onSelectNumChange(boolean isRefresh) {
        around(new OnSelectNumChangeClosure(new Object[]{this, Conversions.booleanObject(isRefresh), jp(10, Conversions.booleanObject(isRefresh))}), 69648);
    }

    /** A changed choice goes back to the picker (2774), whose grid follows it. */
    static final void updateSelector_aroundBody22(IMAlbumPicturePreviewActivity activity, boolean isRefresh, JoinPoint joinPoint) {
        if (isRefresh) {
            RxBus.getDefault().post(new EventEntity(FLAG_UPDATE_SELECTION, new ArrayList<>(activity.selectedList)));
        }
    }

    private void updateSelector(boolean isRefresh) {
        around(new UpdateSelectorClosure(new Object[]{this, Conversions.booleanObject(isRefresh), jp(11, Conversions.booleanObject(isRefresh))}), 69648);
    }

    static final void onAnimationStart_aroundBody24(IMAlbumPicturePreviewActivity activity, Animation animation, JoinPoint joinPoint) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        around(new OnAnimationStartClosure(new Object[]{this, animation, jp(12, animation)}), 69648);
    }

    static final void onAnimationEnd_aroundBody26(IMAlbumPicturePreviewActivity activity, Animation animation, JoinPoint joinPoint) {
        activity.selectIndicator.clearAnimation();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        around(new OnAnimationEndClosure(new Object[]{this, animation, jp(13, animation)}), 69648);
    }

    static final void onAnimationRepeat_aroundBody28(IMAlbumPicturePreviewActivity activity, Animation animation, JoinPoint joinPoint) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        around(new OnAnimationRepeatClosure(new Object[]{this, animation, jp(14, animation)}), 69648);
    }

    // ---- buttons

    static final void onClick_aroundBody30(IMAlbumPicturePreviewActivity activity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.picture_left_back) {
            activity.onBackPressed();
        } else if (id == R.id.picture_tv_ok) {
            if (activity.config.selectionMode == PictureSelectionConfig.SINGLE) {
                activity.singleRadioMediaImage();
            } else {
                activity.setResult();
            }
        }
    }

    @Override
    public void onClick(View view) {
        around(new OnClickClosure(new Object[]{this, view, jp(15, view)}), 69648);
    }

    /**
     * Done: too few chosen gives a toast; else the chosen files are checked on the io thread (one
     * gone fails the whole choice) and handed on.
     */
    static final void setResult_aroundBody32(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        if (activity.selectedList.isEmpty()) {
            return;
        }
        if (activity.config.minSelectNum > 0 && activity.selectedList.size() < activity.config.minSelectNum) {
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
        around(new SetResultClosure(new Object[]{this, jp(16)}), 69648);
    }

    /** The picker compresses the pictures when asked for; the choice goes to it as it is. */
    static final void compress_aroundBody34(IMAlbumPicturePreviewActivity activity, List images, int mimeType, JoinPoint joinPoint) {
        activity.onResult(images);
    }

    private void compress(List<LocalMedia> images, int mimeType) {
        around(new CompressClosure(new Object[]{this, images, Conversions.intObject(mimeType),
                jp(17, images, Conversions.intObject(mimeType))}), 69648);
    }

    static final String getImagePath_aroundBody36(IMAlbumPicturePreviewActivity activity, LocalMedia media, JoinPoint joinPoint) {
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        return media.getPath();
    }

    private String getImagePath(LocalMedia media) {
        return (String) around(new GetImagePathClosure(new Object[]{this, media, jp(18, media)}), 69648);
    }

    /** The choice goes to the picker (2771), which hands it to its caller; this screen closes. */
    static final void onResult_aroundBody38(IMAlbumPicturePreviewActivity activity, List images, JoinPoint joinPoint) {
        activity.dismissDialog();
        RxBus.getDefault().post(new EventEntity(FLAG_PREVIEW_RESULT, new ArrayList<LocalMedia>(images)));
        activity.closeActivity();
    }

    @Override
    protected void onResult(List<LocalMedia> images) {
        around(new OnResultClosure(new Object[]{this, images, jp(19, images)}), 69648);
    }

    private void previewSuperOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** The crop's copy stands for its picture; then the choice is done. */
    static final void onActivityResult_aroundBody40(IMAlbumPicturePreviewActivity activity, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        activity.previewSuperOnActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != UCrop.REQUEST_CROP) {
            return;
        }
        for (LocalMedia media : activity.selectedList) {
            File cut = activity.cropOutput(media.getPath());
            if (cut.exists()) {
                media.setCut(true);
                media.setCutPath(cut.getAbsolutePath());
            }
        }
        activity.setResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        around(new OnActivityResultClosure(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data,
                jp(20, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data)}), 69648);
    }

    static final void onBackPressed_aroundBody42(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        activity.closeActivity();
    }

    @Override
    public void onBackPressed() {
        around(new OnBackPressedClosure(new Object[]{this, jp(21)}), 69648);
    }

    private void previewSuperOnDestroy() {
        super.onDestroy();
    }

    static final void onDestroy_aroundBody44(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        RxBus.getDefault().unregister(activity);
        if (activity.selectAnimation != null) {
            activity.selectAnimation.cancel();
            activity.selectAnimation = null;
        }
        activity.previewSuperOnDestroy();
    }

    @Override
    protected void onDestroy() {
        around(new OnDestroyClosure(new Object[]{this, jp(22)}), 69648);
    }

    /** A page asks the screen to close; it closes once the page's own event is over. */
    static final void onActivityBackPressed_aroundBody46(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        activity.viewPager.post(new BackPressRunnable(activity));
    }

    @Override
    public void onActivityBackPressed() {
        around(new IMAlbumPicturePreviewActivity$AjcClosure47(new Object[]{this, jp(23)}), 69648);
    }

    static final void closeActivity_aroundBody48(IMAlbumPicturePreviewActivity activity, JoinPoint joinPoint) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void closeActivity() {
        around(new IMAlbumPicturePreviewActivity$AjcClosure49(new Object[]{this, jp(24)}), 69648);
    }

    static final void _lambda$setResult$3_aroundBody50(IMAlbumPicturePreviewActivity activity, Throwable throwable, JoinPoint joinPoint) {
        activity.dismissDialog();
        ToastManage.s(activity.mContext, activity.getString(R.string.im_album_media_error));
    }

    private void lambda$setResult$3(Throwable throwable) {
        around(new IMAlbumPicturePreviewActivity$AjcClosure51(new Object[]{this, throwable, jp(25, throwable)}), 69648);
    }

    static final void _lambda$setResult$2_aroundBody52(IMAlbumPicturePreviewActivity activity, List result, JoinPoint joinPoint) {
        activity.dismissDialog();
        LocalMedia first = (LocalMedia) result.get(0);
        activity.compress(result, isImage(first) ? PictureMimeType.ofImage() : PictureMimeType.ofVideo());
    }

    private void lambda$setResult$2(List<LocalMedia> result) {
        around(new IMAlbumPicturePreviewActivity$AjcClosure53(new Object[]{this, result, jp(26, result)}), 69648);
    }

    static final void _lambda$setResult$1_aroundBody54(IMAlbumPicturePreviewActivity activity, ObservableEmitter emitter, JoinPoint joinPoint) {
        List<LocalMedia> result = new ArrayList<>(activity.selectedList);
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
        around(new IMAlbumPicturePreviewActivity$AjcClosure55(new Object[]{this, emitter, jp(27, emitter)}), 69648);
    }

    /** The original-picture switch is the picker's too. */
    static final void _lambda$onCreate$0_aroundBody56(CompoundButton buttonView, boolean isChecked, JoinPoint joinPoint) {
        IMAlbumPictureSelectorActivity.isOriginal = isChecked;
    }

    private static void lambda$onCreate$0(CompoundButton buttonView, boolean isChecked) {
        around(new IMAlbumPicturePreviewActivity$AjcClosure57(new Object[]{buttonView, Conversions.booleanObject(isChecked),
                Factory.makeJP(TJP[28], null, null, buttonView, Conversions.booleanObject(isChecked))}), 65536);
    }

    // ---- helpers' members

    /**
     * previewEggs: while a page is dragged, the check shows the page that covers more of the
     * screen.
     */
    void previewEggsScroll(boolean previewEggs, int position, int positionOffsetPixels) {
        if (!previewEggs || previewList.isEmpty()) {
            return;
        }
        LocalMedia media;
        if (positionOffsetPixels < ScreenUtils.getScreenWidth(this) / 2) {
            media = previewList.get(position);
        } else if (position + 1 < previewList.size()) {
            media = previewList.get(position + 1);
        } else {
            return;
        }
        selectIndicator.setSelected(getSelectedPosition(media) >= 0);
        notifyCheckChanged(media);
    }

    /** Numbers the choice again 1..n after one left it. */
    void refreshSelectNum() {
        for (int i = 0; i < selectedList.size(); i++) {
            selectedList.get(i).setNum(i + 1);
        }
    }

    /** Single choice: the one chosen before leaves the choice. */
    void clearSingleSelection() {
        if (selectedList.isEmpty()) {
            return;
        }
        selectedList.clear();
    }
}
