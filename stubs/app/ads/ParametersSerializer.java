// Stand-in for Tink's ParametersSerializer as shaded in the Google Mobile Ads SDK.
package app.ads;

import java.security.GeneralSecurityException;

import params.ParametersBase;

public interface ParametersSerializer {
    Serialization createKey(ParametersBase parameters) throws GeneralSecurityException;
}
