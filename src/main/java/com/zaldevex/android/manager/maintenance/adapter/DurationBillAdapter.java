/*
 * Binds bill-period rows, each showing a nested list of detail rows, a status colored by its text
 * and a footer that toggles extra rows and opens a period-entry screen. The list library calls
 * convert, which hands off to bindItem; bindItem wraps the call as a TraceAspect around join
 * point, and BindHolderClosure.run reaches bindHolder once the advice proceeds. Click handlers
 * fetch their Context the same way, through contextForCopy, contextForGuide and contextForInput
 * and the matching GetContextClosure classes. All these paths depend on the static parts the
 * static initializer creates before any binding.
 */
package com.zaldevex.android.manager.maintenance.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MaintenanceDurationListBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 账期适配器
 */
public class DurationBillAdapter extends BaseQuickAdapter<MaintenanceDurationListBean.RespsDTO, BaseViewHolder> {
    // AspectJ join point static parts of the woven methods
    private static JoinPoint.StaticPart convertPart = null;
    /**
     * One static part per click-time context lookup: copy, help guide and period input.
     */
    static JoinPoint.StaticPart copyContextPart = null;
    static JoinPoint.StaticPart guideContextPart = null;
    static JoinPoint.StaticPart inputContextPart = null;

    static {
        // Field initializers and static blocks run in source order, so this block must stay below
        // the four declarations; moved above them, their explicit null initializers would wipe out
        // the parts it creates.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DurationBillAdapter.java", DurationBillAdapter.class);
        convertPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "convert", "com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter",
                "com.chad.library.adapter.base.viewholder.BaseViewHolder:com.zaldevex.android.manager.bean.MaintenanceDurationListBean$RespsDTO",
                "holder:bean", "", "void"), 39);
        // The three context parts differ only in method name; each describes a method taking the
        // adapter as x0 and returning Context.
        copyContextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter",
                "com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter", "x0", "",
                "android.content.Context"), 31);
        guideContextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100",
                "com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter",
                "com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter", "x0", "",
                "android.content.Context"), 31);
        inputContextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$200",
                "com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter",
                "com.zaldevex.android.manager.maintenance.adapter.DurationBillAdapter", "x0", "",
                "android.content.Context"), 31);
    }

    public DurationBillAdapter() {
        // The row layout must contain rvSon and tvBillPeriodStatus, which bindHolder looks up on
        // every bind.
        super(R.layout.item_durationbill_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MaintenanceDurationListBean.RespsDTO item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, MaintenanceDurationListBean.RespsDTO item) {
        try {
            // Both this and target are the adapter, and the arguments are holder and item; the
            // state array order below must match the casts in BindHolderClosure.run.
            JoinPoint convertStaticPart = Factory.makeJP(convertPart, this, this, holder, item);
            // Whether bindHolder runs is up to the advice; it is reached only when the advice
            // proceeds, which calls the closure's run.
            TraceAspect.aspectOf().around(new BindHolderClosure(new Object[]{this, holder, item, convertStaticPart}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void bindHolder(DurationBillAdapter durationBillAdapter, BaseViewHolder holder, MaintenanceDurationListBean.RespsDTO item, JoinPoint joinPoint) {
        // Every bind creates a new layout manager and nested adapter, so the nested list keeps no
        // child adapter from a previous row; it starts with the row's details.
        RecyclerView recyclerView = holder.getView(R.id.rvSon);
        recyclerView.setLayoutManager(new LinearLayoutManager(durationBillAdapter.getContext()));
        DurationBillSonAdapter durationBillSonAdapter = new DurationBillSonAdapter();
        recyclerView.setAdapter(durationBillSonAdapter);
        durationBillSonAdapter.setNewInstance(item.getDetails());
        // Registering these ids routes taps on a detail's copy and help views to the listener
        // below, with position as the detail's index in the nested adapter.
        durationBillSonAdapter.addChildClickViewIds(R.id.tvCopyContent, R.id.tvHelpInfo);
        durationBillSonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvCopyContent) {
                    //复制
                    if (durationBillSonAdapter == null || ListUtil.isEmpty(durationBillSonAdapter.getData()) ||
                            durationBillSonAdapter.getData().get(position) == null ||
                            HousekeeperUtils.isEmpty(durationBillSonAdapter.getData().get(position).getDetailsContent())) {
                        return;
                    }
                    // The Context comes through contextForCopy, so that lookup also passes through
                    // the advice.
                    ClipboardTool.copyText(contextForCopy(durationBillAdapter),
                            durationBillSonAdapter.getData().get(position).getDetailsContent(), "复制成功");
                } else if (view.getId() == R.id.tvHelpInfo) {
                    //账期帮助
                    Bundle bundle = new Bundle();
                    // The guide gets the parent row's company unit code, not data from the tapped
                    // detail.
                    bundle.putString("companyUnitCode", item.getCompanyUnitCode());
                    ActivityRouter.open(contextForGuide(durationBillAdapter), "zaldevexCustomer://zrhousekeeper/BillPeriodGuideActivity", bundle);
                }
            }
        });
        List<MaintenanceDurationListBean.RespsDTO.DetailsDTO> others = item.getOthers();
        View footerView = LayoutInflater.from(durationBillAdapter.getContext()).inflate(R.layout.footer_durationbill_layout, null);
        durationBillSonAdapter.addFooterView(footerView);
        TextView tvMoreInfo = footerView.findViewById(R.id.tvMoreInfo);
        // When the nested data already holds every extra row, the footer label starts as the
        // collapse text; otherwise the layout's own label stays.
        if (!ListUtil.isEmpty(others) && durationBillSonAdapter.getData().containsAll(others)) {
            tvMoreInfo.setText("收起");
        }
        holder.setText(R.id.tvBillPeriodStatus, item.getBillStatus());
        // Color follows substrings: a status containing 未生成 gets color_f68343, one containing 已生成
        // gets color_2da957, and any other status leaves the color unset here.
        if (!HousekeeperUtils.isEmpty(item.getBillStatus())) {
            if (item.getBillStatus().contains("未生成")) {
                holder.setTextColor(R.id.tvBillPeriodStatus, ContextCompat.getColor(durationBillAdapter.getContext(), R.color.color_f68343));
            } else if (item.getBillStatus().contains("已生成")) {
                holder.setTextColor(R.id.tvBillPeriodStatus, ContextCompat.getColor(durationBillAdapter.getContext(), R.color.color_2da957));
            }
        }
        footerView.findViewById(R.id.llMoreInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Example: two extra rows and three details. The first tap adds them, making five
                // rows with the collapse label; the next tap finds all present, removes them,
                // refreshes the outer adapter and restores the more-info label. With no extra rows
                // a tap changes nothing but is still tracked.
                if (!ListUtil.isEmpty(others)) {
                    if (durationBillSonAdapter.getData().containsAll(others)) {
                        durationBillSonAdapter.getData().removeAll(others);
                        durationBillAdapter.notifyDataSetChanged();
                        tvMoreInfo.setText("更多信息");
                    } else {
                        durationBillSonAdapter.addData(others);
                        tvMoreInfo.setText("收起");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        footerView.findViewById(R.id.tvInputDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //录入账期
                Bundle bundle = new Bundle();
                // The entry screen gets the parent row's house source, meter and pay-apply codes.
                bundle.putString("houseSourceCode", item.getHouseSourceCode());
                bundle.putString("meterCode", item.getMeterCode());
                bundle.putString("payApplyCode", item.getPayApplyCode());
                ActivityRouter.openForResult(contextForInput(durationBillAdapter), "zaldevexCustomer://zrhousekeeper/InputBillPeriodActivity", bundle, 1111);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The toggle is shown only when there are extra rows, matching the guard in its click
        // listener.
        if (!ListUtil.isEmpty(others)) {
            footerView.findViewById(R.id.llMoreInfo).setVisibility(View.VISIBLE);
        } else {
            footerView.findViewById(R.id.llMoreInfo).setVisibility(View.GONE);
        }

        // Only a showCreate of exactly "0" shows the entry button and its info; null or any other
        // value hides both, and comparing from the literal keeps null from throwing.
        if ("0".equals(item.getShowCreate())) {
            footerView.findViewById(R.id.tvInputDate).setVisibility(View.VISIBLE);
            footerView.findViewById(R.id.llInputInfo).setVisibility(View.VISIBLE);
        } else {
            footerView.findViewById(R.id.tvInputDate).setVisibility(View.GONE);
            footerView.findViewById(R.id.llInputInfo).setVisibility(View.GONE);
        }

    }

    /**
     * Returns the adapter's Context through the advice; the join point has no this or target and
     * the adapter as its one argument.
     */
    static Context contextForCopy(DurationBillAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(copyContextPart, null, null, adapter);
            return (Context) TraceAspect.aspectOf().around(new GetContextClosureA(new Object[]{adapter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reached from GetContextClosureA.run when the copy lookup's advice proceeds.
     */
    static final Context getContextFirst(DurationBillAdapter durationBillAdapter, JoinPoint joinPoint) {
        return durationBillAdapter.getContext();
    }

    /**
     * Same shape as contextForCopy, using the guide static part and GetContextClosureB.
     */
    static Context contextForGuide(DurationBillAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(guideContextPart, null, null, adapter);
            return (Context) TraceAspect.aspectOf().around(new GetContextClosureB(new Object[]{adapter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final Context getContextSecond(DurationBillAdapter durationBillAdapter, JoinPoint joinPoint) {
        return durationBillAdapter.getContext();
    }

    /**
     * Same shape as contextForCopy, using the input static part and GetContextClosureC.
     */
    static Context contextForInput(DurationBillAdapter adapter) {
        try {
            JoinPoint joinPoint = Factory.makeJP(inputContextPart, null, null, adapter);
            return (Context) TraceAspect.aspectOf().around(new GetContextClosureC(new Object[]{adapter, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final Context getContextThird(DurationBillAdapter durationBillAdapter, JoinPoint joinPoint) {
        return durationBillAdapter.getContext();
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
