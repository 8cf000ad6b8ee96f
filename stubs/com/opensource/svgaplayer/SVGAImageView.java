// Stand-in for the SVGA player's SVGAImageView (com.opensource.svgaplayer), which is not served
// here: the app only holds it as a view, so it is a plain ImageView that plays nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * The player's own XML attributes are not read; only ImageView's are applied.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
