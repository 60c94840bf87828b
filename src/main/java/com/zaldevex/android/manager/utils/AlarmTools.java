/*
 * Schedules wake-up alarms that broadcast an AlarmClockBean to a receiver, and plays a
 * notification sound. The string entry point parses the time, stores the bean through DbManager to
 * get an id, then works out seconds from now minus the lead interval and hands a trigger time to
 * AlarmManager. The PendingIntent request code is the bean id, so rescheduling the same id
 * replaces the earlier alarm. reSetAlarmClock reloads stored rows with state 0 and either deletes
 * or reschedules them. One static MediaPlayer is shared by startAlarm, doPlayVoice and stopAlarm.
 */
package com.zaldevex.android.manager.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AlarmClockBean;
import com.zaldevex.android.manager.db.DbManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings("all")
public class AlarmTools {

    /**
     * 设置闹钟
     * @param startTime 开始时间，格式 "2017-01-01 13:15"
     * @param interval 为正数，表示提前时间
     */
    public static void sendAlarmClock(Context mContext,String startTime, int interval, String title, String detail){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The text is read as GMT+8 whatever the device zone is, so "2017-01-01 13:15" always maps
        // to the same epoch millis.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            Date dt = sdf.parse(startTime);
            if(dt!=null){
                AlarmClockBean bean = new AlarmClockBean();
                bean.interval=interval;
                bean.title=title;
                bean.detail=detail;
                bean.time=dt.getTime()+"";
                // The tag is taken before the database id is set, and reSetAlarmClock later
                // deletes fired rows by this tag.
                bean.tag=bean.toString();
                // The returned id becomes the PendingIntent request code and the "id" extra.
                bean.id = DbManager.getInstance().insertAlarm(mContext, bean);
                sendAlarmClock(mContext, bean);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置闹钟
     * @param bean 闹钟信息 包含了提前时间，title detail等
     */
    public static void sendAlarmClock(Context mContext,AlarmClockBean bean) {
        // 时间戳相减 除以1000等于秒
        float time = (Long.parseLong(bean.time) - System.currentTimeMillis()) / 1000.0F;
        // Example: a target 600,000 ms ahead with interval 120 gives time 600.0 and second 480;
        // the cast drops any fraction. If second is zero or negative nothing is scheduled and the
        // stored row is left as is.
        int second = (int) (time - bean.interval);
        if (second > 0) {
            SendAlarm(mContext, second,bean);
        }
    }

    /**
     * 设置从现在的系统时间开始算(单位：second)，设置闹钟，时间到了之后发通知
     *
     * @param second s换算成小时就是 1/3600
     */
    public static void SendAlarm(Context mContext,int second,AlarmClockBean bean) {
        SendAlarm(mContext, second,AlarmReceiver.class,bean);
    }

    /**
     * 设置从现在的系统时间开始算(单位：second)，设置闹钟，时间到了之后发通知
     *
     * @param second s换算成小时就是 1/3600
     */
    public static void SendAlarm(Context mContext,int second,Class receiver,AlarmClockBean bean) {
        Calendar calNow = Calendar.getInstance();
        calNow.setTimeInMillis(System.currentTimeMillis());
        // The offset is added to the current wall-clock time, giving the absolute trigger time.
        calNow.add(Calendar.SECOND, second);
        alarmClock(mContext,receiver, calNow.getTimeInMillis(),bean);
    }

    /**
     * 在指定的时间设置闹钟，时间到了之后发通知
     *
     * @param calendar 闹响时间
     */
    public static void SendAlarm(Context mContext,Calendar calendar,AlarmClockBean bean) {
        alarmClock(mContext, AlarmReceiver.class, calendar.getTimeInMillis(),bean);
    }

    /**
     * 在指定的时间设置闹钟，时间到了之后发通知
     *
     * @param calendar 闹响时间
     */
    public static void SendAlarm(Context mContext,Calendar calendar,Class receiver,AlarmClockBean bean) {
        alarmClock(mContext, receiver, calendar.getTimeInMillis(),bean);
    }

    /**
     * 设置闹钟
     *
     */
    private static void alarmClock(Context mContext,Class receiver,long triggerAtMillis,AlarmClockBean bean)
    {

        // The bean travels as an extra, so AlarmClockBean must be Parcelable or Serializable for
        // putExtra to accept it.
        Intent intent = new Intent(mContext, receiver);// 创建Intent对象
        intent.putExtra("bean", bean);
        intent.putExtra("id", bean.id);

        // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent and creates a new one,
        // so fresh extras are delivered.
        int flag = PendingIntent.FLAG_CANCEL_CURRENT;

        PendingIntent pi = PendingIntent.getBroadcast(mContext, bean.id, intent, flag);
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires at wall-clock time and wakes the device; on API 19 and later set() may
        // be delivered inexactly.
        am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis,pi);
    }

    /**
     * Shared by every play and stop call; null means no player currently exists.
     */
    private static MediaPlayer player;

    /**
     * 发出铃声
     */
    public static void startAlarm(Context mContext,Uri uri) {
        doPlayVoice(mContext, uri);
    }


    public static void stopAlarm(){
        // Only a player that is playing is released here; a non-null player that is not playing
        // stays in the field.
        if (player != null && player.isPlaying()) {
            player.release();
            player = null;
        }
    }
    /**
     * 发出铃声
     */
    public static void startAlarm(Context context) {
        startAlarm(context, getSystemDefultRingtoneUri(context));
    }

    /**
     * 获得系统的默认通知铃声的Uri
     */
    private static Uri getSystemDefultRingtoneUri(Context context) {
        return RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * 重置未响闹铃
     * @param context
     */
    public static void reSetAlarmClock(Context context){

        // 读取待闹响的闹钟,重新闹铃

        DbManager mDbManager = DbManager.getInstance();
        // Only rows whose state column is "0" are reloaded.
        List<AlarmClockBean> mList = mDbManager.QueryAlarm(context, "state = ?", new String[]{"0"});

        for(AlarmClockBean bean:mList){
            Long time = (Long.parseLong(bean.time) - System.currentTimeMillis()) ;
            // A time already past counts as fired and its row is deleted by tag; otherwise
            // sendAlarmClock subtracts the interval again, so an alarm whose lead time has already
            // passed is neither scheduled nor deleted.
            if(time<=0){
                //已闹响的闹钟
                mDbManager.deletaAlarm(context, bean.tag);
            }else{
                //未闹响的闹钟 重设闹钟
                sendAlarmClock(context, bean);
            }
        }


    }

    private static MediaPlayer createPlayer(Context mContext, Uri uri) {
        MediaPlayer mp = uri != null ? MediaPlayer.create(mContext, uri) : null;
        // Falls back to the bundled raw sound when the uri is null or the platform cannot create a
        // player from it.
        return mp != null ? mp : MediaPlayer.create(mContext, R.raw.norification);
    }

    public static void doPlayVoice(Context mContext, Uri uri) {
        if (player == null) {
            player = createPlayer(mContext, uri);
        }

        // A sound still playing is stopped, released and replaced, so a new call restarts the
        // sound from the beginning.
        if (player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
            player = createPlayer(mContext, uri);
        }
        try {
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // MediaPlayer.create returns a prepared player, so start() is called directly here.
            player.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases through the shared field and clears it, so the next call builds a fresh
                // player.
                player.release();
                player = null;
            }
        });
    }
}
