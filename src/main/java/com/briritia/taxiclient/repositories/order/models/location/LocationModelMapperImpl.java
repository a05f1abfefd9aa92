/*
 * Moves location data between three shapes. A LocationResponse from the server becomes either a
 * LocationModel or an AddressViewModel, and an AddressViewModel becomes a LocationRequest. Each
 * method returns null for null input and copies fields one to one.
 */
package com.briritia.taxiclient.repositories.order.models.location;

import com.briritia.taxiclient.dataset.network.retrofit.requests.LocationRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.LocationResponse;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;

public class LocationModelMapperImpl implements LocationModelMapper {

    @Override
    public LocationModel mapLocationDtoToLocationModel(LocationResponse location) {
        if (location == null) {
            return null;
        }

        LocationModel locationModel = new LocationModel();

        locationModel.setAddress(location.getAddress());
        // Only LocationModel gets the entrance number. The AddressViewModel and LocationRequest
        // mappings carry just the address, latitude and longitude, so the entrance number is lost
        // on the way from a response through the view model into a request.
        locationModel.setEntranceNum(location.getEntranceNum());
        locationModel.setLat(location.getLat());
        locationModel.setLng(location.getLng());

        return locationModel;
    }

    @Override
    public AddressViewModel mapLocationDtoToAddressViewModel(LocationResponse location) {
        if (location == null) {
            return null;
        }

        AddressViewModel addressViewModel = new AddressViewModel();

        addressViewModel.setAddress(location.getAddress());
        addressViewModel.setLat(location.getLat());
        addressViewModel.setLng(location.getLng());

        return addressViewModel;
    }

    @Override
    public LocationRequest mapAddressToRequest(AddressViewModel address) {
        if (address == null) {
            return null;
        }

        LocationRequest locationRequest = new LocationRequest();

        locationRequest.setAddress(address.getAddress());
        locationRequest.setLat(address.getLat());
        locationRequest.setLng(address.getLng());

        return locationRequest;
    }
}
