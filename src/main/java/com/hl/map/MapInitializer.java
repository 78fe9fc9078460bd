/*
 * Creates a LocationHelper and runs its init with the context when androidx.startup runs this
 * initializer; AppInitializer then hands out that cached instance.
 */
package com.hl.map;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * androidx.startup component giving the app's one LocationHelper, already initialised.
 */
public class MapInitializer implements Initializer<LocationHelper> {

    @NonNull
    @Override
    public LocationHelper create(@NonNull Context context) {
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.init(context);
        return locationHelper;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No other initializer needs to run first.
        return Collections.emptyList();
    }
}
