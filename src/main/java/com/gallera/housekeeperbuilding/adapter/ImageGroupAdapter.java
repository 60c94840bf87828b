/*
 * Renders ImageGroupStyleBean image groups in the same row layout as ImageGroup2Adapter but with
 * no margin or example link: a title with its tips line, and a horizontal SelectPicAdapter holding
 * the group's pictures. The per-group adapters are kept in selectPicAdapters for callers to read
 * or replace, and tapping a picture removes it.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.ImageGroupStyleBean;

import java.util.ArrayList;
import java.util.List;

public class ImageGroupAdapter extends BaseQuickAdapter<ImageGroupStyleBean.ImageGroupListDTO, BaseViewHolder> {
    /**
     * Handed to each SelectPicAdapter together with the three size values.
     */
    private boolean editable;
    private int imageHeight;
    private int imageWidth;
    private int spacing;
    /**
     * Once a caller swaps this list, later binds write into the new list.
     */
    private List<SelectPicAdapter> selectPicAdapters;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageGroupStyleBean.ImageGroupListDTO item) {
        bindImageGroup(baseViewHolder, item);
    }

    public ImageGroupAdapter(int imageWidth, int imageHeight, int spacing, boolean isEdit) {
        super(R.layout.item_image_group2_view);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.spacing = spacing;
        this.editable = isEdit;
        this.selectPicAdapters = new ArrayList();
    }

    protected void bindImageGroup(BaseViewHolder holder, final ImageGroupStyleBean.ImageGroupListDTO imageBean) {
        // The tips line is tied to the name: both hide when the name is null or empty, and both
        // show otherwise.
        if (TextUtils.isEmpty(imageBean.getImageName())) {
            holder.setGone(R.id.tv_image_name, true);
            holder.setGone(R.id.tv_image_tips, true);
        } else {
            holder.setVisible(R.id.tv_image_name, true);
            holder.setVisible(R.id.tv_image_tips, true);
            holder.setText(R.id.tv_image_name, imageBean.getImageName());
        }
        RecyclerView rvSelectImages = (RecyclerView) holder.getView(R.id.rv_select_image);
        rvSelectImages.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // No margin argument is passed here, unlike in ImageGroup2Adapter.
        SelectPicAdapter selectPicAdapter = new SelectPicAdapter(imageBean.getImageList(), getContext(), imageBean.getImageLimit(), this.imageWidth, this.imageHeight, this.spacing, getItemPosition(imageBean), this.editable);
        rvSelectImages.setAdapter(selectPicAdapter);
        // The latest adapter bound for each group is kept at the group's position.
        // setmSelectPicAdapter replaces the whole list.
        int groupPosition = getItemPosition(imageBean);
        if (groupPosition >= 0 && groupPosition < this.selectPicAdapters.size()) {
            this.selectPicAdapters.set(groupPosition, selectPicAdapter);
        } else {
            this.selectPicAdapters.add(selectPicAdapter);
        }
        // Captures this bind's adapter, so the tap edits the right group.
        selectPicAdapter.setOnItemClickListener((view, contentholder, position) -> removeSelectedImage(selectPicAdapter, view, contentholder, position));
    }

    // tapping a picture removes it from the selection
    private static void removeSelectedImage(SelectPicAdapter selectPicAdapter, View view, SelectPicAdapter.Contentholder contentholder, int position) {
        // Drops the tapped index from the group's data and redraws the whole inner list.
        selectPicAdapter.getdata().remove(position);
        selectPicAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter writes to.
     */
    public List<SelectPicAdapter> getmSelectPicAdapter() {
        return this.selectPicAdapters;
    }

    /**
     * The given list is used directly; binds after this set or append into it by group position.
     */
    public void setmSelectPicAdapter(List<SelectPicAdapter> selectPicAdapter) {
        this.selectPicAdapters = selectPicAdapter;
    }
}
