/*
 * Stand-in for razerdp.basepopup.BasePopupWindow of the BasePopup library, which the registry does not serve.
 * Written from the app's callers only. It shows the content layout in a full-screen, translucent android.app.Dialog
 * laid over the calling Activity: a mask layer (dim colour, catches outside taps) holding the content at the chosen
 * gravity, with the show/dismiss animations, outside-tap and back-key dismissal, anchor sizing and keyboard options
 * that the callers set. Under Robolectric the dialog is found with ShadowDialog.getLatestDialog().
 */
package razerdp.basepopup;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class BasePopupWindow {

    /** Mask colour used while the overlay mask is on and no colour was set. */
    private static final int DEFAULT_MASK_COLOR = 0x99000000;

    private final Context context;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private View contentView;
    private FrameLayout maskLayout;
    private PopupDialog dialog;

    private int popupGravity = Gravity.CENTER;
    private boolean overlayMask = true;
    private boolean backgroundColorSet;
    private int backgroundColor;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private boolean widthAsAnchorView;
    private boolean heightAsAnchorView;
    private boolean keyboardAdaptive;
    private boolean autoShowKeyboard;
    private long showKeyboardDelay;

    private boolean dismissing;
    private boolean destroyed;
    private Runnable pendingDismiss;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.activity = findActivity(context);
        if (activity != null) {
            lifecycleCallbacks = new HostLifecycle();
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public Context getContext() {
        return context;
    }

    // ---- content -------------------------------------------------------------------------------

    /** Inflates the layout as the popup's content. Layout params come from the layout's root. */
    public void setContentView(int layoutResId) {
        FrameLayout measureParent = new FrameLayout(context);
        View view = LayoutInflater.from(context).inflate(layoutResId, measureParent, false);
        setContentView(view);
    }

    private void setContentView(View view) {
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(id);
    }

    // ---- options (each setter returns this; getters give Kotlin property syntax) --------------

    public BasePopupWindow setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    /** With the mask on, the area around the content is dimmed; with it off it is transparent. */
    public BasePopupWindow setOverlayMask(boolean overlayMask) {
        this.overlayMask = overlayMask;
        applyMaskColor();
        return this;
    }

    public boolean isOverlayMask() {
        return overlayMask;
    }

    /** Colour of the layer around the content; overrides the mask's default colour. */
    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColorSet = true;
        this.backgroundColor = color;
        applyMaskColor();
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public boolean isBackPressEnable() {
        return backPressEnable;
    }

    /** The content takes the anchor's width (the whole window when shown without an anchor). */
    public BasePopupWindow setWidthAsAnchorView(boolean widthAsAnchorView) {
        this.widthAsAnchorView = widthAsAnchorView;
        return this;
    }

    public boolean isWidthAsAnchorView() {
        return widthAsAnchorView;
    }

    /** The content takes the anchor's height (only when shown with an anchor view). */
    public BasePopupWindow setHeightAsAnchorView(boolean heightAsAnchorView) {
        this.heightAsAnchorView = heightAsAnchorView;
        return this;
    }

    /** The window resizes above the soft keyboard, so bottom-gravity inputs stay visible. */
    public BasePopupWindow setKeyboardAdaptive(boolean keyboardAdaptive) {
        this.keyboardAdaptive = keyboardAdaptive;
        return this;
    }

    /** After showing, the first EditText of the content takes focus and the keyboard opens. */
    public BasePopupWindow setAutoShowKeyboard(boolean autoShowKeyboard) {
        this.autoShowKeyboard = autoShowKeyboard;
        return this;
    }

    public BasePopupWindow setShowKeyboardDelay(long delayMillis) {
        this.showKeyboardDelay = delayMillis;
        return this;
    }

    // ---- hooks for subclasses -----------------------------------------------------------------

    /** Animation run on the content when the popup appears; null for none. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** Animation run on the content before the popup goes away; null for none. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Called once the popup has left the screen. */
    public void onDismiss() {
    }

    /** Called once, when the host Activity is destroyed. */
    public void onDestroy() {
    }

    // ---- showing --------------------------------------------------------------------------------

    public boolean isShowing() {
        return dialog != null && dialog.isShowing() && !dismissing;
    }

    public void showPopupWindow() {
        show(null);
    }

    /** Shows the content next to the anchor: below it, or above it when there is no room below. */
    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    private void show(View anchor) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(anchor));
            return;
        }
        if (contentView == null || destroyed) {
            return;
        }
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        if (dismissing) {
            // A show during the dismiss animation keeps the popup up.
            handler.removeCallbacks(pendingDismiss);
            pendingDismiss = null;
            dismissing = false;
            contentView.clearAnimation();
        } else if (dialog != null && dialog.isShowing()) {
            layoutContent(anchor);
            return;
        }
        if (dialog == null) {
            createDialog();
        }
        applyWindowOptions();
        if (contentView.getParent() != maskLayout) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            maskLayout.addView(contentView);
        }
        // Taps on the content's own background must not reach the mask's outside-tap handler.
        contentView.setClickable(true);
        layoutContent(anchor);
        applyMaskColor();
        dialog.show();

        Animation showAnimation = onCreateShowAnimation();
        if (showAnimation != null) {
            contentView.startAnimation(showAnimation);
        }
        if (autoShowKeyboard) {
            handler.postDelayed(this::openKeyboard, Math.max(0L, showKeyboardDelay));
        }
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::dismiss);
            return;
        }
        if (dialog == null || !dialog.isShowing() || dismissing) {
            return;
        }
        dismissing = true;
        Animation dismissAnimation = onCreateDismissAnimation();
        if (dismissAnimation != null && contentView != null) {
            contentView.startAnimation(dismissAnimation);
            pendingDismiss = this::finishDismiss;
            handler.postDelayed(pendingDismiss, Math.max(0L, dismissAnimation.getDuration()));
        } else {
            finishDismiss();
        }
    }

    private void finishDismiss() {
        pendingDismiss = null;
        if (contentView != null) {
            contentView.clearAnimation();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss(); // the dialog's dismiss listener completes the work
        } else {
            afterDismiss();
        }
    }

    private void afterDismiss() {
        dismissing = false;
        if (contentView != null && contentView.getParent() == maskLayout) {
            maskLayout.removeView(contentView);
        }
        onDismiss();
    }

    // ---- internals ------------------------------------------------------------------------------

    private void createDialog() {
        Context dialogContext = activity != null ? activity : context;
        dialog = new PopupDialog(dialogContext);
        maskLayout = new FrameLayout(dialogContext);
        maskLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        maskLayout.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        dialog.setContentView(maskLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> afterDismiss());
    }

    private void applyWindowOptions() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int adjust = keyboardAdaptive
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        int state = autoShowKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        window.setSoftInputMode(adjust | state);
    }

    private void applyMaskColor() {
        if (maskLayout == null) {
            return;
        }
        int color = backgroundColorSet ? backgroundColor : (overlayMask ? DEFAULT_MASK_COLOR : 0x00000000);
        maskLayout.setBackgroundColor(color);
    }

    private void layoutContent(View anchor) {
        ViewGroup.LayoutParams source = contentView.getLayoutParams();
        FrameLayout.LayoutParams lp;
        if (source instanceof FrameLayout.LayoutParams) {
            lp = (FrameLayout.LayoutParams) source;
        } else if (source instanceof ViewGroup.MarginLayoutParams) {
            lp = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) source);
        } else if (source != null) {
            lp = new FrameLayout.LayoutParams(source);
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (anchor == null) {
            lp.gravity = popupGravity;
            if (widthAsAnchorView) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } else {
            Rect r = new Rect();
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            r.set(loc[0], loc[1], loc[0] + anchor.getWidth(), loc[1] + anchor.getHeight());
            if (widthAsAnchorView) {
                lp.width = anchor.getWidth();
            }
            if (heightAsAnchorView) {
                lp.height = anchor.getHeight();
            }
            int screenHeight = anchor.getRootView().getHeight();
            boolean below = screenHeight <= 0 || r.bottom <= screenHeight * 2 / 3;
            lp.gravity = Gravity.START | (below ? Gravity.TOP : Gravity.BOTTOM);
            lp.leftMargin = r.left;
            if (below) {
                lp.topMargin = r.bottom;
            } else {
                lp.bottomMargin = screenHeight - r.top;
            }
        }
        contentView.setLayoutParams(lp);
    }

    private void openKeyboard() {
        if (!isShowing()) {
            return;
        }
        EditText editText = firstEditText(contentView);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void onHostDestroyed() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dismissing = true;
            dialog.dismiss();
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        onDestroy();
    }

    /** Full-screen translucent dialog; the back key follows the popup's back-press option. */
    private final class PopupDialog extends Dialog {
        PopupDialog(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
        }

        @Override
        public void onBackPressed() {
            if (backPressEnable) {
                BasePopupWindow.this.dismiss();
            }
        }
    }

    private final class HostLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity a, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                onHostDestroyed();
            }
        }
    }
}
