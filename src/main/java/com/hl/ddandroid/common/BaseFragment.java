/*
 * Binds ButterKnife fields to each fragment view on creation and unbinds them when that view is
 * destroyed.
 */
package com.hl.ddandroid.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the plain (non-Dagger) fragments: binds the ButterKnife fields to each new view.
 */
public class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onViewCreated never ran, as happens when the fragment created no view.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
