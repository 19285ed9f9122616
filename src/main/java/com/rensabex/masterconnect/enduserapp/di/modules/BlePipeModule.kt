/*
 * Reads the currently selected group's QR data and turns it into Bluetooth connection settings.
 * The app state supplies the current group id, and the repository lookup blocks the calling thread
 * until it returns. CredentialsProvider builds signing material from the user certificate and
 * private key, plus the site certificate when one is stored. TypeProvider picks secure or insecure
 * mode from the same data. Both throw IllegalStateException when no group is selected, and neither
 * reads the address argument.
 */
package com.rensabex.masterconnect.enduserapp.di.modules

import androidx.appcompat.widget.l_2
import app.ble2.DaylightAreaProvider
import app.ble2.SecurityOption
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call
import com.rensabex.masterconnect.enduserapp.ext.parseCertificate
import app.cytato.CertificateSource
import crypto.KeyUtils
import app.device.FormattedNumber
import app.device.SigningInfo
import app.state.AppState
import data.repository.HistoryRepository

class BlePipeModule {

    class CredentialsProvider(
        private val keyStore: HistoryRepository,
        private val certificateStore: AppState
    ) : CertificateSource {

        /**
         * A missing user certificate or private key throws IllegalStateException, but a missing
         * site certificate is allowed and passed on as null.
         */
        override fun getCertificate(address: FormattedNumber): l_2 {
            val groupId = (certificateStore.currentGroupId ?: throw IllegalStateException()).value
            // blockingGet waits for the repository result, so this must not run on a thread that
            // cannot block.
            val group = keyStore.observeById(groupId).blockingGet().qrData

            val certificate = parseCertificate(group.userCertificate ?: throw IllegalStateException())
            val signingKey = KeyUtils.parsePrivateKey(group.userPrivateKey ?: throw IllegalStateException())

            // A stored site certificate is parsed with the same BouncyCastle-backed parser as the
            // user certificate.
            val peerCa = when (val x = group.siteCertificate) {
                null -> null
                else -> parseCertificate(x)
            }

            return l_2(
                SigningInfo(certificate, signingKey),
                peerCa
            )
        }
    }

    class TypeProvider(
            private val keyStore: HistoryRepository,
            private val certificateStore: AppState
    ) : DaylightAreaProvider {

        /**
         * The secure choice needs the same three values that getCertificate reads, so a group
         * judged Secure here also has the data getCertificate requires.
         */
        override fun getDaylightArea(address: FormattedNumber): Call<SecurityOption> = call {
            val groupId = (certificateStore.currentGroupId ?: throw IllegalStateException()).value
            val group = keyStore.observeById(groupId).blockingGet().qrData
            // Secure only when security is enabled and both certificate and key are present
            when {
                group.flags.isSecurityEnabled && group.userCertificate != null && group.userPrivateKey != null -> {
                    SecurityOption.Secure()
                }
                else -> SecurityOption.Insecure
            }
        }
    }
}
