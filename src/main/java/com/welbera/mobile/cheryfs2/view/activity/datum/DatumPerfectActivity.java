/*
 * Lists funding applications whose documents need completing, with a toolbar search box. onCreate
 * binds the layout and creates a FundingListPresenter as the view model. onCreateOptionsMenu
 * inflates a search menu into the toolbar's own ActionMenuView, restyles the SearchView, and hands
 * it to the presenter. onResume asks the presenter to refresh the pending item every time the
 * screen comes back to the foreground. Back presses are consulted against the presenter before the
 * activity may finish.
 */
package com.welbera.mobile.cheryfs2.view.activity.datum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseToolbarBinding2;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.presenter.mail.FundingListPresenter;

public class DatumPerfectActivity extends BaseActivity {

    private BaseToolbarBinding2 binding;
    private FundingListPresenter presenter;

    public static void start(Context context) {
        Intent toDatumPerfect = new Intent(context, DatumPerfectActivity.class);
        context.startActivity(toDatumPerfect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_datum_perfect);
        bindToolbar(binding.toolbar, binding.backImage);
        presenter = new FundingListPresenter(binding, this);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first display after onCreate, so
        // the presenter must already exist by this point.
        presenter.refreshPendingItem();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //添加menu
        getMenuInflater().inflate(R.menu.menu_search, binding.actionMenuView.getMenu());
        binding.actionMenuView.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Routes ActionMenuView item clicks through the activity's standard
                // onOptionsItemSelected handler.
                return onOptionsItemSelected(item);
            }
        });
        // The search item's action view is the SearchView. It is restyled and configured before
        // the presenter binds to it, so the presenter receives a fully set-up view.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(binding.actionMenuView.getMenu().findItem(R.id.search));
        customizeSearchView(searchView);
        searchView.setQueryHint(getString(R.string.hint_search_funding_apply));
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        presenter.bindSearchView(searchView);
        return true;
    }

    private void customizeSearchView(SearchView searchView) {
        // Reaches into the SearchView's internal children through the appcompat view ids, which
        // means this depends on that library's layout.
        LinearLayout editFrame = searchView.findViewById(R.id.search_edit_frame);
        Float verMar = getResources().getDimension(R.dimen.sizeSearchViewMargin);
        //上下间距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editFrame.getLayoutParams();
        // The pixel margin is truncated to an int for the top and bottom only. For example, 12.6px
        // becomes 12.
        layoutParams.setMargins(0, verMar.intValue(), 0, verMar.intValue());
        editFrame.setLayoutParams(layoutParams);
        //背景
        LinearLayout viewGroup = searchView.findViewById(R.id.search_plate);
        viewGroup.setBackgroundResource(R.drawable.shape_search_background);
        //文本
        SearchView.SearchAutoComplete input = searchView.findViewById(R.id.search_src_text);
        input.setHintTextColor(getResources().getColor(R.color.colorHint));
        //设置字体大小
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // getDimension returns pixels, while setTextSize expects sp by default. Dividing by
        // density converts the value: for example, 42px at density 3 gives 14, which is applied as
        // 14sp.
        input.setTextSize(getResources().getDimension(R.dimen.sizeTextSearchHint) / metrics.density);
        //关闭按钮
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_close_grey);
    }

    @Override
    public void onBackPressed() {
        // When canLoadMore() returns true, the back press is consumed and the activity stays open.
        // Otherwise the activity finishes as usual.
        if (presenter.canLoadMore()) {
            return;
        }
        super.onBackPressed();
    }
}
