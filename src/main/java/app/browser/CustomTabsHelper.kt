/*
 * Bundles unrelated helpers behind one class that implements many interfaces. It covers card
 * background geometry kept on a RoundRectDrawable, a JSON number parser that applies a scale, and
 * turning AES-GCM-SIV parameters into a key-data proto. It also launches ad overlays, converts
 * Kotlin classes to Java classes and picks a custom-tabs provider package. The card methods all
 * reach the drawable through getBackgroundDrawable. The only shared mutable state is
 * cachedPackage, which getCustomTabsPackage writes and reads back on later calls.
 */
package app.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewDelegate
import androidx.cardview.widget.CardViewImpl
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import com.airbnb.lottie.parser.JsonUtils
import com.airbnb.lottie.parser.ValueParser
import com.airbnb.lottie.parser.moshi.JsonEncodingException
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.material.shape.ShapePath
import f7.ha_2
import java.security.GeneralSecurityException
import l7.w1_2
import l7.z1_2
import v5.s_2
import y5.m1_2
import app.ads.aa0
import app.ads.b02
import app.ads.c02
import app.ads.d02
import app.ads.el0
import app.ads.fr1
import app.ads.h22
import app.ads.i92
import app.ads.ir1
import app.ads.k52
import app.ads.o60
import app.ads.q12
import app.ads.s22
import app.ads.u22
import app.ads.x52

open class CustomTabsHelper() : ValueParser, CardViewImpl, w1_2, el0, i92, ir1, q12, h22 {

    /**
     * All three arguments are discarded, so this builds the same object as CustomTabsHelper().
     */
    constructor(code: Int, label: String?, extra: Int) : this()

    override fun a_6(): Any? {
        // The read value is discarded; it only makes sure z1_2 is initialized before the returned
        // call chain runs.
        z1_2.b
        return ha_2.s.a().o()
    }

    /**
     * The delegate must be a CardView.Delegate whose background is a RoundRectDrawable. Anything
     * else throws ClassCastException.
     */
    fun getBackgroundDrawable(delegate: CardViewDelegate): RoundRectDrawable {
        // The other card methods all go through this cast, so they all throw ClassCastException
        // for the same inputs.
        return (delegate as CardView.Delegate).cardBackground as RoundRectDrawable
    }

    @Throws(JsonEncodingException::class)
    override fun parse(reader: JsonReader, scale: Float): Any? {
        // The number read from the reader is multiplied by scale and boxed. For example, a JSON
        // value of 2.5 with scale 3 gives 7.5.
        return JsonUtils.valueFromObject(reader) * scale
    }

    @Throws(GeneralSecurityException::class)
    override fun h(parameters: d.a_2): u22 {
        // Parameters of any type other than c02 fail here with ClassCastException, before anything
        // is built.
        val sivParameters = parameters as c02
        d02.a
        val keyData = x52.z()
        // Each write to a builder is preceded by f(), and the finished message is taken with d().
        // This pattern is repeated for every field.
        keyData.f()
        x52.G(keyData.s as x52, "type.googleapis.com/google.crypto.tink.AesGcmSivKey")
        val keyFormat = k52.A()
        // The key size from field B is the only value written into the k52 format.
        val keySize = sivParameters.B
        keyFormat.f()
        k52.D(keyFormat.s as k52, keySize)
        // The format is built and serialized, and those bytes become the value stored in keyData.
        val serializedFormat = (keyFormat.d() as k52).u()
        keyData.f()
        x52.H(keyData.s as x52, serializedFormat)
        val variant = sivParameters.C
        val outputPrefixType: Int
        // Each variant maps to its own output prefix type: b02.b gives 2, b02.c gives 5 and b02.d
        // gives 4. A variant matching none of the three throws GeneralSecurityException and
        // nothing is returned.
        if (b02.b.equals(variant)) {
            outputPrefixType = 2
        } else if (b02.c.equals(variant)) {
            outputPrefixType = 5
        } else {
            if (!b02.d.equals(variant)) {
                throw GeneralSecurityException("Unable to serialize variant: $variant")
            }
            outputPrefixType = 4
        }
        keyData.f()
        x52.I(keyData.s as x52, outputPrefixType)
        val proto = keyData.d() as x52
        // The finished proto is returned wrapped in s22.
        return s22(proto)
    }

    fun getElevation(delegate: CardViewDelegate): Float {
        // Elevation is not stored separately; it is read back as the drawable's padding.
        return getBackgroundDrawable(delegate).padding
    }

    fun getRadius(delegate: CardViewDelegate): Float {
        return getBackgroundDrawable(delegate).radius
    }

    fun setElevation(delegate: CardViewDelegate, elevation: Float) {
        val background = getBackgroundDrawable(delegate)
        val cardDelegate = delegate as CardView.Delegate
        val useCompatPadding = cardDelegate.cardView.useCompatPadding
        val preventCornerOverlap = cardDelegate.preventCornerOverlap
        // The drawable is changed only when elevation or one of the two flags differs. When all
        // three match, no bounds update or redraw happens.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Shadow padding is only applied when the card uses compat padding
        if (!cardDelegate.cardView.useCompatPadding) {
            cardDelegate.setShadowPadding(0, 0, 0, 0)
        } else {
            // This is read after the possible update above, so it equals the elevation just set.
            val currentElevation = getBackgroundDrawable(delegate).padding
            val radius = getBackgroundDrawable(delegate).radius
            // Padding is rounded up to whole pixels. For example, a calculated 4.2 becomes 5, so
            // the shadow is never clipped by rounding down.
            val horizontalPadding =
                Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(currentElevation, radius, cardDelegate.preventCornerOverlap).toDouble()).toInt()
            val verticalPadding =
                Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(currentElevation, radius, cardDelegate.preventCornerOverlap).toDouble()).toInt()
            cardDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    override fun c(splitter: z6.w1_2, sequence: CharSequence): Iterator<*> {
        return fr1(this, splitter, sequence)
    }

    override fun e(o: Any?) {
        (o as g6.a_2).d()
    }

    fun drawEdge(length: Float, center: Float, interpolation: Float, path: ShapePath) {
        // The edge is always a straight line to (length, 0); center and interpolation do not
        // change it.
        path.lineTo(length, 0.0f)
    }

    companion object {
        @JvmField
        var cachedPackage: String? = null

        @JvmField
        val INSTANCE = CustomTabsHelper()

        @JvmField
        val NO_DECISION: Any = o60("NO_DECISION", 1)

        @JvmField
        val SHARED_INSTANCE = CustomTabsHelper()

        @JvmField
        val CHANNEL_COUNTS = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)

        @JvmField
        val SAMPLE_RATES = intArrayOf(
            -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1,
            -1
        )

        @JvmField
        val BIT_RATES = intArrayOf(
            64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536,
            1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
        )

        @JvmField
        val DEFAULT_VALUE = aa0(0)

        @JvmField
        val DEFAULT_INSTANCE = CustomTabsHelper()

        @JvmField
        val COMMON_INSTANCE = CustomTabsHelper()

        @JvmField
        val GLOBAL_INSTANCE = CustomTabsHelper()

        @JvmStatic
        fun launchAdOverlay(context: Context, parcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
            if (parcel.B == 4 && parcel.t == null) {
                val clickListener = parcel.s
                clickListener?.F()
                val overlayListener = parcel.M
                overlayListener?.u()
                val activity = parcel.u.g()
                val launcherInfo = parcel.r
                // The activity from parcel.u is used only when launcherInfo.A is set and that
                // activity exists; otherwise the caller's context is used.
                val targetContext: Context =
                    if (launcherInfo != null && launcherInfo.A && activity != null) activity else context
                s_2.C.a
                x5.a_2.b(targetContext, launcherInfo, parcel.z, launcherInfo?.z)
                // This path returns before any intent is built, so AdActivity is not started for
                // it.
                return
            }
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.D.u)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            val bundle = Bundle(1)
            // The parcel goes into a Bundle, and that Bundle is the extra, both under the same
            // key. A receiver must read the Bundle first and then the parcel from it.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            if (context !is Activity) {
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            s_2.C.c
            m1_2.o(context, intent)
        }

        @JvmStatic
        fun getJavaClass(kClass: kotlin.reflect.KClass<*>): Class<*> {
            // For Int::class this returns the primitive int class, not java.lang.Integer.
            return (kClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass as Class<*>
        }

        @JvmStatic
        fun getJavaObjectType(kClass: kotlin.reflect.KClass<*>): Class<*> {
            var javaClass: Class<*> = (kClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            // Non-primitive classes are returned unchanged. For example, Int::class maps to
            // java.lang.Integer, while "void" maps to Void.
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            when (javaClass.name) {
                "double" -> javaClass = Double::class.javaObjectType
                "int" -> javaClass = Int::class.javaObjectType
                "byte" -> javaClass = Byte::class.javaObjectType
                "char" -> javaClass = Char::class.javaObjectType
                "long" -> javaClass = Long::class.javaObjectType
                "void" -> javaClass = Void::class.java
                "boolean" -> javaClass = Boolean::class.javaObjectType
                "float" -> javaClass = Float::class.javaObjectType
                "short" -> javaClass = Short::class.javaObjectType
            }
            return javaClass
        }

        @JvmStatic
        fun getCustomTabsPackage(context: Context): String? {
            val cached = cachedPackage
            if (cached != null) {
                return cached
            }
            var customTabsProvider: String?
            val pm = context.packageManager
            // Any web URL works here; the intent only serves to find activities that can view http
            // links.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
            val defaultViewHandlerPackageName =
                if (defaultViewHandlerInfo != null) defaultViewHandlerInfo.activityInfo.packageName else null
            val resolvedActivityList =
                pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
            // A package with two matching activities is added twice, so the list size counts
            // activities rather than distinct packages.
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (pm.resolveService(
                        serviceIntent,
                        0
                    ) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }
            when {
                // The choice follows this order. No supporting package gives null, and exactly one
                // entry gives that package. Next comes the default handler, but only if it
                // supports the service and no specialized handlers exist. After that the fixed
                // package constants are tried.
                packagesSupportingCustomTabs.isEmpty() -> {
                    cachedPackage = null
                }

                packagesSupportingCustomTabs.size == 1 -> {
                    cachedPackage = packagesSupportingCustomTabs[0]
                }

                // For example, with supporting packages [X, Y], default handler X and no
                // specialized handlers, X is chosen.
                !TextUtils.isEmpty(defaultViewHandlerPackageName)
                        && !hasSpecializedHandlerIntents(context, activityIntent)
                    && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> {
                        cachedPackage = defaultViewHandlerPackageName
                    }

                // The fallback order is STABLE, BETA, DEV, then LOCAL. If none is present, nothing
                // is assigned and the method returns whatever cachedPackage already holds, which
                // is null on a first lookup.
                packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> {
                    cachedPackage = STABLE_PACKAGE
                }

                packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> {
                    cachedPackage = BETA_PACKAGE
                }

                packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> {
                    cachedPackage = DEV_PACKAGE
                }

                packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> {
                    cachedPackage = LOCAL_PACKAGE
                }
            }
            customTabsProvider = cachedPackage
            return customTabsProvider
        }

        /** True when an activity handles the intent through a filter with data authorities and paths. */
        private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
            try {
                // GET_RESOLVED_FILTER is needed to fill resolveInfo.filter. Without it every
                // filter is null and the method returns false.
                val handlers = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                if (handlers == null || handlers.size == 0) {
                    return false
                }
                for (resolveInfo in handlers) {
                    val filter = resolveInfo.filter ?: continue
                    // A filter counts only if it has at least one data authority and at least one
                    // data path.
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                    if (resolveInfo.activityInfo == null) continue
                    return true
                }
            } catch (e: RuntimeException) {
                // The exception is logged and treated as having no specialized handlers.
                Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
            }
            return false
        }

        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"
        private const val ACTION_CUSTOM_TABS_CONNECTION =
            "android.support.customtabs.action.CustomTabsService"
        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
    }
}
