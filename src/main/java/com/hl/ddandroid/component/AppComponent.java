package com.hl.ddandroid.component;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.module.TTApiModule;

import dagger.Component;

/**
 * Application-wide component, built once in DDApplication. Screen components depend on it and get
 * the TTApi through getTTApi().
 */
@Component(modules = TTApiModule.class)
public interface AppComponent {
    TTApi getTTApi();
}
