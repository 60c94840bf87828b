/*
 * Runs the screen where a hire contract's owner delivery is confirmed with photos: it loads
 * picture rules and existing pictures through the presenter, then shows two editable grids, one
 * flat beijian list and one list of rooms, each holding its own pictures. While a list is below
 * its max size it ends with an add entry; tapping it opens a local photo picker, and the picked
 * paths come back in onActivityResult, are appended and are then uploaded. Upload results are
 * written back by position into the same lists the adapters hold, and the enabled flags block taps
 * until each upload ends. The confirm button checks that every list has uploaded pictures, fetches
 * tips for a dialog, and on confirmation strips the add entries, saves, finishes and posts a
 * refresh event.
 */
package com.gallera.housekeeperhire.busopp.deliverymanagement.confirmownerdelivery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.model.CommonEvent;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.deliverymanagement.adapter.OwnerDeliveryBeijianPicAdapter;
import com.gallera.housekeeperhire.busopp.deliverymanagement.adapter.OwnerDeliveryHousePicAdapter;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.deliverymanagement.HousePicture;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryPictureInfoBean;
import com.gallera.housekeeperhire.model.deliverymanagement.OwnerDeliveryTipsBean;
import com.gallera.housekeeperhire.model.deliverymanagement.PictureItem;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the View2 callbacks; the presenter built in getPresenter calls back into
 * queryOwnerDeliveryPictureInfoSuccess, queryOwnerDeliveryTipsSuccess and
 * saveOwnerDeliverySuccess.
 */
public class ConfireOwnerDeliveryActivity extends GodActivity<ConfirmOwnerDeliveryPresenter> implements ConfirmOwnerDeliveryContract.View2 {
    private OwnerDeliveryBeijianPicAdapter beijianPicAdapter;
    /**
     * Gates every beijian adapter tap. It becomes true once the adapter is attached, goes false
     * while an upload runs, and is set back by the upload result, failure and nothing-to-upload
     * paths.
     */
    private boolean beijianPicEnabled = false;
    /**
     * Set by an add tap and consumed by the request-102 branch of onActivityResult, so a picker
     * result is applied only once and only after an add tap.
     */
    private boolean awaitingBeijianPicResult = false;
    /**
     * The same list object is handed to the adapter, so every in-place change here shows after a
     * notify or refresh call.
     */
    private List<PictureItem> beijianPictures = new ArrayList<>();

    private List<HousePicture> housePictures = new ArrayList<>();
    private OwnerDeliveryHousePicAdapter housePicAdapter;
    /**
     * Room index of the latest add tap. The picker result carries no room, so pickHousePhotos and
     * onActivityResult read it from here.
     */
    private int housePicParentPosition;
    private boolean housePicEnabled = false;
    private boolean awaitingHousePicResult = false;

    private String hireContractCode;
    /**
     * Null until the first successful query. The delete and request-102 paths return early while
     * it or its delivery picture is null; it also supplies the beijian max size.
     */
    private OwnerDeliveryPictureInfoBean deliveryPictureInfo;

    /**
     * Created on first use by showUploadProgress and reused afterwards; only uploadHandler
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    @BindView(14450)
    RecyclerView mRvDeliveryBeijianPics;

    @BindView(14500)
    RecyclerView mRvHousePics;

    @BindView(15531)
    TextView mTvDeliveryBeijianTitle;

    // Dismisses the upload progress dialog once an upload has finished
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // The message's what value is never read, so any message dismisses the dialog if it is
            // showing and does nothing otherwise.
            if (ConfireOwnerDeliveryActivity.this != null && ConfireOwnerDeliveryActivity.this.progressDialog != null && ConfireOwnerDeliveryActivity.this.progressDialog.isShowing()) {
                ConfireOwnerDeliveryActivity.this.progressDialog.dismiss();
            }
        }
    };

    @Override
    public ConfirmOwnerDeliveryPresenter getPresenter() {
        // Each call builds a new presenter bound to this activity as its view.
        return new ConfirmOwnerDeliveryPresenter(this);
    }

    @Override
    public void fetchIntents() {
        // Null if the extra is absent; it is passed unchanged to both the picture query and the
        // save.
        this.hireContractCode = getIntent().getStringExtra("hireContractCode");
    }

    @Override
    public void initViews() {
        // The adapter keeps the same list instance as beijianPictures, not a copy.
        this.beijianPicAdapter = new OwnerDeliveryBeijianPicAdapter(this.beijianPictures, this);
        this.beijianPicAdapter.setOnClickItemListener(new OwnerDeliveryBeijianPicAdapter.PicActionListener() {
            @Override
            public void reUpload(int i) {
                // Every tap is dropped while the flag is false, which covers any upload in
                // progress.
                if (!ConfireOwnerDeliveryActivity.this.beijianPicEnabled) {
                    return;
                }
                // Clears the flag before the upload starts, so a second tap cannot start an
                // overlapping upload; the upload paths set it back.
                ConfireOwnerDeliveryActivity.this.beijianPicEnabled = false;
                ConfireOwnerDeliveryActivity.this.reuploadBeijianPic(i);
            }

            @Override
            public void onAdd(int i) {
                if (!ConfireOwnerDeliveryActivity.this.beijianPicEnabled) {
                    return;
                }
                // Must be set before the picker opens, or the request-102 result is ignored.
                ConfireOwnerDeliveryActivity.this.awaitingBeijianPicResult = true;
                // i is the tapped position, which pickBeijianPhotos also uses to work out how many
                // more photos may be picked.
                ConfireOwnerDeliveryActivity.this.pickBeijianPhotos(i);
            }

            @Override
            public void onDelete(int i) {
                if (!ConfireOwnerDeliveryActivity.this.beijianPicEnabled) {
                    return;
                }
                ConfireOwnerDeliveryActivity.this.deleteBeijianPic(i);
            }

            @Override
            public void jumpIntoBigPic(int i) {
                if (!ConfireOwnerDeliveryActivity.this.beijianPicEnabled) {
                    return;
                }
                ConfireOwnerDeliveryActivity.this.openBeijianPicPreview(i);
            }
        });
        this.mRvDeliveryBeijianPics.setNestedScrollingEnabled(false);
        this.mRvDeliveryBeijianPics.setHasFixedSize(true);
        this.mRvDeliveryBeijianPics.setAdapter(this.beijianPicAdapter);
        // Taps are accepted only from here on, after the adapter and its listener are in place.
        this.beijianPicEnabled = true;

        this.housePicAdapter = new OwnerDeliveryHousePicAdapter(this.housePictures, this);
        this.housePicAdapter.setOnClickItemListener(new OwnerDeliveryHousePicAdapter.HouseActionListener() {
            @Override
            public void reUpload(int roomPosition, int picturePosition) {
                if (!ConfireOwnerDeliveryActivity.this.housePicEnabled) {
                    return;
                }
                ConfireOwnerDeliveryActivity.this.housePicEnabled = false;
                ConfireOwnerDeliveryActivity.this.reuploadHousePic(roomPosition, picturePosition);
            }

            @Override
            public void onAdd(int roomPosition, int picturePosition) {
                if (!ConfireOwnerDeliveryActivity.this.housePicEnabled) {
                    return;
                }
                ConfireOwnerDeliveryActivity.this.awaitingHousePicResult = true;
                // Saved before opening the picker, since the result arrives later with only the
                // pictures and no room index.
                ConfireOwnerDeliveryActivity.this.housePicParentPosition = roomPosition;
                ConfireOwnerDeliveryActivity.this.pickHousePhotos(picturePosition);
            }

            @Override
            public void onDelete(int roomPosition, int picturePosition) {
                if (!ConfireOwnerDeliveryActivity.this.housePicEnabled) {
                    return;
                }
                ConfireOwnerDeliveryActivity.this.deleteHousePic(roomPosition, picturePosition);
            }

            @Override
            public void jumpIntoBigPic(int roomPosition, int picturePosition) {
                if (!ConfireOwnerDeliveryActivity.this.housePicEnabled) {
                    return;
                }
                ConfireOwnerDeliveryActivity.this.openHousePicPreview(roomPosition, picturePosition);
            }
        });
        this.mRvHousePics.setNestedScrollingEnabled(false);
        this.mRvHousePics.setHasFixedSize(true);
        this.mRvHousePics.setAdapter(this.housePicAdapter);
        this.housePicEnabled = true;
    }

    @Override
    public void initDatas() {
        // The result comes back through queryOwnerDeliveryPictureInfoSuccess.
        this.mPresenter.queryOwnerDeliveryPictureInfo(this.hireContractCode);
    }

    @Override
    public void queryOwnerDeliveryPictureInfoSuccess(OwnerDeliveryPictureInfoBean ownerDeliveryPictureInfoBean) {
        // A null response or a missing delivery picture leaves both lists and deliveryPictureInfo
        // untouched.
        if (ownerDeliveryPictureInfoBean == null || ownerDeliveryPictureInfoBean.getDeliveryPicture() == null) {
            return;
        }
        this.deliveryPictureInfo = ownerDeliveryPictureInfoBean;
        if (this.deliveryPictureInfo.getDeliveryPicture() != null) {
            // The title embeds the max count, so a max of 9 shows 9 in the heading.
            this.mTvDeliveryBeijianTitle.setText("上传交房备件（最多" + this.deliveryPictureInfo.getDeliveryPicture().getMaxSize() + "张）");
        }
        this.beijianPictures.clear();
        // Example: max 5 with 3 items from the server gives 4 entries, the last being the add
        // entry; with 5 items no add entry is appended.
        this.beijianPictures.addAll(this.deliveryPictureInfo.getDeliveryPicture().getPictureItemList());
        // Trailing "add" placeholder while more pictures may be added
        if (this.beijianPictures.size() < this.deliveryPictureInfo.getDeliveryPicture().getMaxSize()) {
            PictureItem pictureItem = new PictureItem();
            pictureItem.setAdd(true);
            this.beijianPictures.add(pictureItem);
        }
        this.beijianPicAdapter.notifyDataSetChanged();
        this.housePictures.clear();
        // Copies the room objects themselves, so the add entries below are appended into each
        // room's own list.
        this.housePictures.addAll(ownerDeliveryPictureInfoBean.getHousePictureList());
        for (HousePicture housePicture : this.housePictures) {
            if (housePicture == null) {
                continue;
            }
            if (housePicture.getPictureItemList() == null) {
                // A room with no list gets an empty one, so it still receives an add entry
                // whenever its max size is above zero.
                housePicture.setPictureItemList(new ArrayList());
            }
            // Same rule per room: an add entry is appended only while the room holds fewer than
            // its max size.
            if (housePicture.getPictureItemList().size() < housePicture.getMaxSize()) {
                PictureItem pictureItem2 = new PictureItem();
                pictureItem2.setAdd(true);
                housePicture.getPictureItemList().add(pictureItem2);
            }
        }
        this.housePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryOwnerDeliveryTipsSuccess(OwnerDeliveryTipsBean ownerDeliveryTipsBean) {
        // Title and content come from the tips response; the right button confirms the delivery
        // and the left one only closes the dialog.
        final CommonDialog commonDialog = new CommonDialog(this.mContext);
        commonDialog.setContent(ownerDeliveryTipsBean.getContent());
        commonDialog.setTitle(ownerDeliveryTipsBean.getTitle());
        commonDialog.setRightButton("确认交房");
        commonDialog.setLeftButton("取消");
        commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                commonDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // Strips the trailing add entry from every list so only real pictures reach the
                // save. These are the lists shown on screen, so the grids lose their add entries
                // too.
                if (ConfireOwnerDeliveryActivity.this.beijianPictures.get(ConfireOwnerDeliveryActivity.this.beijianPictures.size() - 1).isAdd()) {
                    ConfireOwnerDeliveryActivity.this.beijianPictures.remove(ConfireOwnerDeliveryActivity.this.beijianPictures.size() - 1);
                }
                for (HousePicture housePicture : ConfireOwnerDeliveryActivity.this.housePictures) {
                    if (housePicture.getPictureItemList().get(housePicture.getPictureItemList().size() - 1).isAdd()) {
                        housePicture.getPictureItemList().remove(housePicture.getPictureItemList().size() - 1);
                    }
                }
                // Success comes back through saveOwnerDeliverySuccess.
                ConfireOwnerDeliveryActivity.this.mPresenter.saveOwnerDelivery(ConfireOwnerDeliveryActivity.this.hireContractCode, ConfireOwnerDeliveryActivity.this.beijianPictures, ConfireOwnerDeliveryActivity.this.housePictures);
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    @Override
    public void saveOwnerDeliverySuccess() {
        // Finishes first and then posts a refresh event whose value is this class name, for any
        // subscriber that needs to reload.
        finish();
        CommonEvent commonEvent = new CommonEvent();
        commonEvent.setId("refresh");
        commonEvent.setValue("ConfireOwnerDeliveryActivity");
        EventBus.getDefault().post(commonEvent);
    }

    @OnClick({15211})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the confirm view is handled; the first call passes the click to an analytics hook.
        if (view.getId() == R.id.cdl) {
            // Fails when the list is empty, when the first entry is the add entry (no pictures at
            // all), or when any picture lacks a remote URL because it is still pending or failed.
            if (this.beijianPictures.size() == 0 || this.beijianPictures.get(0).isAdd() || hasPictureWithoutUrl(this.beijianPictures)) {
                ToastHelper.showToast("请上传交房备件");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Stops at the first room without a picture, or with a picture that has no remote URL,
            // and names that room in the toast; the tips query, and with it the save dialog, only
            // runs once every room passes.
            for (HousePicture housePicture : this.housePictures) {
                if (housePicture.getPictureItemList().size() != 0 && !housePicture.getPictureItemList().get(0).isAdd() && !hasPictureWithoutUrl(housePicture.getPictureItemList())) {
                    continue;
                }
                ToastHelper.showToast("请上传" + housePicture.getRoomName() + "照片");
                return;
            }
            // The dialog built in queryOwnerDeliveryTipsSuccess is shown only once this query
            // returns.
            this.mPresenter.queryOwnerDeliveryTips();
        }
    }

    /**
     * Null items and add entries are skipped, so this is true only for real pictures whose upload
     * is pending or failed.
     */
    private boolean hasPictureWithoutUrl(List<PictureItem> list) {
        for (PictureItem pictureItem : list) {
            if (pictureItem != null && !pictureItem.isAdd() && HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                return true;
            }
        }
        return false;
    }

    private void openHousePicPreview(int roomPosition, int picturePosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", roomPosition);
        // The preview holds only pictures with a URL, so only those before picturePosition are
        // counted.
        List<PictureItem> groupItems = this.housePictures.get(roomPosition).getPictureItemList();
        // Example: a room holding A with a URL, B without one and C with one; tapping C at index 2
        // gives childPos 1, because B is left out of the preview.
        int childPos = 0;
        for (int j = 0; j < picturePosition && j < groupItems.size(); j++) {
            if (!HousekeeperUtils.isEmpty(groupItems.get(j).getPictureUrl())) {
                childPos++;
            }
        }
        bundle.putInt("childPos", childPos);
        ArrayList housePics = new ArrayList();
        // Each room adds one group even if it has no uploaded picture, so the group index in the
        // preview still equals roomPosition.
        for (HousePicture housePicture : this.housePictures) {
            FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
            housePic.setPicTitle(housePicture.getRoomName());
            ArrayList zonePictureItems = new ArrayList();
            for (PictureItem pictureItem : housePicture.getPictureItemList()) {
                FastRentHouseInfo.ZonePictureItem zonePictureItem = new FastRentHouseInfo.ZonePictureItem();
                // Pictures without a remote URL, including the add entry, are left out of the
                // preview.
                if (!HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                    zonePictureItem.setPictureUrl(pictureItem.getPictureUrl());
                    zonePictureItems.add(zonePictureItem);
                }
            }
            housePic.setZonePictureItems(zonePictureItems);
            housePics.add(housePic);
        }
        bundle.putSerializable("picList", housePics);
        // Opens the preview by route URI with the start room, the start picture and all groups in
        // the bundle.
        ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

    private void openBeijianPicPreview(int i) {
        Bundle bundle = new Bundle();
        // The beijian list is shown as a single group, so the start group is always 0.
        bundle.putInt("parentPos", 0);
        // The preview holds only pictures with a URL, so only those before i are counted.
        int childPos = 0;
        for (int j = 0; j < i && j < this.beijianPictures.size(); j++) {
            if (!HousekeeperUtils.isEmpty(this.beijianPictures.get(j).getPictureUrl())) {
                childPos++;
            }
        }
        bundle.putInt("childPos", childPos);
        ArrayList housePics = new ArrayList();
        // The single group is titled with the fixed beijian heading used for the preview.
        FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
        housePic.setPicTitle("交房备件");
        ArrayList zonePictureItems = new ArrayList();
        for (PictureItem pictureItem : this.beijianPictures) {
            FastRentHouseInfo.ZonePictureItem zonePictureItem = new FastRentHouseInfo.ZonePictureItem();
            if (!HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                zonePictureItem.setPictureUrl(pictureItem.getPictureUrl());
                zonePictureItems.add(zonePictureItem);
            }
        }
        housePic.setZonePictureItems(zonePictureItems);
        housePics.add(housePic);
        bundle.putSerializable("picList", housePics);
        ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

    private void deleteHousePic(int roomPosition, int picturePosition) {
        // Stale indices, for example after the list was reloaded, are ignored without any change.
        if (this.housePictures.size() <= roomPosition) {
            return;
        }
        HousePicture housePicture = this.housePictures.get(roomPosition);
        List<PictureItem> pictureItemList = housePicture.getPictureItemList();
        int maxSize = housePicture.getMaxSize();
        if (pictureItemList.size() <= picturePosition) {
            return;
        }
        // If the list is not full, or its last slot is already the add entry, the item is just
        // removed. Otherwise the list holds max real pictures with no add entry, so one is
        // appended to allow adding again. Example with max 3: A, B, C after deleting index 1
        // becomes A, C, add.
        if (pictureItemList.size() != maxSize || pictureItemList.get(maxSize - 1).isAdd()) {
            pictureItemList.remove(picturePosition);
        } else {
            pictureItemList.remove(picturePosition);
            PictureItem pictureItem = new PictureItem();
            pictureItem.setAdd(true);
            pictureItemList.add(pictureItem);
        }
        // The room already holds this list object; the set call leaves the same instance in place.
        this.housePictures.get(roomPosition).setPictureItemList(pictureItemList);
        // Refreshes only the affected room rather than the whole list.
        this.housePicAdapter.setItemRefresh(roomPosition);
    }

    private void deleteBeijianPic(int i) {
        OwnerDeliveryPictureInfoBean ownerDeliveryPictureInfoBean = this.deliveryPictureInfo;
        if (ownerDeliveryPictureInfoBean == null || ownerDeliveryPictureInfoBean.getDeliveryPicture() == null) {
            return;
        }
        int maxSize = this.deliveryPictureInfo.getDeliveryPicture().getMaxSize();
        if (this.beijianPictures.size() <= i) {
            return;
        }
        // Same add-entry rule as deleteHousePic, here using the beijian max size from
        // deliveryPictureInfo.
        if (this.beijianPictures.size() != maxSize || this.beijianPictures.get(maxSize - 1).isAdd()) {
            this.beijianPictures.remove(i);
        } else {
            this.beijianPictures.remove(i);
            PictureItem pictureItem = new PictureItem();
            pictureItem.setAdd(true);
            this.beijianPictures.add(pictureItem);
        }
        this.beijianPicAdapter.notifyDataSetChanged();
    }

    private void pickHousePhotos(int i) {
        Bundle bundle = new Bundle();
        // POSITION is the tapped index, which is the add entry's index and so the count of
        // pictures already in the list.
        bundle.putInt("POSITION", i);
        // A stale room index opens no picker.
        if (this.housePictures.size() <= this.housePicParentPosition) {
            return;
        }
        // Example: max 6 with the add entry at index 2 allows 4 more picks.
        bundle.putInt("MAXPICKNUM", this.housePictures.get(this.housePicParentPosition).getMaxSize() - i);
        // Request code 101 selects the house branch in onActivityResult.
        ActivityRouter.openForResult(this.mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 101);
    }

    private void pickBeijianPhotos(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", i);
        // Relies on deliveryPictureInfo already being loaded, which is what shows the add entry in
        // the first place.
        bundle.putInt("MAXPICKNUM", this.deliveryPictureInfo.getDeliveryPicture().getMaxSize() - i);
        // Request code 102 selects the beijian branch in onActivityResult.
        ActivityRouter.openForResult(this.mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Accepts RESULT_OK and result code 2020. Any other code, or a missing intent, is
        // ignored.
        if ((resultCode != Activity.RESULT_OK && resultCode != 2020) || intent == null) {
            return;
        }
        if (requestCode == 101) {
            // The picker returns its images as a JSON array string, which fastjson parses into
            // ImageBean objects.
            List<ImageBean> parseArray = JSONObject.parseArray(intent.getStringExtra("imglistStr"), ImageBean.class);
            if (CollectionUtils.isEmpty(this.housePictures) || this.housePictures.size() <= this.housePicParentPosition) {
                return;
            }
            // Consumed here so a repeated or unrequested result is not applied twice.
            if (!this.awaitingHousePicResult) {
                return;
            }
            this.awaitingHousePicResult = false;
            List<PictureItem> pictureItemList = this.housePictures.get(this.housePicParentPosition).getPictureItemList();
            if (pictureItemList == null || pictureItemList.size() == 0) {
                return;
            }
            // Drops the last entry before appending the picks, so the add entry ends up after them
            // again if there is room.
            pictureItemList.remove(pictureItemList.size() - 1);
            for (ImageBean imageBean : parseArray) {
                if (imageBean != null) {
                    PictureItem pictureItem = new PictureItem();
                    // New items carry only a local path and no remote URL, which marks them as
                    // pending for the upload filter and for hasPictureWithoutUrl.
                    pictureItem.setLocalUrl(imageBean.path);
                    pictureItem.setSuccess(true);
                    pictureItemList.add(pictureItem);
                }
            }
            if (pictureItemList.size() < this.housePictures.get(this.housePicParentPosition).getMaxSize()) {
                PictureItem pictureItem2 = new PictureItem();
                pictureItem2.setAdd(true);
                pictureItemList.add(pictureItem2);
            }
            this.housePictures.get(this.housePicParentPosition).setPictureItemList(pictureItemList);
            OwnerDeliveryHousePicAdapter ownerDeliveryHousePicAdapter = this.housePicAdapter;
            if (ownerDeliveryHousePicAdapter == null) {
                return;
            }
            ownerDeliveryHousePicAdapter.notifyDataSetChanged();
            // Room taps stay blocked until one of the upload paths sets the flag back.
            this.housePicEnabled = false;
            showUploadProgress();
            // Works out the index of the first new item. Example: a room with A and the add entry,
            // max 6, two picks gives A, P1, P2, add; size 4 minus 2 minus 1 is 1, so the batch is
            // indices 1 to 2. With max 3 the add entry is not re-added, so the start is 3 minus 2,
            // which is also 1.
            if (pictureItemList.get(pictureItemList.size() - 1).isAdd()) {
                if (pictureItemList.size() - parseArray.size() - 1 < 0) {
                    return;
                }
                // The batch is a subList view of the room's own list, so the upload callbacks see
                // and update the live entries.
                uploadHousePics(pictureItemList.subList(pictureItemList.size() - parseArray.size() - 1, pictureItemList.size() - 1), pictureItemList.size() - parseArray.size() - 1, this.housePicParentPosition);
                return;
            } else if (pictureItemList.size() - parseArray.size() < 0) {
                return;
            } else {
                uploadHousePics(pictureItemList.subList(pictureItemList.size() - parseArray.size(), pictureItemList.size()), pictureItemList.size() - parseArray.size(), this.housePicParentPosition);
                return;
            }
        }
        // Request codes other than 101 and 102 stop here.
        if (requestCode != 102) {
            return;
        }
        List<ImageBean> parseArray2 = JSONObject.parseArray(intent.getStringExtra("imglistStr"), ImageBean.class);
        if (!this.awaitingBeijianPicResult) {
            return;
        }
        this.awaitingBeijianPicResult = false;
        List<PictureItem> list = this.beijianPictures;
        if (list == null || list.size() == 0 || this.deliveryPictureInfo == null || this.deliveryPictureInfo.getDeliveryPicture() == null) {
            return;
        }
        // Same flow as the house branch: drop the last entry, append the picks, re-add the add
        // entry if below max, then upload only the new tail.
        this.beijianPictures.remove(this.beijianPictures.size() - 1);
        for (ImageBean imageBean2 : parseArray2) {
            if (imageBean2 != null) {
                PictureItem pictureItem3 = new PictureItem();
                pictureItem3.setLocalUrl(imageBean2.path);
                pictureItem3.setSuccess(true);
                this.beijianPictures.add(pictureItem3);
            }
        }
        if (this.beijianPictures.size() < this.deliveryPictureInfo.getDeliveryPicture().getMaxSize()) {
            PictureItem pictureItem4 = new PictureItem();
            pictureItem4.setAdd(true);
            this.beijianPictures.add(pictureItem4);
        }
        OwnerDeliveryBeijianPicAdapter ownerDeliveryBeijianPicAdapter = this.beijianPicAdapter;
        if (ownerDeliveryBeijianPicAdapter == null) {
            return;
        }
        // Refreshes the beijian grid before the upload starts, so the new local pictures show
        // right away.
        ownerDeliveryBeijianPicAdapter.setItemRefresh();
        this.beijianPicEnabled = false;
        showUploadProgress();
        // Same start-index arithmetic as the house branch, based on whether the add entry was
        // re-added.
        if (this.beijianPictures.get(this.beijianPictures.size() - 1).isAdd()) {
            if (this.beijianPictures.size() - parseArray2.size() - 1 < 0) {
                return;
            }
            List<PictureItem> list2 = this.beijianPictures;
            uploadBeijianPics(list2.subList(list2.size() - parseArray2.size() - 1, this.beijianPictures.size() - 1), this.beijianPictures.size() - parseArray2.size() - 1);
            return;
        } else if (this.beijianPictures.size() - parseArray2.size() < 0) {
        } else {
            List<PictureItem> list3 = this.beijianPictures;
            uploadBeijianPics(list3.subList(list3.size() - parseArray2.size(), this.beijianPictures.size()), this.beijianPictures.size() - parseArray2.size());
        }
    }

    private void reuploadHousePic(int roomPosition, int picturePosition) {
        // The progress dialog is shown before the bounds checks below.
        showUploadProgress();
        if (this.housePictures.size() <= roomPosition) {
            return;
        }
        List<PictureItem> pictureItemList = this.housePictures.get(roomPosition).getPictureItemList();
        if (pictureItemList == null || pictureItemList.size() <= picturePosition) {
            return;
        }
        PictureItem pictureItem = pictureItemList.get(picturePosition);
        if (pictureItem == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(pictureItem);
        // A one-item batch whose offset is the tapped index, so the result maps straight back to
        // picturePosition in room roomPosition.
        uploadHousePics(arrayList, picturePosition, roomPosition);
    }

    private void reuploadBeijianPic(int i) {
        showUploadProgress();
        if (this.beijianPictures == null || this.beijianPictures.size() <= i) {
            return;
        }
        PictureItem pictureItem = this.beijianPictures.get(i);
        if (pictureItem == null) {
            return;
        }
        // A one-item batch whose start index is i, so the result is written back to that same
        // slot.
        ArrayList arrayList = new ArrayList();
        arrayList.add(pictureItem);
        uploadBeijianPics(arrayList, i);
    }

    /**
     * list is the batch, startIndex is the index of its first item within the room's list, and
     * roomPosition is the room index. Results are mapped back by position startIndex + offset.
     */
    private void uploadHousePics(final List<PictureItem> list, final int startIndex, final int roomPosition) {
        // Only items that have a local path and no remote URL are sent, so pictures that are
        // already uploaded are never sent again.
        ArrayList arrayList = new ArrayList();
        for (PictureItem pictureItem : list) {
            if (pictureItem != null && !HousekeeperUtils.isEmpty(pictureItem.getLocalUrl()) && HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                arrayList.add(pictureItem.getLocalUrl());
            }
        }
        // Nothing to send means no callback will fire, so taps are re-enabled and the dialog is
        // dismissed here.
        if (arrayList.size() == 0) {
            this.housePicEnabled = true;
            this.uploadHandler.sendEmptyMessage(1);
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        // The selected local paths go to the shared upload endpoint, and the result arrives in the
        // callback below.
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "UPLOAD_APP_KEY_PLACEHOLDER", OkhttpUploadModel.UploadType.TYPE_PUBLIC, arrayList, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException iOException) {
                iOException.printStackTrace();
                ConfireOwnerDeliveryActivity.this.onHousePicUploadFailed(list, startIndex, roomPosition);
            }

            @Override
            public void onResponse(UploadPictureResponse uploadPictureResponse) {
                // A null response or an empty data list is handled the same way as an IO failure.
                boolean hasData = uploadPictureResponse != null && uploadPictureResponse.data != null && uploadPictureResponse.data.size() > 0;
                LogUtils2.i("compress", "------上传成功--------");
                if (hasData) {
                    ConfireOwnerDeliveryActivity.this.onHousePicUploaded(list, startIndex, uploadPictureResponse.data, roomPosition);
                } else {
                    ConfireOwnerDeliveryActivity.this.onHousePicUploadFailed(list, startIndex, roomPosition);
                }
            }
        }, true, 1024);
    }

    /**
     * Same as uploadHousePics for the spare-part list; startIndex is the batch's first index in
     * beijianPictures.
     */
    private void uploadBeijianPics(final List<PictureItem> list, final int startIndex) {
        ArrayList arrayList = new ArrayList();
        for (PictureItem pictureItem : list) {
            // Same filter as uploadHousePics: local path present and no remote URL yet.
            if (pictureItem != null && !HousekeeperUtils.isEmpty(pictureItem.getLocalUrl()) && HousekeeperUtils.isEmpty(pictureItem.getPictureUrl())) {
                arrayList.add(pictureItem.getLocalUrl());
            }
        }
        // As in uploadHousePics, the nothing-to-send case must restore taps and dismiss the dialog
        // itself.
        if (arrayList.size() == 0) {
            this.beijianPicEnabled = true;
            this.uploadHandler.sendEmptyMessage(1);
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "UPLOAD_APP_KEY_PLACEHOLDER", OkhttpUploadModel.UploadType.TYPE_PUBLIC, arrayList, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException iOException) {
                iOException.printStackTrace();
                ConfireOwnerDeliveryActivity.this.onBeijianPicUploadFailed(list, startIndex);
            }

            @Override
            public void onResponse(UploadPictureResponse uploadPictureResponse) {
                // A missing or empty response is handed to the failure path.
                boolean hasData = uploadPictureResponse != null && uploadPictureResponse.data != null && uploadPictureResponse.data.size() > 0;
                LogUtils2.i("compress", "------上传成功--------");
                if (hasData) {
                    ConfireOwnerDeliveryActivity.this.onBeijianPicUploaded(list, startIndex, uploadPictureResponse.data);
                } else {
                    ConfireOwnerDeliveryActivity.this.onBeijianPicUploadFailed(list, startIndex);
                }
            }
        }, true, 1024);
    }

    private void onHousePicUploaded(List<PictureItem> list, int startIndex, List<UploadPictureResponse.UploadPictureBean> uploadedPictures, int roomPosition) {
        // Results are applied only when the batch and the response have the same count, since the
        // mapping is purely positional. If they differ, the batch is handled as a failed upload.
        if (list == null || list.size() == 0 || uploadedPictures == null || uploadedPictures.size() == 0 || list.size() != uploadedPictures.size() || list.get(0) == null) {
            onHousePicUploadFailed(list, startIndex, roomPosition);
            return;
        }
        // If the room is gone by the time the response arrives, the result is dropped.
        if (this.housePictures.size() <= roomPosition) {
            return;
        }
        HousePicture housePicture = this.housePictures.get(roomPosition);
        if (housePicture == null) {
            return;
        }
        List<PictureItem> pictureItemList = housePicture.getPictureItemList();
        if (pictureItemList != null && pictureItemList.size() != 0) {
            // Example: startIndex 1 with two responses updates room items 1 and 2; an index past
            // the current list size is skipped.
            for (int offset = 0; offset < uploadedPictures.size(); offset++) {
                UploadPictureResponse.UploadPictureBean uploadPictureBean = uploadedPictures.get(offset);
                if (pictureItemList.size() > offset + startIndex) {
                    PictureItem pictureItem = pictureItemList.get(startIndex + offset);
                    if (pictureItem != null) {
                        pictureItem.setAdd(false);
                        // A null bean or an empty URL marks just that item as failed, leaving it
                        // without a URL so confirm stays blocked until it is re-uploaded.
                        if (uploadPictureBean == null || HousekeeperUtils.isEmpty(uploadPictureBean.getUrl())) {
                            pictureItem.setPictureUrl("");
                            pictureItem.setSuccess(false);
                        } else {
                            pictureItem.setPictureUrl(uploadPictureBean.getUrl());
                            pictureItem.setSuccess(true);
                        }
                    }
                }
            }
            this.housePictures.get(roomPosition).setPictureItemList(pictureItemList);
            this.housePicAdapter.setItemRefresh(roomPosition);
            // Restores room taps and dismisses the dialog only once the results have been written.
            this.housePicEnabled = true;
            this.uploadHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Positional mapping as in onHousePicUploaded: response offset updates
     * beijianPictures[startIndex + offset].
     */
    private void onBeijianPicUploaded(List<PictureItem> list, int startIndex, List<UploadPictureResponse.UploadPictureBean> uploadedPictures) {
        // Also fails the batch when the beijian list is empty, since there is no slot to write
        // into.
        if (list == null || list.size() == 0 || uploadedPictures == null || uploadedPictures.size() == 0 || list.size() != uploadedPictures.size() || list.get(0) == null || this.beijianPictures == null || this.beijianPictures.size() == 0) {
            onBeijianPicUploadFailed(list, startIndex);
            return;
        }
        for (int offset = 0; offset < uploadedPictures.size(); offset++) {
            UploadPictureResponse.UploadPictureBean uploadPictureBean = uploadedPictures.get(offset);
            // The same bounds check as the house version keeps writes inside the current list.
            if (this.beijianPictures.size() > offset + startIndex) {
                PictureItem pictureItem = this.beijianPictures.get(startIndex + offset);
                if (pictureItem != null) {
                    pictureItem.setAdd(false);
                    if (uploadPictureBean == null || HousekeeperUtils.isEmpty(uploadPictureBean.getUrl())) {
                        pictureItem.setPictureUrl("");
                        pictureItem.setSuccess(false);
                    } else {
                        pictureItem.setPictureUrl(uploadPictureBean.getUrl());
                        pictureItem.setSuccess(true);
                    }
                }
            }
        }
        // Refreshes, re-enables taps and dismisses the dialog, in that order.
        this.beijianPicAdapter.setItemRefresh();
        this.beijianPicEnabled = true;
        this.uploadHandler.sendEmptyMessage(1);
    }

    private void onHousePicUploadFailed(List<PictureItem> list, int startIndex, int roomPosition) {
        // The toast is shown before any of the guards below.
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (list == null || list.size() == 0 || list.get(0) == null) {
            return;
        }
        if (this.housePictures.size() <= roomPosition) {
            return;
        }
        HousePicture housePicture = this.housePictures.get(roomPosition);
        if (housePicture == null) {
            return;
        }
        List<PictureItem> pictureItemList = housePicture.getPictureItemList();
        if (pictureItemList == null || pictureItemList.size() == 0) {
            return;
        }
        // Every slot in the batch range is marked failed with an empty URL, so
        // hasPictureWithoutUrl blocks confirm until each one is re-uploaded.
        for (int offset = 0; offset < list.size(); offset++) {
            if (pictureItemList.size() > startIndex + offset) {
                pictureItemList.get(startIndex + offset).setPictureUrl("");
                pictureItemList.get(startIndex + offset).setAdd(false);
                pictureItemList.get(startIndex + offset).setSuccess(false);
            }
        }
        this.housePictures.get(roomPosition).setPictureItemList(pictureItemList);
        this.housePicAdapter.setItemRefresh(roomPosition);
        // Taps come back on so the user can re-upload the failed items.
        this.housePicEnabled = true;
        this.uploadHandler.sendEmptyMessage(1);
    }

    private void onBeijianPicUploadFailed(List<PictureItem> list, int startIndex) {
        // The toast is shown first; the early return below leaves the flag and the dialog as they
        // are.
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (list == null || list.size() == 0 || list.get(0) == null || this.beijianPictures == null || this.beijianPictures.size() == 0) {
            return;
        }
        // Each beijian slot in the batch range is cleared and marked failed, matching
        // onHousePicUploadFailed.
        for (int offset = 0; offset < list.size(); offset++) {
            if (this.beijianPictures.size() > startIndex + offset) {
                this.beijianPictures.get(startIndex + offset).setPictureUrl("");
                this.beijianPictures.get(startIndex + offset).setAdd(false);
                this.beijianPictures.get(startIndex + offset).setSuccess(false);
            }
        }
        this.beijianPicAdapter.setItemRefresh();
        this.beijianPicEnabled = true;
        this.uploadHandler.sendEmptyMessage(1);
    }

    private void showUploadProgress() {
        // A finishing activity gets no dialog.
        if (isFinishing()) {
            return;
        }
        if (this.progressDialog == null) {
            // The first call creates and shows an indeterminate dialog; later calls reuse that
            // dialog and show it only if it is hidden.
            this.progressDialog = ProgressDialog.show(this, "", "上传中...", true);
            this.progressDialog.show();
        } else if (this.progressDialog.isShowing()) {
        } else {
            this.progressDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tp;
    }
}
