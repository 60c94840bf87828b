package com.zaldevex.ziroomcustomer.im.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/** A stream composed with RxLive.bindLifecycle follows its screen's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class RxLiveTest {

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void itemsReachTheSubscriberWhileTheScreenIsStarted() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        PublishSubject<String> source = PublishSubject.create();
        List<String> received = new ArrayList<>();

        source.compose(RxLive.<String>bindLifecycle(owner)).subscribe(received::add);
        source.onNext("a");
        source.onNext("b");

        assertEquals(Arrays.asList("a", "b"), received);
    }

    @Test
    public void destroyingTheScreenLetsGoOfTheUpstream() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        PublishSubject<String> source = PublishSubject.create();

        source.compose(RxLive.<String>bindLifecycle(owner)).subscribe();
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);

        assertFalse(source.hasObservers());
    }
}
