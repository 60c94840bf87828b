/*
 * Loads one level of the item category tree and opens a picker for it. The parentId given to the
 * constructor picks the level. Empty or null means the top level, which replaces the first-type
 * list; anything else means the children of that parent. Either way the entries become
 * PickerViewBean pairs and go to activity.initPopupWindow with a prompt title for that level.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.KeyValueBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.Map;

class CategoryPickerRequest extends NetRequest<KeyValueBean> {
    final AddArticleActivity activity;

    /**
     * Id of the category whose children were requested, kept per request so onSuccess can choose
     * the list to fill and the picker title.
     */
    final String parentId;

    CategoryPickerRequest(final AddArticleActivity activity, Context context, String urlStr, String method, Map params, Class<KeyValueBean> jsonClass, String requestTag, int slowNetTimeoutCount, String parentId) {
        super(context, urlStr, method, params, jsonClass, requestTag, slowNetTimeoutCount);
        this.activity = activity;
        this.parentId = parentId;
    }

    @Override
    public void onSuccess(KeyValueBean response) {
        if (response != null) {
            // The second-type list is cleared on both branches, so loading the top level also
            // discards second-level entries left from an earlier parent.
            AddArticleActivity.getSecondTypeList(activity).clear();
            if (TextUtils.isEmpty(parentId)) { // 代表是大类(第一级)
                AddArticleActivity.getFirstTypeList(activity).clear();
                AddArticleActivity.getFirstTypeList(activity).addAll(response.data);
                final ArrayList<PickerViewBean> pickerViewList = new ArrayList<>();

                for (int i = 0; i < AddArticleActivity.getFirstTypeList(activity).size(); i++) {
                    // Each picker entry is built from value then key, in the order the server sent
                    // them; a reply of three categories gives a picker of three rows.
                    pickerViewList.add(new PickerViewBean(AddArticleActivity.getFirstTypeList(activity).get(i).value, AddArticleActivity.getFirstTypeList(activity).get(i).key));
                }
                activity.initPopupWindow("请选择物品大类", pickerViewList);
            } else {
                AddArticleActivity.getSecondTypeList(activity).addAll(response.data);
                final ArrayList<PickerViewBean> pickerViewList = new ArrayList();

                for (int i = 0; i < AddArticleActivity.getSecondTypeList(activity).size(); i++) {
                    pickerViewList.add(new PickerViewBean(AddArticleActivity.getSecondTypeList(activity).get(i).value, AddArticleActivity.getSecondTypeList(activity).get(i).key));
                }
                activity.initPopupWindow("请选择物品小类", pickerViewList);
            }
        }
    }

    @Override
    public void onError(BaseJson error, VolleyError e) {
        if (error != null && !StringUtils.isEmpty(error.error_message)) {
            ToastUtils2.showToast(error.error_message);
        }
    }
}
