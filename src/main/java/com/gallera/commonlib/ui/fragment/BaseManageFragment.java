/*
 * Fragment base that logs its own state and the stored business parameters whenever its visibility
 * changes. It also passes hidden and visible-hint changes on to the child fragments that
 * getFragmentList returns. The parameters live in a static field, so every instance reads the last
 * value set through either setJunArgs overload. onLoadFinish runs from these callbacks only when
 * isCreated is true and parameters exist; isCreated is not assigned in this class, so subclasses
 * decide when it becomes true.
 */
package com.gallera.commonlib.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.utils.LogUtil2;

import java.util.Collection;
import java.util.Set;

/**
 * 管理子 Fragment 的可见性回调，并在可见性变化时打印状态与业务参数
 */
public class BaseManageFragment extends BaseFragment {
    protected boolean isCreated;
    /**
     * Cleared in onViewCreated and used here only in the state log.
     */
    protected boolean isFirst;
    /**
     * Static, so it outlives each instance and is replaced for all fragments by any setter call.
     */
    protected static FragmentArgs junArgs; //业务参数


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirst = false;
    }


    /**
     * A null bundle leaves the current arguments unchanged, whereas the FragmentArgs overload
     * stores null as given and so clears them.
     */
    public void setJunArgs(Bundle bundle) {
        if (bundle != null) {
            junArgs = new FragmentArgs(bundle);
        }
    }

    public void setJunArgs(FragmentArgs args) {
        junArgs = args;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // super is not called, so BaseFragment's analytics tracking for this event does not run
        // here; only the log, the statistics check and the forwarding below happen.
        printFragmentInfo("onHiddenChanged");
        if (isCreated && junArgs != null) {   //没加载完就不统计
            onLoadFinish();
        }

        ArrayMap<String, BaseFragment> fragments = getFragmentList();
        // getFragmentList returns null here, so without an override nothing is forwarded; each
        // child receives the same hidden flag as this fragment.
        if (fragments != null && fragments.size() > 0) {
            Collection<BaseFragment> fragmentItem = fragments.values();
            for (Fragment fragment : fragmentItem) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Same flow as onHiddenChanged, also without calling super, with the visibility hint
        // forwarded to each child instead.
        printFragmentInfo("setUserVisibleHint");
        if (isCreated && junArgs != null) {   //没加载完就不统计
            onLoadFinish();
        }

        ArrayMap<String, BaseFragment> fragments = getFragmentList();
        if (fragments != null && fragments.size() > 0) {
            Collection<BaseFragment> fragmentItem = fragments.values();
            for (Fragment fragment : fragmentItem) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    /**
     * Logs again with the class's simple name as the source label; being public and non-final, it
     * can be overridden to add statistics.
     */
    public void onLoadFinish() {
        printFragmentInfo(getClass().getSimpleName());
    }


    /**
     * 打印 Fragment 状态及业务参数
     */
    public void printFragmentInfo(String from) {
        // Both state lines are logged at error level, with the caller's label in front.
        LogUtil2.error("BaseManageFragment", from + "  onLoadFinish:  " + this.getClass().toString() + " " + hashCode());
        StringBuilder fragmentBuilder = new StringBuilder();
        fragmentBuilder.append("isCreated=").append(isCreated);
        fragmentBuilder.append(" , isResumed()=").append(isResumed());
        fragmentBuilder.append(" , isAdded()=").append(isAdded());
        fragmentBuilder.append(" , isFirst=").append(isFirst);
        fragmentBuilder.append(" , isRemoving()=").append(isRemoving());
        fragmentBuilder.append(" , isHidden()=").append(isHidden());
        fragmentBuilder.append(" , isVisible()=").append(isVisible());
        LogUtil2.error("BaseManageFragment", from + "   onLoadFinish:  " + fragmentBuilder.toString());

        if (junArgs != null) {
            Bundle bundle = junArgs.getBundle();

            Set<String> keys = bundle.keySet();
            StringBuilder junParams = new StringBuilder();

            // Each parameter is written as key = value in the bundle's key order. For example, a
            // bundle holding id 5 and tab home logs id = 5 , tab = home , with the separator also
            // after the last pair.
            for (String key : keys) {
                Object value = bundle.get(key);
                junParams.append(key).append(" = ").append(value).append(" , ");
            }
            LogUtil2.error("BaseManageFragment", "junParams  onLoadFinish:  " + junParams.toString());
        }
    }

    /**
     * Unlike the visibility callbacks, this ignores isCreated and logs whenever parameters exist.
     */
    public void checkJunParams() {
        if (junArgs != null) {
            onLoadFinish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Should return the children to forward to, keyed by name; null here means there are none.
     */
    public ArrayMap<String, BaseFragment> getFragmentList() {
        return null;
    }

}
