/*
 * Holds one ad load request in final fields that the constructor sets once, and writes them to a
 * Parcel in writeToParcel; CREATOR is the static entry point Android uses to rebuild an instance.
 * Each value goes out under its own numeric field id. Primitives are written inline as a header
 * int followed by the value. Strings, bundles, nested parcelables and most lists go through the
 * b_2 helpers with the same id. The whole body sits between the b_2.s call at the start and the
 * b_2.B call at the end. The constructor normalises two lists so that they are never null.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.manager.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import safeparcel.ParcelableBase;

/**
 * Client request for loading ad.
 */
@ParametersAreNonnullByDefault
public final class AdRequestParcel extends ParcelableBase {
    /**
     * Android looks up this field by name when unmarshalling a Parcelable, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    /**
     * Written first, under field id 1, ahead of every other field.
     */
    public final int versionCode;
    public final Bundle extras;
    public final adclient.AdSizeSpec adSize;
    public final adclient.AdSizeSpecList adSizeList;
    public final String packageName;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String adUnitId;
    public final String appId;
    public final String sessionId;
    public final SdkInfo deviceInfo;
    public final Bundle deviceExtras;
    public final int orientation;
    public final List keywords;
    public final List trackingUrls;
    public final Bundle mediationExtras;
    public final boolean testMode;
    public final int viewWidth;
    public final int viewHeight;
    public final float density;
    public final String userAgent;
    public final long timestamp;
    public final String requestId;
    public final List allowedAdTypes;
    public final String adSlot;
    public final LocationData location;
    public final long createdAt;
    public final String debugInfo;
    public final float scale;
    public final boolean isDebug;
    public final int screenWidth;
    public final int screenHeight;
    public final boolean isTablet;
    public final String language;
    public final String countryCode;
    public final Bundle appSettings;
    public final String contentId;
    public final adclient.VerificationInfo verificationInfo;
    public final boolean isPrivacyRestricted;
    public final Bundle consentExtras;
    public final String consentString;
    public final String privacyPolicyUrl;
    public final String publisherId;
    public final boolean hasConsent;
    public final List adTypes;
    public final String mediaType;
    public final List subAdUnits;

    public final boolean isAnonymous;

    public final ArrayList testDevices;
    public final VideoOptionsData videoOptions;
    public final String sdkVersion;
    public final Bundle serviceExtras;
    public final int ttl;
    public final boolean isRewarded;
    public final int refreshInterval;
    public final String contentSrCId;
    public final boolean isInterstitialAd;
    public final boolean isNativeAd;

    /**
     * Fields go out in ascending id order from 1 to 65. Ids 17, 22 to 24, 32, 38 and 62 are never
     * written, so a new field needs an id that is not already in use.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = b_2.s(parcel, 20293);
        int versionCode = this.versionCode;
        // Each int, float and boolean header below is 4 × 65536 plus its field id, matching the
        // 4-byte value that follows. Here 262145 = 4 × 65536 + 1 gives field 1, and further down
        // 262157 = 4 × 65536 + 13 gives orientation as field 13.
        parcel.writeInt(262145);
        parcel.writeInt(versionCode);
        b_2.d(parcel, 2, this.extras, false);
        b_2.k(parcel, 3, this.adSize, flags, false);
        b_2.k(parcel, 4, this.adSizeList, flags, false);
        b_2.l(parcel, 5, this.packageName, false);
        b_2.k(parcel, 6, this.applicationInfo, flags, false);
        b_2.k(parcel, 7, this.packageInfo, flags, false);
        b_2.l(parcel, 8, this.adUnitId, false);
        b_2.l(parcel, 9, this.appId, false);
        b_2.l(parcel, 10, this.sessionId, false);
        b_2.k(parcel, 11, this.deviceInfo, flags, false);
        b_2.d(parcel, 12, this.deviceExtras, false);
        int orientation = this.orientation;
        parcel.writeInt(262157);
        parcel.writeInt(orientation);
        b_2.n(parcel, 14, this.keywords, false);
        b_2.d(parcel, 15, this.mediationExtras, false);
        boolean testMode = this.testMode;
        parcel.writeInt(262160);
        // Booleans go out as a 4-byte int, 1 for true and 0 for false.
        parcel.writeInt(testMode ? 1 : 0);
        int viewWidth = this.viewWidth;
        parcel.writeInt(262162);
        parcel.writeInt(viewWidth);
        int viewHeight = this.viewHeight;
        parcel.writeInt(262163);
        parcel.writeInt(viewHeight);
        float density = this.density;
        parcel.writeInt(262164);
        parcel.writeFloat(density);
        b_2.l(parcel, 21, this.userAgent, false);
        long timestamp = this.timestamp;
        // Long headers use 8 × 65536 plus the id, matching the 8-byte value: 524313 = 524288 + 25
        // puts timestamp under id 25, and 524319 later puts createdAt under id 31.
        parcel.writeInt(524313);
        parcel.writeLong(timestamp);
        b_2.l(parcel, 26, this.requestId, false);
        b_2.n(parcel, 27, this.allowedAdTypes, false);
        b_2.l(parcel, 28, this.adSlot, false);
        b_2.k(parcel, 29, this.location, flags, false);
        b_2.n(parcel, 30, this.trackingUrls, false);
        long createdAt = this.createdAt;
        parcel.writeInt(524319);
        parcel.writeLong(createdAt);
        b_2.l(parcel, 33, this.debugInfo, false);
        float scale = this.scale;
        parcel.writeInt(262178);
        parcel.writeFloat(scale);
        int screenWidth = this.screenWidth;
        parcel.writeInt(262179);
        parcel.writeInt(screenWidth);
        int screenHeight = this.screenHeight;
        parcel.writeInt(262180);
        parcel.writeInt(screenHeight);
        boolean isTablet = this.isTablet;
        parcel.writeInt(262181);
        parcel.writeInt(isTablet ? 1 : 0);
        b_2.l(parcel, 39, this.language, false);
        boolean isDebug = this.isDebug;
        parcel.writeInt(262184);
        parcel.writeInt(isDebug ? 1 : 0);
        b_2.l(parcel, 41, this.countryCode, false);
        boolean isRewarded = this.isRewarded;
        parcel.writeInt(262186);
        parcel.writeInt(isRewarded ? 1 : 0);
        int refreshInterval = this.refreshInterval;
        parcel.writeInt(262187);
        parcel.writeInt(refreshInterval);
        b_2.d(parcel, 44, this.appSettings, false);
        b_2.l(parcel, 45, this.contentId, false);
        b_2.k(parcel, 46, this.verificationInfo, flags, false);
        boolean isPrivacyRestricted = this.isPrivacyRestricted;
        parcel.writeInt(262191);
        parcel.writeInt(isPrivacyRestricted ? 1 : 0);
        b_2.d(parcel, 48, this.consentExtras, false);
        b_2.l(parcel, 49, this.consentString, false);
        b_2.l(parcel, 50, this.privacyPolicyUrl, false);
        b_2.l(parcel, 51, this.publisherId, false);
        boolean hasConsent = this.hasConsent;
        parcel.writeInt(262196);
        parcel.writeInt(hasConsent ? 1 : 0);
        List adTypes = this.adTypes;
        // A null adTypes writes nothing at all for id 53. Otherwise the count is written, then
        // each element unboxed to an int, so every element must be a non-null Integer or the write
        // throws. For the list [1, 3] the body is 2, 1, 3.
        if (adTypes != null) {
            int listHeader = b_2.s(parcel, 53);
            int size = adTypes.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                parcel.writeInt(((Integer) adTypes.get(index)).intValue());
            }
            b_2.B(parcel, listHeader);
        }
        b_2.l(parcel, 54, this.mediaType, false);
        b_2.n(parcel, 55, this.subAdUnits, false);
        int ttl = this.ttl;
        parcel.writeInt(262200);
        parcel.writeInt(ttl);
        boolean isAnonymous = this.isAnonymous;
        parcel.writeInt(262201);
        parcel.writeInt(isAnonymous ? 1 : 0);
        boolean isNativeAd = this.isNativeAd;
        parcel.writeInt(262202);
        parcel.writeInt(isNativeAd ? 1 : 0);
        boolean isInterstitialAd = this.isInterstitialAd;
        parcel.writeInt(262203);
        parcel.writeInt(isInterstitialAd ? 1 : 0);
        b_2.n(parcel, 60, this.testDevices, false);
        b_2.l(parcel, 61, this.contentSrCId, false);
        b_2.k(parcel, 63, this.videoOptions, flags, false);
        b_2.l(parcel, 64, this.sdkVersion, false);
        b_2.d(parcel, 65, this.serviceExtras, false);
        b_2.B(parcel, header);
    }

    /**
     * Many neighbouring parameters share a type (runs of booleans, ints and Strings), so swapped
     * arguments still compile. For example, isDebug comes right after scale here, yet it is
     * written under id 40, after language.
     */
    public AdRequestParcel(int versionCode, Bundle extras, adclient.AdSizeSpec adSize, adclient.AdSizeSpecList adSizeList, String packageName, ApplicationInfo applicationInfo, PackageInfo packageInfo, String adUnitId, String appId, String sessionId, SdkInfo deviceInfo, Bundle deviceExtras, int orientation, List keywords, Bundle mediationExtras, boolean testMode, int viewWidth, int viewHeight, float density, String userAgent, long timestamp, String requestId, List allowedAdTypes, String adSlot, LocationData location, List trackingUrls, long createdAt, String debugInfo, float scale, boolean isDebug, int screenWidth, int screenHeight, boolean isTablet, String language, String countryCode, boolean isRewarded, int refreshInterval, Bundle appSettings, String contentId, adclient.VerificationInfo verificationInfo, boolean isPrivacyRestricted, Bundle consentExtras, String consentString, String privacyPolicyUrl, String publisherId, boolean hasConsent, List adTypes, String mediaType, List subAdUnits, int ttl, boolean isAnonymous, boolean isNativeAd, boolean isInterstitialAd, ArrayList testDevices, String contentSrCId, VideoOptionsData videoOptions, String sdkVersion,
                            Bundle serviceExtras)
    {
        this.versionCode = versionCode;
        this.extras = extras;
        this.adSize = adSize;
        this.adSizeList = adSizeList;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.adUnitId = adUnitId;
        this.appId = appId;
        this.sessionId = sessionId;
        this.deviceInfo = deviceInfo;
        this.deviceExtras = deviceExtras;
        this.orientation = orientation;
        this.keywords = keywords;
        // trackingUrls and allowedAdTypes are never null. A null argument becomes the shared empty
        // list, and any other list is wrapped in a read-only view, which still shows later changes
        // made through the caller's list.
        this.trackingUrls = trackingUrls == null ? Collections.emptyList() : Collections.unmodifiableList(trackingUrls);
        this.mediationExtras = mediationExtras;
        this.testMode = testMode;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.density = density;
        this.userAgent = userAgent;
        this.timestamp = timestamp;
        this.requestId = requestId;
        this.allowedAdTypes = allowedAdTypes == null ? Collections.emptyList() : Collections.unmodifiableList(allowedAdTypes);
        this.adSlot = adSlot;
        this.location = location;
        this.createdAt = createdAt;
        this.debugInfo = debugInfo;
        this.scale = scale;
        this.isDebug = isDebug;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.isTablet = isTablet;
        this.language = language;
        this.countryCode = countryCode;
        this.isRewarded = isRewarded;
        this.refreshInterval = refreshInterval;
        this.appSettings = appSettings;
        this.contentId = contentId;
        this.verificationInfo = verificationInfo;
        this.isPrivacyRestricted = isPrivacyRestricted;
        this.consentExtras = consentExtras;
        this.consentString = consentString;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.publisherId = publisherId;
        this.hasConsent = hasConsent;
        // Unlike the two lists above, adTypes, keywords, subAdUnits and testDevices are kept
        // exactly as passed and may be null. A null adTypes means field 53 is left out of the
        // parcel.
        this.adTypes = adTypes;
        this.mediaType = mediaType;
        this.subAdUnits = subAdUnits;
        this.ttl = ttl;
        this.isAnonymous = isAnonymous;
        this.isNativeAd = isNativeAd;
        this.isInterstitialAd = isInterstitialAd;
        this.testDevices = testDevices;
        this.contentSrCId = contentSrCId;
        this.videoOptions = videoOptions;
        this.sdkVersion = sdkVersion;
        this.serviceExtras = serviceExtras;
    }
}
