package com.rensabex.masterconnect.core

/**
 * A kind of device the SDK discovers and talks to; the pipe and its routines take the list of
 * these they are built with.
 */
interface McDevice
