// Stand-in for Flutter's io.flutter.embedding.android.FlutterView (renderer): only the render modes the app names.
package io.flutter.embedding.android;

public class FlutterView {
    public enum RenderMode {
        surface,
        texture
    }
}
