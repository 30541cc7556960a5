/*
 * Shows a date list and is always opened for a result. start launches it with
 * startActivityForResult, and onCreate sets DateListPresenter as the binding's presenter and shows
 * the caller's title in the title view.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.RecyclerBaseBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.apply.DateListPresenter;

public class CalendarActivity extends BaseActivity {

    private RecyclerBaseBinding binding;
    private DateListPresenter presenter;

    public static void start(Activity activity, String startDate, String title, int requestCode) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra("arg_start", startDate);
        intent.putExtra("arg_title", title);
        // With startActivityForResult, the caller receives this page's result in its own
        // onActivityResult under the given requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        bindToolbar(binding.toolbar, binding.ivBack);

        presenter = new DateListPresenter(binding, this);
        binding.setPresenter(presenter);

        String title = getIntent().getStringExtra("arg_title");

        // A null title from the caller leaves the view empty.
        binding.title.setText(title);


    }


}
