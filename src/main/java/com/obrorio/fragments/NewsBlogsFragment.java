/*
 * Shows a vertically scrolling, searchable list of blog entries loaded from the server.
 * onCreateView binds the views, sets the layout manager and search watcher, and attaches an
 * adapter over the initially empty newsList before starting getNews. getNews posts a bloglist
 * request with the saved user id and access token. Its callback hides the loader and, on success,
 * swaps in a new list and adapter. The text watcher reads the newsList and newsAdapter fields at
 * each keystroke, so it always filters whichever adapter the callback installed last.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.NewsAdapter;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.news.CommonlistRESULT;
import com.obrorio.models.news.NewsBean;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsBlogsFragment extends Fragment {

    private Activity activity;
    @BindView(R.id.rv_listing)
    RecyclerView rvListing;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search_car)
    EditText etSearchCar;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;

    /**
     * Starts empty so the first adapter and the search guard have a list to read; a successful
     * response replaces the reference with the server's list.
     */
    private List<CommonlistRESULT> newsList = new ArrayList<>();
    private NewsAdapter newsAdapter;
    private View view;

    public NewsBlogsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_news_blogs, container, false);
        activity = getActivity();
        // Must run before setLayoutManger and setAdapter, which dereference rvListing and
        // etSearchCar.
        ButterKnife.bind(this, view);
        setLayoutManger();
        setAdapter();
        // Runs after the watcher is attached; with newsList still empty, the watcher's size guard
        // skips any filtering.
        etSearchCar.setText("");
        getNews();
        return view;
    }

    /**
     * Besides the vertical layout manager, this registers the search watcher.
     */
    private void setLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListing.setLayoutManager(linearLayoutManager);
        etSearchCar.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence searchKey, int start,
                                      int before, int count) {
                // Filtering starts only once a non-empty list and an adapter exist; searchKey + ""
                // turns the CharSequence into the String the filter takes.
                if (newsList != null) {
                    if (newsList.size() > 0) {
                        if (newsAdapter != null) {
                            // filter your list from your input
                            newsAdapter.getFilter().filter(searchKey + "");
                        }
                    }
                }
            }
        });
    }

    private void setAdapter() {
        // The adapter wraps the same list object held in newsList until a response replaces both.
        newsAdapter = new NewsAdapter(activity, newsList);
        rvListing.setAdapter(newsAdapter);
    }

    private void getNews() {
        flLoader.setVisibility(View.VISIBLE);
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "bloglist");
        // Always asks for count 0, i.e. a single request with no later pages fetched here.
        postData.put("count", "0");

        // Builds the service with an Access-Token header taken from the saved token.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        Call<ResponseBody> call = retrofitApiInterface.getNewsList(postData);

        // enqueue returns at once; Retrofit on Android delivers onResponse or onFailure on the
        // main thread, so views can be touched there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For an error status body() is null, and the resulting NullPointerException
                    // lands in the generic catch, which routes it to onFailure.
                    String responseText = response.body().string();
                    Log.e("FILTER_CAR_RESPONSE", responseText);
                    // Skips all UI work when the activity is finishing or the fragment is
                    // detached, since getString and the views need an attached fragment.
                    if (!activity.isFinishing() && isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        NewsBean resBean = new Gson().fromJson(responseText, NewsBean.class);
                        // A 200 with a non-empty list shows it; a 200 with a null or empty list
                        // toasts no result; 402 empties the list; any other code only hides the
                        // loader.
                        if (resBean.getCODE() == 200) {
                            if (resBean.getCommonlistRESULT() != null) {
                                if (resBean.getCommonlistRESULT().size() > 0) {
                                    // Empties the old list object before the field points at the
                                    // server's list.
                                    newsList.clear();
                                    newsList = resBean.getCommonlistRESULT();
                                    // A fresh adapter is needed because the list reference
                                    // changed; the old adapter still wraps the emptied old list.
                                    newsAdapter = new NewsAdapter(activity, newsList);
                                    rvListing.setAdapter(newsAdapter);

                                } else {
                                    Toaster.makeToast(activity, getString(R.string.no_result_found));
                                }
                            } else {
                                Toaster.makeToast(activity, getString(R.string.no_result_found));
                            }

                        } else if (resBean.getCODE() == 402) {
                            // newsAdapter wraps this same list object, so clearing it in place and
                            // notifying shows an empty list.
                            newsList.clear();
                            newsAdapter.notifyDataSetChanged();
                            Toaster.makeToast(activity, getString(R.string.no_result_found));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Calls onFailure directly to reuse its loader-hiding and network-error toast.
                    onFailure(call, e);
                }catch (Exception e) {
                    onFailure(call, e);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The same attachment guard as onResponse protects the view and getString calls.
                if (!activity.isFinishing() && isAdded()) {
                    flLoader.setVisibility(View.GONE);
                    Log.e("FILTER_CAR_RESPONSE", "" + t);
                    Toaster.makeToast(activity, getString(R.string.network_error));
                }
            }
        });

    }
}
