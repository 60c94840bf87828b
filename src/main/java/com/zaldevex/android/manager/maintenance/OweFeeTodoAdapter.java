/*
 * Shows meter recharge to-do records in a RecyclerView. Each row switches between an upload form
 * and a proof panel according to its apply status, and a tap on a row's button opens
 * RechargeProofActivity. Every overridden or private entry point builds a closure carrying this,
 * its arguments and a JoinPoint made from a static part, then hands it to TraceAspect's around
 * advice. A matching static method that takes the adapter as its first parameter holds that
 * entry's body. The house source code and property address set through setHouseSourceCode are
 * adapter-wide state, read when a proof screen is launched.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.LiveMeterRecharge;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.List;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class OweFeeTodoAdapter extends RecyclerView.Adapter<OweFeeTodoAdapter.ItemViewHolder> {

    /**
     * Static join point descriptors, one per wrapped method. They stay null until initJoinPoints
     * runs in the static initializer, so every Factory.makeJP call depends on class initialization
     * having finished.
     */
    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private static JoinPoint.StaticPart startRechargeProofJp = null;
    private static JoinPoint.StaticPart setHouseSourceCodeJp = null;
    private static JoinPoint.StaticPart viewProofClickJp = null;
    private static JoinPoint.StaticPart uploadProofClickJp = null;
    /**
     * Used to inflate rows, resolve colors and drawables, and start the proof activity.
     */
    private Context context;
    /**
     * Held by reference, not copied. Rows are read from it by position at bind time, and a null
     * list gives an item count of zero.
     */
    private List<LiveMeterRecharge> rechargeList;
    // 保存房源编码和房源地址
    private String houseSourceCode;
    /**
     * Both values stay null until setHouseSourceCode is called. launchRechargeProof copies
     * whatever they hold at click time into the intent, so a launch before that passes null
     * extras.
     */
    private String propertyAddress;

    public OweFeeTodoAdapter(Context context, List<LiveMeterRecharge> rechargeList) {
        this.context = context;
        this.rechargeList = rechargeList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The advice's result is cast to ItemViewHolder, so it must be that type or a
            // ClassCastException follows. viewType is boxed with Conversions.intObject because the
            // closure's argument array holds Objects.
            return (ItemViewHolder) TraceAspect.aspectOf().around(new OweFeeTodoAdapterCreateHolderCall(new Object[]{this,parent, Conversions.intObject(viewType), Factory.makeJP(onCreateViewHolderJp, this, this, parent, Conversions.intObject(viewType))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * viewType is ignored, so every row inflates the same layout. Passing parent with attachToRoot
     * false lets the inflater apply the parent's layout params while the RecyclerView does the
     * attaching.
     */
    static final ItemViewHolder createItemViewHolder(OweFeeTodoAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.owe_fee_todo_adapter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            // Unlike onCreateViewHolder, the advice's return value is discarded, since binding
            // returns nothing.
            TraceAspect.aspectOf().around(new OweFeeTodoAdapterBindHolderCall(new Object[]{this,holder, Conversions.intObject(position), Factory.makeJP(onBindViewHolderJp, this, this, holder, Conversions.intObject(position))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void bindItemViewHolder(final OweFeeTodoAdapter adapter, ItemViewHolder holder, int position, JoinPoint point) {
        // position indexes rechargeList directly, so the list must not shrink without a matching
        // notify call, or get throws IndexOutOfBoundsException.
        LiveMeterRecharge recharge = adapter.rechargeList.get(position);
        holder.meterNameView.setText(recharge.getMeterName());    // 电表名称
        // A switch on a String calls hashCode on it, so the apply status must be non-null. Any
        // value other than the two listed falls to default.
        switch (recharge.getApplyStatus()) {
            // For dcl the upload form shows the to-do creation time and notes, and the proof panel
            // is hidden.
            case "dcl":
                holder.uploadLayout.setVisibility(View.VISIBLE);    // 上传布局
                holder.proofLayout.setVisibility(View.GONE);
                holder.uploadButton.setText("上传充值凭证");
                holder.upcomingDateView.setText("待办生成时间 " + recharge.getCreateUpcomingDate());
                holder.notesView.setText(recharge.getNotes());
                break;
            // For shbh all audit and rejection views are forced visible. The button's original
            // background and text colors, captured in the holder's constructor, are put back
            // because a holder reused from a default-case row would still carry the replaced
            // drawable and color.
            case "shbh":
                holder.uploadLayout.setVisibility(View.GONE);
                holder.proofLayout.setVisibility(View.VISIBLE);   // 充值凭证布局
                holder.proofButton.setText("修改充值凭证");
                holder.proofButton.setBackground(holder.proofButtonBackground);
                holder.proofButton.setTextColor(holder.proofButtonTextColors);
                holder.auditNameLabelView.setVisibility(View.VISIBLE);
                holder.auditNameView.setVisibility(View.VISIBLE);
                holder.auditDateLabelView.setVisibility(View.VISIBLE);
                holder.auditDateView.setVisibility(View.VISIBLE);
                holder.rejectReasonView.setVisibility(View.VISIBLE);
                holder.rejectLabelView.setVisibility(View.VISIBLE);
                holder.statusNameView.setText(recharge.getApplyStatusName());
                holder.statusNameView.setTextColor(ContextCompat.getColor(adapter.context, R.color.entry_adapter_color_2));
                holder.auditNameView.setText(recharge.getAuditName());
                holder.rejectReasonView.setText(recharge.getRejectReason());    // 驳回理由
                holder.auditDateView.setText(recharge.getAuditDate());
                break;
            // Any other status shows the proof panel in view-only style. Each audit label and
            // value pair is hidden when its value is empty: an empty audit date with a non-empty
            // auditor name shows only the name pair. The reject pair is always hidden in this
            // branch.
            default:
                holder.uploadLayout.setVisibility(View.GONE);
                holder.proofLayout.setVisibility(View.VISIBLE);   // 充值凭证布局
                holder.proofButton.setText("查看充值凭证");
                holder.proofButton.setBackground(ContextCompat.getDrawable(adapter.context, R.drawable.owe_fee_todo_adapter_drawable));
                holder.proofButton.setTextColor(ContextCompat.getColor(adapter.context, R.color.entry_adapter_color_3));
                holder.statusNameView.setText(recharge.getApplyStatusName());
                holder.statusNameView.setTextColor(ContextCompat.getColor(adapter.context, R.color.entry_adapter_color_3));
                holder.auditNameLabelView.setVisibility(StringUtils.isEmpty(recharge.getAuditName()) ? View.GONE : View.VISIBLE);
                holder.auditNameView.setVisibility(StringUtils.isEmpty(recharge.getAuditName()) ? View.GONE : View.VISIBLE);
                holder.auditNameView.setText(recharge.getAuditName());
                holder.auditDateLabelView.setVisibility(StringUtils.isEmpty(recharge.getAuditDate()) ? View.GONE : View.VISIBLE);
                holder.auditDateView.setVisibility(StringUtils.isEmpty(recharge.getAuditDate()) ? View.GONE : View.VISIBLE);
                holder.auditDateView.setText(recharge.getAuditDate());
                holder.rejectReasonView.setVisibility(View.GONE);
                holder.rejectLabelView.setVisibility(View.GONE);
                break;
        }
        // 点击上传充值凭证
        holder.uploadButton.setOnClickListener(view -> adapter.onUploadProofClick(recharge,view));
        // 点击查看或修改充值凭证
        holder.proofButton.setOnClickListener(view -> adapter.onViewProofClick(recharge,view));
    }

    /**
     * The proof button lands here whether it reads view or modify. The record captured at bind
     * time is passed along, and a rebind replaces the listener with one for the new record.
     */
    private void onViewProofClick(LiveMeterRecharge mBean,View v) {
        try {
            TraceAspect.aspectOf().around(new OweFeeTodoAdapterRechargeViewCall(new Object[]{this,mBean,v, Factory.makeJP(viewProofClickJp, this, this, mBean,v )}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * VdsAgent is notified before the activity starts and SensorsData after it.
     */
    static final void handleViewProofClick(OweFeeTodoAdapter adapter, LiveMeterRecharge mBean, View v, JoinPoint point) {
        VdsAgent.lambdaOnClick(v);
        adapter.startRechargeProofActivity(mBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The upload button takes the same route as the proof button and ends in
     * startRechargeProofActivity with the same record.
     */
    private void onUploadProofClick(LiveMeterRecharge mBean, View v) {
        try {
            TraceAspect.aspectOf().around(new OweFeeTodoAdapterBindRechargeViewCall(new Object[]{this,mBean,v, Factory.makeJP(uploadProofClickJp, this, this, mBean,v )}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same body as handleViewProofClick. The intent carries no marker of which button was tapped;
     * the two paths differ only in the join point they report.
     */
    static final void handleUploadProofClick(OweFeeTodoAdapter adapter, LiveMeterRecharge mBean, View v, JoinPoint point) {
        VdsAgent.lambdaOnClick(v);
        adapter.startRechargeProofActivity(mBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startRechargeProofActivity(LiveMeterRecharge mBean) {
        try {
            TraceAspect.aspectOf().around(new OweFeeTodoAdapterRechargeItemCall(new Object[]{this,mBean, Factory.makeJP(startRechargeProofJp, this, this, mBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the intent from the record's apply code and status plus the adapter-wide house code
     * and address, so every row sends the same house values.
     */
    static final void launchRechargeProof(OweFeeTodoAdapter adapter, LiveMeterRecharge mBean, JoinPoint point) {
        Intent intent = new Intent(adapter.context, RechargeProofActivity.class);
        intent.putExtra("applyCode", mBean.getApplyCode());
        intent.putExtra("applyStatus", mBean.getApplyStatus());
        intent.putExtra("houseSourceCode", adapter.houseSourceCode);
        intent.putExtra("propertyAddress", adapter.propertyAddress);
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return rechargeList == null ? 0 : rechargeList.size();
    }

    /**
     * 保存房源编码和房源地址，
     * 用于传给充值凭证页面
     */
    public void setHouseSourceCode(String houseSourceCode, String propertyAddress) {
        try {
            TraceAspect.aspectOf().around(new OweFeeTodoAdapterStringPairCall(new Object[]{this,houseSourceCode,propertyAddress, Factory.makeJP(setHouseSourceCodeJp, this, this, houseSourceCode,propertyAddress )}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Plain field writes with no notify call. Visible rows need no redraw, since these values are
     * read only when a launch intent is built.
     */
    static final void saveHouseSourceInfo(OweFeeTodoAdapter adapter, String houseSourceCode, String propertyAddress, JoinPoint point) {
        adapter.houseSourceCode = houseSourceCode;
        adapter.propertyAddress = propertyAddress;
    }

    // 不声明受检异常，原样重新抛出切面抛出的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so no check happens and the original
        // Throwable is thrown as is. At each call site T is inferred as RuntimeException, which
        // lets callers write throw rethrow(thrown) without declaring checked exceptions.
        throw (T) thrown;
    }

    /**
     * Looks up every child view once per inflated row, so binds only set values.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View cardView;
        private TextView meterNameView;
        private TextView upcomingDateView;
        private TextView notesView;
        private View separatorView;
        private TextView uploadButton;
        private ConstraintLayout uploadLayout;
        private TextView statusLabelView;
        private TextView statusNameView;
        private TextView auditNameLabelView;
        private TextView auditNameView;
        private TextView rejectLabelView;
        private TextView rejectReasonView;
        private TextView auditDateLabelView;
        private TextView auditDateView;
        private View bottomDividerView;
        private TextView proofButton;
        private ConstraintLayout proofLayout;
        private Drawable proofButtonBackground;
        private ColorStateList proofButtonTextColors;

        public ItemViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.item_rootLayout);
            meterNameView = itemView.findViewById(R.id.item_meterName);
            upcomingDateView = itemView.findViewById(R.id.item_upcomingDate);
            notesView = itemView.findViewById(R.id.item_notes);
            separatorView = itemView.findViewById(R.id.separator_item_rootLayout);
            uploadButton = itemView.findViewById(R.id.item_upload);
            uploadLayout = itemView.findViewById(R.id.item_uploadLayout);
            statusLabelView = itemView.findViewById(R.id.item_statusLabel);
            statusNameView = itemView.findViewById(R.id.item_statusName);
            auditNameLabelView = itemView.findViewById(R.id.item_auditNameLabel);
            auditNameView = itemView.findViewById(R.id.item_auditName);
            rejectLabelView = itemView.findViewById(R.id.item_rejectLabel);
            rejectReasonView = itemView.findViewById(R.id.item_rejectReason);
            auditDateLabelView = itemView.findViewById(R.id.item_auditDateLabel);
            auditDateView = itemView.findViewById(R.id.item_auditDate);
            bottomDividerView = itemView.findViewById(R.id.separator_item_bottom);
            proofButton = itemView.findViewById(R.id.item_proof);
            // Snapshot of the layout's own background and text colors for the proof button, taken
            // before any bind alters them. The shbh branch restores from these.
            proofButtonBackground = proofButton.getBackground();
            proofButtonTextColors = proofButton.getTextColors();
            proofLayout = itemView.findViewById(R.id.item_proofLayout);
        }
    }

    static {
        // Runs once when the class loads, filling the static join point fields before any instance
        // method can build a join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each makeSJP call records a method-execution signature: modifiers, method name,
        // declaring type, parameter types and names, declared exceptions (empty here) and return
        // type.
        Factory jp = new Factory("OweFeeTodoAdapter.java", OweFeeTodoAdapter.class);
        onCreateViewHolderJp = jp.makeSJP("method-execution",jp.makeMethodSig("1",
                "onCreateViewHolder", "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter",
                "android.view.ViewGroup:int", "parent:viewType",
                "", "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter$ItemViewHolder"), 34);
        onBindViewHolderJp = jp.makeSJP( "method-execution",jp.makeMethodSig("1","onBindViewHolder",
                "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter",
                "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter$ItemViewHolder:int",
                "holder:position", "",
                "void"), 41);

        startRechargeProofJp = jp.makeSJP("method-execution",jp.makeMethodSig("2",
                "startRechargeProofActivity", "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter",
                "com.zaldevex.android.manager.bean.LiveMeterRecharge", "mBean", "",
                "void"), 88);

        setHouseSourceCodeJp = jp.makeSJP("method-execution",jp.makeMethodSig("1",
                "setHouseSourceCode", "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter",
                "java.lang.String:java.lang.String", "houseSourceCode:propertyAddress", "",
                "void"), 102);

        // These two describe the click lambdas by their synthetic method names. viewProofClickJp
        // is used by onViewProofClick and uploadProofClickJp by onUploadProofClick.
        viewProofClickJp = jp.makeSJP("method-execution",jp.makeMethodSig("1002",
                "lambda$onBindViewHolder$1", "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter",
                "com.zaldevex.android.manager.bean.LiveMeterRecharge:android.view.View",
                "mBean:v", "",
                "void"), 0);

        uploadProofClickJp = jp.makeSJP("method-execution",jp.makeMethodSig("1002",
                "lambda$onBindViewHolder$0", "com.zaldevex.android.manager.maintenance.OweFeeTodoAdapter",
                "com.zaldevex.android.manager.bean.LiveMeterRecharge:android.view.View",
                "mBean:v", "",
                "void"), 0);
    }
}
