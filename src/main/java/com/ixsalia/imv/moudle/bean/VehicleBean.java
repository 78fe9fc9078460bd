/*
 * This bean has setters, so code builds instances itself; image and big_image are ints, not text.
 */
package com.ixsalia.imv.moudle.bean;

/** A vehicle type of the freight carousel. */
public class VehicleBean {
    private String name;
    /**
     * image and big_image read 0 until set.
     */
    private int image;
    private int big_image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getBig_image() {
        return big_image;
    }

    public void setBig_image(int big_image) {
        this.big_image = big_image;
    }
}
