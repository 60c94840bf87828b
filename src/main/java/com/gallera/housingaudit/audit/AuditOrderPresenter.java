/*
 * Drives the picture-audit screen: loads an audit order's pictures, titles each one for display,
 * and runs a two-step validate-then-confirm submission. It registers itself as the model's
 * listener in the constructor, and the model's callbacks push results to the view. The view is
 * held weakly and skipped whenever it is gone or reports inactive. validateAuditOrder stores the
 * quality flag and a JSON snapshot of the picture list, and comfirmAuditOrder reuses that
 * snapshot, so it sends nothing until a validate call has stored one; a failed confirm clears it
 * again.
 */
package com.gallera.housingaudit.audit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housingaudit.audit.bean.AuditInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AuditOrderPresenter implements AuditContract.AuditModel.AuditModelListener, AuditContract.AuditPresenter {
    /**
     * Weak so the presenter does not keep a closed screen alive; every use goes through getView
     * and may see null.
     */
    private WeakReference<AuditContract.AuditView> viewRef;
    private AuditContract.AuditModel model;
    private String auditOrderId;
    /**
     * Forwarded to the model as the status value of the order request.
     */
    private int status;
    private int isQuality=-1;//-1 表示未设置
    /**
     * Flat list of pictures from all rooms, rebuilt by onGetAuditOrder and replaced by the list
     * the view passes to validateAuditOrder.
     */
    private List<AuditInfoBean.Pic> pics;
    /**
     * Snapshot sent with both validate and confirm; null means no validated submission is pending.
     */
    private JSONArray picsArray;
    private AuditInfoBean auditInfo;

    public AuditOrderPresenter(AuditContract.AuditView view, AuditContract.AuditModel model) {
        viewRef = new WeakReference<AuditContract.AuditView>(view);
        this.model = model;
        // With the AuditOrderModel shown, a second presenter on the same model would take over its
        // single listener slot.
        this.model.setListener(this);
    }

    /**
     * 获取 View
     *
     * @return
     */
    @Override
    public AuditContract.AuditView getView() {
        if (viewRef != null)
            return viewRef.get();

        return null;
    }


    /**
     * 销毁 View
     */
    @Override
    public void detachView() {

        AuditContract.AuditView view = getView();
        // Cancellation happens only while the view is present and active; otherwise nothing is
        // cancelled.
        if (view != null && view.isActive()) {

            model.destrory(view.getViewContext());
        }
    }

    @Override
    public void initData(String auditOrderId, int status) {
        this.auditOrderId = auditOrderId;
        this.status = status;
        AuditContract.AuditView view = getView();
        // An empty order id skips the request without notice, leaving the view without data.
        if (view != null && view.isActive()&&!HousekeeperUtils.isEmpty(this.auditOrderId)) {

            model.getAuditOrder(view.getViewContext(),this.auditOrderId,this.status);
        }
    }

    @Override
    public void validateAuditOrder(int isQuality, List<AuditInfoBean.Pic> pics) {
        this.pics = pics;
        AuditContract.AuditView view = getView();
        if (view != null && view.isActive()) {
            // A null list gives a null array, so no request is sent.
            picsArray = buildPicsArray();
            this.isQuality=isQuality;
            // Both conditions must hold: e.g. a quality value of -1 with pictures still stores the
            // array but sends nothing.
            if(picsArray!=null&&this.isQuality!=-1) {
                model.validateAuditOrder(view.getViewContext(), auditOrderId, isQuality, picsArray);
            }
        }
    }

    @Override
    public void comfirmAuditOrder() {
        AuditContract.AuditView view = getView();
        if (view != null && view.isActive()) {
            // Sends the array and flag saved by the last validation, not the current picture
            // state, so edits made after validating are not included.
            if(picsArray!=null&&this.isQuality!=-1) {
                model.comfirmAuditOrder(view.getViewContext(), auditOrderId, isQuality, picsArray);
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void onGetAuditOrder(AuditInfoBean auditInfo) {
        if(auditInfo!=null){
            this.auditInfo=auditInfo;
            pics=new ArrayList<>();
            if(this.auditInfo.getPics()!=null){
                // Each picture title numbers it within its room: the second of three pictures in
                // room A with view text V reads "A  (2/3)   V", and attachments insert "_" plus
                // the attachment name after the room.
                for(AuditInfoBean.RoomPic pic:this.auditInfo.getPics()){//按屋循环
                    String  roomName=pic.getRoomName();//房间名称
                    String  styleAndFace=HousekeeperUtils.isEmpty(pic.getStyleAndFace())?"":pic.getStyleAndFace();//视角
                    List<AuditInfoBean.Pic> subPics=pic.getSubpics();
                    if(subPics!=null&&subPics.size()>0){
                        for(int i=0;i<subPics.size();i++){//按图片循环
                            AuditInfoBean.Pic p=subPics.get(i);
                            if (HousekeeperUtils.isEmpty(p.getAttachmentType())) {
                                p.setPicTitle(roomName + "  (" + (i+1) + "/" + subPics.size() + ")" + "   " + styleAndFace);
                            }else {
                                p.setPicTitle(roomName + "_" + p.getAttachmentName() + "  (" + (i+1) + "/" + subPics.size() + ")" + "   " + styleAndFace);
                            }
                            p.setPicSubTitle(roomName);
                            pics.add(p);
                        }
                    }

                }
                // The view is updated only when getPics is non-null; a reply without a room list
                // stores auditInfo but shows nothing.
                AuditContract.AuditView view = getView();
                if (view != null && view.isActive()) {
                    view.showAudit(pics,this.auditInfo.getQualityDesc(),this.auditInfo.isAllOldPic());
                }
            }
        }
    }

    @Override
    public void onValidateAuditOrder(boolean isValidate,String msg) {
        AuditContract.AuditView view = getView();
        if (view != null && view.isActive()) {

            view.showValidateResult(isValidate,msg);
        }
    }

    @Override
    public void onComfirmAuditOrder(boolean isSuccess, String msg) {
        // Only failures reset state; after a success the array and flag stay as they were.
        if(!isSuccess){
            this.isQuality=-1;
            picsArray=null;
        }
        AuditContract.AuditView view = getView();
        if (view != null && view.isActive()) {

            view.showConfirmResult(isSuccess,msg);
        }
    }



    /**
     * Maps each picture to the request shape, adding auditReason only when the reject reason is
     * non-empty; a null list returns null, while an empty list returns an empty array that still
     * passes the non-null check in validateAuditOrder.
     */
    private JSONArray buildPicsArray(){
        if(this.pics!=null){
            JSONArray array = new JSONArray();
            for(AuditInfoBean.Pic pic:this.pics){
                JSONObject ob=new JSONObject();
                ob.put("picId",pic.getPicId());
                ob.put("isFirst",pic.getIsFirst());
                ob.put("auditStatus",pic.getAuditStatus());
                ob.put("attachmentType",pic.getAttachmentType());
                if(!HousekeeperUtils.isEmpty(pic.getRejectReason())){
               ob.put("auditReason",pic.getRejectReason());
                }
               array.add(ob);
            }
            return array;
        }
        return null;

    }
}
