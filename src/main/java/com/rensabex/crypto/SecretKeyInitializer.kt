/*
 * Returns the secret key stored under the configured alias in the provider's keystore, or a newly
 * generated one from keyConfig when none is found.
 */
package com.rensabex.crypto

import java.security.KeyStore
import javax.crypto.SecretKey

internal class SecretKeyInitializer(private val cryptography: KeyStoreCryptography) :
    () -> SecretKey {

    override fun invoke(): SecretKey {
        val keyStore = KeyStore.getInstance(cryptography.provider)
        keyStore.load(null)

        var key: SecretKey? = null

        if (keyStore.containsAlias(cryptography.alias)) {
            // An entry under the alias that is not a secret key entry yields null here, so
            // generation follows.
            key = (keyStore.getEntry(cryptography.alias, null) as? KeyStore.SecretKeyEntry)?.secretKey
        }

        if (key == null) {
            key = cryptography.keyConfig.generateKey()
        }
        return key
    }
}
