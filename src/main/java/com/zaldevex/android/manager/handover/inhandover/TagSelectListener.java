/*
 * Applies a tapped tag as the article's second-level type. The tag's key is stored as the
 * second-type id, then read back and passed to getGoodsTypeBySecondTypeId, so the setter must run
 * first. The tag's value is shown in smallClass. selectedList is not read; position indexes the
 * activity's tag list.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.flowtag.OnTagSelectListener;
import com.zaldevex.android.manager.bean.KeyValueBean;

import java.util.List;

class TagSelectListener implements OnTagSelectListener {
    final AddArticleActivity activity;

    TagSelectListener(final AddArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
        activity.setSecondTypeId(AddArticleActivity.getTagList(activity).get(position).key);
        activity.getGoodsTypeBySecondTypeId(activity.getSecondTypeId());
        activity.smallClass.setText(AddArticleActivity.getTagList(activity).get(position).value);
    }
}
