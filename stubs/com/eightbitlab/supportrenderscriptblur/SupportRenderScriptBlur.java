// Stand-in for BlurView's RenderScript blur (com.eightbitlab:supportrenderscriptblur): a plain
// stand-in, as the BlurView stand-in draws no blur.
package com.eightbitlab.supportrenderscriptblur;

import android.content.Context;

import eightbitlab.com.blurview.BlurAlgorithm;

public class SupportRenderScriptBlur implements BlurAlgorithm {

    public SupportRenderScriptBlur(Context context) {
    }
}
