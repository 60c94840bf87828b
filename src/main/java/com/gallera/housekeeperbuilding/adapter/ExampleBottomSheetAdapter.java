/*
 * Binds each example image group to an item_example_image_view row: the group's image name goes in
 * the title and its image URLs go to a fresh ExampleImageAdpter inside the row's own RecyclerView.
 */
package com.gallera.housekeeperbuilding.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;

import java.util.List;

public class ExampleBottomSheetAdapter extends BaseQuickAdapter<PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean, BaseViewHolder> {
    protected void bindExampleImages(BaseViewHolder holder, PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean itemBean) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_examples_image);
        // A new inner adapter is made on every bind, so a recycled row gets its own adapter for
        // the group now bound to it.
        ExampleImageAdpter adpter = new ExampleImageAdpter();
        // The list size later sets the grid's span count; Math.max keeps it at 1 for an empty list
        // because GridLayoutManager rejects a span count below 1, and orientation 0 is
        // RecyclerView.HORIZONTAL.
        List<String> imageList = itemBean.getImageList();
        holder.setText(R.id.tv_image_template_title, itemBean.getImageName());
        adpter.setNewInstance(imageList);
        // one grid row holding all images side by side
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, imageList.size()), 0, false));
        recyclerView.setAdapter(adpter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean item) {
        bindExampleImages(baseViewHolder, item);
    }

    public ExampleBottomSheetAdapter() {
        super(R.layout.item_example_image_view);
    }
}
