/*
 * Provides a spinner adapter over a list of strings that draws every row, closed and dropped-down,
 * in one font loaded from the app's assets. getView records the position it last drew.
 * getDropDownView shows that row in green and all others in black, each at 17sp.
 */
package com.telrotec.qualitycontrol.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telrotec.qualitycontrol.R;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<String> {
    /**
     * The field initializer runs after the ArrayAdapter constructor, so getContext() already
     * returns the context here; the typeface is loaded once per adapter, not once per row.
     */
    Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/myriadproregular.ttf");
    private int selectedPos = 0;

    public SpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
        super(context, resource, objects);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner draws only its shown item here, so this position is taken as the
        // current selection; e.g. choosing item 2 makes later drop-down calls colour row 2 green.
        selectedPos = position;
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(font);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTypeface(font);

        // Both branches must set size and colour because recycled convertView rows keep their old
        // style; without the black branch a reused green row would stay green.
        if (position == selectedPos) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        }
        return textView;

    }
}
