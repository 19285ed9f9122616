/*
 * Builds paired reads over two request sources. Each NetworkRequests override hands providePair a
 * selector object. providePair applies that selector first to cytatoProvider and then to
 * characteristicsProvider, executing both calls one after the other inside a single call. It
 * returns the two results as a pair. Which request a selector issues is fixed by its body, not by
 * its name.
 */
package com.rensabex.masterconnect.ble2core.internal.operations

import app.ble.BluetoothDevice2
import app.network.Encodable
import app.network.NetworkRequests
import com.rensabex.masterconnect.core.Call
import com.rensabex.masterconnect.core.call

/**
 * Combines two request sources so that every read returns both results as one pair, with the
 * cytatoProvider result first and the characteristicsProvider result second.
 */
internal class LightPairProvider<Cytato, Characteristics>(
    private val cytatoProvider: NetworkRequests<Cytato>,
    private val characteristicsProvider: Encodable<Characteristics>
        ) : NetworkRequests<Pair<Cytato, Characteristics>> {

    /**
     * The type parameter sits on select rather than on the interface, so one selector instance can
     * serve both sources even though their result types differ.
     */
    interface CallSelector {
        fun <T> select(
            source: NetworkRequests<T>,
            device: BluetoothDevice2
        ): Call<T>
    }

    /**
     * Issues authentication, the request used by this class's authentication override.
     */
    class ReadNetworkParamsSelector : CallSelector {
        override fun <T> select(source: NetworkRequests<T>, device: BluetoothDevice2): Call<T> {
            return source.authentication(device)
        }
    }

    class ReadNodeInfoSelector : CallSelector {
        override fun <T> select(source: NetworkRequests<T>, device: BluetoothDevice2): Call<T> {
            return source.certificates(device)
        }
    }

    class ReadGroupsSelector : CallSelector {
        override fun <T> select(source: NetworkRequests<T>, device: BluetoothDevice2): Call<T> {
            return source.zigbeeOutput(device)
        }
    }

    /**
     * Issues gattDb, which the gattDb override below relies on.
     */
    class ReadCertificatesSelector : CallSelector {
        override fun <T> select(source: NetworkRequests<T>, device: BluetoothDevice2): Call<T> {
            return source.gattDb(device)
        }
    }

    class ReadTopologySelector : CallSelector {
        override fun <T> select(source: NetworkRequests<T>, device: BluetoothDevice2): Call<T> {
            return source.zigbeeInput(device)
        }
    }

    fun providePair(device: BluetoothDevice2,
                            selector: CallSelector): Call<Pair<Cytato, Characteristics>> {
        return call {
            // The cytato read is executed to completion before the characteristics read starts.
            val first = selector.select(cytatoProvider, device).execute()
            // The characteristics source is expected to also provide the network requests
            val second = selector.select(characteristicsProvider as NetworkRequests<Characteristics>, device).execute()
            Pair(first, second)
        }
    }

    /**
     * Each override pairs the same request from both sources, so authentication here yields the
     * authentication result of cytatoProvider together with that of characteristicsProvider.
     */
    override fun authentication(device: BluetoothDevice2): Call<Pair<Cytato, Characteristics>> {
        return providePair(device, ReadNetworkParamsSelector())
    }

    override fun certificates(device: BluetoothDevice2): Call<Pair<Cytato, Characteristics>> {
        return providePair(device, ReadNodeInfoSelector())
    }

    override fun zigbeeOutput(device: BluetoothDevice2): Call<Pair<Cytato, Characteristics>> {
        return providePair(device, ReadGroupsSelector())
    }

    override fun gattDb(device: BluetoothDevice2): Call<Pair<Cytato, Characteristics>> {
        return providePair(device, ReadCertificatesSelector())
    }

    override fun zigbeeInput(device: BluetoothDevice2): Call<Pair<Cytato, Characteristics>> {
        return providePair(device, ReadTopologySelector())
    }
}
