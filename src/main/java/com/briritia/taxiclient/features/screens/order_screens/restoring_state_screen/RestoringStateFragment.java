package com.briritia.taxiclient.features.screens.order_screens.restoring_state_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.databinding.FragmentRestoringStateBinding;

/**
 * Shown while the order state is being restored from the server. It only shows a progress bar;
 * the order screen replaces it once the state is known.
 */
public class RestoringStateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentRestoringStateBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(R.string.order);
    }
}
