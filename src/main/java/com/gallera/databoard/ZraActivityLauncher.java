/*
 * Starts the data board's detail and selection screens, with one static method for each target
 * activity. Each method builds an explicit Intent, puts its arguments in as string-keyed extras
 * and calls startActivity on the given context. The target activities have to read the same key
 * names. The operating data and new sign methods also record a TrackManager event before they
 * launch. No FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an Activity.
 */
package com.gallera.databoard;

import android.content.Context;
import android.content.Intent;

import com.gallera.commonlib.track.TrackManager;

import java.util.ArrayList;

public class ZraActivityLauncher {
    /**
     * The tracking event is sent before the Intent is built, so it is recorded even if the launch
     * itself fails.
     */
    public static void startZraOperatingDataDetailActivity(Context context,String startOperatingDataDate,String endOperatingDataDate,int position,String fidsmap,String strtype){
        TrackManager.trackEvent("operationDataPage");
        Intent intent = new Intent(context, ZraOperatingDataDetailActivity.class);
        intent.putExtra("startOperatingDataDate",startOperatingDataDate);
        intent.putExtra("endOperatingDataDate",endOperatingDataDate);
        intent.putExtra("tabPosition",position);
        // The project fid map arrives already flattened into a String.
        intent.putExtra("projectoperatingdatafidsmap",fidsmap);
        intent.putExtra("strtype",strtype);
        context.startActivity(intent);
        
    }
    /**
     * No dates, tab or tracking here; only the fid string and type string are passed.
     */
    public static void startZraInventoryDataDetailActivity(Context context,String fidsmap,String strtype){
        Intent intent = new Intent(context, ZraInventoryDataDetailActivity.class);
        intent.putExtra("zyustockrquestprojectfids",fidsmap);
        intent.putExtra("strtype",strtype);
        context.startActivity(intent);
    }


    /**
     * Only the date range and the starting tab are passed; no project fids or type string.
     */
    public static void startZraCoreRoomDetailActivity(Context context,String startCoreRoomDate,String endCoreRoomDate,int tabPosition){
        Intent intent = new Intent(context, ZraCoreRoomDetailActivity.class);
        intent.putExtra("startCoreRoomDate",startCoreRoomDate);
        intent.putExtra("endCoreRoomDate",endCoreRoomDate);
        intent.putExtra("tabPosition",tabPosition);
        context.startActivity(intent);
    }

    /**
     * isTotal, projectFid and projectName are passed alongside the fid map string, and the target
     * reads each one by its own key.
     */
    public static void startZraNewSignDetailActivity(Context context,int isTotal,String startNewSignDate,String endNewSignDate,String projectFid,String projectName,int tabPosition,ArrayList<Integer> type,String fidsmap,String strtype){
        TrackManager.trackEvent("signingRatePage");
        Intent intent = new Intent(context, ZraNewSignDetailActivity.class);
        intent.putExtra("isTotal",isTotal);
        intent.putExtra("startNewSignDate",startNewSignDate);
        intent.putExtra("endNewSignDate",endNewSignDate);
        intent.putExtra("projectFid",projectFid);
        intent.putExtra("projectName",projectName);
        intent.putExtra("tabPosition",tabPosition);
        // The key "channelType" differs from the parameter name, so a reader in the target must
        // use "channelType".
        intent.putIntegerArrayListExtra("channelType",type);
        intent.putExtra("newsignfidsmap",fidsmap);
        intent.putExtra("strtype",strtype);
        context.startActivity(intent);
    }
    /**
     * Opens the selection screen with no extras.
     */
    public static void startZraProjectSelectActivity(Context context){
        Intent intent = new Intent(context, ZraProjectSelectActivity.class);
        context.startActivity(intent);
    }
    public static void startZraProjectSelectSearchActivity(Context context,int index){
        Intent intent = new Intent(context, ZraProjectSelectSearchActivity.class);
        // The search screen reads this with a default of 2; only 1 makes it post a CommonEvent,
        // and any other value makes it post a ProjectSelectEvent.
        intent.putExtra("from",index);
        context.startActivity(intent);
    }
}
