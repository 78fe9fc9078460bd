// Stand-in for the MagicIndicator library (not served): where one tab title sits in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int right;
}
