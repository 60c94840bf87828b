// Stand-in for LCardView (www.linwg.org.lib.LCardView): a card container; drawn as a plain frame without the library's shadow.
package www.linwg.org.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    public LCardView(Context context) { super(context); }

    public LCardView(Context context, AttributeSet attrs) { super(context, attrs); }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
