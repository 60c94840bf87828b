/*
 * Option list inside one second-level group, drawing each option's name with a checked or
 * unchecked icon. setSelect applies the selection rules and returns the ids to report. An option
 * with an id is chosen alone, and the first option without an id toggles select-all or
 * select-none. Any other option without an id is also chosen alone and returns its own empty id.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.SecondSubMenuBean;

import java.util.List;

public class RbSubAdapter extends BaseQuickAdapter<SecondSubMenuBean.SecondTypeListBean, BaseViewHolder> {
    public RbSubAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondSubMenuBean.SecondTypeListBean subMenu) {
        bindSubItem(holder, subMenu);
    }

    protected void bindSubItem(BaseViewHolder holder, SecondSubMenuBean.SecondTypeListBean subMenu) {
        holder.setText(R.id.tvGroupItemMenuName, subMenu.getSecondTypeName())
                .setImageResource(R.id.ivGroupItemMenuCheckStatus,
                        subMenu.isCheck() ? R.drawable.house_staff_icon_check_status :
                                R.drawable.house_staff_icon_normal_status);
    }

    /**
     * Returns a single id, a comma-joined list, or an empty or null value, and RbAdapter reports
     * nothing in the empty case.
     */
    public String setSelect(int position) {
        List<SecondSubMenuBean.SecondTypeListBean> data = getData();
        SecondSubMenuBean.SecondTypeListBean item = data.get(position);

        // The state is read before any flag changes, so the toggle at position 0 acts on the state
        // as it was when tapped.
        boolean isCheck = item.isCheck();
        String ids;
        if (!TextUtils.isEmpty(item.getSecondTypeId())) {      // 单个
            for (SecondSubMenuBean.SecondTypeListBean check : data) {
                check.setCheck(false);
            }
            item.setCheck(true);
            ids = item.getSecondTypeId();
        } else {                                         // 全部
            // Example: options [All (no id), A=3, B=7]. Tapping All while it is unchecked checks
            // all three and returns "3,7"; tapping it again unchecks all and returns "".
            if (position == 0) {
                if (!isCheck) {                         // 全选
                    for (SecondSubMenuBean.SecondTypeListBean check : data) {
                        check.setCheck(true);
                    }
                    ids = contactAllId(data);
                } else {                                // 全不选
                    for (SecondSubMenuBean.SecondTypeListBean check : data) {
                        check.setCheck(false);
                    }
                    ids = "";
                }
            } else {
                for (SecondSubMenuBean.SecondTypeListBean check : data) {
                    check.setCheck(false);
                }
                item.setCheck(true);
                ids = item.getSecondTypeId();
            }
        }
        notifyDataSetChanged();
        return ids;
    }

    /**
     * 拼接id
     */
    private String contactAllId(List<SecondSubMenuBean.SecondTypeListBean> data) {
        // Options without an id are skipped. Each kept id is prefixed with a comma and the first
        // comma is then removed, so ids "", "3", "7" become ",3,7" and then "3,7", while no ids at
        // all give "".
        StringBuilder builder = new StringBuilder();
        for (SecondSubMenuBean.SecondTypeListBean d : data) {
            if (TextUtils.isEmpty(d.getSecondTypeId())) {
                continue;
            }
            builder.append(",");
            builder.append(d.getSecondTypeId());
        }
        return builder.toString().replaceFirst(",", "");
    }
}
