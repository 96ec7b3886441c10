/*
 * Pairs a ByteArrayOutputStream with a DataOutputStream that writes back into it, so typed writes
 * and raw write calls land in one buffer in call order. writeI32At changes a field that was
 * already written without moving the write position.
 */
package com.belsanex.cn.ganga.offline.basic;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Big-endian record writer.
 */
public final class IPW extends ByteArrayOutputStream {

	private final DataOutputStream out = new DataOutputStream(this);

	public final void writeI16(int v) throws IOException {
		out.writeShort(v);
	}

	public final void writeI32(int v) throws IOException {
		out.writeInt(v);
	}

	public final void writeU32(long v) throws IOException {
		// Only the low 32 bits are kept, so 4294967295 is written as FF FF FF FF.
		out.writeInt((int) v);
	}

	public final void writeI64(long v) throws IOException {
		out.writeLong(v);
	}

	/** Writes the UTF-8 length in lengthSize bytes, then the bytes. */
	public final void writeUTF8WithLength(String s, int lengthSize) throws IOException {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		for (int i = lengthSize - 1; i >= 0; i--) {
			// write(int) keeps the low 8 bits of each shift, so 258 with lengthSize 2 becomes 01
			// 02, then the string bytes follow.
			write(bytes.length >>> (8 * i));
		}
		write(bytes);
	}

	/** Overwrites the 4 bytes at offset with v. */
	public final void writeI32At(int v, int offset) {
		// Writes straight into the backing array and leaves size() unchanged; an offset more than
		// buf.length minus 4 throws IndexOutOfBoundsException.
		ByteBuffer.wrap(buf).putInt(offset, v);
	}

	public final int getLength() {
		return size();
	}
}
