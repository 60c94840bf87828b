/*
 * Third-level menu list showing each entry's name with a check icon. setSelect keeps a single
 * selection, reset empties the list, and getAllSubMenuId joins the entries' ids.
 */
package com.zaldevex.housekeeperstock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.ThrSubMenuBean;

import java.util.ArrayList;
import java.util.List;

public class RcAdapter extends BaseQuickAdapter<ThrSubMenuBean.SubMenusBean, BaseViewHolder> {

    public RcAdapter(int layId) {
        super(layId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThrSubMenuBean.SubMenusBean subMenus) {
        bindSubMenu(holder, subMenus);
    }

    protected void bindSubMenu(BaseViewHolder holder, ThrSubMenuBean.SubMenusBean subMenus) {
        holder.setText(R.id.tvGroupItemMenuName, subMenus.getSubMenuName())
                .setImageResource(R.id.ivGroupItemMenuCheckStatus,
                        subMenus.isCheck() ? R.drawable.house_staff_icon_check_status :
                                R.drawable.house_staff_icon_normal_status);
    }

    /**
     * 选中菜单对象
     */
    public ThrSubMenuBean.SubMenusBean setSelect(int position) {
        // Every entry is cleared first, so only the entry at the given position ends up checked;
        // the position must be in range.
        List<ThrSubMenuBean.SubMenusBean> data = getData();
        for (ThrSubMenuBean.SubMenusBean b : data) {
            b.setCheck(false);
        }
        ThrSubMenuBean.SubMenusBean item = data.get(position);
        item.setCheck(true);
        notifyDataSetChanged();
        return item;
    }

    /**
     * 重置三级菜单
     */
    public void reset() {
        // This replaces the data with a new empty list rather than clearing the checks, so the
        // list shows nothing afterward.
        setNewInstance(new ArrayList<ThrSubMenuBean.SubMenusBean>());
    }

    /**
     * Joins the ids of the entries from index 1 on and leaves out index 0. For ids A, B, C the
     * builder holds ",B,C" and the method returns "B,C", while a list of zero or one entries
     * returns "".
     */
    public String getAllSubMenuId() {
        StringBuilder allId = new StringBuilder();
        List<ThrSubMenuBean.SubMenusBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (i > 0) {
                allId.append(",");
                allId.append(data.get(i).getSubMenuId());
            }
        }
        return allId.toString().replaceFirst(",", "");
    }
}
