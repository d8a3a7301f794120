// Stand-in for Material Components' Snackbar (an AAR), with the members the app's inlined show code
// reaches: the content-style attributes, the (context, parent, content, callback) constructor, the
// view, duration, hasAction and managerCallback. Shown snackbars sit at the bottom of their parent.
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int DISMISS_EVENT_ACTION = 1;
    public static final int DISMISS_EVENT_TIMEOUT = 2;

    /** Theme attributes whose presence picks the newer content layout. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final ViewGroup targetParent;
    public final SnackbarContentLayout contentViewCallback;
    public final FrameLayout view;
    public int duration;
    public boolean hasAction;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            handler.post(Snackbar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            handler.post(() -> hideView(event));
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.contentViewCallback = contentViewCallback;
        this.view = new FrameLayout(context);
        this.view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    private void showView() {
        // The view is added at once with no slide-in animation, where Material animates it in
        // first and calls onShown only when that ends.
        if (view.getParent() == null) {
            targetParent.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    private void hideView(int event) {
        // Removal is immediate with no slide-out animation, where Material animates the view out
        // before removing it and calling onDismissed.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
