// Stand-in for Lottie's ValueParser interface (an AAR): reads one value from a JSON reader at a scale.
package com.airbnb.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
