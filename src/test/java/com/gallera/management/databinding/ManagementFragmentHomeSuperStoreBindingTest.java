package com.gallera.management.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.management.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The super-store home card binds as HomeSuperStoreFragment binds it: the inflated layout goes to
 * DataBindingUtil.bind, which finds the management module's binding through the app's mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementFragmentHomeSuperStoreBindingTest {

    @Test
    public void bindsThroughTheAppMapper() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.management_fragment_home_super_store, null, false);
        ViewDataBinding bound = DataBindingUtil.bind(view);
        assertTrue(bound instanceof ManagementFragmentHomeSuperStoreBinding);
        ManagementFragmentHomeSuperStoreBinding binding = (ManagementFragmentHomeSuperStoreBinding) bound;
        assertSame(view, binding.getRoot());
        assertSame(view.findViewById(R.id.tv_one), binding.tvOne);
        assertSame(binding, DataBindingUtil.getBinding(view));
    }
}
