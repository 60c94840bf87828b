/*
 * Two shared static slots that are null until some caller assigns them. Nothing here synchronises
 * access to them.
 */
package com.zaldevex.ziroomcoloreggs.eggs.util;

import com.zaldevex.ziroomcoloreggs.eggs.MainNavigator;
import com.zaldevex.ziroomcoloreggs.eggs.UrlUpdateListener;

public class ServiceHolder {
    public static MainNavigator eggsTask;
    public static UrlUpdateListener eggsContext;
}
