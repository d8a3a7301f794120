// Stand-in for AndroidX AppCompat's AlertDialog (an AAR, not rebuilt): a framework AlertDialog with AppCompat's Builder calls.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private int iconId;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setIcon(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            // Builds a framework dialog on the given context's theme, while AppCompat's builder
            // resolves an alert-dialog theme and uses its own layout.
            AlertDialog dialog = new AlertDialog(context);
            apply(dialog, title, message, iconId, cancelable, positiveText, positiveListener, negativeText, negativeListener);
            return dialog;
        }
    }

    static void apply(android.app.AlertDialog dialog, CharSequence title, CharSequence message, int iconId,
                      boolean cancelable, CharSequence positiveText, DialogInterface.OnClickListener positiveListener,
                      CharSequence negativeText, DialogInterface.OnClickListener negativeListener) {
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        if (iconId != 0) {
            dialog.setIcon(iconId);
        }
        // AppCompat's create also calls setCanceledOnTouchOutside(true) when cancelable, but this
        // only sets cancelable.
        dialog.setCancelable(cancelable);
        if (positiveText != null) {
            dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
        }
    }
}
