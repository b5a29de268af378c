/*
 * Formats digits into groups of four as the user types, using a single TextWatcher.
 * beforeTextChanged notes when one space is being deleted. afterTextChanged then either removes
 * the digit before that space as well, or rebuilds the spaced text and moves the cursor so it
 * keeps the same number of digits to its left. Callers read the plain number through
 * getTextWithoutSpace.
 */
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
            private boolean deletingSpace;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This is true only for a single-character deletion where the removed character is
                // a space.
                deletingSpace = count == 1 && after == 0 && s.charAt(start) == ' ';
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int cursor = getSelectionStart();
                if (deletingSpace && cursor > 0) {
                    deletingSpace = false;
                    // After the space is removed, the cursor sits where it was, so the digit
                    // before it goes too. For example, deleting the space in "1234 5" leaves
                    // "12345" with the cursor at 4, and this turns it into "1245". The nested
                    // watcher call finds "1245" already formatted.
                    s.delete(cursor - 1, cursor);
                    return;
                }
                // A space is inserted after each four digits that are followed by another digit,
                // so "12345678" becomes "1234 5678" with no trailing space.
                String spaced = getTextWithoutSpace().replaceAll("(\\d{4})(?=\\d)", "$1 ");
                // This check ends the recursion, because setText fires the watcher again and the
                // second pass finds the text unchanged.
                if (!spaced.equals(s.toString())) {
                    int digits = 0;
                    for (int i = 0; i < cursor && i < s.length(); i++) {
                        if (s.charAt(i) != ' ') {
                            digits++;
                        }
                    }
                    setText(spaced);
                    int pos = 0;
                    // The cursor goes just past the same number of digits it had before. Typing
                    // "12345" with the cursor at 5 becomes "1234 5", and pos stops at 6.
                    for (int seen = 0; pos < spaced.length() && seen < digits; pos++) {
                        if (spaced.charAt(pos) != ' ') {
                            seen++;
                        }
                    }
                    setSelection(pos);
                }
            }
        });
    }

    public String getTextWithoutSpace() {
        return String.valueOf(getText()).replace(" ", "");
    }
}
