/*
 * Binds a list of bus rows to list_row_mof_bus views for a ListView, where each row is a string
 * map whose m_rt, m_fr, m_to, m_se and m_jt entries fill five text views. getView inflates a row
 * only when no recycled view is passed in. It keeps that row's text views in a ViewHolder stored
 * as the view tag, then sets the texts for the requested position. getCount and getView read the
 * list and inflater that the Activity constructor stores.
 */
package com.belsarex.maduraimofussilbusinfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class BinderData_mof_bus extends BaseAdapter {

    ViewHolder holder;
    Typeface tf;
    List<HashMap<String, String>> CategoryDataCollection;
    LayoutInflater inflater;
    ImageView thumb_image;
    private String[] objects;
    private Context context;

    /**
     * Loads the Candarab.ttf typeface into tf, which getView applies to each newly inflated row.
     */
    public BinderData_mof_bus(Context context, String[] objects) {
        super();

        this.context = context;
        this.objects = objects;

        tf = Typeface.createFromAsset(context.getAssets(), "Candarab.ttf");
    }

    public BinderData_mof_bus(Activity act,
                         List<HashMap<String, String>> arraylist) {

        CategoryDataCollection = arraylist;

        inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The row count is the list size, so the list must already be set, as the Activity constructor
     * does.
     */
    public int getCount() {
        return CategoryDataCollection.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // views are looked up once.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.list_row_mof_bus, null);

            holder = new ViewHolder();


            holder.mof_bus_rn_txt = vi.findViewById(R.id.mof_bus_rn_txt);
            holder.mof_bus_from_txt = vi.findViewById(R.id.mof_bus_from_txt);
            holder.mof_bus_to_txt = vi.findViewById(R.id.mof_bus_to_txt);
            holder.mof_bus_ser_txt = vi.findViewById(R.id.mof_bus_ser_txt);
            holder.mof_bus_jt_txt = vi.findViewById(R.id.mof_bus_jt_txt);


            holder.mof_bus_rn_txt.setTypeface(tf);
            holder.mof_bus_from_txt.setTypeface(tf);
            holder.mof_bus_to_txt.setTypeface(tf);
            holder.mof_bus_ser_txt.setTypeface(tf);
            holder.mof_bus_jt_txt.setTypeface(tf);

            vi.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder, so no findViewById calls are
            // repeated.
            holder = (ViewHolder) vi.getTag();

        }


        // Texts are set on every call, for new and recycled rows alike, so a reused row never
        // keeps the values of its previous position.
        holder.mof_bus_rn_txt.setText(CategoryDataCollection.get(position).get("m_rt"));
        holder.mof_bus_from_txt.setText(CategoryDataCollection.get(position).get("m_fr"));
        holder.mof_bus_to_txt.setText(CategoryDataCollection.get(position).get("m_to"));
        holder.mof_bus_ser_txt.setText(CategoryDataCollection.get(position).get("m_se"));
        holder.mof_bus_jt_txt.setText(CategoryDataCollection.get(position).get("m_jt"));


        return vi;
    }

    static class ViewHolder {

        TextView mof_bus_rn_txt;
        TextView mof_bus_from_txt;
        TextView mof_bus_to_txt;
        TextView mof_bus_ser_txt;
        TextView mof_bus_jt_txt;


    }

}
