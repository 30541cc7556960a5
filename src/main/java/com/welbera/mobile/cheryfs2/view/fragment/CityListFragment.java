/*
 * Shows one level of an area hierarchy as a tappable list and drills down one level per tap. The
 * fragment starts from the list in its arguments, or fetches areas for a fixed id when that list
 * is missing or empty. A tap stores the tapped area in selectedArea and fetches its children.
 * Because the fields level and selectedArea are read only when the result arrives, they decide the
 * outcome. A non-empty result goes either into this list or to CityListActivity for a deeper
 * fragment, and an empty result ends the choice with selectedArea.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentCityListBinding;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.CityListActivity;
import com.welbera.mobile.cheryfs2.view.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityListFragment extends BaseFragment {
    private FragmentCityListBinding binding;
    /**
     * Backing list handed to AreaAdapter; it is refilled in place (clear then addAll) rather than
     * replaced, so the adapter keeps working on the same list object.
     */
    private List<BaseArea> areas = new ArrayList<>();
    private CityListActivity activity;
    private AreaAdapter adapter;
    //记录当前城市的级别
    private int level;
    //记录最后选择的区域，如果输入area为空，则证明该area没有下级区域，则采用进入该地之前的area作为选中结果
    private BaseArea selectedArea;

    /**
     * The list is cast to ArrayList for the bundle, so callers must pass an ArrayList instance or
     * the cast throws; null passes through and later triggers a fetch.
     */
    public static CityListFragment newInstance(int level, String name, List<BaseArea> list) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_level", level);
        bundle.putString("arg_name", name);
        bundle.putParcelableArrayList("arg_list", (ArrayList<? extends Parcelable>) list);
        CityListFragment fragment = new CityListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_list, container, false);
        activity = (CityListActivity) getActivity();
        // Arguments are required here: without the bundle from newInstance, getInt would be called
        // on null.
        Bundle bundle = getArguments();
        level = bundle.getInt("arg_level");
        String name = bundle.getString("arg_name");
        List<BaseArea> list = bundle.getParcelableArrayList("arg_list");
        // Only a non-empty passed list is used directly; a null or empty list falls through to a
        // network load whose result is handled with the level read from the arguments.
        if (list != null && list.size() > 0) {
            areas.clear();
            areas.addAll(list);
        } else {
            loadAreas("100000");
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(name);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is created after the initial fill, but a fetch started above may still
        // complete later and update areas through handleAreas.
        adapter = new AreaAdapter(areas);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new AreaAdapter.OnAreaClickListener() {
            @Override
            public void onItemClick(int position) {
                // Level is raised before the fetch because handleAreas reports whatever level
                // holds when the result arrives. Each click sets it to one above this fragment's level.
                level = bundle.getInt("arg_level") + 1;
                // The tapped area's id drives the child fetch; selectedArea is what the activity
                // receives if that area turns out to have no children.
                BaseArea area = areas.get(position);
                loadAreas(area.getAreaid());
                selectedArea = area;
            }
        });
        return binding.getRoot();
    }

    public void selectArea(int level, BaseArea area) {
        activity.selectArea(level, area);
    }

    /**
     * Fetches the child areas of the given id and routes the result through handleAreas; the
     * stream is composed with ActivityTransformer bound to the hosting activity.
     */
    public void loadAreas(String selectedCity) {
        CommonApi.getInstance().getAreas(selectedCity).compose(new ActivityTransformer(activity))
                .subscribe(new Observer<ArrayList<BaseArea>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<BaseArea> list) {
                        handleAreas(list);
                    }

                    public void handleAreas(ArrayList<BaseArea> list) {
                        // A null list is treated the same as an empty one, meaning the queried
                        // area has no sub-areas.
                        if (list != null && list.size() != 0) {
                            // level -1 refreshes this list in place; any other level opens the next list
                            if (level == -1) {
                                areas.clear();
                                areas.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                activity.showAreaFragment(level, selectedArea, list);
                            }
                        } else {
                            // Ends the selection with the last tapped area; if nothing was tapped
                            // yet, for example the initial fetch returned nothing, selectedArea is
                            // still null here.
                            selectArea(level, selectedArea);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiException goes to ErrorHandler; every other failure, such as a
                        // network error, is shown as a toast. Neither path changes level or the
                        // list.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
