// Stand-in for Tink's Parameters as shaded in the Google Mobile Ads SDK: the base of key parameters.
package params;

public abstract class ParametersBase {
}
