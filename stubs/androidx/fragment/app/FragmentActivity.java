// Stand-in for AndroidX Fragment's FragmentActivity (an AAR); the app uses no fragments.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
