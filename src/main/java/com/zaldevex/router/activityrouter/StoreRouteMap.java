package com.zaldevex.router.activityrouter;

import com.gallera.housekeeperstore.activity.addcustomer.StoreAddCustomerActivity;
import com.gallera.housekeeperstore.activity.addserviceorder.StoreAddServiceOrderActivity;
import com.gallera.housekeeperstore.activity.addvisit.StoreAddVisitActivity;
import com.gallera.housekeeperstore.activity.appointrecordlist.StoreAppointRecordListActivity;
import com.gallera.housekeeperstore.activity.customerdetail.StoreCustomerDetailActivity;
import com.gallera.housekeeperstore.activity.customerlist.StoreCustomerListActivity;
import com.gallera.housekeeperstore.activity.customerorder.StoreCustomerOrderActivity;
import com.gallera.housekeeperstore.activity.customersearch.StoreCustomerSearchActivity;
import com.gallera.housekeeperstore.activity.data.StoreDataActivity;
import com.gallera.housekeeperstore.activity.data.StoreDataSecondPageActivity;
import com.gallera.housekeeperstore.activity.followrecord.StoreFollowRecordListActivity;
import com.gallera.housekeeperstore.activity.home.StoreHomeActivity;
import com.gallera.housekeeperstore.activity.modifyreserve.StoreModifyReserveActivity;
import com.gallera.housekeeperstore.activity.receivingcustomerlist.ReceivingCustomerListActivity;
import com.gallera.housekeeperstore.activity.serviceorderlist.StoreServiceOrderListActivity;
import com.gallera.housekeeperstore.activity.smartdevicelist.StoreSmartDeviceListActivity;

/**
 * Declares no fields; callers use the static map() directly as StoreRouteMap.map().
 */
public final class StoreRouteMap {

    /**
     * Straight-line code with no branches. Each block builds its RouteExtras completely, including
     * setTransfer(null), before handing it to register.
     */
    public static final void map() {
        // Each route gets a fresh RouteExtras instead of a shared one, so a name list added for
        // one route stays off every other route's object.
        RouteExtras routeExtras = new RouteExtras();
        routeExtras.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreCustomerOrderActivity", StoreCustomerOrderActivity.class, null, routeExtras);
        RouteExtras routeExtras2 = new RouteExtras();
        routeExtras2.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreAppointRecordListActivity", StoreAppointRecordListActivity.class, null, routeExtras2);
        RouteExtras routeExtras3 = new RouteExtras();
        routeExtras3.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/ReceivingCustomerListActivity", ReceivingCustomerListActivity.class, null, routeExtras3);
        RouteExtras routeExtras4 = new RouteExtras();
        routeExtras4.setTransfer(null);
        // "isEdit" has no comma, so split yields the one-element array [isEdit], which goes to
        // setBooleanExtra. Split does not trim, so any name added to this string must follow the
        // comma without a space.
        routeExtras4.setBooleanExtra("isEdit".split(","));
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreAddCustomerActivity", StoreAddCustomerActivity.class, null, routeExtras4);
        RouteExtras routeExtras5 = new RouteExtras();
        routeExtras5.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreAddServiceOrderActivity", StoreAddServiceOrderActivity.class, null, routeExtras5);
        RouteExtras routeExtras6 = new RouteExtras();
        routeExtras6.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreAddVisitActivity", StoreAddVisitActivity.class, null, routeExtras6);
        RouteExtras routeExtras7 = new RouteExtras();
        routeExtras7.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreCustomerDetailActivity", StoreCustomerDetailActivity.class, null, routeExtras7);
        RouteExtras routeExtras8 = new RouteExtras();
        routeExtras8.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreCustomerListActivity", StoreCustomerListActivity.class, null, routeExtras8);
        RouteExtras routeExtras9 = new RouteExtras();
        routeExtras9.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreCustomerSearchActivity", StoreCustomerSearchActivity.class, null, routeExtras9);
        RouteExtras routeExtras10 = new RouteExtras();
        routeExtras10.setTransfer(null);
        // The data screen's second page is its own route, with its own URI and class, separate
        // from StoreDataActivity registered next.
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreDataSecondPageActivity", StoreDataSecondPageActivity.class, null, routeExtras10);
        RouteExtras routeExtras11 = new RouteExtras();
        routeExtras11.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreDataActivity", StoreDataActivity.class, null, routeExtras11);
        // Each numbered variable is used for exactly one route, so a new route needs a new
        // RouteExtras rather than reusing an earlier variable.
        RouteExtras routeExtras13 = new RouteExtras();
        routeExtras13.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreHomeActivity", StoreHomeActivity.class, null, routeExtras13);
        RouteExtras routeExtras14 = new RouteExtras();
        routeExtras14.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreServiceOrderListActivity", StoreServiceOrderListActivity.class, null, routeExtras14);
        RouteExtras routeExtras15 = new RouteExtras();
        routeExtras15.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreSmartDeviceListActivity", StoreSmartDeviceListActivity.class, null, routeExtras15);
        RouteExtras routeExtras16 = new RouteExtras();
        routeExtras16.setTransfer(null);
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreFollowRecordListActivity", StoreFollowRecordListActivity.class, null, routeExtras16);
        RouteExtras routeExtras17 = new RouteExtras();
        routeExtras17.setTransfer(null);
        // Last route registered. A route added after it follows the same steps: new RouteExtras,
        // setTransfer(null), then register with a URI under zrStoreModule.
        ActivityRouter.register("zaldevexCustomer://zrStoreModule/StoreModifyReserveActivity", StoreModifyReserveActivity.class, null, routeExtras17);
    }
}
