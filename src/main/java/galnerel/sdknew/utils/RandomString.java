/*
 * Fills one reused buffer with symbols picked uniformly by the given Random, then copies it into a
 * new String on each call.
 */
package galnerel.sdknew.utils;

import java.util.Random;

/** Makes strings of a fixed length from the given symbols. */
public class RandomString {
    private final char[] buf;
    private final Random random;
    private final char[] symbols;

    public RandomString(int length, Random random, String symbols) {
        this.buf = new char[length];
        this.random = random;
        this.symbols = symbols.toCharArray();
    }

    public String nextString() {
        for (int i = 0; i < buf.length; i++) {
            // An empty symbol string makes nextInt(0) throw once the length is above zero; a
            // length of zero returns an empty string.
            buf[i] = symbols[random.nextInt(symbols.length)];
        }
        return new String(buf);
    }
}
