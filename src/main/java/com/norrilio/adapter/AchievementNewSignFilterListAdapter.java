/*
 * Renders filter condition rows: a checked row shows a check mark and orange text, and a disabled
 * row shows faded text. It also keeps weak references to a text view and an image view that the
 * caller registers, so other code can read them back.
 */
package com.norrilio.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.model.SauronFilterModel;
import com.norrilio.R;

import java.lang.ref.WeakReference;

public class AchievementNewSignFilterListAdapter extends BaseQuickAdapter<SauronFilterModel.ConditionsBean, BaseViewHolder> {


    public AchievementNewSignFilterListAdapter() {
        super(R.layout.item_rv_new_sign_dialog_layout);
    }

    protected void bindItem(BaseViewHolder holder, SauronFilterModel.ConditionsBean item) {
        // Because the holder is not recyclable, each bound view starts from the layout defaults,
        // which the two style branches below only add to.
        holder.setIsRecyclable(false);
        if (item.isChecked()) {
            holder.setVisible(R.id.iv_new_sign_content, true)
                    .setTextColor(R.id.tv_new_sign_content, Color.parseColor("#ff961e"));
        }
        // The disabled style runs after the checked one, so a row that is both checked and
        // disabled keeps the check mark but ends with the faded text colour.
        if (item.isDisabled()) {
            holder.setTextColor(R.id.tv_new_sign_content, Color.parseColor("#33000000"));
        }
        holder.setText(R.id.tv_new_sign_content, item.getText());
    }

    @Override
    protected void convert(BaseViewHolder helper, SauronFilterModel.ConditionsBean item) {
        bindItem(helper, item);
    }

    /**
     * The weak references let these views be collected with their screen. The getters return null
     * before setCallBackView is called, and get() on a reference may return null afterwards.
     */
    private WeakReference<TextView> tv;

    private WeakReference<ImageView> iv;

    public void setCallBackView(TextView tv, ImageView imageView) {
        this.tv = new WeakReference<>(tv);
        this.iv = new WeakReference<>(imageView);
    }

    public WeakReference<TextView> getTv() {
        return tv;
    }

    public WeakReference<ImageView> getIv() {
        return iv;
    }
}
