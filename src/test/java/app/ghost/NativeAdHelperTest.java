/*
 * Fills the small native ad layout from an ad that reports AdChoices info. It checks that the
 * headline text is set and that the NativeAdView ends up with an AdChoices view.
 */
package app.ghost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {

    @After
    public void tearDown() {
        globalcontext.KoinGlobalContext.stop();
    }

    @Test
    public void adWithAdChoicesIsShownInALayoutWithoutTheirSlot() {
        // A set-up activity supplies the inflater used for the layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_small, null);
        // The anonymous subclass overrides only getAdChoicesInfo, returning a non-null value so
        // that path in populateNativeAdView is taken.
        NativeAd ad = new NativeAd("Ghost radar", "Body", "Open", null) {
            @Override
            public Object getAdChoicesInfo() {
                return "AdChoices";
            }
        };
        NativeAdHelper.INSTANCE.populateNativeAdView(ad, view);
        assertEquals("Ghost radar", ((TextView) view.getHeadlineView()).getText().toString());
        assertNotNull(view.getAdChoicesView());
    }
}
