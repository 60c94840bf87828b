/*
 * Groups the callback interfaces used by the live-room code; every one reports failure through
 * onError with an int code and a message, and they differ only in what onSuccess carries: nothing,
 * a string, a LiveMessageData or a list of group members.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.zaldevex.arch.rentlive.aspect.LiveMessageData;

import java.util.List;

public interface LiveCallbacks {
    interface ResultCallback {
        void onError(int code, String err);
        void onSuccess();
    }

    interface StopCallback { void onError(int code, String err); void onSuccess(); }
    interface PauseCallback { void onError(int code, String err); void onSuccess(); }
    interface ResumeCallback { void onError(int code, String err); void onSuccess(); }
    interface StartCallback { void onError(int code, String err); void onSuccess(); }
    interface CloseCallback { void onError(int code, String err); void onSuccess(); }
    interface ExitCallback { void onError(int code, String err); void onSuccess(); }
    interface KickCallback { void onError(int code, String err); void onSuccess(); }
    interface JoinCallback { void onError(int code, String err); void onSuccess(); }
    /**
     * The success payload is a plain String parameter named json, and no format is enforced by the
     * interface.
     */
    interface StringResultCallback { void onError(int code, String err); void onSuccess(String json); }
    /**
     * RoomInfoCallback and MessageCallback both deliver a LiveMessageData on success;
     * RoomInfoCallback is the type the sendMessage closure carries.
     */
    interface RoomInfoCallback { void onError(int code, String err); void onSuccess(LiveMessageData roomInfo); }
    interface MessageCallback { void onError(int code, String err); void onSuccess(LiveMessageData message); }
    interface LeaveRoomCallback { void onError(int code, String err); void onSuccess(); }
    interface EnterRoomCallback { void onError(int code, String err); void onSuccess(); }
    /**
     * Members arrive as the IM SDK's V2TIMGroupMemberFullInfo; this is the callback type the
     * getGroupMemberList closure takes from state[3].
     */
    interface GroupMemberListCallback { void onError(int code, String err); void onSuccess(List<V2TIMGroupMemberFullInfo> members); }
}
