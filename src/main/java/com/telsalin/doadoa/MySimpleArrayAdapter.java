/*
 * The home menu's list adapter: one rowlayout row for each label.
 */
package com.telsalin.doadoa;

import android.content.Context;
import android.widget.ArrayAdapter;

public class MySimpleArrayAdapter extends ArrayAdapter<String> {

	public MySimpleArrayAdapter(Context context, String[] values) {
		super(context, R.layout.rowlayout, R.id.label, values);
	}
}
