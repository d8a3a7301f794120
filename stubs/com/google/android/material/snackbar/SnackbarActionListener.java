// Stand-in for Material Components' internal snackbar action-click wrapper (an AAR): runs the app's
// action listener, then dismisses the snackbar as an action dismissal.
package com.google.android.material.snackbar;

import android.view.View;

public final class SnackbarActionListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(Snackbar.DISMISS_EVENT_ACTION);
    }
}
