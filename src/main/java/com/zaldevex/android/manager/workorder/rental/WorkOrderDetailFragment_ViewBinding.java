/*
 * Connects WorkOrderDetailFragment's text, image, layout and scroll view fields to views found by
 * id in a source view, and clears them again in unbind. No click listeners are set, so the binding
 * stores only its target. unbind goes through TraceAspect's around advice, while unbindBody does
 * the clearing. A second unbind throws.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Static join point part for unbind, filled once by the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The fragment being bound. unbind sets it to null to mark the bindings as cleared.
     */
    private WorkOrderDetailFragment target;

    /**
     * Only this form exists, so the caller must pass the root view that contains every id below.
     */
    public WorkOrderDetailFragment_ViewBinding(WorkOrderDetailFragment target2, View source) {
        this.target = target2;
        // Each lookup throws if its id is missing from source or has another view type, so the
        // layout must contain all 24 of these ids. Lookups done before a failure stay set on the
        // fragment.
        target2.wOName = Utils.findRequiredViewAsType(source, R.id.w_o_name, "field 'wOName'", TextView.class);
        target2.wOLinkTel = Utils.findRequiredViewAsType(source, R.id.w_o_link_tel, "field 'wOLinkTel'", TextView.class);
        target2.wOAddress = Utils.findRequiredViewAsType(source, R.id.w_o_address, "field 'wOAddress'", TextView.class);
        target2.wOHouseNum = Utils.findRequiredViewAsType(source, R.id.w_o_house_num, "field 'wOHouseNum'", TextView.class);
        target2.wOHireContractCode = Utils.findRequiredViewAsType(source, R.id.w_o_hire_contract_code, "field 'wOHireContractCode'", TextView.class);
        target2.tvOwnerTitle = Utils.findRequiredViewAsType(source, R.id.tv_owner_title, "field 'tvOwnerTitle'", TextView.class);
        target2.wOOwner = Utils.findRequiredViewAsType(source, R.id.w_o_owner, "field 'wOOwner'", TextView.class);
        target2.wOOwnerTel = Utils.findRequiredViewAsType(source, R.id.w_o_owner_tel, "field 'wOOwnerTel'", TextView.class);
        target2.wOItemType = Utils.findRequiredViewAsType(source, R.id.w_o_item_type, "field 'wOItemType'", TextView.class);
        target2.llReasonHelp = Utils.findRequiredViewAsType(source, R.id.ll_reason_help, "field 'llReasonHelp'", LinearLayout.class);
        target2.wOBillStateTxt = Utils.findRequiredViewAsType(source, R.id.w_o_bill_state_txt, "field 'wOBillStateTxt'", TextView.class);
        target2.wOQuestMark = Utils.findRequiredViewAsType(source, R.id.w_o_quest_mark, "field 'wOQuestMark'", TextView.class);
        target2.tvOverDefinition = Utils.findRequiredViewAsType(source, R.id.tv_over_definition, "field 'tvOverDefinition'", TextView.class);
        target2.wOUpStateTxt = Utils.findRequiredViewAsType(source, R.id.w_o_up_state_txt, "field 'wOUpStateTxt'", TextView.class);
        target2.wOOverTimeMsg = Utils.findRequiredViewAsType(source, R.id.w_o_over_time_msg, "field 'wOOverTimeMsg'", TextView.class);
        target2.wOOutTimeMsg = Utils.findRequiredViewAsType(source, R.id.w_o_out_time_msg, "field 'wOOutTimeMsg'", TextView.class);
        target2.wOOverDefinition = Utils.findRequiredViewAsType(source, R.id.w_o_over_definition, "field 'wOOverDefinition'", TextView.class);
        target2.tvRentalPic = Utils.findRequiredViewAsType(source, R.id.tv_rental_pic, "field 'tvRentalPic'", TextView.class);
        target2.ivImageFirst = Utils.findRequiredViewAsType(source, R.id.iv_image_first, "field 'ivImageFirst'", ImageView.class);
        target2.ivImageSecond = Utils.findRequiredViewAsType(source, R.id.iv_image_second, "field 'ivImageSecond'", ImageView.class);
        target2.ivImageThird = Utils.findRequiredViewAsType(source, R.id.iv_image_third, "field 'ivImageThird'", ImageView.class);
        target2.ivImageFour = Utils.findRequiredViewAsType(source, R.id.iv_image_four, "field 'ivImageFour'", ImageView.class);
        target2.ivImageFive = Utils.findRequiredViewAsType(source, R.id.iv_image_five, "field 'ivImageFive'", ImageView.class);
        // llRentalPic is checked against HorizontalScrollView, the only view of that type in this
        // binding.
        target2.llRentalPic = Utils.findRequiredViewAsType(source, R.id.ll_rental_pic, "field 'llRentalPic'", HorizontalScrollView.class);
    }

    /**
     * Wraps the clearing work in TraceAspect's around advice through a closure holding this
     * binding and a fresh join point. The advice's return value is ignored, and any Throwable
     * passes out via rethrow$.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new WorkOrderDetailViewBindingUnbindClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Static so a closure can call it with the binding passed in. The join point argument is not
     * read here.
     */
    static final void unbindBody(WorkOrderDetailFragment_ViewBinding workOrderDetailFragment_ViewBinding, JoinPoint joinPoint) {
        WorkOrderDetailFragment workOrderDetailFragment = workOrderDetailFragment_ViewBinding.target;
        if (workOrderDetailFragment != null) {
            // Nulling target first is what makes the check above reject a later call.
            workOrderDetailFragment_ViewBinding.target = null;
            // Any fragment code that reads these fields after unbind gets null.
            workOrderDetailFragment.wOName = null;
            workOrderDetailFragment.wOLinkTel = null;
            workOrderDetailFragment.wOAddress = null;
            workOrderDetailFragment.wOHouseNum = null;
            workOrderDetailFragment.wOHireContractCode = null;
            workOrderDetailFragment.tvOwnerTitle = null;
            workOrderDetailFragment.wOOwner = null;
            workOrderDetailFragment.wOOwnerTel = null;
            workOrderDetailFragment.wOItemType = null;
            workOrderDetailFragment.llReasonHelp = null;
            workOrderDetailFragment.wOBillStateTxt = null;
            workOrderDetailFragment.wOQuestMark = null;
            workOrderDetailFragment.tvOverDefinition = null;
            workOrderDetailFragment.wOUpStateTxt = null;
            workOrderDetailFragment.wOOverTimeMsg = null;
            workOrderDetailFragment.wOOutTimeMsg = null;
            workOrderDetailFragment.wOOverDefinition = null;
            workOrderDetailFragment.tvRentalPic = null;
            workOrderDetailFragment.ivImageFirst = null;
            workOrderDetailFragment.ivImageSecond = null;
            workOrderDetailFragment.ivImageThird = null;
            workOrderDetailFragment.ivImageFour = null;
            workOrderDetailFragment.ivImageFive = null;
            workOrderDetailFragment.llRentalPic = null;
            return;
        }
        // Thrown when unbind runs on a binding whose target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }

    // 将受检异常原样抛出，不做包装
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static part describing the public unbind method with no parameters and a void
     * result, which each unbind call turns into a join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WorkOrderDetailFragment_ViewBinding.java", WorkOrderDetailFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment_ViewBinding", "", "", "", "void"), 53);
    }
}
