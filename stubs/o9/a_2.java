// Stand-in for Firebase's FirebaseInstanceIdInternal under its obfuscated name (not rebuilt): a() is getTokenTask().
package o9;

import p7.i_2;

public interface a_2 {
    i_2<String> a();
}
