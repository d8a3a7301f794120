// Stand-in for Lottie's JsonUtils (an AAR): reads a JSON number as a float.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static float valueFromObject(JsonReader reader) throws IOException {
        // Lottie also accepts an array and takes its first number; this stub reads only a bare
        // number.
        return (float) reader.nextDouble();
    }
}
