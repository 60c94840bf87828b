/*
 * Renders image groups from ImageGroupStyle2Bean rows, each with an optional name, an example link
 * that opens ExampleBottomSheetDialog, and a horizontal list of the group's pictures driven by a
 * SelectPicAdapter. Size, spacing, margin and the editable flag are fixed at construction and
 * passed to every SelectPicAdapter. Tapping a picture removes it from that group's data.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.ImageGroupStyle2Bean;
import com.gallera.housekeeperbuilding.views.ExampleBottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of picked images, each with its own horizontal SelectPicAdapter. The latest adapter bound for
 * each group is kept in selectPicAdapters, which callers read through getSelectPicAdapterList.
 */
public class ImageGroup2Adapter extends BaseQuickAdapter<ImageGroupStyle2Bean.ImageGroupListDTO, BaseViewHolder> {
    /**
     * Passed unchanged to each SelectPicAdapter; this class does not read it otherwise.
     */
    private boolean editable;
    /**
     * All four size values stay 0 when the single-flag constructor is used, and each is passed to
     * every SelectPicAdapter.
     */
    private int imageHeight;
    private int imageWidth;
    private int margin;
    private int spacing;
    /**
     * Indexed by group position as bindImageGroup fills it.
     */
    private List<SelectPicAdapter> selectPicAdapters;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageGroupStyle2Bean.ImageGroupListDTO item) {
        bindImageGroup(baseViewHolder, item);
    }

    /**
     * Leaves image sizes, spacing and margin at 0.
     */
    public ImageGroup2Adapter(boolean editable) {
        super(R.layout.item_image_group2_view);
        this.editable = editable;
        this.selectPicAdapters = new ArrayList();
    }

    public ImageGroup2Adapter(int imageWidth, int imageHeight, int spacing, int margin, boolean isEdit) {
        super(R.layout.item_image_group2_view);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.spacing = spacing;
        this.margin = margin;
        this.editable = isEdit;
        this.selectPicAdapters = new ArrayList();
    }

    protected void bindImageGroup(BaseViewHolder holder, final ImageGroupStyle2Bean.ImageGroupListDTO imageBean) {
        // A group with no name hides its title entirely.
        if (TextUtils.isEmpty(imageBean.getImageName())) {
            holder.setGone(R.id.tv_image_name, true);
        } else {
            holder.setVisible(R.id.tv_image_name, true);
            holder.setText(R.id.tv_image_name, imageBean.getImageName());
        }
        // The example link and description show only when the group has example images, and the
        // description text is set only in that case.
        if (CollectionUtils.isEmpty(imageBean.getImageExampleList())) {
            holder.setGone(R.id.ll_example, true);
            holder.setGone(R.id.tv_example_desc, true);
        } else {
            String desc = imageBean.getImageDesc();
            holder.setVisible(R.id.ll_example, true);
            holder.setVisible(R.id.tv_example_desc, true);
            holder.setText(R.id.tv_example_desc, desc);
        }
        // The listener is attached even when the link is hidden; a hidden view receives no taps.
        holder.getView(R.id.ll_example).setOnClickListener(view -> handleExampleClick(imageBean, view));
        RecyclerView rvSelectImages = (RecyclerView) holder.getView(R.id.rv_select_image);
        rvSelectImages.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // A new SelectPicAdapter is built on every bind, wrapping the group's image list along
        // with its imageLimit and group position.
        SelectPicAdapter selectPicAdapter = new SelectPicAdapter(imageBean.getImageList(), getContext(), imageBean.getImageLimit(), this.imageWidth, this.imageHeight, this.spacing, this.margin, getItemPosition(imageBean), this.editable);
        rvSelectImages.setAdapter(selectPicAdapter);
        int groupPosition = getItemPosition(imageBean);
        // A rebound group replaces its earlier adapter, and a group seen for the first time is
        // appended. Binding groups 0, 1 and 2 gives a list of three, and a later rebind of group 1
        // overwrites index 1. A group whose position is not below the list size is appended at the
        // end, so index and position match only when new groups are first bound in order.
        if (groupPosition >= 0 && groupPosition < this.selectPicAdapters.size()) {
            this.selectPicAdapters.set(groupPosition, selectPicAdapter);
        } else {
            this.selectPicAdapters.add(selectPicAdapter);
        }
        // The listener captures this bind's adapter, so a tap edits that adapter's data.
        selectPicAdapter.setOnItemClickListener((view, contentholder, position) -> removeSelectedImage(selectPicAdapter, view, contentholder, position));
    }

    /**
     * Opens a fresh bottom sheet on each tap with the group's name and example list, between the
     * two analytics hooks.
     */
    private void handleExampleClick(ImageGroupStyle2Bean.ImageGroupListDTO imageBean, View view) {
        VdsAgent.lambdaOnClick(view);
        new ExampleBottomSheetDialog(getContext(), imageBean.getImageName(), imageBean.getImageExampleList()).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // tapping a picture removes it from the selection
    private static void removeSelectedImage(SelectPicAdapter selectPicAdapter, View view, SelectPicAdapter.Contentholder contentholder, int position) {
        // Removes the entry at the tapped index, then redraws every row of the group's list.
        selectPicAdapter.getdata().remove(position);
        selectPicAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SelectPicAdapter> getSelectPicAdapterList() {
        return this.selectPicAdapters;
    }
}
