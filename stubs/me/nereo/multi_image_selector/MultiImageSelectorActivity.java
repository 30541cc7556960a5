package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for MultiImageSelector's picker screen (not served): lists the images in the pictures
 * folders, lets the user tick up to the given count, and returns their paths.
 */
public class MultiImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library, show_camera is ignored: no camera entry.
        int max = getIntent().getIntExtra("max_select_count", 9);
        ArrayList<String> images = new ArrayList<>();
        // Only the app's own external Pictures and DCIM files are listed, unlike the library,
        // which queries the device's media store.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] files = getExternalFilesDir(dir) == null ? null : getExternalFilesDir(dir).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().matches("(?i).+\\.(jpe?g|png|webp)")) {
                        images.add(file.getAbsolutePath());
                    }
                }
            }
        }
        ListView list = new ListView(this);
        list.setChoiceMode(max > 1 ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, images));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            for (int i = 0; i < images.size() && picked.size() < max; i++) {
                if (list.isItemChecked(i)) {
                    picked.add(images.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, picked));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
