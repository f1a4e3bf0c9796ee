package com.tangxiaolv.telegramgallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the unpublished photo-picker library's GalleryActivity. It lists the images on the
 * device's storage (MediaStore, newest first, by file path), lets the user tick up to the
 * config's limit (one with singlePhoto; past the limit it shows the config's hint), and Done
 * returns RESULT_OK with the chosen file paths as an ArrayList<String> extra "PHOTOS". Back
 * returns RESULT_CANCELED with no data.
 */
public class GalleryActivity extends Activity {

    public static final String PHOTOS = "PHOTOS";
    private static final String EXTRA_CONFIG = "GALLERY_CONFIG";

    private final List<String> paths = new ArrayList<>();
    private ListView listView;
    private Button done;
    private GalleryConfig config;

    public static void openActivity(Activity activity, int requestCode, GalleryConfig config) {
        activity.startActivityForResult(new Intent(activity, GalleryActivity.class)
                .putExtra(EXTRA_CONFIG, config), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (GalleryConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new GalleryConfig.Build().build();
        }
        loadImages();

        listView = new ListView(this);
        listView.setChoiceMode(config.singlePhoto ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, config.singlePhoto
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, paths));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > limit()) {
                    listView.setItemChecked(position, false);
                    if (config.hintOfPick != null) {
                        Toast.makeText(GalleryActivity.this, config.hintOfPick, Toast.LENGTH_SHORT).show();
                    }
                }
                showCount();
            }
        });
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> chosen = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < paths.size(); i++) {
                    if (checked.get(i)) {
                        chosen.add(paths.get(i));
                    }
                }
                setResult(RESULT_OK, new Intent().putExtra(PHOTOS, chosen));
                finish();
            }
        });
        showCount();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private int limit() {
        return config.singlePhoto ? 1 : config.limitPickPhoto;
    }

    private void showCount() {
        done.setText(paths.isEmpty() ? "Done (no images found)"
                : "Done (" + listView.getCheckedItemCount() + "/" + limit() + ")");
    }

    private void loadImages() {
        List<String> mimeTypes = Arrays.asList(config.filterMimeTypes);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && (mimeTypes.isEmpty() || mimeTypes.contains(cursor.getString(1)))) {
                    paths.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
