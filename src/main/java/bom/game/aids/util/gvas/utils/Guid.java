/*
 * Converts between a 16-byte array and a UUID, taking the first eight bytes as the most
 * significant half and the next eight as the least, in ByteBuffer's default big-endian order, so
 * the two methods undo each other.
 */
package bom.game.aids.util.gvas.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.UUID;

public class Guid {
	public static UUID convertBytesToGuid(byte[] bytes) {
		long mostSignificantBits = 0;
		long leastSignificantBits = 0;
		try {
			ByteBuffer bb = ByteBuffer.wrap(bytes);
			mostSignificantBits = bb.getLong();
			leastSignificantBits = bb.getLong();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new UUID(mostSignificantBits, leastSignificantBits);
	}

	public static byte[] convertGuidToBytes(UUID uuid) {
		byte[] byteguid = new byte[16];
		try {
			ByteBuffer bb = ByteBuffer.allocate(16);
			bb.putLong(uuid.getMostSignificantBits());
			bb.putLong(uuid.getLeastSignificantBits());
			((Buffer) bb).flip();
			bb.get(byteguid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return byteguid;
	}
}
