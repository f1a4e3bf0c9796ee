/*
 * Binds CommonlistRESULT blog entries to row_news cards with title, reformatted creation date,
 * description and an image shown with a bg_img placeholder option set. getFilter builds a new list
 * from searchList in performFiltering, which Android's Filter runs off the UI thread.
 * publishResults then swaps that list into arrayList and redraws. The constructor points both
 * fields at the caller's list, and filtering only reassigns arrayList. An empty query therefore
 * brings back every entry that has a title.
 */
package com.obrorio.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.news.CommonlistRESULT;
import com.obrorio.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The blog list of NewsBlogsFragment. arrayList is the list on screen, and searchList keeps the
 * full set that the filter searches by title.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> implements Filterable {
    private Activity context;
    /**
     * The list bound to rows. Filtering replaces it wholesale and never edits it in place.
     */
    private List<CommonlistRESULT> arrayList;
    /**
     * Read by the filter but never reassigned after construction.
     */
    private List<CommonlistRESULT> searchList;

    public NewsAdapter(Activity context, List<CommonlistRESULT> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.searchList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_news, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CommonlistRESULT blog = arrayList.get(position);
        holder.tvTitle.setText(blog.getBlogTitle());
        holder.tvDate.setText(AppUtils.changeDateFormatAsRequired(blog.getCreateDate()));
        holder.tvDescription.setText(blog.getBlogDescription());
        ImageLoader.getInstance().displayImage(blog.getBlogImage(), holder.ivImage,
                AppUtils.displayImageOptions(R.drawable.bg_img));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<CommonlistRESULT> filtered = new ArrayList<>();
                // A null constraint counts as empty, and contains("") is true for any title, so an
                // empty key matches all. Example: "  BMW " becomes "bmw" and matches "New BMW X5".
                String key = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                for (CommonlistRESULT blog : searchList) {
                    // Entries with a null title are left out for every key, including the empty
                    // one.
                    if (blog.getBlogTitle() != null && blog.getBlogTitle().toLowerCase().contains(key)) {
                        filtered.add(blog);
                    }
                }
                results.count = filtered.size();
                results.values = filtered;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so the list swap and the notify happen
                // together before the RecyclerView reads arrayList again.
                arrayList = (List<CommonlistRESULT>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        private CustomTextView tvTitle, tvDate, tvDescription;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_blog_image);
            tvTitle = (CustomTextView) itemView.findViewById(R.id.tv_blog_title);
            tvDate = (CustomTextView) itemView.findViewById(R.id.tv_blog_date);
            tvDescription = (CustomTextView) itemView.findViewById(R.id.tv_blog_description);
        }
    }
}
