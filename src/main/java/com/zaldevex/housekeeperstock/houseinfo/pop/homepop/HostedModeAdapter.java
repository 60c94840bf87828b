/*
 * List adapter for selectable hosting-mode chips, each bound from a HostedModeBean. Each row shows
 * the bean's title and switches its background and text color on the bean's selected flag.
 * getSelectData joins the selected beans' values into a comma-separated string, and resetData
 * clears every selection and redraws. initData builds the fixed four-entry list of modes with
 * values 1 to 4, which the caller must load into the adapter.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.HostedModeBean;

import java.util.ArrayList;
import java.util.List;

public class HostedModeAdapter extends BaseQuickAdapter<HostedModeBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HostedModeBean str) {
        // Binding goes through a protected method that a subclass can override.
        convertBean(baseViewHolder, str);
    }

    public HostedModeAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void convertBean(BaseViewHolder holder, HostedModeBean bean) {
        // Selected chips get the blue background and white text; unselected ones get the gray
        // outline and gray text.
        holder
                .setText(R.id.tv_title, bean.getTitle())
                .setBackgroundResource(R.id.tv_title, bean.isSelected() ? R.drawable.main_blue_bg : R.drawable.gray_line_bg)
                .setTextColor(R.id.tv_title,
                        ContextCompat.getColor(getContext(), bean.isSelected() ? R.color.color_ffffff : R.color.color_717171));

    }

    /**
     * @return 获取选中的托管类型
     */
    public String getSelectData() {
        StringBuilder stringBuilder = new StringBuilder();
        List<HostedModeBean> datas = getData();
        // A comma is put in front of each selected value, and the leading one is removed
        // afterwards. Example: with values 1 and 3 selected, the builder holds ",1,3" and the
        // result is "1,3"; with nothing selected, the result is "".
        for (int i = 0; i < datas.size(); i++) {
            HostedModeBean data = datas.get(i);
            if (data.isSelected()) {
                stringBuilder.append(",");
                stringBuilder.append(data.getValue());
            }
        }
        String ret = stringBuilder.toString();
        // replaceFirst takes a regular expression, but a single comma matches literally.
        ret = !TextUtils.isEmpty(ret) ? ret.replaceFirst(",", "") : "";
        return ret;
    }

    /**
     * 清空选中
     */
    public void resetData() {
        List<HostedModeBean> datas = getData();
        for (HostedModeBean data : datas) {
            data.setSelected(false);
        }
        // The redraw makes the cleared chips drop their selected styling.
        notifyDataSetChanged();
    }

    /**
     * 获取托管类型的集合
     */
    public List<HostedModeBean> initData() {
        // Builds a new list on every call and leaves the adapter's own data untouched.
        List<HostedModeBean> hostedModeList = new ArrayList<>();
        HostedModeBean hostedModeBean1 = new HostedModeBean("省心租", "1");
        HostedModeBean hostedModeBean2 = new HostedModeBean("增益租", "2");
        HostedModeBean hostedModeBean3 = new HostedModeBean("直租", "3");
        HostedModeBean hostedModeBean4 = new HostedModeBean("豪宅托管", "4");
        hostedModeList.add(hostedModeBean1);
        hostedModeList.add(hostedModeBean2);
        hostedModeList.add(hostedModeBean3);
        hostedModeList.add(hostedModeBean4);
        return hostedModeList;
    }
}
