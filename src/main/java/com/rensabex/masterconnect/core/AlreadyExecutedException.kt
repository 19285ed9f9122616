/*
 * Thrown by AsyncCall when one call instance is started a second time.
 */
package com.rensabex.masterconnect.core

class AlreadyExecutedException : IllegalStateException("Already executed.")
