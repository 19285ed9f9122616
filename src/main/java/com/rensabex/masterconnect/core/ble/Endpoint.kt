/*
 * Wraps an endpoint id string; toString returns it unchanged, for use in command text.
 */
package com.rensabex.masterconnect.core.ble

/**
 * A light's ZCL endpoint, written after the node address in a command ("S=0x<node>.<endpoint>").
 */
class Endpoint(private val id: String) {
    override fun toString(): String = id
}
