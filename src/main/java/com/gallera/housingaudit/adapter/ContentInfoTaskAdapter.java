/*
 * Shows pending content-optimization tasks, one row per ContentInfoTaskBean cast from the
 * adapter's data. Missing code and address are shown as "-". Empty layout, area and face hide
 * their views. A non-empty state shows the invalid marker, and the task buttons show only when
 * showTaskBtn is 1. Every field is set in both branches, so recycled rows do not keep stale
 * values.
 */
package com.gallera.housingaudit.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoTaskBean;

public class ContentInfoTaskAdapter extends BaseQuickAdapter {

    public ContentInfoTaskAdapter() {
        super(R.layout.housingaudit_item_pending_task);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindTaskItem(baseViewHolder, (ContentInfoTaskBean) o);
    }

    protected void bindTaskItem(BaseViewHolder baseViewHolder, ContentInfoTaskBean taskBean) {

        // A null item leaves the holder exactly as it was last bound.
        if (taskBean == null) {
            return;
        }

        if (TextUtils.isEmpty(taskBean.getHouseSourceCode())) {
            baseViewHolder.setText(R.id.tv_code, "-");
        } else {
            baseViewHolder.setText(R.id.tv_code, taskBean.getHouseSourceCode());
        }

        if (TextUtils.isEmpty(taskBean.getLayout())) {
            baseViewHolder.setGone(R.id.tv_layout, true);
        } else {
            baseViewHolder.setGone(R.id.tv_layout, false).setText(R.id.tv_layout, taskBean.getLayout());
        }

        if (TextUtils.isEmpty(taskBean.getArea())) {
            baseViewHolder.setGone(R.id.tv_space, true);
        } else {
            // Area and face carry a "| " prefix so they read as separated fields after the layout,
            // e.g. area "50㎡" becomes "| 50㎡".
            baseViewHolder.setGone(R.id.tv_space, false).setText(R.id.tv_space, "| " + taskBean.getArea());
        }

        if (TextUtils.isEmpty(taskBean.getFace())) {
            baseViewHolder.setGone(R.id.tv_face, true);
        } else {
            baseViewHolder.setGone(R.id.tv_face, false).setText(R.id.tv_face, "| " + taskBean.getFace());
        }

        if (TextUtils.isEmpty(taskBean.getRatingAddress())) {
            baseViewHolder.setText(R.id.tv_address, "-");
        } else {
            baseViewHolder.setText(R.id.tv_address, taskBean.getRatingAddress());
        }

        // Any non-empty state string shows the invalid marker, and the state's value is not
        // otherwise checked.
        if (TextUtils.isEmpty(taskBean.getState())){
            baseViewHolder.setGone(R.id.iv_invalid, true);
        }else {
            baseViewHolder.setGone(R.id.iv_invalid, false);
        }

        // Only the exact value 1 shows the check button and task content, and every other value
        // hides both.
        if (taskBean.getShowTaskBtn() == 1){
            baseViewHolder.setGone(R.id.tv_check,false)
                          .setGone(R.id.tv_task_content,false);
        }else {
            baseViewHolder.setGone(R.id.tv_check,true)
                    .setGone(R.id.tv_task_content,true);
        }
    }
}
