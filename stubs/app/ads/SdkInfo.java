// Stand-in for the Google Mobile Ads SDK's version info parcel (not rebuilt).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class SdkInfo implements Parcelable {
    public static final Creator<SdkInfo> CREATOR = new Creator<SdkInfo>() {
        @Override
        public SdkInfo createFromParcel(Parcel in) {
            return new SdkInfo(in.readString(), in.readInt());
        }

        @Override
        public SdkInfo[] newArray(int size) {
            return new SdkInfo[size];
        }
    };

    public final String version;
    public final int buildVersion;

    public SdkInfo(String version, int buildVersion) {
        this.version = version;
        this.buildVersion = buildVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(version);
        out.writeInt(buildVersion);
    }
}
