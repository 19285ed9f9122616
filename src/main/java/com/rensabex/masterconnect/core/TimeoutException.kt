/*
 * An IOException that carries only a message, and a distinct type from
 * java.util.concurrent.TimeoutException.
 */
package com.rensabex.masterconnect.core

import java.io.IOException

class TimeoutException(message: String) : IOException(message)
