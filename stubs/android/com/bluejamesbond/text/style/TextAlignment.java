// Stand-in for textjustify's TextAlignment: how a DocumentView lines up its text.
package com.bluejamesbond.text.style;

public enum TextAlignment {
    JUSTIFIED
}
