package fixes

import com.rensabex.masterconnect.core.Version

/**
 * One group of the generic fixes of the device configurations (mcsa-device-configurations.json):
 * the ZCL messages meant for the listed endpoints of a device whose IA-ready version or firmware
 * version is one of those listed.
 */
data class FixGroup(
    val groupId: String,
    val iaReadyVersions: List<Version>,
    val firmwareVersions: List<Version>,
    val endpoints: List<Short>,
    val zclMessages: List<String>
)
