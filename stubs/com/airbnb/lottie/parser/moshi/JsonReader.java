// Stand-in for Lottie's JsonReader (an AAR); hands on to Gson's streaming JsonReader.
package com.airbnb.lottie.parser.moshi;

import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }
}
