package com.zaldevex.android.manager.flutter;

import com.idlefish.flutterboost.containers.FlutterFragment;

/** Flutter的Fragment显示 **/
public class ZRFlutterFragment extends FlutterFragment {

}
