// Stand-in for the runtime library's ListViewWrapper (anywheresoftware.b4a.objects): a list of single
// lines drawn like SingleLineLayout.Label, each row keeping its value for ItemClick.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
	private final ArrayList<Object> values = new ArrayList<Object>();
	private SingleLineLayout singleLineLayout;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return texts.size();
		}
		public Object getItem(int position) {
			return values.get(position);
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView label = getSingleLineLayout().Label.getObject();
			TextView row = new TextView(parent.getContext());
			row.setText(texts.get(position));
			row.setTextColor(label.getTextColors());
			row.setTypeface(label.getTypeface());
			row.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
			row.setGravity(label.getGravity());
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, singleLineLayout.itemHeight));
			return row;
		}
	};

	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}
	@Override
	public void setObject(ListView listView) {
		super.setObject(listView);
		listView.setAdapter(adapter);
	}
	public SingleLineLayout getSingleLineLayout() {
		if (singleLineLayout == null) {
			singleLineLayout = new SingleLineLayout();
			singleLineLayout.Label.setObject(new TextView(getObject().getContext()));
		}
		return singleLineLayout;
	}
	public void AddSingleLine2(CharSequence text, Object value) {
		texts.add(text);
		values.add(value);
		adapter.notifyDataSetChanged();
	}
	public void Clear() {
		texts.clear();
		values.clear();
		adapter.notifyDataSetChanged();
	}
}
