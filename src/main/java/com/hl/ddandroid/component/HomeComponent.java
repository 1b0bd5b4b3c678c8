/*
 * Dagger component depending on AppComponent, declaring no injection or provision methods.
 */
package com.hl.ddandroid.component;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface HomeComponent {

}
