// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel (not rebuilt), with the obfuscated
// field names the overlay launcher reads: what an ad overlay shows and who hears about it.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class AdOverlayInfoParcel implements Parcelable {
    /** Told when the ad is clicked. */
    public interface ClickListener {
        void F();
    }

    /** Told when the overlay opens. */
    public interface OverlayListener {
        void u();
    }

    /** Gives the activity showing the ad, if any. */
    public interface ActivityHost {
        Activity g();
    }

    /** An app or browser to open instead of the overlay: the intent, and whether to start it from the activity. */
    public static final class LauncherInfo {
        public final boolean A;
        public final Intent z;

        public LauncherInfo(boolean useActivityContext, Intent intent) {
            this.A = useActivityContext;
            this.z = intent;
        }
    }

    /** SDK version details; u says whether the client jar is used. */
    public static final class VersionInfo {
        public final boolean u;

        public VersionInfo(boolean useClientJar) {
            this.u = useClientJar;
        }
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel in) {
            int type = in.readInt();
            VersionInfo version = new VersionInfo(in.readInt() != 0);
            LauncherInfo launcher = in.readInt() == 0 ? null
                    : new LauncherInfo(in.readInt() != 0, in.readTypedObject(Intent.CREATOR));
            // The web view, listeners, host and runnable always come back null, where the SDK
            // passes them across processes as binders.
            return new AdOverlayInfoParcel(type, null, null, null, null, launcher, null, version);
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };

    /** Overlay type. */
    public final int B;
    /** The ad's web view, when there is one. */
    public final Object t;
    public final ClickListener s;
    public final OverlayListener M;
    public final ActivityHost u;
    public final LauncherInfo r;
    /** Run after a launch through the launcher info. */
    public final Runnable z;
    public final VersionInfo D;

    public AdOverlayInfoParcel(int type, Object webView, ClickListener clickListener, OverlayListener overlayListener,
                               ActivityHost host, LauncherInfo launcherInfo, Runnable onLaunched, VersionInfo version) {
        this.B = type;
        this.t = webView;
        this.s = clickListener;
        this.M = overlayListener;
        this.u = host;
        this.r = launcherInfo;
        this.z = onLaunched;
        this.D = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the type, version and launcher info; listeners and views stay in this process. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes plain ints in a fixed order rather than the SDK's SafeParcel field headers.
        out.writeInt(B);
        out.writeInt(D != null && D.u ? 1 : 0);
        out.writeInt(r == null ? 0 : 1);
        if (r != null) {
            out.writeInt(r.A ? 1 : 0);
            out.writeTypedObject(r.z, flags);
        }
    }
}
