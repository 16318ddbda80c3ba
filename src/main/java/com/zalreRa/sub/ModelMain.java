/*
 * A plain mutable holder whose fields stay null and 0 until the setters run; nothing checks the
 * values given.
 */
package com.zalreRa.sub;

/** One list row: its id and its image. */
public class ModelMain {
    private String id;
    private int img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
