// Stand-in for the Google Mobile Ads SDK's IAdOverlay interface (not rebuilt): the overlay
// activity's lifecycle calls as a binder interface.
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import dynamic.ObjectWrapper;

public interface AdOverlay extends IInterface {
    void onCreate(Bundle savedState);

    void onRestart();

    void onStart();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onPause();

    void onStop();

    void onDestroy();

    void onBackPressed();

    boolean isBackPressHandled();

    void onConfigurationChanged(ObjectWrapper configuration);

    void onUserLeaveHint();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
