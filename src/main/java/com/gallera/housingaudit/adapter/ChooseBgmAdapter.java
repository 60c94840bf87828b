/*
 * Renders a list of background-music entries in one of two visual styles chosen at construction.
 * Each row shows a cover image with rounded corners and a play or playing icon taken from the
 * item's flag. Style 0 is a light row with a selection radio, the singer as the name and the first
 * label as a tag. Any other style is a dark row with an add button, the title as the name and the
 * singer as the tag.
 */
package com.gallera.housingaudit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * note: 选中bgm音乐的适配器
 */
public class ChooseBgmAdapter extends BaseQuickAdapter<SmartVideoBgmBean, BaseViewHolder> {

    /**
     * Used to resolve colors and to convert dp to pixels; held for the adapter's lifetime.
     */
    private Context context;
    /**
     * Checked on every bind; only 0 picks the light selectable style, and every other value picks
     * the dark style.
     */
    private int styleType;

    public ChooseBgmAdapter(Context context, int styleType) {
        super(R.layout.housingaudit_item_song);
        this.styleType = styleType;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SmartVideoBgmBean o) {
        bindSongItem(baseViewHolder, o);
    }

    protected void bindSongItem(BaseViewHolder baseViewHolder, SmartVideoBgmBean songBean) {
        PictureView pvCover = baseViewHolder.getView(R.id.pv_cover);
        // The 4 dp corner radius is converted to pixels for the current screen density before the
        // image is displayed.
        pvCover.setImageUri(songBean.getCoverImage()).
                setCornersRadius(DensityUtils.dip2px(context, 4.0F)).
                display();

        boolean playing = songBean.isPlaying();
        // Both branches set the icon, so a recycled holder never keeps the previous item's play
        // state.
        if (playing) {
            baseViewHolder.setImageResource(R.id.iv_play_status, R.mipmap.housingaudit_icon_playing_white);
        } else {
            baseViewHolder.setImageResource(R.id.iv_play_status, R.mipmap.housingaudit_icon_play_white);
        }

        // Each style sets visibility on both iv_is_select and tv_add, so the two controls never
        // show together.
        if (styleType == 0) {
            baseViewHolder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(context, R.color.housingaudit_FFFFFFFF)).
                    setVisible(R.id.iv_is_select, true).
                    setGone(R.id.tv_add, true).
                    setTextColor(R.id.tv_songs_name, ContextCompat.getColor(context, R.color.housingaudit_FF000000)).
                    setTextColor(R.id.tv_tag, ContextCompat.getColor(context, R.color.housingaudit_FF282828)).
                    setTextColor(R.id.tv_user_count, ContextCompat.getColor(context, R.color.housingaudit_FF7E7E7E));
            View isSelectView = baseViewHolder.getView(R.id.iv_is_select);
            boolean selected = songBean.isSelected();
            if (selected) {
                // The radio background follows the item's selected flag, and the normal background
                // resets recycled rows.
                isSelectView.setBackgroundResource(R.drawable.housingaudit_bg_radiobox_selected_white);
            } else {
                isSelectView.setBackgroundResource(R.drawable.housingaudit_bg_radiobox_normal);
            }
            // In this style tv_songs_name shows the singer rather than the title.
            baseViewHolder.setText(R.id.tv_songs_name, songBean.getSinger()).
                    setText(R.id.tv_user_count, songBean.getUsageCount());
            List<String> labelList = songBean.getLabelList();
            // Only the first label is shown, and only when it is non-empty; otherwise tv_tag is
            // left empty.
            baseViewHolder.setText(R.id.tv_tag, "");
            if (labelList != null && labelList.size() > 0) {
                String label = labelList.get(0);
                if (!TextUtils.isEmpty(label)) {
                    baseViewHolder.setText(R.id.tv_tag, label);
                }
            }
        } else {
            // The dark background is parsed from a hex literal, while the text colors come from
            // resources.
            baseViewHolder.setBackgroundColor(R.id.root_view, Color.parseColor("#1f1f1f")).
                    setVisible(R.id.tv_add, true).
                    setGone(R.id.iv_is_select, true).
                    setTextColor(R.id.tv_songs_name, ContextCompat.getColor(context, R.color.housingaudit_FFFFFFFF)).
                    setTextColor(R.id.tv_tag, ContextCompat.getColor(context, R.color.housingaudit_FF616161)).
                    setTextColor(R.id.tv_user_count, ContextCompat.getColor(context, R.color.housingaudit_FF606060)).
                    setText(R.id.tv_songs_name, songBean.getTitle()).
                    setText(R.id.tv_user_count, songBean.getUsageCount()).
                    setText(R.id.tv_tag, songBean.getSinger());

        }

    }
}
