/*
 * A scope annotation used by the activity subcomponents, retained at runtime and included in
 * generated documentation.
 */
package com.caltabex.vpn.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
