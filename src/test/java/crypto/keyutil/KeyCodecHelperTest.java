/*
 * Checks KeyCodecHelper in both directions. parseParameters turns a serialized AesGcmKey into a
 * key object and rejects a wrong type URL, a nonzero version, an invalid key length and bytes that
 * do not parse. createKey turns XChaCha20 parameters into a key template whose output prefix
 * follows the variant.
 */
package crypto.keyutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.ads.KeyAccess;
import app.ads.KeySerialization;
import app.ads.ParametersSerialization;
import app.ads.XChaCha20Params;
import app.ads.XChaCha20Variant;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.junit.Test;

public class KeyCodecHelperTest {
    private static final String AES_GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private final KeyCodecHelper helper = new KeyCodecHelper();

    /**
     * Builds an AesGcmKey message with the given version and a key of keySize bytes. It wraps that
     * message in a serialization with TINK output and id 7.
     */
    private AesGcmKey parse(String typeUrl, int version, int keySize) throws GeneralSecurityException {
        ByteString value = com.google.crypto.tink.proto.AesGcmKey.newBuilder().setVersion(version)
                .setKeyValue(ByteString.copyFrom(new byte[keySize])).build().toByteString();
        return helper.parseParameters(new KeySerialization(typeUrl, value, OutputPrefixType.TINK, 7),
                new KeyAccess());
    }

    @Test
    public void parseParametersChecksTypeVersionAndKeySize() throws Exception {
        // 16, 24 and 32 bytes are the AES key sizes accepted; each keeps its size, bytes and id.
        for (int size : new int[] {16, 24, 32}) {
            AesGcmKey key = parse(AES_GCM, 0, size);
            assertEquals(size, key.getParameters().getKeySizeBytes());
            // The id 7 from the serialization comes back as the key's id requirement.
            assertEquals(Integer.valueOf(7), key.getIdRequirementOrNull());
            assertArrayEquals(new byte[size], key.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
        }
        // A type URL other than AES_GCM fails with IllegalArgumentException, not a
        // GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> parse(AES_GCM + "Siv", 0, 16));
        assertEquals("Only version 0 keys are accepted",
                assertThrows(GeneralSecurityException.class, () -> parse(AES_GCM, 1, 16)).getMessage());
        // A 20-byte key has the right version but no valid AES size.
        assertThrows(InvalidAlgorithmParameterException.class, () -> parse(AES_GCM, 0, 20));
        // A value that does not parse as the key message is reported with this fixed message.
        assertEquals("Parsing AesGcmKey failed", assertThrows(GeneralSecurityException.class,
                () -> helper.parseParameters(new KeySerialization(AES_GCM, ByteString.copyFrom(new byte[] {(byte) 0xFF}),
                        OutputPrefixType.TINK, 7), new KeyAccess())).getMessage());
    }

    @Test
    public void createKeyWritesTemplateWithVariantPrefix() throws Exception {
        XChaCha20Variant[] variants = {XChaCha20Variant.TINK, XChaCha20Variant.CRUNCHY, XChaCha20Variant.NO_PREFIX};
        // Expected output prefix for each variant, by index: TINK gives TINK, CRUNCHY gives
        // CRUNCHY, and NO_PREFIX gives RAW.
        OutputPrefixType[] prefixes = {OutputPrefixType.TINK, OutputPrefixType.CRUNCHY, OutputPrefixType.RAW};
        for (int i = 0; i < variants.length; i++) {
            KeyTemplate template = ((ParametersSerialization) helper.createKey(new XChaCha20Params(variants[i]))).keyTemplate;
            assertEquals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", template.getTypeUrl());
            // The template carries no serialized parameters, only the type URL and the prefix.
            assertEquals(ByteString.EMPTY, template.getValue());
            assertEquals(prefixes[i], template.getOutputPrefixType());
        }
    }
}
