package com.zaldevex.android.manager.maintenance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CustomerPhotoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * The photos a customer uploaded, one row per meter: the meter code and its photos in a grid
 * (an empty note when there are none). The holder's views are read through the aspect.
 */
public class CustomerPhotoAdapter extends RecyclerView.Adapter<CustomerPhotoAdapter.ItemViewHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private Context context;
    private List<CustomerPhotoBean.MeterInfoListBean> meterInfoList;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CustomerPhotoAdapter.java", CustomerPhotoAdapter.class);
        String adapter = "com.zaldevex.android.manager.maintenance.CustomerPhotoAdapter";
        onCreateViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", adapter,
                "android.view.ViewGroup:int", "parent:viewType", "", adapter + "$ItemViewHolder"), 40);
        onBindViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", adapter,
                adapter + "$ItemViewHolder:int", "holder:position", "", "void"), 46);
        ItemViewHolder.initJoinPoints();
    }

    public CustomerPhotoAdapter(Context context, List<CustomerPhotoBean.MeterInfoListBean> meterInfoList) {
        this.context = context;
        this.meterInfoList = meterInfoList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Object[] state = {this, parent, Conversions.intObject(viewType),
                    Factory.makeJP(onCreateViewHolderJp, this, this, parent, Conversions.intObject(viewType))};
            return (ItemViewHolder) TraceAspect.aspectOf().around(new PhotoAdapterCreateHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ItemViewHolder createViewHolder(CustomerPhotoAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        return new ItemViewHolder(LayoutInflater.from(adapter.context).inflate(R.layout.item_customer_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            Object[] state = {this, holder, Conversions.intObject(position),
                    Factory.makeJP(onBindViewHolderJp, this, this, holder, Conversions.intObject(position))};
            TraceAspect.aspectOf().around(new PhotoAdapterBindHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void bindViewHolder(CustomerPhotoAdapter adapter, ItemViewHolder holder, int position, JoinPoint point) {
        CustomerPhotoBean.MeterInfoListBean meterInfo = adapter.meterInfoList.get(position);
        ItemViewHolder.meterCodeView(holder).setText(meterInfo.getMeterCode());
        List<CustomerPhotoBean.MeterPhotoListBean> photos = meterInfo.getMeterPhotoList();
        boolean empty = photos == null || photos.isEmpty();
        ItemViewHolder.emptyView(holder).setVisibility(empty ? View.VISIBLE : View.GONE);
        GridView grid = ItemViewHolder.photoGrid(holder);
        grid.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            grid.setAdapter(new PhotoGridAdapter(adapter.context, photos));
        }
        ItemViewHolder.dividerView(holder).setVisibility(position == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return meterInfoList == null ? 0 : meterInfoList.size();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** One photo: the picture and its name. */
    static class PhotoGridAdapter extends CommonAdapter2<CustomerPhotoBean.MeterPhotoListBean> {
        PhotoGridAdapter(Context context, List<CustomerPhotoBean.MeterPhotoListBean> photos) {
            super(context, photos, R.layout.item_take_photo);
        }

        @Override
        public void convert(ViewHolder2 holder, CustomerPhotoBean.MeterPhotoListBean photo) {
            holder.setImageByUrl(R.id.iv_item_take_photo_image, photo.getPhotoUrl());
            holder.setText(R.id.tv_item_take_photo_name, photo.getPhotoName());
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private static JoinPoint.StaticPart findViewsJp = null;
        private static JoinPoint.StaticPart bindDataJp = null;
        private static JoinPoint.StaticPart bindListenersJp = null;
        private static JoinPoint.StaticPart recycleJp = null;
        private TextView meterCodeView;
        private GridView photoGrid;
        private TextView emptyView;
        private View dividerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            meterCodeView = itemView.findViewById(R.id.item_customer_photo_meter);
            photoGrid = itemView.findViewById(R.id.item_customer_photo_grid);
            emptyView = itemView.findViewById(R.id.item_customer_photo_empty);
            dividerView = itemView.findViewById(R.id.item_customer_photo_divider);
        }

        static void initJoinPoints() {
            Factory factory = new Factory("CustomerPhotoAdapter.java", ItemViewHolder.class);
            String holder = "com.zaldevex.android.manager.maintenance.CustomerPhotoAdapter$ItemViewHolder";
            findViewsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", holder, holder, "x0", "", "android.widget.TextView"), 120);
            bindDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", holder, holder, "x0", "", "android.widget.GridView"), 120);
            bindListenersJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", holder, holder, "x0", "", "android.widget.TextView"), 120);
            recycleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", holder, holder, "x0", "", "android.view.View"), 120);
        }

        static TextView meterCodeView(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(findViewsJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new PhotoItemFindViewsClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView findViews(ItemViewHolder holder, JoinPoint point) {
            return holder.meterCodeView;
        }

        static GridView photoGrid(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(bindDataJp, null, null, holder)};
                return (GridView) TraceAspect.aspectOf().around(new PhotoItemBindDataClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final GridView bindData(ItemViewHolder holder, JoinPoint point) {
            return holder.photoGrid;
        }

        static TextView emptyView(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(bindListenersJp, null, null, holder)};
                return (TextView) TraceAspect.aspectOf().around(new PhotoItemBindListenersClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final TextView bindListeners(ItemViewHolder holder, JoinPoint point) {
            return holder.emptyView;
        }

        static View dividerView(ItemViewHolder holder) {
            try {
                Object[] state = {holder, Factory.makeJP(recycleJp, null, null, holder)};
                return (View) TraceAspect.aspectOf().around(new PhotoItemRecycleClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final View recycle(ItemViewHolder holder, JoinPoint point) {
            return holder.dividerView;
        }
    }
}
