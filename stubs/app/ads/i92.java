// Stand-in for Tink's ParametersSerializer as shaded in the Google Mobile Ads SDK.
package app.ads;

import java.security.GeneralSecurityException;

public interface i92 {
    u22 h(d.a_2 parameters) throws GeneralSecurityException;
}
