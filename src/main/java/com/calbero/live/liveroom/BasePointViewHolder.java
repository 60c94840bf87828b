/*
 * Binds the shared "common" part of a point item (cover image, choice label, title, address and
 * tags) into views looked up once in the constructor. Subclasses call this bind first and then
 * fill their own sections. Each view is null-checked, so a layout without one of these ids still
 * binds. Pixel sizes scale by density, which the adapter sets through setDensity before binding.
 * Tags are converted into HouseListItem.Tag objects and drawn by RentTagView chips.
 */
package com.calbero.live.liveroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calbero.R;
import com.calbero.base.adapter.BaseViewHolder;
import com.calbero.model.HouseListItem;
import com.calbero.model.LivePointItem;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonui.widget.ZRTextView;

import java.util.List;

public class BasePointViewHolder extends BaseViewHolder<LivePointItem> {

    protected PictureView picture;
    protected TextView labelView;
    protected ZRTextView titleView;
    protected ImageView addressIcon;
    protected ZRTextView addressView;
    protected RentTagsViewGroup tagsGroup;

    protected Context context;
    protected int titleColor;
    protected int secondaryColor;

    public BasePointViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        titleColor = ContextCompat.getColor(context, R.color.color_FF333333);
        secondaryColor = ContextCompat.getColor(context, R.color.color_FF999999);

        picture = (PictureView) itemView.findViewById(R.id.live_item_point_image);
        labelView = (TextView) itemView.findViewById(R.id.live_item_point_choice_label);
        titleView = (ZRTextView) itemView.findViewById(R.id.live_item_point_title);
        addressIcon = (ImageView) itemView.findViewById(R.id.live_item_point_address_icon);
        addressView = (ZRTextView) itemView.findViewById(R.id.live_item_point_address);
        tagsGroup = (RentTagsViewGroup) itemView.findViewById(R.id.live_item_point_tags_group);
    }

    @Override
    public void bind(LivePointItem data, int position) {
        LivePointItem.CommonBean common = data.getCommon();
        if (common != null) {
            if (picture != null) {
                // The image is requested at 120 by 90 scaled by density; at density 3 that is 360
                // by 270 pixels.
                picture.setController(ImageControllerUtil.frescoResizeController(common.getHeadImage(), (int) (density * 120), (int) (density * 90)));
            }
            if (this.labelView != null) {
                if (!TextUtils.isEmpty(common.getChoicenessLabel())) {
                    this.labelView.setVisibility(View.VISIBLE);
                    this.labelView.setText(common.getChoicenessLabel());
                } else {
                    this.labelView.setVisibility(View.GONE);
                }
            }
            if (titleView != null) {
                if (!TextUtils.isEmpty(common.getTitle())) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(common.getTitle());
                } else {
                    // An empty title is made INVISIBLE rather than GONE, so it still takes up its
                    // space in the layout.
                    titleView.setVisibility(View.INVISIBLE);
                }
            }
            if (addressView != null) {
                if (!TextUtils.isEmpty(common.getHouseAddressDesc())) {
                    addressView.setVisibility(View.VISIBLE);
                    // addressIcon is not null-checked; any layout that has the address view must
                    // also have the icon.
                    addressIcon.setVisibility(View.VISIBLE);
                    addressView.setText(common.getHouseAddressDesc());
                } else {
                    addressView.setVisibility(View.GONE);
                    addressIcon.setVisibility(View.GONE);
                }
            }
            if (tagsGroup != null) {
                if (common.getLabels() != null && common.getLabels().size() > 0) {
                    // bindTags rebuilds the chips each time, so tags from a recycled item do not
                    // pile up.
                    bindTags(tagsGroup, common.getLabels());
                    tagsGroup.setVisibility(View.VISIBLE);
                } else {
                    tagsGroup.setVisibility(View.GONE);
                }
            }
        } else {
            // With no common data, every view is reset so a recycled holder does not keep the
            // previous item's content.
            if (picture != null) {
                // An empty image address is loaded so the earlier picture is replaced.
                picture.setController(ImageControllerUtil.frescoResizeController("", (int) (density * 120), (int) (density * 90)));
            }
            if (this.labelView != null) {
                this.labelView.setVisibility(View.GONE);
            }
            if (titleView != null) {
                titleView.setVisibility(View.INVISIBLE);
            }
            if (addressView != null) {
                addressView.setVisibility(View.GONE);
                addressIcon.setVisibility(View.GONE);
            }
            if (tagsGroup != null) {
                tagsGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the group and adds one RentTagView per entry. Each entry's text, color and bgcolor
     * are copied into a Tag with a Style, so RentTagView always takes its styled-text branch for
     * these chips.
     */
    private void bindTags(RentTagsViewGroup tagsGroup, List<LivePointItem.StyleText> tags) {
        tagsGroup.removeAllViews();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                LivePointItem.StyleText styleText = tags.get(i);
                RentTagView tagView = new RentTagView(context);
                HouseListItem.Tag tag = new HouseListItem.Tag();
                tag.setTitle(styleText.getText());
                HouseListItem.Style style = new HouseListItem.Style();
                style.setColor(styleText.getColor());
                style.setBackground(styleText.getBgcolor());
                tag.setStyle(style);
                tagView.setTag(tag);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first chip has no left margin and each later chip is offset by 6 dp, for
                // example 12 px at density 2.
                if (i == 0) {
                    lp.setMargins((int) (0 * density), 0, 0, 0);
                } else {
                    lp.setMargins((int) (6 * density), 0, 0, 0);
                }
                tagView.setLayoutParams(lp);
                // The chip goes into the field, which is the same group that bind passes in.
                this.tagsGroup.addView(tagView);
            }
        }
    }

}
