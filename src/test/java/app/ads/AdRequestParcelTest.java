/*
 * Round-trips an ad request through its Parcelable form and checks the raw layout: an object
 * header, a body length, then a header and a value for each field. request fills the long
 * positional constructor with fixed values, and only adTypes varies between calls. Comparing a
 * filled list with null shows that a null list is left out of the parcel entirely.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcelTest {
    @After
    public void stopKoin() {
        globalcontext.KoinGlobalContext.stop();
    }

    /**
     * The constructor takes every field by position; the asserts below read selected fields back
     * by name.
     */
    private static AdRequestParcel request(java.util.List<Integer> adTypes) {
        Bundle extras = new Bundle();
        extras.putString("e", "x");
        return new AdRequestParcel(8, extras, null, null, "pkg", null, null, "unit", "app", null, null, null,
                2, Arrays.asList("k1", "k2"), null, true, 320, 50, 2.5f, "ua", 123456789012L, "req", null, null,
                null, Arrays.asList("t"), 42L, null, 1.5f, false, 1080, 1920, true, "en", "US", true, 30, null,
                null, null, false, null, null, null, null, true, adTypes, null, null, 60, false, true, false,
                new ArrayList<>(Arrays.asList("dev")), null, null, "sdk", null);
    }

    @Test
    public void writesSafeParcelFormAndReadsItBack() {
        Parcel parcel = Parcel.obtain();
        request(Arrays.asList(1, 3)).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The first int is the object header: all ones in the high 16 bits and 20293 in the low 16
        // bits.
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        // The second int is the body length, which is the total size minus the 8 bytes of these
        // two leading ints.
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        // The header of field 1 packs size 4 into the high 16 bits and id 1 into the low 16 bits,
        // giving 262145; the versionCode value 8 follows it.
        assertEquals((4 << 16) | 1, parcel.readInt());
        assertEquals(8, parcel.readInt());

        parcel.setDataPosition(0);
        AdRequestParcel back = AdRequestParcel.CREATOR.createFromParcel(parcel);
        // Reading ends exactly at the end of the data, so the reader consumes every byte the
        // writer produced.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(8, back.versionCode);
        assertEquals("x", back.extras.getString("e"));
        assertEquals("pkg", back.packageName);
        assertEquals(2, back.orientation);
        assertEquals(Arrays.asList("k1", "k2"), back.keywords);
        assertEquals(true, back.testMode);
        assertEquals(2.5f, back.density, 0f);
        assertEquals(123456789012L, back.timestamp);
        assertEquals(42L, back.createdAt);
        assertEquals(Arrays.asList("t"), back.trackingUrls);
        assertEquals(1920, back.screenHeight);
        assertEquals(30, back.refreshInterval);
        assertEquals(Arrays.asList(1, 3), back.adTypes);
        assertEquals(60, back.ttl);
        assertEquals(true, back.isNativeAd);
        assertEquals(false, back.isInterstitialAd);
        assertEquals(Arrays.asList("dev"), back.testDevices);
        assertEquals("sdk", back.sdkVersion);
        // sessionId was passed as null and comes back null.
        assertNull(back.sessionId);

        Parcel noTypes = Parcel.obtain();
        request(null).writeToParcel(noTypes, 0);
        // Without adTypes the parcel is 8 + 3 × 4 = 20 bytes smaller, so no part of that field is
        // written for null, and reading it back yields null.
        assertEquals(parcel.dataSize() - 8 - 3 * 4, noTypes.dataSize());
        noTypes.setDataPosition(0);
        assertNull(AdRequestParcel.CREATOR.createFromParcel(noTypes).adTypes);
    }
}
