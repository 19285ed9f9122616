/*
 * Adapts a two-argument block into a one-argument emitter function by binding a fixed CallGroup as
 * the second argument.
 */
package com.rensabex.masterconnect.core

internal class CancelableDiscoveryCallLambda(
    private val block: (Emitter<Any?>, CallGroup) -> Unit,
    private val group: CallGroup
) : (Emitter<Any?>) -> Unit {
    override fun invoke(emitter: Emitter<Any?>) {
        block(emitter, group)
    }
}
