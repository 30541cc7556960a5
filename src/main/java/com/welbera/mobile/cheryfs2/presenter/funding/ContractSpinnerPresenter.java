/*
 * Sets up a contract choice list on a ListView. During init an ArrayAdapter is created over an
 * options list kept in a field, and each string is drawn with the item_contract row layout.
 * Because the adapter keeps that same list instance, strings added to options appear once the
 * adapter is notified. Row taps go to the click listener set here.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ListViewBinding;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 合同选择
 * </pre>
 */
@Deprecated
public class ContractSpinnerPresenter extends ActivityPresenter {

    private ListViewBinding listBinding;
    private List<String> options;

    public ContractSpinnerPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    private ArrayAdapter<String> adapter;

    @Override
    protected void init() {
        super.init();
        // With any other binding type, the list, the adapter and the click listener are never
        // created.
        if (!(binding instanceof ListViewBinding)) return;
        listBinding = (ListViewBinding) binding;
        // Starts empty; the ArrayAdapter below reads from this same instance.
        options = new ArrayList<>();
        adapter = new ArrayAdapter<>(activity, R.layout.item_contract, options);
        listBinding.listView.setAdapter(adapter);
        listBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }
}
