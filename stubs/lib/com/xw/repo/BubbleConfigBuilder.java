// Stand-in for the BubbleSeekBar library (not served): sets a BubbleSeekBar's range and value.
package com.xw.repo;

public class BubbleConfigBuilder {
    private final BubbleSeekBar bar;
    float min;
    float max;
    int sectionCount;
    float progress;

    BubbleConfigBuilder(BubbleSeekBar bar) {
        this.bar = bar;
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder sectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    /** Applies the settings to the seek bar. */
    public void build() {
        bar.config(this);
    }
}
