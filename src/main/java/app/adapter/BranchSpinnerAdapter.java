/*
 * Feeds Branch records into a spinner and shows each branch's name in a row inflated from
 * spinner_layout. The closed spinner and its drop-down list are both drawn by buildView, so they
 * always show the same text for a given position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.allarix.R;

import java.util.ArrayList;

import app.calculator.model.Branch;

public class BranchSpinnerAdapter extends ArrayAdapter<Branch> {

    Activity activity;
    ArrayList<Branch> list;

    public BranchSpinnerAdapter(Activity activity, int resource, ArrayList<Branch> list) {
        super(activity, resource, list);
        this.activity = activity;
        // The same list is handed to the superclass, so a position indexes the adapter's items and
        // this field alike.
        this.list = list;
    }

    /**
     * Inflates a fresh row on each call and writes only the branch name into it.
     */
    public View buildView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.spinner_layout, parent, false);
        TextView tv_Branch = view.findViewById(R.id.list_tv_branch);
        tv_Branch.setText(list.get(position).getBranchName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return buildView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return buildView(position, convertView, parent);
    }
}
