/*
 * Runtime-retained scope annotation for types and methods; bindings that carry it are shared
 * within a component marked with the same scope.
 */
package com.caltabex.vpn.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface FragmentScoped {}
