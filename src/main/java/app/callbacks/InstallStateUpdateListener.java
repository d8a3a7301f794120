/*
 * Reacts to in-app update state reports for the main activity. At install status 2 it shows
 * download progress in the update dialog's binding. At status 11 it dismisses the update dialog
 * and shows a snackbar that stays up, whose Restart action runs MainOrShareClickListener kind 0 to
 * complete the update. Every other status is ignored. The snackbar is built step by step: find a
 * parent view, inflate the content layout, set the message and the action, then hand it to the
 * shared SnackbarManager to show or queue.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarActionListener;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;

import databinding.DetectorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InstallStateUpdateListener implements StateUpdatedListener {

    /**
     * Supplies the update dialog, its binding and the container view; these are read again on each
     * state update rather than cached here.
     */
    public final MainActivity activity;

    public InstallStateUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(Object state) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState) state;
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "state");
        int installStatus = installState.installStatus();
        // Only two statuses do anything: 11 enters this block, 2 skips it and updates the progress
        // bar below, and any other value returns at once.
        if (installStatus != 2) {
            if (installStatus != 11) {
                return;
            }
            // The null check covers a status 11 report that arrives when no update dialog exists.
            Dialog dialog = mainActivity.updateDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            View container = mainActivity.findViewById(R.id.mainContainer);
            int[] snackbarStyleAttr = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
            ViewGroup viewParent = null;
            View v = container;
            // Walk up the hierarchy for a parent that can hold the snackbar
            while (true) {
                // A CoordinatorLayout ends the search at once. A FrameLayout is kept as a
                // fallback, and the search stops there only if it is the window's content view;
                // otherwise the climb goes on and a higher match replaces it. Example: container
                // inside a FrameLayout inside the content view ends on the content view.
                if (v instanceof CoordinatorLayout) {
                    viewParent = (ViewGroup) v;
                    break;
                } else if (v instanceof FrameLayout) {
                    if (v.getId() == android.R.id.content) {
                        viewParent = (ViewGroup) v;
                        break;
                    } else {
                        viewParent = (ViewGroup) v;
                    }
                }
                // The climb ends when the parent is not a View, as at the view root, or when the
                // container lookup returned null.
                if (v != null) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof View) {
                        v = (View) parent;
                    } else {
                        v = null;
                    }
                }
                if (v == null) {
                    break;
                }
            }
            // Reached only when no CoordinatorLayout or FrameLayout lies on the path, including
            // when mainContainer is not in the current layout.
            if (viewParent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = viewParent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Both attributes must resolve to a resource; if either is missing (-1), the older
            // design layout is inflated, otherwise the material one.
            TypedArray styleAttrs = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            int backgroundTintColor = styleAttrs.getResourceId(0, -1);
            int maxWidth = styleAttrs.getResourceId(1, -1);
            styleAttrs.recycle();
            // attachToRoot is false, so the view is not added to viewParent here; the parent only
            // supplies layout parameters.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate((backgroundTintColor == -1 || maxWidth == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewParent, false);
            Snackbar snackbar = new Snackbar(context, viewParent, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("Updated successfully");
            // The message stays until the user acts on it or it is replaced.
            snackbar.duration = Snackbar.LENGTH_INDEFINITE;
            // Restart runs MainOrShareClickListener kind 0, which asks the activity's update
            // manager to complete the update.
            MainOrShareClickListener restartClickListener = new MainOrShareClickListener(mainActivity, 0);
            TextView actionView2 = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty("Restart")) {
                actionView2.setVisibility(View.GONE);
                actionView2.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                actionView2.setVisibility(View.VISIBLE);
                actionView2.setText("Restart");
                actionView2.setOnClickListener(new SnackbarActionListener(snackbar, restartClickListener));
            }
            TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
            actionView.setTextColor(Color.WHITE);
            SnackbarManager snackbarManager = SnackbarManager.getInstance();
            int duration = snackbar.getDuration();
            SnackbarManager.Callback callback = snackbar.managerCallback;
            // Under the manager lock: if this snackbar is already current, its duration is
            // refreshed and its timeout rescheduled; otherwise it becomes, or updates, the next
            // record.
            synchronized (snackbarManager.lock) {
                if (snackbarManager.isCurrentSnackbarLocked(callback)) {
                    SnackbarManager.SnackbarRecord snackbarRecord = snackbarManager.currentSnackbar;
                    snackbarRecord.duration = duration;
                    snackbarManager.handler.removeCallbacksAndMessages(snackbarRecord);
                    snackbarManager.scheduleTimeoutLocked(snackbarManager.currentSnackbar);
                } else {
                    if (snackbarManager.isNextSnackbarLocked(callback)) {
                        snackbarManager.nextSnackbar.duration = duration;
                    } else {
                        snackbarManager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                    }
                    SnackbarManager.SnackbarRecord snackbarRecord2 = snackbarManager.currentSnackbar;
                    // When there is no current snackbar, or cancelling it fails, current is
                    // cleared and the next record is shown straight away.
                    if (snackbarRecord2 == null || !snackbarManager.cancelSnackbarLocked(snackbarRecord2, 4)) {
                        snackbarManager.currentSnackbar = null;
                        snackbarManager.showNextSnackbarLocked();
                    }
                }
            }
            return;
        }
        // Reached only for status 2. The binding is null when no update dialog was inflated, and
        // then the progress report is dropped.
        DetectorBinding detectorBinding = mainActivity.updateDialogBinding;
        if (detectorBinding != null) {
            // View.INVISIBLE hides the status text but keeps its space, and View.VISIBLE shows the
            // bar.
            detectorBinding.statusView.setVisibility(View.INVISIBLE);
            detectorBinding.progressBar.setVisibility(View.VISIBLE);
            // Max and progress are byte counts narrowed to int; for example, 5,000,000 total and
            // 1,250,000 downloaded fills the bar a quarter of the way.
            detectorBinding.progressBar.setMax((int) installState.totalBytesToDownload());
            detectorBinding.progressBar.setProgress((int) installState.bytesDownloaded());
        }
    }
}
