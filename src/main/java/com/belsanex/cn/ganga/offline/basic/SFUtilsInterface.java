/*
 * Static helpers shared by channel code: fixed data-file names, factories for IPR and IPW, a run
 * id made lazily, and an in-memory event queue that up appends to a private app file. The run id
 * and the queue are static and guarded by the class lock. Records queued from any thread therefore
 * reach the file whole and in queue order, once up has been called with a Context.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.content.Context;
import android.util.Log;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Random;

/**
 * The SDK's shared helpers: data file names, readers and writers, and the event queue.
 */
public final class SFUtilsInterface {

	private static long runId = 0;
	private static IPW events = new IPW();

	private SFUtilsInterface() {
	}

	/** Folder of the SDK's data files on the class path. */
	public static String ba() {
		return "/assets/";
	}

	/** Prefix shared by the game's data files. */
	public static String cc() {
		return "sf";
	}

	public static IPW iw() {
		return new IPW();
	}

	public static IPR ir(byte[] data) {
		return new IPR(data);
	}

	/** The data past its first n bytes, the file header. */
	public static byte[] d(byte[] data, int n) {
		// For n 4 and a 10-byte array this returns the last 6 bytes; an n larger than the array
		// length throws.
		return Arrays.copyOfRange(data, n, data.length);
	}

	/** Magic number that follows a data file's header. */
	public static int m() {
		return 0x53465543;
	}

	public static void sp(boolean paid) {
		Log.i("sf", "pay result: " + (paid ? "paid" : "not paid"));
	}

	/** This run's id, made on first use. */
	public static synchronized long gi() {
		if (runId == 0) {
			runId = new Random().nextLong();
		}
		return runId;
	}

	/** Queues the first length bytes as one event record. */
	public static synchronized void a(byte[] record, int length) {
		// Copies only the first length bytes, so a buffer larger than its data can be passed
		// together with its used size; a length past the array throws.
		events.write(record, 0, length);
	}

	/** Appends the queued records to the app's file sf_events.data and empties the queue. */
	public static synchronized void up(Context context) throws Exception {
		// MODE_APPEND keeps the records of earlier flushes instead of replacing the file.
		try (OutputStream out = context.openFileOutput("sf_events.data", Context.MODE_APPEND)) {
			events.writeTo(out);
		}
		// Reached only if the write and close succeed, so when writing throws the records stay
		// queued for the next call.
		events.reset();
	}

	/** The VERSION constant of the named class. */
	public static int gv(String className) throws Exception {
		// Needs a loadable class with a public static int VERSION, otherwise reflection throws;
		// SFChannelAdapter gives 1.
		return Class.forName(className).getField("VERSION").getInt(null);
	}

	/** The CHANNEL constant of the named class. */
	public static String gc(String className) throws Exception {
		// SFChannelAdapter gives "uc"; the field must be a public static String.
		return (String) Class.forName(className).getField("CHANNEL").get(null);
	}
}
