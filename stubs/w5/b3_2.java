// Stand-in for Google Mobile Ads' fallback ad loader stub under its obfuscated name (not rebuilt).
package w5;

public final class b3_2 {
}
