/*
 * Callbacks that GroupInfoPresenter uses to push group settings, the member list, the shield and
 * top flags, the delete outcome and the order-state result to the screen.
 */
package com.gallera.im.groupinfo;

import com.gallera.im.model.GjIMMember_2019;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;

import java.util.List;

public interface GroupInfoView {
    void deleteGroup();

    //群设置
    void getGroupInfo(GroupInfo groupInfo);

    //群成员
    void getMembersList(List<GjIMMember_2019> members);

    //消息屏蔽
    void getShieldInfo(boolean shieldTag);

    //群置顶
    void getTopInfo(boolean tag);

    void showDeleteGroup(boolean orderStateFlag,String desc);


}
