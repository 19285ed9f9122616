package util

/**
 * The lower end of the range, whichever way round its bounds are given.
 */
fun IntRange.minRange(): Int = minOf(first, last)
