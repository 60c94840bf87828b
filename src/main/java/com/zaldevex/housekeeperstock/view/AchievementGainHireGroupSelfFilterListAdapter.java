/*
 * Binds the rows of a single-choice filter list: each row shows its model's text, with a check
 * icon and the base color when its selected flag is 1, and the primary text color otherwise. The
 * adapter also keeps weak references to a label and an icon that belong to the hosting screen,
 * which reads them back to show the chosen item's text.
 */
package com.zaldevex.housekeeperstock.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.norrilio.model.GainHireFilterGroupSelfModel;

import java.lang.ref.WeakReference;

public class AchievementGainHireGroupSelfFilterListAdapter extends BaseQuickAdapter<GainHireFilterGroupSelfModel, BaseViewHolder> {
    /**
     * Null until setCallBackView runs; after that, get() can still return null once the view has
     * been collected, so callers check both.
     */
    private WeakReference<TextView> tv; // 弱引用的TextView
    private WeakReference<ImageView> iv; // 弱引用的ImageView
    public AchievementGainHireGroupSelfFilterListAdapter() {
        // Every row inflates this one item layout.
        super(R.layout.maintenance_achievement_flight_month_filter_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GainHireFilterGroupSelfModel item) {
        // Delegates to the protected bindItem, so a subclass can change row binding by overriding
        // it.
        bindItem(helper, item);
    }

    /**
     * 绑定视图数据
     * 该方法用于处理每个列表项的视图显示逻辑，主要是根据筛选模型的不同状态来调整视图的文本颜色和可见性
     *
     * @param baseViewHolder 基类视图持有者，用于操作列表项的视图
     * @param filterModel    筛选模型，包含需要展示的文本和状态信息
     */
    protected void bindItem(BaseViewHolder baseViewHolder, GainHireFilterGroupSelfModel filterModel){
        // 根据筛选模型的选择状态，设置视图的可见性和文本颜色
        if(filterModel.getIsSelected() == 1){
            // 如果筛选模型被选中，设置选中图标可见，并将文本颜色设置为主色调
            baseViewHolder.setVisible(R.id.select_icon,true)
                    .setTextColor(R.id.motnthItem, ContextCompat.getColor(getContext(), R.color.app_base_color));
        }else{
            // 如果筛选模型未被选中，隐藏选中图标，并将文本颜色设置为文本主色调
            baseViewHolder.setVisible(R.id.select_icon,false)
                    .setTextColor(R.id.motnthItem, ContextCompat.getColor(getContext(), R.color.text_primary_color));
        }
        // 如果筛选模型被禁用，重新设置文本颜色为文本主色调
        if(filterModel.isDisabled()){
            // This runs after the selection branch, so a row that is both selected and disabled
            // keeps its visible check icon but loses the highlight color.
            baseViewHolder.setTextColor(R.id.motnthItem, ContextCompat.getColor(getContext(), R.color.text_primary_color));
        }
        // 设置列表项的文本内容
        baseViewHolder.setText(R.id.motnthItem,filterModel.getText());
    }

    public void setCallBackView(TextView tv,ImageView iv){
        // Passing null still creates a reference, so the getter returns a non-null reference whose
        // get() is null.
        this.tv = new WeakReference<>(tv); // 初始化弱引用TextView
        this.iv = new WeakReference<>(iv); // 初始化弱引用ImageView
    }
    public WeakReference<TextView> getTv() {
        return tv; // 获取弱引用TextView
    }
    public WeakReference<ImageView> getIv() {
        return iv; // 获取弱引用ImageView
    }
}
