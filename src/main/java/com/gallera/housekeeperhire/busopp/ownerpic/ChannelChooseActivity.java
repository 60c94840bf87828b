/*
 * Lets the user pick a channel from a two-level list and returns it to the caller as activity
 * result extras. fetchIntents reads any earlier choice. initViews fills the list from
 * HireOptionUtils, restores that choice, and hooks the adapter's change listener, which records
 * the current channel, item and remark. OK checks the choice, builds a display name and finishes
 * with RESULT_OK. The OK bar is hidden while the soft keyboard is open.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.ChannelChooseAdapter;
import com.gallera.housekeeperhire.model.ChannelChooseModel;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;

import java.util.List;

public class ChannelChooseActivity extends GodActivity {

    @BindView(R2.id.rv_channel)
    RecyclerView mRvChannel;
    @BindView(R2.id.tv_ok)
    TextView mTvOk;
    @BindView(R2.id.ll_ok)
    LinearLayout mLlOk;

    private ChannelChooseAdapter channelAdapter;
    private String firstChannel;
    private String secondChannel;
    private String secondChannelRemark;
    /**
     * Written only by onChannelChosen and read by onViewClicked. Until the adapter reports a
     * choice, selectedChannel stays null and OK only shows the pick-a-channel toast.
     */
    private String selectedChannel;
    private String otherRemark;
    private ChannelChooseModel.ChannelItem selectedItem;

    @Override
    public void fetchIntents() {
        firstChannel = getIntent().getStringExtra("firstChannel");
        secondChannel = getIntent().getStringExtra("secondChannel");
        secondChannelRemark = getIntent().getStringExtra("secondChannelRemark");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_choose;
    }

    @Override
    public void initViews() {
        bindSoftKeyboardListener();
        List<ChannelChooseModel> data = HireOptionUtils.getFirstChannelList();
        channelAdapter = new ChannelChooseAdapter(data);
        channelAdapter.setOnChangeListener((channel, item, remark) -> onChannelChosen(channel, item, remark));
        mRvChannel.setAdapter(channelAdapter);

        // initViews relies on fields read in fetchIntents. With a saved first channel, OK starts
        // enabled, and the saved remark or the saved second channel is put back into the adapter.
        if (!HousekeeperUtils.isEmpty(firstChannel)) {
            mTvOk.setEnabled(true);
            // "6" is the "other" channel, which carries a free-text remark instead of a second channel
            if ("6".equals(firstChannel)) {
                if (!HousekeeperUtils.isEmpty(secondChannelRemark)) {
                    channelAdapter.setOtherArea(secondChannelRemark);
                }
            } else {
                channelAdapter.setChooseData(secondChannel);
            }
        }
    }

    private void onChannelChosen(String channel, ChannelChooseModel.ChannelItem item, String remark) {
        selectedChannel = channel;
        selectedItem = item;
        otherRemark = remark;

        // OK is enabled exactly when the reported channel is non-empty, so clearing a choice in
        // the list disables it again.
        if (!HousekeeperUtils.isEmpty(channel)) {
            mTvOk.setEnabled(true);
        } else {
            mTvOk.setEnabled(false);
        }
    }

    private void bindSoftKeyboardListener() {
        SoftKeyBoardObserver observer = new SoftKeyBoardObserver(this);
        observer.setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // GONE rather than INVISIBLE, so the bar takes no layout space while the keyboard
                // is up.
                mLlOk.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The bar comes back 200 ms after the keyboard hides rather than at once.
                new Handler().postDelayed(() -> showOkButton(), 200);
            }
        });
    }

    private void showOkButton() {
        mLlOk.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.tv_ok)
    public void onViewClicked() {
        if (HousekeeperUtils.isEmpty(selectedChannel)) {
            ToastUtils2.showToast("请选择渠道");
            return;
        }
        // Channel "6" also needs a non-empty remark before the result can be returned.
        if (selectedItem.getItemParent().equals("6") && HousekeeperUtils.isEmpty(otherRemark)) {
            ToastUtils2.showToast("请填写渠道内容");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("firstChannel", selectedItem.getItemParent());
        intent.putExtra("secondChannel", selectedItem.getItemValue());
        // Callers get secondChannelRemark only for channel "6".
        if (selectedItem.getItemParent().equals("6")) {
            intent.putExtra("secondChannelRemark", otherRemark);
        }
        intent.putExtra("channelName", buildChannelName());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * For example, parent "6" with remark "abc" gives "其他-abc". Any other parent gives the parent
     * name from HireOptionUtils, a dash, and the item name.
     */
    private String buildChannelName() {
        if (selectedItem.getItemParent().equals("6")) {
            return "其他-" + otherRemark;
        } else {
            String parentName = HireOptionUtils.getParentChannelName(selectedItem.getItemParent());
            return parentName + "-" + selectedItem.getItemName();
        }
    }
}
