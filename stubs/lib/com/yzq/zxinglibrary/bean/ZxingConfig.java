// Stand-in for the yzq zxing scanner (camera service, plain stand-in): the scanner options passed as extra "zxingConfig"; the camera-less scanner uses none of them.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    public void setShowbottomLayout(boolean showbottomLayout) {
    }

    public void setPlayBeep(boolean playBeep) {
    }

    public void setShake(boolean shake) {
    }

    public void setShowAlbum(boolean showAlbum) {
    }

    public void setShowFlashLight(boolean showFlashLight) {
    }
}
