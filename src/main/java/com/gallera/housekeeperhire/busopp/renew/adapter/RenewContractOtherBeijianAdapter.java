/*
 * Renders one row per contract license type. Each row has a title that opens a rule dialog when
 * tapped, a must-upload marker, an upload button and a fixed two-column grid of that license's
 * images. The host sets mustUploadPic, modifyType and a PicActionListener, which are read when a
 * row is bound or tapped. Upload taps on a row and image taps from the nested
 * RenewContractImageAdapter all go to that one listener. Each callback carries the row's adapter
 * position, read at tap time, so a recycled row still reports the row it currently shows.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.beijian.BeijianCopywriterHelper;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.RenewContractUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewContractOtherBeijianAdapter extends BaseQuickAdapter<RenewLicenseDetailModel.ContractLicense, BaseViewHolder> {
    /**
     * One dialog, created on the first bind and then reused for the rule text of every row.
     */
    private TitleDescDialog ruleDialog;
    /**
     * Read at bind time for the marker's visibility and at tap time for every listener callback. A
     * change reaches callbacks at once but reaches the marker only after a rebind.
     */
    private boolean mustUploadPic;
    /**
     * 0 hides the upload button and any other value shows it. The value is also handed to the
     * nested image adapter when the grid is built.
     */
    private int modifyType = 0;
    private PicActionListener listener;

    public void setIsMustUploadPic(boolean isUpload) {
        this.mustUploadPic = isUpload;
    }

    public RenewContractOtherBeijianAdapter(List<RenewLicenseDetailModel.ContractLicense> imgList) {
        super(R.layout.hire_item_beijian_type_layout, imgList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RenewLicenseDetailModel.ContractLicense item) {
        bindLicense(helper,item);
    }

    protected void bindLicense(final BaseViewHolder helper, final RenewLicenseDetailModel.ContractLicense model){
        if(ruleDialog==null) {
            ruleDialog = new TitleDescDialog(getContext());
        }
        helper.setText(R.id.tv_title, model.getTypeName());
        helper.setVisible(R.id.tv_mustupload, mustUploadPic);
        ZOTextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setOnClickListener(v-> onRuleClick(model,v));
        // Copy text is looked up by the license type name and passed to setDrawableCopyWriter,
        // which styles the title with it.
        String copyWriterInfo = BeijianCopywriterHelper.getInstance().getMapWriter(model.getTypeName());
        RenewContractUtils.setDrawableCopyWriter(getContext(), tvTitle, copyWriterInfo);//设置title右侧文案提示样式
        if (modifyType==0){
            helper.getView(R.id.tv_upload).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_upload).setVisibility(View.VISIBLE);
        }
        // The button reads "继续上传" (continue uploading) when the license already has images and
        // "上传" (upload) when it has none.
        if (!CollectionUtils.isEmpty(model.getImgList())){
            helper.setText(R.id.tv_upload, "继续上传");
        }else{
            helper.setText(R.id.tv_upload, "上传");
        }
        // The tag marks that the click listener is already attached, so it is set once per item
        // view. The lambda reads the holder's position only when tapped, so it stays correct after
        // the view is recycled to another row.
        if (helper.getView(R.id.tv_upload).getTag() == null) {
            View.OnClickListener uploadPicListener = v -> onUploadClick(helper, v);
            helper.getView(R.id.tv_upload).setOnClickListener(uploadPicListener);
            helper.getView(R.id.tv_upload).setTag(uploadPicListener);
        }

        //设置不可滑动的两列grid布局
        RecyclerView rvGrid = helper.getView(R.id.rv_city);
        // The layout manager and image adapter are built only while the grid carries no tag. The
        // image adapter takes the image list and modifyType of the license bound at that moment.
        if(rvGrid.getTag()==null){
            // Both scroll directions are disabled so the outer list handles all scrolling
            // gestures.
            rvGrid.setLayoutManager(new GridLayoutManager(getContext(),2){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            RenewContractImageAdapter adapter=new RenewContractImageAdapter(model.getImgList());
            adapter.setModifyType(modifyType);
            rvGrid.setAdapter(adapter);
            adapter.setOnHandleImageListener(new RenewContractImageAdapter.ImageActionListener() {
                // Each image callback forwards the image's index within the grid together with the
                // row's current adapter position. For example, deleting the second image of the
                // third row calls onDeletePic(2, 1, mustUploadPic).
                @Override
                public void  onDeletePic(int position) {
                    if (listener!=null){
                        listener.onDeletePic(helper.getAdapterPosition(),position,mustUploadPic);
                    }
                }

                @Override
                public void onReUploadPic(int position) {
                    if (listener!=null){
                        listener.onReUploadPic(helper.getAdapterPosition(),position,mustUploadPic);
                    }
                }

                @Override
                public void jumpBigPic(int position) {
                    if (listener!=null){
                        listener.jumpBigPic(helper.getAdapterPosition(),position,mustUploadPic);
                    }
                }
            });
        }
    }

    /**
     * 文案弹窗
     */
    private void onRuleClick(RenewLicenseDetailModel.ContractLicense model, View v) {
        // Reuses the shared dialog and fills it with the rule text for this row's type name.
        BeijianCopywriterHelper.getInstance().showRuleDialog(ruleDialog, model.getTypeName());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The position is read at tap time and is RecyclerView.NO_POSITION (-1) while the row is being
     * removed.
     */
    private void onUploadClick(BaseViewHolder helper, View v) {
        if (listener!=null){
            listener.uploadPic(helper.getAdapterPosition(),mustUploadPic);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnUploadPicListener(PicActionListener listener) {
        this.listener=listener;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    /**
     * Every callback also passes mustUploadPic as it stands at tap time. The image callbacks give
     * the row position first and then the image index within that row.
     */
    public interface PicActionListener{
        void uploadPic(int position,boolean isMustUpload);
        void onDeletePic(int parentPosition,int position, boolean mustUploadPic);
        void onReUploadPic(int parentPosition,int position, boolean mustUploadPic);
        void jumpBigPic(int parentPosition,int position, boolean mustUploadPic);
    }
}
