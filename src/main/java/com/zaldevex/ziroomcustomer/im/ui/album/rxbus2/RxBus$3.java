/*
 * Consumer that forwards each object it receives, together with the SubscriberMethod captured at
 * construction, to RxBus.access$200 on the owning bus.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import io.reactivex.functions.Consumer;

class RxBus$3 implements Consumer<Object> {
    final RxBus this$0;
    final SubscriberMethod val$subscriberMethod;

    RxBus$3(RxBus bus, SubscriberMethod subscriberMethod) {
        this.this$0 = bus;
        this.val$subscriberMethod = subscriberMethod;
    }

    @Override
    public void accept(Object object) throws Exception {
        RxBus.access$200(this.this$0, this.val$subscriberMethod, object);
    }
}
