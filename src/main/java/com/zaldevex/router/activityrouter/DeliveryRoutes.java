/*
 * Registers seven Activity routes with ActivityRouter, one per brace block, and each block
 * declares its own locals so the same names can repeat without clashing. Every route passes a null
 * invoker and a null transfer map and sets no typed extras. As a result, getType returns -1 for
 * any key of these routes, and transfer returns each key unchanged. The routes sit under two
 * hosts, zrhousekeeper and deliveryModule.
 */
package com.zaldevex.router.activityrouter;

import com.gallera.maintenance.delivery.activity.AddOrCheckDeliveryActivity;
import com.gallera.maintenance.delivery.activity.AddOrCheckSettleActivity;
import com.gallera.maintenance.delivery.activity.BillPeriodGuideActivity;
import com.gallera.maintenance.delivery.activity.CheckBillPeriodActivity;
import com.gallera.maintenance.delivery.activity.DeliveryListActivity;
import com.gallera.maintenance.delivery.activity.FindDeliveryActivity;
import com.gallera.maintenance.delivery.activity.InputBillPeriodActivity;

import java.util.Map;

public final class DeliveryRoutes {
    /**
     * Each block hands the URL, the Activity class and its extras to ActivityRouter.register;
     * blocks are independent, so adding a route means copying one block and changing url and
     * clazz.
     */
    public final static void map(){
        {
            Map<String, String> transfer = null;
            // Scheme zaldevexCustomer, host zrhousekeeper; the path segment matches the target
            // class's simple name in this file, but nothing in the code enforces that.
            String url = "zaldevexCustomer://zrhousekeeper/CheckBillPeriodActivity";
            Class<?> clazz = CheckBillPeriodActivity.class;
            RouteInvoker invoker = null;
            // A fresh RouteExtras per route keeps one route's typed-extra lists from leaking into
            // another.
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrhousekeeper/InputBillPeriodActivity";
            Class<?> clazz = InputBillPeriodActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrhousekeeper/DeliveryListActivity";
            Class<?> clazz = DeliveryListActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            // The host switches to deliveryModule for three routes, then back to zrhousekeeper for
            // the last one.
            String url = "zaldevexCustomer://deliveryModule/FindDeliveryActivity";
            Class<?> clazz = FindDeliveryActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://deliveryModule/AddOrCheckDeliveryActivity";
            Class<?> clazz = AddOrCheckDeliveryActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://deliveryModule/AddOrCheckSettleActivity";
            Class<?> clazz = AddOrCheckSettleActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrhousekeeper/BillPeriodGuideActivity";
            Class<?> clazz = BillPeriodGuideActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
    }
}
