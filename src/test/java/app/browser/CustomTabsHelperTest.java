/*
 * Checks how the custom tabs package is chosen from browsers registered with the shadow package
 * manager, and that the choice is cached in a static field. browser registers an http VIEW
 * activity, optionally a CustomTabsService and optionally a filter narrowed to one site. freshPick
 * clears the cache before asking, while a plain call may return the cached value.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.PatternMatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManager pm = context.getPackageManager();

    @After
    public void reset() {
        // Clears the static cache so a pick made in one test cannot decide the next.
        CustomTabsHelper.cachedPackage = null;
        globalcontext.KoinGlobalContext.stop();
    }

    /**
     * specialized adds an authority and a path prefix, so the activity handles only that one host.
     */
    private void browser(String pkg, boolean tabs, boolean specialized) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        if (specialized) {
            view.addDataAuthority("www.example.com", null);
            view.addDataPath("", PatternMatcher.PATTERN_PREFIX);
        }
        shadowOf(pm).addIntentFilterForActivity(main, view);
        if (tabs) {
            ComponentName service = new ComponentName(pkg, pkg + ".Tabs");
            shadowOf(pm).addServiceIfNotPresent(service);
            shadowOf(pm).addIntentFilterForService(service,
                    new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        }
    }

    private String freshPick() {
        CustomTabsHelper.cachedPackage = null;
        return CustomTabsHelper.getCustomTabsPackage(context);
    }

    @Test
    public void picksAndCachesCustomTabsPackage() {
        // With no browsers the result is null, and a browser without a tabs service still gives
        // null.
        assertNull(CustomTabsHelper.getCustomTabsPackage(context));
        browser("com.b", false, false);
        assertNull(CustomTabsHelper.getCustomTabsPackage(context));
        browser("com.chrome.dev", true, false);
        // The only tabs-capable browser is picked and cached.
        assertEquals("com.chrome.dev", CustomTabsHelper.getCustomTabsPackage(context));
        browser("com.chrome.beta", true, false);
        // Beta is now installed, but the cached dev package is still returned.
        assertEquals("com.chrome.dev", CustomTabsHelper.getCustomTabsPackage(context));
        // A fresh pick prefers beta over dev.
        assertEquals("com.chrome.beta", freshPick());
        browser("com.a", true, false);
        // Once com.a is added, the fresh pick is com.a rather than beta or dev.
        assertEquals("com.a", freshPick());
        browser("zz.s", true, true);
        // With the site-specific zz.s also installed, the fresh pick becomes com.chrome.beta
        // rather than com.a or zz.s.
        assertEquals("com.chrome.beta", freshPick());
        browser("com.android.chrome", true, false);
        // com.android.chrome wins over every other package once it is present.
        assertEquals("com.android.chrome", freshPick());
    }
}
