/*
 * Shows a teacher's contacts as an expandable list: each group row shows a ContactGroupEntity's
 * org name, and the group's model list gives the child rows, each showing a ContactEntity's name,
 * phone and head image. setNewData replaces the groups and redraws the list. ExpandableListView
 * asks for counts, items and views by position. The message and phone buttons of each child report
 * their contact to whichever ChildClickListener is set at the moment of the click, so the listener
 * can be set before or after the data.
 */
package cn.valvotix.educationapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import cn.valvotix.educationapp.R;
import cn.valvotix.educationapp.entity.ContactEntity;
import cn.valvotix.educationapp.entity.ContactGroupEntity;
import cn.valvotix.educationapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A teacher's contacts grouped by class: a class heads each group, its parents are the children,
 * each with message and call buttons.
 */
public class ContactTeacherAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to get a LayoutInflater when no recycled row view is offered.
     */
    private final Context context;
    /**
     * Never null: it starts empty and setNewData turns null into an empty list, so the count and
     * lookup methods can use it without a check.
     */
    private List<ContactGroupEntity> groups = new ArrayList<>();
    private ChildClickListener childClickListener;

    public interface ChildClickListener {
        void onMsgClick(ContactEntity item);

        void onCallClick(ContactEntity item);
    }

    public ContactTeacherAdapter(Context context) {
        this.context = context;
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setNewData(List<ContactGroupEntity> groups) {
        // The caller's list is kept as is, not copied, so later changes to it show only after
        // another setNewData or notifyDataSetChanged. A null list gives zero groups instead of a
        // crash.
        this.groups = groups == null ? new ArrayList<ContactGroupEntity>() : groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose model list is null reports zero children, so the list never calls getChild
        // for it; getChild has no null check of its own.
        List<ContactEntity> list = groups.get(groupPosition).getModelList();
        return list == null ? 0 : list.size();
    }

    @Override
    public ContactGroupEntity getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ContactEntity getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getModelList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids are not kept across data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups: the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.contact_group_layout, parent, false);
        ViewUtils.setTextViewText(view, R.id.name, getGroup(groupPosition).getOrgName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view keeps its old text and listeners until the lines below overwrite
        // all of them.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.contact_item_layout, parent, false);
        final ContactEntity item = getChild(groupPosition, childPosition);
        ViewUtils.setTextViewText(view, R.id.name, item.getRealName());
        ViewUtils.setTextViewText(view, R.id.phoneNumber, item.getPhoneNumber());
        ViewUtils.loadImage(view.findViewById(R.id.head), item.getImage());
        // The click listeners are attached again on each bind and capture this row's item, so a
        // recycled view never reports the contact it showed before. The listener field is read at
        // click time, so setting it later still takes effect.
        view.findViewById(R.id.msg).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onMsgClick(item);
            }
        });
        view.findViewById(R.id.phone).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onCallClick(item);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks for every contact row.
        return true;
    }
}
