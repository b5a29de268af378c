// Stand-in for FancyButtons' FancyButton: a text button drawn as a rounded rectangle with a border, colours set in code.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    private int borderWidth;
    private int borderColor;

    public FancyButton(Context context) {
        this(context, null);
    }

    /**
     * The library's own XML attributes are ignored here, unlike FancyButtons, which takes its
     * text, colours, radius and border from them; the look comes only from the setters below.
     */
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        setBackground(background);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public TextView getTextViewObject() {
        return textView;
    }

    public void setTextSize(int size) {
        textView.setTextSize(size);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setRadius(int radius) {
        background.setCornerRadius(radius);
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        background.setStroke(borderWidth, borderColor);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        background.setStroke(borderWidth, borderColor);
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
    }
}
