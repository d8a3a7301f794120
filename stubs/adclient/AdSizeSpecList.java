// Stand-in for the Google Mobile Ads SDK's list of accepted ad sizes (not rebuilt).
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

public class AdSizeSpecList implements Parcelable {
    public static final Creator<AdSizeSpecList> CREATOR = new Creator<AdSizeSpecList>() {
        @Override
        public AdSizeSpecList createFromParcel(Parcel in) {
            return new AdSizeSpecList(in.createTypedArray(AdSizeSpec.CREATOR));
        }

        @Override
        public AdSizeSpecList[] newArray(int size) {
            return new AdSizeSpecList[size];
        }
    };

    public final AdSizeSpec[] sizes;

    public AdSizeSpecList(AdSizeSpec[] sizes) {
        this.sizes = sizes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(sizes, flags);
    }
}
