/*
 * The Control sits in a non-final static field, so tests can swap it and put it back afterwards.
 */
package galnerel.sdknew.utils;

/** The app's settings, read by every screen while it is built. */
public class Data {
    public static Control control = new Control("30", "ca-app-pub-3940256099942544/1033173712",
            "ca-app-pub-3940256099942544/2247696110", "com.zalreRa");
}
