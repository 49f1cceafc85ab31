// Stand-in for the neumorphism view library, which no registry here serves: a plain button.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class NeumorphButton extends AppCompatButton {

    public NeumorphButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
