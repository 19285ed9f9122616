/*
 * Cancels everything a CallGroup holds: under the group's lock it swaps each of the three lists
 * for an empty one, then cancels the snapshots.
 */
package com.rensabex.masterconnect.core

internal class CancelAllLambda(private val group: CallGroup) : () -> Unit {
    override fun invoke() {
        with(group) {
            val calls = synchronized(group) { calls.toList().also { calls = mutableListOf() } }
            val cancelables = synchronized(group) {
                cancelables.toList().also { cancelables = mutableListOf() }
            }

            val requests = synchronized(group) {
                requests.toList().also { requests = mutableListOf() }
            }

            // All cancel() calls run after the synchronized blocks, so the group lock is not held
            // while they execute.
            calls.forEach { it.cancel() }
            cancelables.forEach { it.cancel() }
            requests.forEach { it.cancel() }
        }
    }
}
