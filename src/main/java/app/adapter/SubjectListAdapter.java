/*
 * Lists a branch's subjects with credit, grade and semester on each row, and reuses rows through a
 * holder stored in each row's tag. Rows alternate between two background drawables by position,
 * and the title puts the subject code in front of the name when the code is above 10000. Items
 * come straight from the list passed to the constructor, and the position serves as the item id.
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

import app.calculator.model.Subject;

public class SubjectListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<Subject> Subjects;

    public SubjectListAdapter(Context context, ArrayList<Subject> list) {
        this.context = context;
        this.Subjects = list;
    }

    @Override
    public int getCount() {
        return Subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return Subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list rather than a
        // particular subject.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubjectViewHolder holder = null;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a row and looks up its four TextViews only when no row is handed in; otherwise
        // it reads the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list, null);
            holder = new SubjectViewHolder();
            holder.subjectView = convertView.findViewById(R.id.list_tv_subject);
            holder.creditView = convertView.findViewById(R.id.list_tv_credit);
            holder.gradePointView = convertView.findViewById(R.id.list_ed_gradepoint);
            holder.semView = convertView.findViewById(R.id.list_tv_sem);
            convertView.setTag(holder);
        } else {

            holder = (SubjectViewHolder) convertView.getTag();
        }
        // codes above 10000 are shown in front of the subject name
        if (Subjects.get(position).getSubjectCode() > 10000) {
            // For example, code 10234 with name X shows "10234 - X", while code 450 shows the name
            // alone.
            holder.subjectView.setText(Subjects.get(position).getSubjectCode() + " - " + Subjects.get(position).getSubjectName());
        } else {
            holder.subjectView.setText(Subjects.get(position).getSubjectName());
        }
        // Appending an empty string turns each value into text before it reaches setText.
        holder.creditView.setText(Subjects.get(position).getCredit() + "");
        holder.gradePointView.setText(Subjects.get(position).getGrade() + "");
        holder.semView.setText(Subjects.get(position).getSem() + "");
        // Positions 0, 2 and 4 get even_list_click, and 1, 3 and 5 get odd_list_click. The
        // background is set on every call, so a recycled row takes the shade of its new position.
        boolean isPositionEven = position % 2 == 0;
        convertView.setBackgroundResource(isPositionEven ? R.drawable.even_list_click : R.drawable.odd_list_click);
        return convertView;
    }

    private class SubjectViewHolder {
        TextView subjectView;
        TextView creditView;
        TextView gradePointView;
        TextView semView;
    }

}
