package com.zaldevex.commonlibrary.widget.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the module's fragments: keeps the context, shows toasts and offers the visibility,
 * scroll and click-event hooks that subclasses fill in.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Empty text, or a fragment no longer attached, shows nothing.
     */
    public void showToast(String text) {
        if (TextUtils.isEmpty(text) || getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when the fragment becomes visible or hidden to the user.
     */
    public void onVisibilityChangedToUser(boolean isVisibleToUser) {
    }

    /**
     * Called with the scroll position of the page holding this fragment.
     */
    public void onScroll(int scrollX, int scrollY) {
    }

    /**
     * Click tracking hooks.
     */
    protected void onClickEvent(Context context, String modelId) {
    }

    protected void onClickEvent(Context context, String modelId, String busiStr) {
    }
}
