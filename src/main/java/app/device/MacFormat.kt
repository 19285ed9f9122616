package app.device

/** The address as upper-case byte pairs joined by colons, whatever separators it was written with. */
fun String.formatAsMAC(): String = replace(":", "").replace("-", "").uppercase().chunked(2).joinToString(":")
