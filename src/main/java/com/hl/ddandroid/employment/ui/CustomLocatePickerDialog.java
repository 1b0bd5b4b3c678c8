/*
 * A dialog that picks a location through three linked spinners for province, city and district.
 * Provinces load when the view is created. Picking a province reloads the city spinner, picking a
 * city reloads the district spinner, and picking a district enables submit. Submit hands the three
 * selected items to the listener and dismisses the dialog; cancel only dismisses. ButterKnife
 * binds the views in onViewCreated and releases them in onDestroyView, and onResume widens the
 * window to 90% of the screen.
 */
package com.hl.ddandroid.employment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.model.City;
import com.hl.ddandroid.common.model.District;
import com.hl.ddandroid.common.model.LocateMappers;
import com.hl.ddandroid.common.model.Province;

import java.util.List;

public class CustomLocatePickerDialog extends DialogFragment {

    private Unbinder mUnbinder;
    private OnSelectedDistrictListener mOnSelectedDistrictListener;

    @BindView(R.id.spinner_province)
    Spinner mProvince;
    @BindView(R.id.spinner_city)
    Spinner mCity;
    @BindView(R.id.spinner_distinct)
    Spinner mDistrict;

    @BindView(R.id.btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.btn_submit)
    Button mSubmitBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_curstom_locate_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run before any use of the spinner and button fields below, because they are
        // null until bound.
        mUnbinder = ButterKnife.bind(this, view);

        // Submit stays off until the district spinner first reports a selection; nothing later
        // turns it off again.
        mSubmitBtn.setEnabled(false);

        final Context context = getContext();
        final List<Province> provinces = LocateMappers.getProvinces(context);
        ArrayAdapter<Province> provinceAdapter =
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, provinces);
        mProvince.setAdapter(provinceAdapter);
        mProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the same list that backs the adapter, so the code read here
                // belongs to the province shown.
                int provinceCode = provinces.get(position).getCode();
                List<City> cities = LocateMappers.getCitiesForProvinceCode(context, provinceCode);

                ArrayAdapter<City> cityAdapter =
                        new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, cities);
                // A new non-empty adapter makes the spinner select its first entry, which fires
                // the city listener below and loads that city's districts.
                mCity.setAdapter(cityAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        mCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Takes the selected item from the spinner instead of using position, which gives
                // the same entry while this adapter is current.
                City city = (City) mCity.getSelectedItem();

                List<District> districts = LocateMappers.getDistrictsForCityCode(context, city.getCode());
                ArrayAdapter<District> districtAdapter =
                        new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, districts);
                mDistrict.setAdapter(districtAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });
        mDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Any district selection enables submit, including the automatic first pick after
                // the district list reloads.
                mSubmitBtn.setEnabled(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields and detaches the button click listeners. A second unbind on
        // the same binding throws IllegalStateException.
        mUnbinder.unbind();
    }

    public void setOnSelectedDistrictListener(OnSelectedDistrictListener listener) {
        mOnSelectedDistrictListener = listener;
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Selections are read only when a listener exists; the dialog is dismissed in both cases.
        if (mOnSelectedDistrictListener != null) {
            Province province = (Province) mProvince.getSelectedItem();
            City city = (City) mCity.getSelectedItem();
            District district = (District) mDistrict.getSelectedItem();

            mOnSelectedDistrictListener.onSelected(province, city, district);
        }

        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    void finish() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();

        // The cast truncates: a 1080-pixel-wide screen gives 972 pixels, and a 1081-pixel one
        // gives 972 as well.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setLayout(width, height);
    }

    public interface OnSelectedDistrictListener {
        void onSelected(Province province, City city, District district);
    }
}
