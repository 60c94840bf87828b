// Stand-in for FlutterBoost's com.idlefish.flutterboost.containers.FlutterFragment (Flutter page host): an empty Fragment that carries the page url.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class FlutterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No Flutter UI is drawn by this stand-in.
        return new FrameLayout(inflater.getContext());
    }

    public String getContainerUrl() {
        Bundle arguments = getArguments();
        return arguments == null ? "" : arguments.getString("url", "");
    }

    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private String url = "";

        public NewEngineFragmentBuilder() {
            this(FlutterFragment.class);
        }

        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public NewEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public <T extends FlutterFragment> T build() {
            try {
                FlutterFragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
                Bundle arguments = new Bundle();
                arguments.putString("url", url);
                fragment.setArguments(arguments);
                return (T) fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not create FlutterFragment " + fragmentClass.getName(), e);
            }
        }
    }
}
