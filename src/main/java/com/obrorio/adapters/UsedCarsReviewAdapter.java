/*
 * Shows a list of user comments with reviewer picture, name, rating, formatted date and text, and
 * lets the signed-in user delete their own comment. A tap on the delete icon or its container
 * calls deleteUserComment, which checks ownership and connectivity before hitServiceDeleteComment
 * posts the request. When the response code is 200, the callback tells the hosting
 * UsedCarDetailActivity to drop the comment from its full list, removes it from this adapter's
 * list and redraws. The list given to the constructor is changed in place, and the context must be
 * that activity for the success cast to work.
 */
package com.obrorio.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.BaseResBean;
import com.obrorio.models.used_car_detail.UserComment;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsedCarsReviewAdapter extends RecyclerView.Adapter<UsedCarsReviewAdapter.MyViewHolder> {

    /**
     * Used for inflation, preferences and toasts, and cast to UsedCarDetailActivity after a
     * successful delete.
     */
    private Context context;
    /**
     * Shared with the caller by reference; a successful delete removes an entry from it directly.
     */
    private List<UserComment> arrayList;

    public UsedCarsReviewAdapter(Context context, List<UserComment> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_seller_reviews, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The picture is loaded only for a non-null, non-empty URL; otherwise no load is started
        // for this row.
        if(arrayList.get(position).getProfilePic() != null && !arrayList.get(position).getProfilePic().equals("")){
            ImageLoader.getInstance().displayImage(arrayList.get(position).getProfilePic(), holder.civReviewerPicture);
        }

        holder.tvReviewerName.setText(arrayList.get(position).getFullName());

        String createDate = arrayList.get(position).getCreateDate();

        // The date reads N/A both when the comment has no create date and when AppUtils returns
        // null for it.
        if(createDate != null) {
            String newDate = AppUtils.convertDateToMsgDateFormat(createDate);
            if(newDate != null){
                holder.tvDate.setText(newDate);
            }else{
                holder.tvDate.setText("N/A");
            }
        }else{
            holder.tvDate.setText("N/A");
        }

        holder.tvReview.setText(arrayList.get(position).getComment());
        holder.ratingBar.setRating(Float.valueOf(arrayList.get(position).getRating()));

        String id = SharedPreference.getString(context, SharedPreference.PREF_KEY.USER_ID);

        // The delete area shows only when the stored user id matches the comment's user id,
        // ignoring case; INVISIBLE rather than GONE keeps the row layout the same for other users'
        // comments.
        if(id.equalsIgnoreCase(arrayList.get(position).getUserId())){
            holder.rlDelete.setVisibility(View.VISIBLE);
        }else{
            holder.rlDelete.setVisibility(View.INVISIBLE);
        }

        // The icon and its container call the same delete, so a tap on either one works.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteUserComment(arrayList.get(position).getUserId(), arrayList.get(position).getCommentId());
            }
        });

        holder.rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteUserComment(arrayList.get(position).getUserId(), arrayList.get(position).getCommentId());
            }
        });
    }

    /**
     * Ownership is checked here before any network call; a null stored id or a different commenter
     * ends in the refusal toast, and no connection ends in the network error toast.
     */
    private void deleteUserComment(String commenterId, String commentId) {

        String id = SharedPreference.getString(context, SharedPreference.PREF_KEY.USER_ID);

        if(id != null && id.equalsIgnoreCase(commenterId)){

            if(NetworkStatus.isConnected(context)){
                hitServiceDeleteComment(commentId);
            }else{
                Toaster.makeToast(context, context.getString(R.string.network_connection_error));
            }

        }else{
            Toaster.makeToast(context, context.getString(R.string.ucant_delete_others_comment));
        }
    }

    /**
     * Posts the stored user id and the comment id, sending the stored access token in the
     * Access-Token header, and handles the reply in the enqueued callback.
     */
    private void hitServiceDeleteComment(final String commentId) {

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(context, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(context, SharedPreference.PREF_KEY.USER_ID));
        postData.put("commentId", commentId);

        Call<ResponseBody> call = retrofitApiInterface.hitServiceRateAndCommentAndDeleteComment(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body leaves responseString null; Gson then gives a null resBean,
                    // which leads to the generic network error toast below.
                    String responseString = response.body() != null ? response.body().string() : null;
                    Log.e("DELETE_COMMENT_RESPONSE", "" + responseString);

                    BaseResBean resBean = new Gson().fromJson(responseString, BaseResBean.class);

                    if(context != null){

                        // Only CODE 200 counts as success; any other parsed response shows the
                        // server's MESSAGE text.
                        if(resBean != null && resBean.getCODE() != null && resBean.getCODE().intValue() == 200) {
                            ((UsedCarDetailActivity)context).deleteCommentFromFullList(commentId);
                            for(int i = 0; i < arrayList.size(); i++){
                                if(TextUtils.equals(commentId, arrayList.get(i).getCommentId())){
                                    arrayList.remove(i);
                                    break;
                                }
                            }
                            Toaster.makeToast(context, context.getString(R.string.comment_deleted));
                            // notifyDataSetChanged rebinds the visible rows, so their click
                            // listeners are set again with positions from the shortened list.
                            notifyDataSetChanged();
                        }else if(resBean != null){
                            Toaster.makeToast(context, resBean.getMESSAGE());
                        }else{
                            Toaster.makeToast(context, context.getString(R.string.network_error));
                        }
                    }
                }catch (IOException e){
                    e.printStackTrace();

                }catch (Exception ignored){

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("DELETE_COMMENT_RESPONSE", "" + t.getLocalizedMessage());
                if(context != null){
                    Toaster.makeToast(context, context.getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields from itemView through the
     * matching binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_reviewer_picture)
        CircleImageView civReviewerPicture;
        @BindView(R.id.tv_reviewer_name)
        TextView tvReviewerName;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_review)
        TextView tvReview;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
