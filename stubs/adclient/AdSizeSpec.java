// Stand-in for the Google Mobile Ads SDK's ad size parcel (not rebuilt): a named size in dp.
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

public class AdSizeSpec implements Parcelable {
    public static final Creator<AdSizeSpec> CREATOR = new Creator<AdSizeSpec>() {
        @Override
        public AdSizeSpec createFromParcel(Parcel in) {
            return new AdSizeSpec(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public AdSizeSpec[] newArray(int size) {
            return new AdSizeSpec[size];
        }
    };

    public final String formatString;
    public final int width;
    public final int height;

    public AdSizeSpec(String formatString, int width, int height) {
        this.formatString = formatString;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(formatString);
        out.writeInt(width);
        out.writeInt(height);
    }
}
