package com.gallera.housekeeperhire.fragment.surveymeasure;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyMeasurePicsAdapter;
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment;
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.MeasurePic;
import com.gallera.housekeeperhire.model.SurveyMeasurePicsModel;
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.model.surveymeasure.ZonePictureItem;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 遗留物品照片列表：每个遗留物品一组照片，布局与照片组件同房屋照片列表（SurveyMeasurePicsFragment）。
 * 上传成功的照片回写到各物品的 photoInfoList，由 getPicsList 交给完成测量的请求。
 */
public class LeaveObjectPicFragment extends GodFragment {
    View mViewLineRenew;
    RecyclerView mRvPics;
    ZOTextView mTvPivInfo;
    ZOTextView mTvTipRenew;
    // 遗留物品，与 picModels 一一对应
    private ArrayList<MeasureHouseInfoModel.GoodsInfo> goodsList;
    // 图片数据
    private ArrayList<SurveyMeasurePicsModel> picModels;
    private SurveyMeasurePicsAdapter picsAdapter;
    // 续约标记
    private boolean xuyue;
    // 已保存的图片数据
    private ArrayList<ZonePictureItem> savedPicItems;
    // 测量项标题数据
    private SurveyMeasureTitlesModel titleModel;
    // 可否编辑
    private boolean editable = true;
    // 上传中对话框
    private ProgressDialog progressDialog;

    // 房屋照片拍摄须知页面URL
    private String housePhotoRulesUrl;
    // 提示信息
    private String tipInfo;
    // 图片可操作标记（可选择、可上传、可删除）
    private boolean picsReady = false;
    // 操作对象索引
    private int currentGroupIndex = 0;
    // 标记等待选择图片
    private boolean awaitingPick = false;

    /**
     * The handler is bound to the looper of the thread that creates the fragment. Message 0
     * refreshes the parent's measured count. Any other value closes the upload dialog.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // 更新主页面左侧的测量项已测量数量
                refreshLeftNum();
            } else {
                // 关闭等待上传动画
                if (getActivity() != null && !isDetached()
                        && progressDialog != null && progressDialog.isShowing()) {
                    // The dialog is dismissed only while the fragment is attached and the dialog
                    // is showing.
                    progressDialog.dismiss();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.hiremanager_fragment_survey_pics;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        titleModel = (SurveyMeasureTitlesModel) bundle.getSerializable("titleModel");
    }

    @Override
    public void initViews(View inflate) {
        mViewLineRenew = inflate.findViewById(R.id.lml_tip);
        mRvPics = inflate.findViewById(R.id.rv_pics);
        mTvPivInfo = inflate.findViewById(R.id.tv_pequ_info);
        mTvTipRenew = inflate.findViewById(R.id.tv_tip_renew);
        mTvPivInfo.setOnClickListener(this::onViewClicked);
        // 接收父Fragment的标记
        if (getParentFragment() instanceof SurveyMeasureFragment) {
            // The parent's flags override the defaults. Under any other parent, xuyue stays false
            // and editable stays true.
            xuyue = ((SurveyMeasureFragment) getParentFragment()).isXuyue();
            editable = ((SurveyMeasureFragment) getParentFragment()).isEditable();
        } else if (getParentFragment() instanceof MeasureFragment) {
            xuyue = false;
            editable = ((MeasureFragment) getParentFragment()).isEditable();
        }
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        tipViewRequestFocus();
    }

    /**
     * The marquee tip scrolls only while focused, so focus is requested again on resume. This
     * applies only outside renewal mode, where the marquee is set up.
     */
    public void tipViewRequestFocus() {
        if (!xuyue) {
            if (mTvTipRenew != null && mTvTipRenew.getVisibility() == View.VISIBLE) {
                mTvTipRenew.requestFocus();
            }
        }
    }

    /**
     * 初始化遗留物品照片数据
     *
     * @param surveyTitleModel 测量项标题数据
     * @param houseInfoModel   房屋信息
     * @param houseInfoJson    上传失败暂存的遗留物品照片JSON
     */
    public static LeaveObjectPicFragment newInstance(SurveyMeasureTitlesModel surveyTitleModel,
            MeasureHouseInfoModel houseInfoModel,
            String houseInfoJson) {
        LeaveObjectPicFragment fragment = new LeaveObjectPicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("titleModel", surveyTitleModel);
        fragment.setArguments(bundle);
        // initPics fills fields on this instance directly. Only titleModel goes into the arguments
        // Bundle.
        fragment.initPics(houseInfoModel, houseInfoJson, surveyTitleModel.isEditable());
        return fragment;
    }

    /**
     * 照片项数据初始化封装
     */
    private void initPics(MeasureHouseInfoModel model, String houseInfoJson, boolean editable) {
        // 基础数据
        if (model == null) {
            return;
        }
        housePhotoRulesUrl = model.getHousePhotoRulesUrl();
        tipInfo = model.getTipInfo();
        // 上传失败暂存的照片数据
        if (!HousekeeperUtils.isEmpty(HouseRoomUtils.getSurveySavePicId(model)) && !HousekeeperUtils.isEmpty(houseInfoJson)) {
            savedPicItems = (ArrayList<ZonePictureItem>) JSONObject.parseArray(houseInfoJson, ZonePictureItem.class);
        }
        picModels = new ArrayList<>();
        goodsList = new ArrayList<>();
        if (model.getGoodsLeft() != null && !CollectionUtils.isEmpty(model.getGoodsLeft().getGoodsList())) {
            // handleLeaveSignPicList makes one group per non-null goods entry, in list order.
            for (MeasureHouseInfoModel.GoodsInfo goodsInfo : model.getGoodsLeft().getGoodsList()) {
                if (goodsInfo != null) {
                    goodsList.add(goodsInfo);
                }
            }
            HouseRoomUtils.handleLeaveSignPicList(model, picModels, savedPicItems, editable);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_pequ_info) {
            Bundle bundle = new Bundle();
            bundle.putString("url", housePhotoRulesUrl);
            bundle.putBoolean("isHideTitle", false);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
        }
    }

    /**
     * Counts are pushed to whichever parent type hosts this fragment. Nothing happens without
     * titleModel.
     */
    private void refreshLeftNum() {
        if (titleModel != null && getParentFragment() instanceof SurveyMeasureFragment) {
            ((SurveyMeasureFragment) getParentFragment()).setLeftNum(titleModel.getAllNum(), titleModel.getCheckedNum(), titleModel.getPosition());
        } else if (titleModel != null && getParentFragment() instanceof MeasureFragment) {
            ((MeasureFragment) getParentFragment()).setLeftNum(titleModel.getAllNum(), titleModel.getCheckedNum(), titleModel.getPosition());
        }
    }

    /**
     * Only non-sl photos with a local path and no network URL are sent. If none match, nothing is
     * uploaded, and actions are re-enabled and the progress closed here.
     */
    private void uploadPics(final List<MeasurePic> pics, int faulurePosition, int groupPosition) {
        List<String> list = new ArrayList<>();
        for (MeasurePic measurePic : pics) {
            if (measurePic != null
                    && !measurePic.isSl()
                    && !HousekeeperUtils.isEmpty(measurePic.getLocalUrl())
                    && HousekeeperUtils.isEmpty(measurePic.getNetUrl())) {
                list.add(measurePic.getLocalUrl());
            }
        }
        if (list.size() == 0) {
            picsReady = true;
            uiHandler.sendEmptyMessage(1);
            return;
        }
        LogUtils2.i("compress", "------上传--------");
        final int finalGroupPosition = groupPosition;
        final int finalFaulurePosition = faulurePosition;
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL, "YOUR_UPLOAD_APP_KEY", OkhttpUploadModel.UploadType.TYPE_PUBLIC, list,
                new OkhttpUploadModel.UploadCallback() {
                    @Override
                    public void onFailure(IOException e) {
                        e.printStackTrace();
                        onUploadFailed(pics, finalFaulurePosition, finalGroupPosition);
                    }

                    @Override
                    public void onResponse(UploadPictureResponse picturesResponse) {
                        // A response counts as success only with a non-empty data list. Anything
                        // else goes to onUploadFailed.
                        boolean uploadSuccess = picturesResponse != null
                                && picturesResponse.data != null && picturesResponse.data.size() > 0;
                        LogUtils2.i("compress", "------上传成功--------");
                        if (uploadSuccess) {
                            onUploadSucceeded(pics, finalFaulurePosition, picturesResponse.data, finalGroupPosition);
                        } else {
                            onUploadFailed(pics, finalFaulurePosition, finalGroupPosition);
                        }
                    }
                }, true, 1024);
    }

    /**
     * 照片上传失败回调
     */
    private void onUploadFailed(List<MeasurePic> faulurePics, int failurePosition, int ganerationPosition) {
        ToastUtils2.showToast("上传失败，请到网络较好的地方再重新上传~");
        if (faulurePics == null || faulurePics.size() == 0) {
            return;
        }
        MeasurePic tempMeasurePic = faulurePics.get(0);
        if (tempMeasurePic == null) {
            return;
        }

        ArrayList<SurveyMeasurePicsModel> surveyMeasurePicsModels = picModels;
        if (surveyMeasurePicsModels == null || surveyMeasurePicsModels.size() <= ganerationPosition) {
            return;
        }
        SurveyMeasurePicsModel surveyMeasurePicsModel = picModels.get(ganerationPosition);
        if (surveyMeasurePicsModel == null) {
            return;
        }
        ArrayList<MeasurePic> measurePicList = surveyMeasurePicsModel.getMeasurePicList();
        if (measurePicList == null || measurePicList.size() == 0) {
            return;
        }
        // Entries from failurePosition onward, one per failed photo, are reset to unuploaded.
        // Indices past the list end are skipped.
        int orignPosition = failurePosition;
        for (int i = 0; i < faulurePics.size(); i++) {
            failurePosition = orignPosition + i;
            if (measurePicList.size() > failurePosition) {
                MeasurePic mp = measurePicList.get(failurePosition);
                mp.setNetUrl("");
                mp.setAdd(false);
                mp.setSl(false);
            }
            // Only the batch's first photo carries the failure flag.
            tempMeasurePic.setSuccess(false);
        }
        picModels.get(ganerationPosition).setMeasurePicList(measurePicList);
        picsAdapter.setItemRefresh(ganerationPosition);
        // Actions are re-enabled even on failure, so the user can re-upload or delete.
        picsReady = true;
        uiHandler.sendEmptyMessage(1);
    }

    private void setupViews() {
        // In renewal mode, the rules link and tip row show only when a rules URL exists.
        if (xuyue) {
            if (!HousekeeperUtils.isEmpty(housePhotoRulesUrl)) {
                mTvPivInfo.setVisibility(View.VISIBLE);
                mTvPivInfo.setText("房屋照片拍摄须知");
                mTvTipRenew.setVisibility(View.VISIBLE);
                mViewLineRenew.setVisibility(View.VISIBLE);
            } else {
                mTvPivInfo.setVisibility(View.GONE);
                mTvTipRenew.setVisibility(View.GONE);
                mViewLineRenew.setVisibility(View.GONE);
            }
        } else {
            // Outside renewal mode, a tip shows as a single-line marquee that scrolls without end.
            if (!HousekeeperUtils.isEmpty(tipInfo)) {
                mViewLineRenew.setVisibility(View.VISIBLE);
                mTvTipRenew.setVisibility(View.VISIBLE);
                mTvTipRenew.setText(tipInfo);
                mTvTipRenew.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                mTvTipRenew.setFocusable(true);
                mTvTipRenew.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                mTvTipRenew.setSingleLine();
                mTvTipRenew.setFocusableInTouchMode(true);
                mTvTipRenew.setHorizontallyScrolling(true);
                mTvTipRenew.requestFocus();
            } else {
                mTvPivInfo.setVisibility(View.GONE);
                mTvTipRenew.setVisibility(View.GONE);
                mViewLineRenew.setVisibility(View.GONE);
            }
        }
        // With no groups, no adapter is attached and picsReady stays false.
        if (picModels == null || picModels.size() == 0) {
            return;
        }
        picsAdapter = new SurveyMeasurePicsAdapter(getActivity(), picModels);
        picsAdapter.setIsXuyue(xuyue);
        picsAdapter.setIsEditable(editable);
        // 照片点击事件处理
        picsAdapter.setOnAddPicListener(new SurveyMeasurePicsAdapter.SurveyPicsListener() {
            @Override
            public void onAddPic(int groupPosition, int listSize) {
                // Adding needs edit rights and no upload in progress. The group index is kept for
                // onActivityResult.
                if (editable && picsReady) {
                    // 可编辑才能添加照片
                    awaitingPick = true;
                    currentGroupIndex = groupPosition;
                    openPicker(listSize);
                }
            }

            @Override
            public void onReUpload(int groupPosition, int listSize) {
                if (editable && picsReady) {
                    // 重新上传
                    picsReady = false;
                    // picsReady is cleared before re-uploading, so taps are ignored until the
                    // callback sets it back.
                    reUpload(groupPosition, listSize);
                }
            }

            @Override
            public void onDeletePic(int groupPosition, int listSize) {
                if (editable && titleModel != null && picsReady) {
                    // 删除照片
                    deletePic(groupPosition, listSize);
                }
            }

            @Override
            public void onJumpBigPic(int groupPosition, int listSize) {
                // Enlarging works in read-only mode too, but not during an upload.
                if (!picsReady) return;
                // 图片放大查看
                openBigPics(groupPosition, listSize);
            }
        });
        mRvPics.setAdapter(picsAdapter);
        // Picture actions are enabled only once the adapter is attached.
        picsReady = true;
    }

    private void openPicker(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        if (picModels.size() > currentGroupIndex) {
            // Picks allowed are maxNum - position + 1. With maxNum 9 and position 4, the picker
            // allows 6.
            bundle.putInt("MAXPICKNUM", picModels.get(currentGroupIndex).getMaxNum() - position + 1);
        }
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 101);
    }

    private void reUpload(int groupPosition, int listSize) {
        // The dialog is shown even when no upload starts.
        showProgress();
        if (picModels.size() > groupPosition) {
            ArrayList<MeasurePic> measurePicList = picModels.get(groupPosition).getMeasurePicList();
            if (measurePicList != null && measurePicList.size() > listSize) {
                MeasurePic measurePic = measurePicList.get(listSize);
                if (measurePic != null) {
                    List<MeasurePic> uploadPics = new ArrayList<>();
                    uploadPics.add(measurePic);
                    uploadPics(uploadPics, listSize, groupPosition);
                }
            }
        }
    }

    private void deletePic(int groupPosition, int listSize) {
        if (picModels.size() > groupPosition) {
            ArrayList<MeasurePic> measures = picModels.get(groupPosition).getMeasurePicList();
            if (measures.size() > listSize) {
                // The URL is read before removal. The checked count drops only when the removed
                // photo had been uploaded.
                String netUrl = measures.get(listSize).getNetUrl();
                measures.remove(listSize);
                // After removal, one entry left means the group's photos are gone. The add button
                // is restored, and the checked count drops if the deleted photo was uploaded.
                if (measures.size() == 1) {
                    //只剩一项，补上添加按钮
                    if (!HousekeeperUtils.isEmpty(netUrl)) {
                        if (!xuyue) {
                            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        } else {
                            // Renewal groups of room type 2 were never counted, so nothing is
                            // subtracted for them.
                            if (picModels.get(groupPosition).getRoomType() != 2) {
                                titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                            }
                        }
                        refreshLeftNum();
                    }

                    MeasurePic measurePic = new MeasurePic();
                    measurePic.setAdd(true);
                    measures.add(measurePic);
                } else if (measures.size() == 2 && measures.get(measures.size() - 1).isAdd()) {
                    //只剩一张照片和添加按钮
                    if (!HousekeeperUtils.isEmpty(netUrl)) {
                        if (!xuyue) {
                            titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                        } else {
                            if (picModels.get(groupPosition).getRoomType() != 2) {
                                titleModel.setCheckedNum(titleModel.getCheckedNum() - 1);
                            }
                        }
                        refreshLeftNum();
                    }
                } else if (!measures.get(measures.size() - 1).isAdd()) {
                    // The list was full with no add button. A slot is now free, so the button is
                    // appended again.
                    MeasurePic measurePic = new MeasurePic();
                    measurePic.setAdd(true);
                    measures.add(measurePic);
                }

                picModels.get(groupPosition).setMeasurePicList(measures);
                picsAdapter.setItemRefresh(groupPosition);
            }
        }
    }

    private void openBigPics(int groupPosition, int listSize) {
        Bundle bundle = new Bundle();
        ArrayList<SurveyMeasurePicsModel> picModelsBeans = new ArrayList<>();
        // delNum counts groups before groupPosition that have no photo to show. parentPosition
        // then indexes the filtered list. With groupPosition 3 and groups 0 and 2 empty,
        // parentPosition is 1.
        int delNum = 0;
        for (int i = 0; i < picModels.size(); i++) {
            SurveyMeasurePicsModel model2 = new SurveyMeasurePicsModel();
            SurveyMeasurePicsModel picModel = picModels.get(i);
            if (picModel == null) continue;
            // 原始数据
            ArrayList<MeasurePic> orgMeasurePicList = picModel.getMeasurePicList();
            if (orgMeasurePicList == null || orgMeasurePicList.size() == 0) continue;


            //判断页面内容是否有值，无值不展示
            ArrayList<MeasurePic> newMeasurePicList = new ArrayList<>();
            for (MeasurePic measurePic : orgMeasurePicList) {
                // Add buttons and sl photos are left out of the enlarged view.
                if (measurePic == null || measurePic.isAdd() || measurePic.isSl()) continue;
                newMeasurePicList.add(measurePic);
            }
            if (newMeasurePicList.size() > 0) {
                model2.setPicTitle(picModel.getPicTitle());
                // maxNum is set to the number of shown photos, so the viewer has no empty slots.
                model2.setMaxNum(newMeasurePicList.size());
                model2.setMeasurePicList(newMeasurePicList);
                model2.setRoomCode(picModel.getRoomCode());
                picModelsBeans.add(model2);
            } else {
                //页面没值的数量
                if (groupPosition > i) {
                    delNum++;
                }
            }
        }
        bundle.putSerializable("pics", picModelsBeans);
        bundle.putInt("parentPosition", (groupPosition - delNum));
        bundle.putInt("childPosition", listSize);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireSurveyMeasureBigPicsActivity", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2020 is accepted the same as RESULT_OK.
        if ((resultCode == Activity.RESULT_OK || resultCode == 2020) && requestCode == 101) {
            String imglistStr = data.getStringExtra("imglistStr");
            // Only a pick started from onAddPic is applied. Clearing the flag right away drops any
            // repeated result for the same request.
            if (!awaitingPick) {
                // 未在等待选择时忽略结果
                return;
            }
            awaitingPick = false;
            List<ImageBean> imglist = JSONObject.parseArray(imglistStr, ImageBean.class);
            if (picModels == null || picModels.size() <= currentGroupIndex) {
                return;
            }
            ArrayList<MeasurePic> measurePicList = picModels.get(currentGroupIndex).getMeasurePicList();
            // The last entry is dropped on the assumption that it is the add button. The button is
            // re-added after the new photos if room remains.
            if (measurePicList != null && measurePicList.size() != 0) {
                // 移除添加对象
                measurePicList.remove(measurePicList.size() - 1);
                for (ImageBean image : imglist) {
                    if (image != null) {
                        MeasurePic measure = new MeasurePic();
                        measure.setLocalUrl(image.path);
                        measure.setSuccess(true);
                        // 设置已选择的照片项数据
                        ZonePictureItem zonePictureItem = HouseRoomUtils.getZonePicItem(picModels, currentGroupIndex, image);
                        measure.setZonePictureItem(zonePictureItem);
                        measurePicList.add(measure);
                    }
                }
                // The add button returns only while the list holds fewer than maxNum + 1 entries.
                // With maxNum 3, it is re-added at up to 3 entries and left off at 4.
                if (measurePicList.size() < picModels.get(currentGroupIndex).getMaxNum() + 1) {
                    // 添加按钮未达上限
                    MeasurePic measure = new MeasurePic();
                    measure.setAdd(true);
                    measurePicList.add(measure);
                }
                picModels.get(currentGroupIndex).setMeasurePicList(measurePicList);

                if (picsAdapter == null) return;
                picsAdapter.notifyItemChanged(currentGroupIndex);
                // 重置状态，未完成上传不可再添加、编辑
                picsReady = false;
                // picsReady stays false until onUploadSucceeded or onUploadFailed sets it back.
                // Until then, taps on add, re-upload, delete and enlarge are ignored.
                showProgress();

                if (measurePicList.get(measurePicList.size() - 1).isAdd()) {
                    // New photos sit just before the add button. With 2 entries kept, 3 picked and
                    // the button re-added, size is 6 and the upload covers indices 2 to 4. The
                    // upload runs only when at least one entry precedes the new photos.
                    if (measurePicList.size() - imglist.size() - 2 >= 0) {
                        uploadPics(measurePicList.subList(measurePicList.size() - imglist.size() - 1, measurePicList.size() - 1),
                                measurePicList.size() - imglist.size() - 1, currentGroupIndex);
                    }
                } else {
                    // Without a trailing add button, the new photos run to the end of the list.
                    // With 7 entries and 3 picked, they are indices 4 to 6. This branch also needs
                    // at least one entry before them.
                    if (measurePicList.size() - imglist.size() >= 1) {
                        uploadPics(measurePicList.subList(measurePicList.size() - imglist.size(), measurePicList.size()),
                                measurePicList.size() - imglist.size(), currentGroupIndex);
                    }
                }

            }
        }
    }

    /**
     * 暂存上传失败的照片数据
     *
     * @param key
     */
    public void saveCachePics(String key) {
        HouseRoomUtils.saveLeaveUpLoadFailPics(getContext(), picModels, key);
    }

    /**
     * 获取遗留物品集合，每个物品的 photoInfoList 为其已上传成功的照片
     */
    public List<MeasureHouseInfoModel.GoodsInfo> getPicsList() {
        if (picModels == null || goodsList == null) {
            return goodsList;
        }
        for (int i = 0; i < picModels.size() && i < goodsList.size(); i++) {
            SurveyMeasurePicsModel sp = picModels.get(i);
            if (sp == null) continue;
            ArrayList<MeasureHouseInfoModel.PhotoInfo> photoInfoList = new ArrayList<>();
            ArrayList<MeasurePic> picList = sp.getMeasurePicList();
            if (picList != null) {
                for (MeasurePic measurePic : picList) {
                    if (measurePic != null && !measurePic.isAdd()
                            && !HousekeeperUtils.isEmpty(measurePic.getNetUrl())) {
                        MeasureHouseInfoModel.PhotoInfo photoInfo = new MeasureHouseInfoModel.PhotoInfo();
                        photoInfo.setPhotoUrl(measurePic.getNetUrl());
                        photoInfoList.add(photoInfo);
                    }
                }
            }
            goodsList.get(i).setPhotoInfoList(photoInfoList);
        }
        return goodsList;
    }

    private void showProgress() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // ProgressDialog.show already displays the dialog. Later calls reuse that instance and
        // only show it again if hidden.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "", "上传中...", true);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 照片上传异步请求回调
     *
     * @param faulurePics        照片集合
     * @param faulurePosition    照片集合取样的开始位置
     * @param picsPosition       图片测量项的位置
     * @param beanList           上传返回的图片数据
     */
    private void onUploadSucceeded(List<MeasurePic> faulurePics, int faulurePosition, List<UploadPictureResponse.UploadPictureBean> beanList, int picsPosition) {
        // Results are applied only when the response has exactly one entry per element of pics.
        // Results are matched to list entries by position, starting at faulurePosition.
        if (faulurePics == null || faulurePics.size() == 0 || beanList == null || beanList.size() == 0
                || faulurePics.size() != beanList.size() || faulurePics.get(0) == null
                || faulurePics.get(0).getZonePictureItem() == null) {
            picsReady = true;
            uiHandler.sendEmptyMessage(1);
            return;
        }
        MeasurePic tempMeasurePic = faulurePics.get(0);
        if (titleModel == null || picModels == null || picModels.size() <= picsPosition) {
            return;
        }
        SurveyMeasurePicsModel surveyMeasurePicsModel = picModels.get(picsPosition);
        if (surveyMeasurePicsModel == null) {
            return;
        }
        ArrayList<MeasurePic> measurePicList = surveyMeasurePicsModel.getMeasurePicList();

        if (measurePicList == null || measurePicList.size() == 0) {
            return;
        }

        // 该测量项此前是否已有上传成功的照片
        boolean isActionCount = false;
        // This scan runs before any new URL is written. checkedNum therefore grows at most once
        // per group, and only when the group had no uploaded photo yet.
        Iterator<MeasurePic> iterator = measurePicList.iterator();
        while (iterator.hasNext()) {
            MeasurePic m = iterator.next();
            if (m != null && !m.isSl() && !HousekeeperUtils.isEmpty(m.getNetUrl())) {
                isActionCount = true;
                break;
            }
        }

        UploadPictureResponse.UploadPictureBean bean;
        for (int i = 0; i < beanList.size(); i++) {
            bean = beanList.get(i);
            int position = faulurePosition + i;
            if (measurePicList.size() <= position) {
                continue;
            }
            MeasurePic measure = measurePicList.get(position);
            if (measure == null) {
                continue;
            }

            measure.setAdd(false);
            measure.setSl(false);

            //返回的网络url为空，则设置为上传失败
            if (bean == null || HousekeeperUtils.isEmpty(bean.getUrl())) {
                // A response entry with no URL leaves that photo unuploaded and marks the batch's
                // first photo as failed.
                measure.setNetUrl("");
                tempMeasurePic.setSuccess(false);
                continue;
            }

            // The zone item gets the returned URL, so saveLeaveUpLoadFailPics and getPicsList see the
            // network address.
            ZonePictureItem zonePictureItem = measure.getZonePictureItem();
            if (zonePictureItem != null) {
                zonePictureItem.setPicUrl(bean.getUrl());// 更新为网络地址
            }
            measure.setZonePictureItem(zonePictureItem);
            measure.setNetUrl(bean.getUrl());
            tempMeasurePic.setSuccess(true);

            // 首张上传成功的照片计入已测量数量
            if (!isActionCount) {
                // In renewal mode, groups of room type 2 are not counted. deletePic skips the same
                // groups when it decrements.
                if (zonePictureItem != null && zonePictureItem.getRoomType() != 2 && xuyue) {
                    titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                } else if (!xuyue) {
                    if (zonePictureItem != null) {
                        titleModel.setCheckedNum(titleModel.getCheckedNum() + 1);
                    }
                }
                isActionCount = true;
                // Message 0 refreshes the parent's counter through uiHandler, once per group.
                uiHandler.sendEmptyMessage(0);
            }
        }
        // The success flag lives only on the batch's first photo. It holds the outcome of the last
        // response entry processed.
        picModels.get(picsPosition).setMeasurePicList(measurePicList);
        picsAdapter.setItemRefresh(picsPosition);
        // Re-enables picture actions. Message 1 closes the upload dialog.
        picsReady = true;
        uiHandler.sendEmptyMessage(1);
    }
}
