/*
 * Shows a renewal contract's required and optional document types as two lists and lets the user
 * attach photos to each. It loads through the presenter, picks photos through a routed picker
 * activity, uploads them, and fills in their URLs. Progress on required types is shown in the
 * required title. The currentIndex and isMustCard fields hold the target row across the picker and
 * the asynchronous upload. The order is uploadPic, then openPicturePicker, onActivityResult,
 * uploadPictures, and finally applyUploadResult or markUploadFailed. Saving validates required
 * types first, sends only images that have URLs, and hands the result code to the host activity.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.beijian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.activity.renewcontractrecord.RenewContractRecordActivity;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractOtherBeijianAdapter;
import com.gallera.housekeeperhire.busopp.renew.PicUploader;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractSaveRequestModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * renew contract beijian 片段
 */

public class BeijianFragement extends GodFragment<RenewContractPresenter> implements RenewContractOtherBeijianAdapter.PicActionListener, BeijianContract.View {

    /**
     * Number of required licenses with hasPng set. It is incremented on load and on a license's
     * first successful upload. It is decremented when a required license's last image is deleted,
     * unless that image had failed to upload.
     */
    private int completedCount = 0;//已完成上传数量
    /**
     * Set to the required list size on load. It stays 0 when that list is empty.
     */
    private int totalMustCount = 0;//必传数量
    private String busOppNum;//商机编号
    private String quoteOrder;//报价单号
    /**
     * Set by uploadPic and onReUploadPic. It is read later by onActivityResult and the upload
     * callbacks, which apply their result to whichever row it points at when they run.
     */
    private int currentIndex = 0;//页面跳转位置
    private boolean isMustCard;//是否为必传备件
    /**
     * Copied from the loaded model and passed to both adapters before they refresh.
     */
    private int modifyType;//修改类型
    private TitleDescDialog ruleDialog;

    /**
     * Supplies the hire contract code on save. saveBeijian sends nothing while this is null.
     */
    private RenewLicenseDetailModel licenseDetail;

    /**
     * The argument keys must match those read in fetchIntents.
     */
    public static BeijianFragement getInstance(String busOppNum, String quoteOrder) {
        BeijianFragement beijianFragement = new BeijianFragement();
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("quoteOrder", quoteOrder);
        beijianFragement.setArguments(bundle);
        return beijianFragement;
    }

    @BindView(R2.id.zo_tv_bcbj)
    ZOTextView mTvBcbj;
    @BindView(R2.id.rv_must_card)
    RecyclerView mRvMustCard;
    @BindView(R2.id.zo_tv_other)
    ZOTextView mTvOther;
    @BindView(R2.id.rv_otherbeijian)
    RecyclerView mRvOtherbeijian;

    /**
     * Both lists are handed to the adapters by reference. Changing them and then calling a notify
     * method is how rows refresh.
     */
    private final List<RenewLicenseDetailModel.ContractLicense> mustLicenses = new ArrayList<>();
    private final List<RenewLicenseDetailModel.ContractLicense> otherLicenses = new ArrayList<>();
    private RenewContractOtherBeijianAdapter mustAdapter;
    private RenewContractOtherBeijianAdapter otherAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.f_busopp_renewal_beijian;
    }

    @Override
    public RenewContractPresenter getPresenter() {
        return new RenewContractPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle intent) {
        busOppNum = intent.getString("busOppNum");
        quoteOrder = intent.getString("quoteOrder");
    }

    @Override
    public void initViews(View view) {
        ruleDialog =new TitleDescDialog(mContext);

        // Both adapters report to this fragment. The must flag tells each adapter which list it
        // shows, and that flag comes back in every callback.
        mustAdapter = new RenewContractOtherBeijianAdapter(mustLicenses);
        mustAdapter.setIsMustUploadPic(true);
        mustAdapter.setOnUploadPicListener(this);
        mRvMustCard.setAdapter(mustAdapter);

        otherAdapter = new RenewContractOtherBeijianAdapter(otherLicenses);
        otherAdapter.setOnUploadPicListener(this);
        otherAdapter.setIsMustUploadPic(false);
        mRvOtherbeijian.setAdapter(otherAdapter);

        setupLayoutManagers(mRvMustCard, mRvOtherbeijian);
    }

    /**
     * Vertical scrolling is turned off in each list's layout manager, so the lists do not scroll
     * on their own.
     */
    private void setupLayoutManagers(RecyclerView... views) {
        for (RecyclerView rv : views) {
            rv.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    @Override
    public void initDatas() {
        // Results arrive in queryLicenseDetailSuccess.
        mPresenter.queryLicenseDetail(busOppNum, quoteOrder);
    }

    @Override
    public void queryLicenseDetailSuccess(RenewLicenseDetailModel model) {
        // A null model is ignored and leaves any earlier state in place.
        if (model == null) return;
        licenseDetail = model;
        // modifyType must be set before the loaders run, because they pass it to the adapters.
        modifyType = model.getModifyType();
        showCopywriterIcons(model.getCopywritersInfo());
        loadMustLicenses(model.getMustLicenseList());
        loadOtherLicenses(model.getLicenseList());
    }

    private void loadMustLicenses(List<RenewLicenseDetailModel.ContractLicense> licenses) {
        // An empty list returns early and leaves totalMustCount at 0.
        if (CollectionUtils.isEmpty(licenses)) return;
        // addAll appends, so the lists are cleared before any reload in
        // invalidOrCancelContractInfoSuccess.
        mustLicenses.addAll(licenses);
        mustAdapter.setModifyType(modifyType);
        mustAdapter.notifyDataSetChanged();
        totalMustCount = mustLicenses.size();
        // Each non-null license with at least one image counts as done. For example, three
        // required licenses of which two have images give completedCount 2 and the title
        // "必传备件（2/3）".
        for (RenewLicenseDetailModel.ContractLicense license : mustLicenses) {
            if (license == null) continue;
            if (!CollectionUtils.isEmpty(license.getImgList())) {
                completedCount++;
                license.setHasPng(true);
            }
        }
        refreshMustTitle();
    }

    /**
     * Optional licenses are shown but not counted toward the required progress.
     */
    private void loadOtherLicenses(List<RenewLicenseDetailModel.ContractLicense> licenses) {
        if (CollectionUtils.isEmpty(licenses)) return;
        otherLicenses.addAll(licenses);
        otherAdapter.setModifyType(modifyType);
        otherAdapter.notifyDataSetChanged();
    }

    /**
     * 是否显示右上角提示
     */
    private void showCopywriterIcons(RenewLicenseDetailModel.LicenseDetailCopywriter copywriter) {
        // The down arrow is always on the left. The alert icon is added on the right only when the
        // helper has a non-empty text for that title, and those same texts feed the click dialog.
        if (copywriter == null) return;
        BeijianCopywriterHelper.getInstance().fillMap(copywriter);

        if (HousekeeperUtils.isEmpty(BeijianCopywriterHelper.getInstance().getMapWriter("其他备件"))) {
            mTvOther.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.down_arrow), null, null, null);
        } else {
            mTvOther.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.down_arrow), null, ContextCompat.getDrawable(mContext, R.drawable.lease_contract_alert), null);
        }
        if (HousekeeperUtils.isEmpty(BeijianCopywriterHelper.getInstance().getMapWriter("必传备件"))) {
            mTvBcbj.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.down_arrow), null, null, null);
        } else {
            mTvBcbj.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.down_arrow), null, ContextCompat.getDrawable(mContext, R.drawable.lease_contract_alert), null);
        }
    }

    private void openPicturePicker() {
        RenewLicenseDetailModel.ContractLicense license = null;
        // The picker opens only when currentIndex is inside the chosen list.
        if (isMustCard && currentIndex < mustLicenses.size()) {
            license = mustLicenses.get(currentIndex);
        } else if (!isMustCard && currentIndex < otherLicenses.size()) {
            license = otherLicenses.get(currentIndex);
        }
        if (license == null) return;
        // The picker limit is the remaining capacity. For example, maxNum 9 with 4 existing images
        // allows 5 more.
        int maxNum = license.getMaxNum();
        ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = license.getImgList();
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        // Storing a non-null list here lets onActivityResult append to it without a null check.
        license.setImgList(imgList);
        maxNum -= imgList.size();
        Bundle bundle = new Bundle();
        bundle.putInt("MAXPICKNUM", maxNum);
        // Request code 201 is matched in onActivityResult.
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 201);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 201 && data != null) {
            try {
                String imgListStr = data.getStringExtra("imglistStr");
                // The picker returns the chosen images as a JSON array string.
                List<ImageBean> imgBeans = JSONObject.parseArray(imgListStr, ImageBean.class);
                RenewLicenseDetailModel.ContractLicense license;
                if (isMustCard) {
                    license = mustLicenses.get(currentIndex);
                } else {
                    license = otherLicenses.get(currentIndex);
                }
                if (license == null) return;
                ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = license.getImgList();
                // New entries carry only the local path. Their URL is set after the upload
                // succeeds.
                for (ImageBean imageBean : imgBeans) {
                    RenewLicenseDetailModel.LicenseImg licenseImg = new RenewLicenseDetailModel.LicenseImg();
                    licenseImg.setLocalPic(imageBean.path);
                    imgList.add(licenseImg);
                }
                // Refreshing the row now shows the local images before the upload ends.
                if (isMustCard) {
                    mustAdapter.notifyItemChanged(currentIndex);
                } else {
                    otherAdapter.notifyItemChanged(currentIndex);
                }
                // This is the position of the first newly added image. For example, 4 existing
                // plus 3 picked gives size 7 and index 4.
                int index = imgList.size() - imgBeans.size();
                uploadPictures(index, imgBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传图片信息
     *
     * @param index        图片在list中的index
     * @param imgBeans     本地图片集合
     */
    private void uploadPictures(int index, List<ImageBean> imgBeans) {
        // The callbacks capture index and imgBeans, but they read the target row from currentIndex
        // when they run.
        PicUploader.getInstance().upLoadPic(mContext, imgBeans, new PicUploader.UploadCallback() {
            @Override
            public void uploadPicSuccess(List<UploadPictureResponse.UploadPictureBean> data) {
                applyUploadResult(index, data);
            }

            @Override
            public void upLoadPicFailed() {
                markUploadFailed(index, imgBeans.size());
            }
        });
    }

    /**
     * 上传失败时 设置状态
     *
     * @param index 位置
     * @param size  大小
     */
    private void markUploadFailed(int index, int size) {
        // Marks images index through index+size-1 as failed, but only when the row holds at least
        // size images. For example, index 4 and size 3 mark positions 4, 5 and 6.
        if (isMustCard && mustLicenses.get(currentIndex).getImgList().size() >= size) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = mustLicenses.get(currentIndex).getImgList();
            markImagesFailed(imgList, index, size);
            mustAdapter.notifyDataSetChanged();
        } else if (!isMustCard && otherLicenses.get(currentIndex).getImgList().size() >= size) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = otherLicenses.get(currentIndex).getImgList();
            markImagesFailed(imgList, index, size);
            otherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传成功后 处理图片
     *
     * @param index 起始位置
     * @param data  成功的图片
     */
    private void applyUploadResult(int index, List<UploadPictureResponse.UploadPictureBean> data) {
        // Writes each returned URL onto the images starting at index. Only the required list then
        // counts the license as completed.
        if (isMustCard && mustLicenses.get(currentIndex).getImgList().size() >= data.size()) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = mustLicenses.get(currentIndex).getImgList();
            setImageUrls(imgList, data, index);
            mustAdapter.notifyDataSetChanged();
            markLicenseCompleted(mustLicenses.get(currentIndex));
        } else if (!isMustCard && otherLicenses.get(currentIndex).getImgList().size() >= data.size()) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = otherLicenses.get(currentIndex).getImgList();
            setImageUrls(imgList, data, index);
            otherAdapter.notifyDataSetChanged();
        }
    }

    private void markLicenseCompleted(RenewLicenseDetailModel.ContractLicense license) {
        // The hasPng guard counts each license only once, however many uploads succeed.
        if (!license.isHasPng()) {
            license.setHasPng(true);
            completedCount++;
            refreshMustTitle();
        }
    }

    //上传成功后 修改图片数据
    private void setImageUrls(ArrayList<RenewLicenseDetailModel.LicenseImg> imgList, List<UploadPictureResponse.UploadPictureBean> data, int index) {
        if (imgList == null || data == null) return;
        // Returned item k goes to image index+k. For example, index 4 with 3 results fills
        // positions 4 to 6. Positions outside the list are skipped.
        for (int i = index; i < data.size() + index; i++) {
            if (i >= 0 && i < imgList.size()) {
                imgList.get(i).setUploadFail(false);
                imgList.get(i).setImgUrl(data.get(i - index).getUrl());
            }
        }
    }

    //批量地将一系列图片标记为上传失败状态
    private void markImagesFailed(ArrayList<RenewLicenseDetailModel.LicenseImg> imgList, int startIndex, int count) {
        for (int i = startIndex; i < startIndex + count; i++) {
            imgList.get(i).setUploadFail(true);
        }
    }

    @OnClick({R2.id.zo_tv_other, R2.id.zo_tv_bcbj})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The title text doubles as the helper's lookup key.
        if (id == R.id.zo_tv_other) {
            BeijianCopywriterHelper.getInstance().showRuleDialog(ruleDialog,"其他备件");
        } else if (id == R.id.zo_tv_bcbj) {
            BeijianCopywriterHelper.getInstance().showRuleDialog(ruleDialog,"必传备件");
        }
    }

    /**
     * 保存备件信息
     *
     * @param code 保存的类型
     */
    public void saveBeijianInformation(int code) {
        boolean allMustUploaded = false;
        // When the counts match, any required license that has images but fewer than minNum aborts
        // the save with a toast. For example, minNum 2 with 1 image shows "…至少上传2张".
        // allMustUploaded becomes true only inside the loop, so an empty required list saves
        // nothing.
        if (completedCount == totalMustCount) {
            for (RenewLicenseDetailModel.ContractLicense license : mustLicenses) {
                if (!CollectionUtils.isEmpty(license.getImgList()) && license.getImgList().size() < license.getMinNum()) {
                    ToastHelper.showToast(license.getTypeName() + "至少上传" + license.getMinNum() + "张");
                    return;
                }
                allMustUploaded = true;
            }
            if (allMustUploaded) {
                saveBeijian(code);
            }
        } else {
            // Otherwise, the first required license without hasPng is named in a toast.
            for (RenewLicenseDetailModel.ContractLicense license : mustLicenses) {
                if (!license.isHasPng()) {
                    ToastHelper.showToast("请上传" + license.getTypeName());
                    return;
                }
            }
        }

    }

    /**
     * 合同作废或取消成功后 刷新页面
     */
    public void invalidOrCancelContractInfoSuccess() {
        // Clearing first keeps the reload from appending rows twice.
        mustLicenses.clear();
        otherLicenses.clear();
        initDatas();
    }

    /**
     * Builds a request from both lists, then sends it through the presenter. The code comes back
     * in saveContractInfoSuccess.
     */
    public void saveBeijian(int code) {
        RenewContractSaveRequestModel saveRequestModel = new RenewContractSaveRequestModel();
        ArrayList<RenewLicenseDetailModel.ContractLicense> contractLicense = new ArrayList<>();
        copyValidLicenses(contractLicense, mustLicenses);
        copyValidLicenses(contractLicense, otherLicenses);
        saveRequestModel.setContractLicense(contractLicense);
        // The check runs after the request is built, so a missing detail drops the save silently.
        if (licenseDetail == null) return;
        mPresenter.saveContractInfo(saveRequestModel, busOppNum, quoteOrder, licenseDetail.getHireContractCode(), code);
    }

    private void copyValidLicenses(List<RenewLicenseDetailModel.ContractLicense> contractLicense, List<RenewLicenseDetailModel.ContractLicense> licenses) {
        if (CollectionUtils.isEmpty(licenses)) return;
        // Each license is copied with only the images that have a non-empty URL. Images not yet
        // uploaded, or whose upload failed, are dropped, and a license left with no images is
        // omitted.
        for (RenewLicenseDetailModel.ContractLicense license : licenses) {
            ArrayList<RenewLicenseDetailModel.LicenseImg> validImgList = new ArrayList<>();
            for (RenewLicenseDetailModel.LicenseImg img : license.getImgList()) {
                if (!HousekeeperUtils.isEmpty(img.getImgUrl())) {
                    validImgList.add(img);
                }
            }
            if (!CollectionUtils.isEmpty(validImgList)) {
                RenewLicenseDetailModel.ContractLicense renewLicense = new RenewLicenseDetailModel.ContractLicense();
                renewLicense.setImgList(validImgList);
                renewLicense.setTypeCode(license.getTypeCode());
                renewLicense.setTypeName(license.getTypeName());
                contractLicense.add(renewLicense);
            }
        }
    }

    private void refreshMustTitle() {
        // For example, 2 done of 3 gives "必传备件（2/3）".
        String title = "必传备件（" + completedCount + "/" + totalMustCount + "）";
        mTvBcbj.setText(title);
    }

    @Override
    public void uploadPic(int currentIndex, boolean isMustCard) {
        // The target row must be recorded before the picker opens, because later steps read it
        // back.
        this.currentIndex = currentIndex;
        this.isMustCard = isMustCard;
        openPicturePicker();
    }

    @Override
    public void onDeletePic(int currentIndex, int childPostion, boolean isMustCard) {
        ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = getImageList(currentIndex, isMustCard);
        if (imgList == null) return;
        // Positions outside the image list are ignored.
        if (imgList.size() <= 0 || imgList.size() <= childPostion) return;
        boolean isUploadFail = false;
        // A failed image in a required row never counted toward completion. Removing it as the
        // last image therefore leaves completedCount unchanged.
        if (isMustCard) {
            RenewLicenseDetailModel.LicenseImg licenseImg = mustLicenses.get(currentIndex).getImgList().get(childPostion);
            if (licenseImg.isUploadFail()) {
                isUploadFail = true;
            }
        }
        imgList.remove(childPostion);
        // Only emptying the list clears hasPng. Removing one of several images keeps the license
        // done.
        if (CollectionUtils.isEmpty(imgList)) {
            if (isMustCard && !isUploadFail) {
                completedCount--;
                mustLicenses.get(currentIndex).setHasPng(false);
                refreshMustTitle();
            } else if (!isMustCard) {
                otherLicenses.get(currentIndex).setHasPng(false);
            }
        }
        if (isMustCard) {
            mustAdapter.notifyItemChanged(currentIndex);
        } else {
            otherAdapter.notifyItemChanged(currentIndex);
        }
    }

    @Override
    public void onReUploadPic(int currentIndex, int childPosition, boolean isMustCard) {
        // Re-sends one image's local path. Passing childPosition as the index makes a success
        // write the URL back onto that same image.
        ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = getImageList(currentIndex, isMustCard);
        if (imgList == null) return;
        if (imgList.size() > childPosition) {
            List<ImageBean> imgBeans = new ArrayList<>();
            ImageBean imageBean = new ImageBean();
            imageBean.path = imgList.get(childPosition).getLocalPic();
            imgBeans.add(imageBean);
            // the upload callbacks apply their result to the current position
            this.currentIndex = currentIndex;
            this.isMustCard = isMustCard;
            uploadPictures(childPosition, imgBeans);
        }
    }

    /**
     * Returns null when currentIndex lies outside the chosen list.
     */
    private ArrayList<RenewLicenseDetailModel.LicenseImg> getImageList(int currentIndex, boolean isMustCard) {
        ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = null;
        if(isMustCard && mustLicenses.size()>currentIndex){
            imgList = mustLicenses.get(currentIndex).getImgList();
        }else if(!isMustCard && otherLicenses.size()>currentIndex){
            imgList = otherLicenses.get(currentIndex).getImgList();
        }
        return imgList;
    }

    private String getTypeNameAt(int currentIndex, boolean isMustCard){
        String typeName =null;
        if(isMustCard && mustLicenses.size()>currentIndex){
            typeName = mustLicenses.get(currentIndex).getTypeName();
        }else if(!isMustCard && otherLicenses.size()>currentIndex){
            typeName = otherLicenses.get(currentIndex).getTypeName();
        }
        return typeName;
    }

    @Override
    public void jumpBigPic(int currentIndex, int childPosition, boolean isMustCard) {
        // The viewer gets the whole image list, the tapped position, and the type name as its
        // title.
        ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = getImageList(currentIndex, isMustCard);
        if (imgList == null) return;
        if (imgList.size() <= childPosition) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("imgList", imgList);
        bundle.putInt("childPos", childPosition);
        bundle.putString("imgTitle", getTypeNameAt(currentIndex, isMustCard));
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireBigBeiJianPicActivity", bundle);
    }

    @Override
    public void saveContractInfoSuccess(RenewContractSaveModel model, int code) {
        // Codes 10 and 11 go to handleBeijianModel. Codes 12 and 13 go to handleModel with the
        // renewal contract id. Any other code, or a host that is not RenewContractRecordActivity,
        // is ignored.
        if (model == null) return;
        switch (code) {
            case 10:
            case 11:
                if (getActivity() instanceof RenewContractRecordActivity) {
                    ((RenewContractRecordActivity) getActivity()).handleBeijianModel(code);
                }
                break;
            case 12:
            case 13:
                if (getActivity() instanceof RenewContractRecordActivity) {
                    ((RenewContractRecordActivity) getActivity()).handleModel(code,model.getRenewContractId());
                }
                break;
            default:
                break;
        }
    }

}
