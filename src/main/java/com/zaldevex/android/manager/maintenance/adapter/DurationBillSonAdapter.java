/*
 * Binds each detail row of a bill period: label and content text, plus an operation area whose
 * copy or help view is chosen from the detail's operate code. Like the parent adapter, convert
 * goes through bindItem and TraceAspect around advice, and BindDetailClosure.run reaches
 * bindDetail when the advice proceeds. Taps on the copy and help views are handled by the listener
 * DurationBillAdapter attaches.
 */
package com.zaldevex.android.manager.maintenance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MaintenanceDurationListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DurationBillSonAdapter extends BaseQuickAdapter<MaintenanceDurationListBean.RespsDTO.DetailsDTO, BaseViewHolder> {
    // AspectJ join point static part of the woven convert
    private static JoinPoint.StaticPart bindPart = null;
    /**
     * Operate codes compared against getDetailsOperate: hide the operation area, show copy, or
     * show help.
     */
    private final String operateHide = "0";
    private final String operateShowCopy = "1";
    private final String operateShowGuide = "2";

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DurationBillSonAdapter.java", DurationBillSonAdapter.class);
        bindPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert",
                "com.zaldevex.android.manager.maintenance.adapter.DurationBillSonAdapter",
                "com.chad.library.adapter.base.viewholder.BaseViewHolder:com.zaldevex.android.manager.bean.MaintenanceDurationListBean$RespsDTO$DetailsDTO",
                "holder:bean", "", "void"), 40);
    }

    public DurationBillSonAdapter() {
        // The detail layout must provide the label, content, operation, copy and help views used
        // in bindDetail.
        super(R.layout.item_durationbill_son_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaintenanceDurationListBean.RespsDTO.DetailsDTO item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, MaintenanceDurationListBean.RespsDTO.DetailsDTO item) {
        try {
            // State order adapter, holder, detail, join point must match the casts in
            // BindDetailClosure.run.
            JoinPoint bindStaticPart = Factory.makeJP(bindPart, this, this, holder, item);
            TraceAspect.aspectOf().around(new BindDetailClosure(new Object[]{this, holder, item, bindStaticPart}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void bindDetail(DurationBillSonAdapter durationDetailsAdapter, BaseViewHolder holder, MaintenanceDurationListBean.RespsDTO.DetailsDTO item, JoinPoint joinPoint) {
        holder.setText(R.id.tvLocation, item.getDetailsLabel()).setText(R.id.tvPhoneNum, item.getDetailsContent());
        // Example: operate "2" shows the operation area, removes the copy view and shows help; "1"
        // does the reverse; "0", null or any unknown code hides the whole area. Comparing from the
        // constant side keeps null from throwing.
        if (durationDetailsAdapter.operateHide.equals(item.getDetailsOperate())) {
            holder.setGone(R.id.tvOperation, true);
        } else if (durationDetailsAdapter.operateShowCopy.equals(item.getDetailsOperate())) {
            holder.setGone(R.id.tvOperation, false);
            holder.setVisible(R.id.tvCopyContent, true);
            holder.setGone(R.id.tvHelpInfo, true);
        } else if (durationDetailsAdapter.operateShowGuide.equals(item.getDetailsOperate())) {
            holder.setGone(R.id.tvOperation, false);
            holder.setGone(R.id.tvCopyContent, true);
            holder.setVisible(R.id.tvHelpInfo, true);
        } else {
            holder.setGone(R.id.tvOperation, true);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
