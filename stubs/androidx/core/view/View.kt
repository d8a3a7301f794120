// Stand-in for AndroidX core-ktx's View extensions (an AAR): isVisible.
package androidx.core.view

import android.view.View

/** True when the view is VISIBLE; setting false makes it GONE. */
inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
