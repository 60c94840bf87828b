package com.gallera.housekeepermeeting.model

import com.jaltero.baselibrary.prefs.UserPreferences

/**
 * userCode is read from UserPreferences when a factory runs, so an instance keeps whichever account
 * was active when it was built.
 */
data class MeetingActvitySyncInfo(val userCode:String,
                                  val eventEnum:String,
                                  val meetingCode:String,
                                  val message:String){
    companion object{
        fun bindInfo(meetingCode:String):MeetingActvitySyncInfo{
            return MeetingActvitySyncInfo(UserPreferences.getUser_account(),"BIND",meetingCode,"")
        }
        /**
         * Only FORWARD carries text; BIND and CLOSE always send an empty message.
         */
        fun sendInfo(meetingCode:String,msg:String):MeetingActvitySyncInfo{
            return MeetingActvitySyncInfo(UserPreferences.getUser_account(),"FORWARD",meetingCode,msg)
        }
        fun closeInfo(meetingCode:String):MeetingActvitySyncInfo{
            return MeetingActvitySyncInfo(UserPreferences.getUser_account(),"CLOSE",meetingCode,"")
        }
    }
}
