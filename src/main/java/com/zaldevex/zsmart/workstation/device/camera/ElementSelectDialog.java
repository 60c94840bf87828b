/*
 * A dialog anchored to the bottom of the screen that lists device elements through
 * DevElementAdapter and passes a picked element on to its own listener. The selected index can be
 * set before or after the list exists. If set before, it is stored and handed to the adapter when
 * initView builds it. If set after, it goes straight to the adapter and the list is redrawn.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.common.dialog.BaseDialog;
import com.zaldevex.zsmart.workstation.common.view.MyListView;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;

import java.util.List;

public class ElementSelectDialog extends BaseDialog {

    private DialogItemClickListener itemClickListener;
    private DevElementAdapter adapter;
    private MyListView listView;
    /**
     * Kept here so that an index set before initView still reaches the adapter when the adapter is
     * created.
     */
    private int currentSelectIndex;

    private List<DevElementListBean> elements;

    public ElementSelectDialog(Context context,List<DevElementListBean> elements) {
        super(context);
        this.elements = elements;
    }

    public ElementSelectDialog(Context context, int themeResId,List<DevElementListBean> elements) {
        super(context, themeResId);
        this.elements = elements;
    }

    public void setmCurrentSelectIndex(int index){
        this.currentSelectIndex = index;
        // The adapter is null until initView has run. In that case only the stored index changes.
        if(adapter != null){
            adapter.setmCurrentSelectIndex(index);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.zswork_dev_element_select_dialog;
    }

    @Override
    protected void initView() {
        super.initView();

        Window window = getWindow();
        // Bottom gravity and full display width are applied only when the context is an Activity,
        // because the display is read from that Activity's window manager. Any other context
        // leaves the window's default layout.
        if (context instanceof Activity) {
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            p.width = d.getWidth();
            window.setAttributes(p);
        }

        listView = (MyListView) findViewById(R.id.clarity_list);
        adapter = new DevElementAdapter(context,elements);
        adapter.setmCurrentSelectIndex(currentSelectIndex);
        listView.setAdapter(adapter);
        // This listener only passes the element on. Nothing here dismisses the dialog or moves the
        // highlight when an element is picked.
        adapter.setOnItemClickListener(new DevElementAdapter.DevElementClickListener() {
            @Override
            public void onItemClick(DevElementListBean itemData) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemData);
                }
            }
        });
    }


    public void setOnItemClickListener(DialogItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface DialogItemClickListener {
        void onItemClick(DevElementListBean item);
    }

}
