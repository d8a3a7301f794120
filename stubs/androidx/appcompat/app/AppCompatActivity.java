// Stand-in for AndroidX AppCompat's AppCompatActivity (an AAR); the theme is a framework theme.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty body, so there is no AppCompat delegate, support action bar or theming.
 */
public class AppCompatActivity extends FragmentActivity {
}
