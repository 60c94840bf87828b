/*
 * Shows a titled list of CalculatorStepSelector entries in a dialog and passes the id and value of
 * a tapped entry to an OnSelectListener. getInstance creates the dialog, and setData must supply
 * the items, title and listener before the view is created, because onCreateView reads them.
 * onResume sizes the window to 80% of the screen width and 60% of its height.
 */
package com.zaldevex.android.manager.pricemodel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.SelectorAdapter;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

public class SelectorDialogFragment extends DialogFragment {

    FragmentActivity activity;

    private ListView listView;
    /**
     * 数据
     */
    private ArrayList<CalculatorStepSelector> selectorItems;
    /**
     * When the listener is null, taps do nothing.
     */
    private OnSelectListener selectListener;
    private TextView titleView;
    private String title;

    public static SelectorDialogFragment getInstance(FragmentActivity activity) {

        SelectorDialogFragment selectorDialogFragment = new SelectorDialogFragment();
        // The activity is kept on the field; onResume measures the screen through getActivity().
        selectorDialogFragment.activity = activity;
        return selectorDialogFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 去掉布局中的title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 点击外面的时候 是否取消
        getDialog().setCanceledOnTouchOutside(true);
        // 设置布局背景为透明色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        // 获得一个布局
        ViewGroup view = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_selector, null);
        listView = (ListView) view.findViewById(R.id.listview);
        titleView = (TextView) view.findViewById(R.id.title);
        // When title is null or empty, the title view keeps its layout text.
        if(!StringUtils.isEmpty(title)){
            titleView.setText(title);
        }
        SelectorAdapter adapter = new SelectorAdapter();
        adapter.setData(selectorItems);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // Tapping an entry does not dismiss the dialog here.
                if (selectListener != null){
                    // The position indexes selectorItems directly, the same list the adapter was
                    // given.
                    selectListener.onSelect(selectorItems.get(position).id, selectorItems.get(position).value);
                }

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // For example, a 1080×1920 screen gives an 864×1152 dialog.
        super.onResume();
        //设置對話框的大小
        getDialog().getWindow().setLayout((int) (DensityUtils.getScreenWidth(getActivity()) * 0.8), (int) (DensityUtils.getScreenHeight(getActivity()) * 0.6));
        MobclickAgent.onPageStart("SelectorDialogFragment");
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	MobclickAgent.onPageEnd("SelectorDialogFragment"); 
    	// Pausing also dismisses any loading dialog.
    	LoadingDialogFragment.myDismiss();
    }


    /**
     * Only stores the references. The items and title take effect the next time onCreateView runs.
     */
    public void setData(ArrayList<CalculatorStepSelector> selectorItems, String title
            , OnSelectListener selectListener) {
        this.selectorItems = selectorItems;
        this.selectListener = selectListener;
        this.title = title;
    }

    public interface OnSelectListener {
        public void onSelect(String id, String value);
    }

    /**
     * 设置对话框的大小
     * 
     * @param activity 所在的Activity
     * @param dialog 要修改大小的对话框
     * @param hh 高度占屏幕高度的比例
     * @param hw 宽度占屏幕宽度的比例
     */
    public static void setDialogHW(Activity activity, Dialog dialog, float hh, float hw) {
        // hh scales the height and hw scales the width, so (0.6, 0.8) on a 1080×1920 display gives
        // height 1152 and width 864. The changed attributes are then applied through the dialog's
        // window.
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = (int) (d.getHeight() * hh);
        lp.width = (int) (d.getWidth() * hw);
        dialog.onWindowAttributesChanged(lp);
        // 重设属性
        dialog.getWindow().setAttributes(lp);
    }
}
