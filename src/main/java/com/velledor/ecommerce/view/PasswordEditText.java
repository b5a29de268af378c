/*
 * A six-cell password field filled and emptied only through addPassword and deletePassword. These
 * edit the text and fire PasswordFullListener when the sixth character arrives. onDraw replaces
 * normal text drawing with six outlined cells and a filled dot in each filled cell, so the digits
 * themselves are never drawn.
 */
package com.velledor.ecommerce.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit pay password field: digits come from the on-screen keyboard through addPassword and
 * deletePassword; each cell shows a dot, and the sixth digit reports the password.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Not focusable and shows no cursor, so the field takes no direct typing.
        setFocusable(false);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        passwordFullListener = listener;
    }

    public void addPassword(String number) {
        String password = getText() == null ? "" : getText().toString();
        // Input beyond six characters is dropped.
        if (password.length() >= LENGTH) {
            return;
        }
        password += number;
        setText(password);
        // Fires only on the call that reaches exactly six; deleting one character and adding
        // another fires it again.
        if (password.length() == LENGTH && passwordFullListener != null) {
            passwordFullListener.passwordFull(password);
        }
    }

    public void deletePassword() {
        String password = getText() == null ? "" : getText().toString();
        if (password.length() > 0) {
            setText(password.substring(0, password.length() - 1));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int length = getText() == null ? 0 : getText().length();
        // The width is split into six cells, e.g. 600 px wide and 100 px high gives 100 px cells
        // and dots of radius 12.5 px.
        float cell = getWidth() / (float) LENGTH;
        float h = getHeight();
        for (int i = 0; i < LENGTH; i++) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#CCCCCC"));
            canvas.drawRect(i * cell, 0, (i + 1) * cell, h, paint);
            if (i < length) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#333333"));
                canvas.drawCircle(i * cell + cell / 2, h / 2, Math.min(cell, h) / 8, paint);
            }
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
