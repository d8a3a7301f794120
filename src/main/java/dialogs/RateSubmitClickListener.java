/*
 * Validates the rate-us dialog on submit, using the rating and message stored in
 * PurchaseDialogHolder. It then either sends the user to the store or accepts written feedback.
 * The dialog is dismissed only on those two paths.
 */
package dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

/**
 * Submit button of the rate-us dialog. Without a rating it asks for one. A rating of 4 or more opens
 * the app's store page; a lower one needs a written feedback message, then thanks the user.
 */
public final class RateSubmitClickListener implements View.OnClickListener {
    public final PurchaseDialogHolder holder;

    public RateSubmitClickListener(PurchaseDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.context;
        float rating = holder.rating;
        // No rating returns before anything else, leaving the dialog open.
        if (rating <= 0) {
            Toast.makeText(context, "Please select a rating", Toast.LENGTH_SHORT).show();
            return;
        }
        if (rating >= 4) {
            openStorePage(context);
        } else {
            // A null input view is treated the same as empty text.
            Editable text = holder.messageInput != null ? holder.messageInput.getText() : null;
            // Whitespace-only text counts as empty. The error appears on the field and the dialog
            // stays open.
            if (text == null || text.toString().trim().isEmpty()) {
                if (holder.messageInput != null) {
                    holder.messageInput.setError("Please tell us what we can improve");
                }
                return;
            }
            Toast.makeText(context, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        }
        // Reached only after the store page opened or feedback was accepted.
        if (holder.dialog != null) {
            holder.dialog.dismiss();
        }
    }

    private static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market scheme opens the store app. When no app handles it, the catch opens the
            // same details page over https instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
