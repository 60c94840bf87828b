package com.zaldevex.android.manager.workorder.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zaldevex.android.manager.bean.FeedbackItemModel;
import com.zaldevex.android.manager.bean.OptionsItemModel;
import com.zaldevex.android.manager.bean.RelatedFieldModel;

import java.util.List;

/**
 * Single-choice list that drops down under the tapped field and offers the field's options. A
 * tap hands the option to the listener and closes the list.
 */
public class SingleSelectPopWindow {

    private static SingleSelectPopWindow instance;

    private PopupWindow popupWindow;

    public static synchronized SingleSelectPopWindow getm() {
        if (instance == null) {
            instance = new SingleSelectPopWindow();
        }
        return instance;
    }

    public void createListPop(Activity activity, View anchor, FeedbackItemModel itemModel, SingleSelectPopAdapter.ItemClickListener listener) {
        showOptions(activity, anchor, itemModel.getOptions(), listener);
    }

    public void createListPop(Activity activity, View anchor, RelatedFieldModel fieldModel, SingleSelectPopAdapter.ItemClickListener listener) {
        showOptions(activity, anchor, fieldModel.getOptions(), listener);
    }

    private void showOptions(Activity activity, View anchor, List<OptionsItemModel> options, final SingleSelectPopAdapter.ItemClickListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        final SingleSelectPopAdapter adapter = new SingleSelectPopAdapter(activity, options);
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        final PopupWindow window = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow == window) {
                    popupWindow = null;
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                window.dismiss();
                if (listener != null) {
                    listener.itemClick(adapter.getItem(position));
                }
            }
        });
        popupWindow = window;
        window.showAsDropDown(anchor);
    }
}
