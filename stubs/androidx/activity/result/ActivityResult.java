// Stand-in for AndroidX Activity's ActivityResult (an AAR).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    /**
     * Discards both arguments, while AndroidX's ActivityResult keeps them for getResultCode and
     * getData.
     */
    public ActivityResult(int resultCode, Intent data) {
    }
}
