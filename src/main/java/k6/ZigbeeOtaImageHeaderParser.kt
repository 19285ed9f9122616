package k6

/**
 * The parser of OTA images' Zigbee headers that OtaUpdateRoutine builds lazily. No file calls a
 * member of it (the routine has no method that reads an image), so it has none beyond its
 * constructor.
 */
class ZigbeeOtaImageHeaderParser
