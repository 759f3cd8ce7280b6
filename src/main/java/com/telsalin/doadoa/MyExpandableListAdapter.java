/*
 * Adapter for the prayer index: one group row for each Group's title, and one selectable child
 * row for each of its child names.
 */
package com.telsalin.doadoa;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

	/**
	 * Groups are looked up by key with get(position) but counted with size(), so the keys must be
	 * exactly 0 to size() - 1. A gap makes get return null.
	 */
	private final SparseArray<Group> groups;
	private final LayoutInflater inflater;

	public MyExpandableListAdapter(Activity act, SparseArray<Group> groups) {
		this.groups = groups;
		this.inflater = act.getLayoutInflater();
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).children.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).children.get(childPosition);
	}

	/**
	 * Ids are just positions, so child ids repeat in every group; hasStableIds below returns false
	 * to match.
	 */
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Group rows use the platform's expandable item layout and child rows the plain one. row
		// casts the inflated root to TextView, so each layout's root must be one.
		return row(android.R.layout.simple_expandable_list_item_1, groups.get(groupPosition).string, convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		return row(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition), convertView, parent);
	}

	/**
	 * Inflates only when the list gives no view to reuse, and sets the text either way, so a
	 * reused row never keeps an old title.
	 */
	private View row(int layout, String text, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// With attachToRoot false the parent only supplies layout params, and the list adds
			// the row itself.
			convertView = inflater.inflate(layout, parent, false);
		}
		((TextView) convertView).setText(text);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets a tap on a child row be delivered as a child click.
		return true;
	}
}
