/*
 * Search screen that adapts its input to a search type passed as a string extra and leaves the
 * rest of the work to a SearchPresenter bound into the layout. onCreate builds the presenter with
 * the binding and this activity, then reads the type and sets the hint and label visibility.
 * Results from activities it starts come back through onActivityResult to the same presenter.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FormBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.apply.SearchPresenter;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity {

    private FormBinding binding;
    private SearchPresenter helper;
    private String searchType;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("arg_type", type);
        context.startActivity(intent);
    }

    /**
     * Same as start, but expects a result, which arrives in onActivityResult and is passed to the
     * presenter.
     */
    public static void startForResult(Activity activity, String type, int request) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("arg_type", type);
        activity.startActivityForResult(intent, request);
    }

    /**
     * Null until onCreate has read the arg_type extra, which happens after the presenter is built.
     */
    public String getSearchType() {
        return searchType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        bindToolbar(binding.toolbar, binding.ivIcon);
        helper = new SearchPresenter(binding, this);
        // Makes the presenter available to the layout's data-binding expressions.
        binding.setPresenter(helper);
        Intent intent = getIntent();
        searchType = intent.getStringExtra("arg_type");
        // type_apply hides tvLabel4 and type_order shows it, each with its own hint; any other
        // value keeps the layout defaults.
        switch (searchType) {
            case "type_apply":
                binding.etInput.setHint(R.string.hint_search_apply);
                binding.tvLabel4.setVisibility(View.GONE);
                break;
            case "type_order":
                binding.etInput.setHint(R.string.hint_search_customer_name);
                binding.tvLabel4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is forwarded unfiltered; the presenter decides which ones it handles.
        helper.onActivityResult(requestCode, resultCode, data);
    }


}
