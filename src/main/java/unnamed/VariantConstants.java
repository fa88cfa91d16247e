package unnamed;

/** The variants of the key kinds, chosen by a key's output prefix type. */
public enum VariantConstants {
    /**
     * Only AES-CMAC and HMAC have a LEGACY variant; the tests map a LEGACY prefix to CRUNCHY for
     * AES-GCM-SIV.
     */
    AES_CMAC_TINK,
    AES_CMAC_CRUNCHY,
    AES_CMAC_LEGACY,
    AES_CMAC_DEFAULT,
    AES_CTR_HMAC_TINK,
    AES_CTR_HMAC_CRUNCHY,
    AES_CTR_HMAC_NO_PREFIX,
    AES_EAX_TINK,
    AES_EAX_CRUNCHY,
    AES_EAX_NO_PREFIX,
    AES_GCM_TINK,
    AES_GCM_CRUNCHY,
    AES_GCM_NO_PREFIX,
    AES_GCM_SIV_TINK,
    AES_GCM_SIV_CRUNCHY,
    AES_GCM_SIV_NO_PREFIX,
    CHACHA_TINK,
    CHACHA_CRUNCHY,
    CHACHA_NO_PREFIX,
    HMAC_TINK,
    HMAC_CRUNCHY,
    HMAC_LEGACY,
    HMAC_DEFAULT
}
