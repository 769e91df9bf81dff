/*
 * Checks SignatureBuilder, which turns a list of strings into a PagedBitSet. It has one slice per
 * hash, of the given bit length, and each item sets one bit in each slice. Results repeat for the
 * same input. The tests imply a page holds 4096 words, and a set needing more than 100 pages is
 * refused.
 */
package com.startapp.filters.bloom.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

public class SignatureBuilderTest {
    @Test
    public void eachItemSetsOneBitInEachSliceAndTheSameEachTime() {
        // three hashes of 64 bits: each slice is one word
        SignatureBuilder builder = new SignatureBuilder(3, 64);
        // With one-word slices, page 0 holds all three slices as three words.
        long[] words = builder.build(Collections.singletonList("faith")).getPage(0);
        assertEquals(3, words.length);
        for (long word : words) {
            assertEquals(1, Long.bitCount(word));
        }
        assertArrayEquals(words, builder.build(Collections.singletonList("faith")).getPage(0));
        // An empty list leaves every word zero.
        assertArrayEquals(new long[3], builder.build(Collections.<String>emptyList()).getPage(0));

        // Adding an item only ever sets bits, so every bit set for faith alone is still set.
        long[] two = builder.build(Arrays.asList("faith", "hope")).getPage(0);
        for (int i = 0; i < 3; i++) {
            assertEquals(words[i], two[i] & words[i]);
        }
    }

    @Test
    public void largeSetsSpanPagesAndMoreThanAHundredAreRefused() {
        // Each 4096 * 64-bit slice fills exactly one page, so two hashes give two pages with one
        // bit each.
        PagedBitSet set = new SignatureBuilder(2, 4096 * 64).build(Collections.singletonList("god"));
        assertEquals(2, set.getPageCount());
        for (int page = 0; page < 2; page++) {
            int bits = 0;
            for (long word : set.getPage(page)) {
                bits += Long.bitCount(word);
            }
            assertEquals(1, bits);
        }
        try {
            // A single slice one bit over 100 pages needs 101 pages, and build rejects it with a
            // RuntimeException.
            new SignatureBuilder(1, 100 * 4096 * 64 + 1).build(Collections.singletonList("god"));
            fail("101 pages were built");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HighPageCountException"));
        }
    }

    @Test
    public void decodeReadsUtf8() {
        assertEquals("Glaube ✝", SignatureBuilder.decode("Glaube ✝".getBytes(StandardCharsets.UTF_8)));
        // A null byte array decodes to null rather than throwing.
        assertNull(SignatureBuilder.decode(null));
    }
}
