/*
 * Holds two strings in public, mutable fields.
 */
package com.startapp.device.common;

final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
