/*
 * Builds calls that send bracketed text commands to a device over BLE and match the device's text
 * replies. Most methods use callWithProviders to get an output and an input characteristic from
 * lightPairs. Each builds a ZclCommand from a template and callMetadata.createCall(), chained with
 * a FormatArgsTransformation where a value must be inserted. The command goes to write, with only
 * an acknowledgement matcher, or to writeWithRetry, with a ZclResponseMatcher predicate and a
 * decoder. connect and disconnect go straight to deviceProvider, and the file ends with the
 * two-characteristic helper and the Int.hexCode mapping for scene ids.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.ble.BluetoothCharacteristicSpec
import app.ble.BluetoothDevice2
import app.ble.provider.DeviceCytatoProvider
import app.cluster.networkParametersDecoder
import app.cluster.toLong
import app.device.ConvertibleValue
import app.device.MacAddress
import app.events.EventLoopDecoders
import app.network.Encodable
import app.util.chain
import app.util.dimmingLevelMinMaxDecoder
import app.util.twMinMaxDecoder
import app.util.toText
import androidx.camera.core.ResponseDecoders
import androidx.camera.core.impl.utils.executor.MiscUtils
import com.google.android.gms.internal.mlkit_common.StatusDecoders
import com.rensabex.masterconnect.cytato.delaySubscription
import com.rensabex.masterconnect.ble2core.bridge.wrapCall
import com.rensabex.masterconnect.ble2core.internal.Address
import com.rensabex.masterconnect.ble2core.internal.Address.Unicast
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.data.ColorTemperatureUnit
import com.rensabex.masterconnect.core.ext.flatMap
import com.rensabex.masterconnect.core.utils.toBytes
import com.rensabex.masterconnect.core.utils.toHexString
import com.rensabex.masterconnect.core.utils.toHexByte
import java.nio.ByteOrder
import kotlin.math.round
import app.ble3.ObvoFen
import com.rensabex.masterconnect.ble2core.internal.operations.Command.ZclCommand

/**
 * characteristicsProvider is only used to build lightPairs, while deviceProvider is shared with
 * lightPairs and also used directly for connect and disconnect.
 */
internal class MasterConnectCalls(
    characteristicsProvider: Encodable<BluetoothCharacteristicSpec>,
    private val deviceProvider: DeviceCytatoProvider
) {

    /**
     * Created once and shared by every call; each call asks it again for the device's zigbeeOutput
     * and zigbeeInput pairs.
     */
    private val lightPairs = LightPairProvider(deviceProvider, characteristicsProvider)

    /**
     * Service discovery runs inside flatMap, so it starts only after createConnection has produced
     * a connection, and its result is adapted with wrapCall.
     */
    fun connect(device: BluetoothDevice2) = deviceProvider.createConnection(device)
        .flatMap { it.discoverServices(device).wrapCall() }

    fun disconnect(device: BluetoothDevice2) = deviceProvider.createConnection(device)
        .flatMap {
            // with(it) makes the connection the innermost receiver, so disconnect(device) resolves
            // on the connection before this class's own disconnect.
            with(it) {
                disconnect(device)
                    .delaySubscription(DefaultTimeouts.timeout).wrapCall()
            }
        }

    /**
     * Converts the value to mireds, rounds to the nearest whole number, and keeps the low 16 bits
     * via toShort. For example, 250.4 becomes 250, whose little-endian bytes FA 00 are inserted as
     * hex into the command.
     */
    fun newMoveToColorTemperatureCall(
        device: BluetoothDevice2,
        value: ConvertibleValue<Double, ColorTemperatureUnit>,
        callMetadata: CallMetadata<Address>
    ) = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        val mired = round(value.convertTo(ColorTemperatureUnit.MIRED)).toInt().toShort()
        // Uses write with ZclAckMapper, so only an exact "[Zcl,A]" reply is accepted and no
        // decoder is applied.
        write(
            device,
            outPair, 
            inPair, 
            ZclCommand(
                "[Zcl,S,S=0x%s.64,0x0300,01020A%s0A00,144]",
                callMetadata.createCall()
                    .chain(FormatArgsTransformation(mired.toBytes(ByteOrder.LITTLE_ENDIAN).toHexString()))
            ).toBytes(), 
            ZclResponseMatcher.ZclAckMapper
        ).wrapCall()
    }

    /**
     * Requires a Unicast destination because the reply matcher is bound to that destination's
     * shortAddress, and replies from other senders are ignored.
     */
    fun newReadColorTemperatureCall(
        device: BluetoothDevice2,
        callMetadata: CallMetadata<Unicast>
    ) = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        writeWithRetry(
            device,
            outPair, 
            inPair, 
            ZclCommand("[Zcl,S,S=0x%s.64,0x0300,0001000700,144]", callMetadata.createCall()).toBytes(),
            ZclResponseMatcher.ColorTemperatureMapper(callMetadata.destination.shortAddress), 
            EventLoopDecoders.colorTemperatureDecoder
        ).wrapCall()
    }

    /**
     * The reply is matched by ZclColorModeMapper, whose cluster 0x0301 is the same one named in
     * this command's template.
     */
    fun newDimmingLevelMinMaxCall(
        device: BluetoothDevice2,
        callMetadata: CallMetadata<Unicast>
    ) = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        writeWithRetry(
            device,
            outPair, 
            inPair,
            ZclCommand("[Zcl,S,S=0x%s.64,0x301,10100010001100,144]", callMetadata.createCall()).toBytes(),
            ZclResponseMatcher.ZclColorModeMapper(callMetadata.destination.shortAddress),
            dimmingLevelMinMaxDecoder
        ).wrapCall()
    }

    /**
     * TwMinMaxMapper checks the same cluster as ColorTemperatureMapper, so both accept the same
     * indications from a given address; only the decoder differs.
     */
    fun newTwMinMaxCall(device: BluetoothDevice2, callMetadata: CallMetadata<Unicast>) =
        callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
            writeWithRetry(device, outPair, inPair,
                ZclCommand("[Zcl,S,S=0x%s.64,0x300,1010000b400c40,144]", callMetadata.createCall()).toBytes(),
                ZclResponseMatcher.TwMinMaxMapper(callMetadata.destination.shortAddress),
                twMinMaxDecoder
            ).wrapCall()
        }

    /**
     * sceneId.hexCode is computed for both the command and the matcher, so the reply must carry
     * the same code. For example, scene 1 gives "FC" in both places.
     */
    fun newReadSceneLevelsCall(
        device: BluetoothDevice2,
        sceneId: Int,
        callMetadata: CallMetadata<Unicast>
    ) = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        writeWithRetry(device,
            outPair, inPair,
            ZclCommand(
                "[Zcl,S,S=0x%s.64,0x0005,0101010000%s,144]",
                callMetadata.createCall().chain(FormatArgsTransformation(sceneId.hexCode))
            ).toBytes(),
            ZclResponseMatcher.SceneLevelsMapper(callMetadata.destination.shortAddress, sceneId.hexCode),
            ResponseDecoders.sceneLevelsDecoder
        ).wrapCall()
    }

    /**
     * Accepts any Address, not only Unicast, because only the plain acknowledgement is matched and
     * no sender is checked.
     */
    fun newRecallSceneCall(
        device: BluetoothDevice2,
        sceneId: Int,
        callMetadata: CallMetadata<Address>
    ) = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        write(device,
            outPair, 
            inPair,
            ZclCommand(
                "[Zcl,S,S=0x%s.64,0x0005,0101050000%s,144]",
                callMetadata.createCall().chain(FormatArgsTransformation(sceneId.hexCode))
            ).toBytes(),
            ZclResponseMatcher.ZclAckMapper
        ).wrapCall()
    }

    /**
     * The reply is matched by cluster 0x0008 from the destination's shortAddress, then decoded
     * with MiscUtils.currentLevelDecoder.
     */
    fun newReadCurrentLevelCall(
        device: BluetoothDevice2,
        callMetadata: CallMetadata<Unicast>
    ) = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        writeWithRetry(device,
            outPair, 
            inPair,
            ZclCommand("[Zcl,S,S=0x%s.64,0x0008,0001000000,144]", callMetadata.createCall()).toBytes(),
            ZclResponseMatcher.CurrentLevelMapper(callMetadata.destination.shortAddress),
            MiscUtils.currentLevelDecoder).wrapCall()
    }

    /**
     * The reply is matched by cluster 0x0006 from the destination's shortAddress, then decoded
     * with StatusDecoders.onOffStatusDecoder.
     */
    fun newReadOnOffStatusCall(
        device: BluetoothDevice2,
        callMetadata: CallMetadata<Unicast>
    ) = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        writeWithRetry(
            device,
            outPair, 
            inPair,
            ZclCommand("[Zcl,S,S=0x%s.64,0x0006,0001000000,144]", callMetadata.createCall()).toBytes(),
            ZclResponseMatcher.OnOffStatusMapper(callMetadata.destination.shortAddress),
            StatusDecoders.onOffStatusDecoder
        ).wrapCall()
    }

    /**
     * OnOffAckMatcher accepts either "[Zcl,A]" or any indication framed as "[Zcl,Ind,S…]", so the
     * result is the raw reply bytes whichever form arrives.
     */
    fun turnOff(device: BluetoothDevice2, callMetadata: CallMetadata<Address>): Call<ByteArray> =
        callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
            write(device, outPair, inPair,
                ZclCommand("[Zcl,S,S=0x%s.64,6,010100,144]", callMetadata.createCall()).toBytes(),
                ZclResponseMatcher.OnOffAckMatcher
            ).wrapCall()
        }

    fun turnOn(device: BluetoothDevice2, callMetadata: CallMetadata<Address>): Call<ByteArray> =
        callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
            write(device, outPair, inPair,
                ZclCommand("[Zcl,S,S=0x%s.64,6,010101,144]", callMetadata.createCall()).toBytes(),
                ZclResponseMatcher.OnOffAckMatcher
            ).wrapCall()
        }

    /**
     * The dimmingLevel value's bytes are hex-formatted and passed through withPrefix with false,
     * and the result fills the %s placed before FFFF in the template.
     */
    fun turnOnAndMoveToLevel(
        device: BluetoothDevice2,
        dimmingLevel: MacAddress,
        callMetadata: CallMetadata<Address>
    ): Call<ByteArray> = callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
        write(device,
            outPair, inPair,
            ZclCommand(
                "[Zcl,S,S=0x%s.64,8,010104%sFFFF,144]",
                callMetadata.createCall()
                    .chain(FormatArgsTransformation(dimmingLevel.withPrefix(dimmingLevel.bytes.toHexString(), false)))
            ).toBytes(),
            ZclResponseMatcher.OnOffAckMatcher
        ).wrapCall()
    }

    /**
     * Sends a plain text command with no ZclCommand wrapping and no callMetadata. toByteArray
     * encodes it as UTF-8, and the reply is matched by NetworkParamsMapper.
     */
    fun fetchNetworkParameters(device: BluetoothDevice2) =
        callWithProviders(lightPairs.zigbeeOutput(device), lightPairs.zigbeeInput(device)) { outPair, inPair ->
            writeWithRetry(device,
                outPair, inPair,
                "[Connection,GetNwkParams]".toByteArray(),
                ZclResponseMatcher.NetworkParamsMapper(),
                networkParametersDecoder
            ).wrapCall()
        }

    /**
     * Holds predicates over raw reply bytes that write and writeWithRetry use to pick the reply
     * that belongs to a command.
     */
    object ZclResponseMatcher {

        /**
         * Decodes the bytes with the platform default charset and compares case-insensitively.
         * Empty header and footer defaults match every string, so only the given parts are
         * required.
         */
        fun ByteArray.matches(
            vararg innerParts: String,
            header: String = "",
            footer: String = ""
        ): Boolean = String(this)
            .run {
                // Inner parts may appear anywhere and in any order, and with no innerParts, all
                // returns true.
                startsWith(header, true) && endsWith(footer, true)
                    && innerParts.all { part -> contains(part, true) }
            }

        object ZclAckMapper : (ByteArray) -> Boolean {
            /**
             * Exact, case-sensitive comparison, unlike matches; any extra text such as a newline
             * makes the reply fail.
             */
            override fun invoke(response: ByteArray): Boolean = String(response) == "[Zcl,A]"
        }

        /**
         * A null shortAddress drops the sender check and accepts indications from any device.
         */
        class ZclIndicationMatcher(
            private val shortAddress: MacAddress?,
            clusterAddress: MacAddress
        ) : (ByteArray) -> Boolean {

            /**
             * Computed once per matcher. The address bytes are read big-endian, so bytes 03 00
             * give 768.
             */
            private val clusterId = clusterAddress.toLong(ByteOrder.BIG_ENDIAN)

            /**
             * Accepts the cluster id either in decimal between commas or as 0x hex with any
             * leading zeros. For 768, ",768,", ",0x300," and ",0x0300," all match.
             */
            override fun invoke(response: ByteArray) =
                response.run {
                    // With an address, the header pins both the sender and the "." that follows it
                    // in the reply.
                    val header = shortAddress?.let { "[Zcl,Ind,S=0x${MacAddress.toPlainHex(it)}." }
                        ?: "[Zcl,Ind,"
                    val clusterPart = ",$clusterId,"
                    // The cluster id may also be reported in zero-padded hex form
                    matches(clusterPart, header = header, footer = "]")
                            || String(this).run {
                                // The fallback repeats the header and footer checks because the
                                // regex alone would ignore framing. The regex is case-sensitive,
                                // unlike matches.
                                startsWith(header, true) && endsWith("]", true)
                                    && Regex(",0x0*${clusterId.toHexString(0)},").containsMatchIn(this)
                            }
                }
        }

        /**
         * Delegation with "by" forwards invoke to a ZclIndicationMatcher built once per instance;
         * shortAddress is kept only to build that delegate.
         */
        class ColorTemperatureMapper(
            private val shortAddress: MacAddress
        ) : (ByteArray) -> Boolean by ZclIndicationMatcher(shortAddress, MacAddress("0x0300"))

        class ZclColorModeMapper(
            private val shortAddress: MacAddress
        ) : (ByteArray) -> Boolean by ZclIndicationMatcher(shortAddress, MacAddress("0x0301"))

        /**
         * Uses cluster 0x0300, exactly as ColorTemperatureMapper does.
         */
        class TwMinMaxMapper(
            private val shortAddress: MacAddress
        ) : (ByteArray) -> Boolean by ZclIndicationMatcher(shortAddress, MacAddress("0x0300"))

        class OnOffStatusMapper(
            private val shortAddress: MacAddress
        ) : (ByteArray) -> Boolean by ZclIndicationMatcher(shortAddress, MacAddress("0x0006"))

        class CurrentLevelMapper(
            private val shortAddress: MacAddress
        ) : (ByteArray) -> Boolean by ZclIndicationMatcher(shortAddress, MacAddress("0x0008"))

        object OnOffAckMatcher : (ByteArray) -> Boolean {
            override fun invoke(response: ByteArray): Boolean {
                // The header contains no address, so an indication from any device passes, as does
                // a bare acknowledgement.
                return response.matches(
                    header = "[Zcl,Ind,S",
                    footer = "]"
                ) || String(response) == "[Zcl,A]"
            }
        }

        class NetworkParamsMapper : (ByteArray) -> Boolean {
            /**
             * Both strings are passed as innerParts rather than header and footer, so each only
             * has to appear somewhere in the reply.
             */
            override fun invoke(response: ByteArray): Boolean = response.matches(
                "[Connection,GetNwkParamsRsp",
                "]"
            )
        }

        class SceneLevelsMapper(
            private val shortAddress: MacAddress,
            private val sceneIdHex: String
        ) : (ByteArray) -> Boolean {

            /**
             * A new ZclIndicationMatcher is built on every invoke. The text must also contain
             * "190101", then any six characters, then the scene code, in any case; for scene 2
             * that code is "FD".
             */
            override fun invoke(response: ByteArray): Boolean =
                ZclIndicationMatcher(shortAddress, MacAddress("0x0005")).invoke(response)
                    && response.toText().contains(
                        Regex("190101.{6}$sceneIdHex", RegexOption.IGNORE_CASE)
                    )
        }
    }
}

/**
 * Runs func on the ObvoFen and the write and observe characteristics that first and second give for
 * one device; both must come from the same ObvoFen.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> callWithProviders(
    first: Call<Pair<ObvoFen, BluetoothCharacteristicSpec>>,
    second: Call<Pair<ObvoFen, BluetoothCharacteristicSpec>>,
    func: ObvoFen.(BluetoothCharacteristicSpec, BluetoothCharacteristicSpec) -> Call<R>
): Call<R> = first.flatMap(
    MasterConnectCallsCallWithProviders(second, func as (ObvoFen, BluetoothCharacteristicSpec, BluetoothCharacteristicSpec) -> Call<Any>)
) as Call<R>

// 1 maps to FC, 2 to FD, any other value to FE minus the value.
internal val Int.hexCode: String
    get() = when (this) {
        // These fixed cases are checked first, so the else branch only sees other values. For
        // example, 3 gives 254 − 3 = 251 before toHexByte formats it.
        1 -> "FC"
        2 -> "FD"
        else -> ("FE".toInt(16) - this).toHexByte()
    }
