/*
 * Shows saved Student results in a list, one row per student, with id, name, branch, two STPI
 * values and their total. getCount takes its size from the list given to the constructor. getView
 * fills each row through a holder cached in the row's tag, so a recycled row skips the view
 * lookups.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.allarix.R;

import java.util.ArrayList;

import app.calculator.model.Student;

public class ResultListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Kept by reference and read on every getCount and getView call, so the rows follow changes to
     * this list once the list view redraws.
     */
    ArrayList<Student> results;

    public ResultListAdapter(Context context, ArrayList<Student> list) {
        this.context = context;
        this.results = list;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is no row to reuse, so a new row is inflated and its six
        // TextViews are looked up once and kept in the tag; otherwise the holder stored here
        // earlier is read back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_calclulated, null);
            holder = new ResultViewHolder();
            holder.idView = convertView.findViewById(R.id.listcalculated_tv_id);
            holder.branchView = convertView.findViewById(R.id.listcalculated_tv_branch);
            holder.nameView = convertView.findViewById(R.id.listcalculated_tv_name);
            holder.stpi5View = convertView.findViewById(R.id.listcalculated_tv_stpi5);
            holder.stpi6View = convertView.findViewById(R.id.listcalculated_tv_stpi6);
            holder.totalView = convertView.findViewById(R.id.listcalculated_tv_totalstpi);
            convertView.setTag(holder);
        } else  {
            holder = (ResultViewHolder) convertView.getTag();
        }
        // Every text field is set on each call, whether the row is new or recycled, so a reused
        // row never keeps the previous student's values.
        holder.nameView.setText(results.get(position).getStudentName());
        holder.branchView.setText(results.get(position).getBranch());
        holder.stpi6View.setText(results.get(position).getStpi6());
        holder.stpi5View.setText(results.get(position).getStpi5());
        holder.totalView.setText(results.get(position).getTotalStpi());
        // Adding an empty string turns the int id into text, since an int passed alone to setText
        // is taken as a string resource id.
        holder.idView.setText(results.get(position).getStudentId()+"");
        return convertView;
    }
    /**
     * Caches a row's TextViews so they are found only once for each inflated row.
     */
    private class ResultViewHolder {
        TextView nameView;
        TextView branchView;
        TextView stpi5View;
        TextView stpi6View;
        TextView totalView;
        TextView idView;

    }

}
