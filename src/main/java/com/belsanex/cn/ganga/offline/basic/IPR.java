/*
 * Wraps a byte array in a DataInputStream so that records can be read field by field: unsigned 32-
 * and 16-bit values, signed values, and UTF-8 strings prefixed by a length of chosen width.
 */
package com.belsanex.cn.ganga.offline.basic;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Big-endian record reader. Reading past the end throws EOFException.
 */
public final class IPR extends DataInputStream {

	/**
	 * Package-private, so code outside this package gets an instance through SFUtilsInterface.ir.
	 */
	IPR(byte[] data) {
		super(new ByteArrayInputStream(data));
	}

	public final long readU32() throws IOException {
		// The mask keeps the sign bit as magnitude, so bytes FF FF FF FF give 4294967295 rather
		// than -1.
		return readInt() & 0xFFFFFFFFL;
	}

	public final int readU16() throws IOException {
		return readUnsignedShort();
	}

	public final short readI16() throws IOException {
		return readShort();
	}

	public final int readI32() throws IOException {
		return readInt();
	}

	/** Reads a length of lengthSize bytes, then that many UTF-8 bytes. */
	public final String readUTF8AsStringWithLength(int lengthSize) throws IOException {
		int length = 0;
		for (int i = 0; i < lengthSize; i++) {
			// The length is read big-endian, one unsigned byte at a time: with lengthSize 2, bytes
			// 01 02 give 258.
			length = (length << 8) | readUnsignedByte();
		}
		byte[] bytes = new byte[length];
		readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
