/*
 * Lets the user choose an address level by level in a popup that fades in from the bottom, then
 * returns it to the caller. One list is reused for every level: loadAreas fetches the children of
 * a code and either fills the list or, when none come back, ends the page with the address built
 * so far. Item taps raise level and fill the matching AddressInfo fields, while the province, city
 * and area headers set level back and reload the list for that level. loading and level are shared
 * between the tap handler and the request callbacks.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AddressPickerBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表，Popup形式
 */

public class CityListPopupActivity extends BaseActivity {

    private AddressPickerBaseBinding binding;
    private AreaAdapter areaAdapter;
    private List<BaseArea> areas = new ArrayList<>();
    // 选中的地址
    private AddressInfo addressInfo = new AddressInfo();
    /**
     * Set only by an item tap and cleared when that request completes or fails; while it is true,
     * further item taps are ignored.
     */
    private boolean loading;
    /**
     * -1 before any pick, then 0 for province, 1 city, 2 area and 3 town, matching the switch in
     * initList.
     */
    private int level = -1;

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CityListPopupActivity.class);

        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.fade_in_bottom, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_list_popup);

        initList();
        initListeners();

        // Loads the top-level list by the fixed root code; the province header reloads with the
        // same code.
        loadAreas("100000");

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initListeners() {
        binding.space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.provinceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick(500)) return;

                // Back to level -1, so the next item tap stores a province again. loading is not
                // set here, so a failure of this reload leaves level alone.
                level = -1;
                loadAreas("100000");

                addressInfo.clearCity();
                binding.setAddress(addressInfo);
            }
        });
        binding.cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick(500)) return;

                // Back to level 0: the list shows the chosen province's children, and the next tap
                // stores a city.
                level = 0;
                loadAreas(addressInfo.getProvinceCode());

                addressInfo.clearCounty();
                binding.setAddress(addressInfo);
            }
        });
        binding.areaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick(500)) return;

                // Back to level 1: the list shows the chosen city's children, and the next tap
                // stores an area.
                level = 1;
                loadAreas(addressInfo.getCityCode());

                addressInfo.clearTown();
                binding.setAddress(addressInfo);
            }
        });
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.cityList.setLayoutManager(layoutManager);
        areaAdapter = new AreaAdapter(areas);
        binding.cityList.setAdapter(areaAdapter);
        areaAdapter.setListener(new AreaAdapter.OnAreaClickListener() {
            @Override
            public void onItemClick(int position) {
                // Without this check, a second tap before the previous load ends would raise level
                // twice.
                if (loading) return;

                // Example: at level -1, tapping a province makes level 0, so case 0 stores its
                // name and code and its children are requested; a town tap makes level 3.
                level++;
                BaseArea area = areas.get(position);

                // Set just before the request so that onError knows this request raised level and
                // must undo it.
                loading = true;
                loadAreas(area.getAreaid());
                switch (level) {
                    case 0:
                        addressInfo.setProvinceName(area.getAreaname());
                        addressInfo.setProvinceCode(area.getAreaid());
                        break;
                    case 1:
                        addressInfo.setCityName(area.getAreaname());
                        addressInfo.setCityCode(area.getAreaid());
                        break;
                    case 2:
                        addressInfo.setAreaName(area.getAreaname());
                        addressInfo.setAreaCode(area.getAreaid());
                        break;
                    case 3:
                        addressInfo.setTownName(area.getAreaname());
                        addressInfo.setTownCode(area.getAreaid());
                        break;
                }
                binding.setAddress(addressInfo);
            }
        });
    }

    /**
     * @param code 父节点Code
     */
    public void loadAreas(String code) {
        CommonApi.getInstance().getAreas(code)
                .compose(new ActivityTransformer(this))
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives Object, so the list is cast here.
                        showAreas((ArrayList<BaseArea>) o);
                    }

                    public void showAreas(ArrayList<BaseArea> list) {
                        // An empty or null child list means the last pick has no further level, so
                        // the address is returned as it stands; otherwise the list is refilled in
                        // place and the adapter redrawn.
                        if (list == null || list.size() == 0) {
                            returnAddress();
                        } else {
                            areas.clear();
                            areas.addAll(list);
                            areaAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the level++ of a failed item tap, so the next tap lands on the
                        // same level. ApiException goes to ErrorHandler, and any other error is
                        // shown as a toast.
                        if (loading) level--;
                        loading = false;
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loading = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void returnAddress() {
        // The result goes back with RESULT_OK under res_address_info, the same key
        // CityListActivity uses.
        Intent intent = new Intent();
        intent.putExtra("res_address_info", addressInfo);
        setResult(RESULT_OK, intent);
        // Goes through the overridden onBackPressed, so the exit animation also plays here.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition takes effect right after the finish done by super; it pairs
        // with the fade_in_bottom set in start.
        overridePendingTransition(0, R.anim.fade_out_bottom);
    }

}
