// Stand-in for Google Mobile Ads' AdActivity (not rebuilt): the activity type full-screen ads run in.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * The empty body shows nothing, unlike the SDK's activity, which hosts the ad.
 */
public final class AdActivity extends Activity {
}
