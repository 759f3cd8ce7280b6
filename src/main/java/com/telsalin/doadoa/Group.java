/*
 * Pairs a label string with a final, initially empty list of child strings that callers fill in.
 */
package com.telsalin.doadoa;

import java.util.ArrayList;
import java.util.List;

public class Group {
    public String string;
    public final List<String> children = new ArrayList<String>();

    public Group(String string) {
        this.string = string;
    }
}
