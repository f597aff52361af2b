/*
 * Holds an optional security provider and random source for cryptographic work; a null random is
 * replaced by a fresh SecureRandom on every getRandom call, while a null provider is returned as
 * null.
 */
package crypto;

import java.security.Provider;
import java.security.SecureRandom;

public class BaseCryptoConfig {
    private Provider provider;
    private SecureRandom random;

    public BaseCryptoConfig() {
        this(null, null);
    }

    public BaseCryptoConfig(final Provider provider,
                            final SecureRandom random) {
        this.provider = provider;
        this.random = random;
    }

    public Provider getProvider() {
        return provider;
    }

    public SecureRandom getRandom() {
        return random != null ? random : new SecureRandom();
    }

    public void setProvider(Provider provider) { this.provider = provider; }

}
