/*
 * Dagger component that depends on AppComponent but declares no injection or provision methods.
 */
package com.hl.ddandroid.component;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface ServiceComponent {

}
