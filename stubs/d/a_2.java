// Stand-in for Tink's Parameters as shaded in the Google Mobile Ads SDK: the base of key parameters.
package d;

public abstract class a_2 {
}
