/*
 * Binds one inspection item: a vertical list of standard texts, a three-column grid of check
 * options, a remark box and up to three problem photos. Results flow out through
 * OnParamClickListener as partial QualityCheckDetailDtosBean objects tagged with the adapter
 * position; each call fills only some fields (status and detail id, status alone, remark alone, or
 * photo URLs alone), so the listener must merge them per position. Status and remark changes are
 * also written into the row bean, so a rebind shows them again. After an upload, setSelectPics
 * replaces the row's photos and rebinds, which reports the photos once more.
 */
package com.gallera.main.zra.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.ZraDailyInspectionSaveCheckInfoParam;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import java.util.ArrayList;
import java.util.List;

public class ZraDailyInspectionItemSubAreaAdapter extends BaseQuickAdapter<ZraDailyInspectionStandardInfoData.CheckDetailVosBean, BaseViewHolder> {
    /**
     * Receives every partial result; when null, changes still update the beans but nothing is
     * reported.
     */
    private OnParamClickListener paramClickListener;
    public ZraDailyInspectionItemSubAreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ZraDailyInspectionStandardInfoData.CheckDetailVosBean checkDetailVosBean) {
        bindSubArea(baseViewHolder,checkDetailVosBean);
    }

    protected void bindSubArea(final BaseViewHolder holder, final ZraDailyInspectionStandardInfoData.CheckDetailVosBean checkDetail){
        //禁止复用该条目
        holder.setIsRecyclable(false);
        LinearLayout problemLayout = holder.getView(R.id.layout_problem);
        RecyclerView rvStandards = holder.getView(R.id.rv_standard);
        CommonAdapter<String> standardAdapter = new CommonAdapter<String>(getContext(),R.layout.item_check_detail_standard_layout,checkDetail.getStandards()) {
            @Override
            protected void convert(ViewHolder viewHolder, String s, int i) {
                bindStandard(viewHolder,s,i);
            }
            protected void bindStandard(ViewHolder holder,String bean,int position){
                // Reads the text by position from the row's standards list, the same list the
                // adapter was built on.
                holder.setText(R.id.tv_standard_name,checkDetail.getStandards().get(position));
            }
        };
        rvStandards.setLayoutManager(new  LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rvStandards.setAdapter(standardAdapter);


        //质检状态 带到外层
        ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean qualityCheckDetailDto =
                new ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean();
        qualityCheckDetailDto.setDetailFId(checkDetail.getDetailFid());
        // Expects at least three check options. Neither option 1 nor 2 selected gives status 1 and
        // no problem area; option 2 selected gives 3 and shows the problem area; otherwise option
        // 1 gives 2. Option 2 wins if both are set, e.g. selected flags 0,1,1 give 3.
        if (0 == checkDetail.getChecks().get(1).getSelected() && 0 == checkDetail.getChecks().get(2).getSelected()) {
            qualityCheckDetailDto.setIsQualify(1);
            problemLayout.setVisibility(View.GONE);
        } else if (1 == checkDetail.getChecks().get(2).getSelected()) {
            qualityCheckDetailDto.setIsQualify(3);
            problemLayout.setVisibility(View.VISIBLE);
        } else if (1 == checkDetail.getChecks().get(1).getSelected()) {
            qualityCheckDetailDto.setIsQualify(2);
            problemLayout.setVisibility(View.GONE);
        }
        if(paramClickListener != null){
            // Reported on every bind, so a refresh sends the status and detail id again.
            paramClickListener.onParamClick(qualityCheckDetailDto,holder.getAdapterPosition());
        }
        

        //质检状态
        RecyclerView checkRecyclerView = holder.getView(R.id.rv_content);
        ZraDailyInspectionItemSubAreaCheckAdapter checkAdapter = new ZraDailyInspectionItemSubAreaCheckAdapter(R.layout.item_check_detail_check_layout);
        checkRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        checkRecyclerView.setAdapter(checkAdapter);
        checkAdapter.setNewInstance(checkDetail.getChecks());
        checkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean qualityCheckDetailDto =
                        new ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean();
                // Mirrors the bind rule: only the third option opens the problem area.
                problemLayout.setVisibility(2 == position ? View.VISIBLE : View.GONE);
                // The status is the option's value parsed as an integer, so that value must be a
                // numeric string; this report carries no detail id.
                qualityCheckDetailDto.setIsQualify(Integer.valueOf(checkDetail.getChecks().get(position).getValue()));
                if(paramClickListener != null){
                    paramClickListener.onParamClick(qualityCheckDetailDto,holder.getAdapterPosition());
                }
                // Single choice: only the clicked index gets selected 1, all others 0, and the
                // redraw updates the checkboxes.
                List<ZraDailyInspectionStandardInfoData.CheckDetailVosBean.ChecksBean> checks = checkAdapter.getData();
                for (int i = 0; i < checks.size(); i++) {
                    checks.get(i).setSelected(position == i ? 1 : 0);
                }
                checkAdapter.notifyDataSetChanged();
            }
        });


        //备注
        final EditText remarkEdit = holder.getView(R.id.et_checkRemark);
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mStrRemark = remarkEdit.getText().toString();
                // Holds for every edit, including clearing the box, so each change is copied into
                // the row bean and reported as a remark-only result.
                if (!TextUtils.isEmpty(mStrRemark) || TextUtils.equals("",mStrRemark)) {
                    checkDetail.setRemark(mStrRemark);
                    ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean qualityCheckDetailDto =
                            new ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean();
                    qualityCheckDetailDto.setRemark(mStrRemark);
                    if(paramClickListener != null){
                        paramClickListener.onParamClick(qualityCheckDetailDto,holder.getAdapterPosition());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //照片
        RelativeLayout rlLayout1 = holder.getView(R.id.layout_one);
        RelativeLayout rlLayout2 = holder.getView(R.id.layout_two);
        RelativeLayout rlLayout3 = holder.getView(R.id.layout_three);
        PictureView ivImg1 = holder.getView(R.id.iv_img_1);
        PictureView ivImg2 = holder.getView(R.id.iv_img_2);
        PictureView ivImg3 = holder.getView(R.id.iv_img_3);
        // With no photo list, only the first slot is shown.
        if(checkDetail.getImgs() == null){
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.INVISIBLE);
            rlLayout3.setVisibility(View.INVISIBLE);
        }else{
            ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean imgsDetailDto =
                    new ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean();
            // Slots are filled in order by list size, e.g. two URLs fill slots 1 and 2 and hide
            // slot 3 while keeping its space.
            if(1 == checkDetail.getImgs().size()){
                rlLayout1.setVisibility(View.VISIBLE);
                rlLayout2.setVisibility(View.INVISIBLE);
                rlLayout3.setVisibility(View.INVISIBLE);
                Glide.with(getContext()).load(checkDetail.getImgs().get(0)).into(ivImg1);
            }else if(2 == checkDetail.getImgs().size()){
                rlLayout1.setVisibility(View.VISIBLE);
                rlLayout2.setVisibility(View.VISIBLE);
                rlLayout3.setVisibility(View.INVISIBLE);
                Glide.with(getContext()).load(checkDetail.getImgs().get(0)).into(ivImg1);
                Glide.with(getContext()).load(checkDetail.getImgs().get(1)).into(ivImg2);
            }else if(3 == checkDetail.getImgs().size()){
                rlLayout1.setVisibility(View.VISIBLE);
                rlLayout2.setVisibility(View.VISIBLE);
                rlLayout3.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(checkDetail.getImgs().get(0)).into(ivImg1);
                Glide.with(getContext()).load(checkDetail.getImgs().get(1)).into(ivImg2);
                Glide.with(getContext()).load(checkDetail.getImgs().get(2)).into(ivImg3);
            }

            // A fresh bean is used, so the reported list holds exactly the row's current photo
            // URLs.
            List<String> problemImgs = imgsDetailDto.getProblemImgs();
            if (problemImgs == null) {
                problemImgs = new ArrayList<>();
            }
            problemImgs.addAll(checkDetail.getImgs());
            imgsDetailDto.setProblemImgs(problemImgs);
            if(paramClickListener != null){
                paramClickListener.onParamClick(imgsDetailDto,holder.getAdapterPosition());
            }
        }


        //相关文字说明
        holder.setText(R.id.tv_sub_area_name,checkDetail.getItemName())
                .setText(R.id.tv_sub_area,checkDetail.getStandardDesc());

        // The watcher is already attached, so restoring a saved remark here fires it and reports
        // the remark again.
        if(checkDetail.getRemark() != null){
            holder.setText(R.id.et_checkRemark,checkDetail.getRemark());
        }
    }

    //添加图片成功
    public void setSelectPics(List<UploadPictureResponse.UploadPictureBean> upload, int position){
        // Upload results are turned into a list of their URLs, in upload order.
        List<String> problemImgs = new ArrayList<>();
        for (UploadPictureResponse.UploadPictureBean picUrl : upload) {
            problemImgs.add(picUrl.getUrl());
        }
        ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean qualityCheckDetailDtosBean = new ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean();
        qualityCheckDetailDtosBean.setProblemImgs(problemImgs);
        if(paramClickListener != null){
            paramClickListener.onParamClick(qualityCheckDetailDtosBean,position);
        }
        //问题图片
        List<ZraDailyInspectionStandardInfoData.CheckDetailVosBean> list = getData();
        // position must be a valid index into the data list.
        ZraDailyInspectionStandardInfoData.CheckDetailVosBean checkDetailVo = list.get(position);
        List<String> imgs = checkDetailVo.getImgs();
        if (imgs == null) {
            imgs = new ArrayList<>();
        } else {
            // The row's existing list is emptied and refilled, so the uploaded URLs replace the
            // old photos rather than adding to them.
            imgs.clear();
        }
        imgs.addAll(problemImgs);
        checkDetailVo.setImgs(imgs);
        list.set(position, checkDetailVo);
        // Rebinding every row redraws the photo slots and makes each row report its status and
        // photos again.
        notifyDataSetChanged();
    }

    //添加图片失败
    public void setSelectPicsError(int position){
    }

    public void setOnParamClickListener(OnParamClickListener paramClickListener) {
        this.paramClickListener = paramClickListener;
    }

    /**
     * Called with a partial result and the row's adapter position; fields not set in that call are
     * left unset.
     */
    public interface OnParamClickListener{
        void onParamClick(ZraDailyInspectionSaveCheckInfoParam.QualityCheckDetailDtosBean qualityCheckDetailDto,int position);
    }
}
