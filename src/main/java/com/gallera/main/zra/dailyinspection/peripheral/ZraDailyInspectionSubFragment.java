/*
 * Shows the check items of one area and collects the user's edits for submit. The item list
 * arrives as a Gson string in the arguments, is parsed back in fetchIntents and is handed to the
 * presenter's initAdapter; bindAdapter then wires up the adapter it receives. Each of the three
 * problem-image slots opens a picker of up to three photos, tagged with the row position. The
 * picked paths are uploaded, and the row either gets the returned pictures or is marked as failed.
 * Edits reported by the adapter are merged per row into submitData, which the root fragment reads
 * together with getEachRelationFId when submitting.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionSaveCheckInfoParam;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemSubAreaAdapter;
import com.zaldevex.arch.lvb.utils.LogUtil;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.UrlUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZraDailyInspectionSubFragment extends GodFragment<DailyInspectionSubAreaPresenter> implements DailyInspectionSubAreaContract.View2{

    private RecyclerView recyclerView;

    /**
     * Replaced in fetchIntents by the list parsed from the arguments.
     */
    private List<ZraDailyInspectionStandardInfoData.CheckDetailVosBean> checkDetailVos = new ArrayList<>();
    /**
     * Holds one entry per edited row, in order of first edit rather than row order; getSubmitData
     * hands out this same list.
     */
    private List<ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean> submitData = new ArrayList<>();
    // Row position of each submitData entry, kept at the same index.
    private List<Integer> submitPositions = new ArrayList<>();

    private ZraDailyInspectionItemSubAreaAdapter adapter;
    private String relationFId;

    /**
     * The list travels as a Gson JSON string under checkDetailVosBean, and fetchIntents parses it
     * back using the same key and element type.
     */
    public static ZraDailyInspectionSubFragment newInstance(List<ZraDailyInspectionStandardInfoData.CheckDetailVosBean> checkDetailVos, String relationFId) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("checkDetailVosBean", gson.toJson(checkDetailVos));
        args.putString("relationFId", relationFId);
        ZraDailyInspectionSubFragment fragment = new ZraDailyInspectionSubFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public DailyInspectionSubAreaPresenter getPresenter() {
        return new DailyInspectionSubAreaPresenter(this);
    }




    @Override
    public void fetchIntents(Bundle arguments) {
        super.fetchIntents(arguments);

        String problems = arguments.getString("checkDetailVosBean");
        relationFId = arguments.getString("relationFId");
        Gson gson = new Gson();
        //用TypeToken会自动识别类型
        checkDetailVos = gson.fromJson(problems, new TypeToken<List<ZraDailyInspectionStandardInfoData.CheckDetailVosBean>>() {
        }.getType());
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_daily_inspection_subarea);
        // The parsed list goes to the presenter's initAdapter, and bindAdapter wires up the
        // adapter it is given.
        mPresenter.initAdapter(checkDetailVos);

    }


    @Override
    public void bindAdapter(ZraDailyInspectionItemSubAreaAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(this.adapter);
        // Child clicks fire only for ids registered here, so a new image slot needs its id added
        // here as well as a branch below.
        this.adapter.addChildClickViewIds(R.id.iv_problem1, R.id.iv_problem2, R.id.iv_problem3);
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // All three slots open the same picker with the row index, so a pick result is
                // tied to a row, not to a slot.
                if (R.id.iv_problem1 == view.getId()) {
                    openPhotoPicker(i);

                } else if (R.id.iv_problem2 == view.getId()) {
                    openPhotoPicker(i);
                } else if (R.id.iv_problem3 == view.getId()) {
                    openPhotoPicker(i);

                }

            }
        });

        this.adapter.setOnParamClickListener(new ZraDailyInspectionItemSubAreaAdapter.OnParamClickListener() {
            @Override public void onParamClick(ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean param,int position) {

                // submitData entries are matched to rows through submitPositions. If the row
                // already has an entry, only non-null fields overwrite it. Otherwise the param is
                // appended at the end and its row position is recorded at the same index.
                int index = submitPositions.indexOf(position);
                // Example: edits on row 4 and then row 2 give submitPositions [4, 2]. A later edit
                // on row 2 that carries only a remark finds index 1 and changes just that entry's
                // remark.
                if (index >= 0){
                    if (param.getDetailFId() != null){
                        submitData.get(index).setDetailFId(param.getDetailFId());
                    }
                    if (param.getRemark() != null){
                        submitData.get(index).setRemark(param.getRemark());
                    }
                    if (param.getIsQualify() != null){
                        submitData.get(index).setIsQualify(param.getIsQualify());
                    }
                    if (param.getProblemImgs() != null){
                        submitData.get(index).setProblemImgs(param.getProblemImgs());
                    }
                }else{
                    // The param object is stored as is, so later merges write into the same object
                    // the adapter passed.
                    submitData.add(param);
                    submitPositions.add(position);
                }

            }
        });


    }


    /**
     * Up to three pictures may be picked. POSITION carries the row index out and handlePickResult
     * reads it back, while request code 2022 keeps this pick apart from the root's cover pick.
     */
    private void openPhotoPicker(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putInt("MAXPICKNUM", 3);
        ActivityRouter.openForResult(getContext(), "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 2022);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The root fragment forwards results other than 2021 here; the adapter check skips uploads
        // when no adapter has been bound yet.
        if (requestCode == 2022 && resultCode == Activity.RESULT_OK && adapter != null) {
            //从相册中拿到了图片
            handlePickResult(data);
        }
    }

    /**
     * Returns the live list, so the caller also sees edits made after the call.
     */
    public List<ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean> getSubmitData(){
        return submitData;
    }

    /**
     * The relation fid passed in at creation; the root fragment sends it on submit in place of its
     * own.
     */
    public String getEachRelationFId(){
        return relationFId;
    }

    void handlePickResult(Intent data) {
        List<String> selectPics = new ArrayList<>();

        List<ImageBean> tempList = JSONObject.parseArray(data.getStringExtra("imglistStr"),ImageBean.class);
        // If the result has no POSITION extra, the pictures go to row 0.
        int position = data.getIntExtra("POSITION", 0);
        for (ImageBean imageBean : tempList) {
            selectPics.add(imageBean.path);
        }

        uploadImages(selectPics,position);

    }

    private void uploadImages(List<String> selectPics,final int position) {

        // The loading dialog is closed in the failure callback, in showUploadError and on the
        // success path of showUploadedPics.
        LoadingDialogFragment.showDialog(getActivity());
        LogUtil.i("compress","------上传--------");
        OkhttpUploadModel.newUploadFile(UrlUtils.SIMPLE_UPLOAD_URL,
                "YOUR_UPLOAD_APP_ID",
                OkhttpUploadModel.UploadType.TYPE_PUBLIC, selectPics, new OkhttpUploadModel.UploadCallback() {
                    @Override public void onFailure(IOException e) {
                        e.printStackTrace();
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("上传失败了");
                    }

                    @Override public void onResponse(UploadPictureResponse uploadPictureResponse) {
                        // Success needs a non-null response whose data list is non-empty;
                        // otherwise the row is marked as failed.
                        boolean success = (uploadPictureResponse != null && uploadPictureResponse.data != null && uploadPictureResponse.data.size() > 0);
                        LogUtil.i("compress","------上传成功--------");
                        if (success) {
                            showUploadedPics(uploadPictureResponse.data,position);
                        } else {
                            showUploadError(position);
                        }
                    }

                },true, 1024);
    }



    /**
     * 标记该项图片上传失败
     */
    private void showUploadError( final int position) {
        FragmentActivity activity = getActivity();
        // The dialog is dismissed before the activity check, so it closes even if the fragment has
        // detached; the row update then runs on the main thread.
        LoadingDialogFragment.myDismiss();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    adapter.setSelectPicsError(position);
                }
            });
        }
    }



    /**
     * The adapter receives the full returned picture list together with the row index to show them
     * on.
     */
    private void showUploadedPics(final List<UploadPictureResponse.UploadPictureBean> pictures, final int position){
        if (pictures == null || pictures.size() == 0) {
            adapter.setSelectPicsError(position);
        } else {
            FragmentActivity activity = getActivity();
            LoadingDialogFragment.myDismiss();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        adapter.setSelectPics(pictures,position);
                    }
                });
            }

        }

    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_zra_daily_inspection_subarea;
    }

}
