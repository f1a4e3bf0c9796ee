/*
 * Shows notifications as rows holding the message text and a creation time reformatted by
 * AppUtils.changeDateFormatAsRequired. The adapter only reads its list and has no click handling.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.notification.CommonlistRESULT;
import com.obrorio.utils.AppUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private List<CommonlistRESULT> arrayList;
    private Context context;

    public NotificationAdapter(Context context, List<CommonlistRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvMessage.setText(arrayList.get(position).getNotificationMessage());

        // The raw creation date goes through the app's formatter before display, so the row shows
        // that helper's format rather than the stored string.
        String dateTime = AppUtils.changeDateFormatAsRequired(arrayList.get(position).getCreateDate());

        // Concatenating with "" turns the result into a String; a null result would display as
        // "null".
        holder.tvTime.setText("" + dateTime);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private CustomTextView tvMessage, tvTime;

        /**
         * Both text views are looked up once when the holder is created and are reused on every
         * rebind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvMessage = (CustomTextView) itemView.findViewById(R.id.tv_message);
            tvTime = (CustomTextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
