// Stand-in for Material Components' internal snackbar action-click wrapper (an AAR): runs the app's
// action listener, then dismisses the snackbar as an action dismissal.
package m8;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class g_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public g_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(Snackbar.DISMISS_EVENT_ACTION);
    }
}
