/*
 * Turns a serialized key record into a typed key object, and also creates key-manager ciphers.
 * Which algorithm is used depends on the integer variant fixed at construction. parseKey follows
 * the same path for each key type: match the type URL exactly, parse the protobuf payload, reject
 * any version other than 0, and validate sizes. It then maps the output prefix type to a variant
 * constant, builds a parameters object, and builds the key from those parameters, the wrapped key
 * bytes and the serialization's id requirement. Errors are raised through the static throw
 * helpers, none of which returns normally, so code after a helper call is never reached on
 * failure.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

public final class KeyProtoParser implements KeyParser, CipherProvider {

    /**
     * Chooses the branch in both createKeyManager and parseKey. It is final, so one instance
     * always handles a single key type.
     */
    public final int variant;

    public KeyProtoParser(int variant) {

        this.variant = variant;
    }

    /**
     * args is not read. The variant is always 28, which parseKey handles in its default HMAC
     * branch and createKeyManager handles with AlternateKeyCipher.
     */
    public KeyProtoParser(InitArgs args) {
        variant = 28;
    }

    public KeyCipher createKeyManager(Context context)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        // Only variant 20 yields a plain KeyCipher. Every other value, including the 28 set by the
        // InitArgs constructor, yields an AlternateKeyCipher.
        switch (variant) {
            case 20:
                return new KeyCipher(context);
            default:
                return new AlternateKeyCipher(context);
        }

    }

    @Override
    public KeyBase parseKey(SerializedKey serialization) throws GeneralSecurityException {
        // Stays null until a branch finishes building a key. Every error path throws instead of
        // returning, so a branch returns only a freshly built result.
        KeyBase result = null;
        // Variants 2 to 7 and 10 each accept one type URL. Any other value, such as 8, 9, 11 or
        // 28, falls to the HMAC branch, so a mismatched variant shows up as a wrong-type-URL error
        // rather than an unknown-variant error.
        switch (variant) {
            case 2:
                // The type URL must match exactly. Any other URL throws IllegalArgumentException,
                // not GeneralSecurityException.
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        // This GeneralSecurityException is thrown inside the try, but neither
                        // catch clause covers it, so it reaches the caller with this message
                        // rather than the generic parse-failure message.
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // tertiary starts at AES_CMAC_DEFAULT and is replaced by the variant
                        // derived from the prefix type before buildCmacParameters runs.
                        ObjectBuilder parametersBuilder = new ObjectBuilder(3);
                        parametersBuilder.primary = null;
                        parametersBuilder.secondary = null;
                        parametersBuilder.tertiary = VariantConstants.AES_CMAC_DEFAULT;
                        parametersBuilder.setKeySize(keyProto.getKeyValue().size());
                        int tagSize = keyProto.getParams().getTagSize();
                        // Accepts tag sizes 10 through 16 inclusive. For example, 10 and 16 pass,
                        // while 9 and 17 throw.
                        if (tagSize < 10 || 16 < tagSize) {
                            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSize);
                        }
                        parametersBuilder.secondary = tagSize;
                        parametersBuilder.tertiary = CmacVariants.fromPrefixType(serialization.outputPrefixType);
                        CmacParameters parameters = parametersBuilder.buildCmacParameters();
                        ObjectBuilder keyBuilder = new ObjectBuilder(2);
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.primary = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        // The key bytes are wrapped in a ValueHolder before being stored as the
                        // builder's secondary slot. primary holds the parameters and tertiary
                        // holds the id requirement.
                        keyBuilder.secondary = new ValueHolder(5, ByteArrays.wrap(keyBytes));
                        keyBuilder.tertiary = serialization.idRequirement;
                        result = keyBuilder.buildCmacKey();
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        throwGeneralSecurity("Parsing AesCmacKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                return result;
            case 3:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    try {
                        AesCtrHmacKeyProto keyProto = AesCtrHmacKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // All size and hash fields are cleared and the variant starts as
                        // AES_CTR_HMAC_NO_PREFIX. The checks below then fill the fields one by
                        // one.
                        AesCtrHmacParamsBuilder builder = new AesCtrHmacParamsBuilder();
                        builder.aesKeySize = null;
                        builder.hmacKeySize = null;
                        builder.tagSize = null;
                        builder.hashType = null;
                        VariantConstants prefixVariant = VariantConstants.AES_CTR_HMAC_NO_PREFIX;
                        builder.variant = prefixVariant;
                        int aesKeySize = keyProto.getAesCtrKey().getKeyValue().size();
                        // The AES part accepts only 16, 24 or 32 bytes; for example, 20 throws.
                        // InvalidAlgorithmParameterException is a GeneralSecurityException, so the
                        // ProtoParseException catch does not convert it.
                        if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    aesKeySize));
                        }
                        builder.aesKeySize = aesKeySize;
                        int hmacKeySize = keyProto.getHmacKey().getKeyValue().size();
                        // The HMAC key needs at least 16 bytes. No upper limit is checked here.
                        if (hmacKeySize < 16) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                                    hmacKeySize));
                        }
                        builder.hmacKeySize = hmacKeySize;
                        int tagSize = keyProto.getHmacKey().getParams().getTagSize();
                        // The tag must be at least 10 bytes. Unlike the CMAC branch, no upper
                        // limit is enforced.
                        if (tagSize < 10) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                                    tagSize));
                        }
                        builder.tagSize = tagSize;
                        builder.hashType = HashTypes.fromProto(keyProto.getHmacKey().getParams().getHash());
                        PrefixType prefixType = serialization.outputPrefixType;
                        int ordinal = prefixType.ordinal();
                        // Maps the prefix type by enum ordinal: 1 gives TINK, 2 and 4 give
                        // CRUNCHY, and 3 keeps NO_PREFIX. Anything else, including 0, throws. The
                        // mapping depends on PrefixType's declaration order.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    prefixVariant = VariantConstants.AES_CTR_HMAC_CRUNCHY;
                                }
                            } else {
                                prefixVariant = VariantConstants.AES_CTR_HMAC_CRUNCHY;
                            }
                        } else {
                            prefixVariant = VariantConstants.AES_CTR_HMAC_TINK;
                        }
                        builder.variant = prefixVariant;
                        AesCtrHmacParams parameters = builder.build();
                        // The composite key takes the parameters, then the AES key bytes, then the
                        // HMAC key bytes, then the id requirement, each in its own slot.
                        CompositeBuilder keyBuilder = new CompositeBuilder();
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.quaternary = null;
                        keyBuilder.primary = parameters;
                        byte[] aesKeyBytes = keyProto.getAesCtrKey().getKeyValue().toByteArray();
                        keyBuilder.secondary = new ValueHolder(5, ByteArrays.wrap(aesKeyBytes));
                        byte[] hmacKeyBytes = keyProto.getHmacKey().getKeyValue().toByteArray();
                        keyBuilder.tertiary = new ValueHolder(5, ByteArrays.wrap(hmacKeyBytes));
                        keyBuilder.quaternary = serialization.idRequirement;
                        result = keyBuilder.buildAesCtrHmacKey();
                    } catch (ProtoParseException e) {
                        throwGeneralSecurity("Parsing AesCtrHmacAeadKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                return result;
            case 4:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        AesEaxKeyProto keyProto = AesEaxKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        VariantConstants prefixVariant = VariantConstants.AES_EAX_NO_PREFIX;
                        int keySize = keyProto.getKeyValue().size();
                        // The same 16, 24 or 32-byte AES key rule applies as in the other AES
                        // branches.
                        if (keySize != 16 && keySize != 24 && keySize != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    keySize));
                        }
                        int ivSize = keyProto.getParams().getIvSize();
                        // The IV must be exactly 12 or 16 bytes; for example, 8 or 24 throws.
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                    ivSize));
                        }
                        PrefixType prefixType = serialization.outputPrefixType;
                        int ordinal = prefixType.ordinal();
                        // Uses the same ordinal mapping as the AES-CTR-HMAC branch, with the EAX
                        // constants: 1 gives TINK, 2 and 4 give CRUNCHY, 3 keeps NO_PREFIX.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    prefixVariant = VariantConstants.AES_EAX_CRUNCHY;
                                }
                            } else {
                                prefixVariant = VariantConstants.AES_EAX_CRUNCHY;
                            }
                        } else {
                            prefixVariant = VariantConstants.AES_EAX_TINK;
                        }
                        // The tag size is always 16 and is not read from the payload. Key size and
                        // IV size come from the checks above.
                        AesEaxParams parameters = new AesEaxParams(keySize, ivSize, 16, prefixVariant);
                        ObjectBuilder keyBuilder = new ObjectBuilder(4);
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.primary = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.secondary = new ValueHolder(5, ByteArrays.wrap(keyBytes));
                        keyBuilder.tertiary = serialization.idRequirement;
                        result = keyBuilder.buildEaxKey();
                    } catch (ProtoParseException e) {
                        throwGeneralSecurity("Parsing AesEaxcKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                return result;
            case 5:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        AesGcmKeyProto keyProto = AesGcmKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        VariantConstants prefixVariant = VariantConstants.AES_GCM_NO_PREFIX;
                        // The payload's key length decides the key size. Any length other than 16,
                        // 24 or 32 bytes throws before the prefix type is examined.
                        int keySize = keyProto.getKeyValue().size();
                        if (keySize != 16 && keySize != 24 && keySize != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    keySize));
                        }
                        PrefixType prefixType = serialization.outputPrefixType;
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    prefixVariant = VariantConstants.AES_GCM_CRUNCHY;
                                }
                            } else {
                                prefixVariant = VariantConstants.AES_GCM_CRUNCHY;
                            }
                        } else {
                            prefixVariant = VariantConstants.AES_GCM_TINK;
                        }
                        // IV size 12 and tag size 16 are always used. The payload supplies only
                        // the key bytes and version, and the prefix type comes from the
                        // serialization.
                        AesGcmParams parameters = new AesGcmParams(keySize, 12, 16, prefixVariant);
                        ObjectBuilder keyBuilder = new ObjectBuilder(5);
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.primary = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.secondary = new ValueHolder(5, ByteArrays.wrap(keyBytes));
                        keyBuilder.tertiary = serialization.idRequirement;
                        result = keyBuilder.buildGcmKey();
                    } catch (ProtoParseException e) {
                        throwGeneralSecurity("Parsing AesGcmKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                return result;
            case 6:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        VariantConstants prefixVariant = VariantConstants.AES_GCM_SIV_NO_PREFIX;
                        int keySize = keyProto.getKeyValue().size();
                        // Unlike the GCM and EAX branches, 24-byte keys are refused here. Only 16
                        // or 32 bytes pass.
                        if (keySize != 16 && keySize != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                    keySize));
                        }
                        PrefixType prefixType = serialization.outputPrefixType;
                        int ordinal = prefixType.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    prefixVariant = VariantConstants.AES_GCM_SIV_CRUNCHY;
                                }
                            } else {
                                prefixVariant = VariantConstants.AES_GCM_SIV_CRUNCHY;
                            }
                        } else {
                            prefixVariant = VariantConstants.AES_GCM_SIV_TINK;
                        }
                        // These parameters carry only the key size and the variant, with no IV or
                        // tag size.
                        AesGcmSivParams parameters = new AesGcmSivParams(keySize, prefixVariant);
                        ObjectBuilder keyBuilder = new ObjectBuilder(6);
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.primary = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.secondary = new ValueHolder(5, ByteArrays.wrap(keyBytes));
                        keyBuilder.tertiary = serialization.idRequirement;
                        result = keyBuilder.buildGcmSivKey();
                    } catch (ProtoParseException e) {
                        throwGeneralSecurity("Parsing AesGcmSivKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                return result;
            case 7:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    try {
                        AesSivKeyProto keyProto = AesSivKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int keySize = keyProto.getKeyValue().size();
                        // Accepts 32, 48 or 64 bytes; for example, a 16-byte key throws.
                        if (keySize != 32 && keySize != 48 && keySize != 64) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                                    keySize));
                        }
                        PrefixType prefixType = serialization.outputPrefixType;
                        Map<PrefixType, AesSivVariant> variants = AesSivVariants.BY_PREFIX_TYPE;
                        // The variant comes from a lookup map rather than ordinal branches. A
                        // prefix type missing from the map throws "Unable to parse", while a type
                        // present but mapped to null throws "Variant is not set".
                        if (!variants.containsKey(prefixType)) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                        }
                        AesSivVariant sivVariant = variants.get(prefixType);
                        if (sivVariant == null) {
                            throw new GeneralSecurityException("Variant is not set");
                        }
                        AesSivParams parameters = new AesSivParams(keySize, sivVariant);
                        ObjectBuilder keyBuilder = new ObjectBuilder(7);
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.primary = parameters;
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.secondary = new ValueHolder(5, ByteArrays.wrap(keyBytes));
                        keyBuilder.tertiary = serialization.idRequirement;
                        result = keyBuilder.buildSivKey();
                    } catch (ProtoParseException e) {
                        throwGeneralSecurity("Parsing AesSivKey failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                return result;
            case 10:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        ChaChaKeyProto keyProto = ChaChaKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        PrefixType prefixType = serialization.outputPrefixType;
                        int ordinal = prefixType.ordinal();
                        VariantConstants prefixVariant;
                        // prefixVariant has no initial value here, so ordinal 3 must set
                        // CHACHA_NO_PREFIX explicitly. Ordinal 1 gives TINK, 2 and 4 give CRUNCHY,
                        // and others throw.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    prefixVariant = VariantConstants.CHACHA_NO_PREFIX;
                                } else {
                                    if (ordinal != 4) {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                                    }
                                    prefixVariant = VariantConstants.CHACHA_CRUNCHY;
                                }
                            } else {
                                prefixVariant = VariantConstants.CHACHA_CRUNCHY;
                            }
                        } else {
                            prefixVariant = VariantConstants.CHACHA_TINK;
                        }
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        // No key-size check or parameters builder is used here. ChaChaKeys.create
                        // receives the variant, the wrapped key bytes and the id requirement
                        // directly.
                        result = ChaChaKeys.create(prefixVariant, new ValueHolder(5, ByteArrays.wrap(keyBytes)), serialization.idRequirement);
                    } catch (ProtoParseException e) {
                        throwGeneralSecurity("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                return result;
            default:
                // Reached for any variant other than 2 to 7 and 10.
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKeyProto keyProto = HmacKeyProto.parseFrom(serialization.value, ProtoRegistry.getDefault());
                        if (keyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // No key-size or tag-size checks run in this branch before
                        // buildHmacParameters. The raw sizes, the mapped hash type and the mapped
                        // variant go straight into the builder.
                        CompositeBuilder parametersBuilder = new CompositeBuilder();
                        parametersBuilder.primary = null;
                        parametersBuilder.secondary = null;
                        parametersBuilder.tertiary = null;
                        parametersBuilder.quaternary = VariantConstants.HMAC_DEFAULT;
                        parametersBuilder.primary = keyProto.getKeyValue().size();
                        parametersBuilder.secondary = keyProto.getParams().getTagSize();
                        parametersBuilder.tertiary = HmacMappings.toHashType(keyProto.getParams().getHash());
                        parametersBuilder.quaternary = HmacMappings.toVariant(serialization.outputPrefixType);
                        HmacParams parameters = parametersBuilder.buildHmacParameters();
                        ObjectBuilder keyBuilder = new ObjectBuilder(11);
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.primary = parameters;
                        byte[] secretBytes = keyProto.getKeyValue().toByteArray();
                        keyBuilder.secondary = new ValueHolder(5, ByteArrays.wrap(secretBytes));
                        keyBuilder.tertiary = serialization.idRequirement;
                        result = keyBuilder.buildHmacKey();
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        throwGeneralSecurity("Parsing HmacKey failed");
                    }
                } else {
                    // A wrong type URL is reported with IllegalArgumentException, as in every
                    // other branch.
                    throwIllegalArgument("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                return result;
        }
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwReservedKey(Object key) {
        // The key's string form starts the message; for example, key "x" gives "x is a reserved
        // key for the encryption keyset.".
        throw new SecurityException(key + " is a reserved key for the encryption keyset.");
    }

    public static void throwIo(Object detail, String message) throws IOException {
        // The message comes first and the detail is appended, despite the parameter order. For
        // example, throwIo(7, "bad ") gives "bad 7".
        throw new IOException(new StringBuilder(message).append(detail).toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentAt(String message, int index, Object detail) {
        // The parts are joined without separators: ("index ", 3, " invalid") gives "index 3
        // invalid".
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append(detail).toString());
    }

    public static void throwIndexOutOfBounds(String message, int index, Object middle, int size, Object suffix) {
        // Joins message, index, middle, size and suffix in that order. For example, ("Index ", 5,
        // " out of ", 3, "") gives "Index 5 out of 3".
        throw new IndexOutOfBoundsException(new StringBuilder(message).append(index).append(middle).append(size).append(suffix).toString());
    }

    public static void throwSecurity(String message, Object detail, Throwable cause) {
        // The cause is kept as the exception's cause, while message and detail form the text.
        throw new SecurityException(new StringBuilder(message).append(detail).toString(), cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalStateWith(Object detail, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(detail).toString());
    }

    /** Throws a {@link GeneralSecurityException} without declaring it. */
    public static void throwGeneralSecurity(String message) {
        // Type inference picks an unchecked T at this call, so the checked
        // GeneralSecurityException leaves the method with no throws clause. Callers such as
        // parseKey and AesCtrCipher's constructor can therefore raise it freely.
        throw sneakyThrow(new GeneralSecurityException(message));
    }

    public static void throwIllegalStateOf(Object detail, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(detail).toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwGeneralSecurityWith(Object detail, String message) throws GeneralSecurityException {
        // Unlike throwGeneralSecurity, this variant declares the checked exception, so callers
        // must handle or declare it.
        throw new GeneralSecurityException(new StringBuilder(message).append(detail).toString());
    }

    public static void throwIllegalArgumentFor(Object detail, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(detail).toString());
    }

    /** Throws a {@link NoSuchFieldException} without declaring it. */
    public static void throwNoSuchField(Object detail, String message) {
        // Raises the checked NoSuchFieldException undeclared, with message followed by detail.
        throw sneakyThrow(new NoSuchFieldException(new StringBuilder(message).append(detail).toString()));
    }

    /**
     * The cast to T is unchecked, so the given exception object itself is thrown. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
