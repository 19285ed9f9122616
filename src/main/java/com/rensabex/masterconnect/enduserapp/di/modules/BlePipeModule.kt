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
import data.repository.HistoryRepository
import session.GroupIdHolder

class BlePipeModule {

    class CredentialsProvider(
        private val keyStore: HistoryRepository,
        private val certificateStore: GroupIdHolder
    ) : CertificateSource {

        /**
         * Throws IllegalStateException when no group is selected. The address is not used, so
         * every device gets the current group's credentials.
         */
        override fun getCertificate(address: FormattedNumber): l_2 {
            val groupId = (certificateStore.currentGroup ?: throw IllegalStateException()).id
            val group = keyStore.observeById(groupId).execute().qrData

            // A group without a certificate or private key throws here. TypeProvider reports such
            // a group as Insecure.
            val certificate = parseCertificate(group.certificate ?: throw IllegalStateException())
            val signingKey = KeyUtils.parsePrivateKey(group.privateKey ?: throw IllegalStateException())

            // The CA certificate is optional. Null is passed on rather than treated as an error.
            val peerCa = when (val x = group.caCertificate) {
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
            private val certificateStore: GroupIdHolder
    ) : DaylightAreaProvider {

        override fun provide(address: FormattedNumber): Call<SecurityOption> = call {
            // Fails the same way as CredentialsProvider when no group is selected.
            val groupId = (certificateStore.currentGroup ?: throw IllegalStateException()).id
            val group = keyStore.observeById(groupId).execute().qrData
            // Secure only when security is enabled and both certificate and key are present
            when {
                group.security.enabled && group.certificate != null && group.privateKey != null -> {
                    SecurityOption.Secure()
                }
                else -> SecurityOption.Insecure
            }
        }
    }
}
