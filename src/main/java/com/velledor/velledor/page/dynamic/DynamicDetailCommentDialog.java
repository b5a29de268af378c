/*
 * Presents a full-width comment input dialog at the bottom of the screen for one dynamic and posts
 * its text. The text goes out as a top-level comment, or as a reply when clickComment has set
 * toDynamic. Each show schedules the keyboard to open after 100 ms and attaches a keyboard-state
 * watcher; once the keyboard has been seen open, closing it dismisses the dialog. A successful
 * post hands the new comment to the listener, clears the reply target and input, and dismisses.
 */
package com.velledor.velledor.page.dynamic;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.flyco.dialog.widget.base.BaseDialog;
import com.velledor.biz_common.helper.SoftKeyboardHelper;
import com.velledor.biz_common.helper.SoftKeyboardStateHelper;
import com.velledor.velledor.R;
import com.velledor.velledor.data.DynamicCommentBean;
import com.velledor.velledor.data.SendDynamicCommentBean;
import com.velledor.velledor.http.NetSubscription;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.ToastUtil;
import com.module.commonlogin.util.WaUserUtil;

public class DynamicDetailCommentDialog extends BaseDialog<DynamicDetailCommentDialog> {
    private EditText etComment;
    private OnSendCommentListener onSendCommentListener;
    public DynamicCommentBean toDynamic;
    /**
     * Created with the constructing thread's looper, so the delayed runnable runs on that thread
     * and can touch views.
     */
    public Handler handler = new Handler();
    Runnable runnable = () -> {
        showKeyBoard();
        addListener();
    };
    Window dialogWindow;
    private int dynamicId;
    public DynamicDetailCommentDialog(Context context,int dynamicId, OnSendCommentListener onSendCommentListener) {
        super(context, true);
        this.onSendCommentListener = onSendCommentListener;
        this.dynamicId = dynamicId;
    }
    /**
     * Set once the watcher sees the keyboard open; only after that does a closing keyboard dismiss
     * the dialog, so the closed state right after show does not.
     */
    boolean isOpen = false;

    @Override
    public void show() {
        isOpen = false;
        // Window settings are applied on the first show only. The first show relies on
        // onCreateView to schedule the keyboard runnable, and later shows schedule it here.
        if (dialogWindow == null) {
            dialogWindow = getWindow();
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            // A zero dim amount leaves content behind the dialog undimmed; it is reapplied on each
            // show.
            lp.dimAmount = 0f;
            DisplayMetrics d = new DisplayMetrics();
            WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            m.getDefaultDisplay().getMetrics(d);
            lp.width = d.widthPixels; // 宽度充满屏幕
            dialogWindow.setAttributes(lp);
        }else {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.dimAmount = 0f;
            dialogWindow.setAttributes(lp);
            handler.postDelayed(runnable,100);
        }
        super.show();
    }

    @Override
    public void setUiBeforShow() {
        showAtLocation(Gravity.BOTTOM, 0, 0);
    }

    @Override
    public View onCreateView() {
        View view = getLayoutInflater().inflate(R.layout.layout_dynamic_detail_comment, null);
        etComment = view.findViewById(R.id.et_comment);
        view.findViewById(R.id.v_back).setOnClickListener(v -> {
            SoftKeyboardHelper.HideKeyboard(etComment);
            dismiss();
        });
        view.findViewById(R.id.tv_send_comment).setOnClickListener(v -> {
            sendComment();
        });
        handler.postDelayed(runnable, 100);
        return view;
    }

    private void sendComment() {
        String content = etComment.getText().toString();
        // toId stays 0 for a top-level comment; otherwise it carries the id of the comment being
        // answered.
        int toId = 0;
        if (toDynamic != null) {
            toId = toDynamic.id;
        }
        // Whitespace-only text is rejected before the login check, and neither failing check sends
        // a request.
        if(TextUtils.isEmpty(content.trim())){
            ToastUtil.toast(R.string.please_input_comment);
            return;
        }
        if (WaUserUtil.getUserInfo() == null) {
            ToastUtil.toast(R.string.please_login);
            return;
        }
       NetSubscription.getCreateCommentSubscription(dynamicId, content, toId, new OnRequestCallBack<SendDynamicCommentBean>() {
           @Override
           public void onSuccess(int code, String message, SendDynamicCommentBean data) {
               if (WaUserUtil.getUserInfo() == null) {
                   ToastUtil.toast(R.string.please_login);
                   return;
               }
               // The reply target is cleared before dismiss, so dismiss leaves the hint and text
               // as set here.
               toDynamic = null;
               etComment.setText("");
               onSendCommentListener.sendComment(data.data.getComment());
               SoftKeyboardHelper.HideKeyboard(etComment);
               etComment.setHint(R.string.comment_hint);
               ToastUtil.toast(R.string.publish_success);
               dismiss();
           }

           @Override
           public void onError(int code, String message) {
               ToastUtil.toast(message);
           }
       });
    }

    private void addListener() {
        new SoftKeyboardStateHelper(etComment, () -> {
            // A shown keyboard with isOpen already set does nothing. A hidden keyboard dismisses
            // only if it had been open, otherwise it keeps waiting. A keyboard seen for the first
            // time sets isOpen.
            if (SoftKeyboardHelper.isSoftShowing(getWindow())){
                if (isOpen){
                    return;
                }
            }else {
                if (isOpen){
                   dismiss();
                }
                return;
            }
            isOpen = true;
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting after closing makes the next show wait for the keyboard to open again.
        isOpen = false;
        if (toDynamic != null) {
            etComment.setHint(R.string.comment_hint);
            toDynamic = null;
            etComment.setText("");
        }
    }

    public interface OnSendCommentListener{
        void sendComment(DynamicCommentBean dynamicCommentBean);
    }

    public void clickComment(DynamicCommentBean item) {
        // If the keyboard is already up, this tap only hides it; once isOpen is set, the watcher
        // then dismisses the dialog, and the reply target is left unchanged.
        if (SoftKeyboardHelper.isSoftShowing(getWindow())){
            SoftKeyboardHelper.HideKeyboard(etComment);
            return;
        }
        this.toDynamic = item;
        etComment.setText("");
        // The hint becomes the reply word, a space and the target comment's sender name.
        etComment.setHint(getContext().getString(R.string.reply) + " " + toDynamic.fromUserName);
        showKeyBoard();
    }

    private void showKeyBoard() {
        etComment.setFocusable(true);
        etComment.requestFocus();
        SoftKeyboardHelper.showKeyboard(etComment);
    }
}
