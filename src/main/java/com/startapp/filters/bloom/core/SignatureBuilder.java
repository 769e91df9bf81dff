/*
 * Turns a list of strings into a bloom-filter bit set of hashCount times bitsPerHash bits, rounded
 * up to whole 64-bit words. Each string's bytes are hashed twice, with the second hash seeded by
 * the first, and the pair is combined per slice as hash1 + i * hash2. decode turns bytes back into
 * text with the package's default charset.
 */
package com.startapp.filters.bloom.core;

import com.startapp.filters.bloom.text.Charsets;

import java.nio.ByteBuffer;
import java.util.List;

public final class SignatureBuilder {
    private final int bitsPerHash;
    private final int hashCount;

    public SignatureBuilder(int hashCount, int bitsPerHash) {
        this.hashCount = hashCount;
        this.bitsPerHash = bitsPerHash;
    }

    // Each item sets one bit in each of hashCount equal slices of the bit set.
    public final PagedBitSet build(List<String> items) {
        PagedBitSet result = new PagedBitSet(this.hashCount * this.bitsPerHash);
        for (String current : items) {
            // getBytes() with no argument uses the platform default charset, so the bits chosen
            // depend on that encoding.
            ByteBuffer buffer = ByteBuffer.wrap(current.getBytes());
            long bits = result.capacity();
            long[] hashed = new long[this.hashCount];
            // For example, hashCount 3 and bitsPerHash 100 give 300 bits, which is 5 words or 320
            // bits, so maxBit is 106 and slice i covers bits i*106 to i*106+105.
            long maxBit = bits / this.hashCount;
            long hash1 = hash(buffer, buffer.position(), buffer.remaining(), 0);
            long hash2 = hash(buffer, buffer.position(), buffer.remaining(), hash1);
            for (int i = 0; i < this.hashCount; i++) {
                // Java's % keeps the sign of the dividend, so Math.abs turns a negative remainder
                // such as -5 into 5, keeping the offset within 0 to maxBit-1.
                hashed[i] = (i * maxBit) + Math.abs(((i * hash2) + hash1) % maxBit);
            }
            for (long bit : hashed) {
                result.setBit(bit);
            }
        }
        return result;
    }

    // 64-bit multiply/shift mixing hash over the bytes in [offset, offset + length).
    private static long hash(ByteBuffer buffer, int offset, int length, long seed) {
        // Only the low 32 bits of the seed are mixed in, along with the length times the
        // multiplier.
        long h = ((-4132994306676758123L * length) ^ (4294967295L & seed));
        // len_8 counts the whole 8-byte blocks; each block is read little-endian, with byte k as
        // the lowest byte.
        int len_8 = length >> 3;
        for (int i = 0; i < len_8; i++) {
            int k = offset + (i << 3);
            long word = ((((((((255 & ((long) buffer.get(k))) + ((((long) buffer.get(k + 1)) & 255) << 8)) + ((((long) buffer.get(k + 2)) & 255) << 16)) + ((((long) buffer.get(k + 3)) & 255) << 24)) + ((((long) buffer.get(k + 4)) & 255) << 32)) + ((((long) buffer.get(k + 5)) & 255) << 40)) + ((((long) buffer.get(k + 6)) & 255) << 48)) + ((((long) buffer.get(k + 7)) & 255) << 56)) * -4132994306676758123L;
            h = (h ^ ((word ^ (word >>> 47)) * -4132994306676758123L)) * -4132994306676758123L;
        }
        // Mixes in the remaining 1 to 7 bytes. The cases fall through, so every lower tail byte is
        // also used; for example, 11 bytes give one block and then cases 3, 2 and 1.
        switch (length & 7) {
            case 7:
                h ^= ((long) buffer.get(((offset + length) - (length & 7)) + 6)) << 48;
            case 6:
                h ^= ((long) buffer.get(((offset + length) - (length & 7)) + 5)) << 40;
            case 5:
                h ^= ((long) buffer.get(((offset + length) - (length & 7)) + 4)) << 32;
            case 4:
                h ^= ((long) buffer.get(((offset + length) - (length & 7)) + 3)) << 24;
            case 3:
                h ^= ((long) buffer.get(((offset + length) - (length & 7)) + 2)) << 16;
            case 2:
                h ^= ((long) buffer.get(((offset + length) - (length & 7)) + 1)) << 8;
            case 1:
                h = (h ^ ((long) buffer.get(((offset + length) - (length & 7)) + 0))) * -4132994306676758123L;
        }
        // Final xor-shift and multiply steps that spread the high bits into the low bits.
        h = (h ^ (h >>> 47)) * -4132994306676758123L;
        return h ^ (h >>> 47);
    }

    public static String decode(byte[] bytes) {
        // A null array returns null instead of throwing.
        if (bytes == null) {
            return null;
        }
        return new String(bytes, Charsets.DEFAULT);
    }
}
