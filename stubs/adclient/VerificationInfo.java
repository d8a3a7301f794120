// Stand-in for the Google Mobile Ads SDK's request verification parcel (not rebuilt): a token.
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

public class VerificationInfo implements Parcelable {
    public static final Creator<VerificationInfo> CREATOR = new Creator<VerificationInfo>() {
        @Override
        public VerificationInfo createFromParcel(Parcel in) {
            return new VerificationInfo(in.readString());
        }

        @Override
        public VerificationInfo[] newArray(int size) {
            return new VerificationInfo[size];
        }
    };

    public final String token;

    public VerificationInfo(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
