// Stand-in for textjustify's DocumentView: a TextView whose layout params justify the text with
// the platform's own justification (API 26+).
package com.bluejamesbond.text;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class DocumentView extends TextView {
    private final LayoutParams documentLayoutParams = new LayoutParams();

    public DocumentView(Context context) {
        super(context);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutParams getDocumentLayoutParams() {
        return documentLayoutParams;
    }

    /** Stands in for IDocumentLayout.LayoutParams. TextAlignment is spelled out: View has its own. */
    public class LayoutParams {
        public void setTextAlignment(com.bluejamesbond.text.style.TextAlignment alignment) {
            if (Build.VERSION.SDK_INT >= 26) {
                setJustificationMode(alignment == com.bluejamesbond.text.style.TextAlignment.JUSTIFIED
                        ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
            }
        }
    }
}
