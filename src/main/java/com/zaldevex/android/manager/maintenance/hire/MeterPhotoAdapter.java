package com.zaldevex.android.manager.maintenance.hire;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MeterInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * The other photos of a meter as a grid of thumbnails; a tap shows the picture enlarged in a
 * dialog that any touch closes (MeterPhotoAdapter$1, $2).
 *
 * No anonymous classes here: MeterPhotoAdapter$1 and $2 are this class's listeners.
 */
public class MeterPhotoAdapter extends RecyclerView.Adapter<MeterPhotoAdapter.ItemViewHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderJp = null;
    private static JoinPoint.StaticPart onBindViewHolderJp = null;
    private static JoinPoint.StaticPart showBigImageJp = null;
    private Context context;
    List managerDataList;
    Dialog bigImageDialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MeterPhotoAdapter.java", MeterPhotoAdapter.class);
        String adapter = "com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter";
        onCreateViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", adapter,
                "android.view.ViewGroup:int", "parent:viewType", "", adapter + "$ItemViewHolder"), 40);
        onBindViewHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", adapter,
                adapter + "$ItemViewHolder:int", "holder:position", "", "void"), 46);
        showBigImageJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showBigImage", adapter,
                "java.lang.String", "url", "", "void"), 60);
    }

    public MeterPhotoAdapter(Context context, List<MeterInfo.AttachmentListBean> dataList) {
        this.context = context;
        this.managerDataList = dataList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Object[] state = {this, parent, Conversions.intObject(viewType),
                    Factory.makeJP(onCreateViewHolderJp, this, this, parent, Conversions.intObject(viewType))};
            return (ItemViewHolder) TraceAspect.aspectOf().around(new InitTitleAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final ItemViewHolder getView(MeterPhotoAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) {
        return new ItemViewHolder(LayoutInflater.from(adapter.context).inflate(R.layout.item_meter_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            Object[] state = {this, holder, Conversions.intObject(position),
                    Factory.makeJP(onBindViewHolderJp, this, this, holder, Conversions.intObject(position))};
            TraceAspect.aspectOf().around(new MeterPhotoAdapterHolderIntCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onBindViewHolderBody(MeterPhotoAdapter adapter, ItemViewHolder holder, int position, JoinPoint point) {
        MeterInfo.AttachmentListBean bean = (MeterInfo.AttachmentListBean) adapter.managerDataList.get(position);
        ImageLoader.getInstance().displayImage(bean.url, holder.imageView);
        holder.imageView.setOnClickListener(new MeterPhotoAdapter$1(adapter, position));
    }

    public void showBigImage(String url) {
        try {
            Object[] state = {this, url, Factory.makeJP(showBigImageJp, this, this, url)};
            TraceAspect.aspectOf().around(new MeterPhotoAdapterStringCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void applyTextBody(MeterPhotoAdapter adapter, String url, JoinPoint point) {
        ImageView imageView = new ImageView(adapter.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getInstance().displayImage(url, imageView);
        imageView.setOnTouchListener(new MeterPhotoAdapter$2(adapter));
        adapter.bigImageDialog = new Dialog(adapter.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        adapter.bigImageDialog.setContentView(imageView);
        adapter.bigImageDialog.show();
    }

    @Override
    public int getItemCount() {
        return managerDataList == null ? 0 : managerDataList.size();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_meter_photo_image);
        }
    }
}
