/*
 * Holds ZERO, 0, set after a static reference to libcore's Memory.
 */
package app.barcode2;

import libcore.io.Memory;

@SuppressWarnings("unused")
public final class MemoryConstants {

	public static final int ZERO;
	
	static {
		Class<Memory> memoryClass = Memory.class;
		ZERO = 0;
	}


}
