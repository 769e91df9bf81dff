/*
 * Stores a fixed number of bits as longs split into pages of at most 4096 words, so no single
 * array holds more than 4096 longs, with a cap of 100 pages. Bits are only set, through setBit,
 * and readers take whole pages through getPage.
 */
package com.startapp.filters.bloom.core;

import java.io.Serializable;

public class PagedBitSet implements Serializable {
    private int size;
    private final int pageCount;
    private final long[][] pages;

    public PagedBitSet(long numBits) {
        int wordCount = wordsFor(numBits);
        this.size = wordCount;
        // For example, 10000 bits need 157 words, which gives 0 full pages and 157 extra words, so
        // the set has one page of 157 longs.
        int extraLongs = wordCount % 4096;
        int fullPages = wordCount / 4096;
        this.pageCount = fullPages + (extraLongs == 0 ? 0 : 1);
        // 100 pages of 4096 words hold at most 409600 words, or 26214400 bits.
        if (this.pageCount > 100) {
            throw new RuntimeException("HighPageCountException pageCount = " + this.pageCount);
        }
        this.pages = new long[this.pageCount][];
        for (int i = 0; i < fullPages; i++) {
            this.pages[i] = new long[4096];
        }
        if (extraLongs != 0) {
            this.pages[this.pages.length - 1] = new long[extraLongs];
        }
    }

    final long capacity() {
        // size counts 64-bit words, so shifting left by 6 multiplies by 64.
        return ((long) this.size) << 6;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final long[] getPage(int idx) {
        return this.pages[idx];
    }

    final void setBit(long bitIndex) {
        // The word is bitIndex / 64, the bit inside it is the low 6 bits, and the page is word /
        // 4096; for example, bit 130 is word 2, bit 2, mask 4, on page 0.
        int wordIndex = (int) (bitIndex >> 6);
        if (wordIndex >= this.size) {
            int newSize = wordsFor(bitIndex + 1);
            assert newSize <= this.size : "Growing of paged bitset is not supported";
            this.size = wordIndex + 1;
        }
        long bitmask = 1L << (((int) bitIndex) & 63);
        long[] page = this.pages[wordIndex / 4096];
        int pageIndex = wordIndex % 4096;
        page[pageIndex] = page[pageIndex] | bitmask;
    }

    private static int wordsFor(long numBits) {
        // Rounds up to whole words: 64 bits give (63 >>> 6) + 1 = 1 word, and 65 bits give 2.
        return (int) ((numBits - 1 >>> 6) + 1);
    }
}
