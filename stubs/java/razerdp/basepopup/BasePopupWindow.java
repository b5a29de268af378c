// Stand-in for BasePopup 2.x: BasePopupWindow (shows its content view over the activity on a dimmed backdrop, centred or below an anchor).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * The content view (from onCreateContentView, made in the constructor) sits in a full-size backdrop added to the
 * activity's decor view: touches outside the content and the back key dismiss it unless switched off.
 */
public abstract class BasePopupWindow {
    private static final int BACKDROP_COLOR = 0x99000000;

    private final Context mContext;
    private final FrameLayout mBackdrop;
    private final View mContentView;
    private boolean mDismissOnTouchOutside = true;
    private boolean mBackPressEnable = true;
    private boolean mAdjustInputMethod;
    private boolean mAlignBackground;
    private int mPopupGravity = Gravity.CENTER;
    private boolean mShowing;
    private Activity mActivity;
    private int mSavedSoftInputMode;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        mContext = context;
        mBackdrop = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                    return super.dispatchKeyEvent(event);
                }
                if (event.getAction() == KeyEvent.ACTION_UP && mBackPressEnable) {
                    dismiss();
                }
                return true;
            }
        };
        mBackdrop.setBackgroundColor(BACKDROP_COLOR);
        mBackdrop.setFocusableInTouchMode(true);
        mBackdrop.setOnTouchListener(this::onBackdropTouch);
        mContentView = onCreateContentView();
        if (!(mContentView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            mContentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mBackdrop.addView(mContentView);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mBackdrop, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public void setAllowDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        mDismissOnTouchOutside = dismissWhenTouchOutside;
    }

    public void setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
    }

    /** While shown, the window resizes above the soft keyboard, so the content stays visible. */
    public void setAdjustInputMethod(boolean adjustInputMethod) {
        mAdjustInputMethod = adjustInputMethod;
    }

    /** Where the content sits when shown without an anchor. */
    public void setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
    }

    /** With an anchor: the backdrop starts below the anchor, leaving it uncovered. */
    public void setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void showPopupWindow() {
        show(null);
    }

    /** Shows the content just below the anchor. */
    public void showPopupWindow(View anchor) {
        show(anchor);
    }

    /**
     * BasePopup shows the content in a PopupWindow of its own. This stub instead adds the backdrop
     * into the activity's decor view, so the popup shares the activity's window, focus and touch
     * dispatch.
     */
    private void show(View anchor) {
        Activity activity = activityOf(mContext);
        if (activity == null && anchor != null) {
            activity = activityOf(anchor.getContext());
        }
        if (activity == null || mShowing) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        detach();
        FrameLayout.LayoutParams content = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        FrameLayout.LayoutParams backdrop = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.gravity = mPopupGravity;
        content.topMargin = 0;
        if (anchor != null) {
            int[] anchorAt = new int[2];
            int[] decorAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            decor.getLocationInWindow(decorAt);
            int below = anchorAt[1] - decorAt[1] + anchor.getHeight();
            // With an anchor, this stub always centres the content horizontally just below it and
            // ignores setPopupGravity. BasePopup places the content around the anchor by that
            // gravity.
            content.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            if (mAlignBackground) {
                backdrop.topMargin = below;
            } else {
                content.topMargin = below;
            }
        }
        mActivity = activity;
        if (mAdjustInputMethod) {
            mSavedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        decor.addView(mBackdrop, backdrop);
        mBackdrop.requestFocus();
        mShowing = true;
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private boolean onBackdropTouch(View backdrop, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mDismissOnTouchOutside) {
            Rect bounds = new Rect();
            mContentView.getHitRect(bounds);
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    public void dismiss() {
        dismiss(true);
    }

    /** animate: play the dismiss animation first. The listener is told once the popup is gone. */
    public void dismiss(boolean animate) {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        Animation animation = animate ? onCreateDismissAnimation() : null;
        if (animation == null) {
            gone();
            return;
        }
        animation.setFillAfter(true);
        mContentView.startAnimation(animation);
        mBackdrop.postDelayed(this::gone, animation.getDuration());
    }

    private void gone() {
        if (mShowing) {
            return;
        }
        detach();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    private void detach() {
        mContentView.clearAnimation();
        if (mBackdrop.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBackdrop.getParent()).removeView(mBackdrop);
            if (mAdjustInputMethod) {
                mActivity.getWindow().setSoftInputMode(mSavedSoftInputMode);
            }
        }
    }

    public Animation getDefaultScaleAnimation() {
        return getDefaultScaleAnimation(true);
    }

    /** in: grow from nothing to full size; else shrink away. Both about the content's centre. */
    public Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /** fromY / toY in content heights (1 = one height below its place). */
    public Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        return animation;
    }

    public abstract static class OnDismissListener {
        public abstract void onDismiss();
    }
}
