/*
 * Single-choice list dialog fragment. getInstance stores the host activity, and setData supplies
 * the items, title and listener, which are read only when onCreateView builds the list. A row tap
 * calls all three OnSelectListener overloads in turn with that item's fields. onResume sets the
 * window to 80% of the screen width when items and the activity are present. Lifecycle overrides
 * also forward to an analytics helper, and setDialogHW is a standalone helper for sizing any
 * dialog.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.SelectorAdapter;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 单选列表弹窗
 */
public class SelectorDialogFragment extends DialogFragment {

    private List<CalculatorStepSelector> items;
    private OnSelectListener listener;
    /**
     * Set only through getInstance. If it is null, onResume skips sizing the window.
     */
    FragmentActivity activity;

    private ListView listView;
    private TextView titleView;
    private String title;

    /**
     * @param activity 调用者activity
     */
    public static SelectorDialogFragment getInstance(FragmentActivity activity) {
        SelectorDialogFragment instance = new SelectorDialogFragment();
        instance.activity = activity;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The window is configured before the layout is inflated. getDialog is only non-null when
        // the fragment is shown as a dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_color_transparent)));
        ViewGroup view = (ViewGroup) View.inflate(getActivity(), R.layout.common_selector_dialog_layout, null);
        listView = view.findViewById(R.id.listView);
        titleView = view.findViewById(androidx.constraintlayout.widget.R.id.title);
        // A null or empty title leaves the layout's own text in place.
        if (!HousekeeperUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        SelectorAdapter adapter = new SelectorAdapter();
        adapter.setData(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (listener != null) {
                    // The three overloads fire in this order on every tap, and the dialog is not
                    // dismissed here.
                    listener.onSelect(position, items.get(position).id, items.get(position).value);
                    listener.onSelect(items.get(position).id, items.get(position).value,items.get(position).extra,items.get(position).type);
                    listener.onSelect(items.get(position).id, items.get(position).value);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        return view;
    }

    /**
     * Provides empty bodies for all three callbacks, so a caller can subclass it and override only
     * the one it needs.
     */
    public static class NoOpSelectListener implements OnSelectListener {

        @Override
        public void onSelect(int position, String id, String value) {
        }

		@Override
		public void onSelect(String id, String value,String extra,String typeAction) {
		}

		@Override
		public void onSelect(String id, String value) {

		}

	}

	public interface OnSelectListener {
        void onSelect(int position, String id, String value);
		void onSelect(String id, String value,String extra,String type);
        void onSelect(String id, String value);
	}

    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() != null && getDialog().getWindow() != null&&activity!=null) {
            if(items!=null){
                // On a 1080 px wide screen this gives (int) 864.0 = 864. Height follows the
                // content.
                int width = (int) (DensityUtils.getScreenWidth(activity) * 0.8);//设置dialog宽度为屏幕的80%
                getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause, the shared loading dialog is closed through its static helper.
        LoadingDialogFragment.myDismiss();
    }

    /**
     * Stored by reference and read when the view is created, so this must be called before the
     * fragment is shown.
     */
    public void setData(List<CalculatorStepSelector> list,String title, OnSelectListener listener) {
        this.items = list;
        this.listener = listener;
        this.title = title;
    }

    /**
     * 设置Activity中Dialog的height和width
     *
     * @param act
     * @param dialog
     * @param height
     * @param width
     */
    public static void setDialogHW(Activity act, Dialog dialog, float height, float width) {
        // 获得当前窗体
        Window window = dialog.getWindow();
        Display d = act.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // height and width are fractions of the display: 0.5 on a 1920 px tall display gives 960
        // px.
        lp.height = (int) (d.getHeight() * height);
        lp.width = (int) (d.getWidth() * width);
        dialog.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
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
