package com.rensabex.crypto

import java.security.Provider
import org.bouncycastle.jce.provider.BouncyCastleProvider

// Created on first use, with MQV disabled before the provider is built.
private val bouncyCastleProviderLazy = lazy {
    System.setProperty("org.bouncycastle.ec.disable_mqv", "true")
    BouncyCastleProvider()
}

/**
 * Every call returns the same provider instance, built once on first use.
 */
fun bouncyCastleProvider(): Provider {
    return bouncyCastleProviderLazy.value
}
