/*
 * True only when the group reports both master lights and slave lights.
 */
package com.rensabex.masterconnect.core.data

internal class IsHybridProvider(private val group: Group) : () -> Boolean {
    override fun invoke(): Boolean {
        return group.hasMasters && group.hasSlaves
    }
}
