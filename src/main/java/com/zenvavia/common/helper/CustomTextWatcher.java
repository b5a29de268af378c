/*
 * EditUtils subclasses this anonymously and overrides only afterTextChanged. The other two
 * callbacks stay empty, so they do nothing.
 */
package com.zenvavia.common.helper;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需重写用到的方法
 */
public abstract class CustomTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
