package com.zaldevex.android.manager.mine;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.takerecord.ToolBoxEntry;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The operation row of the personal center: one cell (picture and title) per record, each cell wh
 * pixels wide; a tap opens the record's url through ToolBoxEntry. Creating and binding cells and
 * the tap run through TraceAspect's around advice.
 */
public class PCF_OperationAdapter extends RecyclerView.Adapter<PCF_OperationAdapter.ViewHolder> {
    private static JoinPoint.StaticPart onCreateViewHolderPoint;
    private static JoinPoint.StaticPart onBindViewHolderPoint;
    private static JoinPoint.StaticPart onRecordClickPoint;

    private final Activity activity;
    private final List<RP_OwnerUserCenter.MyRecord> records;
    private int wh;

    static {
        Factory factory = new Factory("PCF_OperationAdapter.java", PCF_OperationAdapter.class);
        onCreateViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.mine.PCF_OperationAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.mine.PCF_OperationAdapter$ViewHolder"), 0);
        onBindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.mine.PCF_OperationAdapter", "com.zaldevex.android.manager.mine.PCF_OperationAdapter$ViewHolder:int", "holder:position", "", "void"), 0);
        onRecordClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onRecordClick", "com.zaldevex.android.manager.mine.PCF_OperationAdapter", "com.zaldevex.android.manager.bean.RP_OwnerUserCenter$MyRecord:android.view.View", "record:view", "", "void"), 0);
    }

    /**
     * The list is held as given, not copied; null shows no cells.
     */
    public PCF_OperationAdapter(Activity activity, List<RP_OwnerUserCenter.MyRecord> records) {
        this.activity = activity;
        this.records = records;
    }

    /** Width of one cell in pixels. */
    public void setWh(int wh) {
        this.wh = wh;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return (ViewHolder) TraceAspect.aspectOf().around(new OperationAdapterCreateViewHolderClosure(new Object[]{
                    this, parent, Conversions.intObject(viewType), Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType))
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ViewHolder createViewHolder(PCF_OperationAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        View view = LayoutInflater.from(adapter.activity).inflate(R.layout.pcf_item_operation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            TraceAspect.aspectOf().around(new OperationAdapterBindViewHolderClosure(new Object[]{
                    this, holder, Conversions.intObject(position), Factory.makeJP(onBindViewHolderPoint, this, this, holder, Conversions.intObject(position))
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void bindViewHolder(PCF_OperationAdapter adapter, ViewHolder holder, int position, JoinPoint joinPoint) {
        final RP_OwnerUserCenter.MyRecord record = adapter.records.get(position);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && adapter.wh > 0) {
            params.width = adapter.wh;
            holder.itemView.setLayoutParams(params);
        }
        holder.title.setText(record.getTitle());
        // "" instead of null, because Uri.parse throws on null.
        holder.icon.setImageURI(Uri.parse(StringUtils.isEmpty(record.getPic()) ? "" : record.getPic()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                adapter.onRecordClick(record, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onRecordClick(RP_OwnerUserCenter.MyRecord record, View view) {
        try {
            TraceAspect.aspectOf().around(new OperationAdapterBindRecordClosure(new Object[]{
                    this, record, view, Factory.makeJP(onRecordClickPoint, this, this, record, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void bindRecord(PCF_OperationAdapter adapter, RP_OwnerUserCenter.MyRecord record, View view, JoinPoint joinPoint) {
        ToolBoxEntry.ToolBoxEntry(adapter.activity, record.getUrl(), "");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One cell: the whole cell, its picture and its title.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart layoutPoint;
        private static JoinPoint.StaticPart iconPoint;
        private static JoinPoint.StaticPart titlePoint;

        final View layout;
        final SimpleDraweeView icon;
        final TextView title;

        static {
            Factory factory = new Factory("PCF_OperationAdapter.java", ViewHolder.class);
            layoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayout", "com.zaldevex.android.manager.mine.PCF_OperationAdapter$ViewHolder", "", "", "", "android.view.View"), 0);
            iconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIcon", "com.zaldevex.android.manager.mine.PCF_OperationAdapter$ViewHolder", "", "", "", "com.facebook.drawee.view.SimpleDraweeView"), 0);
            titlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.zaldevex.android.manager.mine.PCF_OperationAdapter$ViewHolder", "", "", "", "android.widget.TextView"), 0);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_operation_item);
            icon = itemView.findViewById(R.id.sdv_operation_icon);
            title = itemView.findViewById(R.id.tv_operation_title);
        }

        public View getLayout() {
            try {
                return (View) TraceAspect.aspectOf().around(new OperationHolderFirstGetterClosure(new Object[]{this, Factory.makeJP(layoutPoint, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final View firstGetterBody(ViewHolder holder, JoinPoint joinPoint) {
            return holder.layout;
        }

        public SimpleDraweeView getIcon() {
            try {
                return (SimpleDraweeView) TraceAspect.aspectOf().around(new OperationHolderSecondGetterClosure(new Object[]{this, Factory.makeJP(iconPoint, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final SimpleDraweeView secondGetterBody(ViewHolder holder, JoinPoint joinPoint) {
            return holder.icon;
        }

        public TextView getTitle() {
            try {
                return (TextView) TraceAspect.aspectOf().around(new OperationHolderThirdGetterClosure(new Object[]{this, Factory.makeJP(titlePoint, this, this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final TextView thirdGetterBody(ViewHolder holder, JoinPoint joinPoint) {
            return holder.title;
        }
    }
}
