/*
 * Shows the driver assigned to an accepted order and lets the client phone that driver. The screen
 * lists the avatar, name, car, both distances, and the from and to addresses. The order travels in
 * the fragment arguments from newInstance to providePresenter, which builds the presenter. The
 * presenter pushes the order back through displayOrder and calls makeCall when the call button is
 * pressed. displayOrder writes into the view references that onViewCreated looks up, so those
 * lookups must come first.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.models.driver.Driver;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class DriverInfoFragment extends MvpAppCompatFragment implements DriverInfoView {
    private static final String ORDER = "order";

    private ImageView ivAvatar;
    private TextView tvFullName, tvCarModel, tvCarNumber, tvFromAddress, tvToAddress, tvToClientDistance, tvToClientDistanceTitle, tvDistance, tvDistanceTitle;
    private View btnCall;

    @InjectPresenter
    DriverInfoPresenter presenter;

    /**
     * Stores the order as a Serializable argument. Fragment arguments are kept when the fragment
     * is recreated, and providePresenter reads the order back from there.
     */
    public static DriverInfoFragment newInstance(OrderModel orderModel) {
        Bundle args = new Bundle();
        args.putSerializable(ORDER, orderModel);
        DriverInfoFragment fragment = new DriverInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    DriverInfoPresenter providePresenter() {
        // Reads back the order that newInstance stored under the ORDER key.
        OrderModel order = (OrderModel) getArguments().getSerializable(ORDER);
        return new DriverInfoPresenter(order);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driver_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivAvatar = view.findViewById(R.id.image_avatar_profile_fragment);
        tvFullName = view.findViewById(R.id.tv_full_name);
        tvCarModel = view.findViewById(R.id.text_car_model_fragment_driver_info);
        tvCarNumber = view.findViewById(R.id.tv_car_number);
        tvFromAddress = view.findViewById(R.id.tv_from_address);
        tvToAddress = view.findViewById(R.id.tv_to_address);

        tvToClientDistanceTitle = view.findViewById(R.id.tv_to_client_distance_title);
        tvToClientDistance = view.findViewById(R.id.tv_to_client_distance);

        tvDistanceTitle = view.findViewById(R.id.tv_distance_title);
        tvDistance = view.findViewById(R.id.tv_distance);

        btnCall = view.findViewById(R.id.btn_call);

        // Clicks go to the presenter, which takes the driver's phone from the order and asks this
        // view to makeCall.
        btnCall.setOnClickListener(v -> presenter.onCallButtonClicked());
    }

    @Override
    public void displayOrder(OrderModel orderModel) {
        Driver driver = orderModel.getDriver();

        // Picasso shows the no_photo drawable until the driver's avatar has loaded.
        Picasso.with(getContext())
                .load(driver.getNormalAvatar())
                .placeholder(R.drawable.no_photo)
                .into(ivAvatar);
        tvFullName.setText(driver.getName());
        tvCarModel.setText(driver.getCarBrand());
        tvCarNumber.setText(driver.getCarNumber());

        // Distances come in metres and are shown as whole kilometres plus tenths
        int arrivalDistance = (int) driver.getExpectedArrivalDistance();
        // The value is truncated to int, and zero or below hides both the title and the value. For
        // example, 2350 fills the template with 2 and 3 (2350 / 1000 = 2; 2350 % 1000 = 350; 350 /
        // 100 = 3). 999 gives 0 and 9, and 0.7 truncates to 0 and is hidden.
        if (arrivalDistance > 0) {
            tvToClientDistanceTitle.setVisibility(View.VISIBLE);
            tvToClientDistance.setVisibility(View.VISIBLE);
            tvToClientDistance.setText(getString(R.string.distance_template,
                    arrivalDistance / 1000,
                    arrivalDistance % 1000 / 100));
        } else {
            tvToClientDistanceTitle.setVisibility(View.GONE);
            tvToClientDistance.setVisibility(View.GONE);
        }

        int distance = (int) driver.getExpectedDistance();
        // Same rule for the trip distance. For example, 15080 gives 15 and 0, since 80 / 100
        // truncates to 0.
        if (distance > 0) {
            tvDistanceTitle.setVisibility(View.VISIBLE);
            tvDistance.setVisibility(View.VISIBLE);
            tvDistance.setText(getString(R.string.distance_template,
                    distance / 1000,
                    distance % 1000 / 100));
        } else {
            tvDistanceTitle.setVisibility(View.GONE);
            tvDistance.setVisibility(View.GONE);
        }

        AddressViewModel to = orderModel.getTo();
        // Without a destination, tvToAddress keeps whatever text it already had.
        if (to != null) {
            tvToAddress.setText(to.getAddress());
        }
        // The from address is read without a null check, so the order must carry one. It is the
        // field OrderValidator requires.
        tvFromAddress.setText(orderModel.getFrom().getAddress());
    }

    @Override
    public void makeCall(String phone) {
        // ACTION_CALL places the call at once and needs CALL_PHONE, so the permission is requested
        // first. The call starts only when it is granted; a refusal shows a short toast.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        // The phone string gets a + prefix and is passed as a tel URI.
                        startActivity(new Intent(Intent.ACTION_CALL,
                                Uri.fromParts("tel", "+" + phone, null)));
                    } else {
                        Toast.makeText(getActivity(), R.string.dont_have_permission, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
