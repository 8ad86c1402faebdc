/*
 * Feeds an expandable list from a list of ExpandableGroup objects. Each group shows its title, and
 * each child is a DetailImageItem shown as one image. Counts and items are read from the groups
 * list and each group's children on every call, so the adapter shows whatever those lists hold at
 * that moment. Group and child IDs are just their positions.
 */
package com.velnofen.joffrey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ExpandableDetailsAdapter extends BaseExpandableListAdapter {

	/**
	 * This is a raw list of ExpandableGroup, and every access casts its elements to that type.
	 */
	private ArrayList groups;
	private Context context;
	
	/* constructor */
	public ExpandableDetailsAdapter(Context context, ArrayList groups) {
		this.context = context;
		this.groups = groups;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		ArrayList<DetailImageItem> chList = ((ExpandableGroup)groups.get(groupPosition)).getChildren();
		return chList.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child IDs restart at zero in each group, so they are unique only together with the group
		// position.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		DetailImageItem detailItem = (DetailImageItem) getChild(groupPosition, childPosition);
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_expandable_details, parent, false);
			convertView.setClickable(false);
		}
		((ImageView) convertView.findViewById(R.id.imageViewExpandableListViewDetails)).setImageResource(detailItem.getImageResource());
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group must have its children set before the list is shown, because size() is called
		// on that list.
		ArrayList<DetailImageItem> chList = ((ExpandableGroup)groups.get(groupPosition)).getChildren();
		return chList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ExpandableGroup group = (ExpandableGroup) getGroup(groupPosition);
		if(convertView == null)
		{
			LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inf.inflate(R.layout.list_expandable_group, parent, false);
		}
		((TextView)convertView.findViewById(R.id.list_expandable_group)).setText(group.getTitle());
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
