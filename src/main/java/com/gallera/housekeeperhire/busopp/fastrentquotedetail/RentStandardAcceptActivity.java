/*
 * Loads acceptance details for one quote order through the presenter, shows them, lets the user
 * manage photo groups and submits the result. getAcceptSuccess picks a layout from the bean's
 * version. Version 0 shows a per-space photo grid. Version 1 shows an upgrade plan list that can
 * be collapsed, with per-item photo groups converted into the same group type so one adapter
 * serves both. Photo actions edit the adapter's data lists in place. The operationEnabled flag
 * blocks further grid actions while an upload is in progress. pendingAdd and addPosition carry the
 * target group across the photo-picker round trip, and a submit click calls the presenter method
 * that matches the version.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.FastRentUpgradeOptionAdapter;
import com.gallera.housekeeperhire.adapter.RentStandardAcceptPicAdapter;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.RentStandardAcceptBean;
import com.gallera.housekeeperhire.model.UpgradePlan;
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

/**
 * 租房标准-验收信息(上传照片)
 */
public class RentStandardAcceptActivity extends GodActivity<RentStandardAcceptPresenter> implements View.OnClickListener, RentStandardAcceptContract.AcceptView {


    private CommonTitleView titleView;
    private View emptyView;
    private ConstraintLayout houseSpaceLayout;
    private ZOTextView upgradeTitleView;
    private ZOTextView upgradeProgrammeView;
    private ConstraintLayout pictureLayout;
    private ZOTextView picTitleView;
    private RecyclerView spaceRecyclerView;
    private ConstraintLayout submitLayout;
    private TextView addressView;
    private TextView signView;
    private LinearLayout upgradeLayout;
    private TextView totalView;
    private RecyclerView upgradeRecyclerView;
    private LinearLayout expandLayout;
    private TextView expandTextView;
    private ImageView expandIconView;


    /**
     * A single dialog that is created once and shown again by showProgress; dismissProgress hides
     * it after each upload and in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Order key read from the launch intent; it is sent with the initial fetch and with both
     * submit calls.
     */
    private String quoteOrder;
    /**
     * Gates all four picture actions. It starts false, becomes true once the adapter is wired, is
     * cleared when an upload starts, and is set again by the upload handlers or when nothing needs
     * uploading, so the list is not changed while an upload callback will still index into it.
     */
    private boolean operationEnabled = false;
    private RentStandardAcceptBean acceptBean;
    private RentStandardAcceptPicAdapter picAdapter;
    private FastRentUpgradeOptionAdapter upgradeAdapter;
    /**
     * First collapseCount plans, shown while the upgrade list is collapsed; allPlans holds the
     * full list for the expanded state.
     */
    private List<UpgradePlan> collapsedPlans;
    private List<UpgradePlan> allPlans;
    /**
     * Set by onAdd and consumed once by onActivityResult, so a picker result only changes a group
     * when an add was actually started.
     */
    private boolean pendingAdd = false;
    /**
     * Adapter index of the group that the pending add targets; openPicker and onActivityResult
     * both bounds-check it against the adapter data.
     */
    private int addPosition;

    /**
     * Number of plans shown while collapsed; with 5 plans the first 3 are shown and the expand
     * control appears, while with 3 or fewer the control is hidden.
     */
    private int collapseCount = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_standard_accept;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // May be null if the extra is absent; it is passed on unchanged to the presenter calls.
        quoteOrder = getIntent().getStringExtra("quoteOrder");
    }

    @Override
    public RentStandardAcceptPresenter getPresenter() {
        return new RentStandardAcceptPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViews();
        setupRecyclerViews();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The result comes back asynchronously through getAcceptSuccess, which fills the views and
        // the picture adapter.
        mPresenter.getAcceptInfo(quoteOrder);
    }

    private void findViews() {
        titleView = findViewById(R.id.title_view);
        emptyView = findViewById(R.id.empty_view);
        houseSpaceLayout = findViewById(R.id.house_space_layout);
        upgradeTitleView = findViewById(R.id.upgrade_title_view);
        upgradeProgrammeView = findViewById(R.id.upgrade_programme_view);
        pictureLayout = findViewById(R.id.picture_layout);
        picTitleView = findViewById(R.id.pic_title_view);
        spaceRecyclerView = findViewById(R.id.space_recycler_view);
        submitLayout = findViewById(R.id.submit_layout);
        addressView = findViewById(R.id.address_view);
        signView = findViewById(R.id.sign_view);
        upgradeLayout = findViewById(R.id.upgrade_layout);
        totalView = findViewById(R.id.total_view);
        upgradeRecyclerView = findViewById(R.id.upgrade_recycler_view);
        expandLayout = findViewById(R.id.expand_layout);
        expandTextView = findViewById(R.id.expand_text_view);
        expandIconView = findViewById(R.id.expand_icon_view);
    }

    private void setupRecyclerViews() {
        // One listener handles the submit area; onClick tells views apart by id.
        submitLayout.setOnClickListener(this);

        picAdapter = new RentStandardAcceptPicAdapter(R.layout.item_rent_standard_space_pic);
        picAdapter.setOnClickItemListener(new RentStandardAcceptPicAdapter.OnPictureActionListener() {
            @Override
            public void reUpload(int groupPosition, int childPosition) {
                // Every action returns early while operationEnabled is false, so taps are ignored
                // during an upload.
                if (!operationEnabled) {
                    return;
                }
                // Cleared before the upload starts; uploadPictures or its result handlers set it
                // back.
                operationEnabled = false;
                // 重新上传
                reUploadPicture(groupPosition, childPosition);
            }

            @Override
            public void onAdd(int groupPosition, int childPosition) {
                if (!operationEnabled) {
                    return;
                }
                // The add tile is always the last entry of a group, so its childPosition equals
                // the number of pictures already in the group; openPicker uses that value to limit
                // how many photos can be picked.
                pendingAdd = true;
                addPosition = groupPosition;
                // 增加图片
                openPicker(childPosition);
            }

            @Override
            public void onDelete(int groupPosition, int childPosition) {
                if (!operationEnabled) {
                    return;
                }
                // 删除图片
                deletePicture(groupPosition, childPosition);
            }

            @Override
            public void jumpIntoBigPic(int groupPosition, int childPosition) {
                if (!operationEnabled) {
                    return;
                }
                // 大图预览
                openBigPicture(groupPosition, childPosition);
            }
        });
        // Nested scrolling is turned off so the list scrolls with its parent instead of by itself.
        spaceRecyclerView.setNestedScrollingEnabled(false);
        spaceRecyclerView.setHasFixedSize(true);
        spaceRecyclerView.setAdapter(picAdapter);
        // Picture actions are enabled only once the adapter and its listener are attached.
        operationEnabled = true;

        upgradeRecyclerView.setNestedScrollingEnabled(false);
        upgradeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void getAcceptSuccess(RentStandardAcceptBean bean) {
        // Kept for onClick, which dispatches on its version, and for submitUpgradeInfo, which
        // reads its item list and plan id.
        this.acceptBean = bean;
        String houseAddress = bean.getHouseAddress();
        // Empty values leave the view's existing text in place.
        if (!HousekeeperUtils.isEmpty(houseAddress)) {
            addressView.setText(houseAddress);
        }

        // 签约天数及付款方式
        String signDaysAndPayment = bean.getSignDaysAndPayment();
        if (!HousekeeperUtils.isEmpty(signDaysAndPayment)) {
            signView.setText(signDaysAndPayment);
        }

        // Any version other than 0 or 1 leaves both sections as they are and fills no picture
        // list.
        int version = bean.getVersion();
        if (version == 0) {
            showSpacePictureMode(bean);
        } else if (version == 1) {
            showUpgradeMode(bean);
        }
    }

    private void showSpacePictureMode(RentStandardAcceptBean bean) {
        houseSpaceLayout.setVisibility(View.VISIBLE);
        upgradeLayout.setVisibility(View.GONE);

        picTitleView.setText("房源照片");
        String upgradeProgramme = bean.getUpgradeProgramme();
        upgradeProgrammeView.setText(upgradeProgramme);

        // The bean's own group lists are edited in place here before they are handed to the
        // adapter.
        List<RentStandardAcceptBean.HouseSpacesBean> houseSpaces = bean.getHouseSpaces();
        if (houseSpaces != null) {
            for (RentStandardAcceptBean.HouseSpacesBean houseSpacesBean : houseSpaces) {
                if (houseSpacesBean == null) {
                    continue;
                }
                // A missing picture list is replaced with an empty one, so later code can call
                // size() and add() without null checks.
                if (houseSpacesBean.getHousePictures() == null) {
                    houseSpacesBean.setHousePictures(new ArrayList<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean>());
                }
                List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = houseSpacesBean.getHousePictures();
                int picturesMaxSum = houseSpacesBean.getPicturesMaxSum();
                // An add tile is appended only when there is room. With a maximum of 4 and 3
                // pictures the group gets 4 entries, the last being the tile; with 4 pictures no
                // tile is added.
                if (housePictures.size() < picturesMaxSum) {
                    RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean addBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                    addBean.setAdd(true);
                    houseSpacesBean.getHousePictures().add(addBean);
                }

            }
        }

        // Null groups that were skipped above are still part of the list given to the adapter.
        setPictureList(houseSpaces);

    }

    private void showUpgradeMode(RentStandardAcceptBean bean) {
        houseSpaceLayout.setVisibility(View.GONE);
        upgradeLayout.setVisibility(View.VISIBLE);
        // 升级方案
        allPlans = bean.getUpgradeProgrammes();
        totalView.setText(String.valueOf(bean.getTotalItems()));

        // The adapter is created only when there are plans; with none, the plan list gets no
        // adapter and the expand state is not touched.
        if (allPlans != null && allPlans.size() > 0) {
            upgradeAdapter = new FastRentUpgradeOptionAdapter(null);
            upgradeRecyclerView.setAdapter(upgradeAdapter);
            if (allPlans.size() > collapseCount) {
                expandLayout.setVisibility(View.VISIBLE);

                // Copies indices 0 through collapseCount - 1, which is the first 3 plans.
                collapsedPlans = new ArrayList<>();
                for (int i = 0; i <= collapseCount - 1; i++) {
                    collapsedPlans.add(allPlans.get(i));
                }
                upgradeAdapter.setNewData(collapsedPlans);
                // This listener is attached only when the list is long enough to collapse.
                expandLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        toggleUpgradeList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                expandLayout.setVisibility(View.GONE);
                upgradeAdapter.setNewData(allPlans);
            }
        }

        // Each item's picture info is turned into a group object, so the shared picture adapter,
        // validation and upload code can handle it the same way as a house space.
        picTitleView.setText("验收照片");
        List<RentStandardAcceptBean.ItemPictureInfo> itemPictureInfos = bean.getItemPictureInfos();
        if (itemPictureInfos != null) {
            List<RentStandardAcceptBean.HouseSpacesBean> houseSpacesBeans = new ArrayList<>();
            for (int i = 0; i < itemPictureInfos.size(); i++) {
                RentStandardAcceptBean.ItemPictureInfo itemPictureInfo = itemPictureInfos.get(i);
                RentStandardAcceptBean.HouseSpacesBean houseSpacesBean = new RentStandardAcceptBean.HouseSpacesBean();
                houseSpacesBean.setPicturesMaxSum(itemPictureInfo.getPicturesMaxSum());
                houseSpacesBean.setHouseSpaceName(itemPictureInfo.getItemTitle());
                // The code is empty, so the titles built in openBigPicture come from the item
                // title alone. Every item is marked required, which is what validatePictures
                // checks.
                houseSpacesBean.setHouseSpaceCode("");
                houseSpacesBean.setIsRequired(1);
                // Status 1 locks the group: it cannot be edited, validatePictures skips it, and it
                // gets no add tile below.
                int zdApproveStatus = itemPictureInfo.getZdApproveStatus();
                if (zdApproveStatus == 1) {
                    houseSpacesBean.setCanEdit(false);
                } else {
                    houseSpacesBean.setCanEdit(true);
                }
                List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> itemPictures = itemPictureInfo.getItemPictures();
                if (itemPictures == null) {
                    houseSpacesBean.setHousePictures(new ArrayList<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean>());
                } else {
                    // The server list is used directly; the add tile appended below lands in it,
                    // and submitUpgradeInfo later keeps add tiles when it filters.
                    houseSpacesBean.setHousePictures(itemPictures);
                }

                if (zdApproveStatus != 1) {
                    if (houseSpacesBean.getHousePictures().size() < houseSpacesBean.getPicturesMaxSum()) {
                        RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean addBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                        addBean.setAdd(true);
                        houseSpacesBean.getHousePictures().add(addBean);
                    }
                }

                houseSpacesBeans.add(houseSpacesBean);
            }
            setPictureList(houseSpacesBeans);
        }

    }

    private void toggleUpgradeList() {
        // The expanded or collapsed state is read from the label text; if the label is neither
        // string, nothing changes.
        String currentText = expandTextView.getText().toString();
        if ("查看全部".equals(currentText)) {
            upgradeAdapter.setNewData(allPlans);
            expandTextView.setText("收起");
            expandIconView.setBackgroundResource(R.drawable.icon_arrow_top_grey_big);
        }
        // currentText was read before the first branch changed the label, so only one of the two
        // branches runs on each click.
        if ("收起".equals(currentText)) {
            upgradeAdapter.setNewData(collapsedPlans);
            expandTextView.setText("查看全部");
            expandIconView.setBackgroundResource(R.drawable.icon_arrow_bottom_grey_big);
        }
    }


    private void setPictureList(List<RentStandardAcceptBean.HouseSpacesBean> beans) {
        // Replaces the adapter data with the given list, so later edits through getData() act on
        // these same group objects.
        picAdapter.setNewInstance(beans);
    }


    /**
     * 重新上传
     */
    private void reUploadPicture(int position, int picPosition) {
        // The dialog is shown before the bounds checks run.
        showProgress();
        if (picAdapter.getData().size() > position) {
            List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> pictures = picAdapter.getData().get(position).getHousePictures();
            if (pictures != null && pictures.size() > picPosition) {
                RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean housePicturesBean = pictures.get(picPosition);
                if (housePicturesBean != null) {
                    // A single picture is sent with startPos = picPosition, so the result handlers
                    // update that one slot of the group.
                    List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> picList = new ArrayList<>();
                    picList.add(housePicturesBean);
                    uploadPictures(picList, picPosition, position);
                }
            }
        }
    }

    private void openPicker(int childPosition) {
        Bundle bundle = new Bundle();
        // The add tile's index, which is the count of existing pictures.
        bundle.putInt("POSITION", childPosition);
        if (picAdapter.getData().size() > addPosition) {
            // The maximum number of photos to pick is the group maximum minus the existing
            // pictures; with a maximum of 5 and 2 pictures, the picker allows 3.
            bundle.putInt("MAXPICKNUM", picAdapter.getData().get(addPosition).getPicturesMaxSum() - childPosition);
            // Request code 101 is the one onActivityResult matches.
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here; every other request code falls through after the
        // super call.
        if (101 == requestCode) {
            // Code 2020 is accepted as a success result in the same way.
            if (resultCode == Activity.RESULT_OK || resultCode == 2020) {
                if (data == null) {
                    return;
                }
                String imglistStr = data.getStringExtra("imglistStr");
                List<ImageBean> imageBeans = JSONObject.parseArray(imglistStr, ImageBean.class);
                if (picAdapter == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(picAdapter.getData())) {
                    return;
                }
                // The target group must still exist, since the adapter data could have been
                // replaced while the picker was open.
                if (picAdapter.getData().size() <= addPosition) {
                    return;
                }
                if (!pendingAdd) {
                    return;
                }
                // Cleared before the list is edited, so a repeated result cannot apply the same
                // add twice.
                pendingAdd = false;

                List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> picList = picAdapter.getData().get(addPosition).getHousePictures();
                if (picList == null || picList.size() == 0) {
                    return;
                }
                // Removes the last entry, which is the add tile, so the new pictures go in its
                // place and a tile is added back afterwards if room remains.
                picList.remove(picList.size() - 1);
                for (ImageBean imageBean : imageBeans) {
                    if (imageBean != null) {
                        RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean housePicturesBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                        housePicturesBean.setLocalUrl(imageBean.path);
                        // 最开始pictureUrl为空，将其设为临时可用
                        housePicturesBean.setSuccess(true);
                        picList.add(housePicturesBean);
                    }
                }
                // The tile is re-added only while the group is below its maximum.
                if (picList.size() < picAdapter.getData().get(addPosition).getPicturesMaxSum()) {
                    RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean addBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                    addBean.setAdd(true);
                    picList.add(addBean);
                }
                picAdapter.getData().get(addPosition).setHousePictures(picList);
                picAdapter.notifyDataSetChanged();
                // Blocks further actions until the upload handlers set the flag back.
                operationEnabled = false;
                showProgress();
                // The new pictures end just before the tile if one was re-added. With a maximum of
                // 5, [p0, p1, tile] and 2 picks, the list becomes [p0, p1, n2, n3, tile]. startPos
                // is 5 - 2 - 1 = 2, and subList(2, 4) gives n2 and n3.
                if (picList.get(picList.size() - 1).isAdd()) {
                    if (picList.size() - imageBeans.size() - 1 >= 0) {
                        uploadPictures(picList.subList(picList.size() - imageBeans.size() - 1, picList.size() - 1), picList.size() - imageBeans.size() - 1, addPosition);
                    }
                } else {
                    // With no tile the new pictures run to the end. With a maximum of 4, [p0,
                    // tile] and 3 picks, the list becomes [p0, n1, n2, n3]. startPos is 4 - 3 = 1,
                    // and subList(1, 4) is uploaded.
                    if (picList.size() - imageBeans.size() >= 0) {
                        uploadPictures(picList.subList(picList.size() - imageBeans.size(), picList.size()), picList.size() - imageBeans.size(), addPosition);
                    }
                }
            }
        }
    }

    private void deletePicture(int position, int picPosition) {
        // The list is edited in place and then only this group's row is refreshed.
        if (picAdapter.getData().size() > position) {
            RentStandardAcceptBean.HouseSpacesBean spacesBean = picAdapter.getData().get(position);
            List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> pictures = spacesBean.getHousePictures();
            int picturesMaxSum = spacesBean.getPicturesMaxSum();
            if (pictures.size() > picPosition) {
                // A full group has no add tile, so deleting from it makes room and a tile is
                // appended. With a maximum of 3, [a, b, c] with index 1 deleted becomes [a, c,
                // tile]. Otherwise the tile already exists and the item is simply removed.
                if (pictures.size() == picturesMaxSum && !pictures.get(picturesMaxSum - 1).isAdd()) {
                    pictures.remove(picPosition);
                    RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean addBean = new RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean();
                    addBean.setAdd(true);
                    pictures.add(addBean);
                } else {
                    pictures.remove(picPosition);
                }
                picAdapter.getData().get(position).setHousePictures(pictures);
                picAdapter.setItemRefresh(position);
            }
        }
    }

    private void openBigPicture(int parentPos, int childPos) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPos", parentPos);
        bundle.putInt("childPos", childPos);
        ArrayList<FastRentHouseInfo.HousePic> picList = new ArrayList<>();
        for (RentStandardAcceptBean.HouseSpacesBean picturesBean : picAdapter.getData()) {
            FastRentHouseInfo.HousePic housePic = new FastRentHouseInfo.HousePic();
            // The title joins code and name; version 1 groups have an empty code, so only the item
            // title shows.
            housePic.setPicTitle(picturesBean.getHouseSpaceCode() + picturesBean.getHouseSpaceName());
            List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = picturesBean.getHousePictures();
            ArrayList<FastRentHouseInfo.ZonePictureItem> zonePictureItems = new ArrayList<>();
            for (RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean housePictures1 : housePictures) {
                FastRentHouseInfo.ZonePictureItem item = new FastRentHouseInfo.ZonePictureItem();
                // Only pictures with a remote URL are passed on, so add tiles, local-only pictures
                // and failed uploads are left out of the preview.
                if (!HousekeeperUtils.isEmpty(housePictures1.getPictureUrl())) {
                    item.setPictureUrl(housePictures1.getPictureUrl());
                    zonePictureItems.add(item);
                }
            }
            housePic.setZonePictureItems(zonePictureItems);
            picList.add(housePic);
        }
        // The preview screen gets every group, including those with no viewable pictures, together
        // with the tapped parent and child positions.
        bundle.putSerializable("picList", picList);

        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireFastRentBigImageActivity", bundle);
    }

    private void showProgress() {
        if (!isFinishing()) {
            // ProgressDialog.show both creates and displays the dialog, and later calls show it
            // again only if it is hidden. Nothing is shown once the activity is finishing.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, "", "上传中...", true);
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void uploadPictures(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> pictures, int startPos, int parentPos) {
        // Paths are collected by position, but the result handlers map response entries back to
        // slots starting at startPos, one per entry in pictures.
        List<String> pictureList = new ArrayList<>();
        for (RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean housePicturesBean : pictures) {
            if (housePicturesBean == null) {
                continue;
            }
            // Only pictures with a local path and no remote URL are sent. If none qualify, the
            // method returns without a network call, re-enabling the grid and hiding the dialog.
            if (!HousekeeperUtils.isEmpty(housePicturesBean.getLocalUrl())) {
                if (HousekeeperUtils.isEmpty(housePicturesBean.getPictureUrl())) {
                    pictureList.add(housePicturesBean.getLocalUrl());
                }
            }
        }
        // Nothing is left to send, so the grid is enabled again and the dialog hidden without a
        // network call.
        if (pictureList.size() == 0) {
            operationEnabled = true;
            dismissProgress();
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        // Both callbacks receive the same pictures list, startPos and parentPos, so results are
        // written back into the slots the upload came from.
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "YOUR_UPLOAD_APP_ID", OkhttpUploadModel.UploadType.TYPE_PUBLIC, pictureList, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                handleUploadFailure(pictures, startPos, parentPos);
            }

            @Override
            public void onResponse(UploadPictureResponse response) {
                // A missing or empty data list counts as a failure, and every picture in the batch
                // is then marked failed.
                boolean success = (response != null && response.data != null && response.data.size() > 0);
                LogUtils2.i("compress", "------上传成功--------");
                if (success) {
                    handleUploadSuccess(pictures, startPos, response.data, parentPos);
                } else {
                    handleUploadFailure(pictures, startPos, parentPos);
                }
            }
        }, true, 1024);
    }

    /**
     * 图片上传成功
     */
    private void handleUploadSuccess(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> pictures, int startPos,
                                     List<UploadPictureResponse.UploadPictureBean> responseBeans, int parentPos) {
        // The response must have exactly one entry per picture passed in; otherwise no slot is
        // changed and the grid is only enabled again.
        if (pictures == null || pictures.size() == 0 || responseBeans == null || responseBeans.size() == 0 || pictures.size() != responseBeans.size()) {
            operationEnabled = true;
            dismissProgress();
            return;
        }

        RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean firstBean = pictures.get(0);
        if (firstBean == null) {
            return;
        }
        if (picAdapter.getData().size() <= parentPos) {
            return;
        }
        RentStandardAcceptBean.HouseSpacesBean housePicturesBean = picAdapter.getData().get(parentPos);
        if (housePicturesBean == null) {
            return;
        }
        List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = housePicturesBean.getHousePictures();
        if (housePictures == null || housePictures.size() == 0) {
            return;
        }
        // Response entry i is written to slot startPos + i. Slots past the end of the group are
        // skipped.
        for (int i = 0; i < responseBeans.size(); i++) {
            UploadPictureResponse.UploadPictureBean responseBean = responseBeans.get(i);
            if (housePictures.size() > startPos + i) {
                RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean picturesBean = housePictures.get(startPos + i);
                if (picturesBean != null) {
                    picturesBean.setAdd(false);
                    // A single entry without a URL marks only its own slot as failed; the other
                    // slots in the batch still receive their URLs.
                    if (responseBean == null || HousekeeperUtils.isEmpty(responseBean.getUrl())) {
                        picturesBean.setPictureUrl("");
                        picturesBean.setSuccess(false);
                    } else {
                        picturesBean.setPictureUrl(responseBean.getUrl());
                        picturesBean.setSuccess(true);
                    }
                }
            }
        }
        picAdapter.getData().get(parentPos).setHousePictures(housePictures);
        picAdapter.setItemRefresh(parentPos);
        // The grid is enabled again only after the group's slots have been updated and refreshed.
        operationEnabled = true;
        // 上传成功隐藏Loading
        dismissProgress();
    }

    private void handleUploadFailure(List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> pictures, int startPos, int parentPos) {
        // The toast is shown before any checks, so it appears even when a check below returns
        // early.
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (pictures == null || pictures.size() == 0) {
            return;
        }
        RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean firstBean = pictures.get(0);
        if (firstBean == null) {
            return;
        }
        if (picAdapter.getData().size() <= parentPos) {
            return;
        }
        RentStandardAcceptBean.HouseSpacesBean housePicturesBean = picAdapter.getData().get(parentPos);
        if (housePicturesBean == null) {
            return;
        }
        List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = housePicturesBean.getHousePictures();
        if (housePictures == null || housePictures.size() == 0) {
            return;
        }
        // Each slot that was sent loses any remote URL and is marked failed and not an add tile;
        // the local path is left as it was.
        for (int i = 0; i < pictures.size(); i++) {
            if (housePictures.size() > startPos + i) {
                housePictures.get(startPos + i).setPictureUrl("");
                housePictures.get(startPos + i).setAdd(false);
                housePictures.get(startPos + i).setSuccess(false);
            }
        }
        picAdapter.getData().get(parentPos).setHousePictures(housePictures);
        picAdapter.setItemRefresh(parentPos);
        operationEnabled = true;
        // 上传失败隐藏Loading
        dismissProgress();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面也销毁时隐藏Loading
        dismissProgress();
    }

    /**
     * Posts the dismissal to the UI thread so that the upload handlers, as well as UI code, can
     * call it.
     */
    private void dismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Nothing is submitted until the fetch has stored acceptBean.
        if (v.getId() == com.gallera.housekeeperhire.R.id.submit_layout) {
            if (acceptBean != null) {
                int version = acceptBean.getVersion();
                if (version == 1) {
                    // 升级改造的方案
                    submitUpgradeInfo();
                } else if (version == 0) {
                    // 普通的房源照片列表
                    submitPictureInfo();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 提交房源照片
     */
    private void submitPictureInfo() {
        // 必填照片需要校验不能为空
        if (!validatePictures()) {
            return;
        }

        // New group objects are built for the request, so the filtering below leaves the displayed
        // lists unchanged.
        List<RentStandardAcceptBean.HouseSpacesBean> houseSpacesBeans = new ArrayList<>();

        for (RentStandardAcceptBean.HouseSpacesBean spacesBean : picAdapter.getData()) {
            RentStandardAcceptBean.HouseSpacesBean bean = new RentStandardAcceptBean.HouseSpacesBean();
            List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> picList = new ArrayList<>();
            for (RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean housePic : spacesBean.getHousePictures()) {
                // 只上传图片地址不为空的
                if (!HousekeeperUtils.isEmpty(housePic.getPictureUrl())) {
                    picList.add(housePic);
                }
            }
            // Code, name, maximum, type and required flag are copied from the displayed group;
            // only the filtered picture list differs.
            bean.setHouseSpaceCode(spacesBean.getHouseSpaceCode());
            bean.setHouseSpaceName(spacesBean.getHouseSpaceName());
            bean.setPicturesMaxSum(spacesBean.getPicturesMaxSum());
            bean.setHouseSpaceType(spacesBean.getHouseSpaceType());
            bean.setIsRequired(spacesBean.getIsRequired());
            bean.setHousePictures(picList);
            houseSpacesBeans.add(bean);
        }
        mPresenter.submitAcceptInfo(quoteOrder, houseSpacesBeans);
    }

    /**
     * 提交升级改造照片
     */
    private void submitUpgradeInfo() {
        if (!validatePictures()) {
            return;
        }
        // Groups pair with items by index, which matches the order in which showUpgradeMode built
        // them from this same list.
        List<RentStandardAcceptBean.ItemPictureInfo> itemPictureInfos = acceptBean.getItemPictureInfos();
        List<RentStandardAcceptBean.HouseSpacesBean> spacesBeans = picAdapter.getData();
        for (int i = 0; i < itemPictureInfos.size(); i++) {
            if (i < spacesBeans.size()) {
                List<RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean> housePictures = spacesBeans.get(i).getHousePictures();
                // Walking backwards lets remove(j) run without shifting the entries still to be
                // checked. Entries removed here disappear from the adapter's own lists.
                for (int j = housePictures.size() - 1; j >= 0; j--) {
                    RentStandardAcceptBean.HouseSpacesBean.HousePicturesBean housePic = housePictures.get(j);
                    // 过滤url为空-不是添加图片的bean
                    if (HousekeeperUtils.isEmpty(housePic.getPictureUrl()) && !housePic.isAdd()) {
                        housePictures.remove(j);
                    }
                }
                // Each item is given the group's filtered list, in which the add tile is kept.
                itemPictureInfos.get(i).setItemPictures(housePictures);
            }
        }
        // The upgrade plan id is sent with the item list and quote order.
        mPresenter.submitAcceptInfoV1(quoteOrder, acceptBean.getUpgradeConfigPlanId(), itemPictureInfos);
    }


    /**
     * Only the case of a group that holds nothing but its add tile is rejected. A required group
     * holding one picture whose upload failed plus the tile passes this check.
     */
    private boolean validatePictures() {
        List<RentStandardAcceptBean.HouseSpacesBean> spacesBeans = picAdapter.getData();
        for (RentStandardAcceptBean.HouseSpacesBean spacesBean : spacesBeans) {
            // A group whose only item is the add tile holds no picture. Groups that cannot be
            // edited are skipped.
            if (spacesBean.isCanEdit() && spacesBean.getHousePictures().size() == 1 && spacesBean.getHousePictures().get(0).isAdd() && spacesBean.getIsRequired() == 1) {
                ToastHelper.showToast("请上传" + spacesBean.getHouseSpaceName() + "照片");
                return false;
            }
        }
        return true;
    }


}
