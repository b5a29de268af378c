/*
 * Keeps the fields and their validators in two parallel lists that add always grows together, so
 * index i in one matches index i in the other and add order is validation order. Register the
 * fields and a button, then call execute once. execute attaches one shared watcher that re-checks
 * the button on every text change.
 */
package com.zenvavia.common.utils.avalidations;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenvavia.common.helper.CustomTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入框校验：execute 后都有内容时按钮才可用，validate 按添加顺序校验并提示第一个错误
 */
public class EditTextValidator {
    private final Context context;
    /**
     * Optional; updateButton does nothing until it is set.
     */
    private View button;
    private final List<EditText> editTexts = new ArrayList<>();
    private final List<ValidationExecutor> validations = new ArrayList<>();

    public EditTextValidator(Context context) {
        this.context = context;
    }

    public EditTextValidator setButton(View button) {
        this.button = button;
        updateButton();
        return this;
    }

    public EditTextValidator addNoNull(EditText editText, String hint) {
        return add(editText, new UnifyValidation(UnifyValidation.Companion.getNONULL(), hint));
    }

    public EditTextValidator addType(EditText editText, int type, String hint) {
        return add(editText, new UnifyValidation(type, hint));
    }

    private EditTextValidator add(EditText editText, ValidationExecutor validation) {
        editTexts.add(editText);
        validations.add(validation);
        return this;
    }

    /**
     * Only fields added before this call get the watcher, and calling it again adds a second
     * watcher to the earlier fields.
     */
    public EditTextValidator execute() {
        CustomTextWatcher watcher = new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateButton();
            }
        };
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        updateButton();
        return this;
    }

    private void updateButton() {
        if (button == null) {
            return;
        }
        boolean allFilled = true;
        for (EditText editText : editTexts) {
            // Only length is checked, so spaces count as filled; with no fields registered, the
            // button is enabled.
            allFilled &= !TextUtils.isEmpty(editText.getText());
        }
        button.setEnabled(allFilled);
    }

    public boolean validate() {
        for (int i = 0; i < editTexts.size(); i++) {
            // Stops at the first failing validator, so later fields are not checked; the result
            // does not depend on the button state.
            if (!validations.get(i).doValidate(context, editTexts.get(i).getText().toString())) {
                return false;
            }
        }
        return true;
    }
}
