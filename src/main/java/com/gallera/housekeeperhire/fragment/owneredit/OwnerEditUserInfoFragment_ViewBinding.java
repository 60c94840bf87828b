/*
 * Connects OwnerEditUserInfoFragment to its layout. The constructor looks up each view by id and
 * assigns it to the fragment's fields, and it attaches click listeners to the eight picker rows
 * that forward to onViewClicked. The clickable views are also kept in this class so that unbind
 * can detach their listeners. unbind then clears the fragment's view fields, and it can succeed
 * only once per binding.
 */
package com.gallera.housekeeperhire.fragment.owneredit;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

/**
 * Implements ButterKnife's Unbinder; one instance serves one bound fragment view.
 */
public class OwnerEditUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OwnerEditUserInfoFragment target;

    /**
     * Kept only so that unbind can remove the listeners set in the constructor.
     */
    private View viewTvAge;
    private View viewTvMinzu;
    private View viewTvAihao;
    private View viewTvXueli;
    private View viewTvZhiye;
    private View viewTvQujian;
    private View viewTvHunyin;
    private View viewTvShengyu;

    public OwnerEditUserInfoFragment_ViewBinding(final OwnerEditUserInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or has the wrong
        // type, so a layout that drops a view fails at bind time.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        // The age row is looked up once and used three ways: cast into the fragment field, stored
        // for unbind, and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_age, "field 'mTvAge' and method 'onViewClicked'");
        target.mTvAge = Utils.castView(view, R.id.tv_age, "field 'mTvAge'", ZOTextView.class);
        viewTvAge = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // passes the view on so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sex RecyclerView and the two EditText fields get no listener here; the fragment
        // attaches its own adapter and text watchers.
        target.mRvSex = Utils.findRequiredViewAsType(source, R.id.rv_sex, "field 'mRvSex'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_minzu, "field 'mTvMinzu' and method 'onViewClicked'");
        target.mTvMinzu = Utils.castView(view, R.id.tv_minzu, "field 'mTvMinzu'", ZOTextView.class);
        viewTvMinzu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aihao, "field 'mTvAihao' and method 'onViewClicked'");
        target.mTvAihao = Utils.castView(view, R.id.tv_aihao, "field 'mTvAihao'", ZOTextView.class);
        viewTvAihao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xueli, "field 'mTvXueli' and method 'onViewClicked'");
        target.mTvXueli = Utils.castView(view, R.id.tv_xueli, "field 'mTvXueli'", ZOTextView.class);
        viewTvXueli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtYuanxiao = Utils.findRequiredViewAsType(source, R.id.et_yuanxiao, "field 'mEtYuanxiao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_zhiye, "field 'mTvZhiye' and method 'onViewClicked'");
        target.mTvZhiye = Utils.castView(view, R.id.tv_zhiye, "field 'mTvZhiye'", ZOTextView.class);
        viewTvZhiye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qujian, "field 'mTvQujian' and method 'onViewClicked'");
        target.mTvQujian = Utils.castView(view, R.id.tv_qujian, "field 'mTvQujian'", ZOTextView.class);
        viewTvQujian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hunyin, "field 'mTvHunyin' and method 'onViewClicked'");
        target.mTvHunyin = Utils.castView(view, R.id.tv_hunyin, "field 'mTvHunyin'", ZOTextView.class);
        viewTvHunyin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shengyu, "field 'mTvShengyu' and method 'onViewClicked'");
        target.mTvShengyu = Utils.castView(view, R.id.tv_shengyu, "field 'mTvShengyu'", ZOTextView.class);
        viewTvShengyu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tip and sex-value views are bound last with no click handling; setOwnerInfo toggles
        // their visibility.
        target.mTvNTip = Utils.findRequiredViewAsType(source, R.id.tv_n_tip, "field 'mTvNTip'", ZOTextView.class);
        target.mTvATip = Utils.findRequiredViewAsType(source, R.id.tv_a_tip, "field 'mTvATip'", ZOTextView.class);
        target.mTvSTip = Utils.findRequiredViewAsType(source, R.id.tv_s_tip, "field 'mTvSTip'", ZOTextView.class);
        target.mTvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'mTvSexValue'", ZOTextView.class);
    }

    @Override
    public void unbind() {
        OwnerEditUserInfoFragment target = this.target;
        // A second call throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any repeated call hits the guard above.
        this.target = null;

        // Releasing the view fields stops the fragment from holding views it no longer shows.
        target.mEtName = null;
        target.mTvAge = null;
        target.mRvSex = null;
        target.mTvMinzu = null;
        target.mTvAihao = null;
        target.mTvXueli = null;
        target.mEtYuanxiao = null;
        target.mTvZhiye = null;
        target.mTvQujian = null;
        target.mTvHunyin = null;
        target.mTvShengyu = null;
        target.mTvNTip = null;
        target.mTvATip = null;
        target.mTvSTip = null;
        target.mTvSexValue = null;

        // Each listener is removed from its stored view before the reference is dropped, so the
        // view no longer reaches the fragment through the listener.
        viewTvAge.setOnClickListener(null);
        viewTvAge = null;
        viewTvMinzu.setOnClickListener(null);
        viewTvMinzu = null;
        viewTvAihao.setOnClickListener(null);
        viewTvAihao = null;
        viewTvXueli.setOnClickListener(null);
        viewTvXueli = null;
        viewTvZhiye.setOnClickListener(null);
        viewTvZhiye = null;
        viewTvQujian.setOnClickListener(null);
        viewTvQujian = null;
        viewTvHunyin.setOnClickListener(null);
        viewTvHunyin = null;
        viewTvShengyu.setOnClickListener(null);
        viewTvShengyu = null;
    }
}
