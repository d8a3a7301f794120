/*
 * Kotlin callback invoked with a PermissionRequest. When status is 2,
 * resolveFor(UpdateOptions.of(1)) returns non-null and level is at least 4, it shows
 * MainActivity's update dialog. It then points the dialog's action button at a
 * PermissionClickListener carrying the same request. It always returns Unit, as Function1
 * requires.
 */
package app.callbacks;

import android.app.Dialog;

import com.example.ninesol1.emfdetector.activities.MainActivity;

import databinding.DetectorBinding;

import updates.PermissionRequest;
import updates.UpdateOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MainActivityLambda extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    public final Object invoke(Object obj) {
        PermissionRequest permissionRequest = (PermissionRequest) obj;
        // All three checks must pass; if any fails, the callback shows nothing.
        if (permissionRequest.status == 2 && permissionRequest.resolveFor(UpdateOptions.of(1)) != null && permissionRequest.level >= 4) {
            Dialog dialog = this.activity.updateDialog;
            // The dialog and its binding may each still be null, so each is checked on its own.
            // The button is wired even when the dialog is null.
            if (dialog != null) {
                dialog.show();
            }
            DetectorBinding detectorBinding = this.activity.updateDialogBinding;
            if (detectorBinding != null) {
                detectorBinding.actionButton.setOnClickListener(new PermissionClickListener(this.activity, permissionRequest));
            }
        }
        return Unit.INSTANCE;
    }
}
