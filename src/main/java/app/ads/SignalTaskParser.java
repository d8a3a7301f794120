/*
 * Reads a stream fully as text, parses it as one JSON object and returns it as an already
 * completed result. A null stream, an IOException or invalid JSON all yield an empty JSONObject
 * instead of a failed result. Failures are also sent to the crash reporter under a fixed label.
 */
package app.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.AdServices;
import util.StreamUtils;

public final class SignalTaskParser implements AsyncTransform {

    public static final SignalTaskParser INSTANCE = new SignalTaskParser();

    @Override
    public final ListenableResult parseSignals(Object input) {
        InputStream inputStream = (InputStream) input;
        JSONObject result = new JSONObject();
        if (inputStream != null) {
            try {
                StreamUtils streamUtils = AdServices.instance.streamUtils;
                // InputStreamReader without a charset decodes with the platform default charset.
                String text = StreamUtils.readAll(new InputStreamReader(inputStream));
                result = new JSONObject(text);
            } catch (IOException | JSONException e) {
                AppState servicesConnectionClient = AdServices.instance.appState;
                CrashReporter.obtain(servicesConnectionClient.context, servicesConnectionClient.sdkInfo).report(e, "AdsServiceSignalTask.startAdsServiceSignalTask");
            }
        }
        // The result is complete at once, since all reading happens on the calling thread before
        // this line.
        return FutureUtil.immediate(result);
    }
}
