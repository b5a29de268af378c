/*
 * One shared watcher is attached to every given field and runs check after any edit. check also
 * runs once at registration, so the callback reflects the starting state.
 */
package com.zenvavia.common.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.zenvavia.common.helper.CustomTextWatcher;

public class EditUtils {
    /**
     * 输入框内容变化时回调：有空的回调 haveNull(第一个空的输入框)，都有内容回调 allFill
     */
    public static void setEditStatusListener(final EditStatusCallBack callBack, final EditText... editTexts) {
        CustomTextWatcher watcher = new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                check(callBack, editTexts);
            }
        };
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        // The first check runs immediately, without waiting for an edit. With no fields passed,
        // allFill fires right away.
        check(callBack, editTexts);
    }

    private static void check(EditStatusCallBack callBack, EditText... editTexts) {
        // Fields are checked in argument order, so the first empty field is the one reported.
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                callBack.haveNull(editText);
                // Returning here means haveNull fires only once per check and allFill is skipped.
                return;
            }
        }
        callBack.allFill();
    }

    public interface EditStatusCallBack {
        void haveNull(EditText editText);

        void allFill();
    }
}
