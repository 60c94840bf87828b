/*
 * Shows the chat list. onCreate inflates the layout, binds views with ButterKnife, titles the bar,
 * and puts a ChatListFragment into frame_layout.
 */
package com.zaldevex.android.manager.im;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.im.ChatListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

/**
 * 聊天列表
 */
public class ImChatListActivity extends BaseActivity {
    public ChatListFragment chatFragment;

    @BindView(R.id.common_titles)
    ReformCommonTitles commonTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_im_chat_list);
        // Binding must follow setContentView so the bound views exist. Until it runs, commonTitles
        // is null.
        ButterKnife.bind(this);
        commonTitles.setMiddleTitle("聊天");
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the back click to
                // analytics on either side of finish().
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        chatFragment = ChatListFragment.newInstance(false, true);
        // replace removes any fragment already in frame_layout before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, chatFragment).commit();

    }

}
