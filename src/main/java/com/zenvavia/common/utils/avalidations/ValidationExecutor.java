/*
 * Checks one field's text; returning false stops EditTextValidator.validate.
 */
package com.zenvavia.common.utils.avalidations;

import android.content.Context;

public interface ValidationExecutor {
    boolean doValidate(Context context, String text);
}
