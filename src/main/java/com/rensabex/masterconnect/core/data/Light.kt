package com.rensabex.masterconnect.core.data

import app.context.ProofOfOwnership
import app.device.DimmingConstraints
import app.device.FormattedNumber
import app.device.InitialEnergyReport
import app.device.LightCapabilities
import app.device.MacAddress
import app.device.NetworkRefreshData
import app.device.TemperatureRange
import app.device.Uuid
import com.rensabex.masterconnect.core.Version
import java.security.cert.X509Certificate
import java.util.Date

/**
 * A light of a project, as DataMapper.mapLight builds it from its stored row.
 */
data class Light(
    val deviceId: FormattedNumber,
    val shortAddress: MacAddress,
    val name: String?,
    val brightnessLevel: Int?,
    val taskLevel: Int?,
    val isTurnedOn: Boolean?,
    val calibratedPoint: Int?,
    val type: LightType,
    val initialEnergyReport: InitialEnergyReport?,
    val colorTemperatureRange: TemperatureRange?,
    val dimmingLevelConstraints: DimmingConstraints?,
    val createdAt: Date,
    val updatedAt: Date,
    val updatedBy: String?,
    val lastSuccessfulNetworkRefresh: NetworkRefreshData?,
    val operationalCertificate: X509Certificate?,
    val firmwareVersion: Version?,
    val iaReadyVersion: Version,
    val uuid: Uuid,
    val device12nc: String?,
    val deviceTag: String?,
    val bleMacAddress: FormattedNumber,
    val extendedMacAddress: FormattedNumber?,
    val proofOfOwnership: ProofOfOwnership?,
    val commissioningStatus: CommissioningStatus,
    val lightCapabilities: LightCapabilities?,
)
