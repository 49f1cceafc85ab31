// Stand-in for the neumorphism view library, which no registry here serves: a plain frame.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
