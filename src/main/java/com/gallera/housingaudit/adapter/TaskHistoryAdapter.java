/*
 * Shows a list of task history entries, each with its operation type, time and description above a
 * three-column grid of its pictures. Every row bind builds a fresh inner picture adapter over the
 * entry's URL list. Tapping a picture opens a preview screen through the router, passing the whole
 * list as JSON and the tapped index.
 */
package com.gallera.housingaudit.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.TaskHistoryBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class TaskHistoryAdapter extends BaseQuickAdapter<TaskHistoryBean, BaseViewHolder> {
  public TaskHistoryAdapter() {
    super(R.layout.housingaudit_item_task_history);
  }

  @Override protected void convert(BaseViewHolder baseViewHolder, TaskHistoryBean bean) {
    bindHistory(baseViewHolder, bean);
  }

  protected void bindHistory(BaseViewHolder holder, TaskHistoryBean bean) {
    holder.setText(R.id.tv_opt_type, bean.getOperateType())
        .setText(R.id.tv_opt_time, bean.getOperateTime())
        .setText(R.id.tv_opt_desc, bean.getOperateDesc());

    // The nested grid gets a new layout manager and a new adapter on every bind, so a recycled row
    // never shows the previous entry's pictures.
    RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_pic);

    GridLayoutManager layoutManager =
        new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);

    recyclerView.setLayoutManager(layoutManager);

    final List<String> pics = bean.getPicList();

    TaskHistoryPictureAdapter adapter = new TaskHistoryPictureAdapter();

    recyclerView.setAdapter(adapter);

    adapter.setNewInstance(pics);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The preview receives every picture of this entry, not only the tapped one, with picIndex
        // marking where in that list the tap happened.
        bundle.putString("picList", JSON.toJSONString(pics));
        bundle.putInt("picIndex", position);
        ActivityRouter.open(getContext(), "zaldevexCustomer://housingaudit/PicturePreViewActivity", bundle);
      }
    });
  }

  class TaskHistoryPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaskHistoryPictureAdapter() {
      super(R.layout.housingaudit_item_picture);
    }

    @Override protected void convert(BaseViewHolder baseViewHolder, String s) {
      bindPicture(baseViewHolder, s);
    }

    protected void bindPicture(BaseViewHolder holder, String url) {
      PictureView pictureView = holder.getView(R.id.iv_pic);

      // Loads the URL as a bitmap with animation disabled, so grid cells appear without a
      // transition effect.
      Glide.with(getContext()).load(url).asBitmap().dontAnimate().into(pictureView);
    }
  }
}
