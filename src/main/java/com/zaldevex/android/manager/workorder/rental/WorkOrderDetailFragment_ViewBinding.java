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

/**
 * Binds 24 views of WorkOrderDetailFragment. None of them gets a click listener, so unbind only
 * has to null fields.
 */
public class WorkOrderDetailFragment_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private WorkOrderDetailFragment target;

    /**
     * There is only the two-argument form, so the caller must supply the root view that contains
     * all these ids.
     */
    public WorkOrderDetailFragment_ViewBinding(WorkOrderDetailFragment target2, View source) {
        this.target = target2;
        // Each required lookup throws, naming the field, when the id is absent or the view has
        // another type.
        target2.wOName = Utils.findRequiredViewAsType(source, 2131380591, "field 'wOName'", TextView.class);
        target2.wOLinkTel = Utils.findRequiredViewAsType(source, 2131380590, "field 'wOLinkTel'", TextView.class);
        target2.wOAddress = Utils.findRequiredViewAsType(source, 2131380585, "field 'wOAddress'", TextView.class);
        target2.wOHouseNum = Utils.findRequiredViewAsType(source, 2131380588, "field 'wOHouseNum'", TextView.class);
        target2.wOHireContractCode = Utils.findRequiredViewAsType(source, 2131380587, "field 'wOHireContractCode'", TextView.class);
        target2.tvOwnerTitle = Utils.findRequiredViewAsType(source, 2131376791, "field 'tvOwnerTitle'", TextView.class);
        target2.wOOwner = Utils.findRequiredViewAsType(source, 2131380595, "field 'wOOwner'", TextView.class);
        target2.wOOwnerTel = Utils.findRequiredViewAsType(source, 2131380596, "field 'wOOwnerTel'", TextView.class);
        target2.wOItemType = Utils.findRequiredViewAsType(source, 2131380589, "field 'wOItemType'", TextView.class);
        target2.llReasonHelp = Utils.findRequiredViewAsType(source, 2131367684, "field 'llReasonHelp'", LinearLayout.class);
        target2.wOBillStateTxt = Utils.findRequiredViewAsType(source, 2131380586, "field 'wOBillStateTxt'", TextView.class);
        target2.wOQuestMark = Utils.findRequiredViewAsType(source, 2131380597, "field 'wOQuestMark'", TextView.class);
        target2.tvOverDefinition = Utils.findRequiredViewAsType(source, 2131376705, "field 'tvOverDefinition'", TextView.class);
        target2.wOUpStateTxt = Utils.findRequiredViewAsType(source, 2131380598, "field 'wOUpStateTxt'", TextView.class);
        target2.wOOverTimeMsg = Utils.findRequiredViewAsType(source, 2131380594, "field 'wOOverTimeMsg'", TextView.class);
        target2.wOOutTimeMsg = Utils.findRequiredViewAsType(source, 2131380592, "field 'wOOutTimeMsg'", TextView.class);
        target2.wOOverDefinition = Utils.findRequiredViewAsType(source, 2131380593, "field 'wOOverDefinition'", TextView.class);
        target2.tvRentalPic = Utils.findRequiredViewAsType(source, 2131377709, "field 'tvRentalPic'", TextView.class);
        target2.ivImageFirst = Utils.findRequiredViewAsType(source, 2131366025, "field 'ivImageFirst'", ImageView.class);
        target2.ivImageSecond = Utils.findRequiredViewAsType(source, 2131366028, "field 'ivImageSecond'", ImageView.class);
        target2.ivImageThird = Utils.findRequiredViewAsType(source, 2131366029, "field 'ivImageThird'", ImageView.class);
        target2.ivImageFour = Utils.findRequiredViewAsType(source, 2131366027, "field 'ivImageFour'", ImageView.class);
        target2.ivImageFive = Utils.findRequiredViewAsType(source, 2131366026, "field 'ivImageFive'", ImageView.class);
        // The view for llRentalPic must be a HorizontalScrollView, not a LinearLayout like
        // llReasonHelp.
        target2.llRentalPic = Utils.findRequiredViewAsType(source, 2131367717, "field 'llRentalPic'", HorizontalScrollView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Runs the clearing body through TraceAspect.around with a closure carrying this binding
        // and its join point. Anything thrown is passed on unwrapped.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new WorkOrderDetailViewBindingUnbindClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Clears target first, so a repeated call throws. Afterwards every bound field on the fragment
     * is null, so fragment code must not touch them after unbinding.
     */
    static final void unbindBody(WorkOrderDetailFragment_ViewBinding workOrderDetailFragment_ViewBinding, JoinPoint joinPoint) {
        WorkOrderDetailFragment workOrderDetailFragment = workOrderDetailFragment_ViewBinding.target;
        if (workOrderDetailFragment != null) {
            workOrderDetailFragment_ViewBinding.target = null;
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
        // Reached only when unbind is called again after a successful unbind.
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
     * Runs from the static initializer, so ajc$tjp_0 is ready before any unbind call builds its
     * join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WorkOrderDetailFragment_ViewBinding.java", WorkOrderDetailFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderDetailFragment_ViewBinding", "", "", "", "void"), 53);
    }
}
