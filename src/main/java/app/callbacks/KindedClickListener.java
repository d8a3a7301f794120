/*
 * Shared click handler whose kind code picks the action. Kind 0 calls the camera screen's back
 * press, kind 1 sends a back press through the premium screen's OnBackPressedDispatcher, and any
 * other kind passes a row holder's bound item to its adapter's onItemClick function.
 */
package app.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;
import com.example.ninesol1.emfdetector.activities.PremiumActivity;

import app.adapters.ItemAdapter;

public final class KindedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: a CameraDetectorActivity for 0, a PremiumActivity for 1, and
     * an ItemAdapter.ItemHolder otherwise, because onClick casts it without checking.
     */
    public KindedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    CameraDetectorActivity activity = (CameraDetectorActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    ComponentActivity activity = (PremiumActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                {
                    ItemAdapter.ItemHolder holder = (ItemAdapter.ItemHolder) target;
                    holder.this$0.onItemClick.invoke(holder.getItem());
                    return;
                }
        }
    }
}
