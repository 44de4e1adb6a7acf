/*
 * Feeds a list view one row per index of seven parallel arrays. getView inflates
 * R.layout.row_girl, or reuses the recycled row, and fills the row's background, picture and four
 * texts from the same index of each array. getCount takes the length of names alone, so every
 * other array must be at least as long, or getView throws ArrayIndexOutOfBoundsException for the
 * missing index.
 */
package app.core.base.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tl.callername.locationtrackor.R;

/** One row a girl: picture, name, number, age and city on the row's background. */
public class GirlListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The constructor keeps these array references as they are, so a change to an array later
     * shows up in the rows it draws.
     */
    private final String[] names;
    private final String[] numbers;
    private final int[] images;
    private final String[] ages;
    private final String[] cities;
    private final int[] backgrounds;

    public GirlListAdapter(Context context, String[] names, String[] numbers, int[] images, String[] ages, String[] cities, int[] backgrounds) {
        this.context = context;
        this.names = names;
        this.numbers = numbers;
        this.images = images;
        this.ages = ages;
        this.cities = cities;
        this.backgrounds = backgrounds;
    }

    @Override
    public int getCount() {
        // Ten names give ten rows, even if cities holds only nine; getView for row 9 would then
        // fail.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names the same row only while the arrays keep
        // their order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows the previous row's values until the setters below overwrite
        // them, so each of the six fields is set on every call.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.row_girl, parent, false);
        row.setBackgroundResource(backgrounds[position]);
        ((ImageView) row.findViewById(R.id.image)).setImageResource(images[position]);
        ((TextView) row.findViewById(R.id.name)).setText(names[position]);
        ((TextView) row.findViewById(R.id.number)).setText(numbers[position]);
        ((TextView) row.findViewById(R.id.age)).setText(ages[position]);
        ((TextView) row.findViewById(R.id.city)).setText(cities[position]);
        return row;
    }
}
