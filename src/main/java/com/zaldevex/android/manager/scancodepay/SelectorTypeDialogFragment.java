/*
 * Shows a dialog listing payment cost items, each row with a check mark and an amount field, plus
 * a confirm button that calls back to the caller. setData(list, title, listener) stores the list,
 * and SelectorAdapter renders it. Each row's MyOnclick and MyTextWatcher write checkflag and
 * costFee straight into the shared PayCostBean objects. The no-argument setData() then copies
 * checked items that have a fee into selectedCosts. The dialog never fills selectedCosts by
 * itself, so the caller must call setData() before reading it.
 */
package com.zaldevex.android.manager.scancodepay;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.utils.ScreenUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.bean.PayCostBean;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

/**
 * 支付类型选择框
 */
public class SelectorTypeDialogFragment extends DialogFragment {
    /**
     * The same list object the caller passed in. Row edits change these beans in place, so the
     * caller's list reflects every toggle and typed amount.
     */
    private ArrayList<PayCostBean> costList;
    /**
     * Set only by getInstance. onResume falls back to getActivity() when it is null, for example
     * after the fragment is recreated without the factory.
     */
    FragmentActivity activity;
    private ListView listView;
    private TextView titleView;
    private String titleValue;
    SelectorAdapter adapter;
    /**
     * Called by the confirm button. It may be null, in which case confirming does nothing.
     */
    private MyOnClickListener listener;
    private Button confirmButton;
    /**
     * Filled only by the no-argument setData(). It is appended to and never cleared here.
     */
    public ArrayList<PayCostBean> selectedCosts=new ArrayList<PayCostBean>();

    /**
     * These three overrides forward lifecycle and visibility events to the analytics helpers after
     * calling super.
     */
    @Override
    public void onViewCreated(View view, Bundle arg1) {
        super.onViewCreated(view, arg1);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, arg1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean arg0) {
        super.onHiddenChanged(arg0);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, arg0);
    }

    /**
     * The activity is kept only in a field and not in arguments, so it is lost if the system
     * recreates the fragment.
     */
    public static SelectorTypeDialogFragment getInstance(FragmentActivity activity) {
        SelectorTypeDialogFragment fragment = new SelectorTypeDialogFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not dismiss it, so the user must use the rows or the confirm
        // button.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.reform_common_titles_color_4)));
        View view = View.inflate(getActivity(), R.layout.selector_type_dialog_fragment, null);
        listView = view.findViewById(R.id.list_view);
        titleView = view.findViewById(R.id.title);
        confirmButton = view.findViewById(R.id.confirm_button_2);
        confirmButton.setVisibility(View.VISIBLE);
        // An empty or unset title leaves the layout's default text in place.
        if (!StringUtils.isEmpty(titleValue)) {
            titleView.setText(titleValue);
        }
        adapter = new SelectorAdapter();
        // costList may still be null here, and getCount then reports zero rows until setData
        // supplies a list.
        adapter.setData(costList);
        listView.setAdapter(adapter);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Confirming neither dismisses the dialog nor collects selections. Both are left
                // to the listener.
                if (listener != null)
                    listener.MyOnClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity == null)
            activity = getActivity();
        // Sizes the window on every resume to 80% of screen width and 50% of height. For example,
        // a 1080x1920 screen gives 864x960.
        getDialog().getWindow().setLayout((int) (ScreenUtils2.getScreenWight(activity) * 0.8), (int) (ScreenUtils2.getScreenHeight(activity) * 0.5));
        MobclickAgent.onPageStart("SelectorDialogFragment");
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SecondSetpFragment");
        // Also dismisses any loading dialog that is still showing when this dialog pauses.
        LoadingDialogFragment.myDismiss();
    }

    /**
     * Can run before or after onCreateView. After it, the existing adapter is refreshed with the
     * new list.
     */
    public void setData(ArrayList<PayCostBean> data, String titleValue, MyOnClickListener clickListener) {
        this.costList = data;
        this.titleValue = titleValue;
        this.listener = clickListener;
        if(adapter!=null)
        adapter.setData(data);
    }

    /**
     * Requires costList to be set first. Each item that is checked and has a non-empty costFee is
     * appended, so calling this twice adds the same items twice.
     */
    public void setData(){
        for (int i=0;i<costList.size();i++) {
            if(costList.get(i).checkflag&&!StringUtils.isEmpty(costList.get(i).costFee)){
                selectedCosts.add(costList.get(i));
            }
        }
    }



    public interface MyOnClickListener {
        public void MyOnClick();
    }

    public class SelectorAdapter extends BaseAdapter {
        private ArrayList<PayCostBean> items;

        public void setData(ArrayList<PayCostBean> data) {
            this.items = data;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list yields an empty list view instead of an exception.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, final ViewGroup viewGroup) {
            // Recycled rows keep their old views and listeners, which is why the watcher is
            // swapped below.
            if (view == null) {
                view = View.inflate(viewGroup.getContext(), R.layout.selector_type_dialog_fragment_2, null);
            }
                TextView propertyName = (TextView) view.findViewById(R.id.property_name);
                EditText writePriceContent = view.findViewById(R.id.write_price_content);
                ImageView checkFlag = view.findViewById(R.id.check_flag);
                TextView Contents = view.findViewById(R.id.contents);
                LinearLayout checkLayout = view.findViewById(R.id.check_layout);

                propertyName.setText(items.get(i).costCodeName);

                // A fresh click listener per bind ties the check area to the bean at this
                // position, not to the row's previous bean.
                checkLayout.setOnClickListener(new MyOnclick(items.get(i), checkFlag, writePriceContent));

                // The previous watcher is stored in the tag. Removing it stops a recycled field
                // from writing into the bean of the row it showed before.
                if (writePriceContent.getTag() instanceof TextWatcher) {
                    writePriceContent.removeTextChangedListener((TextWatcher) writePriceContent.getTag());
                }
                MyTextWatcher watcher = new MyTextWatcher(Contents, writePriceContent, items.get(i), checkFlag);
                // The watcher is attached before setText, so the setText calls below run through
                // it and re-derive the bean's state.
                writePriceContent.addTextChangedListener(watcher);
                writePriceContent.setTag(watcher);
                // A row that is checked but has no fee falls to the else branch and is unchecked
                // on rebind. There setText("") also clears costFee through the watcher.
                if (!StringUtils.isEmpty(items.get(i).costFee) && items.get(i).checkflag) {
                    writePriceContent.setText(items.get(i).costFee);
                    checkFlag.setImageResource(R.drawable.selector_type_dialog_fragment_drawable_2);
                    items.get(i).checkflag = true;
                } else {
                    items.get(i).checkflag = false;
                    writePriceContent.setText("");
                    checkFlag.setImageResource(R.drawable.selector_type_dialog_fragment_drawable);
                }
            return view;
        }
    }

    /**
     * Toggles the bean's check state. Unchecking clears the field, which also fires the watcher.
     * Checking sets no fee, so the item is skipped by setData() until an amount is typed.
     */
    public class MyOnclick implements View.OnClickListener {
        PayCostBean costBean;
        ImageView checkIcon;
        EditText input;

        public MyOnclick(PayCostBean costBean, ImageView checkImage, EditText input) {
            this.costBean = costBean;
            this.checkIcon = checkImage;
            this.input = input;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (costBean.checkflag) {
                costBean.checkflag = false;
                input.setText("");
                costBean.costFee = "";
                checkIcon.setImageResource(R.drawable.selector_type_dialog_fragment_drawable);
            } else {
                costBean.checkflag = true;
                checkIcon.setImageResource(R.drawable.selector_type_dialog_fragment_drawable_2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 实时更新checkbox的状态
     */
    public class MyTextWatcher implements TextWatcher {
        /**
         * A view shown only while the amount field has text.
         */
        TextView hintView;
        EditText input;
        PayCostBean costBean;
        ImageView checkIcon;

        public MyTextWatcher(TextView hintView, EditText input, PayCostBean bean, ImageView icon) {
            this.hintView = hintView;
            this.input = input;
            this.costBean = bean;
            this.checkIcon = icon;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Visibility follows the raw text length, even when the text is not a valid amount.
            if (s.length() > 0) {
                hintView.setVisibility(View.VISIBLE);
            } else {
                hintView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Only a string that parses to a positive float checks the item. For example,
                // "12.5" is kept, while "0" and "-1" uncheck it. A lone "." is rejected before
                // parsing.
                if (!StringUtils.isEmpty(s.toString()) && !s.toString().equals(".") && Float.valueOf(s.toString()) > 0) {
                    costBean.costFee = s.toString();
                    costBean.checkflag = true;
                    checkIcon.setImageResource(R.drawable.selector_type_dialog_fragment_drawable_2);
                } else {
                    costBean.checkflag = false;
                    costBean.costFee = "";
                    checkIcon.setImageResource(R.drawable.selector_type_dialog_fragment_drawable);
                    LogUtils.i("-----", costBean.costFee);
                }
            } catch (Exception e) {
                costBean.checkflag = false;
                costBean.costFee = "";
                checkIcon.setImageResource(R.drawable.selector_type_dialog_fragment_drawable);
            }
        }
    }
}
