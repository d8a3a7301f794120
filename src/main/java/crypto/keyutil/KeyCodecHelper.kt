/*
 * Converts between serialized key data and key objects, and supplies a few helper services through
 * one class that implements several interfaces. parseParameters turns an AES-GCM key serialization
 * into an AesGcmKey after checking the type URL, version and key size. createKey goes the other
 * way for XChaCha20 parameters and builds a key template. The companion holds shared instances, an
 * empty array and a buffer pool, plus two routines that copy a collection into an array. Both
 * routines follow the iterator rather than the reported size. The remaining overrides return a
 * flag-derived value or a sorted concurrent map, check a key only by casting it, or dispose a
 * resource.
 */
package crypto.keyutil

import app.ads.AdRegistry
import app.ads.AesGcmKeyBuilder
import app.ads.AesGcmKeyProto
import app.ads.AesGcmParams
import app.ads.AesGcmSerialization
import app.ads.BufferPool
import app.ads.ConsumerContext
import app.ads.ConsumerTarget
import app.ads.ExtensionRegistry
import app.ads.KeyAccess
import app.ads.KeyParser
import app.ads.KeySerialization
import app.ads.KeySerializer
import app.ads.KeyTemplateProto
import app.ads.KeyValidator
import app.ads.ParametersSerialization
import app.ads.ParametersSerializer
import app.ads.ProtoParseException
import app.ads.Releaser
import app.ads.ResourceHolder
import app.ads.Serialization
import app.ads.XChaCha20KeyFormatProto
import app.ads.XChaCha20Params
import app.ads.XChaCha20Serialization
import app.ads.XChaCha20Variant
import com.google.crypto.tink.aead.AesGcmKey
import config.FlagStore
import config.ValueSupplier
import flags.FlagHolder
import objects.ConstructorFactory
import objects.ObjectConstructor
import params.ParametersBase
import secrets.SecretData
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.concurrent.ConcurrentSkipListMap

/**
 * The class declares no instance fields, and the factory constructor ignores its argument.
 */
open class KeyCodecHelper() : ObjectConstructor, ValueSupplier, Releaser, KeyParser, ParametersSerializer, KeySerializer, KeyValidator {
    constructor(factory: ConstructorFactory) : this()

    /**
     * The options argument is not read. The result depends only on the type URL, proto payload,
     * output prefix and ID requirement.
     */
    override fun parseParameters(serialized: Serialization, options: KeyAccess): AesGcmKey {
        val proto = serialized as KeySerialization
        // Reading the field makes sure the serialization class is initialized.
        val typeUrlBytes = AesGcmSerialization.typeUrlBytes
        // This check runs outside the try, so a wrong URL surfaces as IllegalArgumentException
        // rather than GeneralSecurityException.
        if (proto.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
        }
        try {
            val format = AesGcmKeyProto.parseFrom(proto.value, ExtensionRegistry.empty)
            if (format.version() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // The key size comes from the length of the stored key bytes, so a 32-byte key value
            // yields AesGcmParams(32, variant).
            val keySize = format.keyValue().size()
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                val message = String.format(
                    "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                    keySize
                )
                throw InvalidAlgorithmParameterException(message)
            }
            val variant = AesGcmSerialization.toVariant(proto.outputPrefix)
            val builder = AesGcmKeyBuilder()
            builder.parameters = AesGcmParams(keySize, variant)
            builder.keyBytes = SecretData.fromBytes(format.keyValue().toByteArray())
            builder.idRequirement = proto.idRequirement
            return builder.build()
        } catch (e: ProtoParseException) {
            throw GeneralSecurityException("Parsing AesGcmKey failed")
        }
    }

    /**
     * Returns whatever value the global FlagHolder supplier currently yields. Nothing from this
     * instance is used.
     */
    override fun getMonitoringClient(): Any {
        // Reading the field makes sure the flag store is initialized.
        val state = FlagStore.state
        return FlagHolder.supplier.get().value()
    }

    /**
     * A new map is created on every call. Without a comparator, its keys must be mutually
     * Comparable, or inserts throw ClassCastException.
     */
    override fun newConcurrentMap(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    companion object {
        val chaCha20KeyManager = KeyCodecHelper()
        val EMPTY_ARRAY: Array<Any?>
        val sharedBuffer = BufferPool(1)
        val aesGcmKeyManager = KeyCodecHelper()
        val hmacKeyManager = KeyCodecHelper()
        val aesCmacKeyManager = KeyCodecHelper()
        val ed25519KeyManager = KeyCodecHelper()
        val ecdsaKeyManager = KeyCodecHelper()
        val defaultRegistry = AdRegistry()

        /**
         * Allocates an array from collection.size and then trusts the iterator instead: extra
         * elements grow the array and missing ones trim it.
         */
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            return if (size != 0) {
                val it = collection.iterator()
                // The size was non-zero but the iterator is already empty, so the two disagree,
                // and the shared empty array is returned.
                if (!it.hasNext()) {
                    EMPTY_ARRAY
                } else {
                    var r: Array<Any?> = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val n = i + 1
                        r[i] = it.next()
                        if (n >= r.size) {
                            if (!it.hasNext()) break

                            // The collection yielded more elements than its size reported: grow by half.
                            var cap: Int = (n * 3 + 1) ushr 1
                            // Growth example: n = 4 gives 13 ushr 1 = 6. A computed capacity that
                            // does not exceed n is clamped to Int.MAX_VALUE - 2. If n has already
                            // reached that limit, OutOfMemoryError is thrown instead.
                            if (cap <= n) {
                                if (n >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }
                                cap = Int.MAX_VALUE - 2
                            }
                            r = Arrays.copyOf<Any?>(r, cap)
                        } else if (!it.hasNext()) {
                            // Handles fewer elements than reported. With size 5 and only 3
                            // yielded, the loop stops at n = 3 and returns a 3-element copy.
                            r = Arrays.copyOf<Any?>(r, n)
                            break
                        }
                        i = n
                    }
                    r
                }
            } else {
                EMPTY_ARRAY
            }
        }

        /**
         * Fills the caller's array when the reported size fits, otherwise a new array of the same
         * component type. Extra or missing elements are handled the same way as in toArray.
         */
        fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            var r: Array<Any?> = array
            val size = collection.size
            // An empty collection returns the caller's array unchanged, except for a null in slot
            // 0 that marks where the elements end.
            if (size == 0) {
                if (r.size > 0) {
                    r[0] = null
                }
                return r
            } else {
                val it = collection.iterator()
                if (!it.hasNext()) {
                    if (r.size > 0) {
                        r[0] = null
                    }
                    return r
                } else {
                    if (size <= r.size) {
                        r = array
                    } else {
                        // A new array keeps the component type of the given one.
                        @Suppress("UNCHECKED_CAST")
                        r = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    var i = 0
                    while (true) {
                        val n = i + 1
                        r[i] = it.next()
                        // At this point the array is full. If the iterator is done, the array is
                        // returned with no trailing null. Otherwise it grows, after which r is no
                        // longer the caller's array.
                        if (n >= r.size) {
                            if (!it.hasNext()) {
                                return r
                            }
                            // The collection yielded more elements than its size reported: grow by half.
                            var cap: Int = (n * 3 + 1) ushr 1
                            if (cap <= n) {
                                if (n >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }
                                cap = Int.MAX_VALUE - 2
                            }
                            r = Arrays.copyOf<Any?>(r, cap)
                        } else if (!it.hasNext()) {
                            // When the caller's array is longer than the element count, the slot
                            // after the last element is nulled. For example, 3 elements in a
                            // 10-slot array fill slots 0 to 2 and null slot 3. A newly allocated
                            // array is trimmed to n instead.
                            if (r === array) {
                                r[n] = null
                                return r
                            }
                            return Arrays.copyOf<Any?>(r, n)
                        }
                        i = n
                    }
                }
            }
        }

        /**
         * EMPTY_ARRAY is assigned only here, after the fields above are initialized, so none of
         * those initializers may read it.
         */
        init {
            EMPTY_ARRAY = emptyArray<Any?>()
        }
    }

    /**
     * Builds a key template from XChaCha20 parameters with a fixed type URL, the default
     * key-format bytes as its value, and an output prefix chosen from the variant.
     */
    override fun createKey(keyFormat: ParametersBase): Serialization {
        val parameters = keyFormat as XChaCha20Params
        // Reading the field makes sure the serialization class is initialized.
        val typeUrlBytes = XChaCha20Serialization.typeUrlBytes
        val builder = KeyTemplateProto.newBuilder()
        // copyOnWrite precedes each of the three setters, all of which write through
        // builder.instance.
        builder.copyOnWrite()
        KeyTemplateProto.setTypeUrl(
            builder.instance as KeyTemplateProto,
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key"
        )
        val value = XChaCha20KeyFormatProto.defaultInstance().toByteString()
        builder.copyOnWrite()
        KeyTemplateProto.setValue(builder.instance as KeyTemplateProto, value)
        val variant = parameters.variant
        val outputPrefix: Int
        // TINK maps to 2, CRUNCHY to 5 and NO_PREFIX to 4. Any other variant throws
        // GeneralSecurityException with its name.
        if (XChaCha20Variant.TINK == variant) {
            outputPrefix = 2
        } else if (XChaCha20Variant.CRUNCHY == variant) {
            outputPrefix = 5
        } else {
            if (XChaCha20Variant.NO_PREFIX != variant) {
                throw GeneralSecurityException("Unable to serialize variant: " + variant.name)
            }
            outputPrefix = 4
        }
        builder.copyOnWrite()
        KeyTemplateProto.setOutputPrefixType(builder.instance as KeyTemplateProto, outputPrefix)
        val template = builder.build() as KeyTemplateProto
        return ParametersSerialization(template)
    }


    /**
     * The cast is the only check: a key that is not a ConsumerTarget raises ClassCastException,
     * and parameters is never read.
     */
    override fun validateKey(key: Any, parameters: ConsumerContext) {
        key as ConsumerTarget
    }

    /**
     * The key must be a ResourceHolder, or the cast throws ClassCastException before dispose runs.
     */
    override fun release(key: Any) {
        (key as ResourceHolder).dispose()
    }
}
