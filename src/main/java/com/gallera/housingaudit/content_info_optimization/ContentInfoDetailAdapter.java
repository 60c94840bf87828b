/*
 * Binds each task log entry to a row showing its operate type, time and description, with a
 * three-column grid of the entry's pictures below. Tapping a picture opens the picture preview
 * route, passing the entry's whole picture list as a JSON string together with the tapped index.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoDetailBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ContentInfoDetailAdapter extends BaseQuickAdapter<ContentInfoDetailBean.LogListDTO, BaseViewHolder> {

    private Context context;

    public ContentInfoDetailAdapter(Context context) {
        super(R.layout.content_info_detail_adapter_layout);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContentInfoDetailBean.LogListDTO item) {

        bindLogItem(holder,item);

    }

    /**
     * Each bind builds a new grid layout manager and a new inner adapter for the row's recycler,
     * so a recycled row shows only the current log entry's pictures.
     */
    protected void bindLogItem(BaseViewHolder helper, ContentInfoDetailBean.LogListDTO log) {

        helper.setText(R.id.tv_task_status,log.getOperateType())
                .setText(R.id.tv_operator,log.getOperateTime())
                .setText(R.id.tv_operate_desc,log.getOperateDesc());

        final List<String> picList = log.getPicList();

        // 图片展示
        RecyclerView listView = helper.getView(R.id.rv_pics);
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        final ImageAdapter2 adapter = new ImageAdapter2();
        listView.setAdapter(adapter);
        adapter.setNewInstance(picList);
        // The listener captures picList from this bind, so the preview receives the picture list
        // of the entry that was tapped, and position indexes into that same list.
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                String jsonString = JSON.toJSONString(picList);
                bundle.putString("picList",jsonString);
                bundle.putInt("picIndex",position);
                ActivityRouter.open(context,"zaldevexCustomer://housingaudit/PicturePreViewActivity",bundle);
            }
        });

    }

    /**
     * Inner adapter in which each string item is an image URI handed to the row's PictureView.
     */
    class ImageAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter2() {
            super(R.layout.content_info_detail_adapter_layout_2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            bindImage(holder,item);
        }

        protected void bindImage(BaseViewHolder helper,String url) {
            PictureView picture = helper.getView(R.id.pv_picture);
            // Sets the URI and then calls display on the same picture view.
            picture.setImageUri(url).display();
        }
    }

}
