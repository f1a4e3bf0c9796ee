package com.obrorio.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrorio.R;
import com.obrorio.models.used_car_detail.ColorModel;

import java.util.List;

/**
 * The colours a new car comes in: a swatch and a name each. Codes come from the server as hex
 * without '#'; a code that is not a colour shows a grey swatch.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.MyViewHolder> {

    private Activity context;
    private List<ColorModel> arrayList;

    public ColorAdapter(Activity context, List<ColorModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_color, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String code = arrayList.get(position).getColorCode() == null ? "" : arrayList.get(position).getColorCode().trim();
        int color = Color.LTGRAY;
        try {
            color = Color.parseColor(code.startsWith("#") ? code : "#" + code);
        } catch (IllegalArgumentException e) {
            // not a colour code: the grey swatch stays
        }
        holder.vColor.setBackgroundColor(color);
        holder.tvColorName.setText(arrayList.get(position).getColorName());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_color)
        View vColor;
        @BindView(R.id.tv_color_name)
        TextView tvColorName;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
