// Stand-in for the Google Mobile Ads SDK's video options parcel (not rebuilt).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoOptionsData implements Parcelable {
    public static final Creator<VideoOptionsData> CREATOR = new Creator<VideoOptionsData>() {
        @Override
        public VideoOptionsData createFromParcel(Parcel in) {
            return new VideoOptionsData(in.readInt() != 0);
        }

        @Override
        public VideoOptionsData[] newArray(int size) {
            return new VideoOptionsData[size];
        }
    };

    public final boolean startMuted;

    public VideoOptionsData(boolean startMuted) {
        this.startMuted = startMuted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(startMuted ? 1 : 0);
    }
}
