/*
 * Adds separate providers for encoding, signing and key agreement on top of the base
 * configuration. Each one falls back to the base provider when it is left null, so a caller can
 * override one operation without setting the others.
 */
package crypto;

import java.security.Provider;
import java.security.SecureRandom;

/**
 * Cryptographic configuration.
 *
 */
public final class CryptoConfig extends BaseCryptoConfig {
    private Provider encodingProvider;
    private Provider signingProvider;
    private Provider keyAgreementProvider;

    public CryptoConfig() {
        // With everything null, each provider getter returns the base provider, which is itself
        // null, and getRandom builds a new SecureRandom each time it is called.
        this(null, null, null, null, null);
    }

    public CryptoConfig(final Provider provider,
                        final Provider encodingProvider,
                        final Provider signingProvider,
                        final Provider keyAgreementProvider,
                        final SecureRandom random) {
        super(provider, random);
        this.encodingProvider = encodingProvider;
        this.signingProvider = signingProvider;
        this.keyAgreementProvider = keyAgreementProvider;
    }

    public Provider getSigningProvider() {
        return signingProvider != null ? signingProvider : getProvider();
    }

    public Provider getEncodingProvider() {
        return encodingProvider != null ? encodingProvider : getProvider();
    }

    public Provider getKeyAgreementProvider() {
        return keyAgreementProvider != null ? keyAgreementProvider : getProvider();
    }

}
