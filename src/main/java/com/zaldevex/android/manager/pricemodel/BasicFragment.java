/*
 * Base for fragments that build their view once and reuse it. A subclass calls inflateView, which
 * inflates the layout on first use, detaches it from any old parent so it can be attached again,
 * and runs loadData then initViews only the first time. showSelectorDialog opens a selector dialog
 * and passes the chosen key and value, together with the caller's type, to onItemSelected. The
 * lifecycle callbacks forward to GrowingIO and Umeng analytics.
 */
package com.zaldevex.android.manager.pricemodel;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;

@Instrumented
public abstract class BasicFragment extends Fragment {
    protected View contentView;
    /**
     * Set after the first loadData and initViews run, so later inflateView calls skip them.
     */
    private boolean initialized;

    protected View inflateView(int layoutId) {
        if (contentView == null) {
            contentView = View.inflate(getActivity(), layoutId, null);
        }
        // A view kept from an earlier creation may still be attached to its old container, and
        // Android refuses to add a view that already has a parent; removing it first lets the
        // caller attach it again.
        ViewGroup par = (ViewGroup) contentView.getParent();
        if (par != null) {
            par.removeView(contentView);
        }
        if (!initialized) {
            loadData();
            initViews();
            initialized = true;
        }
        return contentView;
    }

    protected abstract void loadData();

    protected abstract void initViews();

    /**
     * type is whatever value the caller passed to showSelectorDialog, so one handler can tell
     * several dialogs apart.
     */
    protected abstract void onItemSelected(String key, String select, int type);


    protected void showSelectorDialog(ArrayList<CalculatorStepSelector> selections, String title, final int type) {
        LogUtils.i("showDialog", selections.toString());
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(getActivity());
        dialog.setData(selections, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String key, String select) {
                // The dialog closes only after the subclass has handled the choice.
                onItemSelected(key, select, type);
                dialog.dismiss();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "selector");
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Every subclass reports under the same page name.
        MobclickAgent.onPageStart("BaseFragment");
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        MobclickAgent.onPageEnd("BaseFragment");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
