/*
 * Dialog fragment that lists CalculatorStepSelector items under an optional title and reports a
 * tapped item to a listener. Callers create it with getInstance and call setData before it is
 * shown, because onCreateView reads the list, title and listener from fields rather than from
 * fragment arguments. onResume sizes the window from the screen size and the item count, and the
 * lifecycle overrides forward page and click events to analytics SDKs. A static helper sizes any
 * other dialog by screen ratios.
 */
package com.gallera.maintenance.delivery.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.utils.ScreenUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.maintenance.delivery.adapter.CalculatorStepAdapter;
import com.gallera.maintenance.delivery.model.CalculatorStepSelector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SelectorDialogFragment extends DialogFragment {
    FragmentActivity activity;
    private ListView  listView;
    private TextView  titleView;
    private List<CalculatorStepSelector> selectors;
    private OnSelectListener listener ;
    private String title;
    /**
     * The activity goes into a plain field that the screen-size code in onResume needs; sizing is
     * skipped while it is null.
     */
    public static SelectorDialogFragment getInstance(FragmentActivity activity) {

        SelectorDialogFragment selectorDialogFragment = new SelectorDialogFragment();
        selectorDialogFragment.activity = activity ;
        return selectorDialogFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Removing the title bar has to happen before the dialog's content is set, which the
        // fragment does after this view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.reform_common_titles_color_4)));
        ViewGroup view = (ViewGroup) View.inflate(getActivity(), R.layout.selector_dialog_fragment, null);
        listView = (ListView) view.findViewById(R.id.list_view);
        titleView = view.findViewById(R.id.title);
        // With a null or empty title, the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        CalculatorStepAdapter calculatorStepAdapter = new CalculatorStepAdapter() ;
        calculatorStepAdapter.setData(selectors);
        listView.setAdapter(calculatorStepAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (listener != null) {
                    // Each tap fires both onSelect overloads in turn: first with id, value, unit
                    // and type, then with id and value. A listener therefore gets two calls per
                    // selection and can leave the one it doesn't need empty.
                    listener.onSelect(selectors.get(position).id, selectors.get(position).value, selectors.get(position).unit, selectors.get(position).type);
                    listener.onSelect(selectors.get(position).id, selectors.get(position).value);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null
                && activity != null && selectors != null) {
            // More than six items caps the height at 60% of the screen so the list scrolls;
            // otherwise the height wraps the content. Width is 80% either way, so a 1080 by 1920
            // pixel screen with seven items gives 864 by 1152.
            if (selectors.size() > 6) {
                getDialog().getWindow().setLayout((int) (ScreenUtils2.getScreenWight(activity) * 0.8), (int) (ScreenUtils2.getScreenHeight(activity) * 0.6));
            } else {
                getDialog().getWindow().setLayout((int) (ScreenUtils2.getScreenWight(activity) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            // The page start is logged only when the sizing branch runs, while onPause always logs
            // the page end.
            MobclickAgent.onPageStart("SelectorDialogFragment");
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SelectorDialogFragment");
    }

    /**
     * Must be called before the view is created. Item clicks index into this list by position, so
     * it has to hold the same items the adapter shows.
     */
    public void setData(List<CalculatorStepSelector> selectors,String title, OnSelectListener listener) {
        this.selectors = selectors;
        this.listener = listener ;
        this.title = title ;
    }
    public interface OnSelectListener{
        void onSelect(String key,String nameCN,String unit,String type);
        void onSelect(String id ,String value);
    }

    /**调整Dialog大小适应手机分辨率*/
    public static void setDialogHW(Activity context , Dialog dialog , float heightRatio, float widthRatio) {
        //获取Activity的宽和高
        Display display = context.getWindowManager().getDefaultDisplay();
        //设置参数
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参值

        // For a display 1920 pixels high and a heightRatio of 0.5, the height becomes 960; the
        // cast drops any fraction.
        lp.height = (int) (display.getHeight()* heightRatio); // 高度设置为屏幕的heightRatio
        lp.width = (int) (display.getWidth()*widthRatio); // 宽度设置为屏幕的widthRatio
        //使参数生效
        dialog.onWindowAttributesChanged(lp);
        dialog.getWindow().setAttributes(lp);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
