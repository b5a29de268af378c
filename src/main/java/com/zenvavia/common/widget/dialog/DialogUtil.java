/*
 * Static factories for SimpleDialogTip. Every createDoubleButtonDialog overload ends in the
 * private createDialog chain. That chain passes -1 for animation and gravity, so BaseDialog
 * centers the dialog, and uses color_dialog_right for the text color. The icon and color variants
 * call SimpleDialogTip constructors directly.
 */
package com.zenvavia.common.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenvavia.common.R;

/**
 * 弹窗工具类
 */

public class DialogUtil {

    public static SimpleDialogTip createDoubleButtonDialog(Context context, String title, String content, SimpleDialogTip.ICallback listener) {
        // Uses the localized cancel and confirm strings as the left and right labels.
        return createDoubleButtonDialog(context, title, content, context.getString(R.string.cancel), context.getString(R.string.confirm), listener);
    }

    public static SimpleDialogTip createDoubleButtonDialog(Context context, String content, String left, String right, SimpleDialogTip.ICallback listener) {
        // Empty title, so SimpleDialogTip shows no title row; cancelable is true.
        return createDoubleButtonDialog(context,"", content, left, right,true, listener);
    }

    public static SimpleDialogTip createDoubleButtonDialog(Context context, String title, String content, String left, String right, SimpleDialogTip.ICallback listener) {
        return createDialog(context, title, content, left, right,true, listener);
    }

    public static SimpleDialogTip createDoubleButtonDialog(Context context, String title, String content, String left, String right,boolean  cancelable, SimpleDialogTip.ICallback listener) {
        return createDialog(context, title, content, left, right, cancelable,listener);
    }

    private static SimpleDialogTip createDialog(Context context, String title, String content, String left, String right,boolean cancelable, SimpleDialogTip.ICallback listener) {

        return createDialog(context, title, content, left, right,cancelable, -1, -1, listener);
    }


    private static SimpleDialogTip createDialog(Context context, String title, String content, String left, String right, boolean cancelable,int anim, int gravity, SimpleDialogTip.ICallback listener) {
        return new SimpleDialogTip(context, title, content, left, right, cancelable,anim, gravity, R.color.color_dialog_right, listener);
    }

    public static SimpleDialogTip createDialogWithIcon(Context context, Drawable drawable, String content, String left, String right, SimpleDialogTip.ICallback listener) {
        // Goes through the icon constructor, which never calls setCancelable, so the dialog keeps
        // the Dialog default.
        return new SimpleDialogTip(context, drawable, content, left, right, listener);
    }

    public static SimpleDialogTip createDialogWithColor(Context context, String content, String left, String right, int textColorRes, SimpleDialogTip.ICallback listener) {
        // textColorRes is applied to the right button, or to the left one when right is empty.
        return new SimpleDialogTip(context, "", content, left, right, true,-1, -1, textColorRes, listener);
    }
}
