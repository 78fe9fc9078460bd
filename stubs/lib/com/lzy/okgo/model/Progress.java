// Stand-in for the OkGo library (not served): the progress type named by Callback.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    public float fraction;
}
