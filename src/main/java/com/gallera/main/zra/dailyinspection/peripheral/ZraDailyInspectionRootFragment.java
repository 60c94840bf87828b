/*
 * Shows one inspection tab. It loads the standard info for an order fid and relation fid, shows
 * the stored verification image, and hosts sub fragments that hold the per-item checks. Tapping
 * the cover opens a single-photo picker; the picked path is uploaded, and the returned URL
 * replaces verifyImg and the shown image. Submit builds a save-check parameter from the order fid,
 * verifyImg and the current sub fragment's relation fid and data, then hands it to the presenter.
 * End asks the presenter to end the check and finishes the activity on success. Activity results
 * with other request codes go to the current sub fragment.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionSaveCheckInfoParam;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemRootTabAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.arch.lvb.utils.LogUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZraDailyInspectionRootFragment extends GodFragment<DailyInspectionRootPresenter> implements View.OnClickListener , DailyInspectionRootContract.View2 {


    private RecyclerView recyclerView;

    private String orderFid;
    private String relationFId;
    private String orderEndTime;
    /**
     * URL of the verification image sent on submit; it is set from the standard info and replaced
     * by each successful cover upload.
     */
    private String verifyImg;

    /**
     * The sub fragment currently shown in fl_tab_content; submit reads its relation fid and data.
     */
    private ZraDailyInspectionSubFragment subFragment;

    private RelativeLayout container;
    private PictureView pictureView;
    private Button submitButton;
    private Button endButton;
    private TextView orderEndTimeText;


    /**
     * Packs the three ids into arguments under the keys that fetchIntents reads back, so the keys
     * must match on both sides.
     */
    public static ZraDailyInspectionRootFragment newInstance(String orderFid,String relationFId,String orderEndTime) {
        Bundle args = new Bundle();

        ZraDailyInspectionRootFragment fragment = new ZraDailyInspectionRootFragment();
        args.putString("orderFid",orderFid);
        args.putString("relationFId",relationFId);
        args.putString("orderEndTime",orderEndTime);

        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public DailyInspectionRootPresenter getPresenter() {
        return new DailyInspectionRootPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle arguments) {
        super.fetchIntents(arguments);

        orderFid = arguments.getString("orderFid");
        relationFId = arguments.getString("relationFId");
        orderEndTime = arguments.getString("orderEndTime");

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_daily_inspection_root_tab);

        container = (RelativeLayout) view.findViewById(R.id.rl_container);
        pictureView = (PictureView) view.findViewById(R.id.iv_cover);
        submitButton = (Button) view.findViewById(R.id.bt_action_submit);
        endButton = (Button) view.findViewById(R.id.bt_action_end);
        orderEndTimeText = (TextView) view.findViewById(R.id.tv_order_end_time);


        container.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        endButton.setOnClickListener(this);

        // The end time is shown as the raw string passed in, with no formatting.
        orderEndTimeText.setText(orderEndTime);

        // The adapter is requested only after recyclerView is found, because bindAdapter writes to
        // it.
        mPresenter.initAdapter();

    }


    /**
     * Works like the activity's root-tab swap but uses the child fragment manager, so sub
     * fragments live inside this fragment; commitAllowingStateLoss lets the commit run even after
     * state has been saved.
     */
    @Override public void setCurFragment(ZraDailyInspectionSubFragment fragment) {

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            if (subFragment != null) {
                ft.hide(subFragment);
            }
            ft.add(R.id.fl_tab_content,fragment).commitAllowingStateLoss();
        }else{
            ft.hide(subFragment).show(fragment).commitAllowingStateLoss();
        }

        subFragment = fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zra_daily_inspection_root;
    }



    @Override public void bindAdapter(ZraDailyInspectionItemRootTabAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a result with any other result code is dropped here and never
        // reaches the sub fragment.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 2021){
                // The picker returns a JSON array of ImageBean under imglistStr, and only the path
                // of each bean is kept; request code 2021 marks this fragment's own cover pick.
                List<ImageBean> tempList = JSONObject.parseArray(data.getStringExtra("imglistStr"),ImageBean.class);
                List<String> imgList = new ArrayList<>();
                for (ImageBean imageBean : tempList) {
                    imgList.add(imageBean.path);
                }
                createFragments(imgList);
            }else{
                subFragment.onActivityResult(requestCode,resultCode,data);
            }
        }

    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getStandardInfoData(orderFid,relationFId);
    }



    /**
     * Opens the local photo picker for one picture. POSITION is 0 because there is only one cover,
     * and 2021 routes the result back to onActivityResult above.
     */
    private void openPhotoPicker() {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", 0);
        bundle.putInt("MAXPICKNUM", 1);
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 2021);
    }



    private void createFragments(List<String>selectPics) {
        LogUtil.i("compress","------上传--------");
        // Uploads the picked paths; an IOException only prints a trace and shows a failure toast,
        // so verifyImg stays unchanged.
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL,
                "YOUR_UPLOAD_APP_ID",
                OkhttpUploadModel.UploadType.TYPE_PUBLIC, selectPics, new OkhttpUploadModel.UploadCallback() {
                    @Override public void onFailure(IOException e) {
                        e.printStackTrace();
                        ToastUtils2.showToast("上传失败了");
                    }

                    @Override public void onResponse(UploadPictureResponse uploadPictureResponse) {
                        // Success needs a response with a non-empty data list; any other reply
                        // falls back to the default image.
                        boolean success = (uploadPictureResponse != null && uploadPictureResponse.data != null && uploadPictureResponse.data.size() > 0);
                        LogUtil.i("compress","------上传成功--------");
                        if (success) {
                            showUploadedImage(uploadPictureResponse.data);
                        } else {
                            showDefaultImage();
                        }
                    }

                },true, 1024);
    }



    /**
     * 显示默认图片
     */
    private void showDefaultImage() {

        // Glide runs through runOnUiThread, so the view is touched on the main thread whatever
        // thread the upload callback uses; if the fragment has detached, nothing is shown.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Glide.with(mContext).load(R.mipmap.zra_default_erp_app_list_icon).into(pictureView);
                }
            });
        }
    }




    private void showUploadedImage(final List<UploadPictureResponse.UploadPictureBean> pictures){
        if (pictures == null || pictures.size() == 0) {
            Glide.with(mContext).load(R.mipmap.zra_default_erp_app_list_icon).into(pictureView);
        } else {
            // Only the first returned picture is used. verifyImg is set before the display step,
            // so it is updated even when the activity is gone.
            verifyImg = pictures.get(0).getUrl();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Glide.with(mContext).load(pictures.get(0).getUrl()).into(pictureView);
                    }
                });
            }

        }

    }

    /**
     * The relation fid and detail list come from the sub fragment shown now, not from this
     * fragment's own relationFId; verifyImg is sent as last loaded or uploaded and may be null.
     */
    void saveCheckInfo(String orderFid) {

        ZraDailyInspectionSaveCheckInfoParam inspectionSaveCheckInfoParam = new ZraDailyInspectionSaveCheckInfoParam();
        inspectionSaveCheckInfoParam.setOrderFid(orderFid);
        inspectionSaveCheckInfoParam.setRelationFId(this.subFragment.getEachRelationFId());
        inspectionSaveCheckInfoParam.setVerifyImg(verifyImg);
        inspectionSaveCheckInfoParam.setQualityCheckDetailDtos(this.subFragment.getSubmitData());

        mPresenter.getSaveCheckInfoParam(inspectionSaveCheckInfoParam);

    }


    @Override
    public void getStandardInfoDataSuccess(List<ZraDailyInspectionStandardInfoData> standardInfoData) {
        // Only the first standard info entry is read, both for the displayed image and for
        // verifyImg.
        pictureView.setImageUri(standardInfoData.get(0).getVerifyImg()).display();
        verifyImg = standardInfoData.get(0).getVerifyImg();

    }

    @Override
    public void getEndCheckInfoParamSuccess() {
        // Ending the check closes the host activity, not just this tab.
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.rl_container) {
            openPhotoPicker();
        } else if (i == R.id.bt_action_submit) {
            saveCheckInfo(orderFid);
        } else if (i == R.id.bt_action_end) {
            mPresenter.getEndCheckInfoParam(orderFid);
        }
        // Every click is tracked after dispatch, including clicks on ids that have no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
