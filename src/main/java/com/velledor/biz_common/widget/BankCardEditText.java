package com.velledor.biz_common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Bank card number input shown in groups of four digits.
 */
public class BankCardEditText extends AppCompatEditText {

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String spaced = getTextWithoutSpace().replaceAll("(\\d{4})(?=\\d)", "$1 ");
                if (!spaced.equals(s.toString())) {
                    setText(spaced);
                    setSelection(spaced.length());
                }
            }
        });
    }

    public String getTextWithoutSpace() {
        return String.valueOf(getText()).replace(" ", "");
    }
}
