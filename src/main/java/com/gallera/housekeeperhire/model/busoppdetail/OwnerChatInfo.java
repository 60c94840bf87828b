/*
 * Describes the owner group-chat section of a business-opportunity detail. It holds one info
 * object for when the owner is outside the chat, one for when the owner is inside, an int flag for
 * the current state, and the bottom buttons. Button implements BottomButtonAdapter.ButtonItem and
 * exposes its code and name through getCode and getName, so a button list fits that adapter's item
 * type. Every nested class is Serializable like the outer one, which Java serialization of the
 * whole object requires.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

import com.gallera.housekeeperhire.adapter.BottomButtonAdapter;

import java.io.Serializable;
import java.util.List;

public class OwnerChatInfo implements Serializable {

    //业主不在群内，展示相关信息
    private OwnerNotInChatInfo ownerNotInChatInfo;
    //业主在群内，展示相关信息
    private OwnerInChatInfo ownerInChatInfo;
    //0 未入群，未进行首次过渡 1 未入群，已进行首次过渡 2 已入群，正常展示
    private  int ownerInChatFlag;
    //底部按钮
    private List<OwnerChatInfo.Button> buttonList;

    public static class OwnerNotInChatInfo implements Serializable{
        //业主群创建状态： 0 未创建 1 已创建
        private String  chatStatus;
        //业主群创建流程
        private String  chatFlow;
        //业务提示描述
        private String desc;

        public String getChatStatus() {
            return chatStatus;
        }

        public void setChatStatus(String chatStatus) {
            this.chatStatus = chatStatus;
        }

        public String getChatFlow() {
            return chatFlow;
        }

        public void setChatFlow(String chatFlow) {
            this.chatFlow = chatFlow;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    public static class OwnerInChatInfo implements Serializable{
        //群名称
        private  String chatName;
        //群消息数
        private String ownerMsgCount;
        //入群时间
        private String chatCreateTime;

        public String getChatCreateTime() {
            return chatCreateTime;
        }

        public void setChatCreateTime(String chatCreateTime) {
            this.chatCreateTime = chatCreateTime;
        }

        public String getChatName() {
            return chatName;
        }

        public void setChatName(String chatName) {
            this.chatName = chatName;
        }

        public String getOwnerMsgCount() {
            return ownerMsgCount;
        }

        public void setOwnerMsgCount(String ownerMsgCount) {
            this.ownerMsgCount = ownerMsgCount;
        }
    }

    public static class Button implements BottomButtonAdapter.ButtonItem , Serializable {
        public static final String TO_CREATE_CHAT = "toCreateChat";//go到创建业主群
        //按钮code
        private String code;
        //按钮标题
        private String name;

        /**
         * getCode and getName override BottomButtonAdapter.ButtonItem, so the adapter reads each
         * button's code and title through them.
         */
        @Override
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    public int getOwnerInChatFlag() {
        return ownerInChatFlag;
    }

    public void setOwnerInChatFlag(int ownerInChatFlag) {
        this.ownerInChatFlag = ownerInChatFlag;
    }

    public OwnerNotInChatInfo getOwnerNotInChatInfo() {
        return ownerNotInChatInfo;
    }

    public void setOwnerNotInChatInfo(OwnerNotInChatInfo ownerNotInChatInfo) {
        this.ownerNotInChatInfo = ownerNotInChatInfo;
    }

    public OwnerInChatInfo getOwnerInChatInfo() {
        return ownerInChatInfo;
    }

    public void setOwnerInChatInfo(OwnerInChatInfo ownerInChatInfo) {
        this.ownerInChatInfo = ownerInChatInfo;
    }

    public List<OwnerChatInfo.Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<OwnerChatInfo.Button> buttonList) {
        this.buttonList = buttonList;
    }
}
