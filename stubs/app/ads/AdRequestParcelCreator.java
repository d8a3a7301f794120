// Stand-in for the Google Mobile Ads SDK's generated AdRequestParcel creator (not rebuilt): reads
// the SafeParcel form that AdRequestParcel.writeToParcel writes, skipping unknown field ids.
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import adclient.AdSizeSpec;
import adclient.AdSizeSpecList;
import adclient.VerificationInfo;
import safeparcel.SafeParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        int versionCode = 0, orientation = 0, viewWidth = 0, viewHeight = 0, screenWidth = 0, screenHeight = 0;
        int refreshInterval = 0, ttl = 0;
        long timestamp = 0, createdAt = 0;
        float density = 0, scale = 0;
        boolean testMode = false, isDebug = false, isTablet = false, isRewarded = false, isPrivacyRestricted = false;
        boolean hasConsent = false, isAnonymous = false, isNativeAd = false, isInterstitialAd = false;
        Bundle extras = null, deviceExtras = null, mediationExtras = null, appSettings = null, consentExtras = null;
        Bundle serviceExtras = null;
        AdSizeSpec adSize = null;
        AdSizeSpecList adSizeList = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        SdkInfo deviceInfo = null;
        LocationData location = null;
        VerificationInfo verificationInfo = null;
        VideoOptionsData videoOptions = null;
        String packageName = null, adUnitId = null, appId = null, sessionId = null, userAgent = null;
        String requestId = null, adSlot = null, debugInfo = null, language = null, countryCode = null;
        String contentId = null, consentString = null, privacyPolicyUrl = null, publisherId = null;
        String mediaType = null, contentSrCId = null, sdkVersion = null;
        List<String> keywords = null, allowedAdTypes = null, trackingUrls = null, subAdUnits = null;
        List<Integer> adTypes = null;
        ArrayList<String> testDevices = null;
        while (p.dataPosition() < end) {
            int h = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.fieldId(h)) {
                case 1: versionCode = SafeParcelReader.readInt(p, h); break;
                case 2: extras = SafeParcelReader.createBundle(p, h); break;
                case 3: adSize = SafeParcelReader.createParcelable(p, h, AdSizeSpec.CREATOR); break;
                case 4: adSizeList = SafeParcelReader.createParcelable(p, h, AdSizeSpecList.CREATOR); break;
                case 5: packageName = SafeParcelReader.createString(p, h); break;
                case 6: applicationInfo = SafeParcelReader.createParcelable(p, h, ApplicationInfo.CREATOR); break;
                case 7: packageInfo = SafeParcelReader.createParcelable(p, h, PackageInfo.CREATOR); break;
                case 8: adUnitId = SafeParcelReader.createString(p, h); break;
                case 9: appId = SafeParcelReader.createString(p, h); break;
                case 10: sessionId = SafeParcelReader.createString(p, h); break;
                case 11: deviceInfo = SafeParcelReader.createParcelable(p, h, SdkInfo.CREATOR); break;
                case 12: deviceExtras = SafeParcelReader.createBundle(p, h); break;
                case 13: orientation = SafeParcelReader.readInt(p, h); break;
                case 14: keywords = SafeParcelReader.createStringList(p, h); break;
                case 15: mediationExtras = SafeParcelReader.createBundle(p, h); break;
                case 16: testMode = SafeParcelReader.readBoolean(p, h); break;
                case 18: viewWidth = SafeParcelReader.readInt(p, h); break;
                case 19: viewHeight = SafeParcelReader.readInt(p, h); break;
                case 20: density = SafeParcelReader.readFloat(p, h); break;
                case 21: userAgent = SafeParcelReader.createString(p, h); break;
                case 25: timestamp = SafeParcelReader.readLong(p, h); break;
                case 26: requestId = SafeParcelReader.createString(p, h); break;
                case 27: allowedAdTypes = SafeParcelReader.createStringList(p, h); break;
                case 28: adSlot = SafeParcelReader.createString(p, h); break;
                case 29: location = SafeParcelReader.createParcelable(p, h, LocationData.CREATOR); break;
                case 30: trackingUrls = SafeParcelReader.createStringList(p, h); break;
                case 31: createdAt = SafeParcelReader.readLong(p, h); break;
                case 33: debugInfo = SafeParcelReader.createString(p, h); break;
                case 34: scale = SafeParcelReader.readFloat(p, h); break;
                case 35: screenWidth = SafeParcelReader.readInt(p, h); break;
                case 36: screenHeight = SafeParcelReader.readInt(p, h); break;
                case 37: isTablet = SafeParcelReader.readBoolean(p, h); break;
                case 39: language = SafeParcelReader.createString(p, h); break;
                case 40: isDebug = SafeParcelReader.readBoolean(p, h); break;
                case 41: countryCode = SafeParcelReader.createString(p, h); break;
                case 42: isRewarded = SafeParcelReader.readBoolean(p, h); break;
                case 43: refreshInterval = SafeParcelReader.readInt(p, h); break;
                case 44: appSettings = SafeParcelReader.createBundle(p, h); break;
                case 45: contentId = SafeParcelReader.createString(p, h); break;
                case 46: verificationInfo = SafeParcelReader.createParcelable(p, h, VerificationInfo.CREATOR); break;
                case 47: isPrivacyRestricted = SafeParcelReader.readBoolean(p, h); break;
                case 48: consentExtras = SafeParcelReader.createBundle(p, h); break;
                case 49: consentString = SafeParcelReader.createString(p, h); break;
                case 50: privacyPolicyUrl = SafeParcelReader.createString(p, h); break;
                case 51: publisherId = SafeParcelReader.createString(p, h); break;
                case 52: hasConsent = SafeParcelReader.readBoolean(p, h); break;
                case 53: adTypes = SafeParcelReader.createIntegerList(p, h); break;
                case 54: mediaType = SafeParcelReader.createString(p, h); break;
                case 55: subAdUnits = SafeParcelReader.createStringList(p, h); break;
                case 56: ttl = SafeParcelReader.readInt(p, h); break;
                case 57: isAnonymous = SafeParcelReader.readBoolean(p, h); break;
                case 58: isNativeAd = SafeParcelReader.readBoolean(p, h); break;
                case 59: isInterstitialAd = SafeParcelReader.readBoolean(p, h); break;
                case 60: testDevices = SafeParcelReader.createStringList(p, h); break;
                case 61: contentSrCId = SafeParcelReader.createString(p, h); break;
                case 63: videoOptions = SafeParcelReader.createParcelable(p, h, VideoOptionsData.CREATOR); break;
                case 64: sdkVersion = SafeParcelReader.createString(p, h); break;
                case 65: serviceExtras = SafeParcelReader.createBundle(p, h); break;
                default: SafeParcelReader.skip(p, h); break;
            }
        }
        SafeParcelReader.ensureAtEnd(p, end);
        return new AdRequestParcel(versionCode, extras, adSize, adSizeList, packageName, applicationInfo, packageInfo,
                adUnitId, appId, sessionId, deviceInfo, deviceExtras, orientation, keywords, mediationExtras, testMode,
                viewWidth, viewHeight, density, userAgent, timestamp, requestId, allowedAdTypes, adSlot, location,
                trackingUrls, createdAt, debugInfo, scale, isDebug, screenWidth, screenHeight, isTablet, language,
                countryCode, isRewarded, refreshInterval, appSettings, contentId, verificationInfo, isPrivacyRestricted,
                consentExtras, consentString, privacyPolicyUrl, publisherId, hasConsent, adTypes, mediaType, subAdUnits,
                ttl, isAnonymous, isNativeAd, isInterstitialAd, testDevices, contentSrCId, videoOptions, sdkVersion,
                serviceExtras);
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
