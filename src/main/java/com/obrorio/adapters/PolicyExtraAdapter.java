/*
 * Lists optional extra policies, each row showing a name, an amount and a checkbox that marks
 * whether the policy is chosen. The choice lives in each item's status flag. A tap on the row or
 * on its checkbox goes through setData, which passes the row position and the opposite flag to the
 * hosting PolicyActivity rather than changing the item here. The context passed in must therefore
 * be a PolicyActivity, which then updates the flag and refreshes the list.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.PolicyActivity;
import com.obrorio.models.policy.CommonlistRESULT;

import java.util.List;

public class PolicyExtraAdapter extends RecyclerView.Adapter<PolicyExtraAdapter.MyViewHolder> {
    private Context context;
    private List<CommonlistRESULT> arrayList;
    ImageLoader imageLoader;

    public PolicyExtraAdapter(Context context, List<CommonlistRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

        imageLoader = ImageLoader.getInstance();
        // Every item starts unchosen, because the constructor clears the status on the caller's
        // own list objects, so any earlier choices in that list are lost when a new adapter is
        // built.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setStatus(false);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_extra_policy, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvPolicyName.setText(arrayList.get(position).getPolicyName());
        holder.tvPolicyValue.setText(arrayList.get(position).getPolicyAmount());
        // The checkbox is set in both branches on every bind, because a recycled row keeps the
        // checked state of the item it showed before.
        if (arrayList.get(position).isStatus()) {
            holder.checkBox.setChecked(true);

        } else {
            holder.checkBox.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvPolicyName, tvPolicyValue;
        private CheckBox checkBox;
        private RelativeLayout parent;


        public MyViewHolder(View itemView) {
            super(itemView);
            parent = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            tvPolicyName = (TextView) itemView.findViewById(R.id.tv_policy_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_apply_benefits);
            tvPolicyValue = (TextView) itemView.findViewById(R.id.tv_policy_value);
            // The row container and the checkbox both call setData, so a tap on either one toggles
            // the same item.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setData();
                }
            });

            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setData();
                }
            });


        }

        @Override
        public void onClick(View view) {

        }

        // Asks the activity to toggle the selection state of this row
        private void setData() {
            // NO_POSITION means the row is being removed or the list is being updated, and reading
            // the list with that value would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The flag sent is the inverse of the current one, so a row whose status is true is
            // sent false.
            if (arrayList.get(getAdapterPosition()).isStatus()) {
                ((PolicyActivity) context).setData(getAdapterPosition(), false);
            } else {
                ((PolicyActivity) context).setData(getAdapterPosition(), true);
            }
        }

    }
}
